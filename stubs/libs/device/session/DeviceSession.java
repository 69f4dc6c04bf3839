/*
 * Stand-in for the camera SDK's device session: the real devices are not here, so every device is
 * simulated from stubs/devices.json, one per connection string, and keeps its settings in memory
 * for as long as the process runs.
 *
 * callCustomFunc(conn, 66051, json) reads Operation, Request_Type and Value. Request_Type 0
 * answers {"Operation","Request_Type","Result":1,"Value":<stored value>} (Result 0 when the
 * device has no such setting). Request_Type 1 merges the sent Value into the stored one and
 * answers the same way: nested objects merge, a sent 0 leaves the stored number as it is (0 means
 * "not set" in these commands, so a stored reboot flag stays), anything else replaces it. A value
 * stored under "op/channel" is per channel, one under "op" serves every channel. An unknown or
 * empty connection string, or another function, answers ret -1.
 *
 * It also serves the device's log stream (open, connect by MAC, IP or connection string,
 * readLog, close, release) and trans data (sendTransData, kept per device).
 */
package libs.device.session;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceSession {
    public static final int CUSTOM_FUNC = 66051;
    private static final Object LOCK = new Object();
    private static List<JSONObject> devices;
    private static DeviceSession instance;

    private JSONObject logDevice;
    private int logLine;

    public static synchronized DeviceSession getInstance() {
        if (instance == null) {
            instance = new DeviceSession();
        }
        return instance;
    }

    /**
     * The simulated devices, as loaded from devices.json and changed since.
     */
    public static List<JSONObject> devices() {
        synchronized (LOCK) {
            if (devices == null) {
                reset();
            }
            return devices;
        }
    }

    /**
     * Loads devices.json again, dropping every change.
     */
    public static void reset() {
        try (InputStream in = DeviceSession.class.getResourceAsStream("/devices.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JSONArray list = JSON.parseObject(text).getJSONArray("devices");
            List<JSONObject> loaded = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                loaded.add(list.getJSONObject(i));
            }
            synchronized (LOCK) {
                devices = loaded;
            }
        } catch (IOException e) {
            throw new IllegalStateException("devices.json", e);
        }
    }

    private static JSONObject find(String key, String address) {
        if (address == null || address.isEmpty()) {
            return null;
        }
        for (JSONObject device : devices()) {
            if (address.equals(device.getString(key))) {
                return device;
            }
        }
        return null;
    }

    public DevResponse callCustomFunc(String connParams, int func, byte[] data) {
        DevResponse response = new DevResponse();
        response.ret = -1;
        synchronized (LOCK) {
            JSONObject device = find("conn", connParams);
            if (device == null || func != CUSTOM_FUNC) {
                return response;
            }
            JSONObject request = JSON.parseObject(new String(data, StandardCharsets.UTF_8));
            int operation = request.getIntValue("Operation");
            int type = request.getIntValue("Request_Type");
            JSONObject sent = request.getJSONObject("Value");
            Integer channel = sent == null ? null
                    : sent.containsKey("channel") ? sent.getInteger("channel") : sent.getInteger("Channel");
            JSONObject values = device.getJSONObject("values");
            String key = channel != null && values.containsKey(operation + "/" + channel)
                    ? operation + "/" + channel : String.valueOf(operation);
            JSONObject stored = values.getJSONObject(key);
            if (type == 1 && sent != null) {
                if (stored == null) {
                    stored = new JSONObject(true);
                    values.put(channel != null ? operation + "/" + channel : key, stored);
                }
                merge(stored, sent);
            }
            JSONObject reply = new JSONObject(true);
            reply.put("Operation", operation);
            reply.put("Request_Type", type);
            reply.put("Result", stored == null ? 0 : 1);
            if (stored != null) {
                reply.put("Value", stored);
            }
            response.ret = 0;
            response.responseJson = reply.toJSONString();
        }
        return response;
    }

    private static void merge(JSONObject stored, JSONObject sent) {
        for (Map.Entry<String, Object> entry : sent.entrySet()) {
            Object value = entry.getValue();
            Object old = stored.get(entry.getKey());
            if (value instanceof JSONObject && old instanceof JSONObject) {
                merge((JSONObject) old, (JSONObject) value);
            } else if (value instanceof Number && ((Number) value).doubleValue() == 0 && old != null) {
                continue;
            } else {
                stored.put(entry.getKey(), value);
            }
        }
    }

    public int sendTransData(String umid, int type, String data) {
        synchronized (LOCK) {
            JSONObject device = find("umid", umid);
            if (device == null) {
                return -1;
            }
            JSONArray received = device.getJSONArray("trans");
            if (received == null) {
                received = new JSONArray();
                device.put("trans", received);
            }
            received.add(data);
            return 0;
        }
    }

    public void open() {
        logDevice = null;
        logLine = 0;
    }

    public boolean connect(String address) {
        synchronized (LOCK) {
            logDevice = find("mac", address);
            if (logDevice == null) {
                logDevice = find("ip", address);
            }
            if (logDevice == null) {
                logDevice = find("conn", address);
            }
        }
        return logDevice != null;
    }

    /**
     * The device's next log line; "" after a short wait when it has sent them all.
     */
    public String readLog() {
        JSONArray lines = logDevice == null ? null : logDevice.getJSONArray("log");
        if (lines != null && logLine < lines.size()) {
            return lines.getString(logLine++);
        }
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return "";
    }

    public void close() {
        logDevice = null;
    }

    public void release() {
        close();
    }
}
