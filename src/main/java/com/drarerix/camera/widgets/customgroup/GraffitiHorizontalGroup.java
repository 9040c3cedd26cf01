/*
 * Shows five graffiti tool icons in a horizontal list and tracks which of them can be tapped.
 * getData builds one map per icon holding a title, a drawable and a clickable flag. That same list
 * is stored as clickableData and iconData and handed to a GraffitiAdapter, and setIconsClickable
 * edits the flags in place and asks the adapter to redraw. The click listener is forwarded
 * straight to the adapter.
 */
package com.drarerix.camera.widgets.customgroup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.glassy.beauty.camera.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.velnotix.GraffitiAdapter;
import org.velnotix.OnGraffitiIconClickListener;
import org.velnotix.SpaceItemDecoration;

public class GraffitiHorizontalGroup extends FrameLayout {
    private RecyclerView recyclerView;
    private GraffitiAdapter adapter;
    private ArrayList<Map<String, Object>> iconData;
    /**
     * After initView this is the same list object as iconData and the adapter's data, so flag
     * changes show without rebuilding the list.
     */
    private ArrayList<Map<String, Object>> clickableData;
    /**
     * Runs after the super constructor, so getResources is available; both arrays are filled
     * before initView reads them.
     */
    private String[] iconTitles = new String[]{
            getResources().getString(R.string.ft),
            getResources().getString(R.string.fr),
            getResources().getString(R.string.fq),
            getResources().getString(R.string.fu),
            getResources().getString(R.string.fs)
    };
    private Integer[] iconResIds = new Integer[]{
            R.drawable.l9,
            R.drawable.nr,
            R.drawable.ob,
            R.drawable.rv,
            R.drawable.lq
    };

    public GraffitiHorizontalGroup(Context context) {
        super(context);
        initView();
    }

    public GraffitiHorizontalGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GraffitiHorizontalGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.gi, this, true);
        recyclerView = findViewById(R.id.z9);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        iconData = getData();
        adapter = new GraffitiAdapter(getContext(), iconData);

        recyclerView.addItemDecoration(new SpaceItemDecoration(5));
        recyclerView.setAdapter(adapter);
    }

    /*
    * 设置后三个图标是否可点击，前两个始终可点击
    * */
    public void setIconsClickable(boolean t1, boolean t2, boolean t3) {
        // Needs getData to have run with at least five entries, since it indexes 2 to 4 directly;
        // for example, (true, false, true) makes entries 2 and 4 clickable and entry 3 not.
        for (int i = 2; i < 5; i++) {
            Map<String, Object> map = clickableData.get(i);
            if (i == 2)
                map.put("clickable", t1);
            else if (i == 3)
                map.put("clickable", t2);
            else
                map.put("clickable", t3);
        }
        // The maps are changed in place, so a full redraw is needed for the adapter to show the
        // new flags.
        adapter.notifyDataSetChanged();
    }

    /*
    图标数据适配
    * */
    public ArrayList<Map<String, Object>> getData() {
        // Each map holds iconTitle, icons and clickable; entries 0 and 1 start as true and the
        // rest as false.
        clickableData = new ArrayList<>();

        for (int i = 0; i < iconTitles.length; i++) {
            Map<String, Object> item = new HashMap<>();
            item.put("iconTitle", iconTitles[i]);
            item.put("icons", iconResIds[i]);

            if (i < 2)
                item.put("clickable", true);
            else
                item.put("clickable", false);

            clickableData.add(item);
        }

        return clickableData;
    }
    /*
    * 设置icon的监听事件
    * */
    public void setOnGraffitiIconClickListener(OnGraffitiIconClickListener listener) {
        // Before the adapter exists the listener is dropped; every constructor runs initView, so
        // after construction the listener is always forwarded.
        if (adapter != null)
            adapter.setOnIconClickListener(listener);
    }
}
