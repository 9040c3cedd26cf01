/*
 * Holds the four views of one appwall list item (image, title, subtitle and container) so they are
 * looked up once and then reused. The adapter reads and writes them through static accessors that
 * take the holder as their first argument. Each setter returns the view it was given, so a caller
 * can assign a view and use it in one expression.
 */
package org.velnotix;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloudtech.appwall.AppwallAdapter;
import com.cloudtech.image.SketchImageView;

public class AdViewHolder {
  private SketchImageView image;
  private TextView title;
  private LinearLayout container;
  private TextView subtitle;
  final AppwallAdapter owner;

  public AdViewHolder(AppwallAdapter owner) {
    this.owner = owner;
  }

  /**
   * No setter checks for null, so storing null clears the slot and the matching getter then
   * returns null.
   */
  public static LinearLayout setContainer(AdViewHolder holder, LinearLayout container) {
    holder.container = container;
    return container;
  }

  public static TextView setSubtitle(AdViewHolder holder, TextView subtitle) {
    holder.subtitle = subtitle;
    return subtitle;
  }

  public static SketchImageView getImage(AdViewHolder holder) {
    return holder.image;
  }

  public static SketchImageView setImage(AdViewHolder holder, SketchImageView image) {
    holder.image = image;
    return image;
  }

  public static TextView getTitle(AdViewHolder holder) {
    return holder.title;
  }

  public static LinearLayout getContainer(AdViewHolder holder) {
    return holder.container;
  }

  public static TextView getSubtitle(AdViewHolder holder) {
    return holder.subtitle;
  }

  public static TextView setTitle(AdViewHolder holder, TextView title) {
    holder.title = title;
    return title;
  }
}
