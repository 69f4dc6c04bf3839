/*
 * Records the microphone on a background thread and writes samples into one fixed file, replacing
 * any earlier recording. It plays that file back on another thread. A volatile flag is shared
 * between the caller and the recording thread: startRecord sets it, stopRecord clears it and then
 * waits for the thread, so the file is closed before stopRecord returns. DataOutputStream writes
 * and DataInputStream reads each sample as two big-endian bytes, so the two sides always agree on
 * byte order.
 */
package core.module.common.media;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import sdk.core.log.Logger;

/**
 * Records the microphone as 8 kHz mono 16-bit PCM, big-endian, into one file in the app's files
 * directory, and plays that file back.
 */
public class AudioRecorder {
    private static final int SAMPLE_RATE = 8000;
    private final File audioFile;
    /**
     * Volatile so the recording thread sees the change made by stopRecord and leaves its loop.
     */
    private volatile boolean recording;
    private Thread recordThread;

    public AudioRecorder(Context context) {
        audioFile = new File(context.getFilesDir(), "alarm_record.pcm");
    }

    public File getAudioFile() {
        return audioFile;
    }

    public void startRecord() {
        // A second start while recording is ignored, so only one thread ever writes the file.
        if (recording) {
            return;
        }
        recording = true;
        recordThread = new Thread(this::record);
        recordThread.start();
    }

    /**
     * Stops recording and waits until the file is complete.
     */
    public void stopRecord() {
        recording = false;
        Thread thread = recordThread;
        // The field is cleared before joining, so a later startRecord begins with a fresh thread
        // reference.
        recordThread = null;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it; the recording thread
                // may then finish after this method returns.
                Thread.currentThread().interrupt();
            }
        }
    }

    private void record() {
        // The buffer is never below 1600 bytes: 800 samples of 16 bits, which is 100 ms at 8000
        // samples per second.
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 1600);
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Logger.log("AudioRecorder", "microphone not available");
            audioRecord.release();
            // Clearing the flag lets a later startRecord try again after the microphone could not
            // be opened.
            recording = false;
            return;
        }
        // Two bytes per 16-bit sample, so 1600 bytes become a buffer of 800 shorts.
        short[] buffer = new short[size / 2];
        // FileOutputStream truncates the file, so each recording replaces the previous one.
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(audioFile)))) {
            audioRecord.startRecording();
            while (recording) {
                // When read returns a negative error code, the inner loop does not run and nothing
                // is written for that pass.
                int n = audioRecord.read(buffer, 0, buffer.length);
                for (int i = 0; i < n; i++) {
                    out.writeShort(buffer[i]);
                }
            }
            audioRecord.stop();
        } catch (IOException e) {
            Logger.log("AudioRecorder", "record failed: " + e);
        } finally {
            // Runs on every path, including an IOException, so the recorder is always released.
            audioRecord.release();
        }
    }

    public void play() {
        new Thread(() -> {
            int size = Math.max(AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT), 1600);
            AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size, AudioTrack.MODE_STREAM);
            // The buffer is sized like the recording buffer: at least 800 samples per write.
            short[] buffer = new short[size / 2];
            try (DataInputStream in = new DataInputStream(new FileInputStream(audioFile))) {
                track.play();
                int n;
                do {
                    n = 0;
                    try {
                        while (n < buffer.length) {
                            // readShort needs two bytes, so an odd trailing byte ends the stream
                            // with EOFException and is dropped.
                            buffer[n] = in.readShort();
                            n++;
                        }
                    } catch (EOFException end) {
                        // the last, partly filled buffer
                    }
                    // On the last pass, n may be smaller than the buffer or even 0. For example, a
                    // file of exactly 1600 samples with an 800-sample buffer gives passes of 800,
                    // 800 and 0.
                    track.write(buffer, 0, n);
                } while (n == buffer.length);
                track.stop();
            } catch (IOException e) {
                // A missing file also lands here, because FileNotFoundException is an IOException,
                // and the track is still released.
                Logger.log("AudioRecorder", "play failed: " + e);
            } finally {
                track.release();
            }
        }).start();
    }
}
