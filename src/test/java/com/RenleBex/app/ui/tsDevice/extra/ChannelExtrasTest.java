/*
 * Covers two channel screens reached from the channel advance screen. AcChannelInfo must show its
 * channel's fields, and AcChannelAudio must show the audio mode and output volume and save both so
 * a reopened screen reads them back. Both screens must close with the v5 toast for a device that
 * does not answer. The last test replaces the application's session so every call returns an empty
 * DevResponse, and both screens must then finish.
 */
package com.RenleBex.app.ui.tsDevice.extra;

import static com.RenleBex.app.ui.tsDevice.SettingsScreens.*;
import static org.junit.Assert.*;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.Waits;
import com.RenleBex.app.ui.tsDevice.Ac0723ChAdvanceSettings;
import com.tsaplication.android.R;

import libs.device.session.DeviceSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ChannelExtrasTest {
    @Before
    public void reset() {
        DeviceSession.reset();
    }

    @Test
    public void channelInfoShowsTheFieldsOfItsChannel() {
        AcChannelInfo i = open(chAdvance(node("n-dvr-2")), R.id.a1g, AcChannelInfo.class);
        // The fields fill asynchronously, so the test waits on field 1 and only then asserts
        // fields 0 and 3.
        Waits.until(() -> "EX-2".equals(i.tv_infos[1].getText().toString()));
        assertEquals("V4.02.R11", i.tv_infos[0].getText().toString());
        assertEquals("P2P-DVR-0001-2", i.tv_infos[3].getText().toString());

        // Starting from the info screen itself lets next(i, ...) find the offline screen's intent
        // on i.
        AcChannelInfo.start(i, offline("n-dvr-2"));
        AcChannelInfo off = next(i, AcChannelInfo.class);
        waitToast(R.string.v5);
        assertTrue(off.isFinishing());
    }

    private AcChannelAudio audio() {
        AcChannelAudio a = open(chAdvance(node("n-dvr-1")), R.id.a1e, AcChannelAudio.class);
        // The audio config is read asynchronously, so the helper waits until audioConfig is set.
        Waits.until(() -> a.audioConfig != null);
        return a;
    }

    @Test
    public void channelAudioShowsAndSavesModeAndVolumes() {
        AcChannelAudio a = audio();
        assertEquals("G.711A", a.tv_audio_mode.getText().toString());
        assertEquals("80", a.tv_audio_out.getText().toString());

        click(a, R.id.lk);
        // Item 2 of the mode dialog is expected to be AAC.
        chooseInDialog(2);
        assertEquals("AAC", a.tv_audio_mode.getText().toString());
        // Progress 50 set here must come back as 50 on the reopened screen.
        a.seekbar_audio_out.setProgress(50);
        click(a, R.id.wx);
        waitToast(R.string.lv);

        AcChannelAudio again = audio();
        assertEquals("AAC", again.tv_audio_mode.getText().toString());
        assertEquals(50, again.seekbar_audio_out.getProgress());

        AcChannelAudio.start(again, offline("n-dvr-1"));
        AcChannelAudio off = next(again, AcChannelAudio.class);
        waitToast(R.string.v5);
        assertTrue(off.isFinishing());
    }

    @Test
    public void aReplyWithoutABodyClosesBothScreens() throws Exception {
        Ac0723ChAdvanceSettings ch = chAdvance(node("n-dvr-1"));
        // Uses reflection to replace the application's private deviceSession with a subclass whose
        // callCustomFunc returns an empty DevResponse; screens opened after this through ch use
        // it.
        Field session = Ac0723MyApplication.class.getDeclaredField("deviceSession");
        session.setAccessible(true);
        session.set(ch.getApplication(), new DeviceSession() {
            @Override
            public DevResponse callCustomFunc(String connParams, int func, byte[] data) {
                return new DevResponse();
            }
        });
        AcChannelAudio a = open(ch, R.id.a1e, AcChannelAudio.class);
        // The audio screen must finish and show v5; the info screen only has to finish.
        Waits.until(a::isFinishing);
        waitToast(R.string.v5);
        AcChannelInfo i = open(ch, R.id.a1g, AcChannelInfo.class);
        Waits.until(i::isFinishing);
    }
}
