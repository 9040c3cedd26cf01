package org.velnotix;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** Base of the app's screens: keeps each open screen on the ActivityStack. */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }
}
