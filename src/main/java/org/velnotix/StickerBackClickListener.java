/*
 * Forwards a tap on the back button to the target activity's onBackClick. The binding reference is
 * kept, but onClick does not use it.
 */
package org.velnotix;

import android.view.View;

import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.activity.StoreStickersDetailActivity_ViewBinding;

/** Back button of the sticker pack detail, bound by its _ViewBinding. */
public class StickerBackClickListener implements View.OnClickListener {
    final StoreStickersDetailActivity_ViewBinding binding;
    final StoreStickersDetailActivity target;

    public StickerBackClickListener(StoreStickersDetailActivity_ViewBinding binding, StoreStickersDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onBackClick();
    }
}
