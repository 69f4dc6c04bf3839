/*
 * Stand-in for the cloud account service, which is not here: the signed-in account, its device
 * nodes and the users each device is shared with come from stubs/cloud.json and change in memory.
 * Answers are given at once, on the calling thread.
 */
package sdk.common.web;

import com.Player.web.response.DevShareInfo;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sdk.common.web.callback.UploadCallback;

public class WebApi {
    public static final int ERROR_NO_USER = 1;
    public static final int ERROR_ALREADY_SHARED = 2;
    private static JSONObject account;

    /**
     * The account as loaded from cloud.json and changed since.
     */
    public static synchronized JSONObject account() {
        if (account == null) {
            reset();
        }
        return account;
    }

    /**
     * Loads cloud.json again, dropping every change.
     */
    public static synchronized void reset() {
        try (InputStream in = WebApi.class.getResourceAsStream("/cloud.json")) {
            account = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cloud.json", e);
        }
    }

    /**
     * Answers the JSON of the signed-in account's auth response.
     */
    public static void signIn(UploadCallback<String, Integer> callback) {
        callback.onSuccess(account().getJSONObject("auth").toJSONString());
    }

    /**
     * Answers the JSON array of the account's device nodes.
     */
    public static void getNodeList(UploadCallback<String, Integer> callback) {
        callback.onSuccess(account().getJSONArray("nodes").toJSONString());
    }

    public static synchronized void getShareList(String devId, UploadCallback<List<DevShareInfo>, Integer> callback) {
        JSONArray shares = account().getJSONObject("shares").getJSONArray(devId);
        List<DevShareInfo> list = new ArrayList<>();
        if (shares != null) {
            list.addAll(shares.toJavaList(DevShareInfo.class));
        }
        callback.onSuccess(list);
    }

    /**
     * Shares the device with another user of the cloud.
     */
    public static synchronized void shareDevice(String devId, String nodeId, String toUserId,
                                                UploadCallback<DevShareInfo, Integer> callback) {
        if (toUserId == null || toUserId.trim().isEmpty()) {
            callback.onFailure(ERROR_NO_USER);
            return;
        }
        JSONObject allShares = account().getJSONObject("shares");
        JSONArray shares = allShares.getJSONArray(devId);
        if (shares == null) {
            shares = new JSONArray();
            allShares.put(devId, shares);
        }
        for (DevShareInfo old : shares.toJavaList(DevShareInfo.class)) {
            if (toUserId.trim().equals(old.to_userid)) {
                callback.onFailure(ERROR_ALREADY_SHARED);
                return;
            }
        }
        DevShareInfo share = new DevShareInfo();
        share.node_id = nodeId;
        share.to_userid = toUserId.trim();
        share.share_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        shares.add(JSON.toJSON(share));
        callback.onSuccess(share);
    }
}
