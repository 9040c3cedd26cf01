package org.velnotix;

/** The camera's filters; NULL is none. */
public enum FilterType {
    NULL, WARM, COOL, MONO, SEPIA
}
