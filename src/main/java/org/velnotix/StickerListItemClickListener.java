/*
 * Casts the tapped item to StoreItemBean, so the list must hold only those. It then starts the
 * detail with the pack's id and passes on the list activity's start source.
 */
package org.velnotix;

import android.view.View;

import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.beans.store.StoreItemBean;

/** A tap on a pack in the sticker store opens that pack's detail. */
public class StickerListItemClickListener implements BaseListAdapter.OnItemClickListener {
    final StoreStickersListActivity activity;

    public StickerListItemClickListener(StoreStickersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        StoreStickersDetailActivity.start(activity, ((StoreItemBean) item).getId(),
                StoreStickersListActivity.getStartFrom(activity));
    }
}
