/*
 * Contract for a view that follows a ViewPager's pages: it is bound to a pager, optionally at a
 * start position, and receives its page-change callbacks.
 */
package uyg.viewpagerindicator.com;

import android.support.v4.view.ViewPager;

/**
 * <code>ViewPager</code> için görünüm göstergesi.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();
}
