/*
 * Binds CameraFragment's four view fields from an inflated layout and clears them again on unbind.
 * Each lookup goes through findRequiredViewAsType, which checks that the view exists and has the
 * expected type.
 */
package com.drarerix.camera.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glassy.beauty.camera.R;
import com.seu.magicfilter.widget.MagicCameraView;
import com.drarerix.camera.widgets.CameraBottomBar;
import com.drarerix.camera.widgets.FocusView;
import com.drarerix.camera.widgets.OverlayView;

public class CameraFragment_ViewBinding implements Unbinder {
  private CameraFragment target;

  public CameraFragment_ViewBinding(CameraFragment target, View source) {
    this.target = target;

    target.mMagicCameraView = Utils.findRequiredViewAsType(source, R.id.o1, "field 'mMagicCameraView'", MagicCameraView.class);
    target.mFocusView = Utils.findRequiredViewAsType(source, R.id.o2, "field 'mFocusView'", FocusView.class);
    target.mCameraBottomBar = Utils.findRequiredViewAsType(source, R.id.o4, "field 'mCameraBottomBar'", CameraBottomBar.class);
    target.overlayView = Utils.findRequiredViewAsType(source, R.id.o3, "field 'overlayView'", OverlayView.class);
  }

  @Override
  public void unbind() {
    CameraFragment target = this.target;
    // unbind works once. It drops the target, so a second call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicCameraView = null;
    target.mFocusView = null;
    target.mCameraBottomBar = null;
    target.overlayView = null;
  }
}
