/*
 * Edits up to five RTMP push slots on a device node. initIntent works out the channel count and
 * labels. initData then hides the serial and channel pickers for single-channel nodes and starts a
 * background read of the device's RTMP configuration. The reply is stored in rtmpConfig, and
 * applyRtmpConfig copies its slots into addresses. The click handlers change the selected slot
 * through editedAddress, and refreshSelectedView redraws it. Save sends every non-null slot with
 * Request_Type 1 and closes the screen when the device accepts it.
 */
package com.RenleBex.app.ui.tsDevice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.ZenvoBex.play.Ac0723Rtmp;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.tsaplication.android.R;

import libs.device.session.DeviceSession;
import sdk.core.log.Logger;
import libs.core.util.TaskRunner;

import java.util.List;

public class AcRtmpSettings extends Ac0723WithBackActivity {


    /**
     * The length of this array sets the number of slots: addresses is sized to it and the serial
     * picker lists it.
     */
    public String[] rtmpNames = new String[]{"RTMP 1", "RTMP 2", "RTMP 3", "RTMP 4", "RTMP 5"};
    public String[] channelItems;
    public int maxChannel = 1;
    /**
     * A 0-based index into rtmpNames and addresses. The device serial for it is selectedSerial +
     * 1.
     */
    public int selectedSerial = 0;

    /**
     * New slots get stream defaultStreamIndex + 1, which is 1.
     */
    public int defaultStreamIndex = 0;
    public String[] streamNames;


    @BindView(R.id.sh)
    public SwitchCompat scRtmpEnable;
    @BindView(R.id.h2)
    public EditText etAddress;
    @BindView(R.id.aa9)
    public TextView tv_serial;
    @BindView(R.id.aaq)
    public TextView tv_stream;
    @BindView(R.id.a9q)
    public TextView tv_channel;

    public Ac0723MyApplication app;
    public Ac0723PlayNode playNode;
    public Ac0723Rtmp rtmpConfig;
    /**
     * Indexed by device serial minus 1 and rebuilt by applyRtmpConfig after each read or serial
     * change.
     */
    public Ac0723Rtmp.RtmpAddress[] addresses;

    public static void launch(Activity ac, Ac0723PlayNode playNode) {
        Intent intent = new Intent(ac, AcRtmpSettings.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("node",playNode);
        intent.putExtras(bundle);
        // The caller receives the result under request code 1.
        ac.startActivityForResult(intent, 1);
    }

    @Override public boolean initIntent(Intent intent) {
        app = (Ac0723MyApplication) this.getApplicationContext();
        playNode = (Ac0723PlayNode)getIntent().getSerializableExtra("node");
        if(playNode == null) {
            finish();
        }
        // A camera that is not a full camera takes the channel count of its parent device from the
        // app's node list, and keeps 1 if the parent is not found. A full camera uses 1, and any
        // other node keeps the default of 1.
        if(playNode.isCamera()) {
            if(!playNode.isFullCamera()) {
                for(int i=0; i<app.getNodeList().size(); ++i){
                    Ac0723PlayNode devNode = app.getNodeList().get(i);
                    if(devNode.getNodeId().equals(playNode.getParentId())){
                        maxChannel = devNode.getDev_ch_num();
                        break;
                    }
                }
            }else {
                maxChannel = 1;
            }
        }

        // For example, maxChannel 4 gives five items: indices 0 to 3 are the label plus 1 to 4,
        // and index 4 is the all-channels entry. Channel -1 maps to that last index.
        channelItems = new String[maxChannel+1];
        for(int i=0; i<maxChannel; ++i) {
            channelItems[i] = getString(R.string.d_)+(i+1);
        }
        channelItems[maxChannel] = "全通道";//for 所有通道
        // Indexed by stream minus 1, so only streams 1 and 2 have names.
        streamNames = new String[2];
        streamNames[0] = getString(R.string.w_);
        streamNames[1] = getString(R.string.v_);
        Logger.log("getRtmp", "maxChannel:"+maxChannel);
        return super.initIntent(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // With a single channel, the serial picker and the channel picker are hidden.
        if(maxChannel == 1) {
            findViewById(R.id.a27).setVisibility(View.GONE);
            findViewById(R.id.a1d).setVisibility(View.GONE);
        }
        loadRtmpConfig(playNode);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void loadRtmpConfig(final Ac0723PlayNode node) {
        showLoading();
        TaskRunner.execute(() -> queryRtmpConfig(node));
    }


    /**
     * A reply with ret -1, a null reply or a JSON error leaves rtmpConfig as it was. Save sends
     * nothing unless rtmpConfig holds a value.
     */
    private void onRtmpConfigReceived(DevResponse response) {
        hideLoading();
        if (response != null && response.ret != -1) {
            try {
                Logger.log("getRtmp", "getRtmp:" + response.responseJson);
                rtmpConfig = JSON.parseObject(response.responseJson, Ac0723Rtmp.class);
                if (rtmpConfig.getValue() != null) {
                    applyRtmpConfig(selectedSerial, rtmpConfig);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Runs on a TaskRunner thread because callCustomFunc blocks. The reply goes back to the main
     * thread.
     */
    private void queryRtmpConfig(Ac0723PlayNode playNode) {
        DeviceSession session = app.getDeviceSession();
        Ac0723Rtmp req = new Ac0723Rtmp();//获取RTMP服务器地址
        req.setRequest_Type(0);
        DevResponse response = session.callCustomFunc(playNode.getConnParams(),
                66051,req.toBytes());
        runOnUiThread(() -> onRtmpConfigReceived(response));
    }


    /**
     * Rebuilds addresses from scratch on every call, so edits in other slots that were not saved
     * are lost when the serial changes. Device serials are 1-based, so serial 1 goes to
     * addresses[0]. Slots the device did not return stay null until the user edits or saves them.
     */
    public void applyRtmpConfig(int selectedSerial, Ac0723Rtmp rtmpConfig) {
        tv_serial.setText(rtmpNames[selectedSerial]);
        List<Ac0723Rtmp.RtmpAddress> values = rtmpConfig.getValue().rtmp;
        addresses = new Ac0723Rtmp.RtmpAddress[rtmpNames.length];
        // A missing rtmp list leaves every slot null and skips the redraw, so the controls keep
        // what they showed before.
        if(values == null) {
            return;
        }
        for(int i=0; i<values.size(); ++i) {
            Ac0723Rtmp.RtmpAddress addr = values.get(i);
            // For example, a reply with serials 2 and 5 fills addresses[1] and addresses[4]. A
            // serial outside 1 to 5 throws ArrayIndexOutOfBoundsException.
            addresses[addr.serial-1] = addr;
        }

        refreshSelectedView();
    }

    public void refreshSelectedView() {
        // A missing slot or channel -1 shows the all-channels text. Otherwise the 0-based channel
        // is shown 1-based, so channel 0 appears as 1.
        if(addresses[selectedSerial] == null || addresses[selectedSerial].channel == -1) {
            tv_channel.setText(R.string.bv);
        }else {
            tv_channel.setText(String.valueOf(addresses[selectedSerial].channel + 1));
        }

        if(addresses[selectedSerial] == null) {
            scRtmpEnable.setChecked(false);
            etAddress.setText("");
            tv_stream.setText(streamNames[defaultStreamIndex]);
        }else {
            scRtmpEnable.setChecked(addresses[selectedSerial].enable == 1);
            etAddress.setText(addresses[selectedSerial].url);
            // Stream 1 or 2 sets the matching name. A higher stream leaves the stream label
            // unchanged.
            if(addresses[selectedSerial].stream <= 2) {
                tv_stream.setText(streamNames[addresses[selectedSerial].stream - 1]);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.as;
    }


    @OnClick({R.id.sh, R.id.a27, R.id.a2l,R.id.dc,R.id.a1d})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sh:
                // The switch has already toggled when the click is delivered, so isChecked gives
                // the new state.
                editedAddress().enable = scRtmpEnable.isChecked() ? 1 : 2;//1: 使能状态 2: 禁止状态
                break;
            case R.id.a27: {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.rg)
                        .setSingleChoiceItems(rtmpNames, selectedSerial, (dialog, which) -> onSerialSelected(dialog, which))
                        .setNegativeButton(R.string.uu, null)
                        .show();
                break;
            }
            case R.id.a1d: {
                // The all-channels value -1 is shown as the last dialog item, at index maxChannel.
                int currentSel = editedAddress().channel;
                if (currentSel == -1) {
                    currentSel = maxChannel;
                }
                new AlertDialog.Builder(this)
                        .setTitle(R.string.d_)
                        .setSingleChoiceItems(channelItems, currentSel, (dialog, which) -> onChannelSelected(dialog,which))
                        .setNegativeButton(R.string.uu, null)
                        .show();
                break;
            }
            case R.id.a2l: {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.w9)
                        .setSingleChoiceItems(streamNames, editedAddress().stream-1, (dialog, which) -> onStreamSelected(dialog, which))
                        .setNegativeButton(R.string.uu, null)
                        .show();
                break;
            }
            case R.id.dc:
                submitRtmpSettings(playNode);
                break;
        }
    }

    /**
     * The slot being edited. A slot the device did not return is created on first use, holding
     * what the screen shows for it: all channels, the default stream, off and the URL typed.
     */
    private Ac0723Rtmp.RtmpAddress editedAddress() {
        if (addresses[selectedSerial] == null) {
            Ac0723Rtmp.RtmpAddress addr = new Ac0723Rtmp.RtmpAddress();
            addr.serial = selectedSerial + 1;
            addr.channel = -1;
            addr.stream = defaultStreamIndex + 1;
            addr.enable = 2;
            addr.url = etAddress.getText().toString();
            addresses[selectedSerial] = addr;
        }
        return addresses[selectedSerial];
    }

    private void onStreamSelected(DialogInterface dialog, int which) {
        dialog.dismiss();
        editedAddress().stream = which+1;
        refreshSelectedView();
    }

    private void onChannelSelected(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Only the last item, at index maxChannel, is the all-channels entry.
        if(which >= maxChannel) {
            editedAddress().channel = -1; //-1表示全局
        }else {
            editedAddress().channel = which;
        }
        refreshSelectedView();
    }

    private void onSerialSelected(DialogInterface dialog, int which) {
        // Tapping the serial already selected leaves the dialog open and changes nothing.
        if(selectedSerial != which) {
            dialog.dismiss();
            selectedSerial = which;
            applyRtmpConfig(selectedSerial, rtmpConfig);
        }

    }

    private void submitRtmpSettings(final Ac0723PlayNode playNode) {
        // Typed text reaches the slot only here or when the slot is first created, so the current
        // field text is written into the selected slot just before sending.
        editedAddress().url = etAddress.getText().toString();
        showLoading();
        // The request is sent only when a configuration with a value was read.
        if(rtmpConfig != null && rtmpConfig.getValue() != null) {
            TaskRunner.execute(() -> sendRtmpSettings(playNode));
        }
    }

    private void sendRtmpSettings(Ac0723PlayNode playNode) {
        DeviceSession session = app.getDeviceSession();
        Ac0723Rtmp req = new Ac0723Rtmp();
        req.setRequest_Type(1);
        Ac0723Rtmp.ValueBean values = new Ac0723Rtmp.ValueBean();
        // Null slots are skipped and count is the number of slots sent. For example, if only slots
        // 1 and 3 are set, count is 2.
        for(Ac0723Rtmp.RtmpAddress addr : addresses) {
            if(addr != null) {
                values.rtmp.add(addr);
            }
        }
        values.count = values.rtmp.size();
        req.setValue(values);
        Logger.log("reqRtmp", "reqRtmp:"+req.toString());
        DevResponse response = session.callCustomFunc(playNode.getConnParams(),
                66051,req.toBytes());
        runOnUiThread(() -> onRtmpSaved(response));

    }

    private void onRtmpSaved(DevResponse response) {
        hideLoading();
        // On failure the screen stays open with the user's edits, so the user can try again. On
        // success the screen closes.
        if (response == null || response.ret == -1) {
            showToast(R.string.lr);
        } else {
            showToast(R.string.lv);
            finish();
        }

    }
}
