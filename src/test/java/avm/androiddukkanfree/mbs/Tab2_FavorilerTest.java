/*
 * Tests the favourites: a site can be added from the site list only once, and a repeat gets a
 * message with its URL. The favourites tab only shows a new favourite after the launcher resumes,
 * and it also does so when the app is started again in the same process. Inside the tab, a tap
 * opens the address, adding checks for duplicates, and deleting removes the row.
 */
package avm.androiddukkanfree.mbs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Tab2_FavorilerTest extends AppTestBase {
	/**
	 * FAVEKLE belongs to the site list's menu; the other two are the favourites tab's own menu
	 * items.
	 */
	private static final int FAVEKLE = 302, WEBURLEKLE = 200, WEBURLSIL = 201;

	@Test
	public void aSiteIsAddedToFavouritesOnceAndShowsOnResume() {
		startApp();
		Tab1_ListePopUp popUp = openCategory(0);
		longPress(popUp, list(popUp), 2, FAVEKLE);
		assertEquals(text(R.string.faveklemesaj), toast());
		longPress(popUp, list(popUp), 2, FAVEKLE);
		// Position 2 is e-Bay, so the repeat message is "Web URL " + its address + faveklemesaj1.
		assertEquals("Web URL http://m.ebay.com " + text(R.string.faveklemesaj1), toast());
		// Before the launcher resumes, the tab still shows the list it loaded at start.
		assertEquals(0, page(1).getAdapter().getCount());
		popUp.finish();
		anaMenu.pause().resume();
		idle();
		assertEquals(1, page(1).getAdapter().getCount());
		assertEquals("e-Bay", label(page(1), 0));

		// Started again in the same process: the tab resumes before its load has run.
		startApp();
		assertEquals("e-Bay", label(page(1), 0));
	}

	@Test
	public void theFavouritesTabOpensAddsAndDeletes() {
		startApp();
		Tab1_ListePopUp popUp = openCategory(0);
		longPress(popUp, list(popUp), 0, FAVEKLE);
		popUp.finish();
		anaMenu.pause().resume();
		idle();
		ListView favourites = page(1);
		tap(favourites, 0);
		Intent view = shadowOf(anaMenu.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://m.akakce.com", view.getDataString());

		longPress(anaMenu.get(), favourites, 0, WEBURLEKLE);
		save("Akakçe", "http://m.akakce.com");
		// Only the URL counts as a duplicate: "Akakçe" differs from the stored name "Akakçe.com"
		// and is still refused.
		assertEquals("Web URL http://m.akakce.com " + text(R.string.faveklemesaj1), toast());
		save("Hepsiburada", "http://m.hepsiburada.com");
		assertEquals(text(R.string.faveklemesaj), toast());
		assertEquals(2, favourites.getAdapter().getCount());

		longPress(anaMenu.get(), favourites, 0, WEBURLSIL);
		confirm();
		assertEquals(text(R.string.faveklemesaj2), toast());
		assertEquals(1, favourites.getAdapter().getCount());
		assertEquals("Hepsiburada", label(favourites, 0));
	}
}
