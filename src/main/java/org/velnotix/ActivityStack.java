package org.velnotix;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The open BaseActivity screens, oldest first. */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<Activity> activities = new ArrayList<Activity>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /** The screen opened last, or null when none is open. */
    public Activity top() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every open screen of the given class. */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }
}
