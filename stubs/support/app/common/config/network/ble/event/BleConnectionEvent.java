/*
 * Stand-in for the BLE network setup's connection event: the link to a device came up, went
 * down, or could not be made. getConnection().getKey() names the link for BleManager.write.
 */
package support.app.common.config.network.ble.event;

import com.vise.baseble.model.BluetoothLeDevice;

public class BleConnectionEvent {
    public static final int CONNECTED = 1;
    public static final int DISCONNECTED = 2;
    public static final int FAILED = 3;

    private final int state;
    private final Connection connection;

    public BleConnectionEvent(int state, BluetoothLeDevice device) {
        this.state = state;
        this.connection = new Connection(device);
    }

    public boolean isConnected() {
        return state == CONNECTED;
    }

    public boolean isDisconnected() {
        return state == DISCONNECTED;
    }

    public Connection getConnection() {
        return connection;
    }

    public static class Connection {
        private final BluetoothLeDevice device;

        Connection(BluetoothLeDevice device) {
            this.device = device;
        }

        public String getKey() {
            return device == null ? null : device.getAddress();
        }
    }
}
