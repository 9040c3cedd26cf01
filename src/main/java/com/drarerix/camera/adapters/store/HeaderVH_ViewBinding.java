/*
 * Assigns both text views of a HeaderVH from its item view and nulls them on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.drarerix.camera.adapters.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glassy.beauty.camera.R;

public class HeaderVH_ViewBinding implements Unbinder {
  private HeaderVH target;

  public HeaderVH_ViewBinding(HeaderVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, naming the field in
    // the message.
    target.mTvFontName = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTvFontName'", TextView.class);
    target.mTvFontDescribe = Utils.findRequiredViewAsType(source, R.id.tc, "field 'mTvFontDescribe'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check.
    this.target = null;

    target.mTvFontName = null;
    target.mTvFontDescribe = null;
  }
}
