package com.drarerix.camera.beans;

/** One cell of an album's photo grid: the photo's URI and whether it is selected. */
public class PhonePhotoItem {
    public String mPhotouri;
    public boolean mIsSelect;
}
