/*
 * Binds the user list and save button of AcCallUserSettings by view id and sends button clicks to
 * onViewClicked through a debouncing listener. unbind clears the list reference and the click
 * listener, and it throws if called twice.
 */
package com.RenleBex.app.ui.tsDevice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tsaplication.android.R;

public class AcCallUserSettings_ViewBinding implements Unbinder {
  private AcCallUserSettings target;

  private View clickView;

  @UiThread
  public AcCallUserSettings_ViewBinding(AcCallUserSettings target) {
    // The window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcCallUserSettings_ViewBinding(final AcCallUserSettings target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.lg, "field 'listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cs, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcCallUserSettings target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.listView = null;
    // Removing the listener releases the anonymous class that holds target.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
