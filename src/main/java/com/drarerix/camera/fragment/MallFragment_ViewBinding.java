/*
 * Binds MallFragment's state view and recycler view by id in the constructor, each required and
 * checked for type, and sets both fields to null in unbind. unbind works once: it drops the
 * target, so a second call throws IllegalStateException.
 */
package com.drarerix.camera.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.widgets.StateView;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  public MallFragment_ViewBinding(MallFragment target, View source) {
    this.target = target;

    target.mStateView = Utils.findRequiredViewAsType(source, R.id.i2, "field 'mStateView'", StateView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.o5, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateView = null;
    target.mRecyclerView = null;
  }
}
