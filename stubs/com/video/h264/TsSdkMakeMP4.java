/*
 * Stand-in for the media SDK's ffmpeg runner, which is not here: execute runs the given ffmpeg
 * command line with the system's ffmpeg (/usr/bin/ffmpeg) on a background thread and tells the
 * listener whether it succeeded.
 */
package com.video.h264;

import java.io.File;
import java.io.IOException;

public class TsSdkMakeMP4 {
    private static OnCmdExecListener listener;

    public interface OnCmdExecListener {
        void onSuccess();

        void onProgress(float progress);

        void onFailure();
    }

    public static void setListener(OnCmdExecListener l) {
        listener = l;
    }

    public static void execute(String[] cmd) {
        OnCmdExecListener l = listener;
        String[] line = cmd.clone();
        line[0] = "/usr/bin/ffmpeg";
        new Thread(() -> {
            boolean ok;
            try {
                Process process = new ProcessBuilder(line)
                        .redirectInput(new File("/dev/null"))
                        .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                        .redirectError(ProcessBuilder.Redirect.DISCARD)
                        .start();
                ok = process.waitFor() == 0;
            } catch (IOException e) {
                ok = false;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                ok = false;
            }
            if (l == null) {
                return;
            }
            if (ok) {
                l.onProgress(1f);
                l.onSuccess();
            } else {
                l.onFailure();
            }
        }).start();
    }
}
