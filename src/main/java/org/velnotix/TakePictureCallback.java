/*
 * Takes the bitmap captured by MagicCameraView, draws the current capture sticker centred on it if
 * there is one, and writes the result as a timestamped JPEG to the app's external pictures folder.
 * The JPEG quality comes from QualitySetting. The fragment's capturing flag and its bottom bar are
 * reset after the save, whether the save worked or not.
 */
package org.velnotix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;

import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.seu.magicfilter.widget.MagicCameraView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saves the picture, with the sticker shown at the shutter, as a JPEG at the chosen quality; then the shutter works again. */
public class TakePictureCallback implements MagicCameraView.PictureCallback {
    final CameraFragment fragment;
    final int id;

    public TakePictureCallback(CameraFragment f, int id) {
        fragment = f;
        this.id = id;
    }

    @Override
    public void onPictureTaken(Bitmap picture) {
        Bitmap sticker = StickerFragment.captureSticker;
        if (sticker != null) {
            // Centring offsets: a 1000x800 picture with a 200x100 sticker draws at (400, 350). A
            // sticker larger than the picture gets negative offsets and is clipped. Drawing
            // through a Canvas requires the picture bitmap to be mutable.
            new Canvas(picture).drawBitmap(sticker, (picture.getWidth() - sticker.getWidth()) / 2f,
                    (picture.getHeight() - sticker.getHeight()) / 2f, null);
        }
        Context context = fragment.getContext();
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            // Creates the pictures folder if it does not exist yet, before the stream is opened.
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            picture.compress(Bitmap.CompressFormat.JPEG, QualitySetting.getQuality(context), out);
            out.close();
            LogUtils.d("photo " + file + " from " + id);
        } catch (IOException e) {
            LogUtils.d("photo not saved: " + e.getMessage());
        }
        // Runs after both the success path and the IOException path, so a failed save still frees
        // the shutter.
        fragment.capturing = false;
        fragment.setBottomBarEnabled(true);
    }
}
