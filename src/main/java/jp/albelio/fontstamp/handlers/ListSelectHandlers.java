/*
 * Callback for a list-row click, invoked with the clicked view.
 */
package jp.albelio.fontstamp.handlers;

import android.view.View;

public interface ListSelectHandlers {
    void onClick(View view);
}
