/*
 * Binds the views of StorePosterUseDetailActivity by id and attaches the close and share listener
 * objects. It keeps those two views so unbind can detach their listeners. unbind nulls the target,
 * so a second call throws IllegalStateException.
 */
package com.drarerix.camera.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;

import me.crosswall.lib.coverflow.core.PagerContainer;

import org.velnotix.CloseClickListener;
import org.velnotix.ShareClickListener;

public class StorePosterUseDetailActivity_ViewBinding implements Unbinder {
  private StorePosterUseDetailActivity target;

  private View viewClose;

  private View viewShare;

  public StorePosterUseDetailActivity_ViewBinding(final StorePosterUseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails if the id is missing or the view has another type;
    // the quoted text names the field in the error message.
    target.mPagerContainer = Utils.findRequiredViewAsType(source, R.id.ij, "field 'mPagerContainer'", PagerContainer.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ik, "field 'mViewPager'", ViewPager.class);
    target.mTextViewNum = Utils.findRequiredViewAsType(source, R.id.i1, "field 'mTextViewNum'", TextView.class);
    target.mLoadButton = Utils.findRequiredViewAsType(source, R.id.il, "field 'mLoadButton'", DownLoadBottomProgressView.class);
    // Each click view gets a listener holding both this binding and the target; the view is stored
    // so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.gz, "method 'onCloseClick'");
    viewClose = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.i5, "method 'onShareClick'");
    viewShare = view;
    view.setOnClickListener(new ShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    StorePosterUseDetailActivity target = this.target;
    // Guards against unbinding twice, since target is cleared on the line after this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields keeps the activity from holding onto views after unbinding.
    target.mPagerContainer = null;
    target.mViewPager = null;
    target.mTextViewNum = null;
    target.mLoadButton = null;

    // Detaching the listeners drops the references they hold to this binding and the target.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
