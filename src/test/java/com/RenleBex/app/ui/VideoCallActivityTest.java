/*
 * Drives the video call screen through the main looper's clock. The call is loading at first, its
 * helper exists by 400 ms, and its preview shows by 900 ms. The tests then check that the buttons
 * swap their icons, that hang-up shows a dialog and finishes the screen within a second, and that
 * a node whose device does not answer finishes without ever creating a helper. Each test builds
 * its own activity from an intent that carries the node under the key "playNode".
 */
package com.RenleBex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import org.robolectric.RuntimeEnvironment;

import com.RenleBex.app.Ac0723MyApplication;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.tsaplication.android.R;

import lib.common.node.PlayNodeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoCallActivityTest {
    private static VideoCallActivity open(Ac0723PlayNode node) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCallActivity.class)
                .putExtra("playNode", node);
        return Robolectric.buildActivity(VideoCallActivity.class, intent).setup().get();
    }

    private static VideoCallActivity openGatePhone() {
        Ac0723MyApplication app = (Ac0723MyApplication) RuntimeEnvironment.getApplication();
        // Looks up the node with id "n-video" in the application's node list; its title is
        // expected to be "Gate Phone".
        return open(PlayNodeHelper.findPlayNode(app.getNodeList(), "n-video"));
    }

    private static void idleFor(long millis) {
        // Advances the paused main looper's clock, running every task that falls due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static VideoCallActivity talking() {
        // One second is past the 900 ms by which goesFromLoadingToTalking sees the preview, so the
        // call is in its talking state.
        VideoCallActivity call = openGatePhone();
        idleFor(1000);
        return call;
    }

    private static void click(VideoCallActivity call, int id) {
        call.findViewById(id).performClick();
        // Idling after the click lets any work posted by the click handler finish before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int iconOf(ImageButton button) {
        // Reads the resource id the drawable was created from, so icons can be compared by id.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void goesFromLoadingToTalking() {
        VideoCallActivity call = openGatePhone();
        assertEquals("Gate Phone", call.tvTitle.getText().toString());
        assertNull(call.callHelper);

        // At 400 ms the helper exists but the preview is still hidden.
        idleFor(400);
        assertNotNull(call.callHelper);
        assertEquals(View.GONE, call.previewView.getVisibility());

        // 400 + 500 = 900 ms, by which the preview is shown.
        idleFor(500);
        assertEquals(View.VISIBLE, call.previewView.getVisibility());
    }

    @Test
    public void cameraTalkAndSoundButtonsFlipTheirIcons() {
        VideoCallActivity call = talking();

        // cp switches between icons de and dd, and cq between dh and dg; cr is clicked once and
        // shows dk.
        click(call, R.id.cp);
        assertEquals(R.drawable.de, iconOf(call.btnOpenCamera));
        click(call, R.id.cp);
        assertEquals(R.drawable.dd, iconOf(call.btnOpenCamera));
        click(call, R.id.cr);
        assertEquals(R.drawable.dk, iconOf(call.btnOpenTalk));
        click(call, R.id.cq);
        assertEquals(R.drawable.dh, iconOf(call.btnOpenSound));
        click(call, R.id.cq);
        assertEquals(R.drawable.dg, iconOf(call.btnOpenSound));
    }

    @Test
    public void hangUpEndsTheCallAndTheScreen() {
        VideoCallActivity call = talking();

        click(call, R.id.co);
        AlertDialog ended = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(call.getString(R.string.cs), shadowOf(ended).getMessage().toString());
        // Right after hang-up, the dialog is showing and the screen is not yet finishing; the
        // close comes later on the looper clock.
        assertFalse(call.isFinishing());

        idleFor(1000);
        assertTrue(call.isFinishing());
    }

    @Test
    public void aDeviceThatDoesNotAnswerClosesTheCall() {
        Ac0723PlayNode offline = new Ac0723PlayNode();
        offline.name = "Gone";
        offline.node_id = "n-gone";
        // A node built by hand with these connection parameters does not answer, unlike the nodes
        // in the app's list.
        offline.conn_params = "conn=offline";
        VideoCallActivity call = open(offline);

        idleFor(1000);
        // After one second, the helper was never created and the screen is already finishing.
        assertNull(call.callHelper);
        assertTrue(call.isFinishing());
    }
}
