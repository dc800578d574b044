/*
 * Keeps settings in one SQLite table where each row holds a text key, an integer value and a
 * string value, so one table serves both value types. duzenle writes a setting and getSetting
 * reads one, and both create the row first when the key is absent. getSetting seeds that new row
 * with the given default. tumKayitlar lists all rows sorted by key, and sil deletes one row by _id
 * or clears the table. Every public method opens and closes its own connection.
 */
package com.renviren.namazvakitleri.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renviren.namazvakitleri.BaseApp;
import com.renviren.namazvakitleri.entity.Setting;

import java.util.ArrayList;
import java.util.List;

public class SettingDB extends SQLiteOpenHelper {
    private static final String VERITABANI_ISMI = "ayarlar";
    private static final String TABLO_ISMI = "tablo";
    private static final int VERITABANI_VERSION = 1;
    private static final String ID = "_id";
    private static final String KEY_COLUMN = "_key";
    private static final String VALUE_INT_COLUMN = "_value_int";
    private static final String VALUE_STR_COLUMN = "_value_str";

    /**
     * Returns a new helper on every call. The no-argument form uses BaseApp.instance as its
     * context, so that field must already be set when it runs.
     */
    public static SettingDB getInstance(Context context) {
        return new SettingDB(context);
    }
    public static SettingDB getInstance() {
        return new SettingDB(BaseApp.instance);
    }

    private SettingDB(Context context) {
        super(context, VERITABANI_ISMI, null, VERITABANI_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key column has no UNIQUE constraint. One row per key holds only because duzenle and
        // getSetting insert just when no row with that key exists.
        String createSql = "CREATE TABLE " + TABLO_ISMI + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_COLUMN + " TEXT, "
                + VALUE_INT_COLUMN + " INTEGER, "
                + VALUE_STR_COLUMN + " TEXT); ";
        db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLO_ISMI);
        onCreate(db);
    }

    /**
     * Private insert used by duzenle and getSetting when a key is missing. It opens and closes its
     * own connection, and the callers open a connection again before querying the new row.
     */
    private void kayitEkle(Setting setting) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(KEY_COLUMN, setting.getKey());
        cv.put(VALUE_INT_COLUMN, setting.getValue_int());
        cv.put(VALUE_STR_COLUMN, setting.getValue_str());

        sqLiteDatabase.insert(TABLO_ISMI, null, cv);
        sqLiteDatabase.close();
    }

    public List<Setting> tumKayitlar() {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // Sort choice 2 orders rows by key ascending, and an empty table yields an empty list.
        Cursor cursor = getCursor(2, true, sqLiteDatabase, new String[]{KEY_COLUMN, VALUE_INT_COLUMN, VALUE_STR_COLUMN, ID});

        int key_ = cursor.getColumnIndex(KEY_COLUMN);
        int value_int_ = cursor.getColumnIndex(VALUE_INT_COLUMN);
        int value_str_ = cursor.getColumnIndex(VALUE_STR_COLUMN);
        int id = cursor.getColumnIndex(ID);
        List<Setting> settingList = new ArrayList<>();
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            String key_s = cursor.getString(key_);
            int value_int_s = cursor.getInt(value_int_);
            String value_str_s = cursor.getString(value_str_);
            int id_s = cursor.getInt(id);
            Setting setting = new Setting(id_s, key_s, value_int_s, value_str_s);
            settingList.add(setting);
        }
        cursor.close();
        sqLiteDatabase.close();

        return settingList;
    }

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
                cursor = sqLiteDatabase.query(TABLO_ISMI, sutunlar, null, null, null, null, KEY_COLUMN + siralama);
                break;
            case 3:
                cursor = sqLiteDatabase.query(TABLO_ISMI, sutunlar, null, null, null, null, VALUE_INT_COLUMN + siralama);
                break;
            case 4:
                cursor = sqLiteDatabase.query(TABLO_ISMI, sutunlar, null, null, null, null, VALUE_STR_COLUMN + siralama);
                break;
        }
        return cursor;
    }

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
     * Stores value_str under key. When the key is absent it first inserts a row and reads it back
     * to learn its _id. Every row with that key is then rewritten with the string value and
     * _value_int reset to 0. Example: duzenle("k", "v") on an empty table inserts a row for "k",
     * re-reads it, then sets _value_int 0 and _value_str "v".
     */
    public void duzenle(String key, String value_str) {
        SQLiteDatabase database = getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLO_ISMI + " WHERE " + KEY_COLUMN + " = ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(key)});
        if (cursor.getCount() == 0) {
            Setting setting = new Setting(key, value_str);
            kayitEkle(setting);
            cursor.close();
            database.close();
            // The query is repeated after the insert so the cursor now holds the new row. The old
            // cursor was empty, and without this step the update loop below would be skipped.
            database = getReadableDatabase();
            selectQuery = "SELECT * FROM " + TABLO_ISMI + " WHERE " + KEY_COLUMN + " = ?";
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(key)});
        }
        // Walks every row carrying this key. If duplicate rows exist, each one receives the same
        // value.
        if (cursor.moveToFirst()) {
            do {
                ContentValues values = new ContentValues();
                // The _id written back is the row's current _id, so the update changes key and
                // values without moving the row.
                values.put(ID, cursor.getInt(cursor.getColumnIndex(ID)));
                values.put(KEY_COLUMN, key);
                values.put(VALUE_INT_COLUMN, 0);
                values.put(VALUE_STR_COLUMN, value_str);
                database.update(TABLO_ISMI, values, ID + " = ?", new String[]{String.valueOf(cursor.getInt(cursor.getColumnIndex(ID)))});
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
    }

    /**
     * Integer counterpart of the string overload. It follows the same insert-then-update flow but
     * writes value_int and clears _value_str to an empty string.
     */
    public void duzenle(String key, int value_int) {
        SQLiteDatabase database = getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLO_ISMI + " WHERE " + KEY_COLUMN + " = ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(key)});
        if (cursor.getCount() == 0) {
            Setting setting = new Setting(key, value_int);
            kayitEkle(setting);
            cursor.close();
            database.close();
            database = getReadableDatabase();
            selectQuery = "SELECT * FROM " + TABLO_ISMI + " WHERE " + KEY_COLUMN + " = ?";
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(key)});
        }
        if (cursor.moveToFirst()) {
            do {
                ContentValues values = new ContentValues();
                values.put(ID, cursor.getInt(cursor.getColumnIndex(ID)));
                values.put(KEY_COLUMN, key);
                values.put(VALUE_INT_COLUMN, value_int);
                values.put(VALUE_STR_COLUMN, "");

                database.update(TABLO_ISMI, values, ID + " = ?", new String[]{String.valueOf(cursor.getInt(cursor.getColumnIndex(ID)))});
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
    }


    /**
     * Returns the row stored under key. If none exists, it first inserts a row built from
     * default_str, so a read can write to the table. When several rows share the key, the last one
     * the cursor visits is returned. The result is null only if the query after the insert still
     * finds no row.
     */
    public Setting getSetting(String key, String default_str) {
        SQLiteDatabase database = getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLO_ISMI + " WHERE " + KEY_COLUMN + " = ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(key)});
        if (cursor.getCount() == 0) {
            Setting setting = new Setting(key, default_str);
            kayitEkle(setting);
            cursor.close();
            database.close();
            database = getReadableDatabase();
            selectQuery = "SELECT * FROM " + TABLO_ISMI + " WHERE " + KEY_COLUMN + " = ?";
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(key)});
        }
        Setting setting = null;
        if (cursor.moveToFirst()) {
            do {
                int key_ = cursor.getColumnIndex(KEY_COLUMN);
                int value_int_ = cursor.getColumnIndex(VALUE_INT_COLUMN);
                int value_str_ = cursor.getColumnIndex(VALUE_STR_COLUMN);
                int id = cursor.getColumnIndex(ID);

                String key_s = cursor.getString(key_);
                int value_int_s = cursor.getInt(value_int_);
                String value_str_s = cursor.getString(value_str_);
                int id_s = cursor.getInt(id);
                // Each pass replaces setting, so with duplicate keys the last matching row wins.
                setting = new Setting(id_s, key_s, value_int_s, value_str_s);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return setting;
    }

    /**
     * Same flow as the string overload, but a missing key is seeded with a row built from
     * default_int. The returned Setting carries both stored columns, so the caller reads the
     * integer value from it.
     */
    public Setting getSetting(String key, int default_int) {
        SQLiteDatabase database = getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLO_ISMI + " WHERE " + KEY_COLUMN + " = ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(key)});
        if (cursor.getCount() == 0) {
            Setting setting = new Setting(key, default_int);
            kayitEkle(setting);
            cursor.close();
            database.close();
            database = getReadableDatabase();
            selectQuery = "SELECT * FROM " + TABLO_ISMI + " WHERE " + KEY_COLUMN + " = ?";
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(key)});
        }
        Setting setting = null;
        if (cursor.moveToFirst()) {
            do {
                int key_ = cursor.getColumnIndex(KEY_COLUMN);
                int value_int_ = cursor.getColumnIndex(VALUE_INT_COLUMN);
                int value_str_ = cursor.getColumnIndex(VALUE_STR_COLUMN);
                int id = cursor.getColumnIndex(ID);

                String key_s = cursor.getString(key_);
                int value_int_s = cursor.getInt(value_int_);
                String value_str_s = cursor.getString(value_str_);
                int id_s = cursor.getInt(id);
                setting = new Setting(id_s, key_s, value_int_s, value_str_s);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return setting;
    }
}
