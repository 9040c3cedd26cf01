package org.velnotix;

import android.app.Activity;
import android.view.View;

// The toolbar's back button of the store list screens.
public class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
