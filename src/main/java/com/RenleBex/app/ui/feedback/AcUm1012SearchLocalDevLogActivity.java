/*
 * Searches the local network for devices, lists them with pull-to-refresh, and returns the tapped
 * device's details to the caller. initData starts the spinner and a single-thread executor, then
 * calls loadDevices. Its callback stops the spinner, replaces the list (showing an empty view when
 * nothing is found) and forwards status codes to showStatus. A tap on a row's log button opens
 * LogViewerActivity, and any row child click stores RESULT_OK extras. startLogCapture records a
 * device's log to a file while logging is true; back or close then offers to email it through
 * showSendDialog, which clears logging to end the capture.
 */
package com.RenleBex.app.ui.feedback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.ZenvoBex.play.Ac0723LocalDevBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tsaplication.android.R;

import libs.core.service.DeviceService;
import libs.core.service.callback.UploadCallback;
import libs.core.util.AppInfo;
import libs.core.util.AppLog;
import libs.core.util.AppPaths;
import libs.core.util.TaskRunner;
import libs.device.session.DeviceSession;
import libs.image.loader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AcUm1012SearchLocalDevLogActivity extends Ac0723WithBackActivity {

    @BindView(R.id.j7)
    public RecyclerView um1012mRecyclerView;
    @BindView(R.id.j_)
    public SwipeRefreshLayout um1012srl;
    /**
     * Single-thread executor created in initData and handed to every search, then shut down and
     * cleared in onDestroy.
     */
    private ExecutorService executor;
    private DeviceSession logHelper;

    private Um1012LocalDevLogAdapter adapter;
    private String versionName;
    /**
     * Set by the capture thread once a device connects and read by its write loop; clearing it
     * from the UI thread ends that loop, hence volatile.
     */
    public volatile boolean logging = false;
    public String selectedDevId;
    /**
     * Assigned by the capture thread when the log file is created; while it is empty the back key
     * and close button skip the send dialog.
     */
    private String logPath;

    /**
     * Keys under which the chosen device's ID, model, IP, port and channel count are returned to
     * the caller.
     */
    public static final String EXTRA_UMID = "UMID";
    public static final String EXTRA_DEV_NAME = "DEV_NAME";
    public static final String EXTRA_DEV_IP = "DEV_IP";
    public static final String EXTRA_DEV_PORT = "DEV_PORT";
    public static final String EXTRA_DEV_CH_NUM = "DEV_CH_NUM";
    public ImageView imageView;


    public static void launchForResult(Activity activity, int rc) {
        Intent intent = new Intent(activity, AcUm1012SearchLocalDevLogActivity.class);
        activity.startActivityForResult(intent, rc);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cw;
    }

    @Override
    public void initData() {

        super.initData();
        try {
            versionName = AppInfo.getVersionName(this);
            AppLog.print("versionName:" + versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageLoader.with(this).newRequest()
                .load(R.drawable.bm)
                .into(imageView);
        // Measuring before setRefreshing(true) lets the spinner show before the first layout pass.
        um1012srl.measure(0, 0);
        um1012srl.setRefreshing(true);
        um1012srl.setColorSchemeColors(getResources().getColor(R.color.av));

        logHelper = TaskRunner.getSession();
        // The executor must exist before loadDevices, which passes it to the search.
        executor = Executors.newSingleThreadExecutor();
        loadDevices();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        um1012mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new Um1012LocalDevLogAdapter(R.layout.i_);
        adapter.bindToRecyclerView(um1012mRecyclerView);
        imageView = findViewById(R.id.jq);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Ac0723LocalDevBean devInfo = AcUm1012SearchLocalDevLogActivity.this.adapter.getData().get(position);
                selectedDevId = devInfo.getsDevId();
                // Every child click records the device and sets the result, but only the R.id.j9
                // view opens the log viewer. The viewer is given the device ID as its name and
                // connects by the MAC address.
                if (view.getId() == R.id.j9) {
                    LogViewerActivity.start(getActivity(), selectedDevId, devInfo.sAdapterMac_1, devInfo.sIpaddr_1);
                }

                List<Ac0723LocalDevBean> data = AcUm1012SearchLocalDevLogActivity.this.adapter.getData();
                Intent intent = new Intent();
                intent.putExtra(EXTRA_UMID, data.get(position).getsDevId());
                intent.putExtra(EXTRA_DEV_NAME, data.get(position).getsDevModel());
                intent.putExtra(EXTRA_DEV_IP, data.get(position).getsIpaddr_1());
                intent.putExtra(EXTRA_DEV_PORT, data.get(position).getiDevPort());
                intent.putExtra(EXTRA_DEV_CH_NUM, data.get(position).getUsChNum());
                // The screen is not finished here; the result reaches the caller when the user
                // later leaves via back or close.
                setResult(Activity.RESULT_OK, intent);
            }
        });
        um1012srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDevices();
            }
        });

        // If the layout has no R.id.ip view, findViewById returns null and the resulting exception
        // is swallowed, so the screen still opens without a close button.
        try {
            findViewById(R.id.ip).setOnClickListener(this::onCloseClicked);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdown();
        executor = null;
    }

    private void loadDevices() {
        DeviceService.searchLocalDevices(getActivity(), executor, new UploadCallback<List<Ac0723LocalDevBean>, Integer>() {
            @Override
            public void onResult(List<Ac0723LocalDevBean> devBeans) {
                // The binding's unbind nulls the swipe layout, so a search finishing after that is
                // ignored.
                if (um1012srl == null) {
                    return;
                }
                if (um1012srl.isRefreshing()) {
                    um1012srl.setRefreshing(false);
                }
                // The empty layout shows only while the adapter holds no data, so the rows of an
                // earlier non-empty search are dropped first.
                if (devBeans.size() == 0) {
                    adapter.replaceData(devBeans);
                    adapter.setEmptyView(R.layout.e3);
                } else {
                    adapter.replaceData(devBeans);
                }
            }

            @Override
            public void onStatus(Integer state) {
                showStatus(state);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While a capture is running with a device chosen and a file open, back offers to send
            // the log and is consumed. Otherwise logging is cleared so any capture loop ends, and
            // the default back handling runs.
            if (logging && !TextUtils.isEmpty(selectedDevId) && !TextUtils.isEmpty(logPath)) {
                showSendDialog();
                return true;
            }
            logging = false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onCloseClicked(View view) {
        if (logging && !TextUtils.isEmpty(selectedDevId) && !TextUtils.isEmpty(logPath)) {
            showSendDialog();
        } else {
            finish();
        }
    }

    public void showSendDialog() {
        // Logging is cleared before the dialog shows, so the capture loop stops whichever button
        // is pressed; it notices within one 200 ms poll.
        logging = false;

        new AlertDialog.Builder(this)
                .setMessage("LOG:\n" + logPath + "\n\nWhether or not to send an email to helpdesk@mail.example")
                .setPositiveButton(R.string.ep, this::sendLogFromDialog)
                .setNegativeButton(R.string.uu, null)
                .show();
    }

    private void sendLogFromDialog(DialogInterface dialog, int which) {
        sendLogEmail(selectedDevId, logPath);
        dialog.cancel();
    }

    @SuppressLint("IntentReset")
    private void sendLogEmail(String devName, String path) {
        String subject;
        String city = getString(R.string.c4);

        // With an R.string.c4 of "Demo" and version "2.0.1", the subject reads "FEEDBACK From Demo
        // Android-2.0.1".
        subject = "FEEDBACK From " + city + " Android-" + versionName;
        String[] email = new String[]{"helpdesk@mail.example", "helpdesk2@mail.example"};

        // A send-multiple intent carries its attachments as a list in EXTRA_STREAM, here holding
        // the single log file.
        Intent intentSendTo = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intentSendTo.setData(Uri.parse("mailto:"));

        intentSendTo.putExtra(Intent.EXTRA_SUBJECT, subject);
        intentSendTo.putExtra(Intent.EXTRA_TEXT, "feedback：");
        intentSendTo.putExtra(android.content.Intent.EXTRA_EMAIL, email);

        ArrayList<Uri> uris = new ArrayList<Uri>();

        Uri sendUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sendUri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider",
                    new File(path));
            intentSendTo.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            sendUri = Uri.fromFile(new File(path));
        }

        intentSendTo.setType("text/plain");
        uris.add(sendUri);
        intentSendTo.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startActivity(Intent.createChooser(intentSendTo, "Please choose the Email type"));
    }

    /**
     * Runs on its own thread: logging turns on and a file is created only after connect(ip)
     * succeeds. The file name is LOG_DIR + versionName + "_" + the yyyy-MM-dd-HHmmss time +
     * ".txt", so version "2.0.1" gives "2.0.1_<date>-<time>.txt".
     */
    public void startLogCapture(String devName, String ip) {
        new Thread() {
            @Override
            public void run() {
                DeviceSession deviceSession = new DeviceSession();
                deviceSession.open();
                boolean ok = deviceSession.connect(ip);
                if (ok) {
                    logging = true;
                    try {
                        String lineSeparator = System.lineSeparator();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HHmmss");
                        logPath = AppPaths.LOG_DIR + versionName + "_" + sdf.format(new Date()) + ".txt";
                        FileOutputStream out = new FileOutputStream(logPath);
                        // Polls device log lines into the file until logging is switched off
                        while (logging) {
                            String r = deviceSession.readLog();
                            if (!TextUtils.isEmpty(r)) {
                                String s = r + lineSeparator;
                                out.write(s.getBytes());
                            }

                            try {
                                // Polls every 200 ms, so stopping takes at most one sleep plus one
                                // readLog call.
                                Thread.sleep(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The session is closed both on the failed-connect path and after the loop ends or
                // writing throws IOException.
                deviceSession.close();
            }
        }.start();
    }
}
