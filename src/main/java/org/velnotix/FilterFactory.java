package org.velnotix;

import com.seu.magicfilter.filter.MagicFilter;

/** The camera library's filter for a FilterType; none for NULL. */
public final class FilterFactory {
    private FilterFactory() {
    }

    public static MagicFilter createFilter(FilterType type) {
        return type == null || type == FilterType.NULL ? null : new MagicFilter(type.name());
    }
}
