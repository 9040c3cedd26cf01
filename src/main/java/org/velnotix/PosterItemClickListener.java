package org.velnotix;

import android.view.View;

import com.drarerix.camera.activity.StorePosterUseDetailActivity;

import me.crosswall.lib.coverflow.core.PageItemClickListener;

/** A tap on a poster page brings that page to the middle. */
public class PosterItemClickListener implements PageItemClickListener {
    private final StorePosterUseDetailActivity activity;

    public PosterItemClickListener(StorePosterUseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.mViewPager.setCurrentItem(position);
    }
}
