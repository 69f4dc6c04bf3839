/*
 * Binds the local services activity's switches, rows and port fields by id and routes clicks on
 * both switches and on the a5h view to onViewClicked. unbind clears the fields and detaches those
 * listeners.
 */
package com.RenleBex.app.ui.tsDevice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tsaplication.android.R;

public class Ac0723DevLocalServicesSettings_ViewBinding implements Unbinder {
    private Ac0723DevLocalServicesSettings target;

    /**
     * Views holding click listeners are kept here so unbind can detach them after the target
     * fields are cleared.
     */
    private View nvrLinkPortView;
    private View onvifPortView;
    private View clickOnlyView;


    @UiThread
    public Ac0723DevLocalServicesSettings_ViewBinding(Ac0723DevLocalServicesSettings target) {
        // Uses the window's decor view as the root, so every id must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Ac0723DevLocalServicesSettings_ViewBinding(final Ac0723DevLocalServicesSettings target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception thrown if the id is missing or the view
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.sk, "field 'scNvrLinkPorte' and method 'onViewClicked'");
        target.scNvrLinkPorte = Utils.castView(view, R.id.sk, "field 'scNvrLinkPorte'", SwitchCompat.class);
        nvrLinkPortView = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a fast double tap triggers one
        // write rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.sl, "field 'scOnvifPort' and method 'onViewClicked'");
        target.scOnvifPort = Utils.castView(view, R.id.sl, "field 'scOnvifPort'", SwitchCompat.class);
        onvifPortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // Rows and edit fields are bound without listeners.
        target.ll_nvr_link_setting = Utils.findRequiredViewAsType(source, R.id.a29, "field 'll_nvr_link_setting'", LinearLayout.class);
        target.ll_onvif_setting = Utils.findRequiredViewAsType(source, R.id.a2a, "field 'll_onvif_setting'", LinearLayout.class);
        target.et_nvr_link_port = Utils.findRequiredViewAsType(source, R.id.pt, "field 'et_nvr_link_port'", EditText.class);
        target.et_onvif_port = Utils.findRequiredViewAsType(source, R.id.px, "field 'et_onvif_port'", EditText.class);
        // This view has no field on the activity; it is only wired to the click method.
        view = Utils.findRequiredView(source, R.id.a5h, "method 'onViewClicked'");
        clickOnlyView = view;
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
        Ac0723DevLocalServicesSettings target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.scNvrLinkPorte = null;
        target.scOnvifPort = null;
        target.ll_nvr_link_setting = null;
        target.ll_onvif_setting = null;
        target.et_nvr_link_port = null;
        target.et_onvif_port = null;

        // Detaching the listeners stops them from calling into the destroyed activity.
        nvrLinkPortView.setOnClickListener(null);
        nvrLinkPortView = null;
        onvifPortView.setOnClickListener(null);
        onvifPortView = null;
        clickOnlyView.setOnClickListener(null);
        clickOnlyView = null;
    }
}
