/*
 * Builds one full-size VideoCanvas with its own VideoPlayer for every node, stacks them in this
 * frame in node order, and starts only the player at the chosen index. currentIndex and onePageNum
 * decide which canvases are shown. Each player's failure callback compares its canvas with the
 * current one when the failure arrives. Audio toggling works on the current canvas only, while
 * pause and resume reach any or all players. initPlayNodes must run first; before it, every method
 * finds no canvas and does nothing.
 */
package com.ZenvoBex.play;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import lib.common.view.VideoCanvas;
import lib.player.core.VideoPlayer;
import libs.device.session.DeviceSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a list of nodes, one VideoCanvas with its VideoPlayer per node. The page holding the
 * current node shows (onePageNum canvases a page); the others are hidden. When the current node's
 * video cannot be played, the hang-up listener is told so that a call on it ends.
 */
public class Ac0723PlayLayout extends FrameLayout {
    /**
     * Called when the player of the canvas that is current at that moment reports a play failure;
     * failures of other canvases never reach it.
     */
    public interface VideoCallHangUpListener {
        void onHangUp();
    }

    /**
     * Kept in the same order as the nodes passed to initPlayNodes, so position i always holds node
     * i's canvas and player.
     */
    private final List<VideoCanvas> canvases = new ArrayList<>();
    private int currentIndex;
    /**
     * Number of canvases per page; the default of 1 shows only the current canvas.
     */
    private int onePageNum = 1;
    /**
     * While this is null, play failures are ignored.
     */
    private VideoCallHangUpListener hangUpListener;

    public Ac0723PlayLayout(Context context) {
        super(context);
    }

    public Ac0723PlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoCallHangUpListener(VideoCallHangUpListener listener) {
        hangUpListener = listener;
    }

    /**
     * Makes a canvas for each node and starts playing the one at index.
     */
    public void initPlayNodes(Activity activity, List<Ac0723PlayNode> nodes, int index, DeviceSession session) {
        // Clearing the views and the list first makes a second call replace the old canvases
        // instead of appending to them, which would shift every index.
        removeAllViews();
        canvases.clear();
        for (Ac0723PlayNode node : nodes) {
            VideoCanvas canvas = new VideoCanvas(activity);
            canvas.videoPlayer = new VideoPlayer(session, node.getConnParams());
            canvas.videoPlayer.setOnPlayFailListener(player -> {
                // The check runs when the failure arrives, not when the listener is made, so a
                // player that is not current fails silently.
                if (hangUpListener != null && canvas == getCurrentVideoCanvas()) {
                    hangUpListener.onHangUp();
                }
            });
            canvases.add(canvas);
            addView(canvas, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // currentIndex is only ever set here, so the current canvas stays fixed until the next
        // initPlayNodes.
        currentIndex = index;
        showCurrentPage();
        VideoCanvas current = getCurrentVideoCanvas();
        if (current != null) {
            // Only the current player is started; the other players are built but never play here.
            current.videoPlayer.play();
        }
    }

    public void setOnePageNum(int num) {
        // num must be at least 1, because showCurrentPage divides indices by it.
        onePageNum = num;
        showCurrentPage();
    }

    private void showCurrentPage() {
        for (int i = 0; i < canvases.size(); i++) {
            // Integer division turns an index into a page number. With onePageNum 4 and
            // currentIndex 5, the current page is 1, so canvases 4 to 7 are shown and all others
            // are gone.
            canvases.get(i).setVisibility(i / onePageNum == currentIndex / onePageNum ? View.VISIBLE : View.GONE);
        }
    }

    public VideoCanvas getCurrentVideoCanvas() {
        // An index at or past the end gives null, so callers must check for null before using the
        // result.
        return currentIndex < canvases.size() ? canvases.get(currentIndex) : null;
    }

    public void toggleAudio() {
        VideoCanvas current = getCurrentVideoCanvas();
        if (current != null) {
            // Reads the player's current audio state and writes back the opposite, so two calls
            // restore the starting state.
            current.videoPlayer.setAudioOpen(!current.videoPlayer.isAudioOpen());
        }
    }

    public boolean isAudioOpen() {
        VideoCanvas current = getCurrentVideoCanvas();
        return current != null && current.videoPlayer.isAudioOpen();
    }

    /**
     * Pauses every player when all is true, else only the one at index.
     */
    public void pausePlay(boolean all, int index) {
        for (int i = 0; i < canvases.size(); i++) {
            // When all is true, index is ignored. When all is false and index matches no canvas,
            // nothing is paused.
            if (all || i == index) {
                canvases.get(i).videoPlayer.pause();
            }
        }
    }

    public void resumePlay() {
        // Every player is resumed, including ones that were never paused or never started.
        for (VideoCanvas canvas : canvases) {
            canvas.videoPlayer.resume();
        }
    }
}
