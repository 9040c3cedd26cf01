/*
 * Compound view that inflates its own layout into itself and exposes a rounded image, a delete
 * icon and the delete container through getters, so callers can fill and wire them.
 */
package org.velnotix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.widgets.RoundCornerImageView;

public class ImageDeleteView extends RelativeLayout {
  private RelativeLayout rlDelete;
  private ImageView ivDelete;
  private RoundCornerImageView imageView;

  public ImageDeleteView(Context context) {
    // Both shorter constructors chain to the three-argument one, with null attributes and default
    // style 0, so inflation happens once, in initView, whichever constructor is used.
    this(context, null);
  }

  public ImageDeleteView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ImageDeleteView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    // Passing this as the root attaches the inflated children directly to this RelativeLayout, so
    // lookups on the returned view search this view's own tree.
    View view = LayoutInflater.from(context).inflate(R.layout.gj, this);
    ivDelete = view.findViewById(R.id.zh);
    imageView = view.findViewById(R.id.zf);
    rlDelete = view.findViewById(R.id.zg);
  }

  /**
   * Returned typed as a plain ImageView even though the field holds a RoundCornerImageView.
   */
  public ImageView getImageView() {
    return imageView;
  }

  public ImageView getIvDelete() {
    return ivDelete;
  }

  public RelativeLayout getRlDelete() {
    return rlDelete;
  }
}
