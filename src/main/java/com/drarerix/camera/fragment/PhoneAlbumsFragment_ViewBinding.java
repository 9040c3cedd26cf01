/*
 * Binds PhoneAlbumsFragment's one recycler view field to a required view of the right type and
 * clears it in unbind. unbind works once; a second call throws IllegalStateException.
 */
package com.drarerix.camera.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glassy.beauty.camera.R;

public class PhoneAlbumsFragment_ViewBinding implements Unbinder {
  private PhoneAlbumsFragment target;

  public PhoneAlbumsFragment_ViewBinding(PhoneAlbumsFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.od, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhoneAlbumsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
