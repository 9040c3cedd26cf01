package org.velnotix;

/** What the camera screen asks of its host: the tab the user chose (0 camera, 1 store). */
public interface CameraFragmentCallback {
    void onTabSelected(int tab);
}
