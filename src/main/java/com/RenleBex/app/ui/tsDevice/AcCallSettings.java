/*
 * Shows which of a device's shared users belong to each of two call push groups, and lets the user
 * open an editor for the selected group. On start it sends the device a request type 0 JSON call
 * through the device session and keeps the returned value bean. It then fetches the device share
 * list from the web API, puts the signed-in user first, and intersects each group's user list with
 * it to fill ownUsers and otherUsers. The radio group sets tabIndex and swaps the list the adapter
 * shows. The edit button and onActivityResult use tabIndex to pick which group to hand to, or take
 * back from, AcCallUserSettings.
 */
package com.RenleBex.app.ui.tsDevice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.Player.web.response.DevShareInfo;
import com.Player.web.response.UserInfo;
import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.ZenvoBex.play.CallUserSettings;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tsaplication.android.R;

import sdk.common.util.ToastUtil;
import sdk.common.web.WebApi;
import sdk.common.web.callback.UploadCallback;
import libs.device.session.DeviceSession;

import java.util.ArrayList;
import java.util.List;

public class AcCallSettings extends Ac0723WithBackActivity {
    @BindView(R.id.lg)
    public RecyclerView listView;
    @BindView(R.id.rh)
    public RadioGroup rgButton;
    public Ac0723PlayNode playNode;

    /**
     * The last parsed device reply; saveCallSettings sends this same object back with request type
     * 1, so it has to be loaded first.
     */
    public CallUserSettings callSettings;
    public int tabIndex = 0;//0第一组用户，1第二组用户
    /**
     * Group 0 members that also appear in shareList, in share-list order; the field is reassigned,
     * never edited in place.
     */
    public List<String> ownUsers = new ArrayList<>();
    /**
     * Group 1 members found in shareList; it stays empty when the device reports only one group.
     */
    public List<String> otherUsers = new ArrayList<>();

    /**
     * Group configuration from the device; push_rela_group is indexed by tabIndex, so index 0 and
     * 1 match the two tabs.
     */
    public CallUserSettings.ValueBean valueBean;
    /**
     * The web share list with an entry for the signed-in user inserted at index 0.
     */
    public List<DevShareInfo> shareList;

    private Ac0723MyApplication app;
    private UserNameAdapter adapter;
    public UserInfo userInfo;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The user info is read before the adapter is built, because the adapter compares every
        // row against its full name.
        userInfo = UserInfo.getUserInfo(this.getActivity());
        app = (Ac0723MyApplication) getApplicationContext();
        super.initView(savedInstanceState);
        // If this extra is missing, playNode is null and fetchUserSettings only hides the loading
        // indicator.
        playNode = (Ac0723PlayNode) getIntent().getSerializableExtra("playNode");
        adapter = new UserNameAdapter(userInfo);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        rgButton.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching tabs only changes which stored list is shown; nothing is fetched
                // again.
                if(checkedId == R.id.r2){
                    tabIndex = 0;
                    adapter.replaceData(ownUsers);
                }else if(checkedId == R.id.r3){
                    tabIndex = 1;
                    adapter.replaceData(otherUsers);
                }
            }
        });
        fetchUserSettings();
    }

    // 加载用户配置
    private void fetchUserSettings(){
        showLoading();
        // The device call runs on a worker thread, and each result goes back through runOnUiThread
        // because toasts and adapter updates must run on the main thread.
        new Thread() {
            @Override
            public void run() {
                if (playNode != null && !TextUtils.isEmpty(playNode.getConnParams())) {
                    DeviceSession deviceSession = app.getDeviceSession();
                    CallUserSettings queryUserSettings = new CallUserSettings();
                    // Request type 0 reads the settings; saving uses type 1 with the same function
                    // id.
                    queryUserSettings.setRequest_Type(0);
                    String inputJson = queryUserSettings.toString();
                    final DevResponse response = deviceSession.callCustomFunc(playNode.getConnParams(), 66051, inputJson.getBytes());
                    AcCallSettings.this.runOnUiThread(() -> {
                        // No response and ret -1 are both failures and show the same toast.
                        if (response == null || response.ret == -1) {
                            ToastUtil.show(AcCallSettings.this, R.string.v5);
                        } else {
                            callSettings = JSON.parseObject(response.responseJson, CallUserSettings.class);
                            // Only result 1 counts as success; any other value, or JSON that
                            // parses to null, shows the error toast.
                            if(callSettings != null && callSettings.getResult() == 1){
                                valueBean = callSettings.getValue();
                                // The share list is loaded only when at least one group exists;
                                // otherwise both lists stay empty.
                                if(valueBean != null && valueBean.push_rela_group != null && valueBean.push_rela_group.length>0){
                                    loadShareInfo();
                                }
                            }else{
                                ToastUtil.show(AcCallSettings.this, R.string.v5);
                            }
                        }
                        // Loading is hidden on every branch here; loadShareInfo shows its own
                        // indicator and hides it in its callback.
                        hideLoading();
                    });
                } else {
                    AcCallSettings.this.runOnUiThread(() -> hideLoading());
                }
                super.run();
            }
        }.start();
    }

    /**
     * Fetches who the device is shared with and builds both group lists from it; it needs
     * valueBean to be set already.
     */
    private void loadShareInfo() {
        if (playNode == null || TextUtils.isEmpty(playNode.getDevId())) {
            return;
        }
        showLoading();
        WebApi.getShareList(playNode.getDevId(), new UploadCallback<List<DevShareInfo>, Integer>() {
            @Override
            public void onFailure(Integer errorCode) {
                hideLoading();
                showError(errorCode);
            }

            @Override
            public void onSuccess(List<DevShareInfo> devShareUsers) {
                shareList = devShareUsers;
                DevShareInfo shareInfo = new DevShareInfo();
                shareInfo.to_userid = userInfo.getFullName();
                // The signed-in user is not in the share list, so it is added first; that lets the
                // owner match a group entry and appear at the top.
                shareList.add(0,shareInfo);
                hideLoading();
                ownUsers =filterUsersByGroup(0);
                // Group 1 is filtered only when the device returns two or more groups; otherwise
                // otherUsers keeps its previous value.
                if (valueBean.push_rela_group.length > 1) {
                    otherUsers = filterUsersByGroup(1);
                }
                // Group 0 is shown here whichever tab is checked, and tabIndex is not changed.
                adapter.replaceData(ownUsers);
            }
        });


    }

    // 保存呼叫用户配置
    private void saveCallSettings(int groupIndex) {
        // Sends the whole stored callSettings with request type 1, so all groups go back together;
        // result 1 shows the success toast.
        showLoading();
        new Thread() {
            @Override
            public void run() {
                if (playNode != null && !TextUtils.isEmpty(playNode.getConnParams())) {
                    DeviceSession deviceSession = app.getDeviceSession();
                    callSettings.setRequest_Type(1);
                    String inputJson = callSettings.toString();
                    final DevResponse response = deviceSession.callCustomFunc(playNode.getConnParams(), 66051, inputJson.getBytes());
                    AcCallSettings.this.runOnUiThread(() -> {
                        if (response == null || response.ret == -1) {
                            ToastUtil.show(AcCallSettings.this, R.string.v5);
                        } else {
                            CallUserSettings resultSettings = JSON.parseObject(response.responseJson, CallUserSettings.class);
                            if(resultSettings != null && resultSettings.getResult() == 1){
                                ToastUtil.show(AcCallSettings.this, R.string.lv);
                            }else{
                                ToastUtil.show(AcCallSettings.this, R.string.v5);
                            }
                        }
                        hideLoading();
                    });
                }
                super.run();
            }
        }.start();
    }

    /**
     * Keeps the group members that also appear in shareList, in share-list order. For example,
     * share [me, a, b] and group [b, x, me] give [me, b], and x is dropped because it is not
     * shared. Each share entry adds at most one match because of the break. The method needs
     * valueBean and shareList to be set and groupIndex to be within push_rela_group.
     */
    public List<String> filterUsersByGroup(int groupIndex) {
        // 获取某组用户及分享列表中的用户
        List<String> userList = valueBean.push_rela_group[groupIndex].user_list;

        // 比较并过滤用户
        List<String> finalUsers = new ArrayList<>();
        for (int i = 0; i < shareList.size(); i++) { // 遍历分享列表中所有用户
            String shareUser = shareList.get(i).to_userid;
            for (int j = 0; j < userList.size(); j++) { // 遍历指定组中的所有用户
                String user = userList.get(j);
                if (shareUser.equals(user)) {
                    finalUsers.add(user);
                    break; // 找到匹配项后退出内部循环
                }
            }
        }
        return finalUsers;
    }

    @Override
    public int getLayoutId() {
        return R.layout.a3;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches AcCallUserSettings.launch; the returned list replaces the list of
        // the tab selected at return time, and that group in valueBean, which the next edit sends.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> userList = data.getStringArrayListExtra("userList");
            if (userList != null) {
                valueBean.push_rela_group[tabIndex].user_list = userList;
                if(tabIndex == 0){
                    ownUsers = userList;
                    adapter.replaceData(ownUsers);
                }else{
                    otherUsers = userList;
                    adapter.replaceData(otherUsers);
                }
            }
        }
    }
    @OnClick({R.id.cs})
    public void onViewClicked() {
        // The editor opens only once settings are loaded and the selected group exists. For
        // example, with one group and tab 1 checked, a length of 1 is not greater than 1, so
        // nothing happens.
        if (valueBean != null && valueBean.push_rela_group != null && valueBean.push_rela_group.length > tabIndex) {
            if (tabIndex == 0) {
                AcCallUserSettings.launch(this,playNode,tabIndex,ownUsers,valueBean);
            } else {
                AcCallUserSettings.launch(this,playNode,tabIndex,otherUsers,valueBean);
            }
        }
    }

    /**
     * Row adapter for plain user id strings; the row equal to the signed-in user's full name shows
     * a fixed string resource instead of the id.
     */
    public static class UserNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public UserInfo userInfo;

        public UserNameAdapter(UserInfo userInfo) {
            super(R.layout.bq);
            this.userInfo = userInfo;
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.a_v, userInfo.getFullName().equals(item)? mContext.getString(R.string.n1) : item );
        }
    }
}
