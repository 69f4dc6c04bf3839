/*
 * Shows read-only details for one device channel. On start, a request for the channel in the
 * "node" extra is sent from a worker thread, and the reply fills five text views on the UI thread.
 * A null response, a ret of -1, malformed JSON or a missing value body shows an error toast and
 * closes the screen.
 */
package com.RenleBex.app.ui.tsDevice.extra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.json.Ac0723ChannelInfoReq;
import com.RenleBex.app.json.DevChInfo;
import com.RenleBex.app.json.NetConfig;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.tsaplication.android.R;

import libs.device.session.DeviceSession;
import libs.core.util.TaskRunner;

public class AcChannelInfo extends Ac0723WithBackActivity {
    /**
     * Array positions follow the order of these ids, and applyInfoResponse fills positions 0 to 4
     * in that order.
     */
    @BindViews({R.id.a_k, R.id.a_l, R.id.a_m, R.id.a_n, R.id.a_o})
    public TextView[] tv_infos;

    private Ac0723MyApplication app;
    public Ac0723PlayNode node;
    public NetConfig.ValueBean netConfig;

    @Override
    public void initView(Bundle savedInstanceState) {
        app = (Ac0723MyApplication) getApplicationContext();
        super.initView(savedInstanceState);
        // node must be set before loadChannelInfo, because the worker thread reads its channel
        // number and connection parameters.
        node = (Ac0723PlayNode) getIntent().getSerializableExtra("node");
        loadChannelInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.a6;
    }


    public static void start(Context context, Ac0723PlayNode node) {
        Intent intent = new Intent(context, AcChannelInfo.class);
        Bundle bd = new Bundle();
        bd.putSerializable("node", node);
        intent.putExtras(bd);
        context.startActivity(intent);
    }

    private void loadChannelInfo() {
        showLoading();
        // The blocking request runs on TaskRunner, and its result returns through runOnUiThread.
        TaskRunner.execute(this::fetchChannelInfo);
    }

    private void applyInfoResponse(DevResponse response) {
        hideLoading();
        try {
            if (null == response || response.ret == -1) {
                showToast(R.string.v5);
                finish();
                return;
            }
            DevChInfo info = JSON.parseObject(response.responseJson, DevChInfo.class);
            DevChInfo.ValueBean infoValue = null == info ? null : info.getValue();
            // Here only a missing value body counts as a failed reply; the result field is not
            // read.
            if (null == infoValue) {
                showToast(R.string.v5);
                finish();
                return;
            }

            // The fields map in order to positions 0 to 4: fw_ver, fw_ex, fw_build, p2p_id,
            // dev_model.
            tv_infos[0].setText(infoValue.fw_ver);
            tv_infos[1].setText(infoValue.fw_ex);
            tv_infos[2].setText(infoValue.fw_build);
            tv_infos[3].setText(infoValue.p2p_id);
            tv_infos[4].setText(infoValue.dev_model);
        } catch (JSONException e) {
            showToast(R.string.v5);
            finish();
        }
    }

    // 调用请求获取相关信息
    private void fetchChannelInfo() {
        Ac0723ChannelInfoReq sendJson = new Ac0723ChannelInfoReq();
        // Operation 132 with request type 0 and the node's channel number, sent through custom
        // function 66051.
        sendJson.setOperation(132);
        sendJson.setRequest_Type(0);
        Ac0723ChannelInfoReq.ValueBean chInfoValue = new Ac0723ChannelInfoReq.ValueBean();
        chInfoValue.setChannel(node.getDev_ch_no());
        sendJson.setValue(chInfoValue);

        DeviceSession session = app.getDeviceSession();
        DevResponse response = session.callCustomFunc(node.getConnParams(), 66051, sendJson.toBytes());
        runOnUiThread(() -> applyInfoResponse(response));
    }

    public void onViewClicked(View view) {
    }
}
