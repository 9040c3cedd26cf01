/*
 * Shows filter thumbnails in a horizontal list. Every constructor chains into the three-argument
 * one, which inflates the layout, finds the list and attaches a FilterAdapter built with this
 * group. setFilters replaces the adapter's data and redraws, and the selection listener is stored
 * here and read back through a static getter.
 */
package com.drarerix.camera.widgets.customgroup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.glassy.beauty.camera.R;
import com.seu.magicfilter.widget.CustomRecycleView;

import java.util.List;

import org.velnotix.FilterAdapter;
import org.velnotix.FilterItem;
import org.velnotix.OnFilterSelectedListener;
import org.velnotix.SpaceItemDecoration;

/**
 *filter
 */
public class FilterHorizentationGroup extends FrameLayout {
    public CustomRecycleView recyclerView;
    private FilterAdapter adapter;
    private OnFilterSelectedListener onFilterSelectedListener;

    public FilterHorizentationGroup(Context context) {
        this(context, null);
    }

    public FilterHorizentationGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterHorizentationGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The two-argument inflate attaches the inflated layout to this view, so the findViewById
        // call below can find the list.
        LayoutInflater.from(getContext()).inflate(R.layout.gh,this);
        recyclerView = findViewById(R.id.o5);
        initRecyclerView();
    }


    private void initRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FilterAdapter(this,getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    public void resetAdapter(){
        if(adapter != null)
            adapter.reset();
    }
    /*
    * 更新数据
    * */
    public void setFilters(List<FilterItem> data){
        // The adapter exists from construction on; notifyDataSetChanged rebinds every row after
        // the data swap.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    public static OnFilterSelectedListener getOnFilterSelectedListener(FilterHorizentationGroup group) {
        // Returns null until setOnFilterSelectedListener has stored a listener.
        return group.onFilterSelectedListener;
    }

    public void setOnFilterSelectedListener(OnFilterSelectedListener listener){
        this.onFilterSelectedListener = listener;
    }

}
