/*
 * Passes taps on the poster screen's close button to the activity's onCloseClick.
 */
package org.velnotix;

import android.view.View;

import com.drarerix.camera.activity.StorePosterUseDetailActivity;
import com.drarerix.camera.activity.StorePosterUseDetailActivity_ViewBinding;

/** The poster screen's close button. */
public class CloseClickListener implements View.OnClickListener {
    private final StorePosterUseDetailActivity target;

    public CloseClickListener(StorePosterUseDetailActivity_ViewBinding binding, StorePosterUseDetailActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // The activity given to the constructor handles the close.
        target.onCloseClick();
    }
}
