package org.velnotix;

import com.drarerix.camera.widgets.setting.MaskActivity;

/** Mask list: its back button closes it. */
public final class MaskClickHandler {

    private MaskClickHandler() {
    }

    public static void handleClick(MaskActivity activity) {
        activity.finish();
    }
}
