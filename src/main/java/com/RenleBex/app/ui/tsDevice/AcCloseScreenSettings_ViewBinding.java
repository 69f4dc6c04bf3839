/*
 * Connects the activity's listView field to the view with id lg, and clears it again when unbind
 * is called. unbind may run only once, because a second call throws IllegalStateException.
 */
package com.RenleBex.app.ui.tsDevice;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tsaplication.android.R;

public class AcCloseScreenSettings_ViewBinding implements Unbinder {
  private AcCloseScreenSettings target;

  @UiThread
  public AcCloseScreenSettings_ViewBinding(AcCloseScreenSettings target) {
    // Searches the activity's window decor view for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcCloseScreenSettings_ViewBinding(AcCloseScreenSettings target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.lg, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcCloseScreenSettings target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
