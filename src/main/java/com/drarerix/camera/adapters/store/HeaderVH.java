/*
 * Shows the header row of the font detail list by filling two text views from the name and the
 * context text of one StoreItemBean.
 */
package com.drarerix.camera.adapters.store;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.beans.store.StoreItemBean;

import org.velnotix.BaseViewHolder;

class HeaderVH extends BaseViewHolder {

    @BindView(R.id.tb)
    TextView mTvFontName;
    @BindView(R.id.tc)
    TextView mTvFontDescribe;

    public HeaderVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * StoreFontDetailAdapter calls this for position 0, passing its whole bean rather than a
     * per-row element.
     */
    public void bind(StoreItemBean item) {
        mTvFontName.setText(item.getName());
        mTvFontDescribe.setText(item.getContext());
    }
}
