/*
 * Stand-in for the BLE library's scanned device: a simulated BLE device known by name and
 * address (see BleManager for how it behaves).
 */
package com.vise.baseble.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BluetoothLeDevice implements Parcelable {
    private final String name;
    private final String address;

    public BluetoothLeDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
    }

    public static final Creator<BluetoothLeDevice> CREATOR = new Creator<BluetoothLeDevice>() {
        @Override
        public BluetoothLeDevice createFromParcel(Parcel in) {
            return new BluetoothLeDevice(in.readString(), in.readString());
        }

        @Override
        public BluetoothLeDevice[] newArray(int size) {
            return new BluetoothLeDevice[size];
        }
    };
}
