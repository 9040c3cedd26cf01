/*
 * Binds the five views of StoreColorDetailActivity to its annotated fields and clears them again;
 * ButterKnife.bind in that activity's onCreate finds this class by its name.
 */
package com.drarerix.camera.adapters.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;

public class StoreColorDetailActivity_ViewBinding implements Unbinder {
  private StoreColorDetailActivity target;

  public StoreColorDetailActivity_ViewBinding(StoreColorDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id in the source view and casts it. It throws if the
    // view is missing or of another type, and the quoted field name appears in that error.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.fv, "field 'mIvBack'", ImageView.class);
    target.mTvToolbarName = Utils.findRequiredViewAsType(source, R.id.i1, "field 'mTvToolbarName'", TextView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.i5, "field 'mIvShare'", ImageView.class);
    target.mDownLoadBottomProgressView = Utils.findRequiredViewAsType(source, R.id.i6, "field 'mDownLoadBottomProgressView'", DownLoadBottomProgressView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.i7, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreColorDetailActivity target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvToolbarName = null;
    target.mIvShare = null;
    target.mDownLoadBottomProgressView = null;
    target.mRecyclerView = null;
  }
}
