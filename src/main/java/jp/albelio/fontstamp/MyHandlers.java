/*
 * Callbacks that the main screen's binding forwards view events to: clicks, long clicks, drags,
 * and progress from the rotate and pinch seek bars.
 */
package jp.albelio.fontstamp;

import android.view.DragEvent;
import android.view.View;
import android.widget.SeekBar;

public interface MyHandlers {
    void onClick(View view);
    void onRotateProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
    boolean onLongClick(View view);
    void onPinchProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
    boolean onDrag(View v, DragEvent event);
}
