package com.seu.magicfilter.filter;

// Stand-in for the GL camera library's filter: a renderer is not rebuilt, so it only names the look.
public class MagicFilter {
    private final String name;

    public MagicFilter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
