package org.velnotix;

import android.graphics.Rect;

/** One layer of MyComplexLayout: its type, where it stands, and what it shows. */
public class PuzzItem {
    public final LayerType type;
    public final Rect rect;
    public String uri;
    public String text;
    public int color;

    public PuzzItem(LayerType type, Rect rect) {
        this.type = type;
        this.rect = rect;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
