/*
 * Static helpers shared by the settings screen tests, which move through screens the way the app
 * does. Each next screen is built from the intent the previous one actually started, so the
 * navigation code is exercised as well as the target screen. Nodes come from the application's
 * node list, and offline makes a copy pointing at a device that does not answer. Clicks and dialog
 * choices idle the main looper first so posted work has run, and the wait helpers poll through
 * Waits.until for a toast text or the g4 dialog.
 */
package com.RenleBex.app.ui.tsDevice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.Waits;
import com.RenleBex.app.ui.Ac0723MainHomeActivity;
import com.RenleBex.app.ui.tsDevice.list.Ac0723DvrSetActivity;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.alibaba.fastjson.JSON;
import com.tsaplication.android.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Opens the settings screens as the app does, from the home screen on. */
public class SettingsScreens {
    /**
     * Connection string that tests compare with a started intent's currentId and use to remove the
     * device from DeviceSession.devices().
     */
    public static final String CONN = "conn=dvr-settings;user=admin";

    /**
     * Linear search by node ID; a missing ID fails the test with an AssertionError carrying that
     * ID.
     */
    public static Ac0723PlayNode node(String id) {
        for (Ac0723PlayNode n : ((Ac0723MyApplication) RuntimeEnvironment.getApplication()).getNodeList()) {
            if (n.getNodeId().equals(id)) {
                return n;
            }
        }
        throw new AssertionError(id);
    }

    /** The node on a device that does not answer. */
    public static Ac0723PlayNode offline(String id) {
        // A fastjson round trip builds a separate node object, so setting conn_params here does
        // not change the node that node(id) returns from the application's list.
        Ac0723PlayNode n = JSON.parseObject(JSON.toJSONString(node(id)), Ac0723PlayNode.class);
        n.conn_params = "conn=offline";
        return n;
    }

    /**
     * Takes the next started intent from the shadow and checks its target class before building
     * it, so wrong navigation fails here rather than later.
     */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static void click(Activity a, int id) {
        // Idles first so posted UI work, such as filled fields or enabled buttons, is done before
        // the click.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    public static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        click(from, id);
        return next(from, cls);
    }

    public static Ac0723DvrSetActivity dvrSet(Ac0723PlayNode node) {
        Ac0723MainHomeActivity home = Robolectric.buildActivity(Ac0723MainHomeActivity.class).setup().get();
        Ac0723DvrSetActivity.start(home, node);
        Ac0723DvrSetActivity d = next(home, Ac0723DvrSetActivity.class);
        // Returns once the ability level is read or any toast has shown, so an offline node does
        // not wait until the time limit.
        Waits.until(() -> d.abilityLevel != null || ShadowToast.shownToastCount() > 0);
        return d;
    }

    public static Ac0723ChAdvanceSettings chAdvance(Ac0723PlayNode node) {
        return open(dvrSet(node), R.id.dvr_set_ch_advance, Ac0723ChAdvanceSettings.class);
    }

    /**
     * Idles so the dialog opened by the last click is showing before its item is clicked.
     */
    public static void chooseInDialog(int item) {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    public static void waitRebootDialog() {
        // Resolves the g4 text once and then waits until the latest alert dialog is showing with
        // exactly that message.
        String text = RuntimeEnvironment.getApplication().getString(R.string.g4);
        Waits.until(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && text.equals(String.valueOf(shadowOf(d).getMessage()));
        });
    }

    public static void waitToast(int res) {
        // Only the latest toast is compared, so an earlier matching toast followed by another one
        // does not satisfy the wait.
        String text = RuntimeEnvironment.getApplication().getString(res);
        Waits.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
