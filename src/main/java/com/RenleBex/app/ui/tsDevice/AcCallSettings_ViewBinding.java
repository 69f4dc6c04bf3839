/*
 * Binds the list, radio group and edit button of AcCallSettings by view id and sends button clicks
 * to onViewClicked through a debouncing listener. unbind clears these references and the click
 * listener when the activity is torn down.
 */
package com.RenleBex.app.ui.tsDevice;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tsaplication.android.R;

public class AcCallSettings_ViewBinding implements Unbinder {
  private AcCallSettings target;

  private View clickView;

  @UiThread
  public AcCallSettings_ViewBinding(AcCallSettings target) {
    // The window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcCallSettings_ViewBinding(final AcCallSettings target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.lg, "field 'listView'", RecyclerView.class);
    target.rgButton = Utils.findRequiredViewAsType(source, R.id.rh, "field 'rgButton'", RadioGroup.class);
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
    AcCallSettings target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.listView = null;
    target.rgButton = null;
    // Removing the listener releases the anonymous class that holds target.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
