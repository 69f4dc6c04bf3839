/*
 * Runs a two-way video call with one device. The launcher passes a play node in the intent,
 * bindNode loads it into the play layout, and once its video reports full load a VideoCallHelper
 * is built over that player and the camera preview. Talk status events from the helper are posted
 * to the UI thread, where status 1 starts the local preview and talk, and status 0x006c shows a
 * dialog that ends the screen. Back, the layout's hang-up signal and the co button all go through
 * closeCall, which hangs up first when a helper exists.
 */
package com.RenleBex.app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Player.Source.MediaTalkInfo;
import com.ZenvoBex.play.Ac0723PlayLayout;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.tsaplication.android.R;

import lib.common.view.VideoCanvas;
import lib.media.call.talk.VideoCallHelper;
import lib.player.core.VideoPlayer;
import libs.core.service.AuthHolder;
import sdk.core.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class VideoCallActivity extends Ac0723WithBackActivity {
    @BindView(R.id.cp)
    public ImageButton btnOpenCamera;
    @BindView(R.id.cq)
    public ImageButton btnOpenSound;
    @BindView(R.id.cr)
    public ImageButton btnOpenTalk;
    @BindView(R.id.cu)
    public ImageButton btnSwitchCamera;
    public Ac0723PlayNode playNode;
    @BindView(R.id.a3j)
    public Ac0723PlayLayout playLayout;
    public VideoCallHelper callHelper;
    @BindView(R.id.ab5)
    public PreviewView previewView;
    @BindView(R.id.a6b)
    public TextView tvTitle;

    /**
     * Builds the helper from canvas.videoPlayer rather than from the player argument. Until
     * progress reaches 100, callHelper stays null, and closeCall and the camera, talk and switch
     * buttons check for that.
     */
    private void onLoadProgress(VideoCanvas canvas, VideoPlayer videoPlayer, int progress) {
        Logger.log("LoadProgeress", "progress=" + progress);
        // The call is only set up once the video has fully loaded
        if (progress == 100) {
            callHelper = new VideoCallHelper(this, canvas.videoPlayer, previewView);
            callHelper.setOnTalkStatusListener((mediaTalkInfo, msgid) -> dispatchCallStatus(mediaTalkInfo, msgid));
        }

    }

    /**
     * Moves status handling to the UI thread through playLayout.post. When unbinding has nulled
     * playLayout, the status is dropped. The result is always true, whatever happens to the
     * status.
     */
    private boolean dispatchCallStatus(MediaTalkInfo mediaTalkInfo, int msgid) {
        if (playLayout != null) {
            playLayout.post(() -> onCallStatusChanged(msgid, mediaTalkInfo));
        }

        return true;
    }

    /**
     * Runs closeCall on the UI thread, because closeCall touches views and finishes the activity.
     */
    private void hangUpOnUiThread() {
        runOnUiThread(this::closeCall);
    }

    /**
     * callHelper is non-null in the msgid 1 branch, because statuses only come from a listener
     * registered on an existing helper. The talk info is set before preview and talk start. Any
     * msgid other than 1 or 0x006c is ignored.
     */
    private void onCallStatusChanged(int msgid, MediaTalkInfo mediaTalkInfo) {
        if (msgid == 1) {
            previewView.setVisibility(View.VISIBLE);
            callHelper.setTalkInfo(mediaTalkInfo);
            callHelper.startPreview();
            callHelper.startTalk();
        } else if (msgid == 0x006c) {
            (new AlertDialog.Builder(this)).setCancelable(false).setTitle("").setMessage(R.string.cs).setPositiveButton(R.string.ep, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog cannot be cancelled, so this button is its only exit. It finishes
                    // directly, without going through closeCall or hangUp.
                    dialog.dismiss();
                    VideoCallActivity.this.finish();
                }
            }
            ).show();
        }
    }

    private void onBackClicked(View view) {
        closeCall();
    }

    /**
     * The node travels as a Serializable extra under the key playNode, which initData reads back.
     */
    public static void start(Context context, Ac0723PlayNode playNode) {
        Intent intent = new Intent(context, VideoCallActivity.class);
        intent.putExtra("playNode", playNode);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // If the extra is missing, nothing is bound and no call can start, but the back view is
        // still wired below.
        playNode = (Ac0723PlayNode) getIntent().getSerializableExtra("playNode");
        if (playNode != null) {
            bindNode(playNode);
        }

        findViewById(R.id.wk).setOnClickListener(v -> onBackClicked(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ff;
    }

    /**
     * With a helper, it hangs up and then finishes one second later through a runnable posted on
     * tvTitle. Without a helper, it finishes at once.
     */
    public void closeCall() {
        if (callHelper != null) {
            callHelper.hangUp();
            tvTitle.postDelayed(() -> finish(), 1000L);
        } else {
            finish();
        }

    }

    /**
     * Sets up the layout with a single-node list at index 0 using the shared session. Only after
     * initPlayNodes does it read the current canvas in bindVideoFrameListener.
     */
    public void bindNode(Ac0723PlayNode playNode) {
        if (tvTitle != null) {
            tvTitle.setText(playNode.getName());
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        playLayout.setVideoCallHangUpListener(() -> hangUpOnUiThread());
        playLayout.setKeepScreenOn(true);
        List<Ac0723PlayNode> playNodeList = new ArrayList<>();
        playNodeList.add(playNode);
        playLayout.initPlayNodes(this, playNodeList, 0, AuthHolder.session);
        playLayout.setOnePageNum(1);
        // Flips the audio state. The sound button later reads isAudioOpen after its own toggle to
        // choose an icon.
        playLayout.toggleAudio();
        bindVideoFrameListener();
    }

    @Override
    public void onBackPressed() {
        closeCall();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Playback pauses and resumes with the activity, whether or not a call helper exists yet.
        playLayout.pausePlay(true, 0);
        super.onPause();
    }

    @Override
    public void onResume() {
        playLayout.resumePlay();
        super.onResume();
    }

    /**
     * The camera and talk cases set their icon from the toggle's boolean result and do nothing
     * while callHelper is null. In the switch, break and return have the same effect.
     */
    @OnClick({R.id.co, R.id.cp, R.id.cq, R.id.cr, R.id.cu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cp:
                if (callHelper != null) {
                    if (callHelper.toggleCamera()) {
                        btnOpenCamera.setImageResource(R.drawable.dd);
                        break;
                    }

                    btnOpenCamera.setImageResource(R.drawable.de);
                }

                return;
            case R.id.cr:
                if (callHelper != null) {
                    if (callHelper.toggleTalk()) {
                        btnOpenTalk.setImageResource(R.drawable.dj);
                        break;
                    }

                    btnOpenTalk.setImageResource(R.drawable.dk);
                }
                break;
            case R.id.co:
                closeCall();
                break;
            case R.id.cq:
                playLayout.toggleAudio();
                if (playLayout.isAudioOpen()) {
                    btnOpenSound.setImageResource(R.drawable.dg);
                    break;
                }

                btnOpenSound.setImageResource(R.drawable.dh);
                break;
            case R.id.cu:
                if (callHelper != null) {
                    callHelper.switchCamera();
                }
                break;
            default:
                return;
        }

    }

    /**
     * If the layout has no current canvas or the canvas has no player, no load listener is set.
     * callHelper then never gets created, and the call controls stay inert.
     */
    public void bindVideoFrameListener() {
        final VideoCanvas videoCanvas = playLayout.getCurrentVideoCanvas();
        if (videoCanvas != null) {
            VideoPlayer videoPlayer = videoCanvas.videoPlayer;
            if (videoPlayer != null) {
                videoPlayer.setOnLoadProgressListener((loadedPlayer, progress) -> onLoadProgress(videoCanvas, loadedPlayer, progress));
            }
        }

    }
}
