/*
 * Inflates camera_bar into itself and exposes the child views as public fields for the owner to
 * wire. The filter strip is filled at construction, None selected. updateView rebuilds the sticker
 * strip from numbered pack folders on disk, then restores the saved selection. refreshState
 * re-enables the camera buttons and refreshes the sticker strip; release unregisters the strip's
 * update receiver.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.widgets.customgroup.FilterHorizentationGroup;
import com.glassy.beauty.camera.R;

import org.velnotix.FilePaths;
import org.velnotix.FilterItem;
import org.velnotix.FilterType;
import org.velnotix.StickerSelectType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The camera's bottom bar: sticker strip, filter strip, the camera buttons and the main tabs. */
public class CameraBottomBar extends LinearLayout {
    /**
     * Indexed by FilterType.ordinal(), so it needs one icon per FilterType constant in declaration
     * order; a FilterType with more than five constants makes setUpFilterGroup throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] FILTER_ICONS = {R.drawable.m7, R.drawable.filter_warm, R.drawable.filter_cool,
            R.drawable.filter_mono, R.drawable.filter_sepia};
    public StickerHorizontalGroup itemList;
    public FilterHorizentationGroup filterView;
    public ImageView flashButton;
    public ImageView switchButton;
    public ImageView captureButton;
    public ImageView galleryButton;
    public MainTabLayout tabLayout;
    private Fragment mProxy;

    public CameraBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set before inflating, so the inflated children stack vertically.
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.camera_bar, this, true);
        itemList = findViewById(R.id.bar_stickers);
        filterView = findViewById(R.id.bar_filters);
        flashButton = findViewById(R.id.bar_flash);
        switchButton = findViewById(R.id.bar_switch);
        captureButton = findViewById(R.id.bar_capture);
        galleryButton = findViewById(R.id.bar_gallery);
        tabLayout = findViewById(R.id.bar_tabs);
        setUpFilterGroup(true);
    }

    /** The fragment that this bar acts for. */
    public void setProxy(Fragment proxy) {
        mProxy = proxy;
    }

    /**
     * Only these four buttons change; the strips and tabs stay usable.
     */
    public void setButtonsEnabled(boolean enabled) {
        flashButton.setEnabled(enabled);
        switchButton.setEnabled(enabled);
        captureButton.setEnabled(enabled);
        galleryButton.setEnabled(enabled);
    }

    /** Back to the camera tab. */
    public void reset() {
        // select only marks the tab and does not notify, so this does not switch screens by
        // itself.
        tabLayout.select(0);
    }

    /** Fills the filter strip with every filter, "None" selected when asked. */
    public void setUpFilterGroup(boolean selectNone) {
        List<FilterItem> items = new ArrayList<FilterItem>();
        for (FilterType type : FilterType.values()) {
            // Other filters show their constant name as is.
            String name = type == FilterType.NULL ? "None" : type.name();
            // With selectNone false, no item is marked selected.
            items.add(new FilterItem(type, FILTER_ICONS[type.ordinal()], name, selectNone && type == FilterType.NULL));
        }
        filterView.setFilters(items);
    }

    public void refreshState() {
        setButtonsEnabled(true);
        itemList.refresh();
    }

    /** Fills the sticker strip with the downloaded packs and selects the one saved last. */
    public void updateView() {
        List<StickerItem> items = new ArrayList<StickerItem>();
        // listFiles returns null when the folder is missing or unreadable; the strip is then set
        // empty, not left as it was.
        File[] packs = new File(FilePaths.stickerDir).listFiles();
        if (packs != null) {
            // File sorting compares path strings, so pack 10 comes before pack 9.
            Arrays.sort(packs);
            for (File pack : packs) {
                // A folder counts as a pack only when it holds a folder named like itself (see
                // StickerItem.getPath); other entries are skipped.
                if (new File(pack, pack.getName()).isDirectory()) {
                    StickerItem item = new StickerItem();
                    item.setStickerSelectType(StickerSelectType.STICKER);
                    // The folder name has to be an integer; a name like abc throws
                    // NumberFormatException and ends the whole update.
                    item.setId(Integer.parseInt(pack.getName()));
                    item.setName(pack.getName());
                    items.add(item);
                }
            }
        }
        itemList.setData(items);
        // Runs after setData, so the restore sees the rebuilt list.
        itemList.restoreSelectedSticker();
    }

    public void release() {
        itemList.unregisterUpdateReceiver();
    }
}
