/*
 * Sends the app's share text as a plain-text ACTION_SEND through a titled system chooser.
 */
package com.drarerix.camera.beans;

import android.content.Context;
import android.content.Intent;

import com.glassy.beauty.camera.R;

/** Shares the app through the system's share chooser. */
public class Share {

    public void shareMorePlatform(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text));
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.share_title));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only then.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
