/*
 * Holds application-wide static state shared between screens: prayer-time key names, loaded
 * content lists, the device address, the current country, city and town selection, and API setting
 * keys with their cached values. Every field is public and static and carries no synchronization,
 * so any class can read or overwrite it. The location screens write the selection fields while
 * matching and save them to SettingDB on confirm.
 */
package com.renviren.namazvakitleri.constants;

import android.location.Address;

import com.loqbase.analyticsdk.LocationEvent;
import com.renviren.namazvakitleri.entity.Vakit;
import com.renviren.namazvakitleri.entity.json.Ayet;
import com.renviren.namazvakitleri.entity.json.Hadis;
import com.renviren.namazvakitleri.entity.json.Ilmihal;
import com.renviren.namazvakitleri.entity.json.KizErkekIsim;

import org.json.JSONObject;

import java.util.List;

public class Constants {
    //Vakitlerin Anahtar Kelime Karşılıkları
    public static final String IMSAK = "imsak";
    public static final String GUNES = "gunes";
    public static final String OGLE = "ogle";
    public static final String IKINDI = "ikindi";
    public static final String AKSAM = "aksam";
    public static final String YATSI = "yatsi";

    //Uygulama Genelinde Kullanılan Listeler
    public static List<Vakit> vakitList;
    public static List<Ayet> ayetList;
    public static List<Hadis> hadisList;
    public static List<Ilmihal> ilmihalList;
    public static List<KizErkekIsim> kizErkekIsimList;

    //Konumdan Alınan Adres Bilgisi
    public static Address address = null;

    //Seçilen Lokasyon Bilgisi
    public static String selectedCountry;
    /**
     * Each name is paired with its Cod id. The location screens set both together and save all six
     * under SettingDB keys of the same names.
     */
    public static String selectedCountryCod;
    public static String selectedCity;
    public static String selectedCityCod;
    public static String selectedTown;
    public static String selectedTownCod;

    //Yeni seçimlerde kullanılabilir
    public static String newSelectedTown;
    public static String newSelectedTownCod;

    //Konumdan Lokasyon Bilgisi Alınabildi mi?
    public static boolean isFindLocation = false;

    //Vakit Uyarı Sapma Bilgisi
    public static int sapma = 0;

    //Diyanet API ayarlarının SettingDB anahtarları
    public static final String DB_DIYANET_API_ENABLE = "diyanet_api_enable";
    /**
     * Each key names a SettingDB entry whose current value is cached in the non-final field of
     * matching name below.
     */
    public static final String DB_DIYANET_API_USE_LAT_LONG = "diyanet_api_use_lat_long";
    public static final String DB_DIYANET_CURR_ID = "diyanet_curr_id";
    public static final String DB_DIYANET_API_COUNTRY = "diyanet_api_country";
    public static final String DB_DIYANET_API_CITY = "diyanet_api_city";
    public static final String DB_DIYANET_API_DISTRICT = "diyanet_api_district";
    public static final String DB_DIYANET_API_LAT = "diyanet_api_lat";
    public static final String DB_DIYANET_API_LONG = "diyanet_api_long";
    public static final String DB_DIYANET_API_TIME_DATA = "diyanet_api_time_data";
    public static final String DB_DIYANET_API_SETUP_COMPLETE = "diyanet_api_setup_complete";
    public static final String DB_DIYANET_API_ID_JSON = "diyanet_api_id_json";

    //Diyanet API ayarlarının o anki değerleri (SettingDB'den okunur)
    public static int DIYANET_API_IS_ENABLED;
    /**
     * The enable and lat/long flags are kept as ints, not booleans.
     */
    public static int DIYANET_API_USE_LAT_LONG;
    public static int DIYANET_CURR_ID;
    public static String DIYANET_API_COUNTRY;
    public static String DIYANET_API_CITY;
    public static String DIYANET_API_DISTRICT;
    public static double DIYANET_API_LAT;
    public static double DIYANET_API_LONG;
    /**
     * Held as an org.json object rather than a Gson-parsed model like the content lists above.
     */
    public static JSONObject DIYANET_API_TIME_DATA;

    //Konum servisi, bir kez oluşturulur
    public static LocationEvent locationEvent;

}
