/*
 * launch puts the node in the "playNode" extra, and initIntent refuses to open the screen without
 * it. share sends the device id, the node id and the typed user name to the cloud. The answer
 * arrives through the callback: success shows a confirmation and closes the screen, while failure
 * shows the error code through showError and leaves the screen open.
 */
package com.RenleBex.app.ui.tsDevice.list;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.Player.web.response.DevShareInfo;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.tsaplication.android.R;

import sdk.common.web.WebApi;
import sdk.common.web.callback.UploadCallback;

/**
 * Shares the node's device with another user of the cloud; closes once shared.
 */
public class ShareDevActivity extends Ac0723WithBackActivity {
    public Ac0723PlayNode node;
    public EditText userEdit;

    public static void launch(Activity context, Ac0723PlayNode node) {
        Intent intent = new Intent(context, ShareDevActivity.class);
        intent.putExtra("playNode", node);
        context.startActivity(intent);
    }

    @Override
    public boolean initIntent(Intent intent) {
        node = (Ac0723PlayNode) intent.getSerializableExtra("playNode");
        return node != null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.call_share_dev;
    }

    @Override
    public void initView() {
        userEdit = findViewById(R.id.call_share_user);
        findViewById(R.id.call_share_submit).setOnClickListener(v -> share());
    }

    private void share() {
        // The user name is sent exactly as typed, with no trimming and no empty check.
        WebApi.shareDevice(node.getDevId(), node.getNodeId(), userEdit.getText().toString(),
                new UploadCallback<DevShareInfo, Integer>() {
                    @Override
                    public void onSuccess(DevShareInfo result) {
                        showToast(R.string.call_share_done);
                        finish();
                    }

                    @Override
                    public void onFailure(Integer error) {
                        // The error code is formatted into the request_failed text; the field
                        // keeps its text for another try.
                        showError(error);
                    }
                });
    }
}
