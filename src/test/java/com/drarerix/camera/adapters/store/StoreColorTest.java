/*
 * Tests the colour store screens. A helper opens the list, taps a row and builds the detail screen
 * from the intent the list started, and each test then checks the detail content and its bottom
 * button. A free item shows its colours and goes straight to the photo picker. A locked one is
 * unlocked by the first tap and opens the picker only on the next tap.
 */
package com.drarerix.camera.adapters.store;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.beans.store.ColorItemBean;
import com.glassy.beauty.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.velnotix.UnlockManager;

@RunWith(RobolectricTestRunner.class)
public class StoreColorTest {

    /**
     * Idles the main looper so posted work runs, then measures and lays out the list at 480x2000
     * so that findViewHolderForAdapterPosition finds holders.
     */
    private static RecyclerView laidOut(RecyclerView view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 2000);
        return view;
    }

    /** The detail screen of the bundled item (Warm, Sea, Forest) at index, as the list opens it. */
    private StoreColorDetailActivity detail(int index) {
        StoreColorListActivity list = Robolectric.setupActivity(StoreColorListActivity.class);
        RecyclerView rows = laidOut((RecyclerView) list.findViewById(R.id.i3));
        assertEquals(3, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(index).itemView.performClick();
        // The started intent is written to a Parcel and read back, so its extras are marshalled as
        // they are between activities. The ColorItemBean class loader is set so that its
        // parcelable extra can be read on the other side.
        Parcel parcel = Parcel.obtain();
        shadowOf(list).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        intent.setExtrasClassLoader(ColorItemBean.class.getClassLoader());
        return Robolectric.buildActivity(StoreColorDetailActivity.class, intent).setup().get();
    }

    private static String button(StoreColorDetailActivity a) {
        return a.mDownLoadBottomProgressView.getButtonText().toString();
    }

    private static void assertOpensPicker(StoreColorDetailActivity a) {
        a.mDownLoadBottomProgressView.performClick();
        assertEquals(PhotoSelectActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void freeItemShowsColoursAndPhotosAndOpensPicker() {
        StoreColorDetailActivity a = detail(0);
        RecyclerView rows = laidOut(a.mRecyclerView);
        assertEquals(3, rows.getAdapter().getItemCount());
        View header = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Warm", ((TextView) header.findViewById(R.id.t3)).getText().toString());
        // The header row must hold the item's title and three colour views.
        assertEquals(3, ((LinearLayout) header.findViewById(R.id.t5)).getChildCount());
        assertEquals(a.getString(R.string.i8), button(a));
        assertOpensPicker(a);
    }

    @Test
    public void lockedItemUnlocksOnTapThenUses() {
        StoreColorDetailActivity a = detail(1);
        ColorItemBean item = StoreColorDetailActivity.getColorItem(a);
        assertEquals(a.getString(R.string.i5), button(a));
        // The first tap only unlocks the item: its id joins UnlockManager's unlocked ids, the
        // button text changes, and no activity starts.
        a.mDownLoadBottomProgressView.performClick();
        assertTrue(UnlockManager.getInstance().getUnlockedIds().contains(item.id));
        assertEquals(a.getString(R.string.i8), button(a));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertOpensPicker(a);
    }
}
