package com.RenleBex.app.ui.tsDevice.multiAlarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.Waits;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.alibaba.fastjson.JSONObject;
import com.tsaplication.android.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import libs.device.session.DeviceSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AcCustomAudioTest {
    private static final String CONN = "conn=cam-alarm;user=admin";
    private AcCustomAudio screen;

    @Before
    public void setUp() {
        DeviceSession.reset();
        Ac0723MyApplication app = (Ac0723MyApplication) RuntimeEnvironment.getApplication();
        Ac0723PlayNode node = app.getNodeList().stream().filter(n -> "n-alarm".equals(n.getNodeId())).findFirst().get();
        Intent intent = new Intent(app, AcCustomAudio.class).putExtra("sDevId", CONN).putExtra("node", node);
        screen = Robolectric.buildActivity(AcCustomAudio.class, intent).setup().get();
    }

    /**
     * get() throws if the session has no device with this conn; the result is null while nothing
     * has been written to "168/0", which the last test relies on.
     */
    private static JSONObject storedAudio() {
        JSONObject device = DeviceSession.devices().stream().filter(d -> CONN.equals(d.getString("conn"))).findFirst().get();
        return device.getJSONObject("values").getJSONObject("168/0");
    }

    private void touchTalk(int action) {
        // Times and position are all 0, since only the action matters; dispatchTouchEvent delivers
        // it as a real touch would, reaching any touch listener on the view.
        screen.findViewById(R.id.d3).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void recordedClipReachesTheDeviceAsUploadedAlaw() throws Exception {
        // The microphone gives the sample 256 at about 8 kHz; big-endian PCM 256 is A-law 0xC5.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Every read fills the buffer with 256 and sleeps size/8 ms, about real time at 8
                // samples per ms: a 1600-sample read takes 200 ms.
                Arrays.fill(data, offset, offset + size, (short) 256);
                try {
                    Thread.sleep(size / 8);
                } catch (InterruptedException ignored) {
                }
                return size;
            }
        });
        screen.rg_select.check(R.id.alarm_audio_record_choice);
        // Choosing the record option shows R.id.lq and hides R.id.mt.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lq).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.mt).getVisibility());

        File pcm = screen.recorder.getAudioFile();
        touchTalk(MotionEvent.ACTION_DOWN);
        assertTrue(screen.isRecording());
        assertEquals(R.drawable.cu, shadowOf(screen.img_audio.getDrawable()).getCreatedFromResId());
        // 3200 bytes of 16-bit PCM is 1600 samples, about 200 ms at 8 kHz, so the file holds real
        // audio before the release.
        Waits.until(() -> pcm.length() >= 3200);
        touchTalk(MotionEvent.ACTION_UP);
        assertEquals(R.drawable.ct, shadowOf(screen.img_audio.getDrawable()).getCreatedFromResId());
        // Taken after the release, so the comparisons below use the final size.
        long pcmLength = pcm.length();

        screen.findViewById(R.id.dj).performClick();
        Waits.until(() -> ShadowToast.getLatestToast() != null);

        JSONObject value = storedAudio();
        String key = "tmp/audio/D01_UMID-CAM-0003_1_audio.g711a";
        assertEquals("http://oss.localhost/alarm-audio/" + key, value.getString("file_url"));
        // A-law uses one byte per 16-bit sample, so the stored length is half the PCM byte count:
        // 3200 PCM bytes give 1600.
        assertEquals(pcmLength / 2, value.getLongValue("file_len"));
        assertEquals(2, value.getIntValue("default_type"));
        assertEquals(2, value.getJSONObject("alarm_audio").getIntValue("audio_code"));
        byte[] uploaded = Files.readAllBytes(new File(screen.getFilesDir(), "oss/alarm-audio/" + key).toPath());
        assertEquals(pcmLength / 2, uploaded.length);
        // Any byte would do, since every sample was 256; the middle one avoids the file's edges.
        assertEquals((byte) 0xC5, uploaded[uploaded.length / 2]);
        // The temporary PCM file is expected to be gone once the upload is done.
        assertFalse(pcm.exists());
        assertEquals(screen.getString(R.string.lv), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreDefaultWritesDefaultType1() {
        // The click on R.id.db must store default_type 1 with channel 0 and show the same
        // R.string.lv toast as a successful upload.
        screen.findViewById(R.id.db).performClick();
        Waits.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.lv), ShadowToast.getTextOfLatestToast());
        assertEquals(1, storedAudio().getIntValue("default_type"));
        assertEquals(0, storedAudio().getIntValue("channel"));
    }

    @Test
    public void withoutATtsEngineThePreviewAndConfirmSaySo() {
        // With no text-to-speech engine, both the preview click (R.id.d7) and the confirm click
        // (R.id.dj) show R.string.ny.
        screen.findViewById(R.id.d7).performClick();
        assertEquals(screen.getString(R.string.ny), ShadowToast.getTextOfLatestToast());
        Waits.until(() -> true);
        screen.findViewById(R.id.dj).performClick();
        // The toast count is awaited, not the latest text, because the preview's toast already has
        // the same text.
        Waits.until(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(screen.getString(R.string.ny), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyTextAndMissingRecordingGiveTheirToasts() {
        // The custom text starts filled and disabled; choosing spinner entry 2 enables it, and the
        // test then empties it.
        assertEquals("You are in a monitored area", screen.tv_user_define.getText().toString());
        assertFalse(screen.tv_user_define.isEnabled());
        screen.sp_user_define.setSelection(2);
        Waits.until(() -> screen.tv_user_define.isEnabled());
        screen.tv_user_define.setText("");
        screen.findViewById(R.id.d7).performClick();
        // Empty text gives R.string.iq for both preview and confirm.
        assertEquals(screen.getString(R.string.iq), ShadowToast.getTextOfLatestToast());
        Waits.until(() -> true);
        screen.findViewById(R.id.dj).performClick();
        assertEquals(screen.getString(R.string.iq), ShadowToast.getTextOfLatestToast());

        screen.rg_select.check(R.id.alarm_audio_record_choice);
        Waits.until(() -> true);
        screen.findViewById(R.id.d7).performClick();
        // In record mode with nothing recorded, preview gives R.string.ib while confirm gives a
        // literal string, compared here as written rather than as a resource.
        assertEquals(screen.getString(R.string.ib), ShadowToast.getTextOfLatestToast());
        Waits.until(() -> true);
        screen.findViewById(R.id.dj).performClick();
        assertEquals("请先按住讲话，录制音频", ShadowToast.getTextOfLatestToast());
        Waits.until(() -> true);
        // None of these failures may write anything under "168/0".
        assertNull(storedAudio());
    }
}
