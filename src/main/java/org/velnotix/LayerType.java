package org.velnotix;

/** What a PuzzItem of MyComplexLayout shows. */
public enum LayerType {
    LAYER_COLOR, LAYER_IMAGE, LAYER_TEXT, LAYER_PHOTO
}
