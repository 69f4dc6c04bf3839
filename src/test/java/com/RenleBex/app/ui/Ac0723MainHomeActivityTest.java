/*
 * Starts the home screen and checks what it reads during startup: the auth answer and a log folder
 * that exists on disk. It then checks its node list of eight rows and, after a tap on row 2,
 * checks that the next activity started receives that row's node.
 */
package com.RenleBex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.RenleBex.app.ui.tsDevice.list.Ac0723DvrSetActivity;
import com.ZenvoBex.play.Ac0723PlayNode;

import java.io.File;

import libs.core.service.AuthHolder;
import libs.core.util.AppPaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Ac0723MainHomeActivityTest {
    @Test
    public void listsTheAccountsNodesAndOpensTheTappedOne() {
        // setup drives create, start and resume, so the list is filled before the asserts.
        Ac0723MainHomeActivity home = Robolectric.buildActivity(Ac0723MainHomeActivity.class).setup().get();
        assertEquals("alarm-audio", AuthHolder.authResponse.oss_cfg.bucket);
        assertTrue(new File(AppPaths.LOG_DIR).isDirectory());
        ListView list = home.nodeListView;
        assertEquals(8, list.getAdapter().getCount());
        // The row label comes from the item's toString.
        assertEquals("Office DVR CH2", list.getAdapter().getItem(2).toString());

        // Performing the click goes through the list's item-click listener, as a tap would.
        shadowOf(list).performItemClick(2);

        // Robolectric records started intents instead of launching them, so the next started one
        // is the tap's result.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Ac0723DvrSetActivity.class.getName(), next.getComponent().getClassName());
        // The node arrives as a Serializable extra under the key "node".
        assertEquals("n-dvr-2", ((Ac0723PlayNode) next.getSerializableExtra("node")).getNodeId());
    }
}
