/*
 * A cached pool creates threads on demand and reuses idle ones, so submitted tasks run at once and
 * never wait behind each other.
 */
package libs.core.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import libs.device.session.DeviceSession;

/**
 * Runs blocking work, such as device calls, off the UI thread.
 */
public class TaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static DeviceSession getSession() {
        // Simply forwards to DeviceSession's shared instance.
        return DeviceSession.getInstance();
    }
}
