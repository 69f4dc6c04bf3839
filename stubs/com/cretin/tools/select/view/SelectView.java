/*
 * Stand-in for the city picker library's list view: a cancel button above a list of entries.
 * bindData(list) shows the entries by name; a tap on a row reports that entry to onSelected, the
 * cancel button reports onCancel.
 */
package com.cretin.tools.select.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cretin.tools.select.model.SelectModel;

import libs.picker.select.view.listener.CitySelectCallback;

import java.util.List;

public class SelectView extends LinearLayout {
    private final ListView listView;
    private CitySelectCallback callback;

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancel();
            }
        });
        addView(cancel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        listView = new ListView(context);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (callback != null) {
                callback.onSelected((SelectModel) parent.getItemAtPosition(position));
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void bindData(List<SelectModel> models) {
        listView.setAdapter(new ArrayAdapter<SelectModel>(getContext(), android.R.layout.simple_list_item_1, models) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(getItem(position).getName());
                return row;
            }
        });
    }

    public void setOnCitySelectListener(CitySelectCallback callback) {
        this.callback = callback;
    }
}
