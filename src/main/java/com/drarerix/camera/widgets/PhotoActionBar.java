/*
 * Builds one equal-width TextView per title, each wrapped in an ActionTab that calls selectTab
 * with its position when tapped. selectTab keeps the single selected tab and recolours the old and
 * new tab. It then reports unselect, select or reselect to PhotoActionBarListener. setMode reaches
 * the same path from a FunctionMode. The FunctionModeListener is only stored here, and getListener
 * reads it back.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.glassy.beauty.camera.R;

import org.velnotix.ActionTab;
import org.velnotix.FunctionMode;
import org.velnotix.FunctionModeListener;
import org.velnotix.OnActionTabSelectedListener;
import org.velnotix.PhotoActionBarListener;
import org.velnotix.PhotoModeSwitchMap;

/** The editor's tab bar: filter, text, sticker, graffiti, edit; a selection reports its FunctionMode. */
public class PhotoActionBar extends LinearLayout {
    /**
     * Title order is child order is tab position, because the constructor adds views and tabs in
     * this one loop.
     */
    private static final int[] TITLES = {R.string.ed_tab_filter, R.string.ed_tab_text,
            R.string.ed_tab_sticker, R.string.ed_tab_graffiti, R.string.ed_tab_edit};
    /**
     * Entry i belongs to child i, which selectTab relies on when it uses getChildAt(position).
     */
    private final ActionTab[] tabs = new ActionTab[TITLES.length];
    private final OnActionTabSelectedListener tabListener = new PhotoActionBarListener(this);
    private FunctionModeListener listener;
    private ActionTab selected;

    public PhotoActionBar(Context context) {
        this(context, null);
    }

    public PhotoActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        for (int i = 0; i < TITLES.length; i++) {
            TextView view = new TextView(context);
            view.setText(TITLES[i]);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 24, 0, 24);
            view.setTextColor(Color.WHITE);
            // Width 0 with weight 1 splits the bar's width equally among the five titles.
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs[i] = new ActionTab(this, view, i);
        }
    }

    public void setFunctionModeListener(FunctionModeListener listener) {
        this.listener = listener;
    }

    public static FunctionModeListener getListener(PhotoActionBar bar) {
        return bar.listener;
    }

    /** Selects the tab of mode, in the tab order PhotoModeSwitchMap numbers. */
    public void setMode(FunctionMode mode) {
        // The map's value minus one is the tab position, so a map value of 1 selects tab 0.
        selectTab(PhotoModeSwitchMap.$SwitchMap$org$velnotix$FunctionMode[mode.ordinal()] - 1);
    }

    public void selectTab(int position) {
        ActionTab tab = tabs[position];
        // A tap on the selected tab only reports a reselect and leaves the colours as they are.
        if (tab == selected) {
            tabListener.onTabReselected(tab);
            return;
        }
        // On the first selection there is no previous tab to reset or report.
        if (selected != null) {
            ((TextView) getChildAt(selected.getPosition())).setTextColor(Color.WHITE);
            tabListener.onTabUnselected(selected);
        }
        // The old tab turns white and is reported unselected before the new one turns yellow and
        // is reported selected.
        selected = tab;
        ((TextView) getChildAt(position)).setTextColor(Color.YELLOW);
        tabListener.onTabSelected(tab);
    }
}
