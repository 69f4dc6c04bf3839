/*
 * Lists the device's time zones and returns the one the user picks to the calling activity. The
 * list is built on a background thread and handed to the selector view on the main thread. A pick
 * sets RESULT_OK with the chosen model. Cancel just finishes, which leaves the default
 * RESULT_CANCELED.
 */
package com.RenleBex.app.ui.tsDevice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ZenvoBex.base.Ac0723BackActivity;
import com.cretin.tools.select.model.SelectModel;
import com.cretin.tools.select.view.SelectView;
import com.tsaplication.android.R;

import libs.picker.select.view.listener.CitySelectCallback;
import sdk.core.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class SelectTimeZoneActivity extends Ac0723BackActivity {
    private SelectView timeZoneView;

    /**
     * The caller gets the pick in onActivityResult under its own requestCode.
     */
    public static void launchForResult(Activity ac, int requestCode){
        Intent intent = new Intent(ac, SelectTimeZoneActivity.class);
        ac.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData() {
        super.initData();
        // Building the list walks every available zone, so it runs off the main thread.
        new Thread(){
            @Override
            public void run() {
                List<SelectModel> models = new ArrayList<>();
                List<TimeZone> list = new ArrayList<>(); // time zone list
                String[] ids = TimeZone.getAvailableIDs();
                for (String id : ids) {
                    TimeZone time = TimeZone.getTimeZone(id);
                    // Drops ids starting with Etc and ids without a slash. For example, UTC is
                    // dropped and Europe/Paris is kept.
                    if (!time.getID().startsWith("Etc") && time.getID().contains("/")) {
                        Logger.log("TimeZone",time.getDisplayName()+"  "+time.getID());
                        list.add(time);
                    }
                }
                for (TimeZone timeZone:list
                     ) {
                    // The label puts the display name and the id on two lines. The zone id is the
                    // model's second value.
                    models.add(new SelectModel(timeZone.getDisplayName().trim()+"\n"+timeZone.getID(),timeZone.getID()));
                }
                runOnUiThread(() -> {
                    timeZoneView.bindData(models);
                });


            }
        }.start();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        timeZoneView = findViewById(R.id.ec);
        //设置点击监听
        timeZoneView.setOnCitySelectListener(new CitySelectCallback() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onSelected(SelectModel selectModel) {
                Intent intent = new Intent();
                // The chosen model is returned under the key model.
                intent.putExtra("model",selectModel);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.at;
    }

}
