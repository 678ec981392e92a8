/*
 * A preference screen built from R.xml.ayarlar, plus a static reader that other screens use to get
 * the list text size, which is stored as a string under yazi_boyutu.
 */
package avm.androiddukkanfree.mbs;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * Settings screen: the text size of the lists. Tab1_Liste, Tab1_ListePopUp and Tab2_Favoriler
 * read it through getSize.
 */
public class Settings extends SherlockPreferenceActivity {

	private static final String KEY_YAZI_BOYUTU = "yazi_boyutu";
	private static final String VARSAYILAN_YAZI_BOYUTU = "18";

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.ayarlar);
	}

	/**
	 * The chosen text size in sp, or the default when none was chosen.
	 */
	public static int getSize(Context context) {
		// ListPreference values are strings, so "26" is parsed to 26; an entry that is not a
		// number would throw NumberFormatException.
		return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context)
				.getString(KEY_YAZI_BOYUTU, VARSAYILAN_YAZI_BOYUTU));
	}
}
