/*
 * Full-screen looping guide animation. An icon flies out, a ring grows while the first layer
 * fades, and the second layer appears. The icon then flies back and fades, the second layer fades,
 * and after an idle second the loop starts again. startAnimation builds each loop, and small
 * listener and runnable classes in this package start each next step through the package-private
 * fields and the shared handler. The close button and the back and menu keys call dismiss, which
 * hands off to the registered PopDismissListener.
 */
package org.velnotix;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.glassy.beauty.camera.R;

public class SplashAnimationView extends LinearLayout {
    private View rootView;
    /**
     * Package-private so the animation listeners can change the layers' visibility and alpha
     * directly.
     */
    RelativeLayout rlFirst;
    RelativeLayout rlSecond;
    private Button btnClose;

    /**
     * Also reached by the listeners; ivFlyer's margins are rewritten at several stages of the
     * loop.
     */
    ImageView ivFlyer;
    ImageView ivRing;
    ImageView ivHint;

    private PopDismissListener dismissListener;
    private Context context;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view; it carries
     * the 300 ms and 1000 ms delays between stages.
     */
    Handler handler = new Handler();

    /**
     * Registered while attached to a window and unregistered on detach.
     */
    private BroadcastReceiver closeReceiver = new CloseDialogsReceiver(this);

    public SplashAnimationView(Context context) {
        this(context, null);
    }

    public SplashAnimationView(Context context, AttributeSet attrs) {
        // initViews must run before init, because startAnimation animates the views it looks up;
        // the inflated root is added last.
        super(context, attrs);
        this.context = context;
        initViews();
        init();
        // LayoutParams here resolves to LinearLayout.LayoutParams, the type this parent uses.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT);
        addView(rootView, params);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregistration in onDetachedFromWindow.
        registerCloseReceiver();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so each detach has to follow a matching attach.
        getContext().unregisterReceiver(closeReceiver);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back and menu dismiss once, on key up, and both events are consumed, so they do not
        // also reach the screen below.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_MENU:
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            default:
                break;
        }

        // All other keys take the normal dispatch path.
        return super.dispatchKeyEvent(event);
    }

    private void registerCloseReceiver() {
        // ACTION_CLOSE_SYSTEM_DIALOGS is sent when the system asks open dialogs to close, for
        // example on the home key.
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        getContext().registerReceiver(closeReceiver, filter);
    }
    private void init() {


        // Creating the view starts the loop immediately.
        startAnimation();
    }

    /**
     * Builds a fresh set of animators for each loop and starts only the first; each later step is
     * started by a listener on the step before it. One loop runs about 500 fly + 300 wait + 400
     * ring and fade + 500 return + 500 fade + 400 fade = 2600 ms, plus 1000 ms idle.
     */
    final void startAnimation() {
        // 图标移动到终点
        ObjectAnimator flyAnimator1 = ObjectAnimator.ofFloat(ivFlyer, "translationX", 0, (int)
                getResources().getDimension(R.dimen.id));
        // Dimensions are truncated to whole pixels before becoming float end values; both axes
        // start at 0, the icon's laid-out position.
        ObjectAnimator flyAnimator2 = ObjectAnimator.ofFloat(ivFlyer, "translationY", 0, (int)
                getResources().getDimension(R.dimen.ie));

        final AnimatorSet flyAnimatorSet1 = new AnimatorSet();
        flyAnimatorSet1.playTogether(flyAnimator1, flyAnimator2);
        flyAnimatorSet1.setDuration(500);
        // Only this 500 ms set is started directly.
        flyAnimatorSet1.start();

        // 图标返回起点
        ObjectAnimator flyAnimator3 = ObjectAnimator.ofFloat(ivFlyer, "translationX", 0, (int)
                getResources().getDimension(R.dimen.ii));
        // Starts from translation 0 rather than where the first flight ended, so the icon begins
        // from its laid-out spot, which LayoutResetListener has already moved with new margins.
        ObjectAnimator flyAnimator4 = ObjectAnimator.ofFloat(ivFlyer, "translationY", 0, (int)
                getResources().getDimension(R.dimen.ij));
        AnimatorSet flyAnimatorSet2 = new AnimatorSet();
        flyAnimatorSet2.playTogether(flyAnimator3, flyAnimator4);
        flyAnimatorSet2.setDuration(500);

        // 圆圈
        ObjectAnimator ringAnimator1 = ObjectAnimator.ofFloat(ivRing, "scaleX", 1f, 10f);
        // Scaling from 1 to 10 on both axes grows the ring tenfold about its pivot.
        ObjectAnimator ringAnimator2 = ObjectAnimator.ofFloat(ivRing, "scaleY", 1f, 10f);

        final AnimatorSet ringAnimatorSet = new AnimatorSet();
        ringAnimatorSet.playTogether(ringAnimator1, ringAnimator2);
        ringAnimatorSet.setDuration(400);

        // The second layer's fade is started later, by HideAndRestartListener, not by this method.
        final ObjectAnimator firstLayerDisapper = ObjectAnimator.ofFloat(rlFirst, "alpha", 1.0f, 0f);
        firstLayerDisapper.setDuration(400);
        final ObjectAnimator secondLayerDisapper = ObjectAnimator.ofFloat(rlSecond, "alpha", 1.0f,
                0f);
        secondLayerDisapper.setDuration(400);

        // A view Animation rather than an animator, so it uses an AnimationListener and is started
        // with startAnimation on the icon.
        final AlphaAnimation imageDisapper = new AlphaAnimation(1.0f, 0f);
        imageDisapper.setDuration(500);

        // 一个移动，一个圆圈，并列动画，然后第一层消失，再到第二层

        // 图标移动到终点
        flyAnimatorSet1.addListener(new DelayedStartListener(this, ringAnimatorSet,
                firstLayerDisapper));

        // 然后圆圈动画结束之后，不可见
        ringAnimatorSet.addListener(new HideRingListener(this));

        // The ring set runs alongside this fade, because StartAnimationsRunnable starts both
        // together.
        firstLayerDisapper.addListener(new LayoutResetListener(this, flyAnimatorSet2));

        // 返回之后开始第二层动画
        // 图标消失，图片才显示
        flyAnimatorSet2.addListener(new ImageSwitchListener(this, imageDisapper));

        // 第二层消失，图标才出现
        secondLayerDisapper.addListener(new HideSecondLayerListener(this));

        // 最后回到模样
        imageDisapper.setAnimationListener(new HideAndRestartListener(this, secondLayerDisapper));
    }

    /**
     * Undoes what the loop changed: shows the icon at its idle margins with the idle hint image,
     * and restores both layers to full alpha with the first one visible. Translation needs no
     * reset, because every loop's animators start from 0.
     */
    final void showIdleState() {
        ivFlyer.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivFlyer.getLayoutParams();
        params.rightMargin = (int) getResources().getDimension(R.dimen.ic);
        params.bottomMargin = (int) getResources().getDimension(R.dimen.ib);
        ivFlyer.setLayoutParams(params);
        ivHint.setImageResource(R.drawable.p7);

        rlFirst.setVisibility(View.VISIBLE);
        rlFirst.setAlpha(1.0f);

        // Alpha is restored now, but the layer stays INVISIBLE until LayoutResetListener shows it.
        rlSecond.setAlpha(1.0f);

        // Posted rather than called, so the loop rests for one second before restarting.
        handler.postDelayed(new RestartAnimationRunnable(this), 1000);
    }

    private void initViews() {
        // Inflated with a null parent, so the layout root's own layout attributes are dropped; the
        // constructor adds it with match-parent params instead.
        rootView = LayoutInflater.from(context).inflate(R.layout.ch, null);
        rlFirst = rootView.findViewById(R.id.mw);
        rlSecond = rootView.findViewById(R.id.my);
        btnClose = rootView.findViewById(R.id.n1);
        ivFlyer = rootView.findViewById(R.id.n2);
        ivRing = rootView.findViewById(R.id.mx);
        ivHint = rootView.findViewById(R.id.mz);

        btnClose.setOnClickListener(new DismissClickListener(this));
    }

    /**
     * Needs a listener set through setOnPopViewDimissListener beforehand; the view does not remove
     * itself, so removing it is left to the listener.
     */
    final void dismiss() {
        dismissListener.onDismiss();
    }

    public void setOnPopViewDimissListener(PopDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Shows the guide over the activity's content on its first start, until it is dismissed
     * (close button, back, menu or the system's close-dialogs broadcast); after that, never again.
     */
    public static void showOnFirstStart(Activity activity) {
        // A stored true under this key skips the guide; the default of false means a first start
        // shows it.
        if (PreferenceUtils.getBoolean(activity, GuideDismissListener.KEY_GUIDE_SHOWN, false)) {
            return;
        }
        // Constructing the guide starts its animation loop at once.
        SplashAnimationView guide = new SplashAnimationView(activity);
        guide.setOnPopViewDimissListener(new GuideDismissListener(guide));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(guide);
        // Focus lets dispatchKeyEvent receive back and menu presses; focusable in touch mode is
        // needed so requestFocus succeeds while the device is in touch mode.
        guide.setFocusableInTouchMode(true);
        guide.requestFocus();
    }
}
