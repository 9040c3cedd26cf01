/*
 * Shows one cell of the font list by loading the bean's thumbnail into a single image view with
 * Glide. ButterKnife binds that view in the constructor, so bind works only on a constructed
 * holder.
 */
package com.drarerix.camera.adapters.store;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.glassy.beauty.camera.R;
import com.drarerix.camera.beans.store.StoreItemBean;

import org.velnotix.BaseViewHolder;

class FontListVH extends BaseViewHolder {

    @BindView(R.id.f5)
    ImageView mIvFont;

    public FontListVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(StoreItemBean storeItemBean) {
        // The RESULT disk cache stores the image as transformed; the placeholder drawable shows
        // until loading ends, and dontAnimate turns off the transition when the image arrives.
        Glide.with(itemView.getContext()).load(storeItemBean.getThumbnailUrl()).diskCacheStrategy(DiskCacheStrategy.RESULT).placeholder(R.drawable.t3).dontAnimate().into(mIvFont);
    }
}
