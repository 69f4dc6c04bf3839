/*
 * Works as a loader with no interaction of its own. initData, the last hook the base runs, hands
 * readAlarm to a worker. readAlarm sends a read request for the node's channel and passes the raw
 * reply to onAlarmRead on the UI thread. A good reply is stored in the static alarmSettings before
 * AcAlarmRepeater starts, so that screen finds it there.
 */
package com.RenleBex.app.ui.tsDevice.multiAlarm;

import android.content.Intent;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.json.MultiChannelAlarm;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.alibaba.fastjson.JSON;
import com.tsaplication.android.R;

import libs.core.util.TaskRunner;

/**
 * Reads the node's multi-channel alarm settings into alarmSettings and opens the repeater screen
 * on them.
 */
public class AcMultiAlarmSettings extends Ac0723WithBackActivity {
    /**
     * The settings last read from the device; AcAlarmRepeater shows and writes them.
     */
    public static MultiChannelAlarm alarmSettings;
    public Ac0723PlayNode node;

    @Override
    public boolean initIntent(Intent intent) {
        node = (Ac0723PlayNode) intent.getSerializableExtra("node");
        return node != null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.multi_alarm_settings;
    }

    @Override
    public void initData() {
        showLoading();
        TaskRunner.execute(this::readAlarm);
    }

    private void readAlarm() {
        MultiChannelAlarm m = new MultiChannelAlarm();
        m.setOperation(112);
        m.setRequest_Type(0);
        MultiChannelAlarm.ValueBean value = new MultiChannelAlarm.ValueBean();
        value.setChannel(node.getDev_ch_no());
        m.setValue(value);
        Ac0723MyApplication app = (Ac0723MyApplication) getApplicationContext();
        // The call waits for the device's answer, which is why it runs on the worker and not in
        // initData itself.
        DevResponse response = app.getDeviceSession().callCustomFunc(node.getConnParams(), 66051, m.toBytes());
        runOnUiThread(() -> onAlarmRead(response));
    }

    private void onAlarmRead(DevResponse response) {
        hideLoading();
        // A null response or ret -1 counts as failure. So does any result other than 1, or a reply
        // without a Value.
        MultiChannelAlarm alarm = response == null || response.ret == -1 ? null
                : JSON.parseObject(response.responseJson, MultiChannelAlarm.class);
        if (alarm == null || alarm.getResult() != 1 || alarm.getValue() == null) {
            showToast(R.string.v5);
        } else {
            // Set before AcAlarmRepeater starts. On failure the previous value is left unchanged.
            alarmSettings = alarm;
            AcAlarmRepeater.start(this, node);
        }
        // Finishes in both branches: after success, going back from the repeater skips this
        // screen, and after a failure the user returns to the caller once the toast shows.
        finish();
    }
}
