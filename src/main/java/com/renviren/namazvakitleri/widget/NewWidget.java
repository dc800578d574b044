/*
 * Home-screen widget that shows the time left until the next prayer time along with that time's
 * label, and opens MainActivity when tapped. onUpdate calls updateAppWidget for each widget id.
 * That method formats today's date, and getcurrentVakit parses it back and computes today's six
 * times from the saved coordinates and method. getHangiVakit then picks the next time using
 * farkHesap, and buildUpdate draws the countdown as a bitmap. colorGunes is static state that
 * updateAppWidget sets before this chain reaches buildUpdate, which reads it.
 */
package com.renviren.namazvakitleri.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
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

public class NewWidget extends AppWidgetProvider
{
    /**
     * Text colour for buildUpdate; it is 0, fully transparent, until updateAppWidget assigns it.
     */
    private static int colorGunes;

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId)
    {

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.last_widget_layout);

        PendingIntent pendingIntent = null;


        colorGunes = context.getResources().getColor(R.color.sari);

        Intent intent = new Intent(context, MainActivity.class);


        // Android 12 and later require an explicit mutability flag on a PendingIntent; older
        // versions are given no flags.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            // Request code 0 is used for every widget id, so all widgets share the same launch
            // PendingIntent.
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else
        {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        }
        remoteViews.setOnClickPendingIntent(R.id.new_widget_layout, pendingIntent);

        // Today's date travels as a dd-MM-yyyy string and is parsed back in getcurrentVakit with
        // the same pattern and the default locale.
        String dateStr = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        getcurrentVakit(dateStr, remoteViews, context);


        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

    }

    public static Bitmap buildUpdate(String time, Context context)
    {
        // On the 160 by 84 pixel canvas, drawing at x 80 with centre alignment centres the text
        // horizontally, and y 60 is the text baseline.
        Bitmap myBitmap = Bitmap.createBitmap(160, 84, Bitmap.Config.ARGB_4444);
        Canvas myCanvas = new Canvas(myBitmap);
        Paint paint = new Paint();

        Typeface oswald_Bold = Typeface.createFromAsset(context.getAssets(), "flexo_bold.otf");

        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        paint.setTypeface(oswald_Bold);
        paint.setTextSize(58);
        paint.setColor(colorGunes);
        paint.setTextAlign(Paint.Align.CENTER);
        myCanvas.drawText(time, 80, 60, paint);
        return myBitmap;
    }

    private static void getcurrentVakit(String dateStr, RemoteViews remoteViews, Context context)
    {
        Date date = NewWidget.stringToDate(dateStr);
        DateComponents dateComponents = DateComponents.from(date);

        Coordinates coordinates = new Coordinates(Prefs.getDouble(Strings.prefLatitude), Prefs.getDouble(Strings.prefLongitude));
        // The preference value is mapped through calculationMethodFor. The madhab is then fixed to Shafi
        // whatever method is chosen.
        CalculationParameters calculationParameters = calculationMethodFor(Prefs.getInt(Strings.prefPrayerMethod)).getParameters();
        calculationParameters.madhab = Madhab.SHAFI;
        PrayerTimes prayerTimes = new PrayerTimes(coordinates, dateComponents, calculationParameters);

        List<String> currentVakit = new ArrayList<>();
        // The six HH:mm strings go in a fixed order: fajr, sunrise, dhuhr, asr, maghrib, isha.
        // getHangiVakit's indices 0 to 5 and its labels rely on that order.
        currentVakit.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getFajr().getTime())));
        currentVakit.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getSunrise().getTime())));
        currentVakit.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getDhuhr().getTime())));
        currentVakit.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getAsr().getTime())));
        currentVakit.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getMaghrib().getTime())));
        currentVakit.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getIsha().getTime())));
        getHangiVakit(currentVakit, remoteViews, context);

    }

    private static Date stringToDate(String aDate)
    {
        if(aDate == null)
        {
            return null;
        }
        ParsePosition pos = new ParsePosition(0);
        // Parsing with a ParsePosition returns null on failure instead of throwing ParseException.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(aDate, pos);
    }

    private static CalculationMethod calculationMethodFor(int methodIndex)
    {
        // Values 1 to 10 each pick a method; any other value, including 0, falls back to
        // MUSLIM_WORLD_LEAGUE, the same method as value 2.
        switch(methodIndex)
        {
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

    private static void getHangiVakit(List<String> currentVakit, RemoteViews remoteViews, Context context)
    {

        String adayname = "";
        String hangigelecek = null;
        String hangimevcut = null;
        List<MyDateFormat> dateFormatList = new ArrayList<>();

        MyDateFormat myDateFormat;
        for(int i = 0; i < currentVakit.size(); i++)
        {

            myDateFormat = farkHesap(currentVakit.get(i));
            dateFormatList.add(myDateFormat);
            // A time counts as upcoming when its difference from now has no day, month or year
            // part but some hour, minute or second part; the first such time in list order wins.
            if(myDateFormat.getsDay() == 0 && myDateFormat.getsMonth() == 0 && myDateFormat.getsYear() == 0)
            {

                if(myDateFormat.getsHour() != 0 || myDateFormat.getsMinute() != 0 || myDateFormat.getsSecond() != 0)
                {
                    hangigelecek = currentVakit.get(i);
                    // The current time is the entry just before the next one; for index 0 it wraps
                    // to the last entry, index 5.
                    hangimevcut = (i == 0) ? currentVakit.get(5) : currentVakit.get(i - 1);
                    adayname = (i == 0) ? "Sabaha" :
                            (i == 1) ? "Güneşe" :
                                    (i == 2) ? "Öğleye" :
                                            (i == 3) ? "İkindiye" :
                                                    (i == 4) ? "Akşama" :
                                                            (i == 5) ? "Yatsıya" : adayname;
                    break;
                }
            }
        }

        //tüm vakitlerinde sonrası için ek hesaplama
        if(hangimevcut == null && hangigelecek == null)
        {
            //tüm vakitlerinde sonrasıysa imsak için hesaplama yap
            int hour = dateFormatList.get(0).getsHour();

            // This search picks the entry whose difference has the smallest hour field. Ties keep
            // the earliest index, because only a strictly smaller hour replaces the choice. For
            // example, hours 3, 8, 10, 14, 17, 19 leave index 0.
            int index = 0;

            for(int i = 0; i < dateFormatList.size(); i++)
            {
                if(hour > dateFormatList.get(i).getsHour())
                {
                    hour = dateFormatList.get(i).getsHour();
                    index = i;
                }
            }
            hangigelecek = currentVakit.get(index);
            hangimevcut = (index == 0) ? currentVakit.get(5) : currentVakit.get(index - 1);

            adayname = (index == 0) ? "Sabaha" :
                    (index == 1) ? "Güneşe" :
                            (index == 2) ? "Öğleye" :
                                    (index == 3) ? "İkindiye" :
                                            (index == 4) ? "Akşama" :
                                                    (index == 5) ? "Yatsıya" : adayname;
        }

        MyDateFormat formatKalan = farkHesap(hangigelecek);

        // Only the first five characters of DateRegulative's formatted difference are drawn into
        // the bitmap, and the label goes to a separate text view.
        remoteViews.setImageViewBitmap(R.id.vakte_kalan, NewWidget.buildUpdate(DateRegulative.getInstance().getStringFormat(formatKalan).substring(0, 5), context));
        remoteViews.setTextViewText(R.id.vakit_adi, adayname);

    }

    private static MyDateFormat farkHesap(String donenVakit)
    {


        // Hours are read from characters 0 and 1 and minutes from characters 3 and 4 of an HH:mm
        // string, so "05:42" gives 5 and 42. A shorter string or non-digit characters make this
        // throw.
        String sTimeStart = donenVakit.substring(0, 2);
        String dTimeStart = donenVakit.substring(3, 5);

        Calendar calendar1 = Calendar.getInstance();
        // Year, month and day are set to the same values on both calendars, so the two instants
        // differ only in time of day. calendar1 keeps the current hour, minute and second.
        calendar1.set(Calendar.YEAR, 0);
        calendar1.set(Calendar.MONTH, 0);
        calendar1.set(Calendar.DAY_OF_MONTH, 0);

        //---------------------------------
        Calendar calendar2 = Calendar.getInstance();
        int sStart = Integer.valueOf(sTimeStart);
        int dStart = Integer.valueOf(dTimeStart);


        calendar2.set(Calendar.YEAR, 0);
        calendar2.set(Calendar.MONTH, 0);
        calendar2.set(Calendar.DAY_OF_MONTH, 0);

        calendar2.set(Calendar.HOUR_OF_DAY, sStart);
        calendar2.set(Calendar.MINUTE, dStart);
        calendar2.set(Calendar.SECOND, 0);

        return DateRegulative.getInstance().getDifference(calendar2.getTimeInMillis(), calendar1.getTimeInMillis());

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        // Each widget id is rebuilt on its own, but all of them get the same content.
        for(int appWidgetId : appWidgetIds)
        {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context)
    {

        // Enter relevant functionality for when the first widget is created

    }

    @Override
    public void onDisabled(Context context)
    {
        // Enter relevant functionality for when the last widget is disabled
    }
}
