/*
 * Builds a feedback form: onCreate loads the layout, creates the helper and attaches back, submit
 * and text-change listeners from another package, each given this activity. Those listeners reach
 * the private views and helper through the static getters below. The submit button starts out not
 * clickable.
 */
package com.drarerix.camera.widgets.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.beans.AppEntity;

import org.velnotix.BaseActivity;
import org.velnotix.FeedbackBackClickListener;
import org.velnotix.FeedbackHelper;
import org.velnotix.FeedbackSubmitClickListener;
import org.velnotix.FeedbackTextWatcher;

public class FeedBackActivity extends BaseActivity {

    public AppEntity.Feedback feedback = new AppEntity.Feedback();
    /* ======================= UI References ======================= */
    private EditText            contentInput;
    private EditText            contactInput;
    private ScrollView          scrollView;
    private RelativeLayout      submitButton;
    /* ======================= Helpers ======================= */
    private FeedbackHelper helper;

    /**
     * Static getters take the activity as an argument so classes outside this one can read the
     * private fields. Each returns null if called before onCreate has assigned the field.
     */
    public static EditText getContentInput(FeedBackActivity activity) {
        return activity.contentInput;
    }

    public static FeedbackHelper getHelper(FeedBackActivity activity) {
        return activity.helper;
    }

    public static RelativeLayout getSubmitButton(FeedBackActivity activity) {
        return activity.submitButton;
    }

    public static EditText getContactInput(FeedBackActivity activity) {
        return activity.contactInput;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a5);
        // The helper is created before any listener is attached, so listener callbacks, which fire
        // only after onCreate returns, see it assigned.
        this.helper = new FeedbackHelper(this);
        this.contentInput = findViewById(R.id.g1);
        this.contactInput = findViewById(R.id.g4);
        this.scrollView = findViewById(R.id.fx);
        this.scrollView.setBackgroundColor(Color.WHITE);
        this.submitButton = findViewById(R.id.g6);
        findViewById(R.id.fz).setOnClickListener(new FeedbackBackClickListener(this));
        this.submitButton.setOnClickListener(new FeedbackSubmitClickListener(this));
        // This must come after setOnClickListener, because View.setOnClickListener makes the view
        // clickable again; reversing the two lines would leave submit clickable from the start.
        this.submitButton.setClickable(false);
        // The watcher is added last, once every field it may read through the getters is assigned.
        this.contentInput.addTextChangedListener(new FeedbackTextWatcher(this));
    }
}
