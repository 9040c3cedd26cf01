/*
 * Fills six fields of StoreFontDetailActivity from the source view: a RecyclerView, two
 * ImageViews, a TextView, a DownLoadBottomProgressView and a StateView. The constructor runs the
 * lookups in order, so the first id missing from the layout or holding the wrong view type stops
 * it with an exception and the fields after it stay unset. unbind nulls the same six fields and
 * uses the target field to mark whether bindings are live.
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
import com.drarerix.camera.widgets.StateView;

public class StoreFontDetailActivity_ViewBinding implements Unbinder {
  private StoreFontDetailActivity target;

  public StoreFontDetailActivity_ViewBinding(StoreFontDetailActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the exception message, which identifies the failing view.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.i8, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.fv, "field 'mIvBack'", ImageView.class);
    target.mTvToolbarName = Utils.findRequiredViewAsType(source, R.id.i1, "field 'mTvToolbarName'", TextView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.i5, "field 'mIvShare'", ImageView.class);
    target.mDownLoadBottomProgress = Utils.findRequiredViewAsType(source, R.id.i6, "field 'mDownLoadBottomProgress'", DownLoadBottomProgressView.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.i2, "field 'mStateView'", StateView.class);
  }

  @Override
  public void unbind() {
    StoreFontDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind fails at the check above instead
    // of touching the activity again.
    this.target = null;

    target.mRecyclerView = null;
    target.mIvBack = null;
    target.mTvToolbarName = null;
    target.mIvShare = null;
    target.mDownLoadBottomProgress = null;
    target.mStateView = null;
  }
}
