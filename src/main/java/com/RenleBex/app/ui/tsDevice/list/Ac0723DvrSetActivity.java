package com.RenleBex.app.ui.tsDevice.list;

import android.content.Context;
import android.content.Intent;

import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.ZenvoBex.play.RepDevAttribute;
import com.tsaplication.android.R;

/**
 * Settings of one node.
 */
public class Ac0723DvrSetActivity extends Ac0723WithBackActivity {
    /**
     * The attributes last read from the device of the node shown.
     */
    public static RepDevAttribute devAttribute;
    public Ac0723PlayNode node;

    public static void start(Context context, Ac0723PlayNode node) {
        Intent intent = new Intent(context, Ac0723DvrSetActivity.class);
        intent.putExtra("node", node);
        context.startActivity(intent);
    }

    @Override
    public boolean initIntent(Intent intent) {
        node = (Ac0723PlayNode) intent.getSerializableExtra("node");
        return node != null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dvr_set;
    }
}
