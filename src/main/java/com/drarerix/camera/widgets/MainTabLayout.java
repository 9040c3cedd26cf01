/*
 * Builds three children in code: text tabs at indexes 0 and 1, then the settings icon at index 2.
 * One field holds the selected index. select recolours the two tabs, and onClick turns a tap on a
 * tab into a select plus a listener call.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.glassy.beauty.camera.R;

import org.velnotix.SettingsClickListener;
import org.velnotix.TabListener;

/** The main tabs under the camera: camera (0) and store (1), then the settings button; a tap on the other tab tells the listener. */
public class MainTabLayout extends LinearLayout implements View.OnClickListener {
    private TabListener listener;
    private int selected;

    public MainTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        addTab(R.string.camera_tab);
        addTab(R.string.store_tab);
        ImageView settings = new ImageView(getContext());
        settings.setId(R.id.tab_settings);
        settings.setImageResource(R.drawable.tab_settings);
        settings.setContentDescription(getContext().getString(R.string.set_title));
        settings.setOnClickListener(new SettingsClickListener(this));
        addView(settings);
        // Starts with tab 0 highlighted; no listener is set yet.
        select(0);
    }

    private void addTab(int text) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setPadding(32, 16, 32, 16);
        tab.setOnClickListener(this);
        addView(tab);
    }

    public void setListener(TabListener l) {
        listener = l;
    }

    /** Marks the tab as the current one without telling the listener. */
    public void select(int tab) {
        selected = tab;
        // The loop covers only the first two children, so the settings icon is never cast to
        // TextView; the selected tab turns yellow and the other white.
        for (int i = 0; i < 2; i++) {
            ((TextView) getChildAt(i)).setTextColor(i == tab ? 0xFFFFD600 : 0xFFFFFFFF);
        }
    }

    @Override
    public void onClick(View v) {
        // The tab index is the child's index, which depends on the tabs being added before
        // settings; settings has its own click listener and never reaches here.
        int tab = indexOfChild(v);
        // A tap on the selected tab does nothing, so the listener hears only changes; after
        // reset's select(0), a store tap fires again.
        if (tab != selected) {
            select(tab);
            if (listener != null) {
                listener.onTabSelected(tab);
            }
        }
    }
}
