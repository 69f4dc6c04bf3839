/*
 * Adapts a fixed array of labels to single-choice list rows. One index field marks the checked
 * row, and every change to it redraws the list. Each row is a CheckedTextView whose check mark is
 * true only at that index.
 */
package common.widget.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

/**
 * A list of labels of which one at most is checked.
 */
public class ChoiceListAdapter extends BaseAdapter {
    private final Context context;
    private final String[] items;
    /**
     * The value -1 matches no position, so no row is checked until a selection is set.
     */
    private int selected = -1;

    public ChoiceListAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Checks the row that the current setting has.
     */
    public void setDefaultSelected(int position) {
        // Works exactly like setSelected; it is kept as a separate name for setting the starting
        // choice.
        setSelected(position);
    }

    public void setSelected(int position) {
        selected = position;
        // Without this call the visible rows would keep their old check marks until they were
        // redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public String getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The platform's single-choice layout has a CheckedTextView as its root, so both a new
        // view and a recycled one from this adapter can be cast.
        CheckedTextView view = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        view.setText(items[position]);
        // An out-of-range selected value simply leaves every row unchecked.
        view.setChecked(position == selected);
        return view;
    }
}
