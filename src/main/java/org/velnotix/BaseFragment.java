package org.velnotix;

import android.support.v4.app.Fragment;

/** Base of the app's fragments. */
public abstract class BaseFragment extends Fragment {

    /** The fragment that views inside this one act for. */
    public Fragment getProxy() {
        return this;
    }
}
