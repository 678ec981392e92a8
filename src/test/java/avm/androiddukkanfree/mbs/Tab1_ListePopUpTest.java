/*
 * Tests the site list that a category tap opens: its title and rows, opening only web addresses
 * (with an error toast when no app can open one), the name and address checks when adding,
 * deleting a single site, the full-screen ad on the sixth launch with its stored counter, and the
 * up button.
 */
package avm.androiddukkanfree.mbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.mopub.mobileads.MoPubInterstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Tab1_ListePopUpTest extends AppTestBase {
	/**
	 * These values belong to the site list's context menu and differ from the launcher's ids of
	 * the same name.
	 */
	private static final int WEBURLEKLE = 300, WEBURLSIL = 301;

	@Test
	public void tappingACategoryListsItsSitesUnderItsName() {
		startApp();
		Tab1_ListePopUp popUp = openCategory(0);
		assertEquals("Alışveriş", popUp.getSupportActionBar().getTitle());
		ListView sites = list(popUp);
		// The first category has 6 default sites, listed in id order.
		assertEquals(6, sites.getAdapter().getCount());
		assertEquals("Akakçe.com", label(sites, 0));
		assertEquals("Ucuzu", label(sites, 5));
	}

	@Test
	public void tappingASiteOpensItsAddressOnlyWhenItIsAWebAddress() {
		startApp();
		Tab1_ListePopUp popUp = openCategory(0);
		tap(list(popUp), 1);
		Intent view = shadowOf(popUp).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.amazon.com/gp/aw/h.html", view.getDataString());

		longPress(popUp, list(popUp), 0, WEBURLEKLE);
		// Saving accepts the ftp address, but tapping it is refused: website_hata is shown and no
		// activity starts.
		save("Yerel", "ftp://m.yerel.com");
		tap(list(popUp), 6);
		assertEquals(text(R.string.website_hata), toast());
		assertNull(shadowOf(popUp).getNextStartedActivity());

		// A web address with no app on the device to open it.
		shadowOf(popUp.getApplication()).checkActivities(true);
		tap(list(popUp), 0);
		assertEquals(text(R.string.website_hata), toast());
	}

	@Test
	public void addingASiteNeedsANameAndAnAddress() {
		startApp();
		Tab1_ListePopUp popUp = openCategory(0);
		longPress(popUp, list(popUp), 0, WEBURLEKLE);
		// Each refusal names the missing field: first the empty name, then the empty address. The
		// count is still 6 after both.
		save("", "http://m.n11.com");
		assertEquals(text(R.string.websitebosmesaj), toast());
		save("n11", "");
		assertEquals(text(R.string.websiteurlbosmesaj), toast());
		assertEquals(6, list(popUp).getAdapter().getCount());
		save("n11", "http://m.n11.com");
		assertEquals(7, list(popUp).getAdapter().getCount());
		assertEquals("n11", label(list(popUp), 6));
	}

	@Test
	public void deletingASiteRemovesOnlyThatSite() {
		startApp();
		Tab1_ListePopUp popUp = openCategory(0);
		// Position 1 is the Amazon entry, so after deleting it e-Bay moves up from 2 to 1 and
		// Akakçe.com stays first.
		longPress(popUp, list(popUp), 1, WEBURLSIL);
		confirm();
		ListView sites = list(popUp);
		assertEquals(5, sites.getAdapter().getCount());
		assertEquals("Akakçe.com", label(sites, 0));
		assertEquals("e-Bay", label(sites, 1));
	}

	@Test
	public void theSixthLaunchShowsAFullScreenAd() {
		startApp();
		for (int launch = 1; launch <= 6; launch++) {
			// These launches have no intent, unlike openCategory. Launches 1 to 5 create no ad
			// object; the sixth creates one.
			ActivityController<Tab1_ListePopUp> popUp = Robolectric.buildActivity(Tab1_ListePopUp.class).setup();
			idle();
			MoPubInterstitial ad = ReflectionHelpers.getField(popUp.get(), "mInterstitial");
			if (launch < 6) {
				assertNull(ad);
			} else {
				// The ad is no longer ready once show has run, because show clears the flag that
				// load set.
				assertFalse("shown once loaded", ad.isReady());
			}
			popUp.pause().stop().destroy();
		}
		// The counter keeps growing across launches; after the sixth it is 6, not reset to 0.
		assertEquals(6, anaMenu.get().getSharedPreferences("reklam_cikis_AnaMenuPopUp", 0).getLong("giris_say", 0));
	}

	@Test
	public void upClosesTheListAndTheStatusBarTakesTheAppColour() {
		startApp();
		Tab1_ListePopUp popUp = openCategory(0);
		// Window.getStatusBarColor needs API 21 or later.
		assertEquals(popUp.getResources().getColor(R.color.window_setStatusBarColor), popUp.getWindow().getStatusBarColor());
		shadowOf(popUp).clickMenuItem(android.R.id.home);
		assertTrue(popUp.isFinishing());
	}
}
