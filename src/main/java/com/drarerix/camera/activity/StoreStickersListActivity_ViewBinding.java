/*
 * Binds the views of StoreStickersListActivity by id and attaches the back listener object. It
 * keeps that view so unbind can detach the listener. unbind nulls the target, so a second call
 * throws IllegalStateException.
 */
package com.drarerix.camera.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.widgets.StateView;

import org.velnotix.StickerListBackClickListener;

public class StoreStickersListActivity_ViewBinding implements Unbinder {
  private StoreStickersListActivity target;

  private View viewBack;

  public StoreStickersListActivity_ViewBinding(final StoreStickersListActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has another type; the quoted text names the field in
    // the error message.
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.i2, "field 'mStateView'", StateView.class);
    target.mStickersRecyclerView = Utils.findRequiredViewAsType(source, R.id.im, "field 'mStickersRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fv, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new StickerListBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    StoreStickersListActivity target = this.target;
    // Guards against unbinding twice, since target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateView = null;
    target.mStickersRecyclerView = null;

    // Detaching the listener drops its references to this binding and the target.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
