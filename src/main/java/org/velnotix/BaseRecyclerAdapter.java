package org.velnotix;

import android.support.v7.widget.RecyclerView;

/** Adapter base of the font detail list. */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
