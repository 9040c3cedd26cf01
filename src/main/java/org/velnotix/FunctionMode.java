package org.velnotix;

/** The editor's tool modes, reported by PhotoActionBar. */
public enum FunctionMode {
    MODE_FUNCTION_FILTER, MODE_FUNCTION_STICKER, MODE_FUNCTION_TEXT, MODE_FUNCTION_GRAFFITI,
    MODE_FUNCTION_EDIT
}
