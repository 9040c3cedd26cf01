/*
 * Renders the launcher screen into a 1080 × 1920 PNG at target/screens/start.png. NATIVE graphics
 * mode lets Robolectric draw real pixels, and the decor view is measured and laid out by hand at
 * exactly the bitmap's size so the drawing fills it.
 */
package com.glassy.beauty.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.drarerix.camera.activity.filterable.CameraActivity;
import com.glassy.beauty.store.StoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start command's host: runs the store stand-in, launches the app's launcher screen and saves what it shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        StoreServer.start();
        Activity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // A condition that is already true makes idleUntil idle the main looper once and return,
        // running work queued during setup before drawing.
        TestSupport.idleUntil(() -> true);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so the file lands under the working directory of the test run.
        File out = new File("target/screens/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("start screen written to " + out.getAbsolutePath());
    }
}
