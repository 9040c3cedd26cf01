package com.seu.magicfilter.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import com.seu.magicfilter.filter.MagicFilter;

// Stand-in for the GL camera library's preview (a renderer and a device): it keeps the state its
// callers set and ask for, and a picture is a plain bitmap the size of the view.
public class MagicCameraView extends View {
    public interface OnCameraOpenListener {
        void onCameraOpen(boolean success);
    }

    public interface OnCameraPrepareListener {
        void onCameraPrepared();
    }

    public interface SwitchCameraCallBack {
        void onCameraSwitched(boolean front);
    }

    public interface PictureCallback {
        void onPictureTaken(Bitmap picture);
    }

    // flash: 4 off, 5 on, 6 auto; a test may say the machine has no camera to open
    public static boolean cameraAvailable = true;
    private OnCameraOpenListener openListener;
    private OnCameraPrepareListener prepareListener;
    private SwitchCameraCallBack switchCallBack;
    private MagicFilter filter;
    private int flash = 4;
    private boolean front;
    private boolean open;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MagicCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(40);
    }

    public void setmCameraOpenListener(OnCameraOpenListener l) {
        openListener = l;
    }

    public void setOnCameraPrepareListener(OnCameraPrepareListener l) {
        prepareListener = l;
    }

    public void setSwitchCameraCallBack(SwitchCameraCallBack c) {
        switchCallBack = c;
    }

    public void onResume() {
        openCamera();
    }

    public void onPause() {
        open = false;
    }

    public void restartCamera() {
        onPause();
        openCamera();
    }

    private void openCamera() {
        // Opening only copies the static cameraAvailable flag, so no camera device is opened or
        // held.
        open = cameraAvailable;
        if (openListener != null) {
            openListener.onCameraOpen(open);
        }
        if (open && prepareListener != null) {
            prepareListener.onCameraPrepared();
        }
        invalidate();
    }

    public boolean isOpen() {
        return open;
    }

    // takes a picture: a bitmap the size of the view, handed on a later loop pass
    public void takePicture(final PictureCallback callback, boolean sound) {
        // The picture is this view's own drawing (its colour and label) rather than a camera
        // frame, and the sound argument is ignored.
        final Bitmap picture = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(picture));
        post(new Runnable() {
            @Override
            public void run() {
                callback.onPictureTaken(picture);
            }
        });
    }

    public int getFlashState() {
        return flash;
    }

    public void switchFlash() {
        flash = flash == 6 ? 4 : flash + 1;
    }

    public boolean isFrontCamera() {
        return front;
    }

    public void switchCamera() {
        front = !front;
        invalidate();
        if (switchCallBack != null) {
            switchCallBack.onCameraSwitched(front);
        }
    }

    public int getCamerRotation() {
        return 0;
    }

    public void setFilter(MagicFilter filter) {
        this.filter = filter;
        invalidate();
    }

    public MagicFilter getFilter() {
        return filter;
    }

    public void focus(Rect area, final Camera.AutoFocusCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                // This stub always reports success and passes null for the Camera, whereas the
                // platform's AutoFocusCallback is given the Camera in use and can report a failed
                // focus.
                callback.onAutoFocus(true, null);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(!open ? Color.BLACK : front ? 0xFF335577 : 0xFF557733);
        String text = !open ? "no camera" : (front ? "front" : "back") + (filter == null ? "" : " · " + filter.getName());
        canvas.drawText(text, 32, 80, paint);
    }
}
