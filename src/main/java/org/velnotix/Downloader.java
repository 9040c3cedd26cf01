/*
 * Marker type with no methods that lets the image loader configuration hold a downloader.
 */
package org.velnotix;

public interface Downloader {
}
