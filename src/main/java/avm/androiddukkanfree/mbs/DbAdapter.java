/*
 * Keeps categories, their sites and favourites in three SQLite tables, which DatabaseHelper
 * creates the first time getWritableDatabase runs in open(). open() must come before any other
 * call because every method uses db. Most reads go through read(), which copies each row into a
 * String array and closes the cursor; showAllAltFav instead returns a live cursor that is only
 * valid while the adapter is open. Deleting a category also removes its sites, but not the
 * favourites that carry its number.
 */
package avm.androiddukkanfree.mbs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: categories (grup), their sites (altgrup) and favourites (fav). Callers open
 * it, make one call and close it again. showAllGrup and showAllAltGrup fill Tab1_Liste.dizigrup
 * and Tab1_Liste.dizialtgrup instead of returning the rows.
 */
public class DbAdapter {

	private static final String DATABASE_NAME = "mbs.db";
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE_GRUP = "grup", TABLE_ALTGRUP = "altgrup", TABLE_FAV = "fav";
	/**
	 * sirano is written for every site and favourite, but no query here reads it or sorts by it;
	 * every list is ordered by _id.
	 */
	private static final String KEY_ID = "_id", KEY_GRUPNO = "grupno", KEY_SIRANO = "sirano",
			KEY_AD = "ad", KEY_URL = "url";

	private final Context context;
	private DatabaseHelper dbHelper;
	private SQLiteDatabase db;

	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// IF NOT EXISTS: both tabs may open the new database at the same time on first start.
			db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_GRUP + " (" + KEY_ID
					+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_AD + " TEXT NOT NULL)");
			// Sites and favourites share one column layout, so one loop creates both tables, and
			// values() fills rows for either.
			for (String table : new String[] { TABLE_ALTGRUP, TABLE_FAV }) {
				db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + KEY_ID
						+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_GRUPNO + " INTEGER, " + KEY_SIRANO
						+ " INTEGER, " + KEY_AD + " TEXT NOT NULL, " + KEY_URL + " TEXT NOT NULL)");
			}
		}

		/**
		 * Empty, so raising DATABASE_VERSION leaves existing tables untouched; onCreate's schema
		 * only ever reaches a database that did not exist yet.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public DbAdapter(Context ctx) {
		context = ctx;
	}

	/**
	 * Each call builds a new helper and returns this, so a caller can chain open() straight into a
	 * query.
	 */
	public DbAdapter open() {
		dbHelper = new DatabaseHelper(context);
		db = dbHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		dbHelper.close();
	}

	public long createGrup(String strAd) {
		ContentValues values = new ContentValues();
		values.put(KEY_AD, strAd);
		// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
		return db.insert(TABLE_GRUP, null, values);
	}

	/**
	 * True once any category was created, even when all have been deleted since: AUTOINCREMENT
	 * keeps its counter in sqlite_sequence, so the ids 1 to 14 that seeding expects are used up.
	 */
	public boolean GrupKontrol() {
		return DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM sqlite_sequence WHERE name = ?",
				new String[] { TABLE_GRUP }) > 0;
	}

	/**
	 * Fills Tab1_Liste.dizigrup in id order: [0] = id, [1] = name. The argument is always 0 in
	 * the callers and selects nothing.
	 */
	public void showAllGrup(int intSecim) {
		// Because rows are sorted by _id, list position follows creation order: the 14 seeded
		// categories fill positions 0 to 13, and a new one (id 15) lands at position 14.
		Tab1_Liste.dizigrup = read(db.query(TABLE_GRUP, new String[] { KEY_ID, KEY_AD }, null, null,
				null, null, KEY_ID));
	}

	public void deleteGrup(int intGrupNo) {
		// One argument array serves both deletes: the category's sites go first, then the category
		// row. No transaction joins the two.
		String[] args = new String[] { String.valueOf(intGrupNo) };
		db.delete(TABLE_ALTGRUP, KEY_GRUPNO + " = ?", args);
		db.delete(TABLE_GRUP, KEY_ID + " = ?", args);
	}

	public long createAltGrup(int intGrupNo, int intSiraNo, String strAd, String strUrl) {
		return db.insert(TABLE_ALTGRUP, null, values(intGrupNo, intSiraNo, strAd, strUrl));
	}

	/**
	 * Fills Tab1_Liste.dizialtgrup in id order: [0] = category id, [1] = the site's own id,
	 * [2] = name, [3] = URL. The argument is always 0 in the callers and selects nothing.
	 */
	public void showAllAltGrup(int intSecim) {
		Tab1_Liste.dizialtgrup = read(db.query(TABLE_ALTGRUP,
				new String[] { KEY_GRUPNO, KEY_ID, KEY_AD, KEY_URL }, null, null, null, null, KEY_ID));
	}

	public void deleteAltGrup(int intGrupNo, int intId) {
		// A site's _id is already unique, so the grupno condition only narrows it: a mismatched
		// pair deletes nothing.
		db.delete(TABLE_ALTGRUP, KEY_GRUPNO + " = ? AND " + KEY_ID + " = ?",
				new String[] { String.valueOf(intGrupNo), String.valueOf(intId) });
	}

	public long createFav(int intGrupNo, int intSiraNo, String strAd, String strUrl) {
		return db.insert(TABLE_FAV, null, values(intGrupNo, intSiraNo, strAd, strUrl));
	}

	/**
	 * All favourites with the columns _id, category number, name, URL. The database must stay
	 * open until the cursor has been read. The argument is always 0 in the callers.
	 */
	public Cursor showAllAltFav(int intSecim) {
		return db.query(TABLE_FAV, new String[] { KEY_ID, KEY_GRUPNO, KEY_AD, KEY_URL }, null, null,
				null, null, KEY_ID);
	}

	/**
	 * Deletes the favourite with this _id; the first argument is not used.
	 */
	public void deleteFav(int intGrupNo, int intId) {
		db.delete(TABLE_FAV, KEY_ID + " = ?", new String[] { String.valueOf(intId) });
	}

	/**
	 * The URL when a favourite has it, else "".
	 */
	public String AltGrupURLKontrol(String strUrl) {
		Cursor c = db.query(TABLE_FAV, new String[] { KEY_URL }, KEY_URL + " = ?",
				new String[] { strUrl }, null, null, null);
		try {
			return c.moveToFirst() ? c.getString(0) : "";
		} finally {
			c.close();
		}
	}

	private static ContentValues values(int intGrupNo, int intSiraNo, String strAd, String strUrl) {
		ContentValues values = new ContentValues();
		values.put(KEY_GRUPNO, intGrupNo);
		values.put(KEY_SIRANO, intSiraNo);
		values.put(KEY_AD, strAd);
		values.put(KEY_URL, strUrl);
		return values;
	}

	/**
	 * Every row of the cursor as strings, then closes it.
	 */
	private static String[][] read(Cursor c) {
		try {
			// The array is sized from the row count up front, so an empty table yields a
			// zero-length array and never null. Integer columns come back as text, for example
			// grupno 2 as "2".
			String[][] rows = new String[c.getCount()][c.getColumnCount()];
			// The cursor starts before the first row, so the first moveToNext lands on row 0 and
			// matches i = 0.
			for (int i = 0; c.moveToNext(); i++) {
				for (int j = 0; j < rows[i].length; j++) {
					rows[i][j] = c.getString(j);
				}
			}
			return rows;
		} finally {
			c.close();
		}
	}
}
