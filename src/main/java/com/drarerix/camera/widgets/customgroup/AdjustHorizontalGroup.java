/*
 * Shows four adjustment icons in a horizontal list. Each title string is paired by index with a
 * drawable, built into a list of maps, and handed together with this group to an AdjustAdapter.
 * The click listener is stored on the group and read back through a static getter.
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

import org.velnotix.AdjustAdapter;
import org.velnotix.AdjustIconClickListener;
import org.velnotix.SpaceItemDecoration;

public class AdjustHorizontalGroup extends FrameLayout {
    private AdjustAdapter adapter;
    private RecyclerView recyclerView;
    private ArrayList<Map<String, Object>> iconData;
    private int selectedIndex = -1;

    private AdjustIconClickListener adjustIconClickListener;
    /**
     * Field initializers run after the FrameLayout super constructor, so getResources is usable
     * here, and both arrays are filled before initView reads them.
     */
    private String[] iconTitles = new String[]{
            getResources().getString(R.string.c4),
            getResources().getString(R.string.c5),
            getResources().getString(R.string.c2),
            getResources().getString(R.string.c3)
    };
    /**
     * Must hold at least as many entries as iconTitles, because getData reads both arrays with the
     * same index.
     */
    private Integer[] iconResIds = new Integer[]{
            R.drawable.jr,
            R.drawable.js,
            R.drawable.jp,
            R.drawable.jq
    };

    public AdjustHorizontalGroup(Context context) {
        super(context);
        initView();
    }


    public AdjustHorizontalGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdjustHorizontalGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.gd, this, true);
        recyclerView = findViewById(R.id.z9);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        // iconData is kept on the group and is the same list the adapter receives.
        iconData = getData();
        adapter = new AdjustAdapter(this, getContext(), iconData);

        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置每一项的内容
     */
    public ArrayList<Map<String, Object>> getData() {
        // Each map holds iconTitle (a String) and icons (a drawable id); for example, index 0
        // pairs the c4 string with drawable jr.
        ArrayList<Map<String, Object>> data = new ArrayList<Map<String, Object>>();

        for (int i = 0; i < iconTitles.length; i++) {
            Map<String, Object> item = new HashMap<>();
            item.put("iconTitle", iconTitles[i]);
            item.put("icons", iconResIds[i]);

            data.add(item);
        }

        return data;
    }

   /*
    设置AdjustIconClickListener监听
   */
    public void setAdjustIconClickListener(AdjustIconClickListener adjustIconClickListener) {
        this.adjustIconClickListener = adjustIconClickListener;
    }

    /**
     * Static accessor for the stored listener; it returns null until setAdjustIconClickListener
     * has been called with a listener.
     */
    public static AdjustIconClickListener getAdjustIconClickListener(AdjustHorizontalGroup group) {
        return group.adjustIconClickListener;
    }
}
