package com.renviren.namazvakitleri.activity;

import android.location.Address;

import java.util.List;

/**
 * Static state shared by the screens and lost when the process ends. A null address makes the
 * location screens show the stored names instead of querying the API. The selected fields are what
 * gets saved to SettingDB.
 */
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

}
