/*
 * Connects AddDevGuideActivity's time zone label and three buttons to the activity. The
 * constructor looks up each view in the given root, and every button's debounced click listener
 * forwards the clicked view to updateTimeZone, which tells the buttons apart by id. unbind drops
 * these references and listeners, and works once only.
 */
package com.RenleBex.app.ui.tsDevice.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tsaplication.android.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AddDevGuideActivity_ViewBinding implements Unbinder {
  private AddDevGuideActivity target;

  private View selectZoneView;

  private View skipView;

  private View saveView;

  @UiThread
  public AddDevGuideActivity_ViewBinding(AddDevGuideActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDevGuideActivity_ViewBinding(final AddDevGuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequired lookups throw if the id is absent or has another type, naming the field or
    // method in the message.
    target.tv_city_zone = Utils.findRequiredViewAsType(source, R.id.a9t, "field 'tv_city_zone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln, "method 'updateTimeZone'");
    selectZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through unchanged so updateTimeZone can switch on its id.
        target.updateTimeZone(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.de, "method 'updateTimeZone'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.updateTimeZone(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.d4, "method 'updateTimeZone'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.updateTimeZone(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDevGuideActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_city_zone = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous handlers.
    selectZoneView.setOnClickListener(null);
    selectZoneView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
