/*
 * Opened through start, which puts the node in a serialized extra. initView wires the two settings
 * buttons and hands readDevice to a worker. readDevice sends two requests to the node's connection
 * parameters in turn: attributes for the node's channel, then the ability level. onDeviceRead
 * parses both on the UI thread. Results land in the static devAttribute, which outlives this
 * screen, and in abilityLevel, which the buttons pass on. Both stay null until a read succeeds.
 */
package com.RenleBex.app.ui.tsDevice.list;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.RenleBex.app.ui.tsDevice.Ac0723ChAdvanceSettings;
import com.RenleBex.app.ui.tsDevice.Ac0723DevAdvanceSettings;
import com.ZenvoBex.play.Ac0723DevAbilityLevel;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.ZenvoBex.play.RepDevAttribute;
import com.alibaba.fastjson.JSON;
import com.tsaplication.android.R;

import libs.core.util.TaskRunner;
import libs.device.session.DeviceSession;

/**
 * Settings of one node: reads the device's attributes and ability level, then offers the device
 * and the channel settings.
 */
public class Ac0723DvrSetActivity extends Ac0723WithBackActivity {
    /**
     * The attributes last read from the device of the node shown.
     */
    public static RepDevAttribute devAttribute;
    public Ac0723PlayNode node;
    public Ac0723DevAbilityLevel abilityLevel;

    public static void start(Context context, Ac0723PlayNode node) {
        Intent intent = new Intent(context, Ac0723DvrSetActivity.class);
        intent.putExtra("node", node);
        context.startActivity(intent);
    }

    @Override
    public boolean initIntent(Intent intent) {
        node = (Ac0723PlayNode) intent.getSerializableExtra("node");
        // A missing node makes the base finish the screen before the layout is set.
        return node != null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dvr_set;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.a6b)).setText(node.getName());
        // abilityLevel is read when the button is tapped, so a tap before the read completes, or
        // after a failed one, passes null.
        findViewById(R.id.dvr_set_dev_advance).setOnClickListener(v ->
                Ac0723DevAdvanceSettings.start(this, node, abilityLevel));
        findViewById(R.id.dvr_set_ch_advance).setOnClickListener(v ->
                Ac0723ChAdvanceSettings.start(this, node, abilityLevel));
        showLoading();
        TaskRunner.execute(this::readDevice);
    }

    private void readDevice() {
        DeviceSession session = ((Ac0723MyApplication) getApplicationContext()).getDeviceSession();
        RepDevAttribute attrReq = new RepDevAttribute();
        attrReq.setRequest_Type(0);
        RepDevAttribute.ValueBean value = new RepDevAttribute.ValueBean();
        value.channel = node.getDev_ch_no();
        attrReq.setValue(value);
        // Each call waits for its answer, so the ability request is sent only after the attribute
        // reply has arrived.
        DevResponse attrResp = session.callCustomFunc(node.getConnParams(), 66051, attrReq.toBytes());
        Ac0723DevAbilityLevel abilityReq = new Ac0723DevAbilityLevel();
        // The ability request carries no Value, only the Operation fixed by its constructor and
        // Request_Type 0.
        abilityReq.setRequest_Type(0);
        DevResponse abilityResp = session.callCustomFunc(node.getConnParams(), 66051, abilityReq.toBytes());
        runOnUiThread(() -> onDeviceRead(attrResp, abilityResp));
    }

    private void onDeviceRead(DevResponse attrResp, DevResponse abilityResp) {
        hideLoading();
        // Cleared first so a failed read never leaves the previous node's values in place.
        devAttribute = null;
        abilityLevel = null;
        // A transport failure on either call discards both, so a good attribute reply is dropped
        // when the ability call fails.
        if (attrResp == null || attrResp.ret == -1 || abilityResp == null || abilityResp.ret == -1) {
            showToast(R.string.v5);
            return;
        }
        RepDevAttribute attr = JSON.parseObject(attrResp.responseJson, RepDevAttribute.class);
        // Each reply is kept only when its result is 1. If one is kept and the other is not, the
        // kept one stays and the toast still appears.
        if (attr.getResult() == 1) {
            devAttribute = attr;
        }
        Ac0723DevAbilityLevel ability = JSON.parseObject(abilityResp.responseJson, Ac0723DevAbilityLevel.class);
        if (ability.getResult() == 1) {
            abilityLevel = ability;
        }
        if (devAttribute == null || abilityLevel == null) {
            showToast(R.string.v5);
        }
    }
}
