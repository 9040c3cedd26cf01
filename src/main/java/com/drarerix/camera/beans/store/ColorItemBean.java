/*
 * Carries one store colour item in public fields, filled by JSON parsing or the no-arg
 * constructor, and passes it between screens as a Parcelable, nested ColorBean list included. The
 * parcel constructor has to read fields in the exact order writeToParcel writes them: id, level,
 * name, describe, colors, photos.
 */
package com.drarerix.camera.beans.store;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A colour item of the store: its colours and sample photos; level 0 is free, others need unlocking. */
public class ColorItemBean implements Parcelable {

    public static final Creator<ColorItemBean> CREATOR = new Creator<ColorItemBean>() {
        @Override
        public ColorItemBean createFromParcel(Parcel in) {
            return new ColorItemBean(in);
        }

        @Override
        public ColorItemBean[] newArray(int size) {
            return new ColorItemBean[size];
        }
    };
    public int id;
    public int level;
    public String name;
    public String describe;
    /**
     * Starts empty, so a newly built item has lists; the parcel constructor replaces both with the
     * lists read back.
     */
    public List<ColorBean> colors = new ArrayList<ColorBean>();
    public List<String> photos = new ArrayList<String>();

    public ColorItemBean() {
    }

    /**
     * Mirrors writeToParcel; a field added to one and not at the same place in the other shifts
     * every later read onto the wrong bytes.
     */
    protected ColorItemBean(Parcel in) {
        id = in.readInt();
        level = in.readInt();
        name = in.readString();
        describe = in.readString();
        colors = in.createTypedArrayList(ColorBean.CREATOR);
        photos = in.createStringArrayList();
    }

    public int getId() {
        return id;
    }

    /** The photo of the detail list's row at position; row 0 is the header, so photos start at 1. */
    public String getColorImgUrl(int position) {
        // Position 1 maps to photos.get(0); position 0 or past photos.size() throws
        // IndexOutOfBoundsException.
        return photos.get(position - 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(level);
        dest.writeString(name);
        dest.writeString(describe);
        // writeTypedList pairs with createTypedArrayList(ColorBean.CREATOR) in the parcel
        // constructor, and writeStringList pairs with createStringArrayList.
        dest.writeTypedList(colors);
        dest.writeStringList(photos);
    }

    /** One colour of the item, as "#RRGGBB". */
    public static class ColorBean implements Parcelable {

        public static final Creator<ColorBean> CREATOR = new Creator<ColorBean>() {
            @Override
            public ColorBean createFromParcel(Parcel in) {
                return new ColorBean(in);
            }

            @Override
            public ColorBean[] newArray(int size) {
                return new ColorBean[size];
            }
        };
        public String color;

        public ColorBean() {
        }

        /**
         * The colour string is the only field in the parcel.
         */
        protected ColorBean(Parcel in) {
            color = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(color);
        }
    }
}
