/*
 * Process-wide helper bound to the first Context it is given. It offers resource lookups, a
 * connectivity check, reading a stream into text, and small conversions between ints, booleans,
 * padded strings and language codes. A static Gson instance backs log, which prints any object as
 * JSON at error level.
 */
package com.renviren.namazvakitleri.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Utility {

    private static Utility uniqueInstance;
    private Context context;
    private static final Gson gson = new Gson();

    /**
     * Creates the single instance lazily; later calls return it and ignore their own context, so
     * every lookup uses the first context passed in.
     */
    public static Utility getInstance(Context context) {
        if (uniqueInstance == null) {
            uniqueInstance = new Utility(context);
        }
        return uniqueInstance;
    }

    /* Verilen nesne JSON olarak loglanır. */
    public static void log(Object data) {
        Log.e("USER LOG", gson.toJson(data));
    }

    private Utility(Context context) {
        this.context = context;
    }

    /* İnternet bağlantısını kontrol edilir. */
    public boolean internetErisimi() {
        // Returns true only when an active network exists and is both available and connected;
        // with no active network the result is false.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isAvailable() &&
                cm.getActiveNetworkInfo().isConnected()) {
            return true;
        }
        return false;
    }

    public String getString(int key) {
        return context.getResources().getString(key);
    }

    public Drawable getImage(int value) {
        return context.getResources().getDrawable(value);
    }

    public int getColor(int color) {
        return context.getResources().getColor(color);
    }

    /* Kaynaklardan string dizisi çekilir. */
    public String[] getStringArray(int array_name) {
        return context.getResources().getStringArray(array_name);
    }

    /* JSON dosyasından data string çekilir. */
    public String convertJsonData(InputStream inputStream) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            return sb.toString();
        } catch (FileNotFoundException e) {
            Log.e("jsonFile", "file not found");
        } catch (IOException e) {
            Log.e("jsonFile", "ioerror");
        }
        return null;
    }

    /* Dil durumuna göre dil ayarları geri döndürülür. */
    public String getLanguageCod(String cod) {
        switch (cod) {
            case "Türkçe":
                return "tr";
            case "English":
                return "en";
            default:
                return "en";
        }
    }

    /* Tek haneli sayının başına sıfır eklenir. */
    public String getIntDateConvertString(int datas) {
        String integertoString = String.valueOf(datas);
        return (integertoString.length() == 1) ? "0" + integertoString : integertoString;
    }

    public int getBooleanConvertInt(boolean datas) {
        return datas ? 1 : 0;
    }

    /**
     * Only 1 maps to true, and 0, 2 or -1 all give false; this matches getBooleanConvertInt, which
     * writes only 1 or 0.
     */
    public boolean getIntConvertBoolean(int datas) {
        return datas == 1;
    }
}
