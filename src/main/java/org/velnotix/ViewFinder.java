package org.velnotix;

import android.view.View;

/** Finds the views that the *_ViewBinding classes bind. */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The view with this id under source; a missing view fails naming the field and the id. */
    public static View findView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            String name = source.getResources().getResourceEntryName(id);
            throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
                    + " was not found.");
        }
        return view;
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        View view = findView(source, id, who);
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " was of the wrong type "
                    + cls.getName(), e);
        }
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return findViewAsType(source, id, who, cls);
    }

    public static <T> T findRequiredView(View source, int id, String who, Class<T> cls) {
        return findViewAsType(source, id, who, cls);
    }
}
