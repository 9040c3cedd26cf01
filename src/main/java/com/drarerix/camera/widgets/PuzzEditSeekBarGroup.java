/*
 * Stacks two SeekBars vertically, each given its own change-listener class that holds this group.
 * Those classes read the group's SeekValueListener through the static getListener when a bar
 * moves, so the listener can be set or swapped after the bars exist. Both bars keep SeekBar's
 * default range of 0 to 100.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.velnotix.EditSeekListener;
import org.velnotix.FilterSeekListener;
import org.velnotix.SeekValueListener;

/** Two seek bars: the first reports a value, the second an alpha, to the group's SeekValueListener. */
public class PuzzEditSeekBarGroup extends LinearLayout {
    /**
     * Null until setSeekValueListener is called.
     */
    private SeekValueListener listener;

    public PuzzEditSeekBarGroup(Context context) {
        this(context, null);
    }

    public PuzzEditSeekBarGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        SeekBar valueBar = new SeekBar(context);
        valueBar.setOnSeekBarChangeListener(new FilterSeekListener(this));
        addView(valueBar);
        SeekBar alphaBar = new SeekBar(context);
        alphaBar.setOnSeekBarChangeListener(new EditSeekListener(this));
        addView(alphaBar);
    }

    public void setSeekValueListener(SeekValueListener listener) {
        this.listener = listener;
    }

    /**
     * Static so the seek listener classes can reach the private field; returns null when none is
     * set.
     */
    public static SeekValueListener getListener(PuzzEditSeekBarGroup group) {
        return group.listener;
    }
}
