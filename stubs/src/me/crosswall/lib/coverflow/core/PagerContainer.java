// Stand-in for the cover-flow library's PagerContainer (no registry serves that library), written from
// its callers: a FrameLayout around a ViewPager that lets the side pages show and reports page taps.
package me.crosswall.lib.coverflow.core;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PagerContainer extends FrameLayout {
    private final int touchSlop;
    private ViewPager pager;
    private PageItemClickListener pageItemClickListener;
    private float downX;
    private float downY;

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        pager = (ViewPager) getChildAt(0);
        pager.setClipChildren(false);
    }

    public void setPageItemClickListener(PageItemClickListener listener) {
        this.pageItemClickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop) {
            onTap(ev.getX());
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Takes the touches outside the pager, so that a tap on a side page ends here too. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /** Pages lie side by side, each the pager's width plus its margin from the next; the current one on the pager. */
    private void onTap(float x) {
        if (pageItemClickListener == null || pager.getAdapter() == null) {
            return;
        }
        float offset = x - pager.getLeft();
        int position = pager.getCurrentItem() + (int) Math.floor(offset / (pager.getWidth() + pager.getPageMargin()));
        if (position < 0 || position >= pager.getAdapter().getCount()) {
            return;
        }
        float contentX = offset + pager.getScrollX();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (contentX >= page.getLeft() && contentX < page.getRight()) {
                pageItemClickListener.onItemClick(page, position);
                return;
            }
        }
    }
}
