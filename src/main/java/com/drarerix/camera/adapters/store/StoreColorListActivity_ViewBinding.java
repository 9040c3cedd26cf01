/*
 * Binds StoreColorListActivity's back icon, title, state view and color list to their fields and
 * releases them on unbind; ButterKnife.bind in that activity's onCreate uses this class.
 */
package com.drarerix.camera.adapters.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.widgets.StateView;

public class StoreColorListActivity_ViewBinding implements Unbinder {
  private StoreColorListActivity target;

  public StoreColorListActivity_ViewBinding(StoreColorListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the content view lacks the id or holds a view of another type.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.fv, "field 'mIvBack'", ImageView.class);
    target.mTvToolbarName = Utils.findRequiredViewAsType(source, R.id.i1, "field 'mTvToolbarName'", TextView.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.i2, "field 'mStateView'", StateView.class);
    target.mColorRecyclerview = Utils.findRequiredViewAsType(source, R.id.i3, "field 'mColorRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreColorListActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvToolbarName = null;
    target.mStateView = null;
    target.mColorRecyclerview = null;
  }
}
