/*
 * Shows and edits one device channel's audio settings: the encode mode plus input and output
 * volume. On start, a request for the channel named by the "node" extra runs on a worker thread,
 * and the reply fills the label and two sliders on the UI thread. Any failure to load closes the
 * screen. The loaded audioConfig is the shared state: slider moves and the mode dialog write into
 * it, and saving copies its fields into a new request. That request goes out on a worker thread,
 * and the result is shown as a toast.
 */
package com.RenleBex.app.ui.tsDevice.extra;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.json.Ac0723ChannelInfoReq;
import com.RenleBex.app.json.DevChAudio;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.tsaplication.android.R;

import libs.device.session.DeviceSession;
import sdk.core.log.Logger;
import libs.core.util.TaskRunner;

public class AcChannelAudio extends Ac0723WithBackActivity {
    @BindView(R.id.a9o)
    public TextView tv_audio_out;
    @BindView(R.id.a9n)
    public TextView tv_audio_mode;
    @BindView(R.id.t6)
    public AppCompatSeekBar seekbar_audio_out;
    @BindView(R.id.a9m)
    public TextView tv_audio_in;
    @BindView(R.id.t5)
    public AppCompatSeekBar seekbar_audio_in;

    /**
     * Stays null until a load succeeds; the slider listeners and the click handler check it, so
     * before then a slider only updates its label.
     */
    public DevChAudio.ValueBean audioConfig;

    private Ac0723MyApplication app;
    public Ac0723PlayNode node;

    @Override
    public void initView(Bundle savedInstanceState) {
        app = (Ac0723MyApplication) getApplicationContext();
        super.initView(savedInstanceState);
        node = (Ac0723PlayNode) getIntent().getSerializableExtra("node");

        seekbar_audio_out.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also fires for the setProgress calls in applyAudioResponse, so loading refreshes
                // the labels too; audioConfig is already assigned by then, so the write-back
                // stores the same value.
                tv_audio_out.setText(String.valueOf(progress));
                if (null != audioConfig) {
                    audioConfig.volume_out = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekbar_audio_in.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_audio_in.setText(String.valueOf(progress));
                if (null != audioConfig) {
                    audioConfig.volume_in = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Called after both listeners are attached, so the loaded values reach the labels through
        // onProgressChanged.
        loadChannelAudio();
    }

    @Override
    public int getLayoutId() {
        return R.layout.a5;
    }


    public static void start(Context context, Ac0723PlayNode node) {
        Intent intent = new Intent(context, AcChannelAudio.class);
        Bundle bd = new Bundle();
        bd.putSerializable("node", node);
        intent.putExtras(bd);
        context.startActivity(intent);
    }

    private void loadChannelAudio() {
        showLoading();
        // callCustomFunc blocks, so the request runs on TaskRunner rather than the UI thread.
        TaskRunner.execute(this::fetchAudioInfo);
    }

    private void applyAudioResponse(DevResponse response) {
        hideLoading();
        try {
            // A null response or a ret of -1 counts as a failed load; the screen shows R.string.v5
            // and closes.
            if (null == response || response.ret == -1) {
                showToast(R.string.v5);
                finish();
                return;
            }
            DevChAudio chAudio = JSON.parseObject(response.responseJson, DevChAudio.class);
            audioConfig = null == chAudio ? null : chAudio.getValue();
            // A result other than 1, or a missing value body, is treated the same as a transport
            // failure.
            if (null == chAudio || chAudio.getResult() != 1 || null == audioConfig) {
                showToast(R.string.v5);
                finish();
                return;
            }

            tv_audio_mode.setText(DevChAudio.AudioMode.getAudioMode(getActivity(), audioConfig.encode_mode));
            seekbar_audio_out.setProgress(audioConfig.volume_out);
            seekbar_audio_in.setProgress(audioConfig.volume_in);
        } catch (JSONException e) {
            showToast(R.string.v5);
            finish();
        }
    }

    // 调用请求获取相关信息
    private void fetchAudioInfo() {
        Ac0723ChannelInfoReq sendJson = new Ac0723ChannelInfoReq();
        // Operation 133 with request type 0 is the read; sendAudioConfig uses request type 1, and
        // AcChannelInfo sends operation 132 through the same 66051 call.
        sendJson.setOperation(133);
        sendJson.setRequest_Type(0);
        Ac0723ChannelInfoReq.ValueBean chInfoValue = new Ac0723ChannelInfoReq.ValueBean();
        chInfoValue.setChannel(node.getDev_ch_no());
        sendJson.setValue(chInfoValue);

        DeviceSession session = app.getDeviceSession();
        DevResponse response = session.callCustomFunc(node.getConnParams(), 66051, sendJson.toBytes());
        // The response is handed to the UI thread because applyAudioResponse touches views.
        runOnUiThread(() -> applyAudioResponse(response));
    }

    @OnClick({R.id.wx, R.id.lk})
    public void onViewClicked(View view) {
        // A config without a sup_encodes list blocks both buttons, so saving is also disabled in
        // that case.
        if (null == audioConfig || audioConfig.sup_encodes == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.wx:
                //保存
                saveAudio();
                break;
            case R.id.lk:
                // The labels line up with sup_encodes index for index, so the dialog position
                // which maps to encodes[which].
                final String[] items = DevChAudio.AudioMode.getAudioMode(this, audioConfig.sup_encodes);
                if (items == null) {
                    return;
                }
                final int[] encodes = audioConfig.sup_encodes;
                if (encodes == null) {
                    return;
                }
                // Preselects the position of the current mode; for encodes {2,5,7} and encode_mode
                // 5, selected is 1. A mode not in the list falls back to position 0.
                int selected = 0;
                for (int i = 0; i < encodes.length; i++) {
                    if (audioConfig.encode_mode == encodes[i]) {
                        selected = i;
                        break;
                    }
                }
                new AlertDialog.Builder(this)
                        .setTitle(R.string.d4)
                        .setSingleChoiceItems(items, selected, (dialog, which) -> onEncodeModeSelected(items, encodes, dialog, which))
                        .setNegativeButton(R.string.uu, null)
                        .show();
                break;
            default:
                break;
        }
    }

    private void onEncodeModeSelected(String[] items, int[] encodes, DialogInterface dialog, int which) {
        tv_audio_mode.setText(items[which]);
        audioConfig.encode_mode = encodes[which];
        // Only the local config changes; the device is updated when the save button is pressed.
        dialog.dismiss();
    }

    public void saveAudio() {
        if (null == node || null == audioConfig) return;
        showLoading();
        TaskRunner.execute(this::sendAudioConfig);
    }

    private void sendAudioConfig() {
        DevChAudio chAudio = new DevChAudio();
        chAudio.setRequest_Type(1);
        DevChAudio.ValueBean valueBean = new DevChAudio.ValueBean();
        // Only the channel, encode mode and the two volumes are copied into the new request; other
        // fields of the loaded config are not sent.
        valueBean.channel = node.dev_ch_no;
        valueBean.encode_mode = audioConfig.encode_mode;
        valueBean.volume_in = audioConfig.volume_in;
        valueBean.volume_out = audioConfig.volume_out;
        chAudio.setValue(valueBean);

        DeviceSession session = app.getDeviceSession();
        // The payload is the text from chAudio.toString(), sent as default-charset bytes.
        String sendStr = chAudio.toString();
        Logger.log("CallCustomFunc", "CallCustomFunc:" + sendStr);
        DevResponse response = session.callCustomFunc(node.getConnParams(), 66051, sendStr.getBytes());
        runOnUiThread(() -> onSetAudioResult(response));
    }

    private void onSetAudioResult(DevResponse response) {
        hideLoading();
        // A null response or a ret of -1 only ends the loading state; no toast is shown.
        if (null == response || response.ret == -1) {
            return;
        }
        Logger.log("CallCustomFunc", "CallCustomFunc response:" + response.responseJson);
        DevChAudio channelEncode = JSON.parseObject(response.responseJson, DevChAudio.class);
        // A result of 1 shows R.string.lv; a missing body or any other result shows R.string.lr.
        if (channelEncode == null || channelEncode.getResult() != 1) {
            showToast(R.string.lr);
        } else {
            showToast(R.string.lv);
        }
    }
}
