/*
 * Fills AcChannelInfo's tv_infos array from five required views under the given root, in the order
 * given by the ids. unbind clears the array and the stored target and may be called only once.
 */
package com.RenleBex.app.ui.tsDevice.extra;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tsaplication.android.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AcChannelInfo_ViewBinding implements Unbinder {
    private AcChannelInfo target;

    @UiThread
    public AcChannelInfo_ViewBinding(AcChannelInfo target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AcChannelInfo_ViewBinding(AcChannelInfo target, View source) {
        this.target = target;
        // Each required lookup throws if its view is missing, so the filtered array always holds
        // all five views in id order.
        target.tv_infos = Utils.arrayFilteringNull(new TextView[]{Utils.findRequiredViewAsType(source, R.id.a_k, "field 'tv_infos'", TextView.class), Utils.findRequiredViewAsType(source, R.id.a_l, "field 'tv_infos'", TextView.class), Utils.findRequiredViewAsType(source, R.id.a_m, "field 'tv_infos'", TextView.class), Utils.findRequiredViewAsType(source, R.id.a_n, "field 'tv_infos'", TextView.class), Utils.findRequiredViewAsType(source, R.id.a_o, "field 'tv_infos'", TextView.class)});
    }

    @Override
    @CallSuper
    public void unbind() {
        AcChannelInfo target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_infos = null;
    }
}
