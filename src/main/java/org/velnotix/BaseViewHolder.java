package org.velnotix;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Row holder of the store lists. */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
