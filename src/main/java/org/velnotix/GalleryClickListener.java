/*
 * Click handler that starts the photo picker from the fragment's current activity on each tap,
 * passing the fixed source string "from_camera".
 */
package org.velnotix;

import android.view.View;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.fragment.CameraFragment;

/** The gallery button opens the photo picker. */
public class GalleryClickListener implements View.OnClickListener {
    final CameraFragment fragment;

    public GalleryClickListener(CameraFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        PhotoSelectActivity.launch(fragment.getActivity(), "from_camera");
    }
}
