/*
 * Helpers that drive the app the way a user does. startApp builds AnaMenu and keeps its controller
 * in anaMenu, so tests can pause, resume or recreate it. page() finds each pager fragment by the
 * tag FragmentPagerAdapter gives it, and row() builds rows straight from the list's adapter. Every
 * helper that clicks ends with idle(), so posted work and fragment transactions finish before a
 * test asserts anything.
 */
package avm.androiddukkanfree.mbs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a user does and drives its lists, menus and dialogs.
 */
abstract class AppTestBase {
	ActivityController<AnaMenu> anaMenu;

	@Before
	public void runTasksInline() {
		// Each AsyncTask's work runs right away on the calling thread, so a load finishes inside
		// the action that started it. This is set again before every test because one test swaps
		// the executor.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Static, so it would outlive the test that set it.
		Tab2_Favoriler.pblnDegisti = false;
	}

	AnaMenu startApp() {
		anaMenu = Robolectric.buildActivity(AnaMenu.class).setup();
		idle();
		return anaMenu.get();
	}

	static void idle() {
		// Drains the main looper's queued messages, such as fragment transactions and posted UI
		// work.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The list of the main screen's page: 0 categories, 1 favourites. */
	ListView page(int i) {
		// "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter uses for the
		// fragments it adds.
		return (ListView) anaMenu.get().getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + i).getView().findViewById(R.id.list);
	}

	static View row(ListView list, int position) {
		// Passing a null convertView builds a fresh row from the adapter, independent of the
		// ListView's layout, which is never measured here.
		return list.getAdapter().getView(position, null, list);
	}

	static String label(ListView list, int position) {
		return ((TextView) row(list, position).findViewById(R.id.label)).getText().toString();
	}

	static void tap(ListView list, int position) {
		// The row position doubles as the item id.
		list.performItemClick(row(list, position), position, position);
		idle();
	}

	static void longPress(Activity activity, ListView list, int position, int menuItemId) {
		// The list's own long-click listener runs on the row before the context menu opens and the
		// item is picked by its id.
		list.getOnItemLongClickListener().onItemLongClick(list, row(list, position), position, position);
		list.showContextMenu();
		activity.getWindow().performContextMenuIdentifierAction(menuItemId, 0);
		idle();
	}

	/** Fills the open add dialog and taps its save button; a null url leaves that field out. */
	static void save(String name, String url) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.kategoriadi)).setText(name);
		if (url != null) {
			((EditText) dialog.findViewById(R.id.websiteadi)).setText(url);
		}
		dialog.findViewById(R.id.kaydetbutton).performClick();
		idle();
	}

	static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	static String text(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Taps a category on the main screen and starts the screen that the tap asks for. */
	Tab1_ListePopUp openCategory(int position) {
		tap(page(0), position);
		Intent intent = shadowOf(anaMenu.get()).getNextStartedActivity();
		// Checks that the tap asks for Tab1_ListePopUp, then builds that activity from the same
		// intent so it gets the tap's extras.
		assertEquals(Tab1_ListePopUp.class.getName(), intent.getComponent().getClassName());
		Tab1_ListePopUp popUp = Robolectric.buildActivity(Tab1_ListePopUp.class, intent).setup().get();
		idle();
		return popUp;
	}

	static ListView list(Activity activity) {
		return (ListView) activity.findViewById(R.id.list);
	}
}
