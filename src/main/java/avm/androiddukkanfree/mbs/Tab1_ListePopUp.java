package avm.androiddukkanfree.mbs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

@SuppressLint("InflateParams")
public class Tab1_ListePopUp extends SherlockActivity 
		implements MoPubInterstitial.InterstitialAdListener {

	/**
	 * Group number used to filter Tab1_Liste.dizialtgrup; it must be set before the activity
	 * starts, because onCreate starts the filtering at once.
	 */
	public static int     pintGelenGrupNo  = 0;
	/**
	 * Used only as the action bar title.
	 */
	public static String  pstrGelenKategoriAdi  = "";
	
	/**
	 * Ids of the context menu items, matched in onContextItemSelected; CONTEXT_MENU_CANCEL has no
	 * case there and goes to the superclass.
	 */
	private final static int CONTEXT_MENU_WEBURLEKLE = 300;
	private final static int CONTEXT_MENU_WEBURLSIL = 301;
	private final static int CONTEXT_MENU_FAVEKLE = 302;
	private final static int CONTEXT_MENU_CANCEL = 303;
	
	/**
	 * Rows of the current group in display order: column 0 is the group number, 1 the entry id, 2
	 * the name and 3 the address. Row i matches list position i, and DataOlustur replaces the
	 * whole array.
	 */
	public static String[][] dizigrup; 
		
	/**
	 * Names shown in the list, kept parallel to dizigrup by DataOlustur.
	 */
	private static String[] items=null;
	@Override
	public void onBackPressed() {
        finish();
    }
	private SpecialAdapter adapter;
	
	private ListView listView1;
	
	private DbAdapter db1; 
	private int txtSize;
	
	/**
	 * Set by the long-click listener and read later by the context menu actions, so they always
	 * refer to the last long-pressed row.
	 */
	private int intWebID = 0;
	private String strWebAdi = "";
	
	private MoPubInterstitial mInterstitial;
	private MoPubView moPubView;
	/**
	 * True only when an interstitial was created in onCreate; onDestroy checks it before
	 * destroying mInterstitial.
	 */
	private boolean tamsayfa = false;	
	/**
	 * Name of the preferences file that holds the launch counter.
	 */
	private String prefs_reklam = "reklam_cikis_AnaMenuPopUp";
	
	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.AnaMenu);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list1);
		// MoPub Banner Reklam Ekleme
		try{
			moPubView = (MoPubView) findViewById(R.id.reklam);
			moPubView.setAdUnitId("YOUR_MOPUB_BANNER_AD_UNIT_ID");
			moPubView.loadAd();
		}
		catch(Exception e){
			
		}
		// MoPub Tam Ekran Reklam
		tamsayfa = false;
		// The counter is read before set_girissay increments it. The getter defaults to 1 and the
		// setter starts from 0, so launches 1 and 2 both read 1, launch 6 reads 5 and shows the
		// ad, and launch 11 reads 10 and shows it again.
		if(get_girissayisi()%5==0){
			tamsayfa = true;
			try{
				mInterstitial = new MoPubInterstitial(this,"YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID");
				mInterstitial.setInterstitialAdListener(this);
				mInterstitial.load();
			}
			catch(Exception e){
			}
		}		
		set_girissay();
		
		try {
		// setStatusBarColor exists only from API 21, so the status bar colour is set only on those
		// versions.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.window_setStatusBarColor));
        }
		} catch (Exception e) {			
        }
		
		ActionBar actionbar = getSupportActionBar();
		actionbar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionbar.setDisplayHomeAsUpEnabled(true);
		actionbar.setBackgroundDrawable(getResources().getDrawable(R.drawable.ustzemin));
		actionbar.setTitle(pstrGelenKategoriAdi);

		// Read once here; getView applies it to every row.
		txtSize = Settings.getSize(Tab1_ListePopUp.this);
		
		db1 = new DbAdapter(this);

		listView1 = (ListView)findViewById(R.id.list);
		
		// The adapter is attached in onPostExecute, so the list stays empty until the background
		// pass ends.
		new arkaPlanIsleri().execute();

		listView1.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
			public void onCreateContextMenu(ContextMenu menu, View v,
					ContextMenu.ContextMenuInfo menuInfo) {
				menu.setHeaderTitle(strWebAdi);
				menu.add(Menu.NONE, CONTEXT_MENU_WEBURLEKLE, Menu.NONE, getString(R.string.menu_web));
				menu.add(Menu.NONE, CONTEXT_MENU_WEBURLSIL, Menu.NONE, getString(R.string.weburl_silme_mesaj));
				menu.add(Menu.NONE, CONTEXT_MENU_FAVEKLE, Menu.NONE, getString(R.string.favekle));
				menu.add(Menu.NONE, CONTEXT_MENU_CANCEL, Menu.NONE, getString(R.string.vazgec));
			}
		});

		// Returning false lets the list go on to open the context menu. So intWebID and strWebAdi
		// are set here before onCreateContextMenu reads strWebAdi for the header and the menu
		// actions read both.
		listView1.setOnItemLongClickListener(new ListView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				intWebID = 0;
				strWebAdi = "";
				
				// The label's tag is the entry id string that getView takes from
				// dizigrup[position][1]; parseInt throws if it is not numeric.
				String strID = (String) view.findViewById(R.id.label).getTag();
				intWebID = Integer.parseInt(strID);
				
				// Linear search by id; strWebAdi stays empty if no row matches.
				for (int j = 0; j < dizigrup.length; j++) {
					if (intWebID == Integer.parseInt(dizigrup[j][1])) {
						strWebAdi = dizigrup[j][2];
						break;
					}
				}
				return false;
			}
		});
		
		//listede tıklanan kaydın web adresini tarayıcıda açar
		listView1.setOnItemClickListener(new ListView.OnItemClickListener() { 
			public void onItemClick(AdapterView<?> a, View v, int position,
					long id) {
				
                // Same id tag as the long-click handler.
                String strID = (String) v.findViewById(R.id.label).getTag(); //tag name

				int intID = Integer.parseInt(strID);
				
                String WEBSITE_URL = "";  
                
                // The address is looked up in the full table by both group number and id, not in
                // dizigrup; if nothing matches, WEBSITE_URL stays empty and fails the prefix
                // check.
                for (int f = 0; f < Tab1_Liste.dizialtgrup.length; f++) {
					if ((Integer.parseInt(Tab1_Liste.dizialtgrup[f][0]) == pintGelenGrupNo) &&
							Integer.parseInt(Tab1_Liste.dizialtgrup[f][1]) == intID) {
						WEBSITE_URL = Tab1_Liste.dizialtgrup[f][3].trim();
						break;
					}
				}
				boolean blnKontrol = false;
				
				if(WEBSITE_URL.length() >= 7){
					if(WEBSITE_URL.substring(0, 7).equals("http://")){
						blnKontrol = true;
					}
					if(WEBSITE_URL.startsWith("https://")){
						blnKontrol = true;
					}					
				}
				
				if (blnKontrol == true){
					
					if(WEBSITE_URL.length() > 0){
						try {
							// ActivityNotFoundException, raised when no app can view the URI, is
							// turned into the same error toast.
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WEBSITE_URL)));
						} catch (IllegalStateException | ActivityNotFoundException ise) {
							Toast.makeText(Tab1_ListePopUp.this, getResources().getString(R.string.website_hata), Toast.LENGTH_LONG).show();
						}
					}
					else{
						Toast.makeText(Tab1_ListePopUp.this, getResources().getString(R.string.website_hata), Toast.LENGTH_LONG).show();		
					}					
				}
				else{
					Toast.makeText(Tab1_ListePopUp.this, getResources().getString(R.string.website_hata), Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	
	/**
	 * Builds the add-entry dialog. Save trims both fields and shows a toast, keeping the dialog
	 * open, if either is empty; otherwise it stores through Kaydet, hides the keyboard and closes
	 * the dialog.
	 */
	protected void Web_DialogOlustur(){

		final Dialog dialog = new Dialog(Tab1_ListePopUp.this);

		dialog.setContentView(R.layout.yenigiris);
		dialog.setTitle(getResources().getString(R.string.weburlbaslik) + "                          ");
		dialog.setCancelable(true);

		final EditText WebUrlAdi = (EditText) dialog.findViewById(R.id.kategoriadi);
		final EditText WebUrl = (EditText) dialog.findViewById(R.id.websiteadi);		
	    InputMethodManager inputMethodManager = (InputMethodManager)  WebUrlAdi.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	    // The keyboard is forced open here, so both the save and cancel paths hide it themselves
	    // before cancel().
	    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

		final Button Kaydet = (Button) dialog.findViewById(R.id.kaydetbutton);

		Kaydet.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {				
				
				final String strAd = WebUrlAdi.getText().toString().trim(); //Web sitesi adı gir
				final String strUrl = WebUrl.getText().toString().trim(); //url adı gir
				
				if(strAd.length()==0){
					Toast.makeText(Tab1_ListePopUp.this, getResources().getString(R.string.websitebosmesaj), Toast.LENGTH_LONG).show();
				}
				else if(strUrl.length()==0){				
					Toast.makeText(Tab1_ListePopUp.this, getResources().getString(R.string.websiteurlbosmesaj), Toast.LENGTH_LONG).show();
				}
				else{
					Kaydet(strAd,strUrl);
					InputMethodManager imm = (InputMethodManager)WebUrlAdi.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(WebUrlAdi.getWindowToken(), 0);
					dialog.cancel();
				}
			}
		});

		//CANCEL BUTTON
		final Button cancel = (Button) dialog.findViewById(R.id.vazgecbutton);
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager)WebUrlAdi.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(WebUrlAdi.getWindowToken(), 0);
				dialog.cancel();
			}
		});

		dialog.show();
	}
	
	/**
	 * Only doInBackground runs off the UI thread; the progress dialog and adapter binding run on
	 * it in onPreExecute and onPostExecute.
	 */
	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
		
		/**
		 * Created when the task object is constructed, so the task must be built on the UI thread
		 * while the activity is alive.
		 */
		private ProgressDialog dialog = new ProgressDialog(Tab1_ListePopUp.this);
		
		@Override
		protected void onPreExecute() {			
			dialog.setMessage(getResources().getString(R.string.hazirlama));
			dialog.show();
		}

		@Override
		protected void onPostExecute(final Void unused) {

			adapter = new SpecialAdapter(Tab1_ListePopUp.this, items);

			//Sonuçları Listelere Aktar
			listView1.setAdapter(adapter);
			dialog.dismiss();
		}
		@Override
		protected Void doInBackground(Void... params) {
			DataOlustur();
			return null;
		}
	}
	
	/**
	 * Two passes over the shared table: the first counts matching rows to size the arrays and the
	 * second copies them. For example, rows with group numbers 2, 3 and 2 and pintGelenGrupNo 2
	 * give arrays of length 2, filled from rows 0 and 2.
	 */
	private void DataOlustur(){
		int i = 0;
		int DiziBoyutu = 0;

		for (int j =0; j<Tab1_Liste.dizialtgrup.length;j++)
		{
			if (Integer.parseInt(Tab1_Liste.dizialtgrup[j][0])==pintGelenGrupNo)
			{
				DiziBoyutu++;
			}
		}
		
		//listView1  dizisinin belirlenmesi
		items =new String[DiziBoyutu];
		// Assigning new arrays leaves any existing adapter holding the old items array, which is
		// why each caller creates and sets a new SpecialAdapter afterwards.
		dizigrup = new String[DiziBoyutu][4];
		for (int f = 0; f < Tab1_Liste.dizialtgrup.length ;f++)
		{
			if (Integer.parseInt(Tab1_Liste.dizialtgrup[f][0])==pintGelenGrupNo)	{
				items[i]=Tab1_Liste.dizialtgrup[f][2];
				dizigrup[i][0] = String.valueOf(pintGelenGrupNo);
				dizigrup[i][1] = Tab1_Liste.dizialtgrup[f][1];
				dizigrup[i][2] = Tab1_Liste.dizialtgrup[f][2];
				dizigrup[i][3] = Tab1_Liste.dizialtgrup[f][3];
				i = i + 1 ; 
			}		
		}
	}

	/**
	 * Writes the entry with DbAdapter.createAltGrup, calls showAllAltGrup(0) and then rebuilds the
	 * arrays and the adapter; each database step opens and closes the adapter, all on the UI
	 * thread.
	 */
	private void Kaydet(String strAd,String strUrl) {
		//KAYIT 
		db1.open();
		db1.createAltGrup(pintGelenGrupNo,1,strAd,strUrl);
		db1.close();
		
		db1.open();
		db1.showAllAltGrup(0);
		db1.close();

		//Tüm adresler bir dizi içerisine alındı...
		DataOlustur();

		// adapter a veriyoruz
		adapter = new SpecialAdapter(Tab1_ListePopUp.this, items);

		//Değerleri listView1 göster
		listView1.setAdapter(adapter);		
	}
	
	/**
	 * Finds the address of the long-pressed row and adds it to favourites under strWebAdi, unless
	 * AltGrupURLKontrol returns the same address, in which case only a toast is shown.
	 */
	private void FavoriKaydet() {
		Log.d("Sonuç","Fav_kaydet");
		
        String WEBSITE_URL = "";  
        
		// intWebID comes from the last long-pressed row, so this adds the row whose context menu
		// was opened.
		for (int f = 0; f < Tab1_Liste.dizialtgrup.length; f++) {
			if ((Integer.parseInt(Tab1_Liste.dizialtgrup[f][0]) == pintGelenGrupNo) &&
			Integer.parseInt(Tab1_Liste.dizialtgrup[f][1]) == intWebID) {
				WEBSITE_URL = Tab1_Liste.dizialtgrup[f][3].trim();
				break;
			}
		}

		db1.open();
		String StrURL = db1.AltGrupURLKontrol(WEBSITE_URL);
		db1.close();

		// Eğer favori daha önce eklendi ise...
		if (StrURL.equals(WEBSITE_URL))
		{
			Toast.makeText(this, "Web URL " + WEBSITE_URL + " " + getResources().getString(R.string.faveklemesaj1), Toast.LENGTH_LONG).show();
		}
		else
		{
			db1.open();
			db1.createFav(1,1,strWebAdi,WEBSITE_URL);
			db1.close();
			// Set only after a new favourite is written; the duplicate branch leaves it unchanged.
			Tab2_Favoriler.pblnDegisti = true;

			Toast.makeText(this, getResources().getString(R.string.faveklemesaj) , Toast.LENGTH_LONG).show();
		}	
	}

	
    /** the custom adapter class */
    private class SpecialAdapter extends BaseAdapter{
        
        private LayoutInflater mInflater;
        /**
         * The array passed in at construction, read but not copied.
         */
        private String[] data;

        public SpecialAdapter(Context context, String[] items){
             mInflater = LayoutInflater.from(context);
             this.data = items;
        }

        /** return the number of items in the List */
        public int getCount() {
             return data.length;
        }

        /** return the position as the item */
        public Object getItem(int position) { 
             return position; 
        }

        /** will return the id of the views position */
        public long getItemId(int position) {
             return position;
        }

        /** return the view to be displayed on the screen */
        public View getView(int position, View convertView, ViewGroup parent) {
             // Reuses the row view and its ViewHolder when possible, then sets size, name and id
             // tag. This relies on items and dizigrup having the same order and length.
             ViewHolder holder;              
             if (convertView == null) {
                  //inflate a new list item view and pass it into a view holder
                  convertView = mInflater.inflate(R.layout.listviewgoruntu, null);                      
                  holder = new ViewHolder();
                  holder.text = (TextView)convertView.findViewById(R.id.label);
                  convertView.setTag(holder);
             }
             else {                 
                  //return the convertView because we can reuse it
                  holder = (ViewHolder) convertView.getTag();                  
             }
             //display the text 
             holder.text.setTextSize(txtSize);             
             
             holder.text.setText(data[position]);
             
             // The click, long-click and menu handlers read this id back from the label tag.
             holder.text.setTag(String.valueOf(dizigrup[position][1]));			
			
		    //Sıra ve Resimlerin Gizlenmesi
		    ImageView image = (ImageView)convertView.findViewById(R.id.icon);
		    // INVISIBLE hides the icon but keeps the space it takes in the row layout.
		    image.setVisibility(View.INVISIBLE);
			
		    return convertView;
        }           
    }

    /**
     * Caches the label so reused rows skip findViewById for it.
     */
    static class ViewHolder {
         TextView text;
    }	
	
	@Override
	public boolean onContextItemSelected(MenuItem menuItem)
	{		
		// Every case except the default reports the item as handled.
		boolean isHandled = true; 
		
        switch(menuItem.getItemId()){
        	case CONTEXT_MENU_WEBURLEKLE: {
        		removeDialog(1);
        		Web_DialogOlustur();
        		break;
        	}
        	case CONTEXT_MENU_WEBURLSIL: {
        		// Passes the values stored by the last long press; Sil's parameters use the same
        		// names as these fields.
        		Sil(intWebID, strWebAdi);
        		break;
        	}
        	case CONTEXT_MENU_FAVEKLE: {
                FavoriKaydet();
        		break;
        	}        	
            default: {
                isHandled = super.onContextItemSelected(menuItem);
                break;
            }
        }         
        return isHandled;
    }
	
	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
	
	switch ( item.getItemId() ) {
	// The action bar up button closes the activity, the same as back.
	case android.R.id.home:
	finish();
	return true;
	default:
	return super.onOptionsItemSelected(item);
	}
	
	}
	
	/**
	 * Asks for confirmation in a dialog that can't be dismissed without a choice. Yes deletes by
	 * group number and id, calls showAllAltGrup(0) and rebuilds the list; No does nothing.
	 */
	private void Sil(final int intWebID, final String strWebAdi) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setIcon(R.drawable.sil);
		alert.setTitle(getResources().getString(R.string.weburl_silme_mesaj));
		alert.setMessage("(" + strWebAdi + getResources().getString(R.string.weburl_silme_mesaj1));
		alert.setCancelable(false);		
		alert.setPositiveButton(getResources().getString(R.string.evet), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				
				db1.open();
				db1.deleteAltGrup(pintGelenGrupNo,intWebID); //secilen grup adresi silindi...
				db1.close();
				
				db1.open();
				db1.showAllAltGrup(0);
				db1.close();
				
				//Tüm adresler bir dizi içerisine alındı...
				DataOlustur();
				
				// adapter a veriyoruz
				adapter = new SpecialAdapter(Tab1_ListePopUp.this, items);

				listView1.setAdapter(adapter);					
			}
		});	    
		alert.setNegativeButton(getResources().getString(R.string.hayir),new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
		    }
		});
		alert.show();
	}


	/** Called when leaving the activity */
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// mInterstitial exists only when tamsayfa is true.
		if(tamsayfa == true){
			mInterstitial.destroy();
		}
		moPubView.destroy();
	}
	
	@Override
	public void onInterstitialClicked(MoPubInterstitial mpi) {
	}

	@Override
	public void onInterstitialDismissed(MoPubInterstitial mpi) {
	}

	@Override
	public void onInterstitialFailed(MoPubInterstitial mpi, MoPubErrorCode mpec) {
	}

	@Override
	public void onInterstitialLoaded(MoPubInterstitial interstitial) {
		// The ad is shown as soon as it finishes loading.
		if (interstitial.isReady()){
			mInterstitial.show();
		}
	}

	@Override
	public void onInterstitialShown(MoPubInterstitial mpi) {
	}
	
	private long get_girissayisi(){
		SharedPreferences mSharedPrefs = getSharedPreferences(prefs_reklam, Context.MODE_PRIVATE);
		// Defaults to 1 when the key has never been written.
		return mSharedPrefs.getLong("giris_say", 1);
	}
	
	private void set_girissay(){
		SharedPreferences mSharedPrefs = getSharedPreferences(prefs_reklam, Context.MODE_PRIVATE);
		// Defaults to 0 here, unlike the getter, so the first stored value is 1.
		long lngmevcutgirissay = mSharedPrefs.getLong("giris_say", 0);
		lngmevcutgirissay += 1;
		SharedPreferences.Editor mPrefsEditor = mSharedPrefs.edit();
		mPrefsEditor.putLong("giris_say", lngmevcutgirissay);
		// commit() writes synchronously, so the new count is saved before onCreate goes on.
		mPrefsEditor.commit();
	}
	
}
