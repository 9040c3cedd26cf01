/*
 * Shows one preview row of the font detail list in a rounded-corner image view, loading with Glide
 * a URL the bean picks by adapter position.
 */
package com.drarerix.camera.adapters.store;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.glassy.beauty.camera.R;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.RoundCornerImageView;

import org.velnotix.BaseViewHolder;

class ImageVH extends BaseViewHolder {

    @BindView(R.id.td)
    RoundCornerImageView mCornerImageView;

    public ImageVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * position is the raw adapter position with the header counted, so the first image row passes
     * 1 and getFontImgUrl receives 1 to getCount(); centerCrop fills the view and the placeholder
     * shows until loading ends.
     */
    public void loadImage(StoreItemBean item, int position) {
        Glide.with(itemView.getContext()).load(item.getFontImgUrl(position)).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).placeholder(R.drawable.t2).into(mCornerImageView);
    }
}
