/*
 * Stand-in for the media SDK's player, which is not here: there is no real video. play()
 * connects to the simulated device by the node's connection string through DeviceSession and
 * reports load progress 25, 50, 75 and 100 on the main thread, one step every 100 ms. A device
 * that does not answer reports a failure instead. Audio on/off and pause/resume are plain state;
 * a paused player holds its progress until it is resumed.
 */
package lib.player.core;

import android.os.Handler;
import android.os.Looper;

import libs.device.session.DeviceSession;

public class VideoPlayer {
    public interface OnLoadProgressListener {
        void onLoadProgress(VideoPlayer loadedPlayer, int progress);
    }

    public interface OnPlayFailListener {
        void onPlayFail(VideoPlayer player);
    }

    private static final long STEP_MS = 100;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = this::step;
    private final DeviceSession session;
    private final String connParams;
    private OnLoadProgressListener loadProgressListener;
    private OnPlayFailListener playFailListener;
    private int progress = -1;
    private boolean paused;
    private boolean audioOpen;

    public VideoPlayer(DeviceSession session, String connParams) {
        this.session = session;
        this.connParams = connParams;
    }

    public String getConnParams() {
        return connParams;
    }

    public void setOnLoadProgressListener(OnLoadProgressListener listener) {
        loadProgressListener = listener;
    }

    public void setOnPlayFailListener(OnPlayFailListener listener) {
        playFailListener = listener;
    }

    public void play() {
        progress = 0;
        paused = false;
        handler.removeCallbacks(step);
        handler.postDelayed(step, STEP_MS);
    }

    private void step() {
        if (paused || progress < 0 || progress >= 100) {
            return;
        }
        if (progress == 0 && !session.connect(connParams)) {
            progress = -1;
            if (playFailListener != null) {
                playFailListener.onPlayFail(this);
            }
            return;
        }
        progress += 25;
        if (loadProgressListener != null) {
            loadProgressListener.onLoadProgress(this, progress);
        }
        handler.postDelayed(step, STEP_MS);
    }

    public void pause() {
        paused = true;
        handler.removeCallbacks(step);
    }

    public void resume() {
        if (paused) {
            paused = false;
            handler.postDelayed(step, STEP_MS);
        }
    }

    public void setAudioOpen(boolean open) {
        audioOpen = open;
    }

    public boolean isAudioOpen() {
        return audioOpen;
    }
}
