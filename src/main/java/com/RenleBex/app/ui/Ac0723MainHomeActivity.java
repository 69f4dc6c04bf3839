/*
 * Binds the list view to the very list the Application fills, not a copy. Each row shows the
 * node's toString text. On a tap, the handler reads the node back from the adapter at that
 * position and passes it to the settings screen's start helper.
 */
package com.RenleBex.app.ui;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.ui.tsDevice.list.Ac0723DvrSetActivity;
import com.ZenvoBex.base.Ac0723BackActivity;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.tsaplication.android.R;

/**
 * Home screen: the account's device nodes; a tap opens the settings of that node.
 */
public class Ac0723MainHomeActivity extends Ac0723BackActivity {
    public ListView nodeListView;

    @Override
    public int getLayoutId() {
        return R.layout.main_home;
    }

    @Override
    public void initView() {
        Ac0723MyApplication app = (Ac0723MyApplication) getApplicationContext();
        nodeListView = findViewById(R.id.node_list);
        nodeListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, app.getNodeList()));
        nodeListView.setOnItemClickListener((parent, view, position, id) ->
                Ac0723DvrSetActivity.start(this, (Ac0723PlayNode) parent.getItemAtPosition(position)));
    }
}
