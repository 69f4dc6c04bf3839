/*
 * Stand-in for the city picker library's listener: the user cancelled, or picked an entry.
 */
package libs.picker.select.view.listener;

import com.cretin.tools.select.model.SelectModel;

public interface CitySelectCallback {
    void onCancel();

    void onSelected(SelectModel model);
}
