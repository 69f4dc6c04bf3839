/*
 * Reads the node list from the "nodes" extra. When it is missing, initIntent returns false, and
 * the base finishes the screen before any layout is set, so initView can rely on nodes being
 * non-null. Each row shows the node's toString text.
 */
package com.RenleBex.app.ui.play;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.tsaplication.android.R;

import java.util.ArrayList;

/**
 * Dual-screen calibration: shows the channels it was given.
 */
public class DoubleScreenCorrectActivity extends Ac0723WithBackActivity {
    public ArrayList<Ac0723PlayNode> nodes;
    public ListView nodeListView;

    @Override
    @SuppressWarnings("unchecked")
    public boolean initIntent(Intent intent) {
        nodes = (ArrayList<Ac0723PlayNode>) intent.getSerializableExtra("nodes");
        return nodes != null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.double_screen_correct;
    }

    @Override
    public void initView() {
        nodeListView = findViewById(R.id.double_screen_nodes);
        nodeListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nodes));
    }
}
