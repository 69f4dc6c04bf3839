/*
 * Renders each found device as a row showing its ID and first IP address, and registers the
 * R.id.j9 child for clicks so the search screen's item-child listener receives them.
 * BaseQuickAdapter calls convert once per bound row.
 */
package com.RenleBex.app.ui.feedback;

import com.ZenvoBex.play.Ac0723LocalDevBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tsaplication.android.R;

import androidx.annotation.NonNull;

public class Um1012LocalDevLogAdapter extends BaseQuickAdapter<Ac0723LocalDevBean, BaseViewHolder> {

    public Um1012LocalDevLogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Ac0723LocalDevBean item) {
        holder.setText(R.id.jg, item.getsDevId());
        holder.setText(R.id.jd, item.getsIpaddr_1());
        holder.addOnClickListener(R.id.j9);
    }
}
