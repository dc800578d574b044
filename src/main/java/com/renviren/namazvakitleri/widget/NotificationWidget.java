/*
 * Renders a home-screen widget that shows today's six prayer times for the stored location, counts
 * down to the next one and highlights the period now running. Each update runs one chain:
 * updateAppWidget builds the RemoteViews and the tap intent, setNotificationWidget supplies
 * today's date string, getcurrentVakit computes and writes the times, and getHangiVakit picks the
 * upcoming time, writes the countdown and recolors the rows. Location, calculation method and
 * place name come from Prefs. The data handed between steps is a list of six HH:mm strings in the
 * order Fajr, Sunrise, Dhuhr, Asr, Maghrib, Isha, and later steps match entries by string
 * equality.
 */
package com.renviren.namazvakitleri.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.MainActivity;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.time.DateRegulative;
import com.renviren.namazvakitleri.time.MyDateFormat;
import com.renviren.namazvakitleri.timecalculate.CalculationMethod;
import com.renviren.namazvakitleri.timecalculate.CalculationParameters;
import com.renviren.namazvakitleri.timecalculate.Coordinates;
import com.renviren.namazvakitleri.timecalculate.Madhab;
import com.renviren.namazvakitleri.timecalculate.PrayerTimes;
import com.renviren.namazvakitleri.timecalculate.data.DateComponents;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Widget provider whose every update rebuilds the whole view from the clock and Prefs; the helpers
 * are static and keep nothing between updates apart from the two cached colors.
 */
public class NotificationWidget extends AppWidgetProvider {

    /**
     * Highlight color, reread from R.color.sari on every update; getcurrentVakit reads it for the
     * countdown text, so it must be set before the fill chain runs.
     */
    private static int colorGunes;
    /**
     * Plain text color, reread from R.color.colorWight on every update alongside colorGunes.
     */
    private static int colorWight;

    /**
     * Builds a fresh RemoteViews for one widget instance, fills every view it shows and pushes it
     * to the manager; nothing from an earlier update is reused, so each pass must set all texts,
     * colors and images again.
     */
    public static void updateAppWidget(final Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.newnotif_widget);
        // Read before setNotificationWidget runs, because getcurrentVakit uses colorGunes further
        // down the chain.
        colorGunes = context.getColor(R.color.sari);
        colorWight = context.getColor(R.color.colorWight);
        PendingIntent pendingIntent;

        Intent intent = new Intent(context, MainActivity.class);
        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is passed
        // there; older versions take no flags. Request code 0 with the same MainActivity intent is
        // used for every widget instance.
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        }
        // A tap anywhere on the root layout view opens MainActivity.
        views.setOnClickPendingIntent(R.id.newnotif_widget, pendingIntent);

            setNotificationWidget(context, views);

        // Sent last, so the host receives the texts, colors and images of this pass together in
        // one update.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Formats the current date as dd-MM-yyyy in the default locale; that one string is both the
     * date shown on the widget and the input for the prayer-time calculation.
     */
    private static void setNotificationWidget(Context context, RemoteViews views) {
        String todays_date;

        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        todays_date = formatter.format(date);

        getcurrentVakit(todays_date,views,context);
    }

    /**
     * Computes today's times for the stored coordinates and method, formats each as HH:mm and
     * writes them, the place name and the date into the views, then hands the list to
     * getHangiVakit.
     */
    private static void getcurrentVakit(String todays_date,RemoteViews views,Context context) {

        // The date string is parsed back, so the Date carries local midnight of today rather than
        // the current time of day.
        DateComponents localDate = DateComponents.from(stringToDate(todays_date));
        // Latitude and longitude are read from Prefs on every update, so a changed location shows
        // up on the next refresh.
        Coordinates coordinates = new Coordinates(Prefs.getDouble(Strings.prefLatitude), Prefs.getDouble(Strings.prefLongitude));

        // The stored method number picks the parameter set through calculationMethodFor; a number
        // outside 1 to 10 falls back to Muslim World League.
        int getPrayerMethod = Prefs.getInt(Strings.prefPrayerMethod);
        CalculationParameters params = calculationMethodFor(getPrayerMethod).getParameters();
        // Madhab is set to SHAFI here whatever the chosen method's parameters held.
        params.madhab = Madhab.SHAFI;

        final PrayerTimes prayerTimes = new PrayerTimes(coordinates, localDate, params);

        // Order matters: indices 0 to 5 are Fajr, Sunrise, Dhuhr, Asr, Maghrib and Isha,
        // getHangiVakit maps each index to its row and treats index 5 as the one before index 0.
        // The HH:mm pattern gives two-digit 24-hour fields, which farkHesap relies on when it cuts
        // the string by position.
        List<String> vakit2 = new ArrayList<>();
        vakit2.add( new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getFajr().getTime())));
        vakit2.add( new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getSunrise().getTime())));
        vakit2.add( new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getDhuhr().getTime())));
        vakit2.add( new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getAsr().getTime())));
        vakit2.add( new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getMaghrib().getTime())));
        vakit2.add( new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getIsha().getTime())));

        // Shows the stored district name when one exists; otherwise the general location name is
        // shown instead.
        if (Prefs.getString(Strings.prefIlce, null) != null) {
            views.setTextViewText(R.id.tv_il_ilce, Prefs.getString(Strings.prefIlce));
        } else {
            views.setTextViewText(R.id.tv_il_ilce, Prefs.getString(Strings.prefKonum));
        }
        views.setTextViewText(R.id.tv_miladi_tarih, todays_date);

        // Only the color of the countdown is set here; its text is written later in getHangiVakit.
        views.setTextColor(R.id.tv_current_saat, colorGunes);
        views.setTextViewText(R.id.tv_imsak, vakit2.get(0));
        views.setTextViewText(R.id.tv_gunes, vakit2.get(1));
        views.setTextViewText(R.id.tv_oglen, vakit2.get(2));
        views.setTextViewText(R.id.tv_ikindi, vakit2.get(3));
        views.setTextViewText(R.id.tv_aksam, vakit2.get(4));
        views.setTextViewText(R.id.tv_yatsi, vakit2.get(5));

        getHangiVakit(vakit2,views,context);
    }

    /**
     * Parses a dd-MM-yyyy string; with a ParsePosition, SimpleDateFormat returns null instead of
     * throwing when the text does not match, and a null input also gives null.
     */
    private static Date stringToDate(String aDate) {
        if (aDate == null) return null;
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat simpledateformat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return simpledateformat.parse(aDate, pos);
    }

    private static String getSTR(int resIntVal, Context context)
    {
        return (context.getString(resIntVal));
    }

    /**
     * Finds the next prayer time, writes the time left until it, and highlights the row of the
     * period now running, which is the entry just before the chosen one in the list.
     */
    private static void getHangiVakit(List<String> vakit,RemoteViews views,Context context) {

        String secilenVakit = null;
        String vakitBefore = null;

        // Keeps each difference in list order so the fallback below can compare them by index.
        List<MyDateFormat> saatFark = new ArrayList<>();

        // Scans from Fajr forward and takes the first entry whose difference from now has zero
        // day, month and year parts but a nonzero hour, minute or second part. Example: at
        // 13:20:15 an Asr of 15:45 gives 2 h 24 min 45 s from farkHesap and passes the test.
        for (int i = 0; i < vakit.size(); i++) {
            MyDateFormat dateFark = farkHesap(vakit.get(i));
            saatFark.add(dateFark);
            if (dateFark.getsDay() == 0 && dateFark.getsMonth() == 0 && dateFark.getsYear() == 0
                    && (dateFark.getsHour() != 0 || dateFark.getsMinute() != 0 || dateFark.getsSecond() != 0)) {
                secilenVakit = vakit.get(i);
                // The period before Fajr is the previous night's Isha, so index 0 wraps round to
                // index 5.
                if (i == 0) {
                    vakitBefore = vakit.get(5);
                } else {
                    vakitBefore = vakit.get(i - 1);
                }
                break;
            }
        }
        // No entry matched: fall back to the entry whose difference has the smallest hour part.
        // The comparison is strict, so on a tie the earliest index wins, and minutes and seconds
        // are not compared.
        if (vakitBefore == null && secilenVakit == null) {
            int min = saatFark.get(0).getsHour();
            int minNumara = 0;

            for (int i = 0; i < saatFark.size(); i++) {
                if (min > saatFark.get(i).getsHour()) {
                    min = saatFark.get(i).getsHour();
                    minNumara = i;
                }
            }
            secilenVakit = vakit.get(minNumara);
            if (minNumara == 0) {
                vakitBefore = vakit.get(5);
            } else {
                vakitBefore = vakit.get(minNumara - 1);
            }
        }

        // Recomputed from the chosen string rather than taken from saatFark; the formatted result
        // must have at least five characters, since only the first five are shown.
        MyDateFormat dateFark = farkHesap(secilenVakit);

        views.setTextViewText(R.id.tv_current_saat, DateRegulative.getInstance().getStringFormat(
                dateFark).substring(0, 5));

        // Exactly one branch runs: the first index whose time string equals vakitBefore. That
        // row's time, title and icon get the highlight color and the icon variant with a trailing
        // underscore; every branch sets all six rows, so the other five get the plain icon and
        // white.
        if (vakit.get(0).equals(vakitBefore)) {
            views.setTextColor(R.id.tv_imsak, context.getColor(R.color.sari));
            views.setTextColor(R.id.tv_gunes, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_oglen, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_ikindi, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_aksam, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_yatsi, context.getColor(R.color.colorWight));

            views.setTextColor(R.id.tv_imsak_baslik, context.getColor(R.color.sari));
            views.setTextColor(R.id.tv_gunes_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_oglen_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_ikindi_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_aksam_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_yatsi_baslik, context.getColor(R.color.colorWight));

            views.setImageViewBitmap(R.id.iv_imsak_baslik,decodeBitmap(R.drawable.ic_vektor_1_,context));
            views.setImageViewBitmap(R.id.iv_gunes_baslik,decodeBitmap(R.drawable.ic_vektor_1,context));
            views.setImageViewBitmap(R.id.iv_oglen_baslik,decodeBitmap(R.drawable.ic_vektor_2,context));
            views.setImageViewBitmap(R.id.iv_ikindi_baslik,decodeBitmap(R.drawable.ic_vektor_3,context));
            views.setImageViewBitmap(R.id.iv_aksam_baslik,decodeBitmap(R.drawable.ic_vektor_4,context));
            views.setImageViewBitmap(R.id.iv_yatsi_baslik,decodeBitmap(R.drawable.ic_vektor_5,context));

            // RemoteViews calls setColorFilter(int) on the ImageView by name to tint the icon; the
            // highlighted icon is tinted sari and the rest white.
            views.setInt(R.id.iv_imsak_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.sari));

            views.setInt(R.id.iv_gunes_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_oglen_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_ikindi_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_aksam_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_yatsi_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));


        } else if (vakit.get(1).equals(vakitBefore)) {
            // Sunrise row highlighted: the period that started at sunrise is running and Dhuhr is
            // next.
            views.setTextColor(R.id.tv_imsak, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_gunes, context.getColor(R.color.sari));
            views.setTextColor(R.id.tv_oglen, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_ikindi, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_aksam, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_yatsi, context.getColor(R.color.colorWight));

            views.setTextColor(R.id.tv_imsak_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_gunes_baslik, context.getColor(R.color.sari));
            views.setTextColor(R.id.tv_oglen_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_ikindi_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_aksam_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_yatsi_baslik, context.getColor(R.color.colorWight));

            // Only the highlighted row takes the underscore icon variant; the others keep their
            // numbered plain icon.
            views.setImageViewBitmap(R.id.iv_imsak_baslik,decodeBitmap(R.drawable.ic_vektor_1,context));
            views.setImageViewBitmap(R.id.iv_gunes_baslik,decodeBitmap(R.drawable.ic_vektor_1_,context));
            views.setImageViewBitmap(R.id.iv_oglen_baslik,decodeBitmap(R.drawable.ic_vektor_2,context));
            views.setImageViewBitmap(R.id.iv_ikindi_baslik,decodeBitmap(R.drawable.ic_vektor_3,context));
            views.setImageViewBitmap(R.id.iv_aksam_baslik,decodeBitmap(R.drawable.ic_vektor_4,context));
            views.setImageViewBitmap(R.id.iv_yatsi_baslik,decodeBitmap(R.drawable.ic_vektor_5,context));

            views.setInt(R.id.iv_imsak_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));

            views.setInt(R.id.iv_gunes_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.sari));
            views.setInt(R.id.iv_oglen_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_ikindi_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_aksam_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_yatsi_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));

        } else if (vakit.get(2).equals(vakitBefore)) {
            // Dhuhr row highlighted: the noon period is running and Asr is next.
            views.setTextColor(R.id.tv_imsak, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_gunes, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_oglen, context.getColor(R.color.sari));
            views.setTextColor(R.id.tv_ikindi, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_aksam, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_yatsi, context.getColor(R.color.colorWight));

            views.setTextColor(R.id.tv_imsak_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_gunes_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_oglen_baslik, context.getColor(R.color.sari));
            views.setTextColor(R.id.tv_ikindi_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_aksam_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_yatsi_baslik, context.getColor(R.color.colorWight));

            views.setImageViewBitmap(R.id.iv_imsak_baslik,decodeBitmap(R.drawable.ic_vektor_1,context));
            views.setImageViewBitmap(R.id.iv_gunes_baslik,decodeBitmap(R.drawable.ic_vektor_1,context));
            views.setImageViewBitmap(R.id.iv_oglen_baslik,decodeBitmap(R.drawable.ic_vektor_2_,context));
            views.setImageViewBitmap(R.id.iv_ikindi_baslik,decodeBitmap(R.drawable.ic_vektor_3,context));
            views.setImageViewBitmap(R.id.iv_aksam_baslik,decodeBitmap(R.drawable.ic_vektor_4,context));
            views.setImageViewBitmap(R.id.iv_yatsi_baslik,decodeBitmap(R.drawable.ic_vektor_5,context));

            views.setInt(R.id.iv_imsak_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_gunes_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));

            views.setInt(R.id.iv_oglen_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.sari));

            views.setInt(R.id.iv_ikindi_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_aksam_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_yatsi_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));

        } else if (vakit.get(3).equals(vakitBefore)) {
            // Asr row highlighted: the afternoon period is running and Maghrib is next.
            views.setTextColor(R.id.tv_imsak, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_gunes, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_oglen, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_ikindi, context.getColor(R.color.sari));
            views.setTextColor(R.id.tv_aksam, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_yatsi, context.getColor(R.color.colorWight));

            views.setTextColor(R.id.tv_imsak_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_gunes_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_oglen_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_ikindi_baslik, context.getColor(R.color.sari));
            views.setTextColor(R.id.tv_aksam_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_yatsi_baslik, context.getColor(R.color.colorWight));

            views.setImageViewBitmap(R.id.iv_imsak_baslik,decodeBitmap(R.drawable.ic_vektor_1,context));
            views.setImageViewBitmap(R.id.iv_gunes_baslik,decodeBitmap(R.drawable.ic_vektor_1,context));
            views.setImageViewBitmap(R.id.iv_oglen_baslik,decodeBitmap(R.drawable.ic_vektor_2,context));
            views.setImageViewBitmap(R.id.iv_ikindi_baslik,decodeBitmap(R.drawable.ic_vektor_3_,context));
            views.setImageViewBitmap(R.id.iv_aksam_baslik,decodeBitmap(R.drawable.ic_vektor_4,context));
            views.setImageViewBitmap(R.id.iv_yatsi_baslik,decodeBitmap(R.drawable.ic_vektor_5,context));

            views.setInt(R.id.iv_imsak_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_gunes_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_oglen_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));

            views.setInt(R.id.iv_ikindi_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.sari));

            views.setInt(R.id.iv_aksam_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_yatsi_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));

        } else if (vakit.get(4).equals(vakitBefore)) {
            // Maghrib row highlighted: the evening period is running and Isha is next.
            views.setTextColor(R.id.tv_imsak, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_gunes, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_oglen, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_ikindi, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_aksam, context.getColor(R.color.sari));
            views.setTextColor(R.id.tv_yatsi, context.getColor(R.color.colorWight));

            views.setTextColor(R.id.tv_imsak_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_gunes_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_oglen_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_ikindi_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_aksam_baslik, context.getColor(R.color.sari));
            views.setTextColor(R.id.tv_yatsi_baslik, context.getColor(R.color.colorWight));

            views.setImageViewBitmap(R.id.iv_imsak_baslik,decodeBitmap(R.drawable.ic_vektor_1,context));
            views.setImageViewBitmap(R.id.iv_gunes_baslik,decodeBitmap(R.drawable.ic_vektor_1,context));
            views.setImageViewBitmap(R.id.iv_oglen_baslik,decodeBitmap(R.drawable.ic_vektor_2,context));
            views.setImageViewBitmap(R.id.iv_ikindi_baslik,decodeBitmap(R.drawable.ic_vektor_3,context));
            views.setImageViewBitmap(R.id.iv_aksam_baslik,decodeBitmap(R.drawable.ic_vektor_4_,context));
            views.setImageViewBitmap(R.id.iv_yatsi_baslik,decodeBitmap(R.drawable.ic_vektor_5,context));

            views.setInt(R.id.iv_imsak_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_gunes_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_oglen_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_ikindi_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_aksam_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.sari));

            views.setInt(R.id.iv_yatsi_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));

        } else if (vakit.get(5).equals(vakitBefore)) {
            // Isha row highlighted: this is also the branch taken when Fajr is next, because the
            // wrap above sets vakitBefore to index 5 then.
            views.setTextColor(R.id.tv_imsak, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_gunes, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_oglen, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_ikindi, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_aksam, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_yatsi, context.getColor(R.color.sari));

            views.setTextColor(R.id.tv_imsak_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_gunes_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_oglen_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_ikindi_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_aksam_baslik, context.getColor(R.color.colorWight));
            views.setTextColor(R.id.tv_yatsi_baslik, context.getColor(R.color.sari));

            views.setImageViewBitmap(R.id.iv_imsak_baslik,decodeBitmap(R.drawable.ic_vektor_1,context));
            views.setImageViewBitmap(R.id.iv_gunes_baslik,decodeBitmap(R.drawable.ic_vektor_1,context));
            views.setImageViewBitmap(R.id.iv_oglen_baslik,decodeBitmap(R.drawable.ic_vektor_2,context));
            views.setImageViewBitmap(R.id.iv_ikindi_baslik,decodeBitmap(R.drawable.ic_vektor_3,context));
            views.setImageViewBitmap(R.id.iv_aksam_baslik,decodeBitmap(R.drawable.ic_vektor_4,context));
            views.setImageViewBitmap(R.id.iv_yatsi_baslik,decodeBitmap(R.drawable.ic_vektor_5_,context));

            views.setInt(R.id.iv_imsak_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_gunes_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_oglen_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_ikindi_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_aksam_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.white));
            views.setInt(R.id.iv_yatsi_baslik, "setColorFilter", ContextCompat.getColor(context,R.color.sari));

        }
    }

    /**
     * The bitmap is decoded straight from the given resource.
     */
    private static Bitmap decodeBitmap(int res,Context context) {
        // Decodes a new bitmap on every call, so each update decodes six images that are carried
        // inside the RemoteViews.
        return BitmapFactory.decodeResource(context.getResources(),res);
    }

    /**
     * Returns the gap from now to the given HH:mm time on the same day. Both calendars start from
     * the current instant and get the same year, month and day, so the date parts cancel; dateg1
     * keeps the current hour, minute and second, while dateg2 takes the target hour and minute
     * with zero seconds, and both keep the current millisecond. Example: at 13:20:15 and saat
     * 15:45 the gap is 15:45:00 minus 13:20:15, which is 2 h 24 min 45 s; a time already past
     * today gives a negative millisecond gap.
     */
    private static MyDateFormat farkHesap(String saat) {
        // Cut by position, so the input must be zero-padded HH:mm, with the hour at 0 to 1 and the
        // minute at 3 to 4.
        String saatx = saat.substring(0, 2);
        String dakika = saat.substring(3, 5);
        Calendar dateg1 = Calendar.getInstance();
        dateg1.set(Calendar.YEAR, 0);
        dateg1.set(Calendar.MONTH, 0);
        // Day 0 on a lenient Calendar rolls back to the last day of the previous month; both
        // calendars get the same setting, so it does not change the gap.
        dateg1.set(Calendar.DAY_OF_MONTH, 0);

        Calendar dateg2 = Calendar.getInstance();
        dateg2.set(Calendar.YEAR, 0);
        dateg2.set(Calendar.MONTH, 0);
        dateg2.set(Calendar.DAY_OF_MONTH, 0);
        dateg2.set(Calendar.HOUR_OF_DAY, Integer.valueOf(saatx));
        dateg2.set(Calendar.MINUTE, Integer.valueOf(dakika));
        dateg2.set(Calendar.SECOND, 0);

        // Target goes first and now second, so a time still ahead gives a positive millisecond
        // gap.
        return DateRegulative.getInstance().getDifference(dateg2.getTimeInMillis(), dateg1.getTimeInMillis());
    }

    /**
     * Maps the stored method number 1 to 10 to a calculation method; any other number falls back
     * to Muslim World League, the same method that 2 selects.
     */
    private static CalculationMethod calculationMethodFor(int i) {
        switch (i) {
            case 1:
                return CalculationMethod.DIYANET;
            case 2:
                return CalculationMethod.MUSLIM_WORLD_LEAGUE;
            case 3:
                return CalculationMethod.EGYPTIAN;
            case 4:
                return CalculationMethod.KARACHI;
            case 5:
                return CalculationMethod.UMM_AL_QURA;
            case 6:
                return CalculationMethod.DUBAI;
            case 7:
                return CalculationMethod.MOON_SIGHTING_COMMITTEE;
            case 8:
                return CalculationMethod.KUWAIT;
            case 9:
                return CalculationMethod.QATAR;
            case 10:
                return CalculationMethod.SINGAPORE;
        }
        return CalculationMethod.MUSLIM_WORLD_LEAGUE;
    }

    /**
     * Called by the widget host with the ids to refresh; each instance is rebuilt on its own from
     * the same clock and Prefs, so all instances show the same data.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * No setup is done when the first instance is placed, since each update builds everything it
     * needs.
     */
    @Override
    public void onEnabled(Context context) {

    }

    /**
     * No cleanup is done when the last instance is removed, since no state outlives an update.
     */
    @Override
    public void onDisabled(Context context) {

    }
}
