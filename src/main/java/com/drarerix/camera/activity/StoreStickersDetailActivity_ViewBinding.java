/*
 * Binds the views of StoreStickersDetailActivity by id and attaches the back listener object. It
 * keeps that view so unbind can detach the listener. unbind nulls the target, so a second call
 * throws IllegalStateException.
 */
package com.drarerix.camera.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;
import com.drarerix.camera.widgets.StateView;

import org.velnotix.StickerBackClickListener;

public class StoreStickersDetailActivity_ViewBinding implements Unbinder {
  private StoreStickersDetailActivity target;

  private View viewBack;

  public StoreStickersDetailActivity_ViewBinding(final StoreStickersDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails if the id is missing or the view has another type;
    // the quoted text names the field in the error message.
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.i2, "field 'mStateView'", StateView.class);
    target.mStickersRecyclerView = Utils.findRequiredViewAsType(source, R.id.in, "field 'mStickersRecyclerView'", RecyclerView.class);
    target.mToolBarTextView = Utils.findRequiredViewAsType(source, R.id.i1, "field 'mToolBarTextView'", TextView.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.i6, "field 'progressBarView'", DownLoadBottomProgressView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.i5, "field 'mIvShare'", ImageView.class);
    // The back view gets a listener holding both this binding and the target, and is stored so
    // unbind can remove it.
    view = Utils.findRequiredView(source, R.id.fv, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new StickerBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    StoreStickersDetailActivity target = this.target;
    // Guards against unbinding twice, since target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields keeps the activity from holding onto views after unbinding.
    target.mStateView = null;
    target.mStickersRecyclerView = null;
    target.mToolBarTextView = null;
    target.progressBarView = null;
    target.mIvShare = null;

    // Detaching the listener drops its references to this binding and the target.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
