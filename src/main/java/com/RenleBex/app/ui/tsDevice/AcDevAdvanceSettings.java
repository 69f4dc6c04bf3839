/*
 * Shows an advanced settings screen for one device node, with rows for light settings and
 * dual-screen calibration. launch packs the node's connection parameters, channel number, the node
 * and its ability object into an intent. initIntent reads these back into fields, and initView
 * uses the ability data and node type to decide which rows are visible. A tap on a visible row
 * opens the matching screen. initView dereferences node, so it relies on initIntent having filled
 * it first.
 */
package com.RenleBex.app.ui.tsDevice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.RenleBex.app.ui.play.DoubleScreenCorrectActivity;
import com.ZenvoBex.play.Ac0723DevAbilityLevel;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.tsaplication.android.R;

import java.util.ArrayList;
import java.util.List;

public class AcDevAdvanceSettings extends Ac0723WithBackActivity {

    @BindView(R.id.a42)
    public TextView tsf0723title;
    @BindView(R.id.a0o)
    public LinearLayout tsid0723_ll_video_light_setting;
    @BindView(R.id.zj)
    public LinearLayout tsid0723_ll_calibration;
    public Ac0723MyApplication app;
    private String deviceId;
    private int channelNo;
    public Ac0723PlayNode node;

    /**
     * Callers must pass a non-null node, because its getters run before anything is stored; node
     * and devAbilityLevel travel as Serializable extras. The screen starts with request code 1 so
     * the caller can match the result.
     */
    public static void launch(Activity activity, Ac0723PlayNode node,Ac0723DevAbilityLevel devAbilityLevel) {
        Intent intent = new Intent(activity, AcDevAdvanceSettings.class);
        intent.putExtra("currentId", node.getConnParams());
        intent.putExtra("dev_ch_no", node.getDev_ch_no());
        Bundle bundle = new Bundle();
        bundle.putSerializable("node", node);
        bundle.putSerializable("devAbilityLevel", devAbilityLevel);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dev_advance_settings;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.zj,R.id.a0o})
    public void onViewClicked(View view) {
        // Any other view id leaves intent null, so the guard below skips the launch instead of
        // starting nothing.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.a0o:
                intent = new Intent(this, AcDevLightSettings.class);
                intent.putExtra("ts0723deviceId",deviceId);
                intent.putExtra("dev_ch_no",channelNo);
                break;
            case R.id.zj:
                //双屏校正
                ArrayList<Ac0723PlayNode> nodes = new ArrayList<>();
                // Collects every node from the application-wide list whose parent id equals this
                // node's, including the current node if it is listed. Example: nodes A(p1), B(p1)
                // and C(p2) with current parent p1 give [A, B].
                List<Ac0723PlayNode> playNodes = app.getNodeList();
                for (int i = 0; i < playNodes.size(); i++) {
                    Ac0723PlayNode playNode = playNodes.get(i);
                    if (playNode.getParentId().equals(node.getParentId())) {
                        nodes.add(playNode);
                    }
                }
                intent = new Intent(this, DoubleScreenCorrectActivity.class);
                intent.putExtra("nodes", nodes);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public boolean initIntent(Intent extras) {
        deviceId = getIntent().getStringExtra("currentId");
        // Defaults to channel 0 when the extra is absent; this index later selects the per-channel
        // light flag.
        channelNo = getIntent().getIntExtra("dev_ch_no",0);
        node = (Ac0723PlayNode) getIntent().getSerializableExtra("node");
        return super.initIntent(extras);
    }

    @Override
    public void initView() {
        super.initView();
        // Cast to the application class so that onViewClicked can read the shared node list.
        app = (Ac0723MyApplication) getApplicationContext();
        //仪器灯
        Ac0723DevAbilityLevel devAbilityLevel = (Ac0723DevAbilityLevel) getIntent().getSerializableExtra("devAbilityLevel");
        if(devAbilityLevel != null) {
            Ac0723DevAbilityLevel.ValueBean value = devAbilityLevel.getValue();
            if (value != null) {
                // A device-wide flag of 1 shows the light row whatever the per-channel list holds.
                if (value.getLamp_Light() == 1) {
                    tsid0723_ll_video_light_setting.setVisibility(View.VISIBLE);
                } else {
                    List<Integer> lightConf = value.getLight_Conf();
                    if (lightConf == null) {
                        tsid0723_ll_video_light_setting.setVisibility(View.GONE);
                    } else {
                        // The size check keeps get from going out of range. Example: channelNo 2
                        // with [0,0,1] shows the row, while [1,1] hides it because size 2 is not
                        // greater than 2.
                        if (lightConf.size()>channelNo && lightConf.get(channelNo) == 1 ) {
                            tsid0723_ll_video_light_setting.setVisibility(View.VISIBLE);
                        } else {
                            tsid0723_ll_video_light_setting.setVisibility(View.GONE);

                        }
                    }
                }
            } else {
                tsid0723_ll_video_light_setting.setVisibility(View.GONE);

            }
        }else{
            tsid0723_ll_video_light_setting.setVisibility(View.GONE);

        }

        // Only nodes whose dev_type is 8 get the calibration row; every other type hides it.
        if(node.dev_type == 8){
            tsid0723_ll_calibration.setVisibility(View.VISIBLE);
        }else {
            tsid0723_ll_calibration.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }
}
