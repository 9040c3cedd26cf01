/*
 * Runs the camera screen: a camera preview view, a focus view, a sticker overlay and a bottom bar
 * of controls, bound by ButterKnife. Most behavior lives in small listener, runnable and receiver
 * objects that take this fragment and reach its private members through the static accessors.
 * onCreateView binds the views and installs the camera listeners. onViewCreated wires the
 * bottom-bar controls and starts orientation tracking. onResume and onPause start and stop the
 * camera view and helper. onDestroy stops orientation tracking, drops pending handler messages,
 * releases the bar and unregisters the receiver. The public capturing flag and focusArea are state
 * that these collaborators can read and change.
 */
package com.drarerix.camera.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.glassy.beauty.camera.CameraApplication;
import com.glassy.beauty.camera.R;
import com.seu.magicfilter.widget.MagicCameraView;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.CameraBottomBar;
import com.drarerix.camera.widgets.FocusView;
import com.drarerix.camera.widgets.OverlayView;

import org.velnotix.StatisticsManager;
import org.velnotix.ScreenUtils;
import org.velnotix.CameraHelper;
import org.velnotix.FilterFactory;
import org.velnotix.FilterType;
import org.velnotix.RotationHelper;
import org.velnotix.BaseFragment;
import org.velnotix.CameraHandler;
import org.velnotix.FlashClickListener;
import org.velnotix.SwitchClickListener;
import org.velnotix.FocusChangeListener;
import org.velnotix.CaptureClickListener;
import org.velnotix.FilterSelectedListener;
import org.velnotix.GalleryClickListener;
import org.velnotix.TabListener;
import org.velnotix.OverlayUpdateRunnable;
import org.velnotix.TakePictureCallback;
import org.velnotix.UpdateViewReceiver;
import org.velnotix.CameraOpenListener;
import org.velnotix.CameraHelperListener;
import org.velnotix.CameraPrepareListener;
import org.velnotix.SwitchCameraCallback;
import org.velnotix.FocusRunnable;
import org.velnotix.DialogListener;
import org.velnotix.ItemClickListener;
import org.velnotix.CameraOrientationListener;
import org.velnotix.CameraFragmentCallback;
import org.velnotix.DisplayUtils;
import org.velnotix.CommonDialog;
import org.velnotix.CommonDialogBuilder;
import org.velnotix.FunctionMode;

public class CameraFragment extends BaseFragment {

    @BindView(R.id.o1)
    public MagicCameraView mMagicCameraView;
    @BindView(R.id.o2)
    public FocusView mFocusView;
    @BindView(R.id.o4)
    public CameraBottomBar mCameraBottomBar;
    @BindView(R.id.o3)
    public OverlayView overlayView;
    /**
     * updateOverlay reads this value twice: in the rotation calculation and when placing the
     * overlay.
     */
    public int orientation;
    CameraFragmentCallback callback;
    private CameraHelper cameraHelper;
    private CameraOrientationListener orientationListener;
    /**
     * The handler and the receiver are built around this fragment and keep a reference to it.
     * onDestroy clears the handler's queue and unregisters the receiver.
     */
    private Handler handler = new CameraHandler(this);
    BroadcastReceiver receiver = new UpdateViewReceiver(this);
    /**
     * Null means no focus area is stored yet. In that case focusCenter focuses on a default square
     * instead.
     */
    public Rect focusArea = null;
    /**
     * Blocks overlapping captures: takePhoto returns early while this is true and sets it before
     * starting. Nothing in this class sets it back to false.
     */
    public boolean capturing = false;

    /**
     * These static accessors let collaborator classes in another package reach this fragment's
     * private members.
     */
    public static void notifyUpdate(CameraFragment cameraFragment) {
        cameraFragment.updateState();
    }

    private void updateState() {
    }

    public static CameraHelper getCameraHelper(CameraFragment cameraFragment) {
        return cameraFragment.cameraHelper;
    }

    public static CameraOrientationListener getOrientationListener(CameraFragment cameraFragment) {
        return cameraFragment.orientationListener;
    }

    public static Handler getHandler(CameraFragment cameraFragment) {
        return cameraFragment.handler;
    }

    public static CameraFragmentCallback getCallback(CameraFragment cameraFragment) {
        return cameraFragment.callback;
    }

    /**
     * Logs the shoot event, marks a capture as running and prepares the sticker state. It then
     * asks the camera view for a picture, and the result goes to a TakePictureCallback that holds
     * this fragment and the id. A second call while capturing does nothing.
     */
    public void takePhoto(final int id) {
        if (capturing) {
            return;
        }
        StatisticsManager.getInstance().logEvent("home_shoot", "0");
        capturing = true;

        StickerFragment.prepareForCapture();

        mMagicCameraView.takePicture(new TakePictureCallback(this, id), true);
    }

    public void showFocusAt(final Rect rect, boolean anim) {
        // Focus is always shown through the handler. With anim true it runs after 300 ms;
        // otherwise it is posted with no delay, so it still runs later rather than inline.
        handler.postDelayed(new FocusRunnable(this, rect), anim ? 300L : 0L);
    }

    public void setCallback(CameraFragmentCallback callback) {
        this.callback = callback;
    }

    public void setBottomBarEnabled(boolean enabled) {
        // The bound view can be null before binding or after the bindings are cleared, so it is
        // checked first.
        if (mCameraBottomBar != null) {
            mCameraBottomBar.setButtonsEnabled(enabled);
        }
    }

    public void updateOverlay() {
        // Adds the camera rotation to the display rotation. RotationHelper then combines that sum
        // with the camera facing and the orientation field to get the degrees applied.
        float rotation = mMagicCameraView.getCamerRotation() + DisplayUtils.getDisplayRotation(getActivity());
        int degrees = RotationHelper.getRotation(mMagicCameraView.isFrontCamera(), rotation, orientation);
        // Acts only when a sticker is active. The rotated sticker replaces
        // StickerFragment.currentSticker, a static field shared with StickerFragment.
        if (StickerFragment.currentSticker != null) {
            StickerFragment.currentSticker = RotationHelper.rotate(degrees, StickerFragment.currentSticker);
            overlayView.setOverlay(StickerFragment.currentSticker, orientation);
            overlayView.refresh();
            // runOnUiThread runs the runnable at once when already on the UI thread; otherwise it
            // posts it there.
            getActivity().runOnUiThread(new OverlayUpdateRunnable(this));
        }
    }

    void initListeners() {
        // onResume and onPause use cameraHelper, so this must run first. onCreateView calls it,
        // and the fragment lifecycle runs onCreateView before onResume.
        cameraHelper = CameraHelper.getInstance(getContext());
        cameraHelper.setListener(new CameraHelperListener(this));
        mMagicCameraView.setOnCameraPrepareListener(new CameraPrepareListener(this));
        mMagicCameraView.setSwitchCameraCallBack(new SwitchCameraCallback(this));
    }

    public void startOrientationListener() {
        // Disables the previous listener before replacing it, so at most one listener from this
        // fragment is enabled at a time.
        if (orientationListener != null) {
            orientationListener.disable();
        }
        orientationListener = new CameraOrientationListener(this, getContext(), SensorManager.SENSOR_DELAY_NORMAL);
        // If the device cannot detect orientation, the listener is still stored but stays
        // disabled.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    public void showDialog() {
        // Neither the back key nor a touch outside closes this dialog, so it ends only through the
        // listener.
        DialogListener listener = new DialogListener(this);
        CommonDialog dialog = new CommonDialogBuilder().setListener(listener).setMessage(getString(R.string.gr)).create(getActivity());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void restartCamera() {
        mMagicCameraView.restartCamera();
    }

    public void resetFilter() {
        // The camera view may already be unbound, hence the null check.
        if (mMagicCameraView != null) {
            mMagicCameraView.setFilter(FilterFactory.createFilter(FilterType.NULL));
        }
    }

    /**
     * Resets the bar, rebuilds its filter group and refreshes its state, then clears the camera
     * filter. resetFilter runs even when the bar is null.
     */
    public void resetBottomBar() {
        if (mCameraBottomBar != null) {
            mCameraBottomBar.reset();
            mCameraBottomBar.setUpFilterGroup(true);
            mCameraBottomBar.refreshState();
        }
        resetFilter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9527 refreshes the bottom bar. Every other result just goes to the
        // superclass.
        if (requestCode == 9527) {
            if (mCameraBottomBar != null) {
                mCameraBottomBar.updateView();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as
        // long as the fragment. Only local broadcasts with action "action_update_view" reach it.
        IntentFilter filter = new IntentFilter("action_update_view");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params are not resolved against the
        // container.
        View root = inflater.inflate(R.layout.cv, null);
        // Binding fills the four @BindView fields, and both the camera-open listener and
        // initListeners below depend on them.
        ButterKnife.bind(this, root);
        mMagicCameraView.setmCameraOpenListener(new CameraOpenListener(this));
        mCameraBottomBar.setProxy(getProxy());
        initListeners();
        return root;
    }

    @Override
    public void onDestroy() {
        // Stops sensor callbacks and drops pending focus and other runnables, so none of them run
        // against a destroyed fragment.
        orientationListener.disable();
        handler.removeCallbacksAndMessages(null);
        if (mCameraBottomBar != null) {
            mCameraBottomBar.release();
        }
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding resets the bar and the filter to their defaults. Showing the fragment again does
        // nothing here.
        if (hidden) {
            resetBottomBar();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing mirrors resuming: first the camera view, then the helper.
        mMagicCameraView.onPause();
        cameraHelper.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMagicCameraView.onResume();
        cameraHelper.start();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has bound the views, so the bar's child controls exist when the
        // listeners below attach.
        mCameraBottomBar.updateView();
        overlayView.setMode(FunctionMode.MODE_FUNCTION_STICKER);
        overlayView.setCanConvert(false);

        mCameraBottomBar.itemList.setOnItemClickListener(new ItemClickListener(this));

        mCameraBottomBar.flashButton.setOnClickListener(new FlashClickListener(this));
        mCameraBottomBar.switchButton.setOnClickListener(new SwitchClickListener(this));

        mFocusView.setOnFocusChangeListener(new FocusChangeListener(this));

        mCameraBottomBar.captureButton.setOnClickListener(new CaptureClickListener(this));
        mCameraBottomBar.filterView.setOnFilterSelectedListener(new FilterSelectedListener(this));

        mCameraBottomBar.galleryButton.setOnClickListener(new GalleryClickListener(this));
        mCameraBottomBar.tabLayout.setListener(new TabListener(this));
        // Started last, once every control has been wired.
        startOrientationListener();
    }

    public void updateFlashIcon() {
        int res;
        int flashState = mMagicCameraView.getFlashState();
        // Flash states 6 and 5 each get their own icon, and every other state gets the third icon.
        // The raw state is also logged as a string.
        if (flashState == 6) {
            res = R.drawable.kq;
        } else if (flashState == 5) {
            res = R.drawable.ks;
        } else {
            res = R.drawable.kr;
        }
        mCameraBottomBar.flashButton.setImageDrawable(getResources().getDrawable(res));
        StatisticsManager.getInstance().logEvent("home_flash", flashState + "");
    }

    public void focusCenter() {
        if (this.focusArea == null) {
            // The default square is centred at (w/2, w/2), using the screen width for both axes,
            // and is 75 dp on a side. With w = 1080 and density 3, side is 225, half is 112 and
            // the rect is (428, 428, 652, 652).
            int w = ScreenUtils.getScreenWidth(CameraApplication.getAppContext());
            Point center = new Point(w / 2, w / 2);
            float density = getContext().getResources().getDisplayMetrics().density;
            int side = (int) (75 * density);
            int half = side / 2;
            Rect startArea = new Rect(center.x - half, center.y - half, center.x + half, center.y + half);
            // The default area is shown with no delay; a stored focusArea is shown with the 300 ms
            // animated delay.
            showFocusAt(startArea, false);
        } else {
            showFocusAt(this.focusArea, true);
        }
    }

    public void onReady() {
    }

}
