/*
 * Settings screen for one device channel that shows up to three optional rows: video standard,
 * silent mode and a link to local services. Whether each row appears depends on the ability level
 * passed in the intent and on the attribute object held in the static
 * Ac0723DvrSetActivity.devAttribute. Each device request goes through the application's
 * DeviceSession.callCustomFunc on a TaskRunner thread. The reply is then passed through
 * runOnUiThread to a handler that hides the loading indicator and updates the switches or shared
 * state. A successful silent-mode write is copied back into devAttribute, and a failed one flips
 * the switch back. The shrink-frame pair works in two steps: a query stores the parsed reply in
 * shrinkFrame, and sending that reply back requires the query to have filled it first.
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

/**
 * 设备高级设置
 */
public class Ac0723DevAdvanceSettings extends Ac0723WithBackActivity {
    @BindView(R.id.a6b)
    public TextView ts0723title;

    @BindView(R.id.a2u)
    public LinearLayout ts0723_ll_video_standard;

    @BindView(R.id.a20)
    public LinearLayout ts0723_ll_local_severs;

    @BindView(R.id.aab)
    public TextView tv_standard;

    @BindView(R.id.a14)
    public LinearLayout ts0723_llSilent_mode;
    @BindView(R.id.sj)
    public SwitchCompat scSilentMode;

    /**
     * Read from the "currentId" extra, which start() fills with the node's connection params.
     */
    private String currentId;
    private Ac0723DevAbilityLevel abilityLevel;
    /**
     * Same object as devAttribute's stream, not a copy, so standard_base edits made by the dialog
     * are also seen through Ac0723DvrSetActivity.devAttribute.
     */
    public RepDevAttribute.VideoStream videoStream;
    public Ac0723MyApplication app;
    public Ac0723PlayNode node;

    @Override
    public int getLayoutId() {
        return R.layout.ak;
    }

    private int devChannelNo;

    @Override
    public boolean initIntent(Intent intent) {
        // Extras are read from getIntent() rather than from the intent parameter; dev_ch_no falls
        // back to 0 when absent.
        currentId = getIntent().getStringExtra("currentId");
        devChannelNo = getIntent().getIntExtra("dev_ch_no", 0);
        node = (Ac0723PlayNode) getIntent().getSerializableExtra("node");
        return super.initIntent(intent);
    }

    @Override
    public void initView() {
        super.initView();
        app = (Ac0723MyApplication) getApplicationContext();
        // May be null when the screen is opened without an ability level, in which case all three
        // rows stay hidden.
        abilityLevel = (Ac0723DevAbilityLevel) getIntent().getSerializableExtra("devAbilityLevel");
        // Every row starts hidden and is shown only when its feature reports support, so the
        // layout's default visibility does not matter.
        ts0723_ll_video_standard.setVisibility(View.GONE);
        ts0723_llSilent_mode.setVisibility(View.GONE);
        ts0723_ll_local_severs.setVisibility(View.GONE);
        // Rows need both the ability level and a shared devAttribute that has a value; if either
        // is missing nothing is shown.
        if (null != abilityLevel) {
            if (Ac0723DvrSetActivity.devAttribute != null && Ac0723DvrSetActivity.devAttribute.getValue() != null) {
                videoStream = Ac0723DvrSetActivity.devAttribute.getValue().stream;
                // A standard_base of 0 keeps the row hidden; the dialog writes only 1 or 2.
                if (videoStream != null && videoStream.standard_base != 0) {
                    //视频制式
                    ts0723_ll_video_standard.setVisibility(View.VISIBLE);
                    // The label follows standard_base: 1 shows PAL, any other value NTSC.
                    tv_standard.setText(videoStream.standard_base == 1 ? "PAL" : "NTSC");
                }
                int silent_mode = Ac0723DvrSetActivity.devAttribute.getValue().silent_mode;
                // A silent_mode of 0 hides the row; 1 checks the switch, and any other nonzero
                // value, such as the 2 sent for off, leaves it unchecked.
                if (silent_mode != 0) {
                    ts0723_llSilent_mode.setVisibility(View.VISIBLE);
                    scSilentMode.setChecked(silent_mode==1);
                }
                // The local services row appears only when system_server equals 1.
                if (abilityLevel.getValue().getSystem_server() == 1) {
                    //本地服务
                    ts0723_ll_local_severs.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * OnClick方法
     *
     * @param view 视图
     */
    @OnClick( {R.id.a2u, R.id.a20, R.id.sj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a2u:
                if (videoStream != null) {
                    String[] items = {"PAL", "NTSC"};
                    // The checked item is standard_base - 1, so a stored 1 preselects PAL at index
                    // 0 and a stored 2 preselects NTSC at index 1.
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.xf)
                            .setSingleChoiceItems(items, videoStream.standard_base - 1, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // which is 0-based, so adding 1 maps back to the stored code:
                                    // picking NTSC (which = 1) stores 2. The label and the shared
                                    // object change right away, before the device answers.
                                    videoStream.standard_base = which + 1;
                                    tv_standard.setText(videoStream.standard_base == 1 ? "PAL" : "NTSC");
                                    // The device call runs on TaskRunner so the dialog can close
                                    // at once; setVideoStandard handles its own reply.
                                    TaskRunner.execute(() -> applyStandard());
                                    dialog.dismiss();
                                }
                                private void applyStandard(){
                                    setVideoStandard(node, videoStream);
                                }
                            })
                            .show();
                }
                break;
            case R.id.a20:
                // Opens the local services screen with the same node and ability level this screen
                // received.
                Ac0723DevLocalServicesSettings.start(Ac0723DevAdvanceSettings.this, node, abilityLevel);
                break;
            case R.id.sj:
                // The switch has already toggled when the click arrives, so isChecked() gives the
                // new state: on sends 1, off sends 2.
                int silent_mode = (!scSilentMode.isChecked() ? 2 : 1);
                changeSilentMode(node, silent_mode);

        }
    }

    private void queryShrinkFrame(Ac0723PlayNode node) {
        // The loading indicator is shown here and hidden by onShrinkFrameResponse once the
        // background request finishes.
        showLoading();
        TaskRunner.execute(() -> requestShrinkFrame(node));
    }

    //---------------------------------------------------------------------------------------------------------------
    //----------------------------------------------------查询精简录像-------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------
    private Ac0723ShrinkFrame shrinkFrame;

    /**
     * Runs on the UI thread. A null reply or a ret of -1 leaves shrinkFrame unchanged, and a JSON
     * error is printed and otherwise ignored.
     */
    private void onShrinkFrameResponse(DevResponse resp) {
        hideLoading();
        if (resp != null) {
            try {
                if (resp.ret != -1) {
                    Logger.log("repShrinkFrame", "repShrinkFrame:" + resp.responseJson);
                    shrinkFrame = JSON.parseObject(resp.responseJson, Ac0723ShrinkFrame.class);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Request_Type 0 reads the setting. The channel comes from the activity's node field, while
     * the connection params come from the parameter.
     */
    private void requestShrinkFrame(Ac0723PlayNode node) {
        DeviceSession devApi = app.getDeviceSession();
        Ac0723ShrinkFrame call_msg = new Ac0723ShrinkFrame();
        call_msg.setRequest_Type(0);
        call_msg.setValue(new Ac0723ShrinkFrame.ValueBean(this.node.getDev_ch_no(), 0));
        DevResponse resp = devApi.callCustomFunc(node.getConnParams(), 66051, call_msg.toBytes());
        runOnUiThread(() -> onShrinkFrameResponse(resp));
    }

    /**
     * Informational only: the button just dismisses the dialog and no reboot is sent.
     */
    private void showRebootDialog() {
        new AlertDialog.Builder(Ac0723DevAdvanceSettings.this)
                .setTitle(R.string.xf)
                .setMessage(R.string.g4)
                .setPositiveButton(R.string.ep, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void changeSilentMode(Ac0723PlayNode node, int mode) {
        // Shown before the background call; onSilentModeResponse hides it on every path.
        showLoading();
        TaskRunner.execute(() -> setSilentMode(node, mode));
    }

    //---------------------------------------------------------------------------------------------------------------
    //---------------------------------------------------静音模式-----------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------
    private void onSilentModeResponse(DevResponse resp, int silentMode) {
        hideLoading();
        if (resp != null && resp.ret != -1) {
            Logger.log("setDeviceAttribute", "SilentMode:" + resp.responseJson);
            try {
                RepDevAttribute repDevAttribute = JSON.parseObject(resp.responseJson, RepDevAttribute.class);
                // Only a parsed result of 1 counts as success: the new mode is stored in the
                // shared devAttribute so the parent screen sees it, and the return skips the
                // revert. A null reply, ret -1, bad JSON or any other result falls through, so a
                // failed request for mode 1 leaves the switch unchecked.
                if( repDevAttribute != null && repDevAttribute.getResult() == 1 ){
                    if(Ac0723DvrSetActivity.devAttribute != null && Ac0723DvrSetActivity.devAttribute.getValue() != null){
                        Ac0723DvrSetActivity.devAttribute.getValue().silent_mode = silentMode;
                    }
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The device did not take the mode, so the switch goes back to the one it had.
        scSilentMode.setChecked(silentMode != 1);
        showToast(R.string.lr);
    }

    private void setSilentMode(Ac0723PlayNode node, int silentMode) {
        DeviceSession devApi = app.getDeviceSession();
        RepDevAttribute call_msg = new RepDevAttribute();
        // Request_Type 1 writes. Only channel and silent_mode are filled, and the rest of the
        // value keeps its defaults.
        call_msg.setRequest_Type(1);
        RepDevAttribute.ValueBean value = new RepDevAttribute.ValueBean();
        value.channel = node.dev_ch_no;
        value.silent_mode = silentMode;
        call_msg.setValue(value);
        DevResponse resp = devApi.callCustomFunc(node.getConnParams(), 66051, call_msg.toBytes());
        runOnUiThread(() -> onSilentModeResponse(resp, silentMode));
    }

    private void sendShrinkFrameIfValid(Ac0723PlayNode node) {
        // Sends only after a query has stored a reply with a value; otherwise nothing happens and
        // no loading indicator appears.
        if (shrinkFrame != null && shrinkFrame.getValue() != null) {
            showLoading();
            TaskRunner.execute(() -> sendShrinkFrame(node));
        }
    }

    //---------------------------------------------------------------------------------------------------------------
    //---------------------------------------------------精简录像-----------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------
    private void onShrinkFrameSetResponse(DevResponse resp) {
        hideLoading();
        if (resp != null) {
            try {
                if (resp.ret != -1) {
                    Logger.log("repShrinkFrame", "repShrinkFrame:" + resp.responseJson);
                    // The parsed object is not kept; parsing here only surfaces a JSON error in
                    // the log.
                    JSON.parseObject(resp.responseJson, Ac0723ShrinkFrame.class);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void sendShrinkFrame(Ac0723PlayNode node) {
        DeviceSession devApi = app.getDeviceSession();
        // Reuses the queried object and switches it to a write, so the device gets back the values
        // it reported plus any edits made to shrinkFrame.
        shrinkFrame.setRequest_Type(1);
        DevResponse resp = devApi.callCustomFunc(node.getConnParams(), 66051, shrinkFrame.toBytes());
        runOnUiThread(() -> onShrinkFrameSetResponse(resp));
    }

    //---------------------------------------------------------------------------------------------------------------
    //----------------------------------------------------设置视频制式-------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------

    private void setVideoStandard(Ac0723PlayNode node, RepDevAttribute.VideoStream videoStream) {
        DeviceSession devApi = app.getDeviceSession();
        RepDevAttribute call_msg = new RepDevAttribute();
        call_msg.setRequest_Type(1);
        RepDevAttribute.ValueBean value = new RepDevAttribute.ValueBean();
        // A fresh stream object carries only standard_base, so the request does not echo back the
        // other stream fields held locally.
        RepDevAttribute.VideoStream stream = new RepDevAttribute.VideoStream();
        value.stream = stream;
        value.channel = node.dev_ch_no;
        stream.standard_base = videoStream.standard_base;
        call_msg.setValue(value);
        DevResponse resp = devApi.callCustomFunc(node.getConnParams(), 66051, call_msg.toBytes());
        // The whole exchange stays on the background thread. The only outcome that reaches the UI
        // is a successful reply with reboot equal to 1, which posts the reboot notice.
        if (resp != null && resp.ret != -1) {
            Logger.log("setDeviceAttribute", "RepDevAttribute:" + resp.responseJson);
            try {
                RepDevAttribute repDevAttribute = JSON.parseObject(resp.responseJson, RepDevAttribute.class);
                if( repDevAttribute != null && repDevAttribute.getResult() == 1 ){
                    if(repDevAttribute.getValue() != null && repDevAttribute.getValue().reboot == 1){
                        runOnUiThread(() -> showRebootDialog());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 开始一个子页面
     *
     * @param activity                    来源页面
     * @param node                        通道
     * @param abilityLevel                能力
     */
    public static void start(Activity activity, Ac0723PlayNode node, Ac0723DevAbilityLevel abilityLevel) {
        // currentId gets the node's connection params and dev_ch_no its channel. The node and
        // ability level travel as Serializable in a bundle, and the screen is opened with request
        // code 1.
        Intent intent = new Intent(activity, Ac0723DevAdvanceSettings.class);
        intent.putExtra("currentId", node.getConnParams());
        intent.putExtra("dev_ch_no", node.getDev_ch_no());
        Bundle bundle = new Bundle();
        bundle.putSerializable("node", node);
        bundle.putSerializable("devAbilityLevel", abilityLevel);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1);
    }
}
