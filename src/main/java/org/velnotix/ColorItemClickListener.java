/*
 * Routes taps in the colour store list to that item's detail screen, launched from the list
 * activity held at construction.
 */
package org.velnotix;

import android.view.View;

import com.drarerix.camera.adapters.store.StoreColorDetailActivity;
import com.drarerix.camera.adapters.store.StoreColorListActivity;
import com.drarerix.camera.beans.store.ColorItemBean;

/** A tap on a colour row opens that item's detail screen. */
public class ColorItemClickListener implements BaseListAdapter.OnItemClickListener {
    private final StoreColorListActivity activity;

    public ColorItemClickListener(StoreColorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // The tapped item must be a ColorItemBean, or this cast throws ClassCastException.
        StoreColorDetailActivity.launch(activity, (ColorItemBean) item);
    }
}
