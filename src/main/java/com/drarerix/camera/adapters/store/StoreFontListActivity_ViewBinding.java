/*
 * Fills StoreFontListActivity's ImageView, StateView and grid RecyclerView from the source view
 * and clears them on unbind. ButterKnife.bind in the activity's onCreate reaches this class by its
 * _ViewBinding name. Each lookup throws if its id is missing or the view has another type, and a
 * second unbind throws IllegalStateException.
 */
package com.drarerix.camera.adapters.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.widgets.StateView;

public class StoreFontListActivity_ViewBinding implements Unbinder {
  private StoreFontListActivity target;

  public StoreFontListActivity_ViewBinding(StoreFontListActivity target, View source) {
    this.target = target;

    // The lookups are independent, so their order does not matter beyond which failure is reported
    // first.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.fv, "field 'mIvBack'", ImageView.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.i2, "field 'mStateView'", StateView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.i9, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreFontListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a later unbind fail at the check.
    this.target = null;

    target.mIvBack = null;
    target.mStateView = null;
    target.mRecyclerView = null;
  }
}
