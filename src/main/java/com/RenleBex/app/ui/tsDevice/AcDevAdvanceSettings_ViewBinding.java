/*
 * Links the activity's annotated fields to views in its layout and routes clicks on both setting
 * rows to onViewClicked. unbind reverses this by clearing the fields and listeners.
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

public class AcDevAdvanceSettings_ViewBinding implements Unbinder {
    private AcDevAdvanceSettings target;

    private View videoLightSettingView;
    private View calibrationView;

    @UiThread
    public AcDevAdvanceSettings_ViewBinding(AcDevAdvanceSettings target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AcDevAdvanceSettings_ViewBinding(final AcDevAdvanceSettings target, View source) {
        this.target = target;

        target.tsf0723title = Utils.findRequiredViewAsType(source, R.id.a42, "field 'tsf0723title'", TextView.class);
        // findRequiredView throws if the id is missing, and the description names the field and
        // method in that error.
        View view = Utils.findRequiredView(source, R.id.a0o, "field 'tsid0723_ll_video_light_setting' and method 'onViewClicked'");
        target.tsid0723_ll_video_light_setting = Utils.castView(view, R.id.a0o, "field 'tsid0723_ll_video_light_setting'", LinearLayout.class);
        videoLightSettingView = view;
        // The debouncing listener drops a tap that arrives before the previous click is
        // re-enabled, so a quick double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zj, "field 'tsid0723_ll_calibration' and method 'onViewClicked'");
        target.tsid0723_ll_calibration = Utils.castView(view, R.id.zj, "field 'tsid0723_ll_calibration'", LinearLayout.class);
        calibrationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AcDevAdvanceSettings target = this.target;
        // A second unbind fails loudly because target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tsf0723title = null;
        target.tsid0723_ll_video_light_setting = null;
        target.tsid0723_ll_calibration = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // classes.
        videoLightSettingView.setOnClickListener(null);
        videoLightSettingView = null;
        calibrationView.setOnClickListener(null);
        calibrationView = null;
    }
}
