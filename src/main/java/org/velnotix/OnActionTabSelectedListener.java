/*
 * Callbacks for an ActionTab becoming selected, losing selection, or being tapped again while
 * selected.
 */
package org.velnotix;

/** PhotoActionBar's tab selection callbacks. */
public interface OnActionTabSelectedListener {
    void onTabSelected(ActionTab tab);

    void onTabUnselected(ActionTab tab);

    void onTabReselected(ActionTab tab);
}
