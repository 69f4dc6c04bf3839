/*
 * Butter Knife binding for the channel advanced settings screen: it finds ten views in the given
 * root, by default the window's decor view, and stores them in the activity's public fields. Seven
 * of them also get a debounced click listener that forwards to onViewClicked, which branches on
 * the view id. Each clickable view is kept in its own field so unbind can clear the activity's
 * fields and then detach every listener, and unbind can run only once.
 */
package com.RenleBex.app.ui.tsDevice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tsaplication.android.R;

public class Ac0723ChAdvanceSettings_ViewBinding implements Unbinder {
    private Ac0723ChAdvanceSettings target;

    /**
     * Clickable views are held here rather than read back from the activity, because unbind nulls
     * the activity's fields before it detaches the listeners.
     */
    private View viewVideoLightSetting;

    private View viewCalibration;

    private View viewChannelAudio;

    private View viewVideoStandard;

    private View viewRtmp;

    private View viewShrinkFrame;

    private View viewChannelInfo;

    @UiThread
    public Ac0723ChAdvanceSettings_ViewBinding(Ac0723ChAdvanceSettings target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Ac0723ChAdvanceSettings_ViewBinding(final Ac0723ChAdvanceSettings target, View source) {
        this.target = target;

        // Views found with findRequiredViewAsType get no listener: the title, the shrink-frame row
        // and the standard label.
        target.ts0723title = Utils.findRequiredViewAsType(source, R.id.a6b, "field 'ts0723title'", TextView.class);
        View view;
        // Each clickable lookup fetches the view once, casts it for the field and reuses it for
        // the listener; the message names both uses so a missing or mistyped id reports them.
        view = Utils.findRequiredView(source, R.id.a2s, "field 'ts0723_ll_video_light_setting' and method 'onViewClicked'");
        target.ts0723_ll_video_light_setting = Utils.castView(view, R.id.a2s, "field 'ts0723_ll_video_light_setting'", LinearLayout.class);
        viewVideoLightSetting = view;
        // Debouncing ignores further clicks until the main thread has moved past the first one, so
        // a quick double tap opens one screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The shrink-frame row itself takes no clicks; the switch bound below does.
        target.ts0723_llShrinkFrame = Utils.findRequiredViewAsType(source, R.id.a13, "field 'ts0723_llShrinkFrame'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.a2j, "field 'ts0723_ll_rtmp' and method 'onViewClicked'");
        target.ts0723_ll_rtmp = Utils.castView(view, R.id.a2j, "field 'ts0723_ll_rtmp'", LinearLayout.class);
        viewRtmp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a1a, "field 'ts0723_ll_calibration' and method 'onViewClicked'");
        target.ts0723_ll_calibration = Utils.castView(view, R.id.a1a, "field 'ts0723_ll_calibration'", LinearLayout.class);
        viewCalibration = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The switch's click also goes to onViewClicked, and it arrives after the switch has
        // toggled its own state.
        view = Utils.findRequiredView(source, R.id.si, "field 'scShrinkFrame' and method 'onViewClicked'");
        target.scShrinkFrame = Utils.castView(view, R.id.si, "field 'scShrinkFrame'", SwitchCompat.class);
        viewShrinkFrame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A click on the standard row does nothing in the activity unless a stream was read in
        // initView.
        view = Utils.findRequiredView(source, R.id.a2u, "field 'ts0723_ll_video_standard' and method 'onViewClicked'");
        target.ts0723_ll_video_standard = Utils.castView(view, R.id.a2u, "field 'ts0723_ll_video_standard'", LinearLayout.class);
        viewVideoStandard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_standard = Utils.findRequiredViewAsType(source, R.id.aab, "field 'tv_standard'", TextView.class);
        view = Utils.findRequiredView(source, R.id.a1g, "field 'ts0723_ll_channel_info' and method 'onViewClicked'");
        target.ts0723_ll_channel_info = Utils.castView(view, R.id.a1g, "field 'ts0723_ll_channel_info'", LinearLayout.class);
        viewChannelInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a1e, "field 'ts0723_ll_channel_audio' and method 'onViewClicked'");
        target.ts0723_ll_channel_audio = Utils.castView(view, R.id.a1e, "field 'ts0723_ll_channel_audio'", LinearLayout.class);
        viewChannelAudio = view;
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
        Ac0723ChAdvanceSettings target = this.target;
        // The throw comes before any field is touched, so a second unbind fails here instead of on
        // the already nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ts0723title = null;
        target.ts0723_ll_video_light_setting = null;
        target.ts0723_llShrinkFrame = null;
        target.ts0723_ll_rtmp = null;
        target.ts0723_ll_calibration = null;
        target.scShrinkFrame = null;
        target.ts0723_ll_video_standard = null;
        target.tv_standard = null;
        target.ts0723_ll_channel_info = null;
        target.ts0723_ll_channel_audio = null;

        // Clearing each listener releases its anonymous handler, which holds the activity.
        viewVideoLightSetting.setOnClickListener(null);
        viewVideoLightSetting = null;
        viewRtmp.setOnClickListener(null);
        viewRtmp = null;
        viewCalibration.setOnClickListener(null);
        viewCalibration = null;
        viewShrinkFrame.setOnClickListener(null);
        viewShrinkFrame = null;
        viewVideoStandard.setOnClickListener(null);
        viewVideoStandard = null;
        viewChannelInfo.setOnClickListener(null);
        viewChannelInfo = null;
        viewChannelAudio.setOnClickListener(null);
        viewChannelAudio = null;
    }
}
