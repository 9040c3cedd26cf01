/*
 * Robolectric tests for the photo picker. A fake media provider, registered under MediaStore's
 * authority, supplies three photos in two albums, and PhotoSelectActivity is built on top of it.
 * The helpers idle the main looper and lay the grid out at a fixed 480x800, so view holders exist,
 * and then tap positions. The grid first shows the albums and, after an album is tapped, that
 * album's photos. The tests cover opening an album, toggling picks, returning the picks as the
 * result, showing the album grid in another host, and refreshPhotos marking photos by uri.
 */
package com.drarerix.camera.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.net.*;
import android.os.*;
import android.provider.*;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.drarerix.camera.beans.PhoneAlbumItem;
import com.drarerix.camera.beans.PhonePhotoItem;
import com.drarerix.camera.fragment.PhonePhotosFragment;
import com.glassy.beauty.camera.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.velnotix.PhotoGridAdapter;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {
    /** The device's image store (id, album): photos 1 and 2 in "Camera", 3 in "Trips". */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Ignores the uri, selection and order, and returns the same rows under whatever columns
         * are asked for. MatrixCursor requires each row to match the column count, so the query
         * must ask for two columns.
         */
        public Cursor query(Uri uri, String[] columns, String s, String[] a, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{1L, "Camera"});
            cursor.addRow(new Object[]{2L, "Camera"});
            cursor.addRow(new Object[]{3L, "Trips"});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private PhotoSelectActivity activity;

    @Before
    public void open() {
        ProviderInfo info = new ProviderInfo();
        // The provider must be registered before buildActivity, because setup runs the activity's
        // creation and its media query then.
        info.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(Media.class).create(info);
        activity = Robolectric.buildActivity(PhotoSelectActivity.class).setup().get();
    }

    private RecyclerView laidOut() {
        // Runs posted work such as loading and fragment changes, then measures and lays out again,
        // so the holders match the current contents.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView view = activity.findViewById(R.id.od);
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        return view;
    }

    /** The grid on screen after tapping the given positions. */
    private PhotoGridAdapter grid(int... tap) {
        for (int position : tap) {
            // The grid is laid out again before each tap, because an earlier tap may have swapped
            // the albums for photos.
            laidOut().findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        return (PhotoGridAdapter) laidOut().getAdapter();
    }

    private boolean marked(int position) {
        return ((PhonePhotoItem) grid().getItem(position)).mIsSelect;
    }

    @Test
    public void albumsOpenAndPickedPhotosReturn() {
        PhoneAlbumItem camera = (PhoneAlbumItem) grid().getItem(0);
        // There are two albums, Camera and Trips. grid(0) opens Camera, with its two photos, and
        // the i1 title shows the album's name.
        assertEquals(2, grid().getItemCount());
        assertEquals(2, camera.getPhotoUriList().size());
        assertEquals(2, grid(0).getItemCount());
        assertEquals("Camera", ((TextView) activity.findViewById(R.id.i1)).getText().toString());
        // Tapping photo 1, then photo 0, then photo 0 again leaves only the second photo picked.
        grid(1);
        grid(0);
        grid(0);
        List<String> second = Arrays.asList(camera.getPhotoUriList().get(1));
        assertEquals(second, activity.getSelectedPhotos());
        assertFalse(marked(0));
        assertTrue(marked(1));
        // The done button ends the activity with RESULT_OK and puts the picks under
        // selected_photos.
        activity.findViewById(R.id.photo_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(second, shadowOf(activity).getResultIntent().getStringArrayListExtra("selected_photos"));
    }

    @Test
    public void albumGridOpensInAnotherHost() {
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhonePhotosFragment fragment = new PhonePhotosFragment();
        // The album is set on the field before the fragment is added, so the fragment needs
        // nothing from PhotoSelectActivity.
        fragment.album = (PhoneAlbumItem) grid().getItem(0);
        other.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(2, ((RecyclerView) fragment.getView().findViewById(R.id.od)).getAdapter().getItemCount());
    }

    @Test
    public void refreshMarksOnlySelectedUris() {
        String first = ((PhonePhotoItem) grid(0).getItem(0)).mPhotouri;
        PhonePhotosFragment fragment = (PhonePhotosFragment) activity.getSupportFragmentManager().findFragmentById(R.id.photo_container);
        // The first uri belongs to no photo in the album. Only the matching uri is marked, so
        // photo 1 ends up unmarked.
        fragment.refreshPhotos(Arrays.asList("content://elsewhere/9", first));
        assertTrue(marked(0));
        assertFalse(marked(1));
    }
}
