/*
 * Tests the font store list and detail screens against StoreServer, which each test starts first.
 * Screens load asynchronously, so each test waits with idleUntil for the expected row count or
 * state. It then lays views out at 1080x1920 so that rows have sizes and view holders. The detail
 * tests follow the bottom bar from not started to finished to opening the photo picker, and check
 * what a paid font and an unknown id do.
 */
package com.drarerix.camera.adapters.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;
import com.drarerix.camera.widgets.StateView;
import com.glassy.beauty.camera.R;
import com.glassy.beauty.store.StoreServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.velnotix.DownloadManager;
import org.velnotix.DownloadPathHelper;
import org.velnotix.DownloadStatus;
import org.velnotix.ViewState;

import java.io.File;

import static com.glassy.beauty.camera.TestSupport.idleUntil;

@RunWith(RobolectricTestRunner.class)
public class StoreFontTest {

    @Before
    public void server() throws Exception {
        StoreServer.start();
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Opens the detail screen for a font id passed as the "id" extra, the same key that the list
     * puts on the intents it starts.
     */
    static StoreFontDetailActivity detail(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreFontDetailActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(StoreFontDetailActivity.class, intent).setup().get();
    }

    @Test
    public void listShowsCatalogueFontsAndTapOpensThatFont() throws Exception {
        StoreFontListActivity activity = Robolectric.buildActivity(StoreFontListActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.i9);
        idleUntil(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals(ViewState.CONTENT, ((StateView) activity.findViewById(R.id.i2)).getState());
        layout(grid);
        // Row height must equal 96 dp in pixels, which is 192 px at a density of 2.0.
        assertEquals(Math.round(96 * activity.getResources().getDisplayMetrics().density), grid.getChildAt(0).getHeight());
        // Row 1 must open the detail screen for font 202.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreFontDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(202, next.getIntExtra("id", -1));
    }

    @Test
    public void detailShowsFontAndDownloadsItThenUsesIt() throws Exception {
        StoreFontDetailActivity activity = detail(201);
        RecyclerView list = activity.findViewById(R.id.i8);
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        layout(list);
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Serif", ((TextView) header.findViewById(R.id.tb)).getText().toString());
        assertEquals("A plain serif face", ((TextView) header.findViewById(R.id.tc)).getText().toString());
        // After the header, row 2 must be an image row.
        assertTrue(list.findViewHolderForAdapterPosition(2) instanceof ImageVH);

        DownLoadBottomProgressView bar = activity.findViewById(R.id.i6);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(DownloadStatus.NOT_START, bar.getStatus());
        // The first click starts the download. The wait holds until the status is FINISH, and the
        // image file must then exist at the save path for font/201/201/img1.png.
        bar.performClick();
        idleUntil(() -> bar.getStatus() == DownloadStatus.FINISH);
        assertTrue(new File(DownloadPathHelper.getSavePath("font/201/201/img1.png")).isFile());

        // Once the font is finished, the same bar opens the photo picker.
        bar.performClick();
        assertEquals(PhotoSelectActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paidFontStaysNotDownloadedWhilePremiumIsOff() throws Exception {
        StoreFontDetailActivity activity = detail(203);
        DownLoadBottomProgressView bar = activity.findViewById(R.id.i6);
        idleUntil(() -> bar.getVisibility() == View.VISIBLE);
        bar.performClick();
        // Both the manager and the bar are checked, so neither a created download nor a changed
        // status can pass.
        assertEquals(-1, DownloadManager.getInstance().getDownloadState("font/203.zip"));
        assertEquals(DownloadStatus.NOT_START, bar.getStatus());
    }

    @Test
    public void unknownFontShowsError() throws Exception {
        StoreFontDetailActivity activity = detail(999);
        StateView state = activity.findViewById(R.id.i2);
        idleUntil(() -> state.getState() == ViewState.ERROR);
        // Once the error shows, the bottom bar must be GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.i6).getVisibility());
    }
}
