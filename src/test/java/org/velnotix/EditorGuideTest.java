/*
 * Tests the guide overlay that appears over CameraActivity's content and the FlingBehavior used in
 * a CoordinatorLayout. guideOf finds the overlay as the last child of the content frame, so null
 * means it was never added or has been removed. Whether the guide shows is kept under
 * GuideDismissListener.KEY_GUIDE_SHOWN, which a test clears to bring the guide back.
 */
package org.velnotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.drarerix.camera.activity.filterable.CameraActivity;
import com.glassy.beauty.camera.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditorGuideTest {

    private static View guideOf(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        // Only a SplashAnimationView counts; any other last child gives null.
        return last instanceof SplashAnimationView ? last : null;
    }

    private static Activity start() {
        return Robolectric.buildActivity(CameraActivity.class).setup().get();
    }

    @Test
    public void guideShowsOnFirstStartUntilClosedThenNeverAgain() {
        View guide = guideOf(start());
        guide.findViewById(R.id.n1).performClick();
        assertNull(guide.getParent());
        // Closing via n1 detaches the guide, and a second start in the same test adds none because
        // the stored flag persists.
        assertNull(guideOf(start()));
    }

    @Test
    public void backMenuAndSystemCloseDismissTheGuide() {
        // way 0 sends Back, way 1 sends Menu and way 2 broadcasts ACTION_CLOSE_SYSTEM_DIALOGS;
        // each must detach the guide without finishing the activity, so the key is consumed.
        for (int way = 0; way < 3; way++) {
            PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), GuideDismissListener.KEY_GUIDE_SHOWN, false);
            Activity activity = start();
            View guide = guideOf(activity);
            // Lets queued work of up to 100 ms run before the key or broadcast arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (way == 2) {
                activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                int key = way == 0 ? KeyEvent.KEYCODE_BACK : KeyEvent.KEYCODE_MENU;
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            }
            assertNull("way " + way, guide.getParent());
            assertFalse("way " + way, activity.isFinishing());
        }
    }

    @Test
    public void flingMovesTheHeaderToTheScrollerEndThenFinishesOnce() {
        Activity activity = start();
        int[] finished = {0};
        // onFlingFinished is overridden only to count its calls before passing them on.
        FlingBehavior behavior = new FlingBehavior() {
            @Override
            void onFlingFinished(CoordinatorLayout coordinator, View child) {
                finished[0]++;
                super.onFlingFinished(coordinator, child);
            }
        };
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        View header = new View(activity);
        // -1 is MATCH_PARENT, so the header fills the width and is 200 pixels tall.
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, 200);
        params.setBehavior(behavior);
        coordinator.addView(header, params);
        activity.setContentView(coordinator);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // CoordinatorLayout passes nested-scroll events only to behaviors that accepted the
        // scroll, so this must come before the fling.
        coordinator.onStartNestedScroll(header, header, ViewCompat.SCROLL_AXIS_VERTICAL);
        coordinator.onNestedPreFling(header, 0, 1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After five seconds of looper time the header must sit 200 pixels up, its full height,
        // and the behavior must report the end once.
        assertEquals(-200, behavior.scroller.getFinalY());
        assertEquals(-200f, header.getTranslationY(), 0f);
        assertEquals(1, finished[0]);
    }
}
