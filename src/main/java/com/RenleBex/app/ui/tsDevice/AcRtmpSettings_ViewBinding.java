/*
 * Binds the RTMP screen's switch, address field and three labels into the activity's fields. It
 * sends clicks from the switch and the serial, channel, stream and save controls to onViewClicked,
 * which tells them apart by view id. unbind clears the fields and removes the listeners, and may
 * run only once.
 */
package com.RenleBex.app.ui.tsDevice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tsaplication.android.R;

public class AcRtmpSettings_ViewBinding implements Unbinder {
  private AcRtmpSettings target;

  /**
   * Each clickable view is kept here so unbind can detach its listener.
   */
  private View viewRtmpEnable;

  private View viewSerial;

  private View viewChannel;

  private View viewStream;

  private View viewSave;

  @UiThread
  public AcRtmpSettings_ViewBinding(AcRtmpSettings target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcRtmpSettings_ViewBinding(final AcRtmpSettings target, View source) {
    this.target = target;

    View view;
    // The switch is both a bound field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.sh, "field 'scRtmpEnable' and method 'onViewClicked'");
    target.scRtmpEnable = Utils.castView(view, R.id.sh, "field 'scRtmpEnable'", SwitchCompat.class);
    viewRtmpEnable = view;
    // DebouncingOnClickListener ignores further clicks on any view bound this way until the main
    // thread has handled the first one. This stops a double tap from opening two dialogs or
    // sending two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.h2, "field 'etAddress'", EditText.class);
    target.tv_serial = Utils.findRequiredViewAsType(source, R.id.aa9, "field 'tv_serial'", TextView.class);
    target.tv_stream = Utils.findRequiredViewAsType(source, R.id.aaq, "field 'tv_stream'", TextView.class);
    target.tv_channel = Utils.findRequiredViewAsType(source, R.id.a9q, "field 'tv_channel'", TextView.class);
    // The serial, channel, stream and save controls have no fields. They are only bound to
    // listeners.
    view = Utils.findRequiredView(source, R.id.a27, "method 'onViewClicked'");
    viewSerial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a1d, "method 'onViewClicked'");
    viewChannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a2l, "method 'onViewClicked'");
    viewStream = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dc, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcRtmpSettings target = this.target;
    // Clearing target first makes a second unbind call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scRtmpEnable = null;
    target.etAddress = null;
    target.tv_serial = null;
    target.tv_stream = null;
    target.tv_channel = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    viewRtmpEnable.setOnClickListener(null);
    viewRtmpEnable = null;
    viewSerial.setOnClickListener(null);
    viewSerial = null;
    viewChannel.setOnClickListener(null);
    viewChannel = null;
    viewStream.setOnClickListener(null);
    viewStream = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
