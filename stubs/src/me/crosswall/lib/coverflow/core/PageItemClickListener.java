// Stand-in for the cover-flow library's page-click callback (no registry serves that library); see PagerContainer.
package me.crosswall.lib.coverflow.core;

import android.view.View;

/** Told which page of a PagerContainer's ViewPager was tapped. */
public interface PageItemClickListener {
    void onItemClick(View view, int position);
}
