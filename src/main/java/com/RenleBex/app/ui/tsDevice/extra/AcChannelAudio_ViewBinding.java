/*
 * Connects AcChannelAudio's annotated fields to the views in the given root and routes clicks on
 * the save and mode views to onViewClicked. The constructor looks up every view up front and keeps
 * the two clickable views so unbind can detach their listeners. unbind clears the activity's view
 * fields and can run only once.
 */
package com.RenleBex.app.ui.tsDevice.extra;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tsaplication.android.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AcChannelAudio_ViewBinding implements Unbinder {
    private AcChannelAudio target;
    private View audioModeView;
    private View saveView;

    @UiThread
    public AcChannelAudio_ViewBinding(AcChannelAudio target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AcChannelAudio_ViewBinding(final AcChannelAudio target, View source) {
        this.target = target;
        // A required lookup throws if the id is missing or the view has the wrong type, so every
        // assigned field is non-null.
        target.tv_audio_mode = Utils.findRequiredViewAsType(source, R.id.a9n, "field 'tv_audio_mode'", TextView.class);
        target.tv_audio_out = Utils.findRequiredViewAsType(source, R.id.a9o, "field 'tv_audio_out'", TextView.class);
        target.seekbar_audio_out = Utils.findRequiredViewAsType(source, R.id.t6, "field 'seekbar_audio_out'", AppCompatSeekBar.class);
        target.tv_audio_in = Utils.findRequiredViewAsType(source, R.id.a9m, "field 'tv_audio_in'", TextView.class);
        target.seekbar_audio_in = Utils.findRequiredViewAsType(source, R.id.t5, "field 'seekbar_audio_in'", AppCompatSeekBar.class);
        View view = Utils.findRequiredView(source, R.id.wx, "method 'onViewClicked'");
        // The clickable view is kept only so unbind can remove its listener.
        this.saveView = view;
        // The debouncing listener drops further clicks until the main thread has handled the first
        // one, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.lk, "method 'onViewClicked'");
        this.audioModeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AcChannelAudio target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing things
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_audio_mode = null;
        target.tv_audio_out = null;
        target.seekbar_audio_out = null;
        target.tv_audio_in = null;
        target.seekbar_audio_in = null;
        // Removing the listeners stops the views from keeping a reference to the activity.
        this.saveView.setOnClickListener(null);
        this.saveView = null;
        this.audioModeView.setOnClickListener(null);
        this.audioModeView = null;
    }
}
