/*
 * Shows a list of saved web links read from DbAdapter through showAllAltFav(0), and opens a row's
 * URL in another app when it is tapped. A long press records the row's _id and name, and the
 * context menu then opens either an add dialog or a delete confirmation. Both of these write to
 * the database and call Refresh, which swaps in a fresh cursor. onCreateView creates db and starts
 * arkaPlanIsleri. customAdapter exists only after that task's onPostExecute. onResume reloads the
 * list when the static pblnDegisti is set, and rebinds the rows when the saved text size has
 * changed.
 */
package avm.androiddukkanfree.mbs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class Tab2_Favoriler extends Fragment  {

	/**
	 * Each onCreateView replaces both. Not static, so they do not keep a closed screen alive.
	 */
	private DbAdapter db = null;	
	private CustomAdapter customAdapter;
	/**
	 * Item ids for the context menu. The cancel id has no case in onContextItemSelected, so it
	 * falls through to super.
	 */
	private static final int CONTEXT_MENU_WEBURLEKLE = 200;
	private static final int CONTEXT_MENU_WEBURLSIL = 201;
	private static final int CONTEXT_MENU_CANCEL = 202;
	/**
	 * Written by the long-press listener. The context menu header reads them, and
	 * onContextItemSelected passes them to Sil.
	 */
	private int intFavID = 0;
	private String strFavAdi= "";
	public static int pintGelenGrupNo = 0;
	public static String pstrGelenKategoriAdi = "";
	/**
	 * Checked in onResume only. Refresh does not clear it, so every resume reloads the list while
	 * it stays true.
	 */
	public static boolean pblnDegisti = false;
	/**
	 * True while no Refresh is in progress.
	 */
	private boolean working = true;
	private ListView listView1 = null;
	private int txtSize;
	/**
	 * txtSize is what bindView applies. ilktxtSize is the last size seen, which onResume compares
	 * against the current setting.
	 */
	private int ilktxtSize;

	/**
	 * The content argument is not stored, so every call returns a plain new instance.
	 */
	public static Tab2_Favoriler newInstance(String content) {
		return new Tab2_Favoriler();
	}

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	View view = inflater.inflate(R.layout.list, container, false);
		
		// STATUS BAR COLOR
		try {
			// setStatusBarColor needs API 21. Any exception is swallowed, which leaves the default
			// status bar colour.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			     Window window = getActivity().getWindow();
			     window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			     window.setStatusBarColor(getResources().getColor(R.color.window_setStatusBarColor));
			}
		} catch (Exception e) {	}
		
		ilktxtSize = Settings.getSize(getActivity());
		db = new DbAdapter(getActivity());
		
		listView1 = (ListView)view.findViewById(R.id.list);
		
	    // Shows a progress dialog, then builds the adapter and attaches it to the list once the
	    // task finishes.
	    new arkaPlanIsleri().execute();
	    
	    listView1.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
	        public void onCreateContextMenu(ContextMenu menu, View arg1, ContextMenu.ContextMenuInfo arg2) {
	            // The long-press listener runs first and returns false, so strFavAdi already holds
	            // the pressed row's name here.
	            menu.setHeaderTitle(strFavAdi);
	            menu.add(Menu.NONE, CONTEXT_MENU_WEBURLEKLE, Menu.NONE, getString(R.string.menu_web));
	            menu.add(Menu.NONE, CONTEXT_MENU_WEBURLSIL, Menu.NONE, getString(R.string.weburl_silme_mesaj));
	            menu.add(Menu.NONE, CONTEXT_MENU_CANCEL, Menu.NONE, getString(R.string.vazgec));
	        }
	    });
	    
		// Long press stores the row's column 0 (its _id) and column 2 (name) for the context
		// menu and delete dialog. Returning false lets the context menu still open.
		listView1.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> arg0, View view, int position, long id) {
				Cursor c = (Cursor)arg0.getItemAtPosition(position);
				strFavAdi = c.getString(2);
				intFavID =  c.getInt(0);						
				return false;
			}
		});
		
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> a, View v,int position, long id) {
				boolean blnKontrol = false;
				// Column 3 holds the link's URL.
				String WEBSITE_URL = ((Cursor) a.getItemAtPosition(position)).getString(3);				
				if(WEBSITE_URL.trim().length()>=7) {
					if(WEBSITE_URL.trim().substring(0, 7).equals("http://")) {
						blnKontrol = true;
					}
					if(WEBSITE_URL.trim().startsWith("https://")) {
						blnKontrol = true;
					}
				}		
				if(blnKontrol) {
					if(WEBSITE_URL.trim().length()>0) {
						try {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WEBSITE_URL)));
						} catch(IllegalStateException | ActivityNotFoundException e) {
							Toast.makeText(getActivity(), getResources().getString(R.string.website_hata), Toast.LENGTH_LONG).show();
						}
					} else {
						Toast.makeText(getActivity(), getResources().getString(R.string.website_hata), Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(getActivity(), getResources().getString(R.string.website_hata), Toast.LENGTH_LONG).show();
				}
	    	}
		});

		return view;
    }
	
	@Override
	public void onResume() {
	    super.onResume();
	    if (pblnDegisti) {
	    	Refresh();
	    }
	    
	    // notifyDataSetChanged makes bindView run again on the visible rows, so they pick up the
	    // new txtSize.
	    txtSize = Settings.getSize(getActivity());
		if(ilktxtSize != txtSize) {
			ilktxtSize = txtSize;
			customAdapter.notifyDataSetChanged();
		}	    
	}
	
	/**
	 * Opens an input dialog where the kategoriadi field takes the link name and the websiteadi
	 * field takes the URL.
	 */
	protected void Web_DialogOlustur() {
		final Dialog dialog = new Dialog(getActivity());		
		dialog.setContentView(R.layout.yenigiris);
	    dialog.setTitle(getResources().getString(R.string.weburlbaslik) + "                          ");
	    dialog.setCancelable(true);		  
	    
	    final EditText WebUrlAdi = (EditText)dialog.findViewById(R.id.kategoriadi);
		final EditText WebUrl = (EditText)dialog.findViewById(R.id.websiteadi);
		
		InputMethodManager imm = (InputMethodManager)WebUrlAdi.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open. Both the save path and the cancel path hide it again
		// before the dialog closes.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		
		Button Kaydet = (Button) dialog.findViewById(R.id.kaydetbutton);
		Kaydet.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String strAd = WebUrlAdi.getText().toString().trim();
				String strUrl = WebUrl.getText().toString().trim();
				// An empty name or URL only shows a toast, and the dialog stays open for
				// correction.
				if(strAd.length()==0) {
					Toast.makeText(getActivity(), getResources().getString(R.string.websitebosmesaj), Toast.LENGTH_LONG).show();
				} else if(strUrl.length()==0) {
					Toast.makeText(getActivity(), getResources().getString(R.string.websiteurlbosmesaj), Toast.LENGTH_LONG).show();
				} else {
					db.open();
					// If the returned string equals the entered URL, the link counts as already
					// saved. Nothing is written, and the dialog stays open.
					String StrURL = db.AltGrupURLKontrol(strUrl);
					db.close();
					if(StrURL.equals(strUrl)) {
						Toast.makeText(getActivity(), "Web URL " + strUrl + " " + getResources().getString(R.string.faveklemesaj1), Toast.LENGTH_LONG).show();
					} else {
						Kaydet(strAd,strUrl);
						Toast.makeText(getActivity(), getResources().getString(R.string.faveklemesaj), Toast.LENGTH_LONG).show();
						InputMethodManager imm = (InputMethodManager)WebUrlAdi.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(WebUrlAdi.getWindowToken(), 0);
						dialog.cancel();
					}
				}
			}
		});
			
		Button cancel = (Button) dialog.findViewById(R.id.vazgecbutton);
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager)WebUrlAdi.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			    imm.hideSoftInputFromWindow(WebUrlAdi.getWindowToken(), 0);
			    dialog.cancel();
			}
		}) ;
		dialog.show();			
	}
	
	private void Kaydet(String strAd, String strUrl) {
		db.open();			
		// Inserts the link with fixed first arguments 1 and 1. Refresh then makes the new row
		// appear.
		db.createFav(1,1, strAd, strUrl);
		db.close();
		Refresh();	
	}
	
	/**
	 * The parameters shadow the fields of the same name. Being final, their values are captured
	 * for the Yes listener.
	 */
	private void Sil(final int intFavID,final String strFavAdi) {
		AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
		alert.setIcon(R.drawable.sil);
		alert.setTitle(getResources().getString(R.string.weburl_silme_mesaj));
		alert.setMessage("(" + strFavAdi + getResources().getString(R.string.weburl_silme_mesaj1));
		// Not cancelable, so the dialog closes only through Yes or No.
		alert.setCancelable(false);
		alert.setPositiveButton(getResources().getString(R.string.evet), new DialogInterface.OnClickListener() {
		   public void onClick(DialogInterface dialog, int which) {
				db.open();			
				// Uses the static pintGelenGrupNo together with the _id captured on long
				// press.
				db.deleteFav(pintGelenGrupNo, intFavID);
				db.close();
				Refresh();
				Toast.makeText(getActivity(), getResources().getString(R.string.faveklemesaj2), Toast.LENGTH_LONG).show();				
	        }
	    });
				
		alert.setNegativeButton(getResources().getString(R.string.hayir), new DialogInterface.OnClickListener() {
		  public void onClick(DialogInterface dialog, int which) {
				
		  }
		});
				
		alert.show();
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem menuItem) {
		// True reports the item as handled. Ids not matched here are passed to the Fragment
		// default.
		boolean blnKontrol = true;
	    switch (menuItem.getItemId()) {
	    case CONTEXT_MENU_WEBURLEKLE:	    	
	    	// Removes any activity-managed dialog with id 1 before the plain Dialog for adding a
	    	// link is built.
	    	getActivity().removeDialog(1);
	    	Web_DialogOlustur();
	        break;
	    case CONTEXT_MENU_WEBURLSIL:
	    	Sil(intFavID,strFavAdi);
	        break;	        
	    default:
	        blnKontrol = super.onContextItemSelected(menuItem);
	        break;
	    }
	    return blnKontrol;
	}

	/**
	 * Leaves the database open while the cursor is returned. Refresh and onPostExecute each call
	 * db.close() right after handing the cursor to the adapter.
	 */
	public Cursor LoadData() {
		db.open();
		return db.showAllAltFav(0);
	}
	
	/**
	 * Needs customAdapter, which is only set in arkaPlanIsleri.onPostExecute; a call before that
	 * is skipped, as the pending load reads the current rows. The working flag skips a call that
	 * arrives while a reload is already running.
	 */
	public void Refresh() {
		if (working && customAdapter != null) {
			working = false;
			// changeCursor closes the adapter's previous cursor, so reloads do not build up open
			// cursors.
			customAdapter.changeCursor(LoadData());
			db.close();
			working = true;
		}
	}
	
	/**
	 * Binds each database row to a listviewgoruntu row view, using the fragment's txtSize.
	 */
	public class CustomAdapter extends CursorAdapter {
		public CustomAdapter(Context context, Cursor c) {
			super(context, c);
		}
	
		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			TextView label = (TextView) view.findViewById(R.id.label);
			// Column 2 is the name, the same column the long-press handler reads.
			label.setText(cursor.getString(2));
			label.setTextSize(txtSize);
	    	ImageView icon = (ImageView) view.findViewById(R.id.icon);
	    	// INVISIBLE rather than GONE, so the icon's space stays reserved and the labels stay
	    	// aligned.
	    	icon.setVisibility(ImageView.INVISIBLE);
		}
	
		@Override
		public View newView(Context context, Cursor cursor, ViewGroup parent) {
			final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		    // attachToRoot is false because the ListView adds the returned row itself.
		    return inflater.inflate(R.layout.listviewgoruntu, parent, false);
		}
	}

	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
		/**
		 * Built when the task is constructed, so the task must be created while the fragment is
		 * attached to an activity.
		 */
		private ProgressDialog dialog = new ProgressDialog(getActivity());
		
		@Override
		protected void onPostExecute(Void result) {	
		    // The query runs here, on the UI thread, while the progress dialog is still showing.
		    customAdapter = new CustomAdapter(getActivity(), LoadData());	
			listView1.setAdapter(customAdapter);
			db.close();
			dialog.dismiss();
	    }
		
		@Override
		protected void onPreExecute() {
	        dialog.setMessage(getResources().getString(R.string.hazirlamafav));
	        dialog.show();
	    }		 		
		@Override
		protected Void doInBackground(Void... unused) {						
			// Does no work. All loading happens in onPostExecute.
			return (null);
		}
	}
}
