package org.velnotix;

/** What a StateView shows. */
public enum ViewState {
    LOADING, ERROR, CONTENT
}
