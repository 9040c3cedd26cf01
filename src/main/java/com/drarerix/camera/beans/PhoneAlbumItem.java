package com.drarerix.camera.beans;

import java.util.ArrayList;
import java.util.List;

/** One image album (bucket) of the phone: its name, cover photo and photos. */
public class PhoneAlbumItem {
    private final String name;
    private final String uri;
    private final List<String> photoUriList = new ArrayList<String>();

    public PhoneAlbumItem(String name, String uri) {
        this.name = name;
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public String getUri() {
        return uri;
    }

    public List<String> getPhotoUriList() {
        return photoUriList;
    }
}
