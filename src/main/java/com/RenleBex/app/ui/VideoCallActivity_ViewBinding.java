/*
 * Wires VideoCallActivity's views and clicks. The constructor looks up the title, play layout,
 * preview and four buttons in the given root and assigns them to the activity's public fields. It
 * routes clicks on the talk, camera, switch-camera, sound and co views to onViewClicked through
 * debouncing listeners, and keeps each clickable view so unbind can detach its listener. unbind
 * works once; a second call throws.
 */
package com.RenleBex.app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ZenvoBex.play.Ac0723PlayLayout;
import com.tsaplication.android.R;

public class VideoCallActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and also serves as the flag showing whether the bindings are still live.
     */
    private VideoCallActivity target;
    private View talkButtonView;
    private View cameraButtonView;
    private View switchCameraButtonView;
    private View soundButtonView;
    /**
     * The clickable views are held only so unbind can remove their listeners. The co view has no
     * matching field on the activity.
     */
    private View backButtonView;

    @UiThread
    public VideoCallActivity_ViewBinding(VideoCallActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoCallActivity_ViewBinding(final VideoCallActivity target, View source) {
        this.target = target;
        // The findRequired helpers throw when an id is absent or the view has another type, so the
        // layout must contain every one of these views.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.a6b, "field 'tvTitle'", TextView.class);
        target.playLayout = Utils.findRequiredViewAsType(source, R.id.a3j, "field 'playLayout'", Ac0723PlayLayout.class);
        target.previewView = Utils.findRequiredViewAsType(source, R.id.ab5, "field 'previewView'", PreviewView.class);
        View view = Utils.findRequiredView(source, R.id.cr, "field 'btnOpenTalk' and method 'onViewClicked'");
        target.btnOpenTalk = Utils.castView(view, R.id.cr, "field 'btnOpenTalk'", ImageButton.class);
        talkButtonView = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a double tap on a toggle
        // reaches onViewClicked once instead of flipping the state twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cp, "field 'btnOpenCamera' and method 'onViewClicked'");
        target.btnOpenCamera = Utils.castView(view, R.id.cp, "field 'btnOpenCamera'", ImageButton.class);
        cameraButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cu, "field 'btnSwitchCamera' and method 'onViewClicked'");
        target.btnSwitchCamera = Utils.castView(view, R.id.cu, "field 'btnSwitchCamera'", ImageButton.class);
        switchCameraButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cq, "field 'btnOpenSound' and method 'onViewClicked'");
        target.btnOpenSound = Utils.castView(view, R.id.cq, "field 'btnOpenSound'", ImageButton.class);
        soundButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // co binds no field, only the click handler, which leads the activity to closeCall.
        view = Utils.findRequiredView(source, R.id.co, "method 'onViewClicked'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Keeps a local copy so the field can be cleared first. A second unbind then sees null and
        // throws.
        VideoCallActivity target = this.target;
        if (target != null) {
            this.target = null;
            // Only view fields are nulled; playNode and callHelper stay set. A null playLayout is why
            // dispatchCallStatus drops late statuses.
            target.tvTitle = null;
            target.playLayout = null;
            target.previewView = null;
            target.btnOpenTalk = null;
            target.btnOpenCamera = null;
            target.btnSwitchCamera = null;
            target.btnOpenSound = null;
            // Removing the listeners stops clicks from reaching an activity whose view fields have
            // just been nulled.
            talkButtonView.setOnClickListener(null);
            talkButtonView = null;
            cameraButtonView.setOnClickListener(null);
            cameraButtonView = null;
            switchCameraButtonView.setOnClickListener(null);
            switchCameraButtonView = null;
            soundButtonView.setOnClickListener(null);
            soundButtonView = null;
            backButtonView.setOnClickListener(null);
            backButtonView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
