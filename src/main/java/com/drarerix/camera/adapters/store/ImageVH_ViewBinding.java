/*
 * Binds the holder's RoundCornerImageView by id on construction and releases it on unbind;
 * unbinding twice throws IllegalStateException.
 */
package com.drarerix.camera.adapters.store;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.widgets.RoundCornerImageView;

public class ImageVH_ViewBinding implements Unbinder {
  private ImageVH target;

  public ImageVH_ViewBinding(ImageVH target, View source) {
    this.target = target;

    // Throws unless the view exists and is a RoundCornerImageView.
    target.mCornerImageView = Utils.findRequiredViewAsType(source, R.id.td, "field 'mCornerImageView'", RoundCornerImageView.class);
  }

  @Override
  public void unbind() {
    ImageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCornerImageView = null;
  }
}
