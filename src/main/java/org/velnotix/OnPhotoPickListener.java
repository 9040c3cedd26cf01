package org.velnotix;

/** Told when a photo of an album's grid is tapped. */
public interface OnPhotoPickListener {
    void onPhotoPick(String uri);
}
