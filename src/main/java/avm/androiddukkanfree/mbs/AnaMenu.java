/*
 * Hosts the two main pages in a ViewPager whose adapter builds the category list at position 0 and
 * the favourites at position 1, and ties a TabPageIndicator to that pager so tabs and swipes stay
 * in step. Every time the fragment manager attaches a category fragment, including one restored
 * after the activity is recreated, onAttachFragment keeps it. The options menu then uses that
 * fragment to open the new-category dialog, while its other item starts Settings.
 */
package avm.androiddukkanfree.mbs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import uyg.viewpagerindicator.com.IconPagerAdapter;
import uyg.viewpagerindicator.com.TabPageIndicator;

/**
 * The launcher: the category list and the favourites in two tabs.
 */
public class AnaMenu extends SherlockFragmentActivity {

	static final int MENU_KATEGORI = 1, MENU_AYARLAR = 2;
	/**
	 * Titles and icons are parallel arrays indexed by page position; the length of BASLIKLAR alone
	 * sets the page count, so SIMGELER needs at least as many entries.
	 */
	private static final int[] BASLIKLAR = new int[] { R.string.sekme_kategoriler, R.string.sekme_favoriler };
	private static final int[] SIMGELER = new int[] { R.drawable.sekme_kategoriler, R.drawable.sekme_favoriler };

	/**
	 * The category list, kept when the pager attaches it, so the options menu can open its
	 * new-category dialog.
	 */
	private Tab1_Liste liste;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anamenu);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new SekmeAdapter(getSupportFragmentManager()));
		TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.indicator);
		indicator.setViewPager(pager);
	}

	/**
	 * Runs for fresh and restored fragments alike, so liste always points at the instance that is
	 * currently attached rather than one from before a recreate.
	 */
	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		if (fragment instanceof Tab1_Liste) {
			liste = (Tab1_Liste) fragment;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, MENU_KATEGORI, Menu.NONE, getString(R.string.menu_kategori));
		menu.add(Menu.NONE, MENU_AYARLAR, Menu.NONE, getString(R.string.ayarlar));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_KATEGORI:
			liste.DialogOlustur();
			return true;
		case MENU_AYARLAR:
			startActivity(new Intent(this, Settings.class));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	class SekmeAdapter extends FragmentPagerAdapter implements IconPagerAdapter {
		public SekmeAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			String baslik = getString(BASLIKLAR[position]);
			// Position 0 gets the category list and any other position the favourites; the page
			// title is also handed to the fragment.
			return position == 0 ? Tab1_Liste.newInstance(baslik) : Tab2_Favoriler.newInstance(baslik);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return getString(BASLIKLAR[position]);
		}

		/**
		 * TabPageIndicator calls this to put the icon above each tab's title.
		 */
		public int getIconResId(int index) {
			return SIMGELER[index];
		}

		@Override
		public int getCount() {
			return BASLIKLAR.length;
		}
	}
}
