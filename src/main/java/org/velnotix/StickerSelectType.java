package org.velnotix;

/** Kinds of sticker strip entries: the store, none, a pack to download, a downloaded pack, more. */
public enum StickerSelectType {
    STORE, COMMON, RECOMMEND, STICKER, SETTINGS
}
