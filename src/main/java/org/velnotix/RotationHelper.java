package org.velnotix;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Turns the sticker with the phone: the camera's and display's rotation with the orientation, mirrored for the front camera. */
public final class RotationHelper {
    private RotationHelper() {
    }

    public static int getRotation(boolean front, float rotation, int orientation) {
        int degrees = (int) rotation + (front ? orientation : -orientation);
        return (degrees % 360 + 360) % 360;
    }

    public static Bitmap rotate(int degrees, Bitmap bitmap) {
        if (degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
