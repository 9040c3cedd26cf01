package org.velnotix;

import com.drarerix.camera.fragment.PhonePhotosFragment;

import java.util.List;

/** When the picker's selection changes, the album's grid marks the selected photos again. */
public class SelectedPhotosListener {
    private final PhonePhotosFragment fragment;

    public SelectedPhotosListener(PhonePhotosFragment fragment) {
        this.fragment = fragment;
    }

    public void onSelectChanged(List<String> selected) {
        fragment.refreshPhotos(selected);
    }
}
