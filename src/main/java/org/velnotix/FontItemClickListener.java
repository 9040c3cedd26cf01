/*
 * Opens a font's detail screen from the font store list, passing the tapped item's id and the
 * list's start-from value.
 */
package org.velnotix;

import android.view.View;

import com.drarerix.camera.adapters.store.StoreFontDetailActivity;
import com.drarerix.camera.adapters.store.StoreFontListActivity;
import com.drarerix.camera.beans.store.StoreItemBean;

// A tap on a font in the list opens its detail screen.
public class FontItemClickListener implements BaseListAdapter.OnItemClickListener {
    private final StoreFontListActivity activity;

    public FontItemClickListener(StoreFontListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // The tapped item must be a StoreItemBean, or this cast throws ClassCastException.
        StoreFontDetailActivity.launch(activity, ((StoreItemBean) item).getId(), StoreFontListActivity.getStartFrom(activity));
    }
}
