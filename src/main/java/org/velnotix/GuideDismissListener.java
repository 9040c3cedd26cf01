package org.velnotix;

import android.view.ViewGroup;
import android.view.ViewParent;

/** Removes the first-start guide from the screen and remembers that it was seen. */
class GuideDismissListener implements PopDismissListener {
    static final String KEY_GUIDE_SHOWN = "pref_key_guide_shown";
    final SplashAnimationView view;

    GuideDismissListener(SplashAnimationView v) {
        view = v;
    }

    @Override
    public void onDismiss() {
        PreferenceUtils.putBoolean(view.getContext(), KEY_GUIDE_SHOWN, true);
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
