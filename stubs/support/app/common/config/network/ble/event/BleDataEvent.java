/*
 * Stand-in for the BLE network setup's data event: bytes a device sent back over its link.
 */
package support.app.common.config.network.ble.event;

import com.vise.baseble.model.BluetoothLeDevice;

public class BleDataEvent {
    private final byte[] data;
    private final BluetoothLeDevice source;

    public BleDataEvent(byte[] data, BluetoothLeDevice source) {
        this.data = data;
        this.source = source;
    }

    public byte[] getData() {
        return data;
    }

    public BluetoothLeDevice getSource() {
        return source;
    }
}
