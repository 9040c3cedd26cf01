/*
 * Butter Knife binding for PhonePhotosFragment: the constructor finds the grid in source and
 * stores it in mRecyclerview, and unbind clears that field.
 */
package com.drarerix.camera.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glassy.beauty.camera.R;

/** Binds PhonePhotosFragment's photo grid. */
public class PhonePhotosFragment_ViewBinding implements Unbinder {
  private PhonePhotosFragment target;

  public PhonePhotosFragment_ViewBinding(PhonePhotosFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type; the quoted field name goes into the
    // message.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.od, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhonePhotosFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
