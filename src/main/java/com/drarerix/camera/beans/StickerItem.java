/*
 * Holds one sticker strip entry's state, filled in through its setters; getPath derives the pack's
 * image folder from the numeric id.
 */
package com.drarerix.camera.beans;

import com.drarerix.camera.beans.store.StoreItemBean;

import org.velnotix.FilePaths;
import org.velnotix.StickerSelectType;

import java.io.File;

/** An entry of the sticker strip. Download state: 1 downloading, 3 idle. */
public class StickerItem {
    /**
     * Defaults to STICKER, the same type CameraBottomBar.updateView sets.
     */
    private StickerSelectType stickerSelectType = StickerSelectType.STICKER;
    private StoreItemBean recommend;
    private String name;
    private int res;
    private int id;
    private int downloadState = 3;
    private boolean hasDownload;

    public StickerSelectType getStickerSelectType() {
        return stickerSelectType;
    }

    public void setStickerSelectType(StickerSelectType type) {
        stickerSelectType = type;
    }

    public StoreItemBean getRecommend() {
        return recommend;
    }

    public void setRecommend(StoreItemBean recommend) {
        this.recommend = recommend;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public boolean isHasDownload() {
        return hasDownload;
    }

    /** The folder of the downloaded pack's images. */
    public String getPath() {
        // The id appears twice: first the pack folder under stickerDir, then a same-named folder
        // inside it, so id 12 gives stickerDir/12/12. CameraBottomBar.updateView lists a pack only
        // when that inner folder exists.
        return FilePaths.stickerDir + File.separator + id + File.separator + id;
    }
}
