/*
 * Shows a list of screen-off times for one device, reads the current time from the device on a
 * background thread, and marks the matching entry. Tapping an entry writes that time back. The
 * write reuses the object returned by the read, so a write can only start after a read has
 * succeeded. Both calls use the same custom function code and return their replies to the main
 * thread through runOnUiThread. The loading indicator is shown before each call and hidden in the
 * reply handler.
 */
package com.RenleBex.app.ui.tsDevice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.ZenvoBex.play.Ac0723VideoImageInfo;
import com.ZenvoBex.play.CloseScreenSettings;
import com.alibaba.fastjson.JSON;
import com.tsaplication.android.R;

import libs.device.session.DeviceSession;
import sdk.common.util.ToastUtil;
import common.widget.list.adapter.ChoiceListAdapter;

public class AcCloseScreenSettings extends Ac0723WithBackActivity {


    @BindView(R.id.lg)
    public ListView listView;
    public String[] timeLabels;
    /**
     * Paired by index with timeLabels. A device value selects an entry only when it equals one of
     * these numbers exactly.
     */
    public int[] timeValues = new int[]{60,120,180, 240, 300, 0xFFFF};
    private ChoiceListAdapter timeAdapter;

    private Ac0723MyApplication app;
    private String currentId;
    /**
     * Null until a read succeeds with result 1, and set back to null when the reply is unusable.
     * onTimeItemClick checks it before allowing any write.
     */
    public CloseScreenSettings settings;
    private int devChannelNo;

    @Override
    public int getLayoutId() {
        return R.layout.a7;
    }

    /**
     * The read starts before timeAdapter is created. Its reply arrives through runOnUiThread,
     * which queues behind this method on the main thread, so timeAdapter is already set when
     * onSettingsResponse runs.
     */
    @Override public void initView(Bundle savedInstanceState) {
        app = (Ac0723MyApplication) this.getApplicationContext();
        super.initView(savedInstanceState);
        currentId = getIntent().getStringExtra("currentId");
        devChannelNo = getIntent().getIntExtra("dev_ch_no",0);
        timeLabels = getResources().getStringArray(R.array.d);
        requestCloseScreenSettings();

        timeAdapter = new ChoiceListAdapter(AcCloseScreenSettings.this,
                timeLabels);
        listView.setAdapter(timeAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onTimeItemClick(parent, view, position, id));
    }

    private void requestCloseScreenSettings() {
        showLoading();
        new Thread() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(currentId)){
                    DeviceSession session = app.getDeviceSession();
                    CloseScreenSettings req = new CloseScreenSettings();
                    // Request_Type 0 reads the current setting. A successful reply is kept in
                    // settings and later reused as the body of the write.
                    req.setRequest_Type(0);
                    String inputJson = req.toString();
                    // Blocking call on this worker thread. The reply may be null or carry ret -1,
                    // and both are treated as failure.
                    DevResponse response = session.callCustomFunc(currentId, 66051, inputJson.getBytes());
                    runOnUiThread(() -> onSettingsResponse(response));
                }
                super.run();
            }

            private void onSettingsResponse(DevResponse response) {
                if (response == null || response.ret == -1) {
                    ToastUtil.show(AcCloseScreenSettings.this , R.string.v5);
                }else {
                    String resultJson = response.responseJson;
                    settings = JSON.parseObject(resultJson, CloseScreenSettings.class);
                    // A reply that parses but does not report result 1 counts as failure, so
                    // clicks cannot write.
                    if (settings == null || settings.getResult() != 1) {
                        settings = null;
                        ToastUtil.show(AcCloseScreenSettings.this , R.string.v5);
                    }else {
                        // For example, a device time of 180 matches index 2 and preselects the
                        // third label. A value not in the table leaves nothing preselected.
                        for (int i = 0; i < timeValues.length; i++) {
                            if(timeValues[i]==settings.getValue().time){
                                if(i<timeLabels.length){
                                    timeAdapter.setDefaultSelected(i);
                                    break;
                                }
                            }
                        }
                    }
                }
                hideLoading();
            }
        }.start();
    }


    private void onTimeItemClick(AdapterView parent, View view, int position, long id) {
        // The tapped entry is marked at once, even when no write is sent or the write later fails.
        timeAdapter.setSelected(position);
        if( settings !=null&&position<timeValues.length){
            setCloseTime(position);
        }
    }

    private void setCloseTime(final int index) {
        showLoading();
        new Thread() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(currentId)){
                    DeviceSession session = app.getDeviceSession();
                    // Changes the shared settings object in place. Request_Type stays 1 and
                    // value.time keeps the chosen time even if the write fails, and the next tap
                    // sends the same object again.
                    settings.setRequest_Type(1);
                    CloseScreenSettings.ValueBean value = settings.getValue();
                    value.time = timeValues[index];
                    String inputJson = settings.toString();
                    DevResponse response = session.callCustomFunc(currentId,
                            66051,
                            inputJson.getBytes());
                    runOnUiThread(() -> onSetTimeResponse(response));
                }
                super.run();
            }

            private void onSetTimeResponse(DevResponse response) {
                if (response == null || response.ret == -1) {
                    ToastUtil.show(AcCloseScreenSettings.this , R.string.v5);
                }else {
                    String resultJson = response.responseJson;
                    // The write reply is parsed only for its result field, and result 1 means
                    // success.
                    Ac0723VideoImageInfo res = JSON.parseObject(resultJson, Ac0723VideoImageInfo.class);
                    if (res == null || res.getResult() != 1) {
                        ToastUtil.show(AcCloseScreenSettings.this , R.string.v5);
                    }else {
                        ToastUtil.show(AcCloseScreenSettings.this , R.string.lv);
                    }
                }
                hideLoading();
            }
        }.start();
    }
}
