/*
 * Builds a country list from the locales the runtime reports and returns the user's pick to the
 * calling screen. launchForResult opens the screen for a result. initView wires the SelectView
 * callback: on selection it puts the chosen SelectModel under the extra "model" with RESULT_OK and
 * finishes, and on cancel it just finishes. initData scans the locales on a new thread and hands
 * the finished list to the view on the UI thread, so selectView must be set before that handoff
 * runs.
 */
package com.RenleBex.app.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ZenvoBex.base.Ac0723BackActivity;
import com.cretin.tools.select.model.SelectModel;
import com.cretin.tools.select.view.SelectView;
import com.tsaplication.android.R;

import libs.core.service.AuthHolder;
import libs.picker.select.view.listener.CitySelectCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectCountryActivity extends Ac0723BackActivity {
    private SelectView selectView;


    public static void launchForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectCountryActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.at;
    }


    @Override
    public void initData() {
        super.initData();
        new Thread(){
            @Override
            public void run() {
                List<SelectModel> models = new ArrayList<>();
                Locale[] locales = Locale.getAvailableLocales();
                List<String> countries = new ArrayList<>();

                for (int i = 0; i < locales.length; i++) {
                    String country = locales[i].getDisplayCountry();
                    // Language-only locales such as "en" have no country and give an empty display
                    // country, so they add no row.
                    if (TextUtils.isEmpty(country)) {
                        continue;
                    }
                    System.out.println(country + "," + locales[i].getCountry() + "," + locales[i].getDisplayLanguage() + "," + locales[i].getDisplayName());

                    // Each display country is listed only once
                    if (!countries.contains(country)) {
                        // Duplicates are detected on the raw display name before trimming and
                        // relabelling, so "en_US" and "es_US", which share a country, yield one
                        // row keyed by whichever locale comes first.
                        countries.add(country);
                        country = AuthHolder.toDisplayName(country.trim());

                        // getCountry supplies the region code, e.g. "US", which is stored next to
                        // the label.
                        models.add(new SelectModel(country, locales[i].getCountry()));
                    }
                }
                // The list is built off the main thread, and the view is only touched back on the
                // UI thread.
                runOnUiThread(() -> {
                    selectView.bindData(models);
                });
            }
        }.start();

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        selectView = findViewById(R.id.ec);
        selectView.setOnCitySelectListener(new CitySelectCallback() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onSelected(SelectModel model) {
                Intent intent = new Intent();
                intent.putExtra("model", model);
                setResult(Activity.RESULT_OK, intent);

                finish();
            }
        });
    }
}
