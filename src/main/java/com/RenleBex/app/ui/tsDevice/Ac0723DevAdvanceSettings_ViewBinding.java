/*
 * Binds the advance settings activity's views by id, wires clicks on the video standard row, the
 * local services row and the silent mode switch to onViewClicked, and undoes all of it in unbind.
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

public class Ac0723DevAdvanceSettings_ViewBinding implements Unbinder {
    private Ac0723DevAdvanceSettings target;

    /**
     * Each clickable view is kept here so unbind can detach its listener after the target's fields
     * have been cleared.
     */
    private View videoStandardView;
    private View localServersView;
    private View silentModeView;


    @UiThread
    public Ac0723DevAdvanceSettings_ViewBinding(Ac0723DevAdvanceSettings target) {
        // Uses the window's decor view as the root, so every id must be somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Ac0723DevAdvanceSettings_ViewBinding(final Ac0723DevAdvanceSettings target, View source) {
        this.target = target;

        View view;

        // The description string is used in the exception thrown when the id is missing from the
        // layout or the view has a different type.
        target.ts0723title = Utils.findRequiredViewAsType(source, R.id.a6b, "field 'ts0723title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.a2u, "field 'ts0723_ll_video_standard' and method 'onViewClicked'");
        target.ts0723_ll_video_standard = Utils.castView(view, R.id.a2u, "field 'ts0723_ll_video_standard'", LinearLayout.class);
        videoStandardView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before passing the view on, so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.a20, "field 'ts0723_ll_local_severs' and method 'onViewClicked'");
        target.ts0723_ll_local_severs = Utils.castView(view, R.id.a20, "field 'ts0723_ll_local_severs'", LinearLayout.class);
        localServersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Display-only views with no click handling.
        target.tv_standard = Utils.findRequiredViewAsType(source, R.id.aab, "field 'tv_standard'", TextView.class);
        target.ts0723_llSilent_mode = Utils.findRequiredViewAsType(source, R.id.a14, "field 'ts0723_llSilent_mode'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sj, "field 'scSilentMode' and method 'onViewClicked'");
        target.scSilentMode = Utils.castView(view, R.id.sj, "field 'scSilentMode'", SwitchCompat.class);
        silentModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    /**
     * 取消绑定
     */
    @CallSuper
    @Override
    public void unbind() {
        Ac0723DevAdvanceSettings target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ts0723title = null;
        target.ts0723_ll_video_standard = null;
        target.ts0723_ll_local_severs = null;
        target.tv_standard = null;
        target.ts0723_llSilent_mode = null;
        target.scSilentMode = null;

        // Listeners are removed so the views no longer reach the finished activity.
        videoStandardView.setOnClickListener(null);
        videoStandardView = null;
        localServersView.setOnClickListener(null);
        localServersView = null;
        silentModeView.setOnClickListener(null);
        silentModeView = null;
    }
}
