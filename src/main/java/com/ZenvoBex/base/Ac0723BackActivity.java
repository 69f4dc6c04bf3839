/*
 * Subclasses override only the hooks they need, usually initIntent to read extras and initView to
 * find views and start work; every default is empty or returns true. Shared helpers also live
 * here: the loading dialog, toasts, error text and the permission flow. checkPermissions stores
 * one callback, and onRequestPermissionsResult passes the system's answer to it once and then
 * clears it. onDestroy dismisses the dialog and releases the ButterKnife bindings.
 */
package com.ZenvoBex.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tsaplication.android.R;

import lib.common.permission.callback.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen. onCreate runs the hooks in this order: initIntent (false finishes the
 * screen), setContentView(getLayoutId()), ButterKnife.bind, init, initData(Bundle),
 * initView(Bundle) (which calls initView()), initData().
 */
public abstract class Ac0723BackActivity extends AppCompatActivity {
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;
    private PermissionCallback permissionCallback;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so a subclass that rejects its intent never inflates a
        // layout or reaches the other hooks.
        if (!initIntent(getIntent())) {
            finish();
            return;
        }
        setContentView(getLayoutId());
        // Bound after the layout is set, so the bound views exist by the time init and the later
        // hooks run.
        unbinder = ButterKnife.bind(this);
        init();
        // Both initData overloads run: the Bundle one before the views are set up, the no-argument
        // one after initView. Work that needs views belongs in the latter.
        initData(savedInstanceState);
        initView(savedInstanceState);
        initData();
    }

    public boolean initIntent(Intent intent) {
        return true;
    }

    public void init() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initView(Bundle savedInstanceState) {
        // A subclass that overrides this overload must call initView() itself, or the no-argument
        // hook is skipped.
        initView();
    }

    public void initView() {
    }

    public void initData() {
    }

    @Override
    public void onDestroy() {
        // Dismissed here so a dialog still showing is closed with the screen when it ends
        // mid-load.
        hideLoading();
        // Null when initIntent rejected the screen, because binding never ran.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    public Activity getActivity() {
        return this;
    }

    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    public void showLoading() {
        // Created once and reused, so repeated calls show the same dialog. It is not cancelable,
        // so the back button cannot close it; only hideLoading or onDestroy does.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.loading));
            loadingDialog.setCancelable(false);
        }
        // Skipped once the screen is finishing, so a late call does not open a dialog on a closing
        // screen.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        // Does nothing when no dialog exists or it is already hidden, so the call may be repeated.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(int msgId) {
        Toast.makeText(this, msgId, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showError(Integer errorCode) {
        // The code fills the placeholder of the request_failed string; for example, code 5 shows
        // as 5 in that text.
        showToast(getString(R.string.request_failed, errorCode));
    }

    public void showStatus(Integer status) {
        showToast(getString(R.string.search_status, status));
    }

    /**
     * Returns true when every permission is already granted. Otherwise asks for the missing ones
     * and reports the answer to the callback.
     */
    public boolean checkPermissions(int rationaleId, int requestCode, PermissionCallback callback, String... permissions) {
        // Collects only the permissions not yet granted, so the system is asked just for those.
        // With no permissions given, the list stays empty and the method returns true at once.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // Only one callback is held: a second request before the first is answered replaces it,
        // and the first callback is never called.
        permissionCallback = callback;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Taken and cleared first, so each callback receives at most one answer.
        PermissionCallback callback = permissionCallback;
        permissionCallback = null;
        if (callback == null) {
            return;
        }
        // Empty arrays mean the request was interrupted; this is reported as onCancel.
        if (permissions.length == 0) {
            callback.onCancel();
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> neverAsk = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                denied.add(permissions[i]);
            } else {
                neverAsk.add(permissions[i]);
            }
        }
        // Exactly one outcome is reported, by precedence: any never-ask-again permission wins over
        // plain denials, which win over grants. onGranted is therefore called only when every
        // permission was granted.
        if (!neverAsk.isEmpty()) {
            callback.onNeverAskAgain(requestCode, neverAsk);
        } else if (!denied.isEmpty()) {
            callback.onDenied(requestCode, denied);
        } else {
            callback.onGranted(requestCode, granted);
        }
    }

    /**
     * Explains that permissions are missing and offers the app's system settings page.
     */
    public void showPermissionSettingDialog(int titleId, int messageId, int requestCode) {
        new AlertDialog.Builder(this)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(R.string.ep, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null));
                    // Started for a result with the caller's request code, so the subclass can
                    // tell the return from settings apart and check again.
                    startActivityForResult(intent, requestCode);
                })
                .setNegativeButton(R.string.uu, null)
                .show();
    }
}
