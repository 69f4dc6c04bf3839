/*
 * The text fields are read when next is tapped, not when the screen opens, so setCredentials
 * receives the latest edits. Both strings are passed untrimmed and may be empty.
 */
package com.RenleBex.app.ui.tsDevice.netconfig;

import android.widget.EditText;

import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.tsaplication.android.R;

/**
 * Asks for the Wi-Fi name and password and hands them to setCredentials when next is tapped.
 */
public abstract class Ac0723InPutWiFiActivity extends Ac0723WithBackActivity {

    public abstract void setCredentials(String ssid, String password);

    @Override
    public int getLayoutId() {
        return R.layout.netconfig_input_wifi;
    }

    @Override
    public void initView() {
        super.initView();
        EditText ssid = findViewById(R.id.netconfig_ssid);
        EditText password = findViewById(R.id.netconfig_password);
        findViewById(R.id.netconfig_next).setOnClickListener(
                v -> setCredentials(ssid.getText().toString(), password.getText().toString()));
    }
}
