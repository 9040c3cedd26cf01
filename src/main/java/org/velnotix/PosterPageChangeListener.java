/*
 * Keeps the poster detail screen in step with its pager: on each page selection it stores the new
 * position on the activity, then refreshes the number label and the load button.
 */
package org.velnotix;

import android.support.v4.view.ViewPager;

import com.drarerix.camera.activity.StorePosterUseDetailActivity;

/** The poster on screen changed: its number in the label, its state on the button. */
public class PosterPageChangeListener implements ViewPager.OnPageChangeListener {
    private final StorePosterUseDetailActivity activity;

    public PosterPageChangeListener(StorePosterUseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.position = position;
        // The label counts from 1, so page 0 shows as number 1.
        activity.mTextViewNum.setText(StorePosterUseDetailActivity.buildPageTextOf(activity, position + 1));
        StorePosterUseDetailActivity.updateLoadButtonOf(activity);
    }

    /**
     * Scroll progress is ignored; only the settled selection matters.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
