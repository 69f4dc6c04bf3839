/*
 * At process start, obtains the one device session and also stores it in AuthHolder.session. It
 * then prepares a log folder under the app's private files directory and starts two cloud
 * requests. The parsed sign-in reply lands in AuthHolder.authResponse, and the node list fills
 * nodeList. Both answers arrive through callbacks, so until they do, the response and the list
 * keep their earlier values. A failure sets the response to null or empties the list.
 */
package com.RenleBex.app;

import android.app.Application;

import com.ZenvoBex.entity.AuthResponse;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import libs.core.service.AuthHolder;
import libs.core.util.AppPaths;
import libs.device.session.DeviceSession;
import sdk.common.web.WebApi;
import sdk.common.web.callback.UploadCallback;

/**
 * Holds the one device session and the signed-in account's device nodes.
 */
public class Ac0723MyApplication extends Application {
    private DeviceSession deviceSession;
    private final List<Ac0723PlayNode> nodeList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        deviceSession = DeviceSession.getInstance();
        AuthHolder.session = deviceSession;
        File logDir = new File(getFilesDir(), "log");
        // The mkdirs result is not checked, so LOG_DIR is set whether the folder was just made or
        // already existed.
        logDir.mkdirs();
        // The trailing separator lets callers append a file name directly.
        AppPaths.LOG_DIR = logDir.getPath() + File.separator;
        WebApi.signIn(new UploadCallback<String, Integer>() {
            @Override
            public void onSuccess(String json) {
                AuthHolder.authResponse = JSON.parseObject(json, AuthResponse.class);
            }

            @Override
            public void onFailure(Integer error) {
                AuthHolder.authResponse = null;
            }
        });
        WebApi.getNodeList(new UploadCallback<String, Integer>() {
            @Override
            public void onSuccess(String json) {
                // Clearing first makes a repeated answer replace the nodes instead of appending
                // duplicates. The list object itself is kept, so whoever got it from getNodeList
                // sees the change.
                nodeList.clear();
                nodeList.addAll(JSON.parseArray(json, Ac0723PlayNode.class));
            }

            @Override
            public void onFailure(Integer error) {
                nodeList.clear();
            }
        });
    }

    public DeviceSession getDeviceSession() {
        return deviceSession;
    }

    public List<Ac0723PlayNode> getNodeList() {
        return nodeList;
    }
}
