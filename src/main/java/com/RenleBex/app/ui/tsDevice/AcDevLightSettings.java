/*
 * Takes the device id and channel number from the intent. On a worker thread it then sends a read
 * request with Request_Type 0, and after the user edits, a write with Request_Type 1, both through
 * the same call helper. Results return to the UI thread through runOnUiThread: a failed read
 * closes the screen, while a failed write only shows a toast. The value that was read is kept in
 * light and edited in place, so the write sends back every field the device returned, not only the
 * two edited ones.
 */
package com.RenleBex.app.ui.tsDevice;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.ZenvoBex.play.Ac0723DevLight;
import com.alibaba.fastjson.JSON;
import com.tsaplication.android.R;

import libs.core.util.TaskRunner;
import libs.device.session.DeviceSession;

/**
 * Light settings of one channel of a device: reads them, edits the light mode and the light-on
 * time, and writes them back.
 */
public class AcDevLightSettings extends Ac0723WithBackActivity {
    public EditText etLightModel;
    public EditText etOpenTime;
    public TextView tvLightType;

    private String currentId;
    private int devChNo;
    public Ac0723DevLight.ValueBean light;

    @Override
    public boolean initIntent(Intent intent) {
        currentId = intent.getStringExtra("ts0723deviceId");
        // Channel 0 is used when the extra is absent.
        devChNo = intent.getIntExtra("dev_ch_no", 0);
        // The base always returns true, so a missing device id does not stop the screen from
        // opening.
        return super.initIntent(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dev_light_settings;
    }

    @Override
    public void initView() {
        etLightModel = findViewById(R.id.dev_light_model);
        etOpenTime = findViewById(R.id.dev_light_open_time);
        tvLightType = findViewById(R.id.dev_light_type);
        findViewById(R.id.dev_light_save).setOnClickListener(v -> save());
        showLoading();
        Ac0723DevLight req = new Ac0723DevLight();
        req.setRequest_Type(0);
        Ac0723DevLight.ValueBean value = new Ac0723DevLight.ValueBean();
        value.setChannel(devChNo);
        req.setValue(value);
        // The device call runs off the UI thread. The loading dialog stays up until onLightRead
        // hides it.
        TaskRunner.execute(() -> {
            Ac0723DevLight rep = call(req);
            runOnUiThread(() -> onLightRead(rep));
        });
    }

    private Ac0723DevLight call(Ac0723DevLight req) {
        DeviceSession session = ((Ac0723MyApplication) getApplicationContext()).getDeviceSession();
        // The session returns the answer directly, which is why both callers run this on a worker.
        DevResponse resp = session.callCustomFunc(currentId, 66051, req.toBytes());
        if (resp == null || resp.ret == -1) {
            return null;
        }
        Ac0723DevLight rep = JSON.parseObject(resp.responseJson, Ac0723DevLight.class);
        // Anything but result 1, or a reply without a value, counts as failure. Callers therefore
        // see one null for both transport errors and device refusals.
        return rep.getResult() == 1 && rep.getValue() != null ? rep : null;
    }

    private void onLightRead(Ac0723DevLight rep) {
        hideLoading();
        if (rep == null) {
            showToast(R.string.v5);
            finish();
            return;
        }
        light = rep.getValue();
        // The light type is shown but cannot be edited; save sends it back unchanged inside light.
        tvLightType.setText(String.valueOf(light.getLightType()));
        etLightModel.setText(String.valueOf(light.getLightModel()));
        etOpenTime.setText(String.valueOf(light.getOpenTime()));
    }

    private void save() {
        // Nothing can be saved until a read has succeeded.
        if (light == null) {
            return;
        }
        try {
            // Both numbers are parsed before any request is built, so a non-number in either field
            // sends nothing. If only the second fails, light already holds the new model value.
            light.setLightModel(Integer.parseInt(etLightModel.getText().toString()));
            light.setOpenTime(Integer.parseInt(etOpenTime.getText().toString()));
        } catch (NumberFormatException e) {
            showToast(R.string.lr);
            return;
        }
        // Set again so the write always addresses this screen's channel, whatever channel the
        // device echoed.
        light.setChannel(devChNo);
        Ac0723DevLight req = new Ac0723DevLight();
        req.setRequest_Type(1);
        req.setValue(light);
        showLoading();
        TaskRunner.execute(() -> {
            Ac0723DevLight rep = call(req);
            runOnUiThread(() -> {
                hideLoading();
                showToast(rep == null ? R.string.lr : R.string.lv);
            });
        });
    }
}
