/*
 * Holds shared preference key names as static strings, so every screen reads and writes the same
 * stored values under one spelling. ToolFragment reads the nearby-mosques flag and the saved
 * latitude and longitude through these keys with the Prefs library. The string value is the key
 * actually written to storage, so renaming a value hides any data already saved under the old key.
 * The fields are not final, so assigning one at runtime changes the key for every later reader in
 * the process.
 */
package com.renviren.namazvakitleri.fragment;

public class Strings {
    public static String prefOnTap = "ontapperm";
    public static String prefNotifPerm = "notificationperm";
    public static String prefPowerPerm = "powerperm";
    public static String prefXiaomiPerm = "xiaomiPerm";
    public static String prefSonrakiVakit = "sonraki_vakit";
    public static String prefSimdikiVakit = "simdiki_vakit";
    /**
     * The latitude and longitude stored under these two keys are read as doubles by ToolFragment
     * to build the Coordinates for the qibla bearing, so both must be saved as doubles.
     */
    public static String prefLatitude = "latitude";
    public static String prefLongitude = "longitude";
    public static String prefTestOffer = "test_offer";
    public static String prefMezhep = "mezhep";
    public static String prefPremium = "premiumUser";
    public static String prefAdLimited = "ad_limited";
    public static String prefFirstOpen = "firstOpenTime";
    public static String prefRate = "rate";
    public static String prefOnboard = "onboard";
    public static String prefApiZikir = "api_zikir";
    public static String prefApiTefsir = "api_tefsir";
    public static String prefApiTesbihat = "api_tesbihat";
    public static String prefApiKuran = "api_kuran";
    public static String prefApiMeal = "api_meal";
    public static String prefApiDiniRehber = "api_dini_rehber";
    public static String prefApiKabeCanliLink = "api_kabe_canli_link";
    public static String prefApiHikmetname = "api_hikmetname";
    public static String prefApiRadioLink = "api_radio_link";
    public static String prefApiTebrikKarti = "api_tebrik_karti";
    public static String prefApiReklam = "api_reklam";
    public static String prefApiMultiMeadia = "api_multi_meadia";
    public static String prefApiMultiMeadia2 = "api_multi_meadia2";
    public static String prefApiCountries = "api_countries";
    public static String prefApiCountry = "api_country";
    public static String prefApiCity ="api_city";
    public static String prefApiTown = "api_town";
    public static String prefForceUpdate = "force_update";
    public static String prefPackageName = "package_name";
    public static String prefLatestVersion = "latest_version";
    public static String prefShowUpdateClass = "show_update_class";
    public static String prefKonum = "secilen_konum";
    public static String prefKibleAcisi = "kible_acisi";
    public static String prefPrayerMethod = "prayer_method";
    public static String prefGuncelTarih = "guncel_tarih";
    public static String prefIlce = "ilce";
    public static String prefCoordinateOne = "coordinate_one";
    public static String prefCoordinateTwo = "coordinate_two";
    public static String prefDuaKardesligi = "duaKardesligi";
    /**
     * ToolFragment reads this boolean flag. When it is false, the "yakinda" labels show and the
     * nearby-mosques tile opens its screen. When it is true, the labels hide and the dua and
     * imsakiye tiles open instead.
     */
    public static String prefYakinda = "yakindakiCamiler";
    public static String prefXiaomiWarningShown = "pref_xiaomi_warning_shown";

}
