/*
 * Robolectric tests for the poster detail pager. open() builds posters with the given ids, calls
 * StorePosterUseDetailActivity.start from a plain activity, and builds the screen from the intent
 * that start sent, so the intent's extras are tested as well. The tests cover the page label and
 * its colour span, and a tap beside the pager that changes the page. They also cover downloading
 * and then using a poster, clicks that must do nothing, and the result on close.
 */
package com.drarerix.camera.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.text.*;
import android.text.style.*;
import android.view.*;

import com.drarerix.camera.beans.store.StoreItemBean;
import com.glassy.beauty.camera.R;
import com.glassy.beauty.camera.TestSupport;
import com.glassy.beauty.store.StoreServer;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.velnotix.DownloadManager;
import org.velnotix.DownloadStatus;

@RunWith(RobolectricTestRunner.class)
public class StorePosterTest {

    /** The screen as start() opens it, on page `position` of posters with these ids. */
    private StorePosterUseDetailActivity open(int position, int... ids) {
        ArrayList<StoreItemBean> posters = new ArrayList<StoreItemBean>();
        for (int id : ids) {
            StoreItemBean bean = new StoreItemBean();
            bean.setId(id);
            bean.setType("poster");
            posters.add(bean);
        }
        Activity home = Robolectric.setupActivity(Activity.class);
        // The start source is 0 here; the intent is taken from the start-for-result call that
        // start made.
        StorePosterUseDetailActivity.start(home, posters, position, 0);
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(StorePosterUseDetailActivity.class, intent).setup().get();
    }

    @Test
    public void labelColoursOnlyThePageNumberAndTapSelectsPage() {
        StorePosterUseDetailActivity a = open(2, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        assertEquals("3/12", a.mTextViewNum.getText().toString());
        Spanned text = (Spanned) a.mTextViewNum.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // On page index 2 of 12 the label reads "3/12", and exactly one colour span covers only
        // the "3".
        assertEquals("1: 0-1", spans.length + ": " + text.getSpanStart(spans[0]) + "-" + text.getSpanEnd(spans[0]));
        View container = a.findViewById(R.id.ij);
        // A fixed 1000x600 layout makes the pager's bounds known for the tap below.
        container.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 1000, 600);
        // A point 10 px past the pager's right edge and its page margin lies on the next page's
        // visible strip. Tapping there selects page 3, and the label follows with "4/12".
        float x = a.mViewPager.getRight() + a.mViewPager.getPageMargin() + 10;
        long t = SystemClock.uptimeMillis();
        container.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 300, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 300, 0));
        assertEquals(3, a.mViewPager.getCurrentItem());
        assertEquals("4/12", a.mTextViewNum.getText().toString());
    }

    @Test
    public void buttonDownloadsThePosterThenUsesIt() throws Exception {
        // The server is started only here, since this is the test that downloads.
        StoreServer.start();
        StorePosterUseDetailActivity a = open(0, 301, 302);
        a.mLoadButton.performClick();
        TestSupport.idleUntil(() -> a.mLoadButton.getStatus() == DownloadStatus.FINISH);
        // Only the first poster was downloaded; the second one stays not downloaded.
        assertTrue(a.posters.get(0).isDownLoaded());
        assertFalse(a.posters.get(1).isDownLoaded());
        // After the download the button reads string i8, and the next click opens
        // PhotoSelectActivity.
        assertEquals(a.getString(R.string.i8), a.mLoadButton.getButtonText().toString());
        a.mLoadButton.performClick();
        assertEquals(PhotoSelectActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buttonDoesNothingWithNoPostersOrAPaidOne() {
        // A click with an empty poster list must not throw.
        open(0).mLoadButton.performClick();
        StorePosterUseDetailActivity a = open(0, 303);
        // Level 1 makes the poster paid. The click then registers no download for poster/303.zip
        // and the button stays NOT_START.
        a.posters.get(0).setLevel(1);
        a.mLoadButton.performClick();
        assertEquals(-1, DownloadManager.getInstance().getDownloadState("poster/303.zip"));
        assertEquals(DownloadStatus.NOT_START, a.mLoadButton.getStatus());
    }

    @Test
    public void closeReturnsThePostersWithResult233() {
        StorePosterUseDetailActivity a = open(1, 301, 302, 303);
        a.findViewById(R.id.gz).performClick();
        // The gz close button ends with result code 233 and returns all three posters under
        // "posters" in the bundle extra "budle".
        assertEquals(233, shadowOf(a).getResultCode());
        assertEquals(3, shadowOf(a).getResultIntent().getBundleExtra("budle").getParcelableArrayList("posters").size());
    }
}
