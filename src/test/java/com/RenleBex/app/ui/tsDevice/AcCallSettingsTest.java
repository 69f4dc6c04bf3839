/*
 * Robolectric tests of AcCallSettings, which lists the users of each call group on a device, and
 * of AcCallUserSettings, which edits one group and returns the result. The tests take nodes from
 * Ac0723MyApplication and start the settings screen with a "playNode" extra. They open the editor
 * from the intent the settings screen starts, parceling it first where copies matter. Device
 * values live in DeviceSession and sharing goes through WebApi, so both are reset before each
 * test. Rows are checked through the BaseQuickAdapter's data and through view holders, which exist
 * only after layout, hence the waits.
 */
package com.RenleBex.app.ui.tsDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.Waits;
import com.RenleBex.app.ui.tsDevice.list.ShareDevActivity;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.ZenvoBex.play.CallUserSettings;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tsaplication.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import libs.device.session.DeviceSession;
import sdk.common.web.WebApi;

@RunWith(RobolectricTestRunner.class)
public class AcCallSettingsTest {
    /**
     * Accounts that appear in the device's groups and share list; the first one is shown as "Me".
     */
    private static final String ALICE = "alice@example.com", BOB = "bob@example.com", CAROL = "carol@example.com";

    @Before
    public void setUp() {
        DeviceSession.reset();
        WebApi.reset();
    }

    @After
    public void tearDown() {
        // lets ButterKnife's click debouncer, shared by all tests, take clicks again
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks up a node by id in the application's node list; an unknown id fails the test with that
     * id as the message.
     */
    private static Ac0723PlayNode node(String nodeId) {
        for (Ac0723PlayNode n : ((Ac0723MyApplication) RuntimeEnvironment.getApplication()).getNodeList()) {
            if (n.getNodeId().equals(nodeId)) return n;
        }
        throw new AssertionError(nodeId);
    }

    private static AcCallSettings openCallSettings(Ac0723PlayNode node) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcCallSettings.class).putExtra("playNode", node);
        return Robolectric.buildActivity(AcCallSettings.class, intent).setup().get();
    }

    /**
     * The adapter's backing list, which holds the users of the shown group rather than the rows'
     * text.
     */
    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * A holder exists only after the RecyclerView has laid out that position, so this polls before
     * reading R.id.a_v.
     */
    private static String rowText(RecyclerView list, int position) {
        Waits.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.a_v)).getText().toString();
    }

    /**
     * The click on R.id.cs must start AcCallUserSettings. The intent is returned so the test can
     * build the editor from it and later deliver the editor's result.
     */
    private static Intent editorIntent(AcCallSettings settings) {
        settings.findViewById(R.id.cs).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AcCallUserSettings.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The intent as the started screen gets it on a device: its extras are copies. */
    private static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds to the start before reading; without this, createFromParcel would read from the
        // end of what was written.
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void showsTheDevicesGroupsAndSavesTheEditedGroup() {
        AcCallSettings settings = openCallSettings(node("n-call"));
        // The group list is filled when the device's reply arrives, after setup.
        Waits.until(() -> settings.listView.getAdapter().getItemCount() > 0);
        // group 0 of the device, kept to the share list's users in its order, the signed-in user first
        assertEquals(Arrays.asList(ALICE, CAROL), settings.ownUsers);
        assertEquals("Me", rowText(settings.listView, 0));
        assertEquals(CAROL, rowText(settings.listView, 1));

        // R.id.r3 switches the list to group 1, whose only user is the second account.
        settings.findViewById(R.id.r3).performClick();
        assertEquals(Arrays.asList(BOB), data(settings.listView));

        Intent edit = editorIntent(settings);
        // The editor gets copies of the extras, so its changes can reach the settings screen only
        // through its result.
        AcCallUserSettings editor = Robolectric.buildActivity(AcCallUserSettings.class, parceled(edit)).setup().get();
        assertEquals(1, editor.groupIndex);
        RecyclerView list = editor.listView;
        // The editor lists every user, "Me" first, and ticks the ones already in the group.
        assertEquals(Arrays.asList("Me", BOB, CAROL), Arrays.asList(rowText(list, 0), rowText(list, 1), rowText(list, 2)));
        assertTrue(((CheckBox) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ed)).isChecked());
        // Each R.id.k5 tap toggles one user. Group 1 goes from the second account alone to empty
        // after the row 1 tap, then to the third account alone after the row 2 tap.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.k5).performClick();
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.k5).performClick();
        // Saving finishes the editor and shows a "Saved" toast.
        editor.findViewById(R.id.cs).performClick();
        Waits.until(editor::isFinishing);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        // Hands the editor's result to the settings screen as the system would, which updates the
        // shown group.
        shadowOf(settings).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals(Arrays.asList(CAROL), data(settings.listView));
        // Reads the call-user settings directly from the device, with the same conn string as node
        // n-call, to see what was stored.
        CallUserSettings read = JSON.parseObject(DeviceSession.getInstance().callCustomFunc("conn=cam-call;user=admin", 66051,
                "{\"Operation\":166,\"Request_Type\":0}".getBytes()).responseJson, CallUserSettings.class);
        assertEquals(Arrays.asList(CAROL), read.getValue().push_rela_group[1].user_list);
        // The device still holds three users in group 0 although only two are shown, so the save
        // kept users outside the share list.
        assertEquals(3, read.getValue().push_rela_group[0].user_list.size());
        // the next edit (of group 0) sends the group 1 just saved, not the one first read
        settings.findViewById(R.id.r2).performClick();
        settings.findViewById(R.id.cs).performClick();
        // The whole value is passed under "valueBean", so every edit carries all the groups.
        CallUserSettings.ValueBean sent = (CallUserSettings.ValueBean) shadowOf(settings).getNextStartedActivity().getSerializableExtra("valueBean");
        assertEquals(Arrays.asList(CAROL), sent.push_rela_group[1].user_list);
    }

    @Test
    public void aDeviceWithOneGroupShowsItAndOpensNoEditorForTheOther() {
        // Removes the second entry of push_rela_group from the stored reply, leaving the device
        // with group 0 only.
        DeviceSession.devices().stream().filter(d -> "conn=cam-call;user=admin".equals(d.getString("conn"))).findFirst().get()
                .getJSONObject("values").getJSONObject("166").getJSONArray("push_rela_group").remove(1);
        AcCallSettings settings = openCallSettings(node("n-call"));
        Waits.until(() -> settings.listView.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList(ALICE, CAROL), settings.ownUsers);
        settings.findViewById(R.id.r3).performClick();
        // With no group 1, the clicks on R.id.r3 and then R.id.cs start no editor.
        settings.findViewById(R.id.cs).performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void aNewShareShowsWhenTheEditorComesBack() {
        AcCallSettings settings = openCallSettings(node("n-call"));
        Waits.until(() -> settings.listView.getAdapter().getItemCount() > 0);
        ActivityController<AcCallUserSettings> controller = Robolectric.buildActivity(AcCallUserSettings.class, editorIntent(settings)).setup();
        AcCallUserSettings editor = controller.get();
        // Three users are listed before the share.
        assertEquals(3, data(editor.listView).size());

        // The last adapter position holds an extra row after the users; tapping its item view
        // starts ShareDevActivity.
        int footer = editor.listView.getAdapter().getItemCount() - 1;
        Waits.until(() -> editor.listView.findViewHolderForAdapterPosition(footer) != null);
        editor.listView.findViewHolderForAdapterPosition(footer).itemView.performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareDevActivity.class.getName(), next.getComponent().getClassName());
        ShareDevActivity share = Robolectric.buildActivity(ShareDevActivity.class, next).setup().get();
        EditText user = share.findViewById(R.id.call_share_user);
        user.setText(BOB);
        // Sharing with an account already in the list gets error 2 and the screen stays open; an
        // unshared address succeeds and the screen finishes.
        share.findViewById(R.id.call_share_submit).performClick();
        assertEquals("The request failed (error 2)", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isFinishing());
        user.setText("dave@example.com");
        share.findViewById(R.id.call_share_submit).performClick();
        assertEquals("The device is shared", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());

        // The editor reloads its users on resume, so the new share appears as the fourth row.
        controller.pause().resume();
        assertEquals(4, data(editor.listView).size());
        assertEquals("dave@example.com", rowText(editor.listView, 3));
    }

    @Test
    public void aDeviceThatDoesNotAnswerGivesTheFailureToast() {
        // A node built by hand, not in the application's node list, with a conn that no device
        // answers.
        Ac0723PlayNode offline = new Ac0723PlayNode();
        offline.dev_id = "DEV-CAM-0002";
        offline.conn_params = "conn=offline";
        AcCallSettings settings = openCallSettings(offline);
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The device did not answer", ShadowToast.getTextOfLatestToast());
        // After the failure the list stays empty.
        assertEquals(0, settings.listView.getAdapter().getItemCount());
    }
}
