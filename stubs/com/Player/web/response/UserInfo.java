/*
 * Stand-in for the cloud SDK's signed-in user (see WebApi): the account of stubs/cloud.json.
 */
package com.Player.web.response;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import sdk.common.web.WebApi;

public class UserInfo {
    private final JSONObject user;

    private UserInfo(JSONObject user) {
        this.user = user;
    }

    public static UserInfo getUserInfo(Context context) {
        return new UserInfo(WebApi.account().getJSONObject("user"));
    }

    public String getUserName() {
        return user.getString("user_name");
    }

    public String getFullName() {
        return user.getString("full_name");
    }

    public boolean isLocalMode() {
        return user.getBooleanValue("local_mode");
    }
}
