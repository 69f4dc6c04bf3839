/*
 * Serializes three Wi-Fi setup values to a JSON object with fastjson.
 */
package support.app.common.util;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the network config that a camera is set up with after it got the Wi-Fi settings.
 */
public class NetConfigUtil {
    /**
     * The config as JSON: {"ssid":..,"pwd":..,"random":..}.
     */
    public static String buildConfig(String ssid, String password, String random) {
        // A LinkedHashMap keeps insertion order, so the keys always come out as ssid, pwd, random.
        Map<String, String> config = new LinkedHashMap<>();
        config.put("ssid", ssid);
        config.put("pwd", password);
        config.put("random", random);
        return JSON.toJSONString(config);
    }
}
