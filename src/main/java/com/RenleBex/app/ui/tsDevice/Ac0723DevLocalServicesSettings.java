/*
 * Screen that reads a device channel's NVR link (client) and ONVIF settings when it opens, shows a
 * row and switch for each one the device supports, and writes both settings back whenever either
 * switch is clicked. Reads and writes run on TaskRunner through the cached DeviceSession, and
 * replies are handled on the UI thread. nvrLinkEnabled and onvifEnabled hold the states from the
 * last successful query and are used to restore the switches when a write fails. The port and
 * support values from that query are sent back unchanged with each write. initIntent must set
 * currentId and devChannelNo before initView starts the query.
 */
package com.RenleBex.app.ui.tsDevice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.json.RequsetPortConfig;
import com.RenleBex.app.json.RespPortConfig;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.ZenvoBex.play.Ac0723DevAbilityLevel;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.tsaplication.android.R;

import libs.device.session.DeviceSession;
import sdk.core.log.Logger;
import libs.core.util.TaskRunner;

/**
 * 设备本地服务配置
 */
public class Ac0723DevLocalServicesSettings extends Ac0723WithBackActivity {
    /**
     * currentId is the address given to callCustomFunc and devChannelNo the channel in each
     * request; start() puts both from the node.
     */
    private String currentId;
    /**
     * Defaults to 0 when the intent carries no dev_ch_no.
     */
    private int devChannelNo;
    /**
     * Set in initView and then used from background threads, so the query may start only after it
     * is assigned.
     */
    private DeviceSession devApi;

    @Override
    public int getLayoutId() {
        return R.layout.al;
    }


    @BindView(R.id.sk)
    public SwitchCompat scNvrLinkPorte;

    @BindView(R.id.sl)
    public SwitchCompat scOnvifPort;

    @BindView(R.id.a29)
    public LinearLayout ll_nvr_link_setting;

    @BindView(R.id.a2a)
    public LinearLayout ll_onvif_setting;

    @BindView(R.id.pt)
    public EditText et_nvr_link_port;

    @BindView(R.id.px)
    public EditText et_onvif_port;
    /**
     * Set only by a successful query. A successful write leaves them unchanged, so a later failed
     * write restores the state from the last query.
     */
    private boolean nvrLinkEnabled;
    private boolean onvifEnabled;

    @Override
    public boolean initIntent(Intent intent) {
        currentId = getIntent().getStringExtra("currentId");
        devChannelNo = getIntent().getIntExtra("dev_ch_no", 0);
        node = (Ac0723PlayNode) getIntent().getSerializableExtra("node");
        return super.initIntent(intent);
    }

    public Ac0723MyApplication app;
    public Ac0723PlayNode node;

    @Override
    public void initView() {
        super.initView();
        app = (Ac0723MyApplication) getApplicationContext();
        devApi = app.getDeviceSession();
        // The query starts as soon as the views are bound.
        queryPortConfig();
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
    @OnClick( {R.id.a5h, R.id.sk, R.id.sl})
    public void onViewClicked(View view) {
        // a5h is bound to this method but falls through to default with no action.
        switch (view.getId()) {
            case R.id.sk:
            // Either switch sends the full configuration, including the state of the switch that
            // was not clicked.
            case R.id.sl:
                savePortConfig();
                break;
            default:
                break;
        }
    }

    /**
     * Accepts 0 through 65535 inclusive.
     */
    private boolean isValidPort(int port) {
        return port >= 0 && port <= 65535;
    }

    /**
     * Filled by the last successful query and sent back as they are in each write; they stay 0 if
     * no query succeeded.
     */
    public int devLinkPort;
    public int clientSupport;
    public int onvifSupport;
    public int onvifPort;

    //---------------------------------------------------------------------------------------------------------------
    //----------------------------------------------------查询端口配置-------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------

    private void queryPortConfig() {
        showLoading();
        TaskRunner.execute(() -> requestPortConfig());
    }

    private void onPortConfigResponse(DevResponse resp) {
        hideLoading();
        // A null reply or a ret of -1 shows an error toast. A JSON error or a result other than 1
        // leaves the views as they were, with no toast.
        if (resp != null && resp.ret != -1) {
            RespPortConfig respPortConfig = null;
            try {
                respPortConfig = JSON.parseObject(resp.responseJson, RespPortConfig.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(respPortConfig != null){
                if( respPortConfig.getResult() == 1){
                    clientSupport = respPortConfig.getValue().getClient();
                    devLinkPort = respPortConfig.getValue().getDev_link_port();
                    onvifSupport = respPortConfig.getValue().getOnvif();
                    onvifPort = respPortConfig.getValue().getOnvif_port();
                    Logger.log("DevLocalServicesSettings", "isSupportClient = -----> "+clientSupport + " clintport = -----> "+devLinkPort);
                    Logger.log("DevLocalServicesSettings", "isSupportOnvif = -----> "+onvifSupport + " onvifport = -----> "+onvifPort);

                    //view
                    if( clientSupport != 0){
                        ll_nvr_link_setting.setVisibility(View.VISIBLE);
                    }else{
                        ll_nvr_link_setting.setVisibility(View.GONE);
                    }
                    if( onvifSupport != 0){
                        ll_onvif_setting.setVisibility(View.VISIBLE);
                    }else{
                        ll_onvif_setting.setVisibility(View.GONE);
                    }

                    //state
                    nvrLinkEnabled = (respPortConfig.getValue().getClient() == 1);
                    onvifEnabled = (respPortConfig.getValue().getOnvif() == 1);
                    scOnvifPort.setChecked(onvifEnabled);
                    scNvrLinkPorte.setChecked(nvrLinkEnabled);
                }
            }
        } else {
            showToast(R.string.v5);
        }
    }

    private void requestPortConfig() {
        RequsetPortConfig call_msg = new RequsetPortConfig();
        // Request_Type 0 reads; only the channel is filled in.
        call_msg.setRequest_Type(0);
        RequsetPortConfig.ValueBean value = new RequsetPortConfig.ValueBean();
        value.channel = devChannelNo;
        call_msg.setValue(value);
        DevResponse resp = devApi.callCustomFunc(currentId, 66051, call_msg.toBytes());
        runOnUiThread(() -> onPortConfigResponse(resp));
    }

    //---------------------------------------------------------------------------------------------------------------
    //---------------------------------------------------设置端口配置-------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------

    private void showRebootDialog() {
        // Informational only: the button just closes the dialog.
        new AlertDialog.Builder(Ac0723DevLocalServicesSettings.this)
                .setTitle(R.string.k)
                .setMessage(R.string.g4)
                .setPositiveButton(R.string.ep, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Success needs a value and a result of 1: reboot equal to 1 shows the reboot notice, and
     * anything else shows the saved toast. Every other path, including bad JSON, resets both
     * switches to the last queried states and shows the failure toast.
     */
    private void onPortConfigSetResponse(DevResponse resp) {
        hideLoading();
        if (resp != null && resp.ret != -1) {
            try {
                RespPortConfig respPortConfig = JSON.parseObject(resp.responseJson, RespPortConfig.class);
                if(respPortConfig != null && respPortConfig.getValue() != null && respPortConfig.getResult() == 1){
                    if(respPortConfig.getValue().reboot == 1){
                        runOnUiThread(() -> showRebootDialog());
                    }else{
                        showToast(R.string.lv);
                    }
                }else{
                    scNvrLinkPorte.setChecked(nvrLinkEnabled);
                    scOnvifPort.setChecked(onvifEnabled);
                    showToast(R.string.lr);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                scNvrLinkPorte.setChecked(nvrLinkEnabled);
                scOnvifPort.setChecked(onvifEnabled);
                showToast(R.string.lr);
            }
        } else {
            scNvrLinkPorte.setChecked(nvrLinkEnabled);
            scOnvifPort.setChecked(onvifEnabled);
            showToast(R.string.lr);
        }
    }

    private void sendPortConfig() {
        RequsetPortConfig call_msg = new RequsetPortConfig();
        // Request_Type 1 writes. Each switch maps to 1 when on and 2 when off, matching the codes
        // the query reads.
        call_msg.setRequest_Type(1);
        RequsetPortConfig.ValueBean value = new RequsetPortConfig.ValueBean();
        value.channel = devChannelNo;
        value.setOnvif_port(onvifPort);
        value.setDev_link_port(devLinkPort);
        if( scNvrLinkPorte.isChecked() ){
            value.setClient(1);
        }else{
            value.setClient(2);
        }
        if( scOnvifPort.isChecked() ){
            value.setOnvif(1);
        }else{
            value.setOnvif(2);
        }

        call_msg.setValue(value);
        DevResponse resp = devApi.callCustomFunc(currentId, 66051, call_msg.toBytes());
        runOnUiThread(() -> onPortConfigSetResponse(resp));
    }

    private void savePortConfig() {
        // Shown before the write and hidden by onPortConfigSetResponse when the reply arrives.
        showLoading();
        TaskRunner.execute(() -> sendPortConfig());
    }

    /**
     * 开始一个子页面
     *
     * @param activity                    来源页面
     * @param node                        通道
     * @param abilityLevel                能力
     */
    public static void start(Activity activity, Ac0723PlayNode node, Ac0723DevAbilityLevel abilityLevel) {
        // Builds the same extras as the advance settings screen: connection params, channel, and
        // the node and ability level in a bundle, with request code 1.
        Intent intent = new Intent(activity, Ac0723DevLocalServicesSettings.class);
        intent.putExtra("currentId", node.getConnParams());
        intent.putExtra("dev_ch_no", node.getDev_ch_no());
        Bundle bundle = new Bundle();
        bundle.putSerializable("node", node);
        bundle.putSerializable("devAbilityLevel", abilityLevel);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1);
    }
}
