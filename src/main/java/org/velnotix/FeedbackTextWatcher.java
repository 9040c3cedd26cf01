package org.velnotix;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.drarerix.camera.widgets.setting.FeedBackActivity;

/** Feedback screen: submit is clickable (and shown activated, its "on" look) only while the content has text. */
public class FeedbackTextWatcher implements TextWatcher {
    final FeedBackActivity activity;

    public FeedbackTextWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        View submit = FeedBackActivity.getSubmitButton(activity);
        submit.setClickable(s.length() > 0);
        submit.setActivated(s.length() > 0);
    }
}
