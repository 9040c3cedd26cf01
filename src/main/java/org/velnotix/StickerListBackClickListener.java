/*
 * Forwards a tap on the back button to the target's onClickBack. The binding is kept in a field,
 * but onClick does not use it.
 */
package org.velnotix;

import android.view.View;

import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.activity.StoreStickersListActivity_ViewBinding;

/** Back button of the sticker store list, bound by its _ViewBinding. */
public class StickerListBackClickListener implements View.OnClickListener {
    final StoreStickersListActivity_ViewBinding binding;
    final StoreStickersListActivity target;

    public StickerListBackClickListener(StoreStickersListActivity_ViewBinding binding, StoreStickersListActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClickBack();
    }
}
