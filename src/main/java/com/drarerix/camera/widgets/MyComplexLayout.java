/*
 * Builds one child view per PuzzItem and places each at its item's rect, then tracks which item is
 * selected so a new uri can be shown in it. setItems fills three lists in step (items, viewList,
 * uris), so index i in each belongs to the same item. A tap on a child goes through
 * LayoutChangeListener. The static methods, such as setCurrentIndex, setCurrentRect and the
 * getters, let the listener classes change or read the selection and the lists. setCurrentIndex
 * also reports the new index to the IndexListener.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.glassy.beauty.camera.R;

import org.velnotix.ComplexLayoutClickListener;
import org.velnotix.ImageUriListener;
import org.velnotix.IndexListener;
import org.velnotix.LayerTypeSwitchMap;
import org.velnotix.LayoutChangeListener;
import org.velnotix.OnLayoutChangedListener;
import org.velnotix.OnUriChangedListener;
import org.velnotix.PuzzItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A collage: shows each PuzzItem at its rect by its LayerType. A tap on an item puts the edit
 * views over it (frontView, whose tap reports the selected item, and the backView frame); tapping
 * the same item again toggles them.
 */
public class MyComplexLayout extends FrameLayout {
    /**
     * The list passed to setItems, held as given; its indices match viewList and uris.
     */
    public List<PuzzItem> items;
    public View frontView;
    public View backView;
    /** The rect tapped last. */
    public Rect currentRect;
    /**
     * Keyed by Rect, which compares by its four edges, so items with equal rects share one entry;
     * setItems empties it.
     */
    public Map<Rect, Integer> clickCounts = new HashMap<>();
    /**
     * Entry i is items.get(i).uri as it was when setItems ran, null where that item had none.
     */
    private final List<String> uris = new ArrayList<>();
    private final List<View> viewList = new ArrayList<>();
    private final OnUriChangedListener uriListener = new ImageUriListener(this);
    private OnItemClickListener listener;
    private IndexListener indexListener;
    /**
     * -1 means no item is selected; setItems resets to it and getSelectedItem returns null for it.
     */
    private int currentIndex = -1;

    /** Told which item's edit view was tapped. */
    public interface OnItemClickListener {
        void onItemClick(PuzzItem item);
    }

    public MyComplexLayout(Context context) {
        this(context, null);
    }

    /**
     * frontView's tap goes to ComplexLayoutClickListener; neither edit view is added as a child
     * here.
     */
    public MyComplexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView front = new ImageView(context);
        front.setImageResource(R.drawable.ed_replace);
        front.setOnClickListener(new ComplexLayoutClickListener(this));
        frontView = front;
        backView = new View(context);
        backView.setBackgroundResource(R.drawable.ed_frame);
    }

    public void setItems(List<PuzzItem> list) {
        // Everything is cleared first, so a second call replaces the old children and selection
        // instead of appending, and indices start again at 0.
        removeAllViews();
        viewList.clear();
        uris.clear();
        clickCounts.clear();
        currentRect = null;
        currentIndex = -1;
        items = list;
        for (final PuzzItem item : list) {
            View view;
            // The view kind comes from the item's type through LayerTypeSwitchMap: case 1 gives a
            // plain view filled with item.color, case 3 a TextView with item.text, and any other
            // value a centre-cropped ImageView.
            switch (LayerTypeSwitchMap.$SwitchMap$org$velnotix$LayerType[item.type.ordinal()]) {
                case 1:
                    view = new View(getContext());
                    view.setBackgroundColor(item.color);
                    break;
                case 3:
                    TextView text = new TextView(getContext());
                    text.setText(item.text);
                    view = text;
                    break;
                default:
                    ImageView image = new ImageView(getContext());
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // An item without a uri gets an ImageView with no image.
                    if (item.uri != null) {
                        image.setImageURI(Uri.parse(item.uri));
                    }
                    view = image;
                    break;
            }
            // One listener per item; the click reads item.rect and item.uri at tap time, so later
            // changes to the item are what it passes.
            final OnLayoutChangedListener changeListener = new LayoutChangeListener(this, item);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeListener.onLayoutChanged(item.rect, item.uri, true);
                }
            });
            // The view is sized to the rect, and params puts its corner on the rect's corner: rect
            // (40,60,240,160) gives 200x100 with margins 140-100=40 and 110-50=60.
            addView(view, params(item.rect, item.rect.width(), item.rect.height()));
            viewList.add(view);
            uris.add(item.uri);
        }
    }

    /** Shows uri in the selected item, e.g. a photo picked after its edit view was tapped. */
    public void setSelectedUri(String uri) {
        // Needs a selected item: with currentIndex at -1, viewList.get throws
        // IndexOutOfBoundsException.
        uriListener.onUriChanged(currentIndex, uri);
        View view = viewList.get(currentIndex);
        // Colour and text views keep their look, but the uri listener has already been told.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageURI(Uri.parse(uri));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setIndexListener(IndexListener indexListener) {
        this.indexListener = indexListener;
    }

    /**
     * Centres a width x height box on the rect's centre through the margins: rect
     * (100,200,300,300) with a 50x50 box gives leftMargin 200-25=175 and topMargin 250-25=225.
     */
    private static LayoutParams params(Rect rect, int width, int height) {
        LayoutParams params = new LayoutParams(width, height);
        params.leftMargin = rect.centerX() - width / 2;
        params.topMargin = rect.centerY() - height / 2;
        return params;
    }

    /** Puts the edit views over rect, the item being edited: the frame on it, the button centred. */
    public static void setCurrentRect(MyComplexLayout layout, Rect rect) {
        // Half the shorter side: a 200x100 rect gives a 50x50 button centred on it, while the
        // frame takes the full 200x100.
        int size = Math.min(rect.width(), rect.height()) / 2;
        layout.frontView.setLayoutParams(params(rect, size, size));
        layout.backView.setLayoutParams(params(rect, rect.width(), rect.height()));
    }

    /**
     * The index is stored before the IndexListener is told, so the listener can read it through
     * getSelectedItem.
     */
    public static void setCurrentIndex(MyComplexLayout layout, int index) {
        layout.currentIndex = index;
        if (layout.indexListener != null) {
            layout.indexListener.onIndexChanged(index);
        }
    }

    public static PuzzItem getSelectedItem(MyComplexLayout layout) {
        return layout.currentIndex < 0 ? null : layout.items.get(layout.currentIndex);
    }

    public static OnItemClickListener getListener(MyComplexLayout layout) {
        return layout.listener;
    }

    /**
     * Returns the live list, not a copy, so callers see and change the same entries.
     */
    public static List<String> getUris(MyComplexLayout layout) {
        return layout.uris;
    }

    public static List<View> getViewList(MyComplexLayout layout) {
        return layout.viewList;
    }
}
