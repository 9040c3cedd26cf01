/*
 * Checks the image loader from the outside: a SketchImageView given a URL ends up showing the same
 * pixels as the catalogue PNG and reports NETWORK as its source, and an image action whose view is
 * garbage collected cancels itself and drops its target.
 */
package org.velnotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.cloudtech.image.ImageLoader;
import com.cloudtech.image.ImageRequest;
import com.cloudtech.image.SketchImageView;
import com.glassy.beauty.camera.TestSupport;
import com.glassy.beauty.store.StoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsImageLoaderTest {

    @Test
    public void sketchImageViewShowsTheBitmapOfItsUrl() throws Exception {
        StoreServer.start();
        SketchImageView view = new SketchImageView(RuntimeEnvironment.getApplication());
        view.setImageUrl("https://api.camera.example/resource/101/thumb.png");
        // Loading finishes off the main thread, so the test polls until a drawable is set.
        TestSupport.idleUntil(() -> view.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        byte[] png = Files.readAllBytes(Paths.get("stubs/store/catalogue/101/thumb.png"));
        // sameAs compares size, config and every pixel against the file decoded here.
        assertTrue(shown.sameAs(BitmapFactory.decodeByteArray(png, 0, png.length)));
        assertEquals(LoadedFrom.NETWORK, view.getLoadedFrom());
    }

    @Test
    public void requestWhoseTargetIsCollectedGetsCancelled() throws Exception {
        ImageLoader loader = ImageLoader.with(RuntimeEnvironment.getApplication());
        SketchImageAction action = new SketchImageAction(loader,
                new SketchImageView(RuntimeEnvironment.getApplication()), new ImageRequest(Uri.parse("file:///none.png")));
        TestSupport.idleUntil(() -> {
            // Each round asks for a collection and checks the flag again, within idleUntil's
            // 20-second limit.
            System.gc();
            return action.cancelled;
        });
        assertEquals(null, action.getTarget());
    }
}
