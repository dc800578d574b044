/*
 * Stores app settings as rows of key, integer value and string value in one SQLite table, through
 * Android's SQLiteOpenHelper. Callers write with one of the two duzenle overloads and read with
 * one of the two getSetting overloads. Both paths look the key up, insert a row through kayitEkle
 * when none exists, re-query, then update or read the rows found. Each public method opens the
 * database itself and closes it before returning, so no handle is held between calls. tumKayitlar
 * lists every row through getCursor, and the two sil overloads delete one row or all of them.
 */
package com.renviren.namazvakitleri.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.List;

public class SettingDB extends SQLiteOpenHelper {
    private static final String VERITABANI_ISMI = "ayarlar";
    private static final String TABLO_ISMI = "tablo";
    /**
     * Raising this number makes onUpgrade run, which drops and recreates the table and so discards
     * every stored setting.
     */
    private static final int VERITABANI_VERSION = 1;
    /**
     * Resolves to "_id", the row-id column name Android cursor adapters expect.
     */
    private static final String ID = BaseColumns._ID;
    private static final String KEY_COLUMN = "_key";
    private static final String VALUE_INT_COLUMN = "_value_int";
    private static final String VALUE_STR_COLUMN = "_value_str";

    /**
     * Returns a new helper on every call rather than a shared one; each instance opens the same
     * database file by name.
     */
    public static SettingDB getInstance(Context context) {
        return new SettingDB(context);
    }

    private SettingDB(Context context) {
        super(context, VERITABANI_ISMI, null, VERITABANI_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key column has no UNIQUE constraint, so the schema allows several rows with the same
        // key; AUTOINCREMENT keeps ids of deleted rows from being reused.
        db.execSQL("CREATE TABLE " + TABLO_ISMI + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_COLUMN + " TEXT, "
                + VALUE_INT_COLUMN + " INTEGER, "
                + VALUE_STR_COLUMN + " TEXT" + "); ");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLO_ISMI);
        onCreate(db);
    }

    /**
     * Inserts one row with both value columns taken from the given Setting, then closes the
     * database, so callers that go on querying must reopen it.
     */
    private void kayitEkle(Setting item) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues degerler = new ContentValues();
        degerler.put(KEY_COLUMN, item.getKey());
        degerler.put(VALUE_INT_COLUMN, item.getValue_int());
        degerler.put(VALUE_STR_COLUMN, item.getValue_str());
        database.insert(TABLO_ISMI, null, degerler);
        database.close();
    }

    /**
     * Stores a string value for the key, creating the row first if it is missing. Every row
     * matching the key is updated, and the integer column is set to 0, so a key holds either a
     * string or an integer: duzenle("k", 5) then duzenle("k", "a") leaves int 0 and string "a".
     */
    public void duzenle(String key, String newvalue) {
        SQLiteDatabase database = getWritableDatabase();
        String sql = "SELECT * FROM " + TABLO_ISMI + " WHERE " + KEY_COLUMN + " = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(key)});

        // An empty result means the key was never stored; after inserting, the lookup is repeated
        // so the update loop below finds the new row's id.
        if (cursor.getCount() == 0) {
            cursor.close();
            kayitEkle(new Setting(key, newvalue));

            // kayitEkle closed the helper's database, so a fresh handle is taken before the second
            // query.
            database.close();
            database = getReadableDatabase();
            cursor = database.rawQuery(sql, new String[]{String.valueOf(key)});
        }

        if (cursor.moveToFirst()) {
            do {
                ContentValues degerler = new ContentValues();
                // Putting the current id back keeps the row's primary key unchanged by the update.
                degerler.put(ID, cursor.getInt(cursor.getColumnIndex(ID)));
                degerler.put(KEY_COLUMN, key);
                degerler.put(VALUE_INT_COLUMN, 0);
                degerler.put(VALUE_STR_COLUMN, newvalue);

                database.update(TABLO_ISMI, degerler, ID + " = ?", new String[]{String.valueOf(cursor.getInt(cursor.getColumnIndex(ID)))});

            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
    }

    /**
     * Integer counterpart of the string overload: it sets the integer column and clears the string
     * column to "", so duzenle("k", "a") followed by duzenle("k", 7) leaves int 7 and string "".
     */
    public void duzenle(String key, int newvalue) {
        SQLiteDatabase database = getWritableDatabase();
        String sql = "SELECT * FROM " + TABLO_ISMI + " WHERE " + KEY_COLUMN + " = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(key)});

        if (cursor.getCount() == 0) {
            cursor.close();
            kayitEkle(new Setting(key, newvalue));

            database.close();
            database = getReadableDatabase();
            cursor = database.rawQuery(sql, new String[]{String.valueOf(key)});
        }

        if (cursor.moveToFirst()) {
            do {
                ContentValues degerler = new ContentValues();
                degerler.put(ID, cursor.getInt(cursor.getColumnIndex(ID)));
                degerler.put(KEY_COLUMN, key);
                degerler.put(VALUE_INT_COLUMN, newvalue);
                degerler.put(VALUE_STR_COLUMN, "");

                database.update(TABLO_ISMI, degerler, ID + " = ?", new String[]{String.valueOf(cursor.getInt(cursor.getColumnIndex(ID)))});

            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
    }

    /**
     * Reads the row for the key, first storing default_value as a new row if none exists. When
     * several rows share the key, the loop overwrites item on each one, so the last row in cursor
     * order is returned. The result is null only if the re-query still finds no row.
     */
    public Setting getSetting(String key, String default_value) {
        Setting item = null;
        SQLiteDatabase database = getReadableDatabase();
        String sql = "SELECT * FROM " + TABLO_ISMI + " WHERE " + KEY_COLUMN + " = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(key)});

        if (cursor.getCount() == 0) {
            cursor.close();
            kayitEkle(new Setting(key, default_value));

            database.close();
            database = getReadableDatabase();
            cursor = database.rawQuery(sql, new String[]{String.valueOf(key)});
        }

        if (cursor.moveToFirst()) {
            do {
                int indexKey = cursor.getColumnIndex(KEY_COLUMN);
                int indexValueInt = cursor.getColumnIndex(VALUE_INT_COLUMN);
                int indexValueStr = cursor.getColumnIndex(VALUE_STR_COLUMN);
                int indexId = cursor.getColumnIndex(ID);

                String _key = cursor.getString(indexKey);
                int _value_int = cursor.getInt(indexValueInt);
                String _value_str = cursor.getString(indexValueStr);
                int _id = cursor.getInt(indexId);

                item = new Setting(_id, _key, _value_int, _value_str);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return item;
    }

    /**
     * Same lookup as the string overload, but a missing key is seeded with an integer default.
     */
    public Setting getSetting(String key, int default_value) {
        Setting item = null;
        SQLiteDatabase database = getReadableDatabase();
        String sql = "SELECT * FROM " + TABLO_ISMI + " WHERE " + KEY_COLUMN + " = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(key)});

        if (cursor.getCount() == 0) {
            cursor.close();
            kayitEkle(new Setting(key, default_value));

            database.close();
            database = getReadableDatabase();
            cursor = database.rawQuery(sql, new String[]{String.valueOf(key)});
        }

        if (cursor.moveToFirst()) {
            do {
                int indexKey = cursor.getColumnIndex(KEY_COLUMN);
                int indexValueInt = cursor.getColumnIndex(VALUE_INT_COLUMN);
                int indexValueStr = cursor.getColumnIndex(VALUE_STR_COLUMN);
                int indexId = cursor.getColumnIndex(ID);

                String _key = cursor.getString(indexKey);
                int _value_int = cursor.getInt(indexValueInt);
                String _value_str = cursor.getString(indexValueStr);
                int _id = cursor.getInt(indexId);

                item = new Setting(_id, _key, _value_int, _value_str);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return item;
    }

    /**
     * Returns every stored row as a Setting, sorted by key in ascending order (getCursor case 2);
     * an empty table gives an empty list because the cursor is already after the last row.
     */
    public List<Setting> tumKayitlar() {
        SQLiteDatabase db = this.getReadableDatabase();
        String[] sutunlar = {KEY_COLUMN, VALUE_INT_COLUMN, VALUE_STR_COLUMN, ID};
        Cursor cursor = getCursor(2, true, db, sutunlar);

        int indexKey = cursor.getColumnIndex(KEY_COLUMN);
        int indexValueInt = cursor.getColumnIndex(VALUE_INT_COLUMN);
        int indexValueStr = cursor.getColumnIndex(VALUE_STR_COLUMN);
        int indexId = cursor.getColumnIndex(ID);
        ArrayList<Setting> list = new ArrayList<>();

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String key = cursor.getString(indexKey);
            int value_int = cursor.getInt(indexValueInt);
            String value_str = cursor.getString(indexValueStr);
            int id = cursor.getInt(indexId);

            list.add(new Setting(id, key, value_int, value_str));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Queries all rows ordered by the column chosen with siraNU: 1 id, 2 key, 3 integer value, 4
     * string value, ascending unless Adan_Zye is false. Any other siraNU leaves the cursor null.
     */
    private Cursor getCursor(int siraNU, boolean Adan_Zye, SQLiteDatabase db, String[] sutunlar) {
        Cursor cursor = null;
        String Sirala = " asc"; //varsayılan olarak küçükten büyüğe sıralanacak
        if (!Adan_Zye) {
            Sirala = " desc"; //büyükten küçüğe sıralanacak
        }
        switch (siraNU) {
            case 1: // id sırala.
                cursor = db.query(TABLO_ISMI, sutunlar, null, null, null, null, ID + Sirala);
                break;

            case 2: // key sırala.
                cursor = db.query(TABLO_ISMI, sutunlar, null, null, null, null, KEY_COLUMN + Sirala);
                break;

            case 3: // value_int sırala.
                cursor = db.query(TABLO_ISMI, sutunlar, null, null, null, null, VALUE_INT_COLUMN + Sirala);
                break;

            case 4: // VALUE STRING sırala.
                cursor = db.query(TABLO_ISMI, sutunlar, null, null, null, null, VALUE_STR_COLUMN + Sirala);
                break;
        }
        return cursor;
    }

    public void sil(long id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLO_ISMI, ID + "=" + id, null);
        db.close();
    }

    /**
     * Removes every row but keeps the table, so later getSetting calls seed their defaults again.
     */
    public void sil() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLO_ISMI, null, null);
        db.close();
    }
}
