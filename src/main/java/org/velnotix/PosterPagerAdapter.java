/*
 * Pager adapter that builds one center-cropped ImageView per poster on demand and loads the
 * poster's normal image URL into it with Glide. The view itself is the page key, so
 * isViewFromObject compares identity and destroyItem removes that same view.
 */
package org.velnotix;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drarerix.camera.activity.StorePosterUseDetailActivity;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.glassy.beauty.camera.R;

import java.util.List;

/** One page per poster: the poster's image. */
public class PosterPagerAdapter extends PagerAdapter {
    private final StorePosterUseDetailActivity activity;
    private final List<StoreItemBean> posters;

    /** posters null: the screen's own list. */
    public PosterPagerAdapter(StorePosterUseDetailActivity activity, List<StoreItemBean> posters) {
        this.activity = activity;
        // A null argument falls back to the screen's list; either list is held by reference, so
        // getCount reads its current size.
        this.posters = posters != null ? posters : activity.posters;
    }

    @Override
    public int getCount() {
        return posters.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added to the container before returning, as PagerAdapter requires of instantiateItem.
        container.addView(image);
        Glide.with(activity).load(posters.get(position).getNormalImageUrl()).placeholder(R.drawable.t2)
                .into(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
