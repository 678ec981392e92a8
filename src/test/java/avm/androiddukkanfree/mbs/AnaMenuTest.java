/*
 * Robolectric tests of the launcher: the tab strip, the 14 seeded categories, a recreate while
 * pages are still loading, a second start that seeds nothing, adding and deleting categories,
 * adding a site from the category menu, and the text-size setting taking effect on resume. Each
 * test starts from AppTestBase.startApp, which runs AsyncTasks inline.
 */
package avm.androiddukkanfree.mbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AnaMenuTest extends AppTestBase {
	/**
	 * Ids of the category list's long-press menu items that these tests choose.
	 */
	private static final int KATEGORISIL = 100, WEBURLEKLE = 101;

	private LinearLayout tabs() {
		// The indicator's only child is the LinearLayout of tabs that its constructor adds.
		return (LinearLayout) ((ViewGroup) anaMenu.get().findViewById(R.id.indicator)).getChildAt(0);
	}

	@Test
	public void startShowsBothTabsAndTheCategories() {
		startApp();
		LinearLayout tabs = tabs();
		assertEquals(2, tabs.getChildCount());
		assertEquals(text(R.string.sekme_kategoriler), ((TextView) tabs.getChildAt(0)).getText().toString());
		assertEquals(text(R.string.sekme_favoriler), ((TextView) tabs.getChildAt(1)).getText().toString());
		assertTrue(tabs.getChildAt(0).isSelected());
		ListView categories = page(0);
		assertEquals(14, categories.getAdapter().getCount());
		assertEquals("Alışveriş", label(categories, 0));
		assertEquals("Spor", label(categories, 13));

		// Turned while both pages still load: the old pages' loads end after their screen is gone.
		List<Runnable> loads = new ArrayList<>();
		// Collects the AsyncTask work instead of running it, so the loads begin before recreate()
		// and only run afterwards, against pages that are already gone. The new page must still
		// show all 14 categories.
		ShadowPausedAsyncTask.overrideExecutor(loads::add);
		anaMenu = Robolectric.buildActivity(AnaMenu.class).setup().recreate();
		loads.forEach(Runnable::run);
		idle();
		assertEquals(14, page(0).getAdapter().getCount());
	}

	@Test
	public void tappingTheSecondTabShowsTheFavourites() {
		startApp();
		tabs().getChildAt(1).performClick();
		idle();
		assertEquals(1, ((ViewPager) anaMenu.get().findViewById(R.id.pager)).getCurrentItem());
		assertTrue(tabs().getChildAt(1).isSelected());
		assertFalse(tabs().getChildAt(0).isSelected());
	}

	@Test
	public void secondStartLoadsTheCategoriesWithoutSeedingAgain() {
		startApp();
		// dizialtgrup is static and outlives the first start, so an unchanged length shows that
		// the second start added no default sites.
		int sites = Tab1_Liste.dizialtgrup.length;
		startApp();
		assertEquals(14, page(0).getAdapter().getCount());
		assertEquals("Spor", label(page(0), 13));
		assertEquals(sites, Tab1_Liste.dizialtgrup.length);
	}

	@Test
	public void menuKategoriAddsACategoryAndRefusesABlankName() {
		startApp();
		shadowOf(anaMenu.get()).clickMenuItem(AnaMenu.MENU_KATEGORI);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// A name of only spaces is refused, the same way an empty one would be, and the list stays
		// at 14.
		save("  ", null);
		assertEquals(text(R.string.kategorybosmesaj), toast());
		assertEquals(14, page(0).getAdapter().getCount());
		save("Müzik", null);
		assertEquals(15, page(0).getAdapter().getCount());
		assertEquals("Müzik", label(page(0), 14));
	}

	@Test
	public void deletingACategoryRemovesItAndItsSites() {
		startApp();
		// Position 1 holds category id 2, which is why no remaining site may have category "2".
		// The category that was at position 2 then moves up to 1.
		longPress(anaMenu.get(), page(0), 1, KATEGORISIL);
		confirm();
		assertEquals(13, page(0).getAdapter().getCount());
		assertEquals("Bilişim ve Teknoloji", label(page(0), 1));
		for (String[] site : Tab1_Liste.dizialtgrup) {
			assertFalse(site[0].equals("2"));
		}
		// The first category goes like any other; the defaults are not seeded again.
		longPress(anaMenu.get(), page(0), 0, KATEGORISIL);
		confirm();
		assertEquals(12, page(0).getAdapter().getCount());
		assertEquals("Bilişim ve Teknoloji", label(page(0), 0));
	}

	@Test
	public void addingASiteFromACategoryPutsItInThatCategory() {
		startApp();
		longPress(anaMenu.get(), page(0), 1, WEBURLEKLE);
		// The second category has 4 default sites, so the new site is the fifth and sits last, in
		// id order.
		save("Kaspersky", "http://m.kaspersky.com");
		ListView sites = list(openCategory(1));
		assertEquals(5, sites.getAdapter().getCount());
		assertEquals("Kaspersky", label(sites, 4));
	}

	@Test
	public void aNewTextSizeFromSettingsShowsOnResume() {
		startApp();
		// getTextSize returns pixels, so the 18 sp default is converted with sp() before
		// comparing.
		assertEquals(sp(18), ((TextView) row(page(0), 0).findViewById(R.id.label)).getTextSize(), 0.01);
		shadowOf(anaMenu.get()).clickMenuItem(AnaMenu.MENU_AYARLAR);
		Settings settings = Robolectric.buildActivity(Settings.class,
				shadowOf(anaMenu.get()).getNextStartedActivity()).setup().get();
		@SuppressWarnings("deprecation")
		android.preference.ListPreference size = (android.preference.ListPreference) settings.findPreference("yazi_boyutu");
		// setValue stores "26" in the default shared preferences; pause and resume make the list
		// read the size again.
		size.setValue("26");
		anaMenu.pause().resume();
		idle();
		assertEquals(sp(26), ((TextView) row(page(0), 0).findViewById(R.id.label)).getTextSize(), 0.01);
	}

	private float sp(int size) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, anaMenu.get().getResources().getDisplayMetrics());
	}
}
