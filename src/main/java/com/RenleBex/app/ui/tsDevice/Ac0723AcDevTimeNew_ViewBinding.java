/*
 * Butter Knife binding for the device time screen: it stores the NTP text and row views in the
 * activity and forwards debounced clicks on the row to the activity's update method. The row view
 * is kept in its own field so unbind can detach its listener after clearing the activity's fields.
 */
package com.RenleBex.app.ui.tsDevice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tsaplication.android.R;

public class Ac0723AcDevTimeNew_ViewBinding implements Unbinder {
  private Ac0723AcDevTimeNew target;

  private View viewNtpUpdate;

  @UiThread
  public Ac0723AcDevTimeNew_ViewBinding(Ac0723AcDevTimeNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac0723AcDevTimeNew_ViewBinding(final Ac0723AcDevTimeNew target, View source) {
    this.target = target;

    target.ts0723_tv_NTP_update = Utils.findRequiredViewAsType(source, R.id.a77, "field 'ts0723_tv_NTP_update'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, and the message names both uses so a
    // missing id reports each.
    view = Utils.findRequiredView(source, R.id.a17, "field 'ts0723_ll_NTP_update' and method 'update'");
    target.ts0723_ll_NTP_update = Utils.castView(view, R.id.a17, "field 'ts0723_ll_NTP_update'", LinearLayout.class);
    viewNtpUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.update(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac0723AcDevTimeNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ts0723_tv_NTP_update = null;
    target.ts0723_ll_NTP_update = null;

    // Removing the listener drops the anonymous handler, which holds the activity it captured.
    viewNtpUpdate.setOnClickListener(null);
    viewNtpUpdate = null;
  }
}
