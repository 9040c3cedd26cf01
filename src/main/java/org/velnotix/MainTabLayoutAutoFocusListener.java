/*
 * Camera autofocus callback bound to a tab layout; the focus result is received and nothing
 * further is done with it.
 */
package org.velnotix;

import android.hardware.Camera;

import com.drarerix.camera.widgets.MainTabLayout;

public class MainTabLayoutAutoFocusListener implements Camera.AutoFocusCallback {
    final MainTabLayout tabLayout;

    public MainTabLayoutAutoFocusListener(MainTabLayout l) {
        tabLayout = l;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {

    }
}
