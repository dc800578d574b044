/*
 * Home-screen widget provider that, on each update, works out today's six prayer times from
 * coordinates and a calculation method stored in preferences. It writes them as HH:mm text into a
 * RemoteViews layout, along with the location name and the date, and highlights one row. onUpdate
 * calls updateAppWidget once per widget id, which loads the two highlight colors into static
 * fields, links a tap to MainActivity and passes today's date string to getcurrentVakit.
 * getcurrentVakit builds the list of times in a fixed order and hands it to getHangiVakit, which
 * uses farkHesap's time-of-day differences to choose the highlighted row and the countdown text.
 * The static colors must be loaded before getHangiVakit reads them, which the call order in
 * updateAppWidget ensures.
 */
package com.renviren.namazvakitleri.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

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
 * Implementation of App Widget functionality.
 */
public class VaktindeWidget extends AppWidgetProvider {

    /**
     * Color for the highlighted row and the countdown text. It is written in updateAppWidget and
     * read in getHangiVakit, so it is shared by all widget instances and reloaded on every update.
     */
    private static int colorGunes;
    /**
     * Color for every row that is not highlighted. Like colorGunes, it is set in updateAppWidget
     * before getHangiVakit reads it.
     */
    private static int colorWight;



    /**
     * Builds a fresh RemoteViews for one widget id, fills it through getcurrentVakit and pushes it
     * to the host. Every value shown is computed again on each call.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.newwidget_layout);

        // These must be assigned before getcurrentVakit runs, because getHangiVakit applies them
        // to the rows.
        colorGunes = context.getResources().getColor(R.color.sari);
        colorWight = context.getResources().getColor(R.color.colorWight);

        // An explicit intent to MainActivity. With request code 0 and the same intent, every
        // widget instance resolves to the same PendingIntent.
        Intent intent = new Intent(context, MainActivity.class);
        // uygulamaya tiklandiginda mainactivity e gonderecek

        final PendingIntent pending;
        // From Android 12 (S), a PendingIntent must declare its mutability or creation fails, so
        // FLAG_IMMUTABLE is passed there. Older versions take no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pending = PendingIntent.getActivity(context, 0, intent, 0);
        }

        // The click target is the layout's root id, so a tap anywhere on the widget opens
        // MainActivity.
        views.setOnClickPendingIntent(R.id.newwidget_layout, pending);
        // Texti ekran uzerine tiklaninca main activity acsın

        String dateNow = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        // The dd-MM-yyyy string is parsed back in stringToDate with the same pattern, giving today
        // at local midnight as the date for the prayer-time calculation.
        getcurrentVakit(dateNow, views);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }


    /**
     * Computes the six prayer times for the given dd-MM-yyyy day and writes the location, today's
     * date and each time into its TextView. It then passes the times on for highlighting.
     */
    private static void getcurrentVakit(String donen_gun, RemoteViews views) {

        // Uses the same dd-MM-yyyy pattern as updateAppWidget. A string in any other shape makes
        // stringToDate return null.
        Date date = stringToDate(donen_gun);
        DateComponents dateComponents = DateComponents.from(date);
        // Latitude and longitude come from stored preferences, so the times follow whatever
        // location the app saved last.
        Coordinates coordinates = new Coordinates(
                Prefs.getDouble(Strings.prefLatitude),
                Prefs.getDouble(Strings.prefLongitude));
        CalculationParameters params;
        // Any stored method outside 1 to 10 falls back to MUSLIM_WORLD_LEAGUE in calculationMethodFor.
        params = calculationMethodFor(Prefs.getInt(Strings.prefPrayerMethod)).getParameters();
        // The madhab is overwritten after the method's parameters are loaded, so it does not vary
        // with the stored method.
        params.madhab = Madhab.SHAFI;
        PrayerTimes prayerTimes = new PrayerTimes(coordinates, dateComponents, params);
        // The order here is a contract: index 0 is Fajr, then Sunrise, Dhuhr, Asr, Maghrib and
        // Isha at index 5. The TextViews below and the branches in getHangiVakit depend on these
        // positions.
        List<String> ezan_vakitleri = new ArrayList<String>();

        // Times are formatted as 24-hour HH:mm in the default time zone. farkHesap relies on this
        // shape, reading the hour from characters 0–1 and the minute from characters 3–4.
        ezan_vakitleri.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getFajr().getTime())));
        ezan_vakitleri.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getSunrise().getTime())));
        ezan_vakitleri.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getDhuhr().getTime())));
        ezan_vakitleri.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getAsr().getTime())));
        ezan_vakitleri.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getMaghrib().getTime())));
        ezan_vakitleri.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getIsha().getTime())));

        // Display-only date with slashes. It is separate from the dash-separated string used for
        // the calculation.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());

        // The stored district is shown when present, and otherwise the stored location name.
        // Passing null as the default is what makes the absence test possible.
        if (Prefs.getString(Strings.prefIlce, null) != null) {
            views.setTextViewText(R.id.tv_selected_il, Prefs.getString(Strings.prefIlce));
        } else {
            views.setTextViewText(R.id.tv_selected_il, Prefs.getString(Strings.prefKonum));
        }
        views.setTextViewText(R.id.tv_current_gun, today);
        views.setTextViewText(R.id.tv_imsak, ezan_vakitleri.get(0));
        views.setTextViewText(R.id.tv_gunes, ezan_vakitleri.get(1));
        views.setTextViewText(R.id.tv_oglen, ezan_vakitleri.get(2));
        views.setTextViewText(R.id.tv_ikindi, ezan_vakitleri.get(3));
        views.setTextViewText(R.id.tv_aksam, ezan_vakitleri.get(4));
        views.setTextViewText(R.id.tv_yatsi, ezan_vakitleri.get(5));
        // Called after the six time TextViews are filled; getHangiVakit only adds colors,
        // backgrounds and the countdown text.
        getHangiVakit(ezan_vakitleri, views);
    }

    /**
     * Parses a dd-MM-yyyy string into a Date at local midnight.
     */
    private static Date stringToDate(String aDate) {

        SimpleDateFormat simpledateformat;
        simpledateformat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        // A null input returns null before parsing.
        if (aDate == null) return null;

        ParsePosition pos = new ParsePosition(0);
        // The ParsePosition overload of SimpleDateFormat.parse returns null on unparseable text
        // instead of throwing, so a bad string yields null here.
        return simpledateformat.parse(aDate, pos);
    }

    /**
     * Maps the stored integer preference to a calculation method: 1 DIYANET, 2
     * MUSLIM_WORLD_LEAGUE, through 10 SINGAPORE.
     */
    private static CalculationMethod calculationMethodFor(int method) {

        switch (method) {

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
            // Placing default before case 10 does not change matching, so 10 still returns
            // SINGAPORE. Only values that no case matches reach default.
            default:
                return CalculationMethod.MUSLIM_WORLD_LEAGUE;
            case 10:
                return CalculationMethod.SINGAPORE;
        }
    }

    /**
     * Chooses which of the six rows to highlight and what to show in tv_current_saat. It takes the
     * HH:mm strings in getcurrentVakit's order and compares each with the current time of day
     * through farkHesap.
     */
    private static void getHangiVakit(List<String> vakitList, RemoteViews views) {

        List<MyDateFormat> dateFormatList = new ArrayList<>();

        // vakit holds the time the countdown is measured to. nextVakit holds the string of the row
        // that gets highlighted.
        String vakit = null;
        String nextVakit = null;
        MyDateFormat sureFarki;
        // The differences for all entries up to the match are stored in dateFormatList, because
        // the fallback below scans that list.
        for (int i = 0; i < vakitList.size(); i++) {

            sureFarki = farkHesap(vakitList.get(i));
            dateFormatList.add(sureFarki);

            // An entry is taken when its difference from getDifference has no day, month or year
            // part but some non-zero hour, minute or second. An exact zero difference is skipped.
            if (sureFarki.getsDay() == 0 && sureFarki.getsMonth() == 0 && sureFarki.getsYear() == 0) {
                if (sureFarki.getsHour() != 0 || sureFarki.getsMinute() != 0 || sureFarki.getsSecond() != 0) {
                    vakit = vakitList.get(i);

                    // The highlighted row is the entry before the match, wrapping around. A match
                    // at index 0 (Fajr) highlights index 5 (Isha).
                    if (i == 0)
                        nextVakit = vakitList.get(5);
                    else
                        nextVakit = vakitList.get(i - 1);

                    // Stops at the first match, so the earliest qualifying time in list order
                    // wins.
                    break;
                }
            }
        }

        /*
         Kodun hata almasını engellemek icin Eger ki "vakit" değişkeni 2 dile de null degere sahipse
         dateFormatList üzerinden geri saat:dakika déğeri en az olan alınır ve  vakit değişkeni bu
         degere göre güncelleme yapılır.
         */

        if (vakit == null && nextVakit == null) {
            // Fallback when no entry qualified: the entry with the smallest sHour is used. Both
            // variables are assigned together in the loop, so they are either both null or both
            // set.
            int lastVakit = 0;
            int pos = 0;
            // Seeded from index 0 with pos 0, so index 0 is chosen if no later entry has a smaller
            // hour.
            lastVakit = dateFormatList.get(0).getsHour();
            for (int i = 0; i < dateFormatList.size(); i++) {
                // The strict comparison keeps the first of equal minimums. For example, sHour
                // values 7, 5, 2, 2, 9, 11 select index 2, so vakit is the Dhuhr string and
                // nextVakit the Sunrise string.
                if (lastVakit > dateFormatList.get(i).getsHour()) {
                    lastVakit = dateFormatList.get(i).getsHour();
                    pos = i;
                }
            }

            vakit = vakitList.get(pos);

            // Same wrap as in the main loop: pos 0 highlights the last entry.
            if (pos == 0)
                nextVakit = vakitList.get(5);
            else
                nextVakit = vakitList.get(pos - 1);

        }

        // Kalan süre yazılır, güncel vakit vurgulanır

        MyDateFormat calFormat = farkHesap(vakit);
        // The countdown text is the first five characters of DateRegulative's formatted difference
        // between the current time and vakit. That formatted string must be at least five
        // characters long.
        views.setTextViewText(R.id.tv_current_saat, DateRegulative.getInstance().getStringFormat(calFormat).substring(0, 5));
        views.setTextColor(R.id.tv_current_saat, colorGunes);

        // Rows are matched by string equality in index order. If two times format to the same
        // HH:mm, the earlier row is highlighted. Each branch sets all six rows so that only one is
        // highlighted, whatever the layout's defaults are.
        if (vakitList.get(0).equals(nextVakit)) {
            views.setTextColor(R.id.tv_imsak, colorGunes);
            views.setTextColor(R.id.tv_gunes, colorWight);
            views.setTextColor(R.id.tv_oglen, colorWight);
            views.setTextColor(R.id.tv_ikindi, colorWight);
            views.setTextColor(R.id.tv_aksam, colorWight);
            views.setTextColor(R.id.tv_yatsi, colorWight);

            // RemoteViews cannot set a drawable directly, so it calls setBackgroundResource on
            // each row layout by name. widget_backs marks the highlighted row and
            // widget_backs_trans the others.
            views.setInt(R.id.ly_imsak, "setBackgroundResource", R.drawable.widget_backs);
            views.setInt(R.id.ly_gunes, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_ogle, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_ikindi, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_aksam, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_yatsi, "setBackgroundResource", R.drawable.widget_backs_trans);

            views.setTextColor(R.id.tv_imsak_text, colorGunes);
            views.setTextColor(R.id.tv_gunes_text, colorWight);
            views.setTextColor(R.id.tv_oglen_text, colorWight);
            views.setTextColor(R.id.tv_ikindi_text, colorWight);
            views.setTextColor(R.id.tv_aksam_text, colorWight);
            views.setTextColor(R.id.tv_yatsi_text, colorWight);

            views.setTextColor(R.id.tv_imsak_nokta, colorGunes);
            views.setTextColor(R.id.tv_gunes_nokta, colorWight);
            views.setTextColor(R.id.tv_oglen_nokta, colorWight);
            views.setTextColor(R.id.tv_ikindi_nokta, colorWight);
            views.setTextColor(R.id.tv_aksam_nokta, colorWight);
            views.setTextColor(R.id.tv_yatsi_nokta, colorWight);

        } else if (vakitList.get(1).equals(nextVakit)) {
            views.setTextColor(R.id.tv_imsak, colorWight);
            views.setTextColor(R.id.tv_gunes, colorGunes);
            views.setTextColor(R.id.tv_oglen, colorWight);
            views.setTextColor(R.id.tv_ikindi, colorWight);
            views.setTextColor(R.id.tv_aksam, colorWight);
            views.setTextColor(R.id.tv_yatsi, colorWight);

            views.setInt(R.id.ly_imsak, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_gunes, "setBackgroundResource", R.drawable.widget_backs);
            views.setInt(R.id.ly_ogle, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_ikindi, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_aksam, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_yatsi, "setBackgroundResource", R.drawable.widget_backs_trans);

            views.setTextColor(R.id.tv_imsak_text, colorWight);
            views.setTextColor(R.id.tv_gunes_text, colorGunes);
            views.setTextColor(R.id.tv_oglen_text, colorWight);
            views.setTextColor(R.id.tv_ikindi_text, colorWight);
            views.setTextColor(R.id.tv_aksam_text, colorWight);
            views.setTextColor(R.id.tv_yatsi_text, colorWight);

            views.setTextColor(R.id.tv_imsak_nokta, colorWight);
            views.setTextColor(R.id.tv_gunes_nokta, colorGunes);
            views.setTextColor(R.id.tv_oglen_nokta, colorWight);
            views.setTextColor(R.id.tv_ikindi_nokta, colorWight);
            views.setTextColor(R.id.tv_aksam_nokta, colorWight);
            views.setTextColor(R.id.tv_yatsi_nokta, colorWight);

        } else if (vakitList.get(2).equals(nextVakit)) {
            views.setTextColor(R.id.tv_imsak, colorWight);
            views.setTextColor(R.id.tv_gunes, colorWight);
            views.setTextColor(R.id.tv_oglen, colorGunes);
            views.setTextColor(R.id.tv_ikindi, colorWight);
            views.setTextColor(R.id.tv_aksam, colorWight);
            views.setTextColor(R.id.tv_yatsi, colorWight);

            views.setInt(R.id.ly_imsak, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_gunes, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_ogle, "setBackgroundResource", R.drawable.widget_backs);
            views.setInt(R.id.ly_ikindi, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_aksam, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_yatsi, "setBackgroundResource", R.drawable.widget_backs_trans);

            views.setTextColor(R.id.tv_imsak_text, colorWight);
            views.setTextColor(R.id.tv_gunes_text, colorWight);
            views.setTextColor(R.id.tv_oglen_text, colorGunes);
            views.setTextColor(R.id.tv_ikindi_text, colorWight);
            views.setTextColor(R.id.tv_aksam_text, colorWight);
            views.setTextColor(R.id.tv_yatsi_text, colorWight);

            views.setTextColor(R.id.tv_imsak_nokta, colorWight);
            views.setTextColor(R.id.tv_gunes_nokta, colorWight);
            views.setTextColor(R.id.tv_oglen_nokta, colorGunes);
            views.setTextColor(R.id.tv_ikindi_nokta, colorWight);
            views.setTextColor(R.id.tv_aksam_nokta, colorWight);
            views.setTextColor(R.id.tv_yatsi_nokta, colorWight);
        } else if (vakitList.get(3).equals(nextVakit)) {
            views.setTextColor(R.id.tv_imsak, colorWight);
            views.setTextColor(R.id.tv_gunes, colorWight);
            views.setTextColor(R.id.tv_oglen, colorWight);
            views.setTextColor(R.id.tv_ikindi, colorGunes);
            views.setTextColor(R.id.tv_aksam, colorWight);
            views.setTextColor(R.id.tv_yatsi, colorWight);

            views.setInt(R.id.ly_imsak, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_gunes, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_ogle, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_ikindi, "setBackgroundResource", R.drawable.widget_backs);
            views.setInt(R.id.ly_aksam, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_yatsi, "setBackgroundResource", R.drawable.widget_backs_trans);

            views.setTextColor(R.id.tv_imsak_text, colorWight);
            views.setTextColor(R.id.tv_gunes_text, colorWight);
            views.setTextColor(R.id.tv_oglen_text, colorWight);
            views.setTextColor(R.id.tv_ikindi_text, colorGunes);
            views.setTextColor(R.id.tv_aksam_text, colorWight);
            views.setTextColor(R.id.tv_yatsi_text, colorWight);

            views.setTextColor(R.id.tv_imsak_nokta, colorWight);
            views.setTextColor(R.id.tv_gunes_nokta, colorWight);
            views.setTextColor(R.id.tv_oglen_nokta, colorWight);
            views.setTextColor(R.id.tv_ikindi_nokta, colorGunes);
            views.setTextColor(R.id.tv_aksam_nokta, colorWight);
            views.setTextColor(R.id.tv_yatsi_nokta, colorWight);

        } else if (vakitList.get(4).equals(nextVakit)) {
            views.setTextColor(R.id.tv_imsak, colorWight);
            views.setTextColor(R.id.tv_gunes, colorWight);
            views.setTextColor(R.id.tv_oglen, colorWight);
            views.setTextColor(R.id.tv_ikindi, colorWight);
            views.setTextColor(R.id.tv_aksam, colorGunes);
            views.setTextColor(R.id.tv_yatsi, colorWight);

            views.setInt(R.id.ly_imsak, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_gunes, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_ogle, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_ikindi, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_aksam, "setBackgroundResource", R.drawable.widget_backs);
            views.setInt(R.id.ly_yatsi, "setBackgroundResource", R.drawable.widget_backs_trans);

            views.setTextColor(R.id.tv_imsak_text, colorWight);
            views.setTextColor(R.id.tv_gunes_text, colorWight);
            views.setTextColor(R.id.tv_oglen_text, colorWight);
            views.setTextColor(R.id.tv_ikindi_text, colorWight);
            views.setTextColor(R.id.tv_aksam_text, colorGunes);
            views.setTextColor(R.id.tv_yatsi_text, colorWight);

            views.setTextColor(R.id.tv_imsak_nokta, colorWight);
            views.setTextColor(R.id.tv_gunes_nokta, colorWight);
            views.setTextColor(R.id.tv_oglen_nokta, colorWight);
            views.setTextColor(R.id.tv_ikindi_nokta, colorWight);
            views.setTextColor(R.id.tv_aksam_nokta, colorGunes);
            views.setTextColor(R.id.tv_yatsi_nokta, colorWight);

        } else if (vakitList.get(5).equals(nextVakit)) {
            views.setTextColor(R.id.tv_imsak, colorWight);
            views.setTextColor(R.id.tv_gunes, colorWight);
            views.setTextColor(R.id.tv_oglen, colorWight);
            views.setTextColor(R.id.tv_ikindi, colorWight);
            views.setTextColor(R.id.tv_aksam, colorWight);
            views.setTextColor(R.id.tv_yatsi, colorGunes);

            views.setInt(R.id.ly_imsak, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_gunes, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_ogle, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_ikindi, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_aksam, "setBackgroundResource", R.drawable.widget_backs_trans);
            views.setInt(R.id.ly_yatsi, "setBackgroundResource", R.drawable.widget_backs);

            views.setTextColor(R.id.tv_imsak_text, colorWight);
            views.setTextColor(R.id.tv_gunes_text, colorWight);
            views.setTextColor(R.id.tv_oglen_text, colorWight);
            views.setTextColor(R.id.tv_ikindi_text, colorWight);
            views.setTextColor(R.id.tv_aksam_text, colorWight);
            views.setTextColor(R.id.tv_yatsi_text, colorGunes);

            views.setTextColor(R.id.tv_imsak_nokta, colorWight);
            views.setTextColor(R.id.tv_gunes_nokta, colorWight);
            views.setTextColor(R.id.tv_oglen_nokta, colorWight);
            views.setTextColor(R.id.tv_ikindi_nokta, colorWight);
            views.setTextColor(R.id.tv_aksam_nokta, colorWight);
            views.setTextColor(R.id.tv_yatsi_nokta, colorGunes);

        }
    }

    /**
     * Returns the difference between an HH:mm time and the current time of day as a MyDateFormat.
     * The string must have at least five characters with two-digit hour and minute fields.
     */
    private static MyDateFormat farkHesap(String fark) {
        String hour = fark.substring(0, 2);
        String minute = fark.substring(3, 5);

        // Both calendars get the same year, month and day, so the date part cancels out. Any
        // normalization of day 0 by the lenient Calendar applies to both equally.
        int yil = 0;
        int ay = 0;
        int gun = 0;

        // calFarkOnce keeps the current hour, minute, second and millisecond from getInstance, so
        // it stands for "now" on the shared date.
        Calendar calFarkOnce = Calendar.getInstance();
        calFarkOnce.set(Calendar.YEAR, yil);
        calFarkOnce.set(Calendar.MONTH, ay);
        calFarkOnce.set(Calendar.DAY_OF_MONTH, gun);

        Calendar calFark = Calendar.getInstance();
        calFark.set(Calendar.YEAR, yil);
        calFark.set(Calendar.MONTH, ay);
        calFark.set(Calendar.DAY_OF_MONTH, gun);
        // For example, "15:10" sets 15:10:00 on the shared date. If it is now 14:30:15, calFark is
        // about 39 minutes 45 seconds ahead of calFarkOnce. Milliseconds are not reset, so they
        // can differ slightly because getInstance is called twice.
        calFark.set(Calendar.HOUR_OF_DAY, Integer.valueOf(hour));
        calFark.set(Calendar.MINUTE, Integer.valueOf(minute));
        calFark.set(Calendar.SECOND, 0);

        // Arguments are passed as (target, now). A time earlier than now gives a negative
        // millisecond gap, and the result then depends on how getDifference reports it.
        return DateRegulative.getInstance().getDifference(calFark.getTimeInMillis(), calFarkOnce.getTimeInMillis());
    }

    /**
     * The host passes every active widget id, and each one gets its own RemoteViews and its own
     * computation.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Nothing is prepared here, since each onUpdate pass rebuilds everything the widget shows from
     * preferences.
     */
    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }
}
