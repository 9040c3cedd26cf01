/*
 * Shows three text-tool icons in a horizontal list. Titles and drawables are paired by index into
 * maps and handed together with this group to a TextAdapter. The click listener is stored here and
 * read back through a static getter.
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

import org.velnotix.SpaceItemDecoration;
import org.velnotix.TextAdapter;
import org.velnotix.TextIconClickListener;

public class TextHorizontalGroup extends FrameLayout {
    private RecyclerView recyclerView;
    private TextAdapter adapter;
    private ArrayList<Map<String, Object>> iconData;
    private TextIconClickListener textIconClickListener;
    /**
     * Field initializers run after the super constructor, so getResources works here and both
     * arrays are ready when initView runs.
     */
    private String[] iconTitles = new String[]{
            getResources().getString(R.string.k1),
            getResources().getString(R.string.k0),
            getResources().getString(R.string.jz)
    };
    /**
     * Must have at least as many entries as iconTitles, since getData reads both with the same
     * index.
     */
    private Integer[] iconResIds = new Integer[]{
           R.drawable.mw,
            R.drawable.l9,
            R.drawable.mo
    };

    public TextHorizontalGroup(Context context) {
        super(context);
        initView();
    }

    public TextHorizontalGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TextHorizontalGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.gd, this, true);
        recyclerView = findViewById(R.id.z9);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        iconData = getData();
        // The adapter receives the group itself along with the icon list.
        adapter = new TextAdapter(this,getContext(), iconData);

        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        recyclerView.setAdapter(adapter);
    }

    public ArrayList<Map<String, Object>> getData() {
        // Keys here are textIconTitles and textIconImg, not the iconTitle and icons used by the
        // other groups; for example, index 1 pairs the k0 string with drawable l9.
        ArrayList<Map<String, Object>> data = new ArrayList<>();

        for (int i = 0; i < iconTitles.length; i++) {
            Map<String, Object> item = new HashMap<>();
            item.put("textIconTitles", iconTitles[i]);
            item.put("textIconImg", iconResIds[i]);

            data.add(item);
        }

        return data;
    }

    /*
    * 设置图标的点击监听
    * */
    public void setTextIconClickListener(TextIconClickListener listener) {
        // Passing null clears the listener, and the static getter then returns null.
        this.textIconClickListener = listener;
    }

    /**
     * Static accessor taking the group explicitly; it returns whatever setTextIconClickListener
     * last stored, or null.
     */
    public static TextIconClickListener getTextIconClickListener(TextHorizontalGroup group) {
        return group.textIconClickListener;
    }
}
