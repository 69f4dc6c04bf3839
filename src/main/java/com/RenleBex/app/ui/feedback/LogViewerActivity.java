/*
 * Shows a device's log live on screen while saving it to a file, and lets the user email that
 * file. onCreate reads the extras set by start, shows the name and IP, creates mHandler on the
 * main thread, then starts a capture thread. That thread connects by the MAC address and, while
 * capturing is true, writes each line to the file and posts it to mHandler as message 1, which
 * appends it and scrolls to the bottom. The send button and onDestroy clear capturing, ending the
 * loop so the file and session are closed; send then attaches the file to a mail chooser.
 */
package com.RenleBex.app.ui.feedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.tsaplication.android.R;

import androidx.annotation.NonNull;

import libs.core.util.AppInfo;
import libs.core.util.AppLog;
import libs.core.util.AppPaths;
import libs.device.session.DeviceSession;
import libs.image.loader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogViewerActivity extends Ac0723WithBackActivity {

    private String versionName;
    private String logPath;
    private TextView logView;
    private Button sendButton;
    /**
     * Cleared by the send button or by leaving the screen, which ends the capture loop.
     */
    private volatile boolean capturing = true;
    /**
     * Created on the main thread, so lines posted by the capture thread are shown there.
     */
    private Handler mHandler;

    @SuppressLint({"SetTextI18n", "HandlerLeak"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        try {
            versionName = AppInfo.getVersionName(this);
            AppLog.print("versionName:" + versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logView = findViewById(R.id.n3);
        sendButton = findViewById(R.id.uh);
        ImageView imageView = findViewById(R.id.jq);
        ImageLoader.with(this).newRequest()
                .load(R.drawable.lr)
                .into(imageView);
        findViewById(R.id.ip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Intent intent = getIntent();
        String devName = intent.getStringExtra("devName");
        String macAddress = intent.getStringExtra("macAddress");
        String sIpaddr_1 = intent.getStringExtra("sIpaddr_1");
        TextView nameText = findViewById(R.id.iy);
        nameText.setText(devName);
        TextView ipText = findViewById(R.id.iz);
        ipText.setText(sIpaddr_1);

        sendButton.setOnClickListener(this::onSendClicked);
        // The handler must exist before startCapture below, since the capture thread posts to it
        // without a null check.
        mHandler = new Handler() {

            @Override
            public void handleMessage(@NonNull Message msg) {

                // Message 1 is the only kind posted; its obj is one log line including its line
                // separator.
                if (msg.what == 1) {
                    String result = (String) msg.obj;
                    logView.append(result);
                    logView.append("\n");

                    ScrollView scrollView = findViewById(R.id.n2);
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }
        };


        startCapture(devName, macAddress);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ao;
    }

    @Override
    public void onDestroy() {
        // Clearing the flag before the screen goes lets the capture thread leave its loop, close
        // the file and close the session.
        capturing = false;
        super.onDestroy();
    }

    private void onSendClicked(View view) {

        stopAndSend();
    }

    public static void start(Context ctx, String devName, String macAddress, String sIpaddr_1) {
        Intent it = new Intent(ctx, LogViewerActivity.class);
        it.putExtra("devName", devName);
        it.putExtra("macAddress", macAddress);
        it.putExtra("sIpaddr_1", sIpaddr_1);
        ctx.startActivity(it);
    }

    private void startCapture(String devName, String macAddress) {

        captureToFile(devName, macAddress);
    }

    private void stopAndSend() {

        // capturing is cleared even when there is nothing to send, so pressing send always ends
        // the capture.
        capturing = false;
        // No log file exists while the device is not connected
        if (TextUtils.isEmpty(logPath)) {
            return;
        }

        sendLogEmail(logPath);
    }

    private void captureToFile(String devName, String macAddress) {

        new Thread() {
            @Override
            public void run() {

                DeviceSession deviceSession = new DeviceSession();
                deviceSession.open();

                // The device is reached by MAC address, while devName only names the file; from
                // the search screen it holds the device ID.
                boolean ok = deviceSession.connect(macAddress);
                if (ok) {
                    try {
                        String lineSeparator = System.lineSeparator();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HHmmss");
                        // logPath is written here by the capture thread and read by stopAndSend,
                        // so a send before a successful connect finds it empty and does nothing.
                        // For devName "ABC123" the file is "ABC123_" plus the yyyy-MM-dd-HHmmss
                        // time plus ".txt".
                        logPath = AppPaths.LOG_DIR + devName + "_" + sdf.format(new Date()) + ".txt";
                        FileOutputStream out = new FileOutputStream(logPath);
                        // Writes each log line to the file and shows it on screen
                        while (capturing) {
                            // Unlike the search screen's loop, there is no pause between reads.
                            String log = deviceSession.readLog();
                            if (!TextUtils.isEmpty(log)) {
                                log = log + lineSeparator;
                                out.write(log.getBytes());
                                Message msg = mHandler.obtainMessage(1, log);
                                mHandler.sendMessage(msg);
                            }
                        }
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                // Closed whether or not the connect succeeded.
                deviceSession.close();
            }
        }.start();

    }

    private void sendLogEmail(String path) {

        Intent intentSendTo = new Intent(Intent.ACTION_SEND);
        intentSendTo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri sendUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sendUri = FileProvider.getUriForFile(this,
                    getPackageName() + ".FileProvider",
                    new File(path));
            // setFlags replaces the FLAG_ACTIVITY_NEW_TASK set above, so on these versions only
            // the read grant is set.
            intentSendTo.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            sendUri = Uri.fromFile(new File(path));
        }

        intentSendTo.putExtra(Intent.EXTRA_STREAM, sendUri);
        // The wildcard type lets apps accepting an attachment of any MIME type appear in the
        // chooser.
        intentSendTo.setType("*/*");

        String subject;
        String city = getString(R.string.c4);

        subject = "FEEDBACK From "
                + city
                + " Android-"
                + versionName;
        String[] email = new String[]{"helpdesk@mail.example", "helpdesk2@mail.example"};
        intentSendTo.putExtra(Intent.EXTRA_SUBJECT, subject);
        intentSendTo.putExtra(Intent.EXTRA_TEXT, "feedback：");
        intentSendTo.putExtra(android.content.Intent.EXTRA_EMAIL, email);
        startActivity(Intent.createChooser(intentSendTo, "请选择邮件应用"));
    }

}
