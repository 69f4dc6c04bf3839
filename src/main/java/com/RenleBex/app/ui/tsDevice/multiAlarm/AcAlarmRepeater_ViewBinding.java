/*
 * Connects AcAlarmRepeater's save button to setDeviceAlarm and collects its three switches into
 * scEnables. unbind clears both and can be called only once.
 */
package com.RenleBex.app.ui.tsDevice.multiAlarm;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tsaplication.android.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AcAlarmRepeater_ViewBinding implements Unbinder {
  private AcAlarmRepeater target;

  private View saveView;

  @UiThread
  public AcAlarmRepeater_ViewBinding(AcAlarmRepeater target) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcAlarmRepeater_ViewBinding(final AcAlarmRepeater target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.xc, "method 'setDeviceAlarm'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setDeviceAlarm();
      }
    });
    // The switch order a6i, a6j, a6k fixes repeater indexes 0 to 2. Each lookup throws if its view
    // is missing, so the filtered array holds all three.
    target.scEnables = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.a6i, "field 'scEnables'", SwitchCompat.class), Utils.findRequiredViewAsType(source, R.id.a6j, "field 'scEnables'", SwitchCompat.class), Utils.findRequiredViewAsType(source, R.id.a6k, "field 'scEnables'", SwitchCompat.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AcAlarmRepeater target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scEnables = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
