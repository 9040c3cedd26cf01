package org.velnotix;

import android.view.View;

import com.drarerix.camera.widgets.PhotoActionBar;

/** One tab of PhotoActionBar: its position and view; a tap on the view selects it. */
public class ActionTab implements View.OnClickListener {
    final PhotoActionBar bar;
    private final int position;

    public ActionTab(PhotoActionBar bar, View view, int position) {
        this.bar = bar;
        this.position = position;
        view.setOnClickListener(this);
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void onClick(View v) {
        bar.selectTab(position);
    }
}
