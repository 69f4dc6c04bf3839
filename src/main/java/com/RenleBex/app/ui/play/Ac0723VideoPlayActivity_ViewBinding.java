/*
 * Butter Knife view binding for the video play activity: it finds the title layout in the given
 * root, by default the window's decor view, and stores it in the activity's field, which unbind
 * later clears.
 */
package com.RenleBex.app.ui.play;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tsaplication.android.R;

public class Ac0723VideoPlayActivity_ViewBinding implements Unbinder {
  private Ac0723VideoPlayActivity target;

  @UiThread
  public Ac0723VideoPlayActivity_ViewBinding(Ac0723VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac0723VideoPlayActivity_ViewBinding(Ac0723VideoPlayActivity target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.a6d, "field 'title_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac0723VideoPlayActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
  }
}
