/*
 * Fills the search screen's RecyclerView and SwipeRefreshLayout fields from a view tree and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as the
 * tree, and findRequiredViewAsType fails if an id is missing or has another type. unbind works
 * once, and a second call throws IllegalStateException. The nulled swipe layout makes the screen
 * ignore late search results.
 */
package com.RenleBex.app.ui.feedback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tsaplication.android.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AcUm1012SearchLocalDevLogActivity_ViewBinding implements Unbinder {
    private AcUm1012SearchLocalDevLogActivity target;

    @UiThread
    public AcUm1012SearchLocalDevLogActivity_ViewBinding(
            AcUm1012SearchLocalDevLogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AcUm1012SearchLocalDevLogActivity_ViewBinding(
            AcUm1012SearchLocalDevLogActivity target, View source) {
        this.target = target;

        target.um1012mRecyclerView = Utils.findRequiredViewAsType(source, R.id.j7, "field 'um1012mRecyclerView'", RecyclerView.class);
        target.um1012srl = Utils.findRequiredViewAsType(source, R.id.j_, "field 'um1012srl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AcUm1012SearchLocalDevLogActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.um1012mRecyclerView = null;
        target.um1012srl = null;
    }
}
