/*
 * Holds the metadata of one store resource item and passes it between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them: seven strings, then id, count, fileLength, two flag bytes, level and flag. The URL getters
 * build addresses under a fixed resource host, using the item id as the folder. isDownLoaded
 * combines type, id, the zip URL, the MD5 and the length to ask DownloadManager whether the zip is
 * complete at its save path.
 */
package com.drarerix.camera.beans.store;

import android.os.Parcel;
import android.os.Parcelable;

import org.velnotix.DownloadManager;
import org.velnotix.DownloadPathHelper;
import org.velnotix.DownloadTask;

public class StoreItemBean implements Parcelable {

    /**
     * Android uses this static creator, which the Parcelable contract requires, to rebuild single
     * instances and arrays from a Parcel.
     */
    public static final Creator<StoreItemBean> CREATOR = new Creator<StoreItemBean>() {
        @Override
        public StoreItemBean createFromParcel(Parcel in) {
            return new StoreItemBean(in);
        }

        @Override
        public StoreItemBean[] newArray(int size) {
            return new StoreItemBean[size];
        }
    };
    private String type;
    private String name;
    private int id;
    private String context;
    private String posterType;
    private String category;
    private String parentId;
    private int count;
    private long fileLength;
    private String fileMd5;
    private boolean checked = false;
    private boolean isDownLoaded = false;
    private int level;
    private int flag;


    public StoreItemBean() {
    }

    /**
     * Reads must follow the same order and types as writeToParcel. Swapping any two would put
     * values in the wrong fields or shift every later read. Each boolean comes back as a byte, and
     * any nonzero byte means true.
     */
    public StoreItemBean(Parcel in) {
        type = in.readString();
        name = in.readString();
        context = in.readString();
        posterType = in.readString();
        category = in.readString();
        parentId = in.readString();
        fileMd5 = in.readString();
        id = in.readInt();
        count = in.readInt();
        fileLength = in.readLong();
        checked = in.readByte() != 0;
        isDownLoaded = in.readByte() != 0;
        level = in.readInt();
        flag = in.readInt();
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Reads nothing from the isDownLoaded field. That field is only set through setDownLoaded and
     * carried through the parcel. The answer is worked out again on every call from the download
     * state on disk.
     */
    public boolean isDownLoaded() {
        // The relative path is type/id.zip, so type "sticker" and id 42 give "sticker/42.zip". The
        // same string names the task and gives the save path.
        String relativePath = getType() + "/" + getId() + ".zip";
        // A fresh task is built on each call from this item's zip URL, MD5 and length, then passed
        // to isCompleted together with the save path.
        DownloadTask task = new DownloadTask(relativePath, getZipUrl(),
                getFileMd5(), getFileLength(), 0L, 0);
        return DownloadManager.getInstance().isCompleted(DownloadPathHelper.getSavePath(relativePath), task);
    }

    public void setDownLoaded(boolean downLoaded) {
        isDownLoaded = downLoaded;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPosterType() {
        return posterType;
    }

    public void setPosterType(String posterType) {
        this.posterType = posterType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "StoreItemBean{" +
                "type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", id=" + id +
                ", context='" + context + '\'' +
                ", posterType='" + posterType + '\'' +
                ", category='" + category + '\'' +
                ", parentId='" + parentId + '\'' +
                ", count=" + count +
                ", fileLength=" + fileLength +
                ", fileMd5='" + fileMd5 + '\'' +
                ", checked=" + checked +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only plain values and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(context);
        dest.writeString(posterType);
        dest.writeString(category);
        dest.writeString(parentId);
        dest.writeString(fileMd5);
        dest.writeInt(id);
        dest.writeInt(count);
        dest.writeLong(fileLength);
        // A Parcel stores each boolean as one byte here: 1 for true, 0 for false.
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeByte((byte) (isDownLoaded ? 1 : 0));
        dest.writeInt(level);
        dest.writeInt(flag);
    }

    /**
     * The zip sits in a folder named by id and is also named by id, so id 42 gives folder 42
     * holding 42.zip.
     */
    public String getZipUrl() {
        return "https://api.camera.example/resource/" + id + "/" + id + ".zip";
    }

    public String getThumbnailUrl() {
        return "https://api.camera.example/resource/" + id + "/" + "thumbnail.png";
    }

    public String getThumbUrl() {
        return "https://api.camera.example/resource/" + id + "/" + "thumb.png";
    }

    public String getHeaderImageUrl() {
        return "https://api.camera.example/resource/" + id + "/" + "head.png";
    }

    public String getNormalImageUrl() {
        return "https://api.camera.example/resource/" + id + "/" + "normal.jpg";
    }

    /**
     * Index i goes into the file name, so i = 3 gives img3.png in this item's folder.
     */
    public String getFontImgUrl(int i) {
        return "https://api.camera.example/resource/" + id + "/" + "img" + i + ".png";
    }

    /**
     * Same pattern with a "sticker-" prefix, so i = 2 gives sticker-2.png in the item's folder.
     */
    public String getStickerThumbnailUrl(int i) {
        return "https://api.camera.example/resource/" + id + "/" + "sticker-" + i + ".png";
    }
}
