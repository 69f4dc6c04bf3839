/*
 * Shows the human alarm's three repeater states as switches and saves changes to the device. The
 * node from the intent supplies the connection string and channel, and the current states come
 * from AcMultiAlarmSettings.alarmSettings. On save, a worker thread writes each switch into the
 * repeater array as 1 or 2 and sends a MultiChannelAlarm (operation 112, request type 1) as Gson
 * JSON through the application's session. The loading view is then hidden on the UI thread; a
 * failed call shows a toast and a result of 1 closes the screen.
 */
package com.RenleBex.app.ui.tsDevice.multiAlarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindViews;
import butterknife.OnClick;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.json.Ac0723ChannelInfoRep;
import com.RenleBex.app.json.MultiChannelAlarm;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.alibaba.fastjson.JSON;
import com.tsaplication.android.R;

import libs.device.session.DeviceSession;
import com.google.gson.Gson;

/**
 * Edits the three repeater switches of the human alarm, taken from the settings held in
 * AcMultiAlarmSettings.alarmSettings, and writes them back to the device.
 */
public class AcAlarmRepeater extends Ac0723WithBackActivity {

	@BindViews({R.id.a6i, R.id.a6j, R.id.a6k})
	public SwitchCompat[] scEnables;
	public String connParams;
	public Ac0723PlayNode playNode;
	public MultiChannelAlarm.Enable humanEnable;
	public Ac0723MyApplication app;
	/**
	 * The node is passed serialized under the "node" key that initData reads.
	 */
	public static void start(Context context, Ac0723PlayNode playNode) {
		Intent intent = new Intent(context, AcAlarmRepeater.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("node", playNode);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	@Override
	public void initView() {
		super.initView();
	}
	@Override
	public void initData(Bundle savedInstanceState) {
		app = (Ac0723MyApplication) getApplicationContext();
		super.initData(savedInstanceState);
		playNode = (Ac0723PlayNode) getIntent().getSerializableExtra("node");
		// Without a node, connParams stays null and setDeviceAlarm returns before doing anything.
		if (playNode != null) {
			connParams = playNode.getConnParams();
		}
		// If the shared settings are null, no switch is set and humanEnable stays null, which also
		// makes save a no-op.
		MultiChannelAlarm m = AcMultiAlarmSettings.alarmSettings;
		if(m!=null) {
			humanEnable = m.getValue().getHuman();
			showRepeater(humanEnable);
		}
	}
	@Override
	public int getLayoutId() {
		return R.layout.ae;
	}
	/**
	 * Only an array of exactly three entries is shown; 1 checks a switch and any other value
	 * clears it, so [1,2,1] gives on, off, on.
	 */
	public void showRepeater(MultiChannelAlarm.Enable human) {
		if (human == null) return;
		int[] repeater = human.getRepeater();
		if (repeater == null) return;
		if (repeater.length != 3) return;
		for (int i = 0; i < repeater.length; i++) {
			scEnables[i].setChecked(repeater[i] == 1);
		}
	}
	/**
	 * 设置设备报警开关
	 */
	@OnClick(R.id.xc)
	public void setDeviceAlarm() {
		// Each guard returns silently before the loading view appears, so a blocked save gives no
		// feedback.
		if (humanEnable == null) return;
		int[] repeater  = humanEnable.getRepeater();
		if (repeater == null) return;
		if (repeater.length != 3) return;
		if (TextUtils.isEmpty(connParams) || AcMultiAlarmSettings.alarmSettings == null || humanEnable == null) return;
		showLoading();
		new Thread() {

			@Override
			public void run() {
				// The application's shared session is used and is not released here.
				DeviceSession se = app.getDeviceSession();
				MultiChannelAlarm m = new MultiChannelAlarm();
				m.setOperation(112);
				m.setRequest_Type(1);
				MultiChannelAlarm.ValueBean  value = new MultiChannelAlarm.ValueBean();
				// 1 = switch on, 2 = switch off
				repeater[0] = scEnables[0].isChecked() ? 1 : 2;
				repeater[1] = scEnables[1].isChecked() ? 1 : 2;
				repeater[2] = scEnables[2].isChecked() ? 1 : 2;
				value.setHuman(humanEnable);
				// playNode is non-null here because connParams is only set from a node and the
				// guard above rejects an empty one.
				value.setChannel(playNode.getDev_ch_no());
				m.setValue(value);
				String inputJson = new Gson().toJson(m);
				DevResponse dr  = se.callCustomFunc(connParams, 66051, inputJson.getBytes());
				// Loading is hidden before the response is checked, so every path that returns
				// from callCustomFunc clears it.
				runOnUiThread(this::hideProgress);

				if (dr == null || dr.ret == -1) {
					runOnUiThread(this::showSaveFailed);
				} else {
					// A result other than 1 leaves the screen open with no message.
					Ac0723ChannelInfoRep rep = JSON.parseObject(dr.responseJson, Ac0723ChannelInfoRep.class);
					if (rep != null && rep.getResult() == 1) {
						runOnUiThread(this::finishActivity);
					}
				}
				// This thread was created without a Runnable, so Thread.run has nothing further to
				// execute.
				super.run();
			}
			// These wrappers let runOnUiThread take method references to the activity's methods
			// from inside the anonymous thread.
			private void hideProgress() {
				hideLoading();
			}
			private void showSaveFailed() {
				showToast(R.string.uw);
			}
			private void finishActivity() {
				finish();
			}
		}.start();
	}
}
