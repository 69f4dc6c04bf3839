/*
 * Binds VideoCallNotificationActivity's title and sends clicks on cm and co to its onViewClicked
 * through debouncing listeners. It keeps both views so unbind can detach their listeners. unbind
 * clears the title field once; a second call throws.
 */
package com.RenleBex.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tsaplication.android.R;

public class VideoCallNotificationActivity_ViewBinding implements Unbinder {
    private VideoCallNotificationActivity target;
    /**
     * Despite its name, this holds the cm view, whose click leads the activity to request
     * permissions and open the call.
     */
    private View ignoreButtonView;
    private View closeButtonView;

    @UiThread
    public VideoCallNotificationActivity_ViewBinding(VideoCallNotificationActivity target) {
        // Looks up views in the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoCallNotificationActivity_ViewBinding(final VideoCallNotificationActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.a6b, "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.cm, "method 'onViewClicked'");
        this.ignoreButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.co, "method 'onViewClicked'");
        this.closeButtonView = view;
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
        VideoCallNotificationActivity target = this.target;
        if (target != null) {
            this.target = null;
            // Only tvTitle is cleared here. alarmMessage and the timers posted on the title view
            // are left to the activity, whose onDestroy removes the 60 second close.
            target.tvTitle = null;
            this.ignoreButtonView.setOnClickListener(null);
            this.ignoreButtonView = null;
            this.closeButtonView.setOnClickListener(null);
            this.closeButtonView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
