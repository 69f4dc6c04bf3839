/*
 * Stand-in for the media SDK's two-way video call, which is not here: there is no real camera or
 * audio. The call is set up over the player's device 500 ms after the helper is made and then
 * reports talk status 1 with the call's MediaTalkInfo; hangUp ends it and reports 0x006c. Status
 * is reported on the main thread. Camera and talk are plain on/off state: startPreview and
 * startTalk turn them on, the toggles flip them and return the new state.
 */
package lib.media.call.talk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.view.PreviewView;

import com.Player.Source.MediaTalkInfo;

import lib.player.core.VideoPlayer;

public class VideoCallHelper {
    public static final int STATUS_TALKING = 1;
    public static final int STATUS_ENDED = 0x006c;

    public interface OnTalkStatusListener {
        boolean onTalkStatus(MediaTalkInfo mediaTalkInfo, int msgid);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTalkStatusListener listener;
    private MediaTalkInfo talkInfo;
    private boolean ended;
    private boolean cameraOn;
    private boolean talkOn;
    private boolean frontCamera = true;

    public VideoCallHelper(Activity activity, VideoPlayer player, PreviewView previewView) {
        MediaTalkInfo info = new MediaTalkInfo();
        info.connParams = player.getConnParams();
        handler.postDelayed(() -> {
            if (!ended) {
                report(info, STATUS_TALKING);
            }
        }, 500);
    }

    public void setOnTalkStatusListener(OnTalkStatusListener listener) {
        this.listener = listener;
    }

    private void report(MediaTalkInfo info, int msgid) {
        if (listener != null) {
            listener.onTalkStatus(info, msgid);
        }
    }

    public void setTalkInfo(MediaTalkInfo talkInfo) {
        this.talkInfo = talkInfo;
    }

    public void startPreview() {
        cameraOn = true;
    }

    public void startTalk() {
        talkOn = true;
    }

    public boolean toggleCamera() {
        cameraOn = !cameraOn;
        return cameraOn;
    }

    public boolean toggleTalk() {
        talkOn = !talkOn;
        return talkOn;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void hangUp() {
        if (ended) {
            return;
        }
        ended = true;
        cameraOn = false;
        talkOn = false;
        handler.post(() -> report(talkInfo, STATUS_ENDED));
    }
}
