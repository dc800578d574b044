/*
 * Keeps KuranAyet records in a local SQLite table, with the six fields of the entity stored as
 * text columns beside an autoincrement _id. kayitEkle inserts one record, guncelle rewrites the
 * row matching the entity's id, tumKayitlar reads all rows back sorted through getCursor, and sil
 * removes one row or all rows. Each public method opens and closes its own connection, so no
 * connection stays open between calls.
 */
package com.renviren.namazvakitleri.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renviren.namazvakitleri.entity.json.KuranAyet;

import java.util.ArrayList;
import java.util.List;

public class KuranYerimleriDB extends SQLiteOpenHelper {
    private static KuranYerimleriDB uniqueInstance = null;
    private static final String VERITABANI_ISMI = "kuran_yerimleri";
    private static final String TABLO_ISMI = "tablo";
    private static final int VERITABANI_VERSION = 1;
    private static final String ID = "_id";
    private static final String SURE_ADI = "sure_adi";
    private static final String SAYFA_NO = "sayfa_no";
    private static final String SIRA_NO = "sira_no";
    private static final String CUZ_NO = "cuz_no";
    private static final String SURE_NO = "sure_no";
    private static final String AYET_NO = "ayet_no";

    /**
     * Each call builds a new helper and replaces the static field, so callers get distinct objects
     * that all open the same "kuran_yerimleri" file.
     */
    public static KuranYerimleriDB getInstance(Context context) {
        uniqueInstance = new KuranYerimleriDB(context);
        return uniqueInstance;
    }

    private KuranYerimleriDB(Context context) {
        super(context, VERITABANI_ISMI, null, VERITABANI_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All six data columns are declared TEXT, so sorting compares them as strings: "10" sorts
        // before "9".
        String createSql = "CREATE TABLE " + TABLO_ISMI + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + SURE_ADI + " TEXT, "
                + SAYFA_NO + " TEXT, "
                + SIRA_NO + " TEXT, "
                + CUZ_NO + " TEXT, "
                + SURE_NO + " TEXT, "
                + AYET_NO + " TEXT); ";
        db.execSQL(createSql);
    }

    /**
     * Any version bump drops the table and recreates it empty, so every saved record is lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLO_ISMI);
        onCreate(db);
    }

    /**
     * The id held by kuranAyet is not written. SQLite assigns a fresh _id, which is returned, or
     * -1 if the insert fails.
     */
    public long kayitEkle(KuranAyet kuranAyet) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(SURE_ADI, kuranAyet.getSure_adi());
        cv.put(SAYFA_NO, kuranAyet.getSayfa());
        cv.put(SIRA_NO, kuranAyet.getSira());
        cv.put(CUZ_NO, kuranAyet.getCuz());
        cv.put(SURE_NO, kuranAyet.getSureno());
        cv.put(AYET_NO, kuranAyet.getAyetno());

        long kayitID = sqLiteDatabase.insert(TABLO_ISMI, null, cv);
        sqLiteDatabase.close();
        return kayitID;
    }

    public List<KuranAyet> tumKayitlar() {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // Sort choice 3 orders rows by sure_adi ascending as text, so names come back in SQLite's
        // default string order. Rows with equal names keep no fixed order.
        Cursor cursor = getCursor(3, true,sqLiteDatabase, new String[]{SURE_ADI, SAYFA_NO, SIRA_NO, CUZ_NO, SURE_NO, AYET_NO, ID});

        int sure_adiIndex = cursor.getColumnIndex(SURE_ADI);
        int sayfa_noIndex = cursor.getColumnIndex(SAYFA_NO);
        int sira_noIndex = cursor.getColumnIndex(SIRA_NO);
        int cuz_noIndex = cursor.getColumnIndex(CUZ_NO);
        int sure_noIndex = cursor.getColumnIndex(SURE_NO);
        int ayet_noIndex = cursor.getColumnIndex(AYET_NO);
        int id_noIndex = cursor.getColumnIndex(ID);

        List<KuranAyet> hadisList = new ArrayList<>();

        // An empty table gives an empty list, because moveToFirst fails and isAfterLast is true at
        // once.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext())
        {
            String sure_adi = cursor.getString(sure_adiIndex);
            String sayfa = cursor.getString(sayfa_noIndex);
            String sira = cursor.getString(sira_noIndex);
            String cuz = cursor.getString(cuz_noIndex);
            String sureno = cursor.getString(sure_noIndex);
            String ayetno = cursor.getString(ayet_noIndex);
            int id = cursor.getInt(id_noIndex);
            KuranAyet dua_ = new KuranAyet(id,sure_adi,sayfa,sira,cuz,sureno,ayetno);
            hadisList.add(dua_);
        }
        cursor.close();
        sqLiteDatabase.close();

        return hadisList;
    }

    /**
     * Selects the ORDER BY column from siraNU: 1 sorts by _id, 2 by sira_no and 3 by sure_adi. Any
     * other number leaves the cursor null. Because sira_no is TEXT, choice 2 places "12" before
     * "3".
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
                cursor = sqLiteDatabase.query(TABLO_ISMI, sutunlar, null, null, null, null, SIRA_NO + siralama);
                break;
            case 3:
                cursor = sqLiteDatabase.query(TABLO_ISMI, sutunlar, null, null, null, null, SURE_ADI + siralama);
                break;
        }
        return cursor;
    }

    /**
     * Deletes only the row whose _id equals id. If no row matches, nothing is removed.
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

    /**
     * Overwrites all six columns of the row whose _id equals kuranAyet.getId(). The returned value
     * is the number of rows changed, not a row id, so 0 means no row had that id and nothing was
     * inserted.
     */
    public long guncelle(KuranAyet kuranAyet) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(SURE_ADI, kuranAyet.getSure_adi());
        cv.put(SAYFA_NO, kuranAyet.getSayfa());
        cv.put(SIRA_NO, kuranAyet.getSira());
        cv.put(CUZ_NO, kuranAyet.getCuz());
        cv.put(SURE_NO, kuranAyet.getSureno());
        cv.put(AYET_NO, kuranAyet.getAyetno());

        long kayitID = sqLiteDatabase.update(TABLO_ISMI, cv, ID + "=" + kuranAyet.getId(), null);
        sqLiteDatabase.close();
        return kayitID;
    }
}
