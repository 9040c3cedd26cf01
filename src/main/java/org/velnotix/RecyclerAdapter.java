package org.velnotix;

import android.support.v7.widget.RecyclerView;

/** Adapter base of the colour detail list. */
public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
