/*
 * Forwards a tap to the target activity's onShareClick. The binding argument is accepted but not
 * kept.
 */
package org.velnotix;

import android.view.View;

import com.drarerix.camera.activity.StorePosterUseDetailActivity;
import com.drarerix.camera.activity.StorePosterUseDetailActivity_ViewBinding;

/** The poster screen's share button. */
public class ShareClickListener implements View.OnClickListener {
    private final StorePosterUseDetailActivity target;

    public ShareClickListener(StorePosterUseDetailActivity_ViewBinding binding, StorePosterUseDetailActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onShareClick();
    }
}
