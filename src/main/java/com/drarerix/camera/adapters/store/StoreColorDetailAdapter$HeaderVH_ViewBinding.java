/*
 * Fills the header holder's name, description and swatch-container fields from its item view and
 * nulls them on unbind. ButterKnife finds this class by the nested holder's binary name plus
 * _ViewBinding.
 */
package com.drarerix.camera.adapters.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glassy.beauty.camera.R;

public class StoreColorDetailAdapter$HeaderVH_ViewBinding implements Unbinder {
  private StoreColorDetailAdapter.HeaderVH target;

  public StoreColorDetailAdapter$HeaderVH_ViewBinding(StoreColorDetailAdapter.HeaderVH target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the header row's layout lacks the id.
    target.mTvColorName = Utils.findRequiredViewAsType(source, R.id.t3, "field 'mTvColorName'", TextView.class);
    target.mTvColorDescribe = Utils.findRequiredViewAsType(source, R.id.t4, "field 'mTvColorDescribe'", TextView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.t5, "field 'mLlContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreColorDetailAdapter.HeaderVH target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvColorName = null;
    target.mTvColorDescribe = null;
    target.mLlContainer = null;
  }
}
