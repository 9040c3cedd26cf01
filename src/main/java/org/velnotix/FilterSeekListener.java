/*
 * Relays a seek bar's progress to the group's listener through onValueChanged; EditSeekListener is
 * the counterpart that reports alpha instead.
 */
package org.velnotix;

import android.widget.SeekBar;

import com.drarerix.camera.widgets.PuzzEditSeekBarGroup;

public class FilterSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PuzzEditSeekBarGroup group;

    public FilterSeekListener(PuzzEditSeekBarGroup g) {
        group = g;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Reports every progress change, user-driven or programmatic, since fromUser is ignored;
        // without a listener, the change goes nowhere.
        if (PuzzEditSeekBarGroup.getListener(group) != null) {
            PuzzEditSeekBarGroup.getListener(group).onValueChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
