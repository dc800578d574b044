/*
 * Stores Kaza records in a local SQLite table of an integer prayer code and a date string.
 * kayitEkle writes one record. tumKayitlar reads them all back, ordered through getCursor, and
 * turns each code into a HangiNamaz. The two sil overloads delete one row by _id or every row.
 * Each public method opens its own connection and closes it before returning.
 */
package com.renviren.namazvakitleri.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renviren.namazvakitleri.entity.Kaza;
import com.renviren.namazvakitleri.enums.HangiNamaz;

import java.util.ArrayList;
import java.util.List;

public class Database extends SQLiteOpenHelper {
    private static Database uniqueInstance = null;
    private static final String VERITABANI_ISMI = "kazalar";
    private static final String TABLO_ISMI = "tablo";
    private static final int VERITABANI_VERSION = 1;
    private static final String ID = "_id";
    private static final String KAZA_COLUMN = "kaza";
    private static final String DATE_COLUMN = "date";

    /**
     * Each call builds a new helper and replaces the static field, so two calls return different
     * objects that still open the same "kazalar" database file.
     */
    public static Database getInstance(Context context) {
        uniqueInstance = new Database(context);
        return uniqueInstance;
    }

    private Database(Context context) {
        super(context, VERITABANI_ISMI, null, VERITABANI_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createSql = "CREATE TABLE " + TABLO_ISMI + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KAZA_COLUMN + " INTEGER, "
                + DATE_COLUMN + " TEXT); ";
        db.execSQL(createSql);
    }

    /**
     * Raising VERITABANI_VERSION drops the table and rebuilds it empty, so every stored record is
     * lost on upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLO_ISMI);
        onCreate(db);
    }

    public long kayitEkle(Kaza kaza) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues cv = new ContentValues();

        // The integer from getValue is what tumKayitlar maps back through its 1 to 6 switch, so
        // the enum values and that switch must stay in step.
        cv.put(KAZA_COLUMN, kaza.getHangiNamaz().getValue());
        cv.put(DATE_COLUMN, kaza.getDate());
        // insert returns the new _id, or -1 when the row could not be written.
        long kayitID = sqLiteDatabase.insert(TABLO_ISMI, null, cv);
        sqLiteDatabase.close();
        return kayitID;
    }

    public List<Kaza> tumKayitlar() {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // Sort choice 2 orders rows by prayer code ascending, so stored codes 3, 1, 2 come back as
        // 1, 2, 3. Rows with the same code have no fixed order among themselves.
        Cursor cursor = getCursor(2, true, sqLiteDatabase, new String[]{KAZA_COLUMN, DATE_COLUMN, ID});

        int kazaIndex = cursor.getColumnIndex(KAZA_COLUMN);
        int dateIndex = cursor.getColumnIndex(DATE_COLUMN);
        int idIndex = cursor.getColumnIndex(ID);

        List<Kaza> kazaList = new ArrayList<>();

        // On an empty table moveToFirst fails and isAfterLast is already true, so the loop body
        // never runs and an empty list is returned.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext())
        {
            // A stored code outside 1 to 6 matches no case and keeps this SABAH_NAMAZI default.
            HangiNamaz kaza = HangiNamaz.SABAH_NAMAZI;
            switch (cursor.getInt(kazaIndex))
            {
                case 1: kaza = HangiNamaz.SABAH_NAMAZI;break;
                case 2: kaza = HangiNamaz.OGLE_NAMAZI;break;
                case 3: kaza = HangiNamaz.IKINDI_NAMAZI;break;
                case 4: kaza = HangiNamaz.AKSAM_NAMAZI;break;
                case 5: kaza = HangiNamaz.YATSI_NAMAZI;break;
                case 6: kaza = HangiNamaz.VITR_NAMAZI;break;
            }
            String date = cursor.getString(dateIndex);
            int id = cursor.getInt(idIndex);
            Kaza kazaO = new Kaza(id,kaza,date);
            kazaList.add(kazaO);
        }
        cursor.close();
        sqLiteDatabase.close();

        return kazaList;
    }

    /**
     * Picks the ORDER BY column from siraNU: 1 sorts by _id, 2 by prayer code and 3 by the date
     * text, which sorts as a string rather than as a date. Any other number leaves the cursor
     * null. Adan_Zye true sorts ascending and false sorts descending.
     */
    private Cursor getCursor(int siraNU, boolean Adan_Zye, SQLiteDatabase sqLiteDatabase, String[] sutunlar) {
        Cursor cursor = null;
        String siralama = " asc";
        if (!Adan_Zye)
            siralama = " desc";

        switch (siraNU) {
            case 1:
                cursor = sqLiteDatabase.query(TABLO_ISMI, sutunlar, null, null, null, null, ID + siralama);
                break;
            case 2:
                cursor = sqLiteDatabase.query(TABLO_ISMI, sutunlar, null, null, null, null, KAZA_COLUMN + siralama);
                break;
            case 3:
                cursor = sqLiteDatabase.query(TABLO_ISMI, sutunlar, null, null, null, null, DATE_COLUMN + siralama);
                break;
        }
        return cursor;
    }

    /**
     * Deletes only the row whose _id equals id. An id with no matching row deletes nothing.
     */
    public void sil(long id) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        sqLiteDatabase.delete(TABLO_ISMI, ID + "=" + id, null);
        sqLiteDatabase.close();
    }

    public void sil() {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        sqLiteDatabase.delete(TABLO_ISMI, null, null);
        sqLiteDatabase.close();
    }
}
