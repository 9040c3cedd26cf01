/*
 * Robolectric tests for the sticker store's list and pack detail screens, run against StoreServer,
 * which is started once for the class. list() and detail() build an activity with StartFrom 11 and
 * wait until content has arrived or loading has ended. The tests check the catalogue rows and the
 * intent a tap sends. They also check the detail's header and grid spans, and a download that
 * leaves the zip and its unpacked images on disk. A paid pack that does not download, using a
 * pack, an unknown id, the bean's completeness check and the binding's error message are covered
 * too.
 */
package com.drarerix.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.StateView;
import com.glassy.beauty.camera.R;
import com.glassy.beauty.camera.TestSupport;
import com.glassy.beauty.store.StoreServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.velnotix.DownloadManager;
import org.velnotix.DownloadPathHelper;
import org.velnotix.DownloadStatus;
import org.velnotix.PreferenceUtils;
import org.velnotix.ViewState;

@RunWith(RobolectricTestRunner.class)
public class StickerStoreTest {

    @BeforeClass
    public static void server() throws Exception {
        // One server instance serves every test of the class.
        StoreServer.start();
    }

    private StoreStickersListActivity list() throws Exception {
        final StoreStickersListActivity a = Robolectric.buildActivity(StoreStickersListActivity.class,
                new Intent().putExtra("StartFrom", 11)).setup().get();
        // Waits for the first row to be attached, so the position lookups that follow find their
        // holders.
        TestSupport.idleUntil(() -> a.mStickersRecyclerView.getChildCount() > 0);
        return a;
    }

    private StoreStickersDetailActivity detail(int id) throws Exception {
        final StoreStickersDetailActivity a = Robolectric.buildActivity(StoreStickersDetailActivity.class,
                new Intent().putExtra("stickerId", id).putExtra("StartFrom", 11)).setup().get();
        // The wait ends on CONTENT or ERROR, so unknownPackGivesError can use the same helper.
        TestSupport.idleUntil(() -> a.mStateView.getState() != ViewState.LOADING);
        return a;
    }

    private static String text(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so it
        // works only for rows on screen.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheCataloguePacks() throws Exception {
        StoreStickersListActivity a = list();
        assertEquals(ViewState.CONTENT, a.mStateView.getState());
        // The catalogue has three packs in this order; position 0 is "Party" (pack 101) and
        // position 1 is pack 102.
        assertEquals(3, a.mStickersRecyclerView.getAdapter().getItemCount());
        assertEquals("Party", text(a.mStickersRecyclerView, 0, R.id.sticker_name));
        assertEquals("Hearts", text(a.mStickersRecyclerView, 2, R.id.sticker_name));
    }

    @Test
    public void tapOpensThatPack() throws Exception {
        StoreStickersListActivity a = list();
        a.mStickersRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StoreStickersDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the tapped pack's id and the same StartFrom that the list
        // received.
        assertEquals(102, next.getIntExtra("stickerId", 0));
        assertEquals(11, next.getIntExtra("StartFrom", 0));
    }

    @Test
    public void detailShowsHeaderAndThumbnails() throws Exception {
        StoreStickersDetailActivity a = detail(101);
        RecyclerView rv = a.mStickersRecyclerView;
        assertEquals(ViewState.CONTENT, a.mStateView.getState());
        // One header row plus the four stickers of pack 101. Span sizes 4 and 1 match the header
        // across a four-column grid.
        assertEquals(1 + 4, rv.getAdapter().getItemCount());
        assertEquals("Party", text(rv, 0, R.id.sticker_name));
        assertEquals("Hats, balloons and confetti", text(rv, 0, R.id.sticker_context));
        GridLayoutManager grid = (GridLayoutManager) rv.getLayoutManager();
        assertEquals(4, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(4));
        // NOT_START, because nothing of pack 101 is on disk in a fresh test.
        assertEquals(DownloadStatus.NOT_START, a.progressBarView.getStatus());
    }

    @Test
    public void downloadEndsInFinishWithThePackOnDisk() throws Exception {
        final StoreStickersDetailActivity a = detail(103);
        // A click on a free pack that has not started yet starts its download.
        a.progressBarView.performClick();
        TestSupport.idleUntil(() -> a.progressBarView.getStatus() == DownloadStatus.FINISH);
        // The zip is saved at the sticker/103.zip path and unpacked into the folder with the same
        // path minus ".zip", which holds 103/sticker-3.png.
        String zip = DownloadPathHelper.getSavePath("sticker/103.zip");
        assertTrue(new File(zip).isFile());
        assertTrue(new File(zip.replace(".zip", ""), "103/sticker-3.png").isFile());
        assertTrue(a.sticker.isDownLoaded());
    }

    @Test
    public void paidPackStaysNotDownloadedWhilePremiumIsOff() throws Exception {
        StoreStickersDetailActivity a = detail(102);
        a.progressBarView.performClick();
        // -1 means that no download is registered for this key, so the click on the paid pack
        // queued nothing.
        assertEquals(-1, DownloadManager.getInstance().getDownloadState("sticker/102.zip"));
        assertEquals(DownloadStatus.NOT_START, a.progressBarView.getStatus());
    }

    @Test
    public void useSavesThePackAndClosesTheStore() throws Exception {
        StoreStickersListActivity list = list();
        StoreStickersDetailActivity a = detail(101);
        // Forcing FINISH makes the click take the use path without any download.
        a.progressBarView.setStatus(DownloadStatus.FINISH);
        a.progressBarView.performClick();
        // Using a pack stores its id as a string under pre_key_store_sticker_id, sets RESULT_OK,
        // and finishes both the detail and the list opened before it.
        assertEquals("101", PreferenceUtils.getString(a, "pre_key_store_sticker_id", ""));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        assertTrue(list.isFinishing());
    }

    @Test
    public void unknownPackGivesError() throws Exception {
        // Id 999 is not in the catalogue, so loading ends in ERROR.
        assertEquals(ViewState.ERROR, detail(999).mStateView.getState());
    }

    @Test
    public void fileDifferingFromTheBeanIsNotComplete() throws Exception {
        // isDownLoaded compares the file at sticker/7.zip with the bean's length and MD5. Changing
        // either one, here the MD5 and then the length by one byte, makes it false.
        byte[] data = "pack".getBytes("UTF-8");
        File file = new File(DownloadPathHelper.getSavePath("sticker/7.zip"));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        StoreItemBean bean = new StoreItemBean();
        bean.setType("sticker");
        bean.setId(7);
        bean.setFileLength(data.length);
        bean.setFileMd5(StoreServer.md5(data));
        assertTrue(bean.isDownLoaded());
        bean.setFileMd5(StoreServer.md5("other".getBytes("UTF-8")));
        assertFalse(bean.isDownLoaded());
        bean.setFileMd5(StoreServer.md5(data));
        bean.setFileLength(data.length + 1);
        assertFalse(bean.isDownLoaded());
    }

    @Test
    public void missingBoundViewNamesFieldAndId() {
        // The activity is built but not set up, so nothing is bound yet. The source holds only the
        // StateView at i2, so binding the RecyclerView at im throws IllegalStateException naming
        // both the field and the id.
        StoreStickersListActivity a = Robolectric.buildActivity(StoreStickersListActivity.class).get();
        FrameLayout source = new FrameLayout(RuntimeEnvironment.getApplication());
        StateView state = new StateView(RuntimeEnvironment.getApplication(), null);
        state.setId(R.id.i2);
        source.addView(state);
        try {
            new StoreStickersListActivity_ViewBinding(a, source);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("field 'mStickersRecyclerView'"));
            assertTrue(e.getMessage(), e.getMessage().contains("'im' with ID " + R.id.im));
        }
    }
}
