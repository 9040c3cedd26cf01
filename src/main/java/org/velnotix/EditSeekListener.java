/*
 * Relays a seek bar's progress to the group's listener as an alpha value; touch start and stop
 * events do nothing.
 */
package org.velnotix;

import android.widget.SeekBar;

import com.drarerix.camera.widgets.PuzzEditSeekBarGroup;

public class EditSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PuzzEditSeekBarGroup group;

    public EditSeekListener(PuzzEditSeekBarGroup g) {
        group = g;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires on every progress change, whether from the user or from code, because fromUser is
        // not checked; with no listener, nothing happens.
        if (PuzzEditSeekBarGroup.getListener(group) != null) {
            PuzzEditSeekBarGroup.getListener(group).onAlphaChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
