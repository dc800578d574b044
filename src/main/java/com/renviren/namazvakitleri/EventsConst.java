/*
 * Holds the analytics event names as public static strings, so that callers share one spelling of
 * each name. The fields are not final, so any code can reassign them at runtime. The string value
 * is what gets logged, not the field name, and the two sometimes differ (KONUM_IZIN_VERILDI holds
 * "konum_izni_verildi").
 */
package com.renviren.namazvakitleri;

public class EventsConst {

    public static String FIRST_OPEN = "first_open";
    public static String LOKASYON_ONAYLANDI = "lokasyon_onaylandi";
    public static String KONUM_BUL_CLICK = "konum_bul_click";
    public static String KONUM_IZIN_VERILDI = "konum_izni_verildi";
    public static String KONUM_IZNI_VERILMEDI = "konum_izni_verilmedi";
    public static String KONUM_MANUEL_CLICK = "konum_manuel_click";
    public static String MAIN_EKRAN_ILK_GOSTERIM = "main_ekran_ilk_gosterim";
    public static String IZINLER_VERILDI = "izinler_verildi";
    public static String IZINLER_VERILMEDI = "izinler_verilmedi";
    public static String IZINLER_EKRANI_GOSTERILDI = "izinler_ekrani_gosterildi";
    public static String XIAOMI_OZEL_IZIN = "xiaomi_ozel_izin_verildi";
    public static String GUC_TASARRUFU_IZNI = "guc_tasarrufu_izni_verildi";
    public static String BILDIRIM_IZNI = "bildirim_izni_verildi";
    /**
     * This value, and PAYWALL_ILK_GOSTERILDI's, contain non-ASCII letters, unlike the rest, which
     * matters wherever event names are limited to ASCII.
     */
    public static String USTTE_GOSTER_IZNI = "üstte_göster_izni_verildi";
    public static String PAYWALL_GOSTERILDI = "paywall_gosterildi";
    public static String PAYWALL_SATIN_ALMA = "paywall_satin_alma";
    public static String PAYWALL_TEST_OFFER = "paywall_test_offer";
    public static String PAYWALL_OFFER_SUCC = "paywall_offer_succ";
    public static String PAYWALL_ILK_GOSTERILDI = "paywall_ilk_gösterildi";
    public static String ILK_PAYWALL_SATIN_ALMA = "ilk_paywall_satin_alma";
    public static String RATE_BEGENDIM = "rate_begendim";
    public static String RATE_BEGENMEDIM = "rate_begenmedim";
}
