/*
 * Adapts a support-library SharedElementCallback to the platform SharedElementCallback, so it can
 * be used with framework activity transitions. Every overridden hook passes its arguments
 * unchanged to the delegate and returns the delegate's result. All behaviour therefore lives in
 * the wrapped callback.
 */
package org.velnotix;

import android.app.SharedElementCallback;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;

import java.util.List;
import java.util.Map;

class SharedElementCallbackWrapper extends SharedElementCallback {
    /**
     * Protected and not final, so subclasses can replace it; it must be non-null before any
     * transition hook runs.
     */
    protected android.support.v4.app.SharedElementCallback delegate;

    public SharedElementCallbackWrapper(android.support.v4.app.SharedElementCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public Parcelable onCaptureSharedElementSnapshot(
            View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
        // The snapshot Parcelable returned here travels to the other activity, where
        // onCreateSnapshotView turns it back into a view.
        return this.delegate.onCaptureSharedElementSnapshot(
                sharedElement, viewToGlobalMatrix, screenBounds);
    }

    @Override
    public View onCreateSnapshotView(Context context, Parcelable snapshot) {
        return this.delegate.onCreateSnapshotView(context, snapshot);
    }

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        // The same list and map objects are passed through, so any in-place edits the delegate
        // makes to names or sharedElements are what the framework sees.
        this.delegate.onMapSharedElements(names, sharedElements);
    }

    @Override
    public void onRejectSharedElements(List<View> rejectedSharedElements) {
        // Views the other side rejected are handed on as given.
        this.delegate.onRejectSharedElements(rejectedSharedElements);
    }

    @Override
    public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements,
                                   List<View> sharedElementSnapshots) {
        this.delegate.onSharedElementEnd(
                sharedElementNames, sharedElements, sharedElementSnapshots);
    }

    @Override
    public void onSharedElementStart(
            List<String> sharedElementNames,
            List<View> sharedElements,
            List<View> sharedElementSnapshots) {
        this.delegate.onSharedElementStart(
                sharedElementNames, sharedElements, sharedElementSnapshots);
    }
}
