/*
 * Collects Wi-Fi credentials, sends them to a Bluetooth LE device, and then moves on to the next
 * setup screen. When setCredentials is called, the screen connects to the device, or reuses an
 * open connection. Once connected, it writes a JSON payload with the password, the SSID and a
 * fresh random code. The first data event that comes back disconnects the device and opens
 * Ac0723APSet3Activity with a config built from the same three values. EventBus delivers both
 * event types; the screen registers in initView, unregisters in onDestroy, and moves every event
 * onto the UI thread before handling it.
 */
package com.RenleBex.app.ui.tsDevice.ble;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.RenleBex.app.ui.tsDevice.netconfig.Ac0723APSet3Activity;
import com.RenleBex.app.ui.tsDevice.netconfig.Ac0723InPutWiFiActivity;
import com.tsaplication.android.R;
import com.vise.baseble.model.BluetoothLeDevice;

import support.app.common.config.network.ble.BleManager;
import support.app.common.config.network.ble.event.BleConnectionEvent;
import support.app.common.config.network.ble.event.BleDataEvent;
import support.app.common.util.NetConfigUtil;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Ac0723BLESet1Activity extends Ac0723InPutWiFiActivity {

    /**
     * Kept from setCredentials so they can be sent once the connection is up and reused in the
     * config passed to the next screen.
     */
    public String ssid ;
    public String password;
    /**
     * Regenerated on every successful connection, so the config always carries the code from the
     * most recent write.
     */
    public String randomCode;
    /**
     * Read from the "ble" extra; it stays null when the screen is launched through start().
     */
    public BluetoothLeDevice device;


    public static void start(Context context) {
        Intent intent = new Intent(context, Ac0723BLESet1Activity.class);
        context.startActivity(intent);
    }

    /**
     * Puts the device in under the "ble" key, which initIntent reads back.
     */
    public static void startWithDevice(Context context, BluetoothLeDevice device) {
        Intent intent = new Intent(context, Ac0723BLESet1Activity.class);
        intent.putExtra("ble",device);
        context.startActivity(intent);
    }


    @Override
    public boolean initIntent(Intent intent) {
        device = intent.getParcelableExtra("ble");

        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so this guard makes a repeated
        // initView harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.initView(savedInstanceState);
    }

    @Override
    public void setCredentials(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
        // If the device is not connected, the loading indicator stays up until showConnectedDevice
        // receives the result of connect.
        if( !BleManager.getInstance().isConnected(device) ){
            showLoading();
            BleManager.getInstance().connect(device);
        } else {
            // Already connected: no connection event will come, so the credentials go out now.
            handleConnectionState(new BleConnectionEvent(BleConnectionEvent.CONNECTED, device));
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 接收事件处理结果
    @Subscribe
    public void showCallbackDataEvent(final BleDataEvent event) {
        // Subscribers use the default posting thread mode, so handlers run on whatever thread
        // posted the event; the UI work is moved to the main thread here.
        runOnUiThread(() -> {
            handleCallbackData(event);
        });
    }

    @Subscribe
    public void showConnectedDevice(final BleConnectionEvent event){
        runOnUiThread(()-> {
            handleConnectionState(event);
        });
    }

    private void handleCallbackData(final BleDataEvent event) {
        // Every data event ends the loading state, even one that is then ignored for missing data
        // or source.
        hideLoading();
        if (event == null || event.getData() == null || event.getSource() == null)
            return;

        showToast(getString(R.string.cn));
        // The device is disconnected before leaving, so the connection is not left open behind the
        // finished screen.
        if(device != null && BleManager.getInstance().isConnected(device) )
            BleManager.getInstance().disconnect(device);

        // The config uses the same ssid, password and randomCode that were written to the device;
        // finish keeps Back from returning here.
        String config = NetConfigUtil.buildConfig(ssid,password,String.valueOf(randomCode));
        Ac0723APSet3Activity.start(getActivity(),config);
        finish();
    }

    private void handleConnectionState(final BleConnectionEvent event) {
        hideLoading();
        if (event == null)
            return;

        if (event.isConnected()) {
            // nextInt(9999) yields 0 to 9998, and "%04d" pads the result to four digits, so for
            // example 42 becomes "0042".
            randomCode = String.format(Locale.getDefault(),"%04d", new Random().nextInt(9999));
            // LinkedHashMap keeps insertion order, so the JSON reads like
            // {"pwd":"p","ssid":"s","random":"0042"}; String.valueOf turns a null credential into
            // the text "null".
            Map<String, String> payload = new LinkedHashMap<>();
            payload.put("pwd", String.valueOf(password));
            payload.put("ssid", String.valueOf(ssid));
            payload.put("random", randomCode);
            String json = JSON.toJSONString(payload);
            // The write goes to the key of the connection named in the event, and the bytes use
            // the platform default charset.
            BleManager.getInstance().write(event.getConnection().getKey(), json.getBytes());
        } else if (event.isDisconnected()) {
            showToast("Disconnect!");
        } else {
            showToast("Connect Failure!");
        }
    }
}
