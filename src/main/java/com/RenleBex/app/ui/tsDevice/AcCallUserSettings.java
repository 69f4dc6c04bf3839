/*
 * Lets the user pick which shared users belong to one push group and sends that choice to the
 * device. launch passes the play node, group index, current member list and value bean as intent
 * extras. On every resume the activity reloads the device share list, puts the signed-in user
 * first, and marks current members as checked. Tapping a row's child view flips its checkbox, and
 * the footer opens the device sharing screen. Saving writes the checked ids into the group and
 * sends the value bean with request type 1. On success it returns the list as the activity result
 * and finishes.
 */
package com.RenleBex.app.ui.tsDevice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.Player.web.response.DevShareInfo;
import com.Player.web.response.UserInfo;
import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.RenleBex.app.ui.tsDevice.list.ShareDevActivity;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AcCallUserSettings extends Ac0723WithBackActivity {
    @BindView(R.id.lg)
    public RecyclerView listView;
    public CallUserSettings.ValueBean valueBean;
    /**
     * Group members at launch; they are used only to preselect rows and are not changed by
     * toggling.
     */
    public List<String> selectedUsers;
    // 要修改的用户组下标
    public int groupIndex = 0;
    public Ac0723PlayNode playNode;

    private Ac0723MyApplication app;
    private UserNameAdapter adapter;
    public UserInfo currentUser;

    @Override
    public void initView(Bundle savedInstanceState) {
        currentUser = UserInfo.getUserInfo(this.getActivity());
        app = (Ac0723MyApplication) getApplicationContext();
        super.initView(savedInstanceState);
        groupIndex = getIntent().getIntExtra("index",0);
        playNode = (Ac0723PlayNode) getIntent().getSerializableExtra("playNode");
        // When this extra is absent, the list is null and no row starts checked.
        selectedUsers = (List<String>) getIntent().getSerializableExtra("userList");
        valueBean = (CallUserSettings.ValueBean)getIntent().getSerializableExtra("valueBean");
        adapter = new UserNameAdapter(currentUser);
        View footerView = LayoutInflater.from(this).inflate(R.layout.bi, null);
        footerView.setOnClickListener(v -> {
            openShareDevice(v);
        });
        adapter.setFooterView(footerView);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);

        // 点击条目子视图时切换选中状态
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            toggleUserChecked(adapter, view, position);
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // 加载数据
        loadUsersWithSelection();
    }
    private void loadUsersWithSelection() {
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
                hideLoading();
                List<UserItem> allUsers = new ArrayList<>();
                // If currentUser is null, the owner row is not added.
                if(currentUser != null) {
                    DevShareInfo shareInfo = new DevShareInfo();
                    shareInfo.to_userid = currentUser.getFullName();
                    devShareUsers.add(0, shareInfo);
                }

                for (int i = 0; i < devShareUsers.size(); i++) {
                    boolean isSelected = false;
                    DevShareInfo ds = devShareUsers.get(i);
                    if(selectedUsers != null){
                        // A row is preselected by an exact match of its to_userid string.
                        isSelected =  selectedUsers.contains(ds.to_userid);
                    }
                    allUsers.add(new UserItem(ds.node_id, ds.to_userid, ds.share_time, isSelected));
                }
                adapter.replaceData(allUsers);
            }
        });
    }

    private void openShareDevice(View v) {
        ShareDevActivity.launch(this, playNode);

    }

    /**
     * Flips the item's flag in place and redraws only that row, which rebinds the checkbox from
     * item.checked.
     */
    private void toggleUserChecked(BaseQuickAdapter adapter, View view, int position) {
        UserItem item = this.adapter.getData().get(position);
        item.checked = !item.checked; // 切换状态
        this.adapter.notifyItemChanged(position); // 通知适配器更新

    }

    private void saveUserSelection() {
        // Nothing is sent unless a value bean was passed in and the play node has connection
        // params.
        if(valueBean == null || TextUtils.isEmpty(playNode.getConnParams())){
            return;
        }
        showLoading();
        new Thread() {
            @Override
            public void run() {
                DeviceSession deviceSession = app.getDeviceSession();
                CallUserSettings request = new CallUserSettings();
                request.setRequest_Type(1);
                ArrayList<String> userList = new ArrayList<>();
                // Checked ids are collected in display order, so the owner comes first when
                // checked.
                List<UserItem> data = adapter.getData();
                for(int i = 0;i<data.size();i++){
                    if(data.get(i).checked) {
                        userList.add(data.get(i).userId);
                    }
                }
                // This changes this activity's valueBean before the request; on failure the change
                // stays in memory, but no result is returned.
                valueBean.push_rela_group[groupIndex].user_list = userList;
                request.setValue(valueBean);
                String inputJson = request.toString();
                final DevResponse response = deviceSession.callCustomFunc(playNode.getConnParams(), 66051, inputJson.getBytes());
                AcCallUserSettings.this.runOnUiThread(() -> {
                    hideLoading();
                    if (response == null || response.ret == -1) {
                        ToastUtil.show(AcCallUserSettings.this, R.string.v5);
                    } else {
                        CallUserSettings callSettings = JSON.parseObject(response.responseJson, CallUserSettings.class);
                        if(callSettings != null && callSettings.getResult() == 1){
                            ToastUtil.show(AcCallUserSettings.this, R.string.lv);
                            Intent resultIntent = new Intent();
                            Bundle bundle = new Bundle();
                            // The key "userList" is the one AcCallSettings.onActivityResult reads.
                            bundle.putStringArrayList("userList", userList);
                            resultIntent.putExtras(bundle);
                            setResult(RESULT_OK,resultIntent);
                            finish();
                        }else{
                            ToastUtil.show(AcCallUserSettings.this, R.string.v5);
                        }

                    }
                });
                super.run();
            }
        }.start();
    }
    @Override
    public int getLayoutId() {
        return R.layout.a4;
    }

    @OnClick({R.id.cs})
    public void onViewClicked() {
        saveUserSelection();
    }
    /**
     * Row adapter for UserItem; it labels the signed-in user with a string resource and shows each
     * checkbox from item.checked.
     */
    public static class UserNameAdapter extends BaseQuickAdapter<UserItem, BaseViewHolder> {
        public UserInfo userInfo;

        public UserNameAdapter(UserInfo userInfo) {
            super(R.layout.bo);
            this.userInfo = userInfo;
        }

        @Override
        public void convert(BaseViewHolder helper, AcCallUserSettings.UserItem item) {
            helper.setText(R.id.a_v, userInfo.getFullName().equals(item.userId)? mContext.getString(R.string.n1) : item.userId )
                    .addOnClickListener(R.id.k5);
            CheckBox checkBox = helper.getView(R.id.ed);
            checkBox.setChecked(item.checked);
        }
    }
    /**
     * One selectable row, built from a share entry; checked starts false unless the four-argument
     * constructor sets it.
     */
    public static class UserItem {
        public String nodeId;
        public String userId;
        public String shareTime;
        public boolean checked = false; // 默认未选中

        public UserItem(String nodeId, String userId, String shareTime) {
            this.nodeId = nodeId;
            this.userId = userId;
            this.shareTime = shareTime;
        }

        public UserItem(String userId) {
            this.userId = userId;
        }

        public UserItem(String nodeId, String userId, String shareTime, boolean checked) {
            this.nodeId = nodeId;
            this.userId = userId;
            this.shareTime = shareTime;
            this.checked = checked;
        }

    }

    /**
     * Starts the editor with request code 1, which the caller's onActivityResult checks. The list
     * is cast to Serializable, so it must be a serializable List such as ArrayList.
     */
    public static void launch(Activity context, Ac0723PlayNode playNode,int index,List<String> userList,CallUserSettings.ValueBean valueBean) {
        Intent intent = new Intent(context, AcCallUserSettings.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("playNode", playNode);
        bundle.putInt("index",index);
        bundle.putSerializable("userList", (Serializable) userList);
        bundle.putSerializable("valueBean", valueBean);
        intent.putExtras(bundle);
        context.startActivityForResult(intent,1);
    }
}
