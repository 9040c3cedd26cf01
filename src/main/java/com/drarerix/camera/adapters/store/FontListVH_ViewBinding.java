/*
 * Looks up the holder's image view by id when constructed and clears it on unbind; each instance
 * serves one target and can be unbound once.
 */
package com.drarerix.camera.adapters.store;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glassy.beauty.camera.R;

public class FontListVH_ViewBinding implements Unbinder {
  private FontListVH target;

  public FontListVH_ViewBinding(FontListVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not an
    // ImageView, so a layout mismatch fails here.
    target.mIvFont = Utils.findRequiredViewAsType(source, R.id.f5, "field 'mIvFont'", ImageView.class);
  }

  @Override
  public void unbind() {
    FontListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind hit the check above.
    this.target = null;

    target.mIvFont = null;
  }
}
