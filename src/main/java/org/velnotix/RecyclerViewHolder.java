package org.velnotix;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Row holder of the colour detail list. */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
