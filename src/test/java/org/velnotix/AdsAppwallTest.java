/*
 * Checks the app's ad code against the ad classes: how TitleAdModel ends loading, and what the app
 * wall, interstitial and landing screens do when clicked or fed progress. JUnit builds a fresh
 * model per test, sharing one flag with its finish callback, and AdService.setFill decides whether
 * a load answers with ads or with no fill.
 */
package org.velnotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cloudtech.ads.core.AdService;
import com.cloudtech.ads.core.CTAdvanceNative;
import com.cloudtech.ads.core.CTNative;
import com.cloudtech.ads.view.InnerWebLandingActivity;
import com.cloudtech.ads.view.InterstitialActivity;
import com.cloudtech.appwall.AppwallActivity;
import com.cloudtech.appwall.TitleAdModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdsAppwallTest {
    private final boolean[] finished = {false};
    /**
     * The Runnable flips finished[0] when the model reports its load done; a one-element array
     * lets the lambda write it.
     */
    private final TitleAdModel model = new TitleAdModel(() -> finished[0] = true);

    @After
    public void noFill() {
        // AdService keeps its ads in a static list that outlives a test, so each test ends by
        // clearing it back to no fill.
        AdService.setFill(null);
    }

    @Test
    public void noFillEndsTitleAdLoading() {
        model.load();
        assertFalse(model.isLoading());
        assertTrue(finished[0]);
    }

    @Test
    public void succeededLoadThatIsNotAdvanceNativeLeavesLoadingSet() {
        // Loading is forced on, then a success carrying a plain CTNative arrives; the listener
        // must neither end loading nor run the callback, since only a CTAdvanceNative counts.
        TitleAdModel.setLoading(model, true);
        new AppwallAdEventListener(model).onAdviewGotAdSucceed(new CTNative(null));
        assertTrue(model.isLoading());
        assertFalse(finished[0]);
    }

    @Test
    public void appwallListsGivenAdsRecordsClickAndClosesOnBack() {
        String icon = "https://api.camera.example/resource/101/thumb.png";
        CTAdvanceNative first = new CTAdvanceNative("Party", "Stickers", icon);
        AdService.setFill(Arrays.asList(first, new CTAdvanceNative("Cats", "Ears", icon)));
        AppwallActivity wall = Robolectric.setupActivity(AppwallActivity.class);
        // Runs the work the activity queued on its main looper before any view is read.
        shadowOf(wall.getMainLooper()).idle();
        assertEquals("Party", ((TextView) wall.findViewById(android.R.id.title)).getText().toString());
        ListView list = wall.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // With a null convertView, getView builds row 1 fresh; its title is the first child of the
        // row's second child.
        ViewGroup row = (ViewGroup) list.getAdapter().getView(1, null, list);
        assertEquals("Cats", ((TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(0)).getText().toString());
        // Row 1's view is handed back as convertView for position 0, so the click lands on a
        // reused row that must now be bound to the first ad, whose click count becomes 1.
        list.getAdapter().getView(0, row, list).performClick();
        assertEquals(1, first.getClicks());
        wall.findViewById(android.R.id.home).performClick();
        assertTrue(wall.isFinishing());
    }

    @Test
    public void interstitialCloseFinishesIt() {
        InterstitialActivity ad = Robolectric.setupActivity(InterstitialActivity.class);
        ad.findViewById(android.R.id.closeButton).performClick();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void landingPageProgressReachesItsBar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InnerWebLandingActivity.class)
                .putExtra("url", "https://api.camera.example/");
        InnerWebLandingActivity landing = Robolectric.buildActivity(InnerWebLandingActivity.class, intent).setup().get();
        // The WebView is the progress bar's sibling at index 1 of their shared parent.
        ProgressBar bar = InnerWebLandingActivity.getProgressBar(landing);
        WebView web = (WebView) ((ViewGroup) bar.getParent()).getChildAt(1);
        // Progress is fed straight into the WebChromeClient, so the test needs no page load to see
        // 60 reach the bar.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 60);
        assertEquals(60, bar.getProgress());
    }
}
