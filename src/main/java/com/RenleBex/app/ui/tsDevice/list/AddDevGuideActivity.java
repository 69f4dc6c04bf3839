/*
 * Lets the user choose a time zone for a device and send it to that device, or skip to the home
 * screen. initData reads the device connection string from the intent and sets timeZoneId from the
 * phone's default zone. The picker returns a new zone through onActivityResult. The save button
 * runs the device call on a TaskRunner worker, and the result is then handed back to the UI
 * thread, which goes home. connectParam and timeZoneId are the state shared between the UI steps
 * and the worker.
 */
package com.RenleBex.app.ui.tsDevice.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.ui.Ac0723MainHomeActivity;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.RenleBex.app.ui.tsDevice.SelectTimeZoneActivity;
import com.ZenvoBex.play.RepDevAttribute;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.cretin.tools.select.model.SelectModel;
import com.tsaplication.android.R;

import libs.core.util.TaskRunner;
import sdk.core.log.Logger;
import libs.device.session.DeviceSession;

import java.util.TimeZone;

public class AddDevGuideActivity extends Ac0723WithBackActivity {
    @BindView(R.id.a9t)
    public TextView tv_city_zone;
    public String timeZoneId;
    public String connectParam;
    public Ac0723MyApplication app;
    /**
     * The connection string travels under the "connectParam" key, which initData reads back.
     */
    public static void start(Context context, String connectParam) {
        Intent intent = new Intent(context, AddDevGuideActivity.class);
        intent.putExtra("connectParam", connectParam);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        app = (Ac0723MyApplication) getApplicationContext();
        connectParam = getIntent().getStringExtra("connectParam");
        // Seeding timeZoneId with the phone's zone means saving without opening the picker sends
        // the phone's own zone id.
        TimeZone t = TimeZone.getDefault();
        timeZoneId = t.getID();
        // The label shows the display name above the zone id, on two lines.
        tv_city_zone.setText(t.getDisplayName() + "\n" + t.getID());
    }
    @Override
    public int getLayoutId() {
        return R.layout.ab;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one passed to launchForResult below. The label then shows the
        // model's name, while timeZoneId takes the id kept in the model's extra.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            SelectModel model = (SelectModel) data.getSerializableExtra("model");
            if (model != null) {
                timeZoneId = (String) model.getExtra();
                tv_city_zone.setText(model.getName());
            }
        }
    }
    /**
     * Handles the time zone picker, skip and save buttons.
     *
     * @param root the clicked view
     */
    @OnClick({ R.id.ln, R.id.de, R.id.d4 })
    @SuppressLint({ "SimpleDateFormat", "HandlerLeak" })
    public void updateTimeZone(View root) {
        // ln opens the picker, de goes home without contacting the device, and d4 sends the chosen
        // zone.
        switch (root.getId())
        {
            case R.id.ln:
                SelectTimeZoneActivity.launchForResult(this, 1);
                break;
            case R.id.de:
                startActivity(new Intent(getActivity(), Ac0723MainHomeActivity.class));
                finish();
                break;
            case R.id.d4: {
                // The loading view shown here is hidden only in goHome, after the device call
                // returns.
                showLoading();

                // The blocking device call is run off the UI thread; it reads the connectParam and
                // timeZoneId values current when the worker runs.
                TaskRunner.execute(this::saveTimeZone);
            }
            break;
        }
    }
    /**
     * Must run on the UI thread because it touches the loading view and starts an activity. It
     * replaces this screen with the home screen.
     */
    private void goHome()
    {
        hideLoading();
        startActivity(new Intent( getActivity(), Ac0723MainHomeActivity.class));
        finish();
    }
    private void saveTimeZone() {
        sendTimeZone(connectParam, timeZoneId);
    }
    /**
     * Sends the time zone to the device, then returns to the home screen.
     */
    private void sendTimeZone(String connParams, String timeZone) {
        // Each send opens its own session and releases it right after the response, before the
        // response is inspected.
        DeviceSession sess = new DeviceSession();
        RepDevAttribute repDevAttribute = new RepDevAttribute();
        // The attribute request is serialized by toBytes and sent with function code 66051, the
        // same code the alarm repeater screen uses.
        repDevAttribute.setRequest_Type(1);
        RepDevAttribute.ValueBean valueBean = new RepDevAttribute.ValueBean();
        RepDevAttribute.TimeZone  time = new RepDevAttribute.TimeZone();
        valueBean.time = time;
        time.zone_info = timeZone;
        repDevAttribute.setValue(valueBean);
        DevResponse dr = sess.callCustomFunc(connParams,
                66051, repDevAttribute.toBytes());
        sess.release();
        // A null response or ret of -1 skips logging and parsing. Otherwise the parsed result is
        // read but not acted on, and a malformed body only prints a stack trace.
        if (dr != null && dr.ret != -1) {
            Logger.log("setDeviceAttribute", "RepDevAttribute:" + dr.responseJson);
            try {
                JSON.parseObject(dr.responseJson,
                        RepDevAttribute.class).getResult();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Whatever the response, the user is sent home once callCustomFunc returns.
        runOnUiThread(this::goHome);

    }
}
