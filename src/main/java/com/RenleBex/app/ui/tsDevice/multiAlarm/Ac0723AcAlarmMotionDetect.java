/*
 * Shows the strings of an array resource as a choice list and returns the tapped row to the
 * caller. The row is sent as a one-based "Sensor" extra with RESULT_OK, and the screen closes at
 * once.
 */
package com.RenleBex.app.ui.tsDevice.multiAlarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.tsaplication.android.R;

import common.widget.list.adapter.ChoiceListAdapter;

public class Ac0723AcAlarmMotionDetect extends Ac0723WithBackActivity {

    public Ac0723MyApplication app;
    public String currentId;
    public String deviceName;
    private ListView sensorList;
    private String[] options;
    private ChoiceListAdapter adapter;
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        app = (Ac0723MyApplication) getApplicationContext();
        currentId = getIntent().getStringExtra("currentId");
        deviceName = getIntent().getStringExtra("deviceName");
        // The layout from getLayoutId must contain R.id.lg; otherwise sensorList is null and
        // setAdapter throws.
        sensorList = findViewById(R.id.lg);
        options = getResources().getStringArray(R.array.p);
        adapter = new ChoiceListAdapter(this,options);
        sensorList.setAdapter(adapter);

        // 添加点击事件处理
        sensorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //返回跳转
                setResult(RESULT_OK,new Intent().putExtra("Sensor", position + 1));//点击返回
                finish();
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.bv;
    }
}
