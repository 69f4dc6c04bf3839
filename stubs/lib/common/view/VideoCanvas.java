/*
 * Stand-in for the media SDK's video surface, which is not here: a plain black view that holds
 * the player of the node it shows (there is no real video to draw).
 */
package lib.common.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import lib.player.core.VideoPlayer;

public class VideoCanvas extends View {
    public VideoPlayer videoPlayer;

    public VideoCanvas(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }
}
