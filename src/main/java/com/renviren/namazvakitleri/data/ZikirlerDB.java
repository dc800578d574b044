/*
 * Stores zikir records in one SQLite table and turns them back into Zikir objects. Each public
 * method opens the database through getWritableDatabase or getReadableDatabase, does one insert,
 * query, delete or update, then closes it again, so no connection is held between calls. Reads go
 * through tumKayitlar, which asks getCursor for rows sorted by name in ascending order and copies
 * each row into a Zikir. onCreate builds the table the first time the file is opened, and
 * onUpgrade replaces it whenever the version constant rises.
 */
package com.renviren.namazvakitleri.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renviren.namazvakitleri.entity.json.Zikir;

import java.util.ArrayList;
import java.util.List;

public class ZikirlerDB extends SQLiteOpenHelper{


    //DB bilgilerini belirliyoruz
    private static final String VERITABANI_ISMI = "zikirler";
    private static final String TABLO_ISMI = "tablo";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which drops the
     * table and builds it again.
     */
    private static final int VERITABANI_VERSION = 1;

    //veritabanı ogelerini belirliyoruz
    private static final String ID = "_id";
    private static final String ADI = "adi";
    private static final String TOPLAM_SAYI = "toplam_sayi";
    private static final String CURRENT_SAYI = "current_sayi";
    private static final String TUR = "tur";
    private static final String TURCKE_OKUNUSU ="turkce_okunusu";
    private static final String TURCKE_MEALI ="turkce_meali";
    private static final String ARAPCASI ="arapcasi";
    private static final String DATE ="date";



    private static ZikirlerDB uniqueInstance;

    public static ZikirlerDB getInstance(Context context) {
        return uniqueInstance = new ZikirlerDB(context);
    }



    private ZikirlerDB(Context context) {
        super(context, VERITABANI_ISMI, null, VERITABANI_VERSION);
    }

    //veritabanını ilk kez oluşturuyoruz
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The _id column is an autoincrementing key, so inserts never supply it and ids of deleted
        // rows are not reused. The date is kept as TEXT, so any ordering on it compares strings.
        String databaseOlustur = "CREATE TABLE " + TABLO_ISMI + " ("
                + ID +" INTEGER PRIMARY KEY AUTOINCREMENT, "
                + ADI + " TEXT, "
                + TOPLAM_SAYI + " INTEGER, "
                + CURRENT_SAYI + " INTEGER, "
                + TUR + " INTEGER, "
                + TURCKE_OKUNUSU + " TEXT, "
                + TURCKE_MEALI + " TEXT, "
                + ARAPCASI + " TEXT, "
                + DATE + " TEXT); ";
        sqLiteDatabase.execSQL(databaseOlustur);
    }

    //veritabanın versiyonunun artacağı durumda veritabanını güncelle
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int onceki_versiyon, int yeni_versiyon) {
        // Saved rows are not migrated: the table is dropped and rebuilt empty from the current
        // schema.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLO_ISMI );
        onCreate(sqLiteDatabase);
    }

    //yeni bir kayıd ekle
    public long kayitEkle(Zikir zikir) {

        SQLiteDatabase veritabani = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(ADI, zikir.getZikir_adi());
        contentValues.put(TOPLAM_SAYI, zikir.getZikir_sayisi());
        // A new record always starts with its counter at 0 and its type at 1, whatever the passed
        // Zikir holds for those fields.
        contentValues.put(CURRENT_SAYI, 0);
        contentValues.put(TUR, 1);
        contentValues.put(TURCKE_OKUNUSU, zikir.getTurkce_okunusu());
        contentValues.put(TURCKE_MEALI, zikir.getTurkce_meali());
        contentValues.put(ARAPCASI, zikir.getArapcasi());
        contentValues.put(DATE, zikir.getDate());

        // insert returns the new row id, or -1 if the row could not be written, and the caller
        // gets that value unchanged.
        long id = veritabani.insert(TABLO_ISMI, null, contentValues);
        veritabani.close();
        return id;

    }

    // tüm kayıtları getir
    public List<Zikir> tumKayitlar(){
        List<Zikir> zikirList;
        SQLiteDatabase veritabani = getReadableDatabase();
        // Sort mode 2 with true orders the rows by name, A to Z. The column array also decides
        // which columns getColumnIndex can find below.
        Cursor cursor = getCursor(2, true, veritabani, new String[]{ADI, TOPLAM_SAYI, CURRENT_SAYI,TUR ,TURCKE_OKUNUSU, TURCKE_MEALI, ARAPCASI, DATE, ID});

        int zikir_adi_NU = cursor.getColumnIndex(ADI);
        int toplam_tekrar_Sayisi_NU= cursor.getColumnIndex(TOPLAM_SAYI);
        int current_tekrar_Sayisi_NU= cursor.getColumnIndex(CURRENT_SAYI);
        int tür_NU= cursor.getColumnIndex(TUR);
        int tr_okunus_NU= cursor.getColumnIndex(TURCKE_OKUNUSU);
        int tr_meal_NU= cursor.getColumnIndex(TURCKE_MEALI);
        int arapca_NU= cursor.getColumnIndex(ARAPCASI);
        int tarih_NU= cursor.getColumnIndex(DATE);
        int id_NU = cursor.getColumnIndex(ID);

        zikirList = new ArrayList<>();

        // On an empty table, moveToFirst leaves the cursor after the last row, so the loop never
        // runs and an empty list is returned.
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            String zikir_adi = cursor.getString(zikir_adi_NU);
            int toplam_tekrar_Sayisi = cursor.getInt(toplam_tekrar_Sayisi_NU);
            int current_tekrar_Sayisi = cursor.getInt(current_tekrar_Sayisi_NU);
            int tur=cursor.getInt(tür_NU);
            String tr_okunusu=cursor.getString(tr_okunus_NU);
            String tr_meal=cursor.getString(tr_meal_NU);
            String arapca=cursor.getString(arapca_NU);
            String tarih=cursor.getString(tarih_NU);
            int id = cursor.getInt(id_NU);


            // The total count is read as an int but handed to Zikir as a string, so 33 becomes
            // "33".
            Zikir zikir = new Zikir(id, tarih, current_tekrar_Sayisi, tur, zikir_adi, String.valueOf(toplam_tekrar_Sayisi), tr_okunusu, tr_meal, arapca);
            zikirList.add(zikir);


            cursor.moveToNext();
        }

        // The cursor is closed before the database, so it is never left reading from a closed
        // connection.
        cursor.close();
        veritabani.close();
        return zikirList;
    }

    // siralama nasil olsun
    private Cursor getCursor(int siraNU, boolean Adan_Zye, SQLiteDatabase db, String[] sutunlar) {
        String sort;
        if (Adan_Zye) {
            sort = " asc";
        } else {
            sort = " desc";
        }

        Cursor c = null;

        switch (siraNU) {
            //id'ye göre
            case 1:
                c = db.query(TABLO_ISMI, sutunlar, null, null, null, null, ID + sort);
                break;
            //adına göre
            case 2:
                c = db.query(TABLO_ISMI, sutunlar, null, null, null, null, ADI + sort);
                break;
            //türkçe okunuşa göre
            case 3:
                c = db.query(TABLO_ISMI, sutunlar, null, null, null, null, TURCKE_OKUNUSU + sort);
        }

        return c;
    }

    //id si belirlenen kaydı sil
    public void sil(long id) {
        SQLiteDatabase veritabani = getWritableDatabase();
        // Removes the row whose _id equals the given value; if no row matches, nothing changes.
        veritabani.delete(TABLO_ISMI, ID + "=" + id, null);
        veritabani.close();
    }

    //tabloyu sıfırla-yeniden başlat
    public void sil() {
        SQLiteDatabase veritabani = getWritableDatabase();
        veritabani.delete(TABLO_ISMI, null, null);
        veritabani.close();
    }

    //kaydı güncelle
    public long guncelle(Zikir zikir) {
        SQLiteDatabase veritabani = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(ADI, zikir.getZikir_adi());
        contentValues.put(TOPLAM_SAYI, zikir.getZikir_sayisi());
        contentValues.put(CURRENT_SAYI, zikir.getCurrent_sayi());
        contentValues.put(TUR, zikir.getTur());
        contentValues.put(TURCKE_OKUNUSU, zikir.getTurkce_okunusu());
        contentValues.put(TURCKE_MEALI, zikir.getTurkce_meali());
        contentValues.put(ARAPCASI, zikir.getArapcasi());
        contentValues.put(DATE, zikir.getDate());
        // update returns the number of rows changed, not a row id: 0 when no row has that id and 1
        // when one does.
        long id = veritabani.update(TABLO_ISMI, contentValues, ID + "=" + zikir.getId(), null);
        veritabani.close();
        return id;
    }


}
