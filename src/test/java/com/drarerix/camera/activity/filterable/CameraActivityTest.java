/*
 * Drives the camera screen under Robolectric: each test builds CameraActivity, clicks or touches
 * the camera fragment's bottom bar, and checks what reaches the camera view, the sticker strip,
 * the store fragment or the next started activity. start() builds the activity and caches the
 * fragment, bar and sticker adapter that the tests and helpers share. kinds() turns the whole
 * strip into one string of selection-type ordinals, so a full strip layout is checked with a
 * single assertEquals. The static state the tests change, the current sticker and the
 * camera-available flag, is reset around each test so one test's outcome cannot leak into the
 * next.
 */
package com.drarerix.camera.activity.filterable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.CameraBottomBar;
import com.drarerix.camera.widgets.OverlayView;
import com.drarerix.camera.widgets.StickerHorizontalGroup;
import com.glassy.beauty.camera.CameraApplication;
import com.glassy.beauty.camera.R;
import com.glassy.beauty.camera.TestSupport;
import com.glassy.beauty.store.StoreServer;
import com.seu.magicfilter.widget.MagicCameraView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.velnotix.DownloadManager;
import org.velnotix.DownloadStatus;
import org.velnotix.FilePaths;
import org.velnotix.PreferenceUtils;
import org.velnotix.StickerAdapter;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    ActivityController<CameraActivity> controller;
    CameraActivity activity;
    CameraFragment camera;
    CameraBottomBar bar;
    StickerAdapter stickers;

    @Before
    public void start() {
        // currentSticker is static, and several tests assert it is non-null at their end. It is
        // cleared before the activity is built, since a selection left by an earlier test would
        // otherwise pass those assertions.
        StickerFragment.currentSticker = null;
        controller = Robolectric.buildActivity(CameraActivity.class).setup();
        activity = controller.get();
        camera = activity.cameraFragment;
        bar = camera.mCameraBottomBar;
        stickers = bar.itemList.adapter;
        // Runs the tasks that setup posted to the main looper, so the sticker strip and the filter
        // list are bound before a test reads them.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void cameraBack() {
        // Restoring the flag here rather than only inside the dialog test keeps it true for later
        // tests even when that test fails before its own reset.
        MagicCameraView.cameraAvailable = true;
    }

    /**
     * Taps the strip entry at an adapter position. Scrolling first and idling 100 ms lets the
     * RecyclerView bind a holder there. findViewHolderForAdapterPosition returns null for a
     * position with no bound view, so a far position would throw without this step.
     */
    private void tapSticker(int position) {
        bar.itemList.recyclerView.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        bar.itemList.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Writes a one-image sticker pack at stickerDir/id/id/sticker-1.png; for "103" that is
     * stickerDir/103/103/sticker-1.png. mkdirs creates both nested folders, and the image is an
     * 8x8 ARGB PNG.
     */
    private static void packOnDisk(String id) throws Exception {
        File pack = new File(FilePaths.stickerDir, id + "/" + id);
        pack.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(pack, "sticker-1.png"));
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /**
     * Gives one digit per strip entry in adapter order, the ordinal of its selection type;
     * "012224" means six entries.
     */
    private String kinds() {
        StringBuilder s = new StringBuilder();
        for (StickerItem item : stickers.items) {
            s.append(item.getStickerSelectType().ordinal());
        }
        return s.toString();
    }

    @Test
    public void startsWithTheCameraStripAndFilters() {
        assertTrue(camera.isVisible());
        assertTrue(camera.mMagicCameraView.isOpen());
        // store, none, three recommended packs, more
        assertEquals("012224", kinds());
        assertEquals(5, bar.filterView.recyclerView.getAdapter().getItemCount());
        assertTrue(bar.itemList.recyclerView.getChildCount() > 0);
    }

    @Test
    public void captureWritesAJpegAndFreesTheShutter() throws Exception {
        // The shutter must be disabled right after the click and enabled again once the file
        // exists, so both the lock and its release are checked.
        bar.captureButton.performClick();
        assertFalse(bar.captureButton.isEnabled());
        final File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Waits until exactly one file is in the app's pictures folder, then opens that file.
        TestSupport.idleUntil(() -> dir.list() != null && dir.list().length == 1);
        FileInputStream in = new FileInputStream(new File(dir, dir.list()[0]));
        // 0xFF followed by 0xD8 is the start-of-image marker that begins every JPEG, so the format
        // is checked without decoding the image.
        assertEquals(0xFF, in.read());
        assertEquals(0xD8, in.read());
        in.close();
        assertTrue(bar.captureButton.isEnabled());
        assertFalse(camera.capturing);
    }

    @Test
    public void flashCyclesItsIcon() {
        // Each click advances to the next icon in this order. The check reads the resource id that
        // the shown drawable was created from.
        int[] icons = {R.drawable.ks, R.drawable.kq, R.drawable.kr};
        for (int icon : icons) {
            bar.flashButton.performClick();
            assertEquals(icon, shadowOf(bar.flashButton.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void switchFlipsFacing() {
        bar.switchButton.performClick();
        assertTrue(camera.mMagicCameraView.isFrontCamera());
    }

    @Test
    public void filterReachesTheCameraAndHidingResetsIt() {
        // Filter position 2 must give the camera view the COOL filter. Switching to tab 1 then
        // hides the camera fragment and leaves the camera view with no filter.
        bar.filterView.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("COOL", camera.mMagicCameraView.getFilter().getName());
        bar.tabLayout.getChildAt(1).performClick();
        assertTrue(camera.isHidden());
        assertNull(camera.mMagicCameraView.getFilter());
    }

    @Test
    public void storeTabShowsTheStoreHomeAndBackTheCamera() {
        bar.tabLayout.getChildAt(1).performClick();
        assertTrue(activity.mallFragment.isVisible());
        // Back from the store must return to the camera fragment rather than finish the activity.
        activity.onBackPressed();
        assertTrue(activity.mallFragment.isHidden());
        assertTrue(camera.isVisible());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tapFocusesThere() {
        long t = SystemClock.uptimeMillis();
        // A down and an up at (200, 300) on the focus view form a tap, after which the focus area
        // must be centred on that point.
        camera.mFocusView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 300, 0));
        camera.mFocusView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, 300, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(200, camera.mFocusView.area.centerX());
        assertEquals(300, camera.mFocusView.area.centerY());
        // a tap on an empty part of the bottom bar stays with the bar
        int y = bar.getTop() + bar.tabLayout.getTop() + 1;
        // y is one pixel below the top of the bar's tab layout, in the fragment view's
        // coordinates, so this tap lands inside the bar. The unchanged centre x of 200 shows that
        // the focus view did not take it.
        camera.getView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, y, 0));
        camera.getView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, y, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(200, camera.mFocusView.area.centerX());
    }

    /**
     * NATIVE graphics mode makes bitmaps and drawables work on real pixels. The pack image decode
     * and the overlay drawable check rely on this.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recommendedFreePackDownloadsOnTapAndOverlaysThePreview() throws Exception {
        StoreServer.start();
        // Position 2 is the first recommended pack. The wait holds until pack "101" sits at a
        // position above 0 with no recommend data left, the state in which another tap selects it.
        tapSticker(2);
        TestSupport.idleUntil(() -> stickers.findPosition("101") > 0 && stickers.items.get(stickers.findPosition("101")).getRecommend() == null);
        // The second tap selects the pack. The current sticker is then set, and the overlay's
        // bitmap view holds a drawable.
        tapSticker(stickers.findPosition("101"));
        ShadowLooper.idleMainLooper();
        assertNotNull(StickerFragment.currentSticker);
        assertNotNull(OverlayView.getBitmapView(camera.overlayView).getDrawable());
    }

    @Test
    public void storeEntryOpensTheListAndItsResultRefreshesTheStrip() throws Exception {
        tapSticker(0);
        // Tapping position 0 must start the sticker list for a result, with request code 9527 and
        // a StartFrom extra of 11.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(StoreStickersListActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(9527, started.requestCode);
        assertEquals(11, started.intent.getIntExtra("StartFrom", 0));
        // The pack files and the stored id are put in place before the result is delivered,
        // because the assertions after receiveResult expect kind 3 at position 3 and a selected
        // sticker.
        packOnDisk("103");
        PreferenceUtils.putString(CameraApplication.getAppContext(), "pre_key_store_sticker_id", "103");
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals("012324", kinds());
        assertNotNull(StickerFragment.currentSticker);
    }

    @Test
    public void useOnAPackFromTheStoreHomeEndsOnTheCameraWithThatPack() throws Exception {
        StoreServer.start();
        bar.tabLayout.getChildAt(1).performClick();
        packOnDisk("103");
        // The detail screen is built directly for pack 103 with StartFrom 13. With its status set
        // to FINISH, the click is expected to start CameraActivity.
        StoreStickersDetailActivity detail = Robolectric.buildActivity(StoreStickersDetailActivity.class,
                new Intent().putExtra("stickerId", 103).putExtra("StartFrom", 13)).setup().get();
        detail.progressBarView.setStatus(DownloadStatus.FINISH);
        detail.progressBarView.performClick();
        Intent back = shadowOf(detail).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), back.getComponent().getClassName());
        // newIntent delivers the intent to the running activity through onNewIntent instead of
        // building a new one, so the same cached fragment and strip are checked.
        controller.newIntent(back);
        assertTrue(camera.isVisible());
        assertEquals("012324", kinds());
        assertNotNull(StickerFragment.currentSticker);
    }

    @Test
    public void openFailureDialogStaysAndItsButtonRestartsTheCamera() {
        // With the flag false, restartCamera must show a dialog. The flag is set true again before
        // the positive button is pressed, so the restart that the button triggers can open the
        // camera.
        MagicCameraView.cameraAvailable = false;
        camera.restartCamera();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        // Back on a non-cancelable dialog must leave it showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        MagicCameraView.cameraAvailable = true;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(camera.mMagicCameraView.isOpen());
    }

    @Test
    public void setDataPutsStoreNoneRecommendedItemsMoreRecommendedAndMore() {
        // For 0, 4 and 9 items the expected strip is store, none, recommended, then the items as
        // kind 3, then the remaining recommended entries, then more. Two recommended entries
        // follow 4 items, and none follow 9. Position 2 is pack 101 in every case.
        int[] sizes = {0, 4, 9};
        String[] expected = {"012224", "012" + "3333" + "22" + "4", "012" + "333333333" + "4"};
        for (int i = 0; i < sizes.length; i++) {
            List<StickerItem> data = new ArrayList<StickerItem>();
            for (int n = 0; n < sizes[i]; n++) {
                data.add(new StickerItem());
            }
            bar.itemList.setData(data);
            assertEquals(expected[i], kinds());
            assertEquals(101, stickers.items.get(2).getId());
        }
    }

    @Test
    public void handleItemStateLocksPaidPacksStartsFreeOnesAndStopsRunningOnes() {
        // 102 is level 1: no download while premium is off and nothing is unlocked
        StickerHorizontalGroup.handleItemState(bar.itemList, stickers, 3);
        // Both the item's state and the download manager's state for the zip are read back, so the
        // check covers the strip and the manager together.
        assertEquals(3, stickers.items.get(3).getDownloadState());
        assertEquals(-1, DownloadManager.getInstance().getDownloadState("sticker/102.zip"));
        // 103 is level 0: it downloads, and a second tap stops it
        StickerHorizontalGroup.handleItemState(bar.itemList, stickers, 4);
        // After the first call, the item is at state 1 and the manager reports 2 for 103's zip. A
        // second call on the same position returns both to the values that pack 102 showed, 3 and
        // -1.
        assertEquals(1, stickers.items.get(4).getDownloadState());
        assertEquals(2, DownloadManager.getInstance().getDownloadState("sticker/103.zip"));
        StickerHorizontalGroup.handleItemState(bar.itemList, stickers, 4);
        assertEquals(3, stickers.items.get(4).getDownloadState());
        assertEquals(-1, DownloadManager.getInstance().getDownloadState("sticker/103.zip"));
    }
}
