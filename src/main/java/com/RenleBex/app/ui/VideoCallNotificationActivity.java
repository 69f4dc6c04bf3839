/*
 * Shows an incoming video call alert for one camera. The alarm message arrives as the message
 * extra, its camera name fills the title, and the screen closes itself after 60 seconds. The
 * matching system notification is cancelled after 3 seconds. cm asks for microphone and camera
 * permission and, once it is granted, opens VideoCallActivity for the matching play node. co sends
 * a pass-through command naming the user to the device and closes. A new intent replaces the
 * message and reschedules both timers.
 */
package com.RenleBex.app.ui;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.Player.web.response.UserInfo;
import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.push.tools.Ac0723AlarmMessage;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.alibaba.fastjson.JSON;
import com.tsaplication.android.R;

import lib.common.node.PlayNodeHelper;
import lib.common.permission.callback.PermissionCallback;
import libs.device.session.DeviceSession;
import sdk.core.log.Logger;

import java.util.List;

public class VideoCallNotificationActivity extends Ac0723WithBackActivity {
    /**
     * Null when the intent has no message extra. In that case cm does nothing, and co only closes.
     */
    public Ac0723AlarmMessage alarmMessage;
    private Ac0723MyApplication app;
    public NotificationManager notificationManager;
    @BindView(R.id.a6b)
    public TextView tvTitle;
    /**
     * A single shared instance, so removeCallbacks can find and cancel the pending 60 second
     * close.
     */
    public Runnable hideRunnable = () -> closeIfActive();
    private static final int PERMISSION_REQUEST_CODE = 1;

    private void closeIfActive() {
        if (!this.isFinishing()) {
            this.finish();
        }
    }

    /**
     * Runs 3 seconds after scheduling. It does nothing once the screen is finishing, so answering
     * within that time leaves the notification in place.
     */
    private void cancelNotification() {
        if (!this.isFinishing() && this.alarmMessage != null) {
            NotificationManager nm = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(this.alarmMessage.notificationId);
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        app = (Ac0723MyApplication) this.getApplicationContext();
        alarmMessage = (Ac0723AlarmMessage) this.getIntent().getSerializableExtra("message");
        if (alarmMessage != null) {
            tvTitle.setText(alarmMessage.CameraName);
        }

        this.scheduleAutoDismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg;
    }

    public void openVideoCall() {
        // Looks up CameraId in the application's node list. If no node matches, nothing happens
        // and the screen stays open.
        Ac0723PlayNode playNode = alarmMessage == null ? null : PlayNodeHelper.findPlayNode(app.getNodeList(), alarmMessage.CameraId);
        if (alarmMessage != null && playNode != null) {
            VideoCallActivity.start(this, playNode);
            this.finish();
        }

    }

    /**
     * The 3 second cancel uses a fresh lambda each time, so it is never removed. The 60 second
     * close is reset each time instead. For example, a new intent arriving at 50 seconds moves the
     * close to 110 seconds.
     */
    public void scheduleAutoDismiss() {
        if (this.alarmMessage != null && this.alarmMessage.notificationId != 0) {
            this.tvTitle.postDelayed(() -> cancelNotification(), 3000L);
        }

        if (this.tvTitle != null) {
            this.tvTitle.removeCallbacks(this.hideRunnable);
            this.tvTitle.postDelayed(this.hideRunnable, 60000L);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Removes the pending close so it cannot run after destruction. The 3 second cancel is not
        // removed, but it checks isFinishing.
        if (this.tvTitle != null) {
            this.tvTitle.removeCallbacks(this.hideRunnable);
        }

        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.alarmMessage = (Ac0723AlarmMessage) intent.getSerializableExtra("message");
        // Clears the title first, so a new intent without a message shows an empty title rather
        // than the previous camera.
        this.tvTitle.setText(null);
        if (this.alarmMessage != null) {
            this.tvTitle.setText(this.alarmMessage.CameraName);
        }

        this.scheduleAutoDismiss();
    }

    @OnClick({R.id.cm, R.id.co})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cm:
                // When checkPermissions returns true the call opens at once. Otherwise the
                // callback reports the outcome, and onGranted opens the same call.
                if (this.checkPermissions(R.string.x_, PERMISSION_REQUEST_CODE, new PermissionCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDenied(int requestCode, List<String> deniedList) {
                        Toast.makeText(getActivity(), R.string.x_, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onGranted(int requestCode, List<String> grantedList) {
                        VideoCallNotificationActivity.this.openVideoCall();
                    }

                    @Override
                    public void onNeverAskAgain(int requestCode, List<String> neverAskPermList) {
                        showPermissionSettingDialog(R.string.p2, R.string.ox, 2);
                    }
                },
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA})) {
                    this.openVideoCall();
                }
                break;
            case R.id.co:
                if (this.alarmMessage != null) {
                    UserInfo user = UserInfo.getUserInfo(this.getActivity());
                    // An empty name is sent when there is no user, the user is in local mode, or
                    // the full name is blank.
                    String loginName = "";
                    if (user != null && !user.isLocalMode() && !TextUtils.isEmpty(user.getFullName())) {
                        loginName = user.getFullName();
                    }

                    // toJSONString quotes and escapes the name, so the spliced text stays valid
                    // JSON. For example, an empty name yields "user":"".
                    String sendData = "{\"cmd\":4,\"op\": 2,\"param\":{\"ch_no\":1,\"user\":" + JSON.toJSONString(loginName) + "}}";
                    Logger.log("SendTransDataToDevice", sendData);
                    // Sends the JSON text with the value 102 to the device identified by DevUmid.
                    DeviceSession.getInstance().sendTransData(this.alarmMessage.DevUmid, 102, sendData);
                }

                // Closes even when there is no message, then falls through into the empty default.
                this.finish();
            default:
                break;
        }

    }

    /**
     * Starts without a message extra, so the title stays blank and only the 60 second close is
     * scheduled.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, VideoCallNotificationActivity.class));
    }
}
