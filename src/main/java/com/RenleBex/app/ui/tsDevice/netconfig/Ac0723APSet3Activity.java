/*
 * start passes the config string in the "config" extra, and initIntent always accepts. A missing
 * extra therefore leaves config null, and the text view shows empty text instead of the screen
 * closing.
 */
package com.RenleBex.app.ui.tsDevice.netconfig;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.tsaplication.android.R;

/**
 * Next step of the network setup: shows the config it was started with.
 */
public class Ac0723APSet3Activity extends Ac0723WithBackActivity {
    public String config;

    public static void start(Context context, String config) {
        Intent intent = new Intent(context, Ac0723APSet3Activity.class);
        intent.putExtra("config", config);
        context.startActivity(intent);
    }

    @Override
    public boolean initIntent(Intent intent) {
        config = intent.getStringExtra("config");
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.netconfig_ap_set3;
    }

    @Override
    public void initView() {
        // The base initView() is empty; it is called before the config text is set.
        super.initView();
        ((TextView) findViewById(R.id.netconfig_config)).setText(config);
    }
}
