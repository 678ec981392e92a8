/*
 * A horizontal strip of tabs, one equally weighted TextView per adapter page, whose text and icon
 * come from the adapter. setViewPager must run before setCurrentItem or notifyDataSetChanged,
 * because both use mViewPager. The indicator registers itself as the pager's page-change listener:
 * a tap on a tab moves the pager, a swipe marks the matching tab selected, and every event is
 * passed on to the listener given through setOnPageChangeListener.
 */
package uyg.viewpagerindicator.com;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import avm.androiddukkanfree.mbs.R;

/**
 * Sekme şeridi: <code>ViewPager</code>'ın her sayfası için başlığı ve simgesiyle bir sekme.
 */
public class TabPageIndicator extends HorizontalScrollView implements PageIndicator {

	private final LinearLayout mTabLayout;
	private ViewPager mViewPager;
	/**
	 * The pager's own listener slot is taken by this indicator, so other code attaches its
	 * listener here and receives the events forwarded below.
	 */
	private ViewPager.OnPageChangeListener mListener;

	private final OnClickListener mTabClickListener = new OnClickListener() {
		public void onClick(View view) {
			// Tabs are added in page order, so a tab's child index is its page position.
			setCurrentItem(mTabLayout.indexOfChild(view));
		}
	};

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		// fillViewport stretches the inner layout to the full width; combined with zero width and
		// weight 1 per tab, two tabs each get half.
		setFillViewport(true);
		mTabLayout = new LinearLayout(context);
		addView(mTabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void setViewPager(ViewPager view) {
		mViewPager = view;
		// This replaces any listener already set on the pager.
		view.setOnPageChangeListener(this);
		notifyDataSetChanged();
	}

	public void setViewPager(ViewPager view, int initialPosition) {
		setViewPager(view);
		setCurrentItem(initialPosition);
	}

	public void setCurrentItem(int item) {
		mViewPager.setCurrentItem(item);
		// When item is already the current page, ViewPager fires no onPageSelected, so the tab's
		// selected state is set here directly.
		sekmeSec(item);
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		mListener = listener;
	}

	public void notifyDataSetChanged() {
		// Rebuilds every tab from the adapter, so this must be called again after the adapter's
		// pages change.
		mTabLayout.removeAllViews();
		PagerAdapter adapter = mViewPager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			// These padding values are pixels, not dp.
			tab.setPadding(8, 8, 8, 8);
			tab.setBackgroundResource(R.drawable.sekme_zemin);
			if (adapter instanceof IconPagerAdapter) {
				// The icon goes in the top slot, which places it above the title.
				tab.setCompoundDrawablesWithIntrinsicBounds(0, ((IconPagerAdapter) adapter).getIconResId(i), 0, 0);
			}
			tab.setOnClickListener(mTabClickListener);
			mTabLayout.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		}
		// New tab views start unselected, so the current page's tab has to be marked again after a
		// rebuild.
		sekmeSec(mViewPager.getCurrentItem());
		requestLayout();
	}

	private void sekmeSec(int item) {
		for (int i = 0; i < mTabLayout.getChildCount(); i++) {
			mTabLayout.getChildAt(i).setSelected(i == item);
		}
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (mListener != null) {
			mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	public void onPageSelected(int position) {
		sekmeSec(position);
		if (mListener != null) {
			mListener.onPageSelected(position);
		}
	}

	public void onPageScrollStateChanged(int state) {
		if (mListener != null) {
			mListener.onPageScrollStateChanged(state);
		}
	}
}
