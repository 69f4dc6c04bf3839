/*
 * Stand-in for the camera SDK's local network search: there is no network of cameras here, so the
 * search answers the simulated devices of stubs/devices.json (DeviceSession.devices()) that are
 * marked "lan": true, with their umid, IP, MAC, model, port and channel count. It runs on the
 * given executor and delivers onResult on the main thread.
 */
package libs.core.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ZenvoBex.play.Ac0723LocalDevBean;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import libs.core.service.callback.UploadCallback;
import libs.device.session.DeviceSession;

public class DeviceService {
    public static void searchLocalDevices(Context context, ExecutorService executor,
                                          UploadCallback<List<Ac0723LocalDevBean>, Integer> callback) {
        executor.execute(() -> {
            List<Ac0723LocalDevBean> found = new ArrayList<>();
            for (JSONObject d : new ArrayList<>(DeviceSession.devices())) {
                if (d.getBooleanValue("lan")) {
                    found.add(new Ac0723LocalDevBean(d.getString("umid"), d.getString("model"), d.getString("ip"),
                            d.getString("mac"), d.getIntValue("port"), d.getIntValue("channels")));
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(found));
        });
    }
}
