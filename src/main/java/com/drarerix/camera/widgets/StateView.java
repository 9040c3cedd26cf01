/*
 * Holds a centred spinner and an error text that fills the view. setState shows at most one of
 * them and hides the whole view in the CONTENT state. The view starts in CONTENT, so it is hidden
 * until a caller sets another state.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.glassy.beauty.camera.R;

import org.velnotix.ViewState;

/** Covers the content while it loads (a spinner) or failed (a tap target); gone once it is there. */
public class StateView extends FrameLayout {
    private final ProgressBar loadingView;
    private final TextView errorView;
    /**
     * Read back by getState; setState is the only place that changes it.
     */
    private ViewState state = ViewState.CONTENT;

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        errorView = new TextView(context);
        errorView.setText(R.string.state_error);
        errorView.setGravity(Gravity.CENTER);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Added after the spinner and full size, so the error text lies on top and takes taps
        // anywhere in the view.
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Applies the starting state to the children and the view at once, so all three
        // visibilities agree from the start.
        setState(ViewState.CONTENT);
    }

    public void setState(ViewState state) {
        this.state = state;
        // LOADING shows only the spinner, ERROR shows only the text, and CONTENT hides both and
        // then the whole view.
        loadingView.setVisibility(state == ViewState.LOADING ? View.VISIBLE : View.GONE);
        errorView.setVisibility(state == ViewState.ERROR ? View.VISIBLE : View.GONE);
        setVisibility(state == ViewState.CONTENT ? View.GONE : View.VISIBLE);
    }

    public ViewState getState() {
        return state;
    }
}
