/*
 * Lookup table from each LayerType's ordinal to a fixed case number from one to four, used by
 * switch statements over layer types.
 */
package org.velnotix;

public class LayerTypeSwitchMap {
    /**
     * Sized by the enum so every ordinal fits; ordinals not listed stay 0.
     */
    public static final int[] $SwitchMap$org$velnotix$LayerType = new int[LayerType.values().length];

    static {
        try {
            $SwitchMap$org$velnotix$LayerType[LayerType.LAYER_COLOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$velnotix$LayerType[LayerType.LAYER_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$velnotix$LayerType[LayerType.LAYER_TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$velnotix$LayerType[LayerType.LAYER_PHOTO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
