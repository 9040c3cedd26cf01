package org.velnotix;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Gives a ViewPager the cover-flow look: page margin, side pages scaled down and moved by the spacing. */
public class CoverFlowBuilder implements ViewPager.PageTransformer {
    private ViewPager pager;
    private float scale;
    private int margin;
    private float spacing;

    public CoverFlowBuilder attach(ViewPager pager) {
        this.pager = pager;
        return this;
    }

    public CoverFlowBuilder scale(float scale) {
        this.scale = scale;
        return this;
    }

    public CoverFlowBuilder margin(int margin) {
        this.margin = margin;
        return this;
    }

    public CoverFlowBuilder spacing(float spacing) {
        this.spacing = spacing;
        return this;
    }

    public ViewPager build() {
        pager.setPageMargin(margin);
        pager.setPageTransformer(false, this);
        return pager;
    }

    /** position: 0 in the middle, -1 and 1 one page to either side. */
    @Override
    public void transformPage(View page, float position) {
        float factor = 1 - scale * Math.min(1f, Math.abs(position));
        page.setScaleX(factor);
        page.setScaleY(factor);
        page.setTranslationX(-spacing * position);
    }
}
