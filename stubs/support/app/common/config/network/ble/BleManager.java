/*
 * Stand-in for the BLE network setup's manager over the BLE library: there is no radio here, so
 * every BluetoothLeDevice is a simulated device. Work runs in order on one worker thread, as BLE
 * callbacks do, and results are posted through the default org.greenrobot EventBus:
 * connect posts a connected BleConnectionEvent, or a failed one for a device without an address
 * (it cannot be reached); disconnect of a connected device posts a disconnected one; write to a
 * connected link makes the device answer with a BleDataEvent echoing the bytes it received as its
 * acknowledgement (a write to a link that is down goes nowhere).
 */
package support.app.common.config.network.ble;

import com.vise.baseble.model.BluetoothLeDevice;

import org.greenrobot.eventbus.EventBus;

import support.app.common.config.network.ble.event.BleConnectionEvent;
import support.app.common.config.network.ble.event.BleDataEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private final Map<String, BluetoothLeDevice> connected = new ConcurrentHashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ble");
        thread.setDaemon(true);
        return thread;
    });

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public boolean isConnected(BluetoothLeDevice device) {
        return device != null && device.getAddress() != null && connected.containsKey(device.getAddress());
    }

    public void connect(BluetoothLeDevice device) {
        worker.execute(() -> {
            if (device == null || device.getAddress() == null || device.getAddress().isEmpty()) {
                EventBus.getDefault().post(new BleConnectionEvent(BleConnectionEvent.FAILED, device));
                return;
            }
            connected.put(device.getAddress(), device);
            EventBus.getDefault().post(new BleConnectionEvent(BleConnectionEvent.CONNECTED, device));
        });
    }

    public void disconnect(BluetoothLeDevice device) {
        worker.execute(() -> {
            if (device != null && device.getAddress() != null && connected.remove(device.getAddress()) != null) {
                EventBus.getDefault().post(new BleConnectionEvent(BleConnectionEvent.DISCONNECTED, device));
            }
        });
    }

    public void write(String key, byte[] data) {
        worker.execute(() -> {
            BluetoothLeDevice device = key == null ? null : connected.get(key);
            if (device != null) {
                EventBus.getDefault().post(new BleDataEvent(data.clone(), device));
            }
        });
    }
}
