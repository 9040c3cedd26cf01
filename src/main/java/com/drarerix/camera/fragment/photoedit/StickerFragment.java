package com.drarerix.camera.fragment.photoedit;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;

/** The sticker shared by the camera and the photo editor. */
public class StickerFragment extends Fragment {
    public static Bitmap currentSticker;
    /** The sticker as it was at the shutter, for the picture being taken. */
    public static Bitmap captureSticker;

    public static void prepareForCapture() {
        captureSticker = currentSticker;
    }
}
