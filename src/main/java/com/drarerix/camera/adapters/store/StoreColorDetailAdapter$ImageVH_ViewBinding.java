/*
 * Binds the rounded image of an image-row holder to its field and clears it on unbind.
 */
package com.drarerix.camera.adapters.store;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.widgets.RoundCornerImageView;

public class StoreColorDetailAdapter$ImageVH_ViewBinding implements Unbinder {
  private StoreColorDetailAdapter.ImageVH target;

  public StoreColorDetailAdapter$ImageVH_ViewBinding(StoreColorDetailAdapter.ImageVH target,
      View source) {
    this.target = target;

    target.mCornerImageView = Utils.findRequiredViewAsType(source, R.id.t6, "field 'mCornerImageView'", RoundCornerImageView.class);
  }

  @Override
  public void unbind() {
    StoreColorDetailAdapter.ImageVH target = this.target;
    // Since target is nulled before the field, calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCornerImageView = null;
  }
}
