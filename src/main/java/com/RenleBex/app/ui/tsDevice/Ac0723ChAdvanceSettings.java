/*
 * Shows per-channel advanced settings for a device node and reads or writes some of them through
 * the device session. start() packs the node, its channel number, its connection params and its
 * ability level into the intent; initIntent reads them back, and initView uses the ability flags
 * to show or hide each row, starting an asynchronous shrink-frame read when that row is shown.
 * Clicks go through onViewClicked to other screens, to a shrink-frame write or to a video-standard
 * dialog. Device calls run on TaskRunner worker threads and post their results back with
 * runOnUiThread, where the shrink-frame handlers also hide the loading indicator shown before the
 * call.
 */
package com.RenleBex.app.ui.tsDevice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.RenleBex.app.ui.play.DoubleScreenCorrectActivity;
import com.RenleBex.app.ui.tsDevice.extra.AcChannelAudio;
import com.RenleBex.app.ui.tsDevice.extra.AcChannelInfo;
import com.RenleBex.app.ui.tsDevice.list.Ac0723DvrSetActivity;
import com.ZenvoBex.play.Ac0723DevAbilityLevel;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.ZenvoBex.play.Ac0723ShrinkFrame;
import com.ZenvoBex.play.RepDevAttribute;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.tsaplication.android.R;

import libs.device.session.DeviceSession;
import sdk.core.log.Logger;
import libs.core.util.TaskRunner;

import java.util.ArrayList;
import java.util.List;

public class Ac0723ChAdvanceSettings extends Ac0723WithBackActivity {
    /**
     * Cast from the application context in initView; supplies the device session and, for
     * calibration, the full node list.
     */
    public Ac0723MyApplication app;

    /**
     * Channel index from the "dev_ch_no" extra, 0 if absent; it indexes Light_Conf and is passed
     * on to the light settings screen.
     */
    private int devChNo;

    private String currentId;

    @BindView(R.id.a6b)
    public TextView ts0723title;

    @Override
    public boolean initIntent(Intent intent) {
        // Extras are read from getIntent(); start() puts them all from the node.
        currentId = getIntent().getStringExtra("currentId");
        devChNo = getIntent().getIntExtra("dev_ch_no", 0);
        // initView reads node.dev_type without a null check, so the "node" extra is required.
        node = ((Ac0723PlayNode) getIntent().getSerializableExtra("node"));
        return super.initIntent(intent);
    }

    @BindView(R.id.a1g)
    public LinearLayout ts0723_ll_channel_info;

    @BindView(R.id.a1e)
    public LinearLayout ts0723_ll_channel_audio;

    @BindView(R.id.a2s)
    public LinearLayout ts0723_ll_video_light_setting;

    @BindView(R.id.a13)
    public LinearLayout ts0723_llShrinkFrame;
    @BindView(R.id.a2j)
    public LinearLayout ts0723_ll_rtmp;

    @BindView(R.id.a1a)
    public LinearLayout ts0723_ll_calibration;
    @BindView(R.id.si)
    public SwitchCompat scShrinkFrame;

    @BindView(R.id.a2u)
    public LinearLayout ts0723_ll_video_standard;
    @BindView(R.id.aab)
    public TextView tv_standard;

    @Override
    public void initView() {
        super.initView();
        app = (Ac0723MyApplication) getApplicationContext();
        // Without ability data the final else hides the channel info, audio and light rows, and
        // the rtmp, shrink-frame and standard rows keep whatever visibility the layout gives them.
        Ac0723DevAbilityLevel devAbilityLevel = (Ac0723DevAbilityLevel) getIntent().getSerializableExtra("devAbilityLevel");
        if (devAbilityLevel != null) {
            Ac0723DevAbilityLevel.ValueBean devAbilityBean = devAbilityLevel.getValue();
            if (devAbilityBean != null) {
                // Lamp_Light 1 shows the light row on every channel; otherwise Light_Conf needs an
                // entry at devChNo equal to 1. With Light_Conf [1, 0], channel 0 shows it, channel
                // 1 hides it, and channel 2 hides it because size 2 is not greater than 2.
                if (devAbilityBean.getLamp_Light() != 1) {
                    List<Integer> lightConfList = devAbilityBean.getLight_Conf();
                    if (lightConfList == null) {
                        ts0723_ll_video_light_setting.setVisibility(View.GONE);
                    } else if (lightConfList.size() > devChNo) {
                        if (lightConfList.get(devChNo) == 1) {
                            ts0723_ll_video_light_setting.setVisibility(View.VISIBLE);
                        } else {
                            ts0723_ll_video_light_setting.setVisibility(View.GONE);
                        }
                    } else {
                        ts0723_ll_video_light_setting.setVisibility(View.GONE);
                    }
                } else {
                    ts0723_ll_video_light_setting.setVisibility(View.VISIBLE);
                }
            } else {
                ts0723_ll_video_light_setting.setVisibility(View.GONE);
            }
            if (devAbilityBean != null && devAbilityBean.getRtmp() == 1) {
                ts0723_ll_rtmp.setVisibility(View.VISIBLE);
            } else {
                ts0723_ll_rtmp.setVisibility(View.GONE);
            }
            if (devAbilityBean != null && devAbilityBean.getShrink_frame() == 1) {
                ts0723_llShrinkFrame.setVisibility(View.VISIBLE);
                // The read is made only when the row is shown, so on other devices shrinkFrame
                // stays null and a toggle just reverts the switch.
                loadShrinkFrame(node);
            } else {
                ts0723_llShrinkFrame.setVisibility(View.GONE);
            }
            // Reads the attribute held statically by the DVR settings screen; a standard_ch of 0
            // leaves the row as it is and videoStream null, which makes a standard click do
            // nothing.
            if (Ac0723DvrSetActivity.devAttribute != null && Ac0723DvrSetActivity.devAttribute.getValue() != null &&
                    Ac0723DvrSetActivity.devAttribute.getValue().stream != null && Ac0723DvrSetActivity.devAttribute.getValue().stream.standard_ch != 0) {
                // This assigns the same object, not a copy, so the dialog's change to standard_ch
                // also shows up in the DVR screen's static attribute.
                videoStream = Ac0723DvrSetActivity.devAttribute.getValue().stream;
                ts0723_ll_video_standard.setVisibility(View.VISIBLE);
                tv_standard.setText(videoStream.standard_ch == 1 ? "PAL" : "NTSC");
            }
            // Per-channel flags are indexed by node.getDev_ch_no(), which start() also stores as
            // devChNo; a flag array too short for the channel hides the row, as does any flag
            // other than 1.
            if (devAbilityBean != null && devAbilityBean.getCh_info() != null && devAbilityBean.getCh_info().length > node.getDev_ch_no()) {
                if (devAbilityBean.getCh_info()[node.getDev_ch_no()] == 1) {
                    ts0723_ll_channel_info.setVisibility(View.VISIBLE);
                } else {
                    ts0723_ll_channel_info.setVisibility(View.GONE);
                }
            } else {
                ts0723_ll_channel_info.setVisibility(View.GONE);
            }
            if (devAbilityBean != null && devAbilityBean.getCh_audio_encode() != null
                    && devAbilityBean.getCh_audio_encode().length > node.getDev_ch_no()) {
                if (devAbilityBean.getCh_audio_encode()[node.getDev_ch_no()] == 1) {
                    ts0723_ll_channel_audio.setVisibility(View.VISIBLE);
                } else {
                    ts0723_ll_channel_audio.setVisibility(View.GONE);
                }
            } else {
                ts0723_ll_channel_audio.setVisibility(View.GONE);
            }
        } else {
            ts0723_ll_channel_info.setVisibility(View.GONE);
            ts0723_ll_channel_audio.setVisibility(View.GONE);
            ts0723_ll_video_light_setting.setVisibility(View.GONE);
        }
        // The calibration row depends on this dev_type value alone and is set even when there is
        // no ability data.
        if (node.dev_type == 8) {
            ts0723_ll_calibration.setVisibility(View.VISIBLE);
        } else {
            ts0723_ll_calibration.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        ts0723_ll_video_standard.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ai;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.a2s, R.id.a1g, R.id.a1e, R.id.si, R.id.a1a, R.id.a2j, R.id.a2u})
    public void onViewClicked(View v) {
        // Branches that open a plain screen fill intent, which is started after the switch; the
        // others start their own screen or act in place and leave it null.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.a2s:
                intent = new Intent(this, AcDevLightSettings.class);
                intent.putExtra("ts0723deviceId", currentId);
                intent.putExtra("dev_ch_no", devChNo);
                break;
            case R.id.a1g:
                AcChannelInfo.start(this, node);
                break;
            case R.id.a1e:
                AcChannelAudio.start(this, node);
                break;
            case R.id.si:
                // By now the switch has already flipped its own checked state, and that new state
                // is the value the write sends.
                toggleShrinkFrame(node);
                break;
            case R.id.a1a: {
                // Collects every node in the application list whose parentId equals this node's,
                // this node included, and passes them as one list to the correction screen; the
                // loop variable hides the field, hence this.node.
                ArrayList<Ac0723PlayNode> nodes = new ArrayList<>();
                List<Ac0723PlayNode> oriNodes = app.getNodeList();
                for (int i = 0; i < oriNodes.size(); i++) {
                    Ac0723PlayNode node = oriNodes.get(i);
                    if (node.getParentId().equals(this.node.getParentId())) {
                        nodes.add(node);
                    }
                }
                intent = new Intent(this, DoubleScreenCorrectActivity.class);
                intent.putExtra("nodes", nodes);
                break;
            }
            case R.id.a2j:
                AcRtmpSettings.launch(this, node);
                break;
            case R.id.a2u:
                if (videoStream != null) {
                    String[] items = new String[]{"PAL", "NTSC"};
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.xf)
                            .setSingleChoiceItems(items, videoStream.standard_ch - 1, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    videoStream.standard_ch = which + 1;
                                    tv_standard.setText(videoStream.standard_ch == 1 ? "PAL" : "NTSC");
                                    // The label is updated before the write runs on a worker
                                    // thread; the device's reply is used only to decide on the
                                    // reboot prompt.
                                    TaskRunner.execute(() -> {
                                        applyDeviceAttribute(node, videoStream);
                                    });
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }

    }

    /**
     * Writing reuses the value from the earlier read and sends it back with only enable changed,
     * so it needs that read to have succeeded; without it the switch is put back.
     */
    private void toggleShrinkFrame(Ac0723PlayNode node) {
        if (shrinkFrame == null || shrinkFrame.getValue() == null) {
            scShrinkFrame.setChecked(!scShrinkFrame.isChecked());
            return;
        }
        // hideLoading is called in handleShrinkFrameSetResponse once the write's reply reaches the
        // UI thread.
        showLoading();
        TaskRunner.execute(() -> {
            sendShrinkFrameSetting(node);
        });
    }

    /**
     * Stream part of the device attribute, set only in initView when standard_ch is nonzero; the
     * dialog edits it in place.
     */
    public RepDevAttribute.VideoStream videoStream;

    /**
     * Request code 1 is passed so the caller gets a result callback; the node and the ability
     * level go in a bundle as Serializable, and the id and channel go as plain extras.
     */
    public static void start(Activity c, Ac0723PlayNode node, Ac0723DevAbilityLevel devAbilityLevel) {
        Intent intent = new Intent(c, Ac0723ChAdvanceSettings.class);
        intent.putExtra("currentId", node.getConnParams());
        intent.putExtra("dev_ch_no", node.getDev_ch_no());
        Bundle bundle = new Bundle();
        bundle.putSerializable("node", node);
        bundle.putSerializable("devAbilityLevel", devAbilityLevel);
        intent.putExtras(bundle);
        c.startActivityForResult(intent, 1);
    }

    /**
     * Last parsed read reply; null until a read succeeds, and reused for each write with its
     * request type and enable overwritten.
     */
    public Ac0723ShrinkFrame shrinkFrame;

    public Ac0723PlayNode node;

    private void handleShrinkFrameResponse(DevResponse repData) {
        hideLoading();
        // A null reply or ret -1 leaves both the switch and shrinkFrame unchanged, and so does a
        // parse error once its stack trace is printed.
        if (repData != null && repData.ret != -1) {
            try {
                Logger.log("repShrinkFrame", "repShrinkFrame:" + repData.responseJson);
                shrinkFrame = JSON.parseObject(repData.responseJson, Ac0723ShrinkFrame.class);
                Ac0723ShrinkFrame.ValueBean value = shrinkFrame == null ? null : shrinkFrame.getValue();
                if (value != null) {
                    // enable 1 means on; any other value, including the 2 that writes send for
                    // off, unchecks the switch.
                    scShrinkFrame.setChecked(value.enable == 1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void loadShrinkFrame(Ac0723PlayNode node) {
        showLoading();
        TaskRunner.execute(() -> {
            requestShrinkFrame(node);
        });
    }

    /**
     * Runs on a worker thread and blocks in ses.callCustomFunc. The channel comes from this.node and
     * the connection from the argument, which are the same node at the call site.
     */
    private void requestShrinkFrame(Ac0723PlayNode node) {
        DeviceSession ses = app.getDeviceSession();
        byte[] data;
        // A fresh local hides the field; the field is replaced only when the reply is parsed on
        // the UI thread.
        Ac0723ShrinkFrame shrinkFrame = new Ac0723ShrinkFrame();
        // request type 0 reads the setting, 1 writes it
        shrinkFrame.setRequest_Type(0);
        shrinkFrame.setValue(new Ac0723ShrinkFrame
                .ValueBean(this.node.getDev_ch_no(), 0));
        data = shrinkFrame.toBytes();
        // The same function code is sent by all three device calls in this class; they differ in
        // request type and payload object.
        DevResponse repData = ses.callCustomFunc(node.getConnParams(),
                66051, data);
        // The reply is handed to the UI thread because the handler hides the loading indicator and
        // updates the switch.
        runOnUiThread(() -> handleShrinkFrameResponse(repData));
    }

    /**
     * Shown after a standard change when the device reports reboot 1; it only informs, with a
     * single button that dismisses it.
     */
    private void showRebootDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.xf)
                .setMessage(R.string.g4)
                .setPositiveButton(R.string.ep,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).show();
    }

    private void handleShrinkFrameSetResponse(DevResponse repData) {
        hideLoading();
        // The reply is logged and parsed but the result is not kept, so shrinkFrame still holds
        // the values that were sent and the switch is not updated from it.
        if (repData != null && repData.ret != -1) {
            try {
                Logger.log("repShrinkFrame", "repShrinkFrame:" + repData.responseJson);
                JSON.parseObject(repData.responseJson, Ac0723ShrinkFrame.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void sendShrinkFrameSetting(Ac0723PlayNode node) {
        DeviceSession ses = app.getDeviceSession();
        byte[] data;
        shrinkFrame.setRequest_Type(1);
        // Off is encoded as 2 rather than 0, and the read handler treats any value other than 1 as
        // off.
        shrinkFrame.getValue().enable = scShrinkFrame.isChecked() ? 1 : 2;
        data = shrinkFrame.toBytes();
        DevResponse repData = ses.callCustomFunc(node.getConnParams(),
                66051, data);
        runOnUiThread(() -> handleShrinkFrameSetResponse(repData));
    }

    private void applyDeviceAttribute(Ac0723PlayNode node, RepDevAttribute.VideoStream videoStream) {
        DeviceSession ses = app.getDeviceSession();

        byte[] data;
        // Builds a new write request instead of reusing the attribute that was read, so only the
        // channel and standard_ch are filled in.
        RepDevAttribute repDevAttribute = new RepDevAttribute();
        repDevAttribute.setRequest_Type(1);

        RepDevAttribute.ValueBean valueBean = new RepDevAttribute.ValueBean();
        RepDevAttribute.VideoStream stream = new RepDevAttribute.VideoStream();
        valueBean.channel = node.dev_ch_no;
        stream.standard_ch = videoStream.standard_ch;
        valueBean.stream = stream;
        repDevAttribute.setValue(valueBean);

        data = repDevAttribute.toBytes();

        DevResponse repData = ses.callCustomFunc(node.getConnParams(),
                66051, data);
        if (repData != null && repData.ret != -1) {
            Logger.log("setDeviceAttribute", "RepDevAttribute:" + repData.responseJson);

            try {
                RepDevAttribute rep = JSON.parseObject(repData.responseJson, RepDevAttribute.class);
                // The reboot prompt needs result 1, a value and reboot 1; any other reply ends
                // with no message to the user.
                if (rep != null && rep.getResult() == 1 && rep.getValue() != null && rep.getValue().reboot == 1) {
                    runOnUiThread(() -> showRebootDialog());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
