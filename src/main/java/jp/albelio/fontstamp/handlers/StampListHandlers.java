/*
 * Callback for an item click in an AdapterView, with parent, view, position and id.
 */
package jp.albelio.fontstamp.handlers;

import android.view.View;
import android.widget.AdapterView;

public interface StampListHandlers {
    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
