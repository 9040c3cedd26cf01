package org.velnotix;

/** Told that the item at index of MyComplexLayout shows a new image uri. */
public interface OnUriChangedListener {
    void onUriChanged(int index, String uri);
}
