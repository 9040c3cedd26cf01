/*
 * Callback contract that reports a newly selected position as an integer index.
 */
package org.velnotix;

public interface IndexListener {
    void onIndexChanged(int index);
}
