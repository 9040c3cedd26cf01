/*
 * Tests the store home list inside MallFragment, reached as in the app: CameraActivity is built
 * and the second tab of its camera bar is clicked. Before loading finishes, the list holds five
 * menu entries. Once the StoreServer data arrives, the list grows to 11 rows with banner and
 * recommended entries, each of which opens a detail screen by type. The tests also check that a
 * recreated view does not add the menu twice and that an error state retries on tap.
 */
package com.drarerix.camera.fragment;

import static com.glassy.beauty.camera.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.StorePosterUseDetailActivity;
import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.adapters.store.StoreColorListActivity;
import com.drarerix.camera.adapters.store.StoreFontDetailActivity;
import com.drarerix.camera.adapters.store.StoreFontListActivity;
import com.drarerix.camera.widgets.StateView;
import com.glassy.beauty.camera.R;
import com.glassy.beauty.store.StoreServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.velnotix.ViewState;

@RunWith(RobolectricTestRunner.class)
public class StoreHomeTest {
    private FragmentActivity host;
    private MallFragment fragment;
    private RecyclerView list;

    @Before
    public void openHome() throws Exception {
        StoreServer.start();
        // the store home as the app reaches it: the launcher's store tab
        host = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Index 0 must be the camera fragment. Index 1 is read only after the tab click, which
        // brings MallFragment in.
        CameraFragment camera = (CameraFragment) host.getSupportFragmentManager().getFragments().get(0);
        camera.mCameraBottomBar.tabLayout.getChildAt(1).performClick();
        fragment = (MallFragment) host.getSupportFragmentManager().getFragments().get(1);
        list = fragment.getView().findViewById(R.id.o5);
    }

    /**
     * Lays the list out before each lookup, since rows added by a load after the last layout have
     * no view holder until the list is laid out again.
     */
    private View row(int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // Taps the row at that position and returns the screen it started.
    private Intent tap(int position) {
        row(position).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void menuShowsAtOnceAndEachEntryStartsItsScreen() throws Exception {
        // Checked right after setup with no idle, so the five menu entries must exist before any
        // load completes.
        assertEquals(5, list.getAdapter().getItemCount());
        Class<?>[] screens = {StoreStickersListActivity.class, StorePosterUseDetailActivity.class,
                StoreFontListActivity.class, PhotoSelectActivity.class, StoreColorListActivity.class};
        for (int i = 0; i < 5; i++) {
            assertEquals(screens[i].getName(), tap(i).getComponent().getClassName());
        }
    }

    @Test
    public void homeAddsBannersAndRecommendedThatOpenByType() throws Exception {
        // After the load, row 0 must be labelled "Party" and open sticker pack 101.
        idleUntil(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("Party", ((TextView) row(0).findViewById(R.id.store_home_label)).getText().toString());
        Intent sticker = tap(0);
        assertEquals(StoreStickersDetailActivity.class.getName(), sticker.getComponent().getClassName());
        assertEquals(101, sticker.getIntExtra("stickerId", -1));
        // Row 2 must open the poster detail with a bundle holding position 1 and three posters.
        // Row 9 must open the font detail for 201.
        Intent poster = tap(2);
        assertEquals(StorePosterUseDetailActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals(1, poster.getBundleExtra("postersData").getInt("position"));
        assertEquals(3, poster.getBundleExtra("postersData").getParcelableArrayList("posters").size());
        Intent font = tap(9);
        assertEquals(StoreFontDetailActivity.class.getName(), font.getComponent().getClassName());
        assertEquals(201, font.getIntExtra("id", -1));
    }

    @Test
    public void recreatedViewShowsTheMenuOnce() throws Exception {
        idleUntil(() -> list.getAdapter().getItemCount() == 11);
        // Detaching and attaching with commitNow destroys and recreates the fragment's view at
        // once.
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        RecyclerView again = fragment.getView().findViewById(R.id.o5);
        // Waits for at least 11 rows and then requires exactly 11, so a menu added a second time
        // shows up as a count above 11 rather than as a timeout.
        idleUntil(() -> again.getAdapter().getItemCount() >= 11);
        assertEquals(11, again.getAdapter().getItemCount());
    }

    @Test
    public void failedLoadShowsErrorAndATapRetries() throws Exception {
        idleUntil(() -> list.getAdapter().getItemCount() == 11);
        StateView state = fragment.getView().findViewById(R.id.i2);
        // onError through the presenter sets the ERROR state. A tap on the state view then
        // switches it to LOADING at once, and the new load must bring it back to CONTENT.
        MallFragment.getPresenter(fragment).onError("offline");
        assertEquals(ViewState.ERROR, state.getState());
        state.performClick();
        assertEquals(ViewState.LOADING, state.getState());
        idleUntil(() -> state.getState() == ViewState.CONTENT);
    }
}
