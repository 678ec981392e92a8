/*
 * Shows a list of site categories read from a local database, seeding a fixed starter set of
 * categories and sites when no category exists yet. onCreateView captures the activity in mcontext
 * and starts arkaPlanIsleri, whose DataOlustur fills the static items (names) and dizigrup (number
 * and name) arrays; onPostExecute then wraps items in a SpecialAdapter. Each row's label carries
 * its group number as a tag, which the click listener reads to hand the category to
 * Tab1_ListePopUp, and which the long-click listener reads to fill intGrup and strKategori. The
 * context menu that follows acts on those two fields, either deleting the category or adding a
 * site to it. Kaydet and Sil reload through DataOlustur on the UI thread and then replace the
 * adapter.
 */
package avm.androiddukkanfree.mbs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnCreateContextMenuListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Lint's InflateParams warning is suppressed because SpecialAdapter.getView inflates each row with
 * a null parent.
 */
@SuppressLint("InflateParams")
public class Tab1_Liste extends Fragment {

	/**
	 * Never updated in place: every reload builds a new adapter and sets it on the list, so
	 * changes reach the screen only through setAdapter.
	 */
	private static SpecialAdapter adapter;
	/**
	 * Static so that the static Kaydet can reattach an adapter. It is assigned in onCreateView and
	 * is null before that runs.
	 */
	private static ListView listView1;
	/**
	 * Category names in display order, where index j is list position j and matches dizigrup[j].
	 * It stays null until DataOlustur has run once.
	 */
	private static String[] items = null;
	/**
	 * Menu item ids that onContextItemSelected switches on. They only need to be distinct from one
	 * another; the cancel id falls through to the default branch.
	 */
	private static final int CONTEXT_KATEGORISIL = 100, CONTEXT_MENU_WEBURLEKLE = 101, CONTEXT_MENU_CANCEL = 102;
	/**
	 * Each dizigrup row holds the group number as a string at [0] and the category name at [1], in
	 * the same order as items. The seed branch allocates three columns but fills only the first
	 * two.
	 */
	public static String[][] dizigrup, dizialtgrup;
	/**
	 * intGrup is the group number of the row last long-pressed. ilktxtSize is the text size last
	 * applied to the list, which onResume compares with the current setting.
	 */
	private int intGrup = 0, ilktxtSize;
	/**
	 * Name of the long-pressed category, used as the context menu header and in the delete prompt.
	 * It is empty when no dizigrup row matches the number.
	 */
	private String strKategori = "";
	/**
	 * Read by SpecialAdapter.getView for every row it binds and refreshed in each onResume.
	 */
	private static int txtSize;
	/**
	 * Replaced with a new DbAdapter on every DataOlustur call. KaydetWeb, Kaydet and Sil use
	 * whichever instance the last load created, so a load must have run before them.
	 */
	private static DbAdapter db;
	/**
	 * The hosting activity, kept statically because the static DataOlustur and Kaydet have no
	 * fragment instance to ask.
	 */
	private static Context mcontext;

	/**
	 * The content argument is ignored; the fragment gets no arguments bundle.
	 */
	public static Tab1_Liste newInstance(String content) {
		return new Tab1_Liste();
	}

	/**
	 * NewApi is suppressed for setStatusBarColor, which only runs behind the Lollipop version
	 * check below.
	 */
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.list, container, false);
		// Any failure while tinting the status bar is swallowed, so the rest of the view is still
		// set up and returned.
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window = getActivity().getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(getResources().getColor(R.color.window_setStatusBarColor));
			}
		} catch (Exception ex) {

		}
		// Must be assigned before arkaPlanIsleri starts, because DataOlustur builds its DbAdapter
		// from mcontext.
		mcontext = this.getActivity();
		// Records the size in effect at creation; onResume rebuilds the adapter only when the
		// setting later differs from this.
		ilktxtSize = Settings.getSize(this.getActivity());
		listView1 = (ListView) view.findViewById(R.id.list);
		// The menu is rebuilt on every long press, and its header uses strKategori. The long-click
		// listener below runs first and returns false, so the header already shows the pressed
		// row's name.
		listView1.setOnCreateContextMenuListener(new OnCreateContextMenuListener() {
			public void onCreateContextMenu(ContextMenu menu, View arg1, android.view.ContextMenu.ContextMenuInfo arg2) {
				menu.setHeaderTitle(strKategori);
				menu.add(Menu.NONE, CONTEXT_KATEGORISIL, Menu.NONE, getString(R.string.kategori_silme_mesaj));
				menu.add(Menu.NONE, CONTEXT_MENU_WEBURLEKLE, Menu.NONE, getString(R.string.menu_web));
				menu.add(Menu.NONE, CONTEXT_MENU_CANCEL, Menu.NONE, getString(R.string.vazgec));
			}
		});
		// Loads asynchronously: the list has no adapter, and the click handlers have no dizigrup,
		// until onPostExecute runs.
		new arkaPlanIsleri().execute();
		listView1.setOnItemLongClickListener(new OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> arg0, View view, int position, long id) {
				// Cleared first so that a number matching no dizigrup row leaves an empty name
				// instead of the previous row's.
				intGrup = 0;
				strKategori = "";
				// The tag is the group number string that getView stored; parseInt throws on
				// anything non-numeric.
				String strID = (String) view.findViewById(R.id.label).getTag();
				intGrup = Integer.parseInt(strID);
				// Looks the name up by group number rather than by position, so it works whether
				// or not the numbers equal position + 1. For example, tag "3" matches the row
				// whose [0] is "3".
				for (int j = 0; j < dizigrup.length; j++) {
					if (intGrup == Integer.parseInt(dizigrup[j][0])) {
						strKategori = dizigrup[j][1];
						break;
					}
				}
				// Returning false leaves the long press unconsumed, which lets the list go on to
				// open the context menu registered above.
				return false;
			}
		});
		listView1.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
				// Same group-number tag that the long-click listener reads.
				int intGrupNo = Integer.parseInt((String) v.findViewById(R.id.label).getTag());
				for (int j = 0; j < dizigrup.length; j++) {
					if (intGrupNo == Integer.parseInt(dizigrup[j][0])) {
						// The name is passed through a static field of the popup activity, not
						// through intent extras. If no row matches, that field keeps whatever
						// value it held before.
						Tab1_ListePopUp.pstrGelenKategoriAdi = dizigrup[j][1];
						break;
					}
				}
				// Both static fields are set before startActivity so the new activity finds them
				// when it starts.
				Tab1_ListePopUp.pintGelenGrupNo = intGrupNo;
				Intent intent = new Intent(getActivity(), Tab1_ListePopUp.class);
				startActivity(intent);
			}
		});
		return view;
	}

	/**
	 * Runs each time the fragment comes back to the front, for example after the text size setting
	 * was changed elsewhere.
	 */
	public void onResume() {
		super.onResume();
		txtSize = Settings.getSize(this.getActivity());
		// Example: created at 14, now 18, so ilktxtSize becomes 18 and a new adapter over the
		// current items makes every visible row rebind with size 18. If the sizes are equal,
		// nothing is rebuilt.
		if (ilktxtSize != txtSize) {
			ilktxtSize = txtSize;
			adapter = new SpecialAdapter(getActivity(), items);
			listView1.setAdapter(adapter);
		}
	}

	/**
	 * Caches the row's TextView in the recycled view's tag so that getView skips findViewById on
	 * reuse.
	 */
	static class ViewHolder {
		TextView text;
	}

	/**
	 * List adapter over an array of category names. Its row text size comes from the static
	 * txtSize and its row tags from the static dizigrup, so both must be current when rows are
	 * bound.
	 */
	public static class SpecialAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private String[] data;

		public SpecialAdapter(Context context, String[] items) {
			mInflater = LayoutInflater.from(context);
			// Keeps the array reference it was given. Reloads assign a new array to items rather
			// than changing this one, which is why callers build a new adapter after each load.
			data = items;
		}

		/**
		 * One row per entry of the array.
		 */
		public int getCount() {
			return data.length;
		}

		/**
		 * No data object is exposed: the item and its id are both just the position.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Inflates a row only when the list has no recycled view to offer. The holder is
			// stored in the view's tag so that later binds can reuse it.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.listviewgoruntu, null);

				holder = new ViewHolder();
				holder.text = (TextView) convertView.findViewById(R.id.label);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Applied on every bind so that recycled rows also pick up the current txtSize.
			holder.text.setTextSize(txtSize);
			holder.text.setText(data[position]);
			// Stores the group number from the dizigrup row at the same position; both click
			// listeners parse this tag. This relies on dizigrup having at least as many rows as
			// data.
			holder.text.setTag(String.valueOf(dizigrup[position][0]));
			return convertView;
		}
	}

	/**
	 * Runs DataOlustur off the UI thread while a progress dialog is shown, then attaches the
	 * resulting list.
	 */
	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
		/**
		 * Built when the task object is created, so the task must be constructed while the
		 * fragment has an activity, as it is in onCreateView.
		 */
		private ProgressDialog dialog = new ProgressDialog(getActivity());

		/**
		 * Runs on the UI thread after loading: builds the adapter from the freshly filled items,
		 * then closes the progress dialog. A fragment detached meanwhile (e.g. on rotation) stops
		 * here: its dialog went with its activity, and its successor runs a load of its own.
		 */
		protected void onPostExecute(Void result) {
			if (getActivity() == null) {
				return;
			}
			adapter = new SpecialAdapter(getActivity(), items);
			listView1.setAdapter(adapter);
			dialog.dismiss();
		}

		/**
		 * Runs on the UI thread before doInBackground, so the dialog is visible for the whole
		 * load.
		 */
		protected void onPreExecute() {
			dialog.setMessage(getResources().getString(R.string.hazirlama));
			dialog.show();
		}

		/**
		 * Produces no result value: its output is what DataOlustur writes into the static items,
		 * dizigrup and db.
		 */
		protected Void doInBackground(Void... params) {
			DataOlustur();
			return null;
		}
	}

	/**
	 * Handles the long-press menu. The web and delete choices act on intGrup and strKategori from
	 * the preceding long press, and any other id, including cancel, goes to the superclass.
	 * bulundu stays true for the two choices handled here.
	 */
	public boolean onContextItemSelected(MenuItem menuItem) {
		boolean bulundu = true;
		switch (menuItem.getItemId()) {
		case CONTEXT_MENU_WEBURLEKLE:
			getActivity().removeDialog(1);
			Web_DialogOlustur();
			break;
		case CONTEXT_KATEGORISIL:
			// The fields are passed as arguments so that Sil's confirm handler captures this
			// press's values.
			Sil(intGrup, strKategori);
			break;
		default:
			bulundu = super.onContextItemSelected(menuItem);
		}
		return bulundu;
	}

	/**
	 * Builds and shows a dialog asking for a site name and URL. On save, the site is stored under
	 * the category that was long-pressed (intGrup).
	 */
	protected void Web_DialogOlustur() {
		final Dialog dialog = new Dialog(this.getActivity());
		dialog.setContentView(R.layout.yenigiris);
		dialog.setTitle(getResources().getString(R.string.weburlbaslik) + "                          ");
		dialog.setCancelable(true);

		final EditText WebUrlAdi = (EditText) dialog.findViewById(R.id.kategoriadi);
		final EditText WebUrl = (EditText) dialog.findViewById(R.id.websiteadi);
		InputMethodManager imm = (InputMethodManager) WebUrlAdi.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open; both the save and cancel paths hide it again before
		// closing the dialog.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

		final Button Kaydet = (Button) dialog.findViewById(R.id.kaydetbutton);
		Kaydet.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Both fields are trimmed, so text made only of spaces counts as empty. The name
				// is checked first and then the URL; either failure shows a toast and leaves the
				// dialog open for correction.
				String strAd = WebUrlAdi.getText().toString().trim();
				if (strAd.length() == 0) {
					Toast.makeText(Tab1_Liste.this.getActivity(), getResources().getString(R.string.websitebosmesaj), Toast.LENGTH_LONG).show();
				} else {
					String strUrl = WebUrl.getText().toString().trim();
					if (strUrl.length() == 0) {
						Toast.makeText(Tab1_Liste.this.getActivity(), getResources().getString(R.string.websiteurlbosmesaj), Toast.LENGTH_LONG).show();
					} else {
						// Saves before hiding the keyboard and closing; if the save throws, the
						// dialog stays open.
						KaydetWeb(strAd, strUrl);
						InputMethodManager imm = (InputMethodManager) WebUrlAdi.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(WebUrlAdi.getWindowToken(), 0);
						dialog.cancel();
					}
				}
			}
		});
		final Button cancel = (Button) dialog.findViewById(R.id.vazgecbutton);
		cancel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) WebUrlAdi.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(WebUrlAdi.getWindowToken(), 0);
				dialog.cancel();
			}
		});
		dialog.show();
	}

	/**
	 * Inserts the site under intGrup, then calls showAllAltGrup(0) the same way DataOlustur does
	 * after loading. Each database step opens and closes the connection on its own, and db must
	 * already exist from a load.
	 */
	private void KaydetWeb(String strAd, String strUrl) {
		db.open();
		db.createAltGrup(intGrup, 1, strAd, strUrl);
		db.close();
		db.open();
		db.showAllAltGrup(0);
		db.close();
	}

	/**
	 * Builds and shows a dialog asking for a new category name. On save, it calls the static
	 * Kaydet, which stores the category and refreshes the list.
	 */
	protected void DialogOlustur() {
		final Dialog dialog = new Dialog(this.getActivity());
		dialog.setContentView(R.layout.yenikategori);
		dialog.setTitle(getResources().getString(R.string.menu_kategori) + "                         ");
		dialog.setCancelable(true);

		final EditText KategoriAdi = (EditText) dialog.findViewById(R.id.kategoriadi);
		InputMethodManager imm = (InputMethodManager) KategoriAdi.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

		final Button Kaydet = (Button) dialog.findViewById(R.id.kaydetbutton);
		Kaydet.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Trimmed like the web dialog, so a blank name shows a toast and the dialog stays
				// open.
				String strAd = KategoriAdi.getText().toString().trim();
				if (strAd.length() == 0) {
					Toast.makeText(Tab1_Liste.this.getActivity(), getResources().getString(R.string.kategorybosmesaj), Toast.LENGTH_LONG).show();
				} else {
					Kaydet(strAd);
					InputMethodManager imm = (InputMethodManager) KategoriAdi.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(KategoriAdi.getWindowToken(), 0);
					dialog.cancel();
				}
			}
		});
		final Button cancel = (Button) dialog.findViewById(R.id.vazgecbutton);
		cancel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) KategoriAdi.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(KategoriAdi.getWindowToken(), 0);
				dialog.cancel();
			}
		});
		dialog.show();
	}

	/**
	 * Loads the category list into items and dizigrup. When no group was ever created it first seeds
	 * the default categories and sites. It runs both on the background task and directly on the UI
	 * thread from Kaydet and Sil.
	 */
	private static void DataOlustur() {
		// A fresh adapter on mcontext replaces the previous db for this fragment and for every
		// later caller.
		db = new DbAdapter(mcontext);
		db.open();
		// The result decides between the seed branch and the plain loading branch below.
		boolean blnGrupVar = db.GrupKontrol();
		db.close();
		// No group ever created yet (first start): seed the default categories and sites
		if (!blnGrupVar) {
			// Sized for the 14 seeded categories. The createAltGrup calls below pass group numbers
			// 1 to 14 in the order of the createGrup calls, and the final loop writes j + 1, so
			// this branch relies on createGrup numbering new groups 1, 2, 3 … in insertion order.
			items = new String[14];
			dizigrup = new String[14][3];
			db.open();
			// Every category follows the same pattern: create the group, put its name into items
			// at the next index, then insert its sites with that group's number as the first
			// argument.
			db.createGrup("Alışveriş");
			db.close();
			items[0] = "Alışveriş";
			db.open();
			// Every insert opens and closes the database separately, matching the pattern used
			// throughout the file.
			db.createAltGrup(1, 1, "Akakçe.com", "http://m.akakce.com");
			db.close();
			db.open();
			db.createAltGrup(1, 2, "Amazon.com", "http://www.amazon.com/gp/aw/h.html");
			db.close();
			db.open();
			db.createAltGrup(1, 3, "e-Bay", "http://m.ebay.com");
			db.close();
			db.open();
			db.createAltGrup(1, 4, "Gittigidiyor", "http://m.gittigidiyor.com");
			db.close();
			db.open();
			db.createAltGrup(1, 5, "Milliyet Emlak", "http://m.milliyetemlak.com");
			db.close();
			db.open();
			db.createAltGrup(1, 6, "Ucuzu", "http://m.ucuzu.com");
			db.close();
			db.open();
			db.createGrup("Antivirüs");
			db.close();
			items[1] = "Antivirüs";
			db.open();
			db.createAltGrup(2, 1, "F-Secure", "http://mobile.f-secure.com");
			db.close();
			db.open();
			db.createAltGrup(2, 2, "Lookout Mobile Security", "http://m.mylookout.com");
			db.close();
			db.open();
			db.createAltGrup(2, 3, "Norton", "http://norton.mobi");
			db.close();
			db.open();
			db.createAltGrup(2, 4, "WaveSecure", "http://m.wavesecure.com");
			db.close();
			db.open();
			db.createGrup("Bilişim ve Teknoloji");
			db.close();
			items[2] = "Bilişim ve Teknoloji";
			db.open();
			db.createAltGrup(3, 1, "Adobe Flash", "http://m.flash.com");
			db.close();
			db.open();
			db.createAltGrup(3, 2, "Androidfreeware", "http://www.androidfreeware.mobi");
			db.close();
			db.open();
			db.createAltGrup(3, 3, "AOL", "http://wap.aol.com");
			db.close();
			db.open();
			db.createAltGrup(3, 6, "Bing", "http://m.bing.com");
			db.close();
			db.open();
			db.createAltGrup(3, 7, "Bloglines", "http://www.bloglines.com/mobile");
			db.close();
			db.open();
			db.createAltGrup(3, 8, "Box.net (Online file sharing)", "http://m.box.net");
			db.close();
			db.open();
			db.createAltGrup(3, 9, "CNET", "http://m.cnet.com");
			db.close();
			db.open();
			db.createAltGrup(3, 10, "Computer World", "http://mobile.computerworld.com");
			db.close();
			db.open();
			db.createAltGrup(3, 11, "Divx Labs", "http://labs.divx.com");
			db.close();
			db.open();
			db.createAltGrup(3, 12, "Doodle", "http://m.doodle.com");
			db.close();
			db.open();
			db.createAltGrup(3, 13, "Dropbox", "http://www.dropbox.com/m");
			db.close();
			db.open();
			db.createAltGrup(3, 15, "Flickr", "http://m.flickr.com");
			db.close();
			db.open();
			db.createAltGrup(3, 16, "Getjar", "http://m.getjar.com");
			db.close();
			db.open();
			db.createAltGrup(3, 17, "Google", "http://m.google.com.tr");
			db.close();
			db.open();
			db.createAltGrup(3, 18, "HTC", "http://mobile.htc.com");
			db.close();
			db.open();
			db.createAltGrup(3, 19, "IBM", "http://m.ibm.com/us/en/");
			db.close();
			db.open();
			db.createAltGrup(3, 20, "Layar", "http://m.layar.com");
			db.close();
			db.open();
			db.createAltGrup(3, 25, "Mozilla Wiki", "https://wiki.mozilla.org/Mobile");
			db.close();
			db.open();
			db.createAltGrup(3, 26, "NETDİSK Mobile", "https://apps.ttnetbulutu.com/s/?ui=mobile");
			db.close();
			db.open();
			db.createAltGrup(3, 28, "Opera", "http://m.opera.com");
			db.close();
			db.open();
			db.createAltGrup(3, 29, "Oracle", "http://www.oracle.mobi");
			db.close();
			db.open();
			db.createAltGrup(3, 30, "Photoshop", "http://mobile.photoshop.com");
			db.close();
			db.open();
			db.createAltGrup(3, 33, "Samsung Android Market", "http://m.tr.samsungapps.com/android");
			db.close();
			db.open();
			db.createAltGrup(3, 36, "Usa.gov", "http://mobile.usa.gov");
			db.close();
			db.open();
			db.createAltGrup(3, 37, "Uzman TV", "http://wap.uzmantv.com");
			db.close();
			db.open();
			db.createAltGrup(3, 38, "W3", "http://www.w3.org/Mobile");
			db.close();
			db.open();
			db.createAltGrup(3, 40, "Wordpress", "http://m.wordpress.com");
			db.close();
			db.open();
			db.createAltGrup(3, 43, "ZOHO", "https://mobile.zoho.com");
			db.close();
			db.open();
			db.createGrup("Çeşitli");
			db.close();
			items[3] = "Çeşitli";
			db.open();
			db.createAltGrup(4, 1, "Ankara Gezi Rehberi", "http://ankara.mobi");
			db.close();
			db.open();
			db.createAltGrup(4, 2, "İstanbul Gezi Rehberi", "http://istanbul.mobi");
			db.close();
			db.open();
			db.createAltGrup(4, 3, "Dünya Gezi Rehberi", "http://city.mobi");
			db.close();
			db.open();
			db.createAltGrup(4, 4, "Epocware", "http://www.epocware.mobi");
			db.close();
			db.open();
			db.createAltGrup(4, 5, "FBI", "http://mobile.fbi.gov");
			db.close();
			db.open();
			db.createAltGrup(4, 6, "Find ", "http://find.mobi");
			db.close();
			db.open();
			db.createAltGrup(4, 7, "Flightstats", "http://mobile.flightstats.com");
			db.close();
			db.open();
			db.createAltGrup(4, 8, "Free Image Upload", "http://m.uploadedit.com");
			db.close();
			db.open();
			db.createAltGrup(4, 9, "Fring (Free mobile video calls)", "http://m.fring.com");
			db.close();
			db.open();
			db.createAltGrup(4, 12, "İETT", "http://wap.iett.gov.tr");
			db.close();
			db.open();
			db.createAltGrup(4, 14, "İzmir Büyükşehir Belediyesi", "http://mobil.izmir.bel.tr");
			db.close();
			db.open();
			db.createAltGrup(4, 17, "Küre TV", "http://m.kure.tv");
			db.close();
			db.open();
			db.createAltGrup(4, 18, "Langtolang", "http://m.langtolang.com");
			db.close();
			db.open();
			db.createAltGrup(4, 19, "Memurlar.Net", "http://m.memurlar.net");
			db.close();
			db.open();
			db.createAltGrup(4, 22, "Mobil Siteler", "http://m.mobilsiteler.net");
			db.close();
			db.open();
			db.createAltGrup(4, 23, "NASA", "http://mobile.nasa.gov");
			db.close();
			db.open();
			db.createAltGrup(4, 25, "Orbitz", "http://mobile.orbitz.com");
			db.close();
			db.open();
			db.createAltGrup(4, 26, "Otobüs Nerede", "http://iett.mobi");
			db.close();
			db.open();
			db.createAltGrup(4, 27, "Paragon", "http://penreader.mobi");
			db.close();
			db.open();
			db.createAltGrup(4, 28, "Sms GupShup", "http://m.smsgupshup.com");
			db.close();
			db.open();
			db.createAltGrup(4, 31, "UPS", "http://mobile.ups.com");
			db.close();
			db.open();
			db.createAltGrup(4, 32, "Ücretsiz Resim Yükleme", "http://m.yollayap.com");
			db.close();
			db.open();
			db.createAltGrup(4, 33, "Wadja", "http://m.wadja.com");
			db.close();
			db.open();
			db.createAltGrup(4, 34, "Wattpad", "http://m.wattpad.com");
			db.close();
			db.open();
			db.createAltGrup(4, 35, "Whois", "http://www.whos.mobi");
			db.close();
			db.open();
			db.createAltGrup(4, 36, "Yemeksepeti", "http://m.yemeksepeti.com");
			db.close();
			db.open();
			db.createGrup("Dergi");
			db.close();
			items[4] = "Dergi";
			db.open();
			db.createAltGrup(5, 1, "Cosmopolitan", "http://m.cosmopolitan.com");
			db.close();
			db.open();
			db.createAltGrup(5, 2, "Harper's Bazaar", "http://m.bazaar.com");
			db.close();
			db.open();
			db.createAltGrup(5, 3, "Marie Claire", "http://m.marieclaire.com");
			db.close();
			db.open();
			db.createAltGrup(5, 4, "Smashingmagazine", "http://m.smashingmagazine.com");
			db.close();
			db.open();
			db.createAltGrup(5, 5, "Stuff", "http://m.stuff.co.nz");
			db.close();
			db.open();
			db.createGrup("Eğitim");
			db.close();
			items[5] = "Eğitim";
			db.open();
			db.createAltGrup(6, 2, "Massachusetts Institute of Technology", "http://m.mit.edu");
			db.close();
			db.open();
			db.createAltGrup(6, 3, "New York Library", "http://m.nypl.org");
			db.close();
			db.open();
			db.createAltGrup(6, 4, "Oxford", "http://m.ox.ac.uk");
			db.close();
			db.open();
			db.createAltGrup(6, 5, "ÖSYM Sonuç", "https://sonuc.osym.gov.tr");
			db.close();
			db.open();
			db.createAltGrup(6, 6, "Texas Üniversitesi", "http://mobile.utexas.edu");
			db.close();
			db.open();
			db.createAltGrup(6, 7, "The University of North Carolina", "http://m.unc.edu");
			db.close();
			db.open();
			db.createAltGrup(6, 8, "Washington Üniversitesi", "http://m.uw.edu");
			db.close();
			db.open();
			db.createGrup("Eğlence-Sohbet-Oyun");
			db.close();
			items[6] = "Eğlence-Sohbet-Oyun";
			db.open();
			db.createAltGrup(7, 1, "Astrology", "http://m.astrology.com");
			db.close();
			db.open();
			db.createAltGrup(7, 2, "Dailymotion", "http://m.dailymotion.com");
			db.close();
			db.open();
			db.createAltGrup(7, 3, "Discovery Channel", "http://m.discovery.com");
			db.close();
			db.open();
			db.createAltGrup(7, 4, "Disney", "http://mobile.disney.go.com");
			db.close();
			db.open();
			db.createAltGrup(7, 5, "eBuddy Lite Messenger", "http://m.ebuddy.com");
			db.close();
			db.open();
			db.createAltGrup(7, 6, "FFTunes", "http://m.fftunes.com");
			db.close();
			db.open();
			db.createAltGrup(7, 7, "FFTunes (Arama)", "http://www.fftunes.com/m/public/index.html");
			db.close();
			db.open();
			db.createAltGrup(7, 8, "Flash Oyunlar", "http://www.color-games.com/mobile/");
			db.close();
			db.open();
			db.createAltGrup(7, 10, "iMedya", "http://www.imedya.tv");
			db.close();
			db.open();
			db.createAltGrup(7, 11, "Kongregate", "http://m.kongregate.com");
			db.close();
			db.open();
			db.createAltGrup(7, 14, "Mochigames", "http://m.mochigames.com");
			db.close();
			db.open();
			db.createAltGrup(7, 18, "Skype", "http://www.skype.com/m");
			db.close();
			db.open();
			db.createAltGrup(7, 19, "VidiVodo", "http://wap.vidivodo.com");
			db.close();
			db.open();
			db.createAltGrup(7, 20, "Vimeo", "http://vimeo.com/m");
			db.close();
			db.open();
			db.createAltGrup(7, 21, "Youtube", "http://m.youtube.com");
			db.close();
			db.open();
			db.createAltGrup(7, 22, "Zedge", "http://m.zedge.net");
			db.close();
			db.open();
			db.createGrup("Finans");
			db.close();
			items[7] = "Finans";
			db.open();
			db.createAltGrup(8, 4, "Business Week", "http://businessweek.mobi");
			db.close();
			db.open();
			db.createAltGrup(8, 5, "En Yakın Bankamatik", "http://wap.bkm.com.tr/atm");
			db.close();
			db.open();
			db.createAltGrup(8, 6, "Financial Times", "http://m.ft.com");
			db.close();
			db.open();
			db.createAltGrup(8, 7, "Garanti Bankası", "http://wap.garanti.com.tr");
			db.close();
			db.open();
			db.createAltGrup(8, 9, "İşbankası", "http://wap.isbank.com.tr");
			db.close();
			db.open();
			db.createAltGrup(8, 10, "PayPal Mobile", "https://mobile.paypal.com/tr");
			db.close();
			db.open();
			db.createAltGrup(8, 11, "TEB", "http://wap.teb.com.tr");
			db.close();
			db.open();
			db.createAltGrup(8, 12, "The Economist", "http://m.economist.com");
			db.close();
			db.open();
			db.createAltGrup(8, 13, "Türkiye Finans", "http://mobil.turkiyefinans.com.tr");
			db.close();
			db.open();
			db.createAltGrup(8, 16, "Verginet", "http://cep.verginet.net");
			db.close();
			db.open();
			db.createAltGrup(8, 18, "Ziraatbankası E-Şube", "https://esube1.ziraatbank.com.tr");
			db.close();
			db.open();
			db.createGrup("Haber");
			db.close();
			items[8] = "Haber";
			db.open();
			db.createAltGrup(9, 1, "ABC News", "http://m.abcnews.com");
			db.close();
			db.open();
			db.createAltGrup(9, 2, "Africa News", "http://m.africanews.com");
			db.close();
			db.open();
			db.createAltGrup(9, 1, "Aktif Haber", "http://www.aktifhaber.com/mobi");
			db.close();
			db.open();
			db.createAltGrup(9, 1, "Akşam", "http://www.google.com/gwt/x?u=http://www.aksam.com.tr/");
			db.close();
			db.open();
			db.createAltGrup(9, 1, "Birgün", "http://www.birgun.net/mobile.php");
			db.close();
			db.open();
			db.createAltGrup(9, 1, "Cumhuriyet", "http://m.cumhuriyet.com.tr");
			db.close();
			db.open();
			db.createAltGrup(9, 1, "Ekolay", "http://m.ekolay.net");
			db.close();
			db.open();
			db.createAltGrup(9, 1, "Dünya", "http://www.google.com/gwt/x?u=http://www.dunya.com/");
			db.close();
			db.open();
			db.createAltGrup(9, 1, "Evrensel", "http://www.google.com/gwt/x?u=http://www.evrensel.net/");
			db.close();
			db.open();
			db.createAltGrup(9, 1, "Finans Gündem", "http://www.google.com/gwt/x?u=http://www.finansgundem.com/");
			db.close();
			db.open();
			db.createAltGrup(9, 1, "Yeni Çağ", "http://www.google.com/gwt/x?u=http://www.yg.yenicaggazetesi.com.tr/");
			db.close();
			db.open();
			db.createAltGrup(9, 1, "Yeni Asya", "http://www.google.com/gwt/x?u=http://www.yeniasya.com.tr/");
			db.close();
			db.open();
			db.createAltGrup(9, 1, "Ortadoğu", "http://www.google.com/gwt/x?u=http://www.ortadogugazetesi.net");
			db.close();
			db.open();
			db.createAltGrup(9, 1, "Taraf", "http://www.google.com/gwt/x?u=http://www.taraf.com.tr");
			db.close();
			db.open();
			db.createAltGrup(9, 1, "Takvim", "http://www.google.com/gwt/x?u=http://www.takvim.com.tr");
			db.close();
			db.open();
			db.createAltGrup(9, 1, "Vatan", "http://m.gazetevatan.com/");
			db.close();
			db.open();
			db.createAltGrup(9, 1, "Haber7", "http://www.google.com/gwt/x?u=http://www.haber7.com/");
			db.close();
			db.open();
			db.createAltGrup(9, 1, "Oda TV", "http://www.odatv.com/m.php");
			db.close();
			db.open();
			db.createAltGrup(9, 5, "Al Jazeera", "http://m.aljazeera.net");
			db.close();
			db.open();
			db.createAltGrup(9, 6, "Amerika'nın Ses", "http://www.voanews.com");
			db.close();
			db.open();
			db.createAltGrup(9, 7, "Anadolu Ajansı", "http://m.aa.com.tr");
			db.close();
			db.open();
			db.createAltGrup(9, 8, "BBC", "http://www.bbc.co.uk/mobile");
			db.close();
			db.open();
			db.createAltGrup(9, 9, "BBC Türkçe Servisi", "http://www.bbc.co.uk/turkce/cep");
			db.close();
			db.open();
			db.createAltGrup(9, 10, "Bloomberg", "http://mobile.bloomberg.com");
			db.close();
			db.open();
			db.createAltGrup(9, 11, "Bugün", "http://mobil.bugun.com.tr");
			db.close();
			db.open();
			db.createAltGrup(9, 12, "Business Week", "http://businessweek.mobi");
			db.close();
			db.open();
			db.createAltGrup(9, 13, "Chicago Tribune", "http://mobile.chicagotribune.com");
			db.close();
			db.open();
			db.createAltGrup(9, 14, "CNBC", "http://m.cnbc.com");
			db.close();
			db.open();
			db.createAltGrup(9, 15, "CNN", "http://cnnmobile.com");
			db.close();
			db.open();
			db.createAltGrup(9, 16, "CNNTürk", "http://mobile.cnnturk.com");
			db.close();
			db.open();
			db.createAltGrup(9, 17, "Dw-World", "http://mobile.dw-world.de/turkish");
			db.close();
			db.open();
			db.createAltGrup(9, 18, "Engadget", "http://m.engadget.com");
			db.close();
			db.open();
			db.createAltGrup(9, 19, "Enson Haber", "http://ensonhaber.com/m");
			db.close();
			db.open();
			db.createAltGrup(9, 22, "Fox Business", "http://m.foxbusiness.com");
			db.close();
			db.open();
			db.createAltGrup(9, 23, "Fox News", "http://foxnews.mobi");
			db.close();
			db.open();
			db.createAltGrup(9, 24, "Gizmodo", "http://m.gizmodo.com");
			db.close();
			db.open();
			db.createAltGrup(9, 26, "Haberci", "http://www.haberci.mobi");
			db.close();
			db.open();
			db.createAltGrup(9, 27, "Haberler.com", "http://rss.haberler.com/sondakika.asp");
			db.close();
			db.open();
			db.createAltGrup(9, 28, "Habertürk", "http://cep.haberturk.com");
			db.close();
			db.open();
			db.createAltGrup(9, 29, "Hürriyet Gazetesi", "http://cep.hurriyet.com.tr");
			db.close();
			db.open();
			db.createAltGrup(9, 30, "İndia Times", "http://mobile.indiatimes.com");
			db.close();
			db.open();
			db.createAltGrup(9, 31, "İnternethaber", "http://m.internethaber.com");
			db.close();
			db.open();
			db.createAltGrup(9, 33, "Joystiq ", "http://m.joystiq.com");
			db.close();
			db.open();
			db.createAltGrup(9, 35, "Kent Haber", "http://wap.kenthaber.com");
			db.close();
			db.open();
			db.createAltGrup(9, 36, "Los Angeles Time", "http://mobile.latimes.com");
			db.close();
			db.open();
			db.createAltGrup(9, 37, "Milliyet Gazetesi", "http://m.milliyet.com.tr");
			db.close();
			db.open();
			db.createAltGrup(9, 38, "Mynet", "http://mobil.mynet.com-");
			db.close();
			db.open();
			db.createAltGrup(9, 39, "Naples Daily News", "http://m.naplesnews.com");
			db.close();
			db.open();
			db.createAltGrup(9, 40, "NBC", "http://m.nbc.com");
			db.close();
			db.open();
			db.createAltGrup(9, 43, "New York Times", "http://mobile.nytimes.com");
			db.close();
			db.open();
			db.createAltGrup(9, 44, "News24", "http://m.news24.com");
			db.close();
			db.open();
			db.createAltGrup(9, 45, "Npr", "http://m.npr.org");
			db.close();
			db.open();
			db.createAltGrup(9, 46, "NTVMSNBC", "http://wap.ntvmsnbc.com");
			db.close();
			db.open();
			db.createAltGrup(9, 47, "Posta", "http://m.posta.com.tr");
			db.close();
			db.open();
			db.createAltGrup(9, 48, "Radikal", "http://m.radikal.com.tr");
			db.close();
			db.open();
			db.createAltGrup(9, 49, "Reuters", "http://mobile.reuters.com\u00a0");
			db.close();
			db.open();
			db.createAltGrup(9, 50, "Sabah Gazetesi", "http://cep.sabah.com.tr");
			db.close();
			db.open();
			db.createAltGrup(9, 51, "Samanyolu Haber", "http://m.samanyoluhaber.com");
			db.close();
			db.open();
			db.createAltGrup(9, 52, "Sky", "http://m.sky.com");
			db.close();
			db.open();
			db.createAltGrup(9, 53, "Sky News", "http://m.skynews.com");
			db.close();
			db.open();
			db.createAltGrup(9, 55, "Star Gazetesi", "http://m.stargazete.com.tr/?");
			db.close();
			db.open();
			db.createAltGrup(9, 56, "The Guardian", "http://m.guardian.co.uk");
			db.close();
			db.open();
			db.createAltGrup(9, 57, "The Independent", "http://m.independent.co.uk");
			db.close();
			db.open();
			db.createAltGrup(9, 58, "The Sun", "http://thesun.mobi");
			db.close();
			db.open();
			db.createAltGrup(9, 59, "The Times", "http://m.thetimes.co.za");
			db.close();
			db.open();
			db.createAltGrup(9, 60, "Times", "http://timesmobile.mobi");
			db.close();
			db.open();
			db.createAltGrup(9, 61, "Times Union", "http://m.timesunion.com");
			db.close();
			db.open();
			db.createAltGrup(9, 62, "TMZ Mobile", "http://m.tmz.com");
			db.close();
			db.open();
			db.createAltGrup(9, 63, "TRT", "http://m.trt.net.tr");
			db.close();
			db.open();
			db.createAltGrup(9, 64, "Voa News Türkçe", "http://www.voacep.com");
			db.close();
			db.open();
			db.createAltGrup(9, 65, "Yeni Şafak", "http://m.yenisafak.com.tr");
			db.close();
			db.open();
			db.createAltGrup(9, 66, "Zaman Gazetesi", "http://wap.zaman.com.tr");
			db.close();
			db.open();
			db.createAltGrup(9, 67, "24", "http://m.24.com");
			db.close();
			db.open();
			db.createGrup("Otomotiv");
			db.close();
			items[9] = "Otomotiv";
			db.open();
			db.createAltGrup(10, 1, "Arabam.com", "http://m.arabam.com");
			db.close();
			db.open();
			db.createAltGrup(10, 2, "BMW", "http://www.bmw.mobi");
			db.close();
			db.open();
			db.createAltGrup(10, 3, "Toyota", "http://m.toyota.com");
			db.close();
			db.open();
			db.createAltGrup(10, 4, "Volkswagen", "http://m.vw.com");
			db.close();
			db.open();
			db.createAltGrup(10, 5, "Volvo", "http://m.volvocars.com");
			db.close();
			db.open();
			db.createGrup("Sosyal Paylaşım ve E-Mail");
			db.close();
			items[10] = "Sosyal Paylaşım ve E-Mail";
			db.open();
			db.createAltGrup(11, 1, "Delicious", "http://m.delicious.com");
			db.close();
			db.open();
			db.createAltGrup(11, 2, "Digg", "http://m.digg.com");
			db.close();
			db.open();
			db.createAltGrup(11, 3, "Facebook", "http://m.facebook.com");
			db.close();
			db.open();
			db.createAltGrup(11, 4, "Foursquare", "http://m.foursquare.com");
			db.close();
			db.open();
			db.createAltGrup(11, 5, "Friendfeed", "http://friendfeed.com/iphone");
			db.close();
			db.open();
			db.createAltGrup(11, 6, "Friendster", "http://m.friendster.com");
			db.close();
			db.open();
			db.createAltGrup(11, 7, "Gmail", "http://m.gmail.com");
			db.close();
			db.open();
			db.createAltGrup(11, 8, "Google Grupları", "https://groups.google.com/forum/m/");
			db.close();
			db.open();
			db.createAltGrup(11, 11, "Linkedin", "http://m.linkedin.com");
			db.close();
			db.open();
			db.createAltGrup(11, 13, "Myspace", "http://m.myspace.com\u00a0");
			db.close();
			db.open();
			db.createAltGrup(11, 14, "Netvibes", "http://m.netvibes.com");
			db.close();
			db.open();
			db.createAltGrup(11, 16, "Orkut", "http://m.orkut.com");
			db.close();
			db.open();
			db.createAltGrup(11, 17, "quup", "http://quup.com/mobile");
			db.close();
			db.open();
			db.createAltGrup(11, 19, "Reddit", "http://m.reddit.com");
			db.close();
			db.open();
			db.createAltGrup(11, 20, "SlideShare", "http://m.slideshare.com");
			db.close();
			db.open();
			db.createAltGrup(11, 21, "Tuxweet", "http://tuxweet.linux.org.tr/m");
			db.close();
			db.open();
			db.createAltGrup(11, 22, "Tweete", "http://m.tweete.net");
			db.close();
			db.open();
			db.createAltGrup(11, 23, "TwetMeme", "http://m.tweetmeme.com");
			db.close();
			db.open();
			db.createAltGrup(11, 24, "Twittme", "http://twittme.mobi");
			db.close();
			db.open();
			db.createAltGrup(11, 25, "Windows Live", "http://mobile.live.com");
			db.close();
			db.open();
			db.createAltGrup(11, 26, "Yonja", "http://m.yonja.com");
			db.close();
			db.open();
			db.createGrup("Sözlük");
			db.close();
			items[11] = "Sözlük";
			db.open();
			db.createAltGrup(12, 1, "Didikle", "http://m.didikle.com");
			db.close();
			db.open();
			db.createAltGrup(12, 3, "İTÜ Sözlük", "http://www.itusozluk.com/m");
			db.close();
			db.open();
			db.createAltGrup(12, 4, "Sesli Sözlük", "http://m.seslisozluk.com");
			db.close();
			db.open();
			db.createAltGrup(12, 5, "Uludağ Sözlük", "http://m.uludagsozluk.com");
			db.close();
			db.open();
			db.createAltGrup(12, 6, "Wikipedia", "http://tr.m.wikipedia.org");
			db.close();
			db.open();
			db.createAltGrup(12, 7, "Zargan", "http://www.zargan.com");
			db.close();
			db.open();
			db.createGrup("Teknoloji");
			db.close();
			items[12] = "Teknoloji";
			db.open();
			db.createAltGrup(13, 1, "Donanım Haber", "http://resim.donanimhaber.com/mobile");
			db.close();
			db.open();
			db.createAltGrup(13, 2, "Shiftdelete.Net", "http://m.shiftdelete.net");
			db.close();
			db.open();
			db.createAltGrup(13, 3, "Teknoblog", "http://www.teknoblog.com/mobil");
			db.close();
			db.open();
			db.createAltGrup(13, 4, "Webrazzi", "http://www.webrazzi.com");
			db.close();
			db.open();
			db.createGrup("Spor");
			db.close();
			items[13] = "Spor";
			db.open();
			db.createAltGrup(14, 1, "Ajansspor", "http://m.ajansspor.com");
			db.close();
			db.open();
			db.createAltGrup(14, 2, "Goal.com", "http://m.goal.com/tr");
			db.close();
			db.open();
			db.createAltGrup(14, 4, "NBC Olympics", "http://m.nbcsports.com");
			db.close();
			db.open();
			db.createAltGrup(14, 5, "NBC Sports", "http://m.nbcsports.com");
			db.close();
			db.open();
			db.createAltGrup(14, 6, "Sporx", "http://m.sporx.com");
			db.close();
			db.open();
			db.createAltGrup(14, 7, "Fanatik", "http://m.fanatik.com.tr");
			db.close();
			db.open();
			db.createAltGrup(14, 8, "Fotomaç", "http://cep.fotomac.com.tr");
			db.close();
			db.open();
			// Called after seeding, the same way the loading branch calls it after reading the
			// groups.
			db.showAllAltGrup(0);
			db.close();
			// Builds dizigrup from items instead of reading it back. For example, j = 0 gives row
			// {"1", items[0]}, which matches the number passed to the first category's
			// createAltGrup calls.
			for (int j = 0; j < items.length; j++) {
				dizigrup[j][0] = String.valueOf(j + 1);
				dizigrup[j][1] = items[j];
			}
		} else {
			db.open();
			// The lines after this read dizigrup, so this branch depends on showAllGrup(0) having
			// filled it with the stored groups.
			db.showAllGrup(0);
			db.close();
			// Rebuilt to the same length and order as dizigrup, so position j in the list and row
			// j in dizigrup always describe the same category.
			items = new String[dizigrup.length];
			for (int j = 0; j < dizigrup.length; j++) {
				items[j] = dizigrup[j][1];
			}
			db.open();
			db.showAllAltGrup(0);
			db.close();
		}
	}

	/**
	 * Stores a new category, reloads synchronously on the calling thread, and replaces the
	 * adapter. The adapter's inflater comes from mcontext because a static method has no fragment
	 * to ask.
	 */
	public static void Kaydet(String strAd) {
		db.open();
		db.createGrup(strAd);
		db.close();
		// A group now exists, so this reload takes the plain loading branch.
		DataOlustur();
		adapter = new SpecialAdapter(mcontext, items);
		listView1.setAdapter(adapter);
	}

	/**
	 * Asks for confirmation before deleting a category. The final intGrup parameter shadows the
	 * field, so the handler deletes the group chosen when the dialog was built, even if another
	 * row is long-pressed in the meantime.
	 */
	private void Sil(final int intGrup, String strKategori) {
		AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
		alert.setIcon(R.drawable.sil);
		alert.setTitle(getResources().getString(R.string.kategori_silme_mesaj));
		// The prompt is "(" followed by the category name and then the resource text.
		alert.setMessage("(" + strKategori + getResources().getString(R.string.kategori_silme_mesaj1));
		// Not cancelable, so the dialog closes only through the yes or no button.
		alert.setCancelable(false);
		alert.setPositiveButton(getResources().getString(R.string.evet), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				db.open();
				db.deleteGrup(intGrup);
				db.close();
				// After the delete, the list is reloaded and rebuilt, so dizigrup and the row tags
				// drop the removed group.
				DataOlustur();
				adapter = new SpecialAdapter(getActivity(), items);
				listView1.setAdapter(adapter);
			}
		});
		alert.setNegativeButton(getResources().getString(R.string.hayir), new DialogInterface.OnClickListener() {
			// Does nothing beyond the dialog's own dismissal on a button press, so the category is
			// kept.
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		alert.show();
	}
}
