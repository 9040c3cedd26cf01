/*
 * Subclasses supply onBindItem, and the base class binds each row and attaches a fresh click
 * handler. The handler forwards the row's view, current position and bound item to the item-click
 * listener. clear and addAll change only the list and call no notify method, so the caller must
 * tell the RecyclerView to refresh afterwards.
 */
package org.velnotix;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A list of items, one row each; a tap on a row goes to the item-click listener. */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object item);
    }

    protected Context context;
    /**
     * Row i shows items.get(i), and getItemCount is its size.
     */
    protected List<T> items = new ArrayList<T>();
    private OnItemClickListener onItemClickListener;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    protected abstract void onBindItem(BaseViewHolder holder, T item);

    public void clear() {
        items.clear();
    }

    public void addAll(List<T> list) {
        items.addAll(list);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // The item is taken at bind time, so a tap reports the item the row shows even if the list
        // changed since.
        final T item = items.get(position);
        onBindItem(holder, item);
        // Set again on every bind, so a recycled row never keeps the old item's handler.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener set after binding still gets the tap; the
                // position comes from getAdapterPosition, which can differ from the position the
                // row was bound at.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition(), item);
                }
            }
        });
    }
}
