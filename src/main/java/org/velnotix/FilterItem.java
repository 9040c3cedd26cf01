/*
 * Plain data for one filter strip entry: its filter, the icon resource drawn above the name, the
 * label, and whether it is selected.
 */
package org.velnotix;

/** One entry of the filter strip. */
public class FilterItem {
    public FilterType filterType;
    public int res;
    public String name;
    public boolean selected;

    public FilterItem(FilterType filterType, int res, String name, boolean selected) {
        this.filterType = filterType;
        this.res = res;
        this.name = name;
        this.selected = selected;
    }
}
