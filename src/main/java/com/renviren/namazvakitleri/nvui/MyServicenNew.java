/*
 * Keeps an ongoing foreground notification that lists six daily prayer times for a stored
 * location, highlights the current one and counts down to the next, while asking three home-screen
 * widgets to refresh. onStartCommand posts an initial notification without times, copies settings
 * from SettingDB into static Constants fields, stores today's date and starts one worker thread.
 * The worker computes the day's times, then about every 900 ms finds the current and next slot and
 * rebuilds the notification through sendNotification, recomputing when the date changes. The
 * context and currentDate fields are shared with that thread, and lifecycle and error callbacks
 * interrupt it or broadcast to SensorRestarterBroadcastReceiver.
 */
package com.renviren.namazvakitleri.nvui;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.MainActivity;
import com.renviren.namazvakitleri.broadcast.SensorRestarterBroadcastReceiver;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.time.DateRegulative;
import com.renviren.namazvakitleri.time.MyDateFormat;
import com.renviren.namazvakitleri.timecalculate.CalculationMethod;
import com.renviren.namazvakitleri.timecalculate.CalculationParameters;
import com.renviren.namazvakitleri.timecalculate.Coordinates;
import com.renviren.namazvakitleri.timecalculate.Madhab;
import com.renviren.namazvakitleri.timecalculate.PrayerTimes;
import com.renviren.namazvakitleri.timecalculate.data.DateComponents;
import com.renviren.namazvakitleri.widget.NewWidget;
import com.renviren.namazvakitleri.widget.NotificationWidget;
import com.renviren.namazvakitleri.widget.VaktindeWidget;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.TransformerException;

import org.json.JSONObject;

/**
 * Besides being a started service, it implements the javax.xml.transform ErrorListener interface,
 * and its three callbacks log and send the same broadcast that onDestroy sends.
 */
public class MyServicenNew extends Service implements ErrorListener {

    /**
     * Null until onStartCommand assigns it; the channel name, bitmap decoding, settings reads and
     * the worker thread all depend on it.
     */
    private Context context;
    /**
     * Today's date as dd-MM-yyyy. It is written by onStartCommand and by the worker when the day
     * rolls over, and the worker compares a freshly formatted date with it each tick, so both
     * writers must use the same pattern.
     */
    private String currentDate;

    /**
     * The single worker started by setVakitler; it is replaced on each start command and
     * interrupted in onDestroy.
     */
    private Thread thread;

    /**
     * These are rebuilt on every sendNotification call rather than reused, so they only ever hold
     * the most recent tick's objects.
     */
    private NotificationCompat.Builder builder;
    private NotificationChannel serviceChannel;
    private NotificationManager manager;
    private Notification notification;
    private RemoteViews contentView;

    /**
     * Recreated on every sendNotification call, always opening MainActivity with request code 0.
     */
    private PendingIntent pendingIntent;
    private Intent notificationIntent;

    /**
     * Scratch results of getHangiVakit, reset to null at the start of each call; the worker thread
     * uses its own locals with the same names.
     */
    private String simdikiVakit;
    private String birSonrakiVakit;

    /**
     * myDateFormat, myDateFormatList and hangiVakitMap are working state of getHangiVakit and are
     * replaced on every call, so reading them elsewhere only gives the last tick's values.
     */
    private MyDateFormat myDateFormat;

    private List<MyDateFormat> myDateFormatList;
    private Map<String,Object> hangiVakitMap;

    /**
     * Every startForeground call uses this id, so each tick replaces the same notification instead
     * of adding another one.
     */
    private int SERVICE_NOTIFICATION_ID = 100;

    /**
     * Overwritten by getcurrentVakit from the kerahat_time setting, with 45 passed to getSetting
     * as its fallback.
     */
    private int kerehat_dk = 45;


    public MyServicenNew() {
    }

    /**
     * Decodes a new Bitmap on every call. It reads the context field, so it only works after
     * onStartCommand has set it, and sendNotification calls it six times per tick whenever a slot
     * matches.
     */
    private Bitmap decodeBitmap(int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }


    /**
     * Shared by channel creation and both notification builders; the ids must match for the
     * notification to be posted in this channel on API 26 and above.
     */
    public final String CHANNEL_ID = "ForegroundServiceChannel";
    /**
     * Runs on every sendNotification call. IMPORTANCE_LOW keeps the frequent updates silent, and
     * registering a channel that already exists under the same id does not create a second one.
     */
    private void createNotificationChannel() {
        // create channel if api >= 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//android 8
            serviceChannel = new NotificationChannel(CHANNEL_ID,Utility.getInstance(context).getString(R.string.cons_notification), NotificationManager.IMPORTANCE_LOW);
            manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    /**
     * True when getprop returns a non-empty value for the ro.miui.ui.version.name property; a null
     * result from a failed read counts as false because TextUtils.isEmpty accepts null.
     */
    public static boolean isMiUi() {
        String miUi = getSystemProperty("ro.miui.ui.version.name");
        return !TextUtils.isEmpty(miUi);
    }

    /**
     * Runs the getprop shell command and returns only the first line of its output. It returns
     * null when starting the process or reading fails with an IOException, and also when the
     * output ends before any line is read. The finally block still runs on the early return,
     * closing the reader and destroying the process.
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        java.lang.Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (p != null) {
                p.destroy();
            }

        }
        return line;
    }

    /**
     * Cancels the notification with the given id through the passed context; the null check covers
     * getSystemService returning no manager.
     */
    public void clearNotLoc(Context context, int ulocNotificationId) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            mNotificationManager.cancel(ulocNotificationId);
        }
    }


    /**
     * Builds the custom notification view and enters, or stays in, the foreground with it. vakit,
     * when non-null, must hold at least six HH:mm strings in slot order 0 to 5, and simdiki_vakit
     * is matched against them to pick the highlight. vakitiniCik must not be null; when it is
     * non-empty its first five characters are read as HH:mm for the status icon. Called once from
     * onStartCommand with null times and empty strings, then on each tick from the worker thread.
     */
    public void sendNotification(List<String> vakit,String il_ilce,String vakitiniCik,String simdiki_vakit,Context context){

        // Runs before the builder so the channel exists on API 26 and above when startForeground
        // posts the notification.
        this.createNotificationChannel();

        //check the Android version >= 12 ,according to this use are used related methods for using PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notificationIntent = new Intent(this, MainActivity.class);
            pendingIntent = PendingIntent.getActivity(this, 0,notificationIntent ,PendingIntent.FLAG_IMMUTABLE);
        }
        else {
            notificationIntent = new Intent(this, MainActivity.class);
            // Below API 31 no mutability flag is required, so the flags are 0.
            pendingIntent = PendingIntent.getActivity(this, 0,notificationIntent ,0);
        }

        if(isMiUi()){
            contentView = new RemoteViews(getPackageName(), R.layout.notification_layout);
        }else{
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {//android 8.1
                contentView = new RemoteViews(getPackageName(), R.layout.notification_layout);
            }else{
                contentView = new RemoteViews(getPackageName(), R.layout.notification_layout);
            }
        }

        // With null times, every text, color and icon keeps the layout's own value; this is the
        // initial notification posted by onStartCommand.
        if ( vakit != null ){

            // Location label; the worker passes the district and city names joined by a comma.
            contentView.setTextViewText(R.id.tv_il_ilce,il_ilce);

            // The countdown text after the vaktin_kmas_na2 string; the worker passes the first
            // five characters of the remaining-time text.
            contentView.setTextViewText(R.id.tv_current_saat,getString(R.string.vaktin_kmas_na2) + " " + vakitiniCik);
            // Uses the passed context for this color while the rest of the method uses the
            // service's own getColor; both resolve the same color resource.
            contentView.setTextColor(R.id.tv_current_saat, context.getColor(R.color.green_last));

            // Slot order follows getcurrentVakit, from imsak at index 0 to yatsi at index 5.
            contentView.setTextViewText(R.id.tv_imsak, vakit.get(0));
            contentView.setTextViewText(R.id.tv_gunes, vakit.get(1));
            contentView.setTextViewText(R.id.tv_oglen, vakit.get(2));
            contentView.setTextViewText(R.id.tv_ikindi, vakit.get(3));
            contentView.setTextViewText(R.id.tv_aksam, vakit.get(4));
            contentView.setTextViewText(R.id.tv_yatsi, vakit.get(5));


            // The first slot whose time string equals simdiki_vakit is highlighted: its time and
            // heading turn green_last, the other ten texts turn black, and its heading icon
            // switches to the underscore-suffixed drawable while the rest get their plain ones. If
            // two slots share the same HH:mm, the earlier one wins. If none matches, no colors or
            // icons are set, so the layout's own values show.
            if(vakit.get(0).equals(simdiki_vakit)){

                contentView.setTextColor(R.id.tv_imsak , getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_gunes,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen ,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi ,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi ,getColor(R.color.black));

                contentView.setTextColor(R.id.tv_imsak_baslik , getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_gunes_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen_baslik ,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi_baslik ,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi_baslik ,getColor(R.color.black));

                contentView.setImageViewBitmap(R.id.iv_imsak_baslik, decodeBitmap(R.drawable.ic_vektor_1_));
                contentView.setImageViewBitmap(R.id.iv_gunes_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_oglen_baslik, decodeBitmap(R.drawable.ic_vektor_2));
                contentView.setImageViewBitmap(R.id.iv_ikindi_baslik, decodeBitmap(R.drawable.ic_vektor_3));
                contentView.setImageViewBitmap(R.id.iv_aksam_baslik, decodeBitmap(R.drawable.ic_vektor_4));
                contentView.setImageViewBitmap(R.id.iv_yatsi_baslik, decodeBitmap(R.drawable.ic_vektor_5));

            }else if(vakit.get(1).equals(simdiki_vakit)){

                contentView.setTextColor(R.id.tv_imsak,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes,getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_oglen,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi,getColor(R.color.black));

                contentView.setTextColor(R.id.tv_imsak_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes_baslik,getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_oglen_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi_baslik,getColor(R.color.black));

                // Gunes shares the ic_vektor_1 pair with imsak: here it takes the underscore
                // variant while imsak keeps the plain one, and in the later branches both show the
                // plain one.
                contentView.setImageViewBitmap(R.id.iv_imsak_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_gunes_baslik, decodeBitmap(R.drawable.ic_vektor_1_));
                contentView.setImageViewBitmap(R.id.iv_oglen_baslik, decodeBitmap(R.drawable.ic_vektor_2));
                contentView.setImageViewBitmap(R.id.iv_ikindi_baslik, decodeBitmap(R.drawable.ic_vektor_3));
                contentView.setImageViewBitmap(R.id.iv_aksam_baslik, decodeBitmap(R.drawable.ic_vektor_4));
                contentView.setImageViewBitmap(R.id.iv_yatsi_baslik, decodeBitmap(R.drawable.ic_vektor_5));

            }else if(vakit.get(2).equals(simdiki_vakit)){

                contentView.setTextColor(R.id.tv_imsak,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen,getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_ikindi,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi,getColor(R.color.black));

                contentView.setTextColor(R.id.tv_imsak_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen_baslik,getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_ikindi_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi_baslik,getColor(R.color.black));

                contentView.setImageViewBitmap(R.id.iv_imsak_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_gunes_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_oglen_baslik, decodeBitmap(R.drawable.ic_vektor_2_));
                contentView.setImageViewBitmap(R.id.iv_ikindi_baslik, decodeBitmap(R.drawable.ic_vektor_3));
                contentView.setImageViewBitmap(R.id.iv_aksam_baslik, decodeBitmap(R.drawable.ic_vektor_4));
                contentView.setImageViewBitmap(R.id.iv_yatsi_baslik, decodeBitmap(R.drawable.ic_vektor_5));

            }else if(vakit.get(3).equals(simdiki_vakit)){

                contentView.setTextColor(R.id.tv_imsak,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi,getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_aksam,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi,getColor(R.color.black));

                contentView.setTextColor(R.id.tv_imsak_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi_baslik,getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_aksam_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi_baslik,getColor(R.color.black));

                contentView.setImageViewBitmap(R.id.iv_imsak_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_gunes_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_oglen_baslik, decodeBitmap(R.drawable.ic_vektor_2));
                contentView.setImageViewBitmap(R.id.iv_ikindi_baslik, decodeBitmap(R.drawable.ic_vektor_3_));
                contentView.setImageViewBitmap(R.id.iv_aksam_baslik, decodeBitmap(R.drawable.ic_vektor_4));
                contentView.setImageViewBitmap(R.id.iv_yatsi_baslik, decodeBitmap(R.drawable.ic_vektor_5));

            }else if(vakit.get(4).equals(simdiki_vakit)){

                contentView.setTextColor(R.id.tv_imsak,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam,getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_yatsi,getColor(R.color.black));

                contentView.setTextColor(R.id.tv_imsak_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam_baslik,getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_yatsi_baslik,getColor(R.color.black));

                contentView.setImageViewBitmap(R.id.iv_imsak_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_gunes_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_oglen_baslik, decodeBitmap(R.drawable.ic_vektor_2));
                contentView.setImageViewBitmap(R.id.iv_ikindi_baslik, decodeBitmap(R.drawable.ic_vektor_3));
                contentView.setImageViewBitmap(R.id.iv_aksam_baslik, decodeBitmap(R.drawable.ic_vektor_4_));
                contentView.setImageViewBitmap(R.id.iv_yatsi_baslik, decodeBitmap(R.drawable.ic_vektor_5));

            }else if(vakit.get(5).equals(simdiki_vakit)){

                contentView.setTextColor(R.id.tv_imsak,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi,getColor(R.color.green_last));

                contentView.setTextColor(R.id.tv_imsak_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam_baslik,getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi_baslik,getColor(R.color.green_last));

                contentView.setImageViewBitmap(R.id.iv_imsak_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_gunes_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_oglen_baslik, decodeBitmap(R.drawable.ic_vektor_2));
                contentView.setImageViewBitmap(R.id.iv_ikindi_baslik, decodeBitmap(R.drawable.ic_vektor_3));
                contentView.setImageViewBitmap(R.id.iv_aksam_baslik, decodeBitmap(R.drawable.ic_vektor_4));
                contentView.setImageViewBitmap(R.id.iv_yatsi_baslik, decodeBitmap(R.drawable.ic_vektor_5_));

            }
        }





        // Default status icon. It is kept when the countdown is empty, as on the first call, and
        // whenever the countdown's hour part is not 00.
        int ikon_res = R.drawable.ic_stat_vaktinde;
        if (!vakitiniCik.equals("")) {
            // Reads the hour from characters 0-1 and the minutes from 3-4, so the text needs
            // digits in those places; otherwise substring or Integer.valueOf throws, and nothing
            // here catches it. Example: "00:07" gives hh 0 and mm 7.
            int hh = Integer.valueOf(vakitiniCik.substring(0, 2));
            int mm = Integer.valueOf(vakitiniCik.substring(3, 5));
            // Only the last hour before the next slot gets a numbered icon: "00:07" selects
            // ic_stat_vaktinde_07, while "01:07" keeps the default. Minutes of 60 or more skip the
            // switch and also keep the default.
            if (hh == 0 && mm < 60) {
                // One drawable per minute value from 0 to 59; there is no default case because the
                // test above already limits the range.
                switch (mm){
                    case 0:
                        ikon_res = R.drawable.ic_stat_vaktinde_00;
                        break;
                    case 1:
                        ikon_res = R.drawable.ic_stat_vaktinde_01;
                        break;
                    case 2:
                        ikon_res = R.drawable.ic_stat_vaktinde_02;
                        break;
                    case 3:
                        ikon_res = R.drawable.ic_stat_vaktinde_03;
                        break;
                    case 4:
                        ikon_res = R.drawable.ic_stat_vaktinde_04;
                        break;
                    case 5:
                        ikon_res = R.drawable.ic_stat_vaktinde_05;
                        break;
                    case 6:
                        ikon_res = R.drawable.ic_stat_vaktinde_06;
                        break;
                    case 7:
                        ikon_res = R.drawable.ic_stat_vaktinde_07;
                        break;
                    case 8:
                        ikon_res = R.drawable.ic_stat_vaktinde_08;
                        break;
                    case 9:
                        ikon_res = R.drawable.ic_stat_vaktinde_09;
                        break;
                    case 10:
                        ikon_res = R.drawable.ic_stat_vaktinde_10;
                        break;
                    case 11:
                        ikon_res = R.drawable.ic_stat_vaktinde_11;
                        break;
                    case 12:
                        ikon_res = R.drawable.ic_stat_vaktinde_12;
                        break;
                    case 13:
                        ikon_res = R.drawable.ic_stat_vaktinde_13;
                        break;
                    case 14:
                        ikon_res = R.drawable.ic_stat_vaktinde_14;
                        break;
                    case 15:
                        ikon_res = R.drawable.ic_stat_vaktinde_15;
                        break;
                    case 16:
                        ikon_res = R.drawable.ic_stat_vaktinde_16;
                        break;
                    case 17:
                        ikon_res = R.drawable.ic_stat_vaktinde_17;
                        break;
                    case 18:
                        ikon_res = R.drawable.ic_stat_vaktinde_18;
                        break;
                    case 19:
                        ikon_res = R.drawable.ic_stat_vaktinde_19;
                        break;
                    case 20:
                        ikon_res = R.drawable.ic_stat_vaktinde_20;
                        break;
                    case 21:
                        ikon_res = R.drawable.ic_stat_vaktinde_21;
                        break;
                    case 22:
                        ikon_res = R.drawable.ic_stat_vaktinde_22;
                        break;
                    case 23:
                        ikon_res = R.drawable.ic_stat_vaktinde_23;
                        break;
                    case 24:
                        ikon_res = R.drawable.ic_stat_vaktinde_24;
                        break;
                    case 25:
                        ikon_res = R.drawable.ic_stat_vaktinde_25;
                        break;
                    case 26:
                        ikon_res = R.drawable.ic_stat_vaktinde_26;
                        break;
                    case 27:
                        ikon_res = R.drawable.ic_stat_vaktinde_27;
                        break;
                    case 28:
                        ikon_res = R.drawable.ic_stat_vaktinde_28;
                        break;
                    case 29:
                        ikon_res = R.drawable.ic_stat_vaktinde_29;
                        break;
                    case 30:
                        ikon_res = R.drawable.ic_stat_vaktinde_30;
                        break;
                    case 31:
                        ikon_res = R.drawable.ic_stat_vaktinde_31;
                        break;
                    case 32:
                        ikon_res = R.drawable.ic_stat_vaktinde_32;
                        break;
                    case 33:
                        ikon_res = R.drawable.ic_stat_vaktinde_33;
                        break;
                    case 34:
                        ikon_res = R.drawable.ic_stat_vaktinde_34;
                        break;
                    case 35:
                        ikon_res = R.drawable.ic_stat_vaktinde_35;
                        break;
                    case 36:
                        ikon_res = R.drawable.ic_stat_vaktinde_36;
                        break;
                    case 37:
                        ikon_res = R.drawable.ic_stat_vaktinde_37;
                        break;
                    case 38:
                        ikon_res = R.drawable.ic_stat_vaktinde_38;
                        break;
                    case 39:
                        ikon_res = R.drawable.ic_stat_vaktinde_39;
                        break;
                    case 40:
                        ikon_res = R.drawable.ic_stat_vaktinde_40;
                        break;
                    case 41:
                        ikon_res = R.drawable.ic_stat_vaktinde_41;
                        break;
                    case 42:
                        ikon_res = R.drawable.ic_stat_vaktinde_42;
                        break;
                    case 43:
                        ikon_res = R.drawable.ic_stat_vaktinde_43;
                        break;
                    case 44:
                        ikon_res = R.drawable.ic_stat_vaktinde_44;
                        break;
                    case 45:
                        ikon_res = R.drawable.ic_stat_vaktinde_45;
                        break;
                    case 46:
                        ikon_res = R.drawable.ic_stat_vaktinde_46;
                        break;
                    case 47:
                        ikon_res = R.drawable.ic_stat_vaktinde_47;
                        break;
                    case 48:
                        ikon_res = R.drawable.ic_stat_vaktinde_48;
                        break;
                    case 49:
                        ikon_res = R.drawable.ic_stat_vaktinde_49;
                        break;
                    case 50:
                        ikon_res = R.drawable.ic_stat_vaktinde_50;
                        break;
                    case 51:
                        ikon_res = R.drawable.ic_stat_vaktinde_51;
                        break;
                    case 52:
                        ikon_res = R.drawable.ic_stat_vaktinde_52;
                        break;
                    case 53:
                        ikon_res = R.drawable.ic_stat_vaktinde_53;
                        break;
                    case 54:
                        ikon_res = R.drawable.ic_stat_vaktinde_54;
                        break;
                    case 55:
                        ikon_res = R.drawable.ic_stat_vaktinde_55;
                        break;
                    case 56:
                        ikon_res = R.drawable.ic_stat_vaktinde_56;
                        break;
                    case 57:
                        ikon_res = R.drawable.ic_stat_vaktinde_57;
                        break;
                    case 58:
                        ikon_res = R.drawable.ic_stat_vaktinde_58;
                        break;
                    case 59:
                        ikon_res = R.drawable.ic_stat_vaktinde_59;
                        break;
                }
            }
        }

        // On API 31 and above the custom view is wrapped in DecoratedCustomViewStyle so the system
        // draws its standard header around it; below that the view is used as is. Both builders
        // use the passed context, the same channel and setOngoing(true), which keeps the user from
        // swiping the notification away.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new NotificationCompat.Builder(context ,CHANNEL_ID)
                    .setCustomContentView(contentView)
                    .setSmallIcon(ikon_res)//status icon
                    .setOngoing(true)
                    .setAutoCancel(false)
                    .setSound(null)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setContentIntent(pendingIntent);

        }
        else {
            builder = new NotificationCompat.Builder(context ,CHANNEL_ID)
                    .setCustomContentView(contentView)
                    .setSmallIcon(ikon_res)//status icon
                    .setOngoing(true)
                    .setAutoCancel(false)
                    .setSound(null)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentIntent(pendingIntent);

        }

        // Built fresh each call and posted through startForeground rather than
        // NotificationManager.notify, so each tick both refreshes the view and keeps the service
        // in the foreground.
        notification = builder.build();
        try {
            // From API 29 the three-argument form declares the foreground service type, here
            // location.
            if (Build.VERSION.SDK_INT >= 29) {//android 10
                startForeground(SERVICE_NOTIFICATION_ID, this.notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            }
            else {
                startForeground(SERVICE_NOTIFICATION_ID, this.notification);
            }
        } catch (Exception e) {
            // A failing startForeground is caught so the caller continues; on the first call this
            // means onStartCommand still loads the settings and starts the worker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                boolean notAllowed = e instanceof ForegroundServiceStartNotAllowedException;
            }
        }
    }



    /**
     * Returns null, so the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Adds nothing beyond the base class; all setup happens in onStartCommand, which can run more
     * than once for the same instance.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Runs on every start request, including a restart by the system under START_STICKY. Each run
     * posts the initial notification again, reloads every setting into the static Constants fields
     * and replaces the worker. Repeated starts therefore leave only the newest worker running once
     * the old one reaches its sleep and sees the interrupt.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The assignment inside the argument list sets the context field before sendNotification
        // runs, and decodeBitmap and the worker read that field. This first call has no times and
        // an empty countdown. It puts the service in the foreground at once, before the settings
        // are read and the worker starts, and the empty countdown keeps the default status icon.
        sendNotification(null,"","","",context = getApplicationContext());


        SettingDB.getInstance(context).getSetting("vakitler", null).getValue_str();
        // These are static Constants fields, so the values outlive this service instance and are
        // shared across the process.
        Constants.selectedCountry = SettingDB.getInstance(context).getSetting("selectedCountry", null).getValue_str();
        Constants.selectedCountryCod = SettingDB.getInstance(context).getSetting("selectedCountryCod", null).getValue_str();
        Constants.selectedCity = SettingDB.getInstance(context).getSetting("selectedCity", null).getValue_str();
        Constants.selectedCityCod = SettingDB.getInstance(context).getSetting("selectedCityCod", null).getValue_str();
        Constants.selectedTown = SettingDB.getInstance(context).getSetting("selectedTown", null).getValue_str();
        Constants.selectedTownCod = SettingDB.getInstance(context).getSetting("selectedTownCod", null).getValue_str();
        // Integer flags, with 0, 1 and 0 passed to getSetting as fallbacks.
        Constants.DIYANET_API_IS_ENABLED = SettingDB.getInstance(context).getSetting(Constants.DB_DIYANET_API_ENABLE, 0).getValue_int();
        Constants.DIYANET_API_USE_LAT_LONG = SettingDB.getInstance(context).getSetting(Constants.DB_DIYANET_API_USE_LAT_LONG, 1).getValue_int();
        Constants.DIYANET_CURR_ID = SettingDB.getInstance(context).getSetting(Constants.DB_DIYANET_CURR_ID, 0).getValue_int();
        // The district and city names loaded here become the location label that the worker passes
        // to sendNotification on every tick.
        Constants.DIYANET_API_COUNTRY = SettingDB.getInstance(context).getSetting(Constants.DB_DIYANET_API_COUNTRY, null).getValue_str();
        Constants.DIYANET_API_CITY = SettingDB.getInstance(context).getSetting(Constants.DB_DIYANET_API_CITY, null).getValue_str();
        Constants.DIYANET_API_DISTRICT = SettingDB.getInstance(context).getSetting(Constants.DB_DIYANET_API_DISTRICT, null).getValue_str();
        // Coordinates are stored as text, with "0" passed as the fallback, and getcurrentVakit
        // builds its Coordinates from these two values. Double.parseDouble throws on non-numeric
        // text, and nothing here catches it, so onStartCommand would stop before the worker
        // starts.
        Constants.DIYANET_API_LAT = Double.parseDouble(SettingDB.getInstance(context).getSetting(Constants.DB_DIYANET_API_LAT, "0").getValue_str());
        Constants.DIYANET_API_LONG = Double.parseDouble(SettingDB.getInstance(context).getSetting(Constants.DB_DIYANET_API_LONG, "0").getValue_str());

        // Text that fails to parse is caught and logged, leaving DIYANET_API_TIME_DATA with
        // whatever value it held before.
        try {
            Constants.DIYANET_API_TIME_DATA = new JSONObject(SettingDB.getInstance(context).getSetting(Constants.DB_DIYANET_API_TIME_DATA, null).getValue_str());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("Servis", Constants.selectedTown + " / " + Constants.selectedTownCod);

        // Uses the same default-locale dd-MM-yyyy pattern that stringToDate parses and the worker
        // compares against, so the rollover check matches.
        currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        // Started only after the settings above are loaded, because the worker's first step reads
        // the coordinates from Constants.
        setVakitler();
        // START_STICKY asks the system to recreate the service after it is killed; the intent
        // argument is never read, so a restart with a null intent takes the same path.
        return START_STICKY;
    }



    /**
     * Parses dd-MM-yyyy in the default locale into local midnight of that day. A null input
     * returns null, and because a ParsePosition is passed, text that fails to parse also yields
     * null instead of throwing.
     */
    private Date stringToDate(String dateText){
        if ( dateText == null ) {
            return null;
        }
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat simpledateformat = new SimpleDateFormat("dd-MM-yyyy",Locale.getDefault());
        return simpledateformat.parse(dateText, pos);
    }

    /**
     * Computes the six times for the given date at the coordinates in Constants, using the method
     * chosen by the prayer-method preference, and formats each one as HH:mm in the default time
     * zone. The list order is fixed from Fajr at 0 to Isha at 5, and both sendNotification and
     * getHangiVakit index into it directly. It also refreshes kerehat_dk as a side effect.
     */
    private List<String> getcurrentVakit(String curr_date){
        Date date = stringToDate(curr_date);
        DateComponents dateComponents = DateComponents.from(date);
        Coordinates coordinates = new Coordinates(Constants.DIYANET_API_LAT,Constants.DIYANET_API_LONG);

        CalculationParameters params = calculationMethodFor(Prefs.getInt(Strings.prefPrayerMethod)).getParameters();
        // Overrides whatever madhab the chosen method carries, so Asr always follows the SHAFI
        // rule.
        params.madhab = Madhab.SHAFI;
        PrayerTimes prayerTimes = new PrayerTimes(coordinates, dateComponents, params);
        List<String> vakit = new ArrayList<>();
        // Each entry converts the computed instant to local wall-clock time on a 24-hour clock,
        // the shape that farkHesap and the icon logic slice by character position.
        vakit.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getFajr().getTime())));//0 imsak
        vakit.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getSunrise().getTime())));//1 gunes
        vakit.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getDhuhr().getTime())));//2 ogle
        vakit.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getAsr().getTime())));//3
        vakit.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getMaghrib().getTime())));//4 aksam
        vakit.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getIsha().getTime())));//5 yatsi

        // Read here so the value is refreshed whenever the day's times are recomputed.
        kerehat_dk =  SettingDB.getInstance(getApplicationContext()).getSetting("kerahat_time", 45).getValue_int();

        return vakit;
    }

    /**
     * Replaces any running worker with a new one. interrupt does not wait for the old thread: it
     * exits when its sleep throws InterruptedException, which happens at once if it is already
     * sleeping, or otherwise at its next sleep.
     */
    private void setVakitler(){
        if(thread != null && thread.isAlive()){
            thread.interrupt();
        }
        thread = new Thread() {
            @Override public void run() {
                // Computed once from currentDate when the thread starts, then again only when the
                // date string changes.
                List<String> vakitler = getcurrentVakit(currentDate);//current vakitler
                // The condition is checked before every tick, so once it returns false the loop
                // ends within about one sleep period.
                while (VakitUpdateNew.getInstance(context).servisCalisiyormu()) {
                    try {
                        // Formatting the current time with the same pattern as currentDate and
                        // comparing the strings makes the times recompute on the first tick after
                        // local midnight.
                        String yeni_tarih = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());//new current date
                        if( !yeni_tarih.equals(currentDate) ){//zaman gecti
                            currentDate = yeni_tarih;
                            vakitler = getcurrentVakit(currentDate);
                        }

                        // Each tick sends an explicit ACTION_APPWIDGET_UPDATE broadcast to each of
                        // the three widget providers with all of that provider's ids, so placed
                        // widgets refresh at the notification's rate. With no widgets placed, the
                        // ids array is empty and the broadcast is still sent.
                        Intent intent = new Intent(context, NotificationWidget.class);
                        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                        int[] ids = AppWidgetManager.getInstance(getApplication()).getAppWidgetIds(new ComponentName(getApplication(), NotificationWidget.class));
                        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                        sendBroadcast(intent);

                        Intent intent2 = new Intent(context, VaktindeWidget.class);
                        intent2.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                        int[] app2Ids = AppWidgetManager.getInstance(getApplication()).getAppWidgetIds(new ComponentName(getApplication(), VaktindeWidget.class));
                        intent2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, app2Ids);
                        sendBroadcast(intent2);

                        Intent intent3 = new Intent(context, NewWidget.class);
                        intent3.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                        int[] app3Ids = AppWidgetManager.getInstance(getApplication()).getAppWidgetIds(new ComponentName(getApplication(), NewWidget.class));
                        intent3.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, app3Ids);
                        sendBroadcast(intent3);

                        // Finds the current and next slot strings for this moment; the keys must
                        // match the ones getHangiVakit writes.
                        Map<String,Object> hangiVakit = getHangiVakit(vakitler);
                        String birSonrakiVakit = (String) hangiVakit.get("birSonrakiVakit");
                        String simdikiVakit = (String) hangiVakit.get("simdikiVakit");

                        // Time left until the next slot. substring(0,5) below throws if the
                        // formatted text is shorter than five characters, and sendNotification
                        // parses those same five characters for the status icon.
                        MyDateFormat kalan = farkHesap(birSonrakiVakit);
                        String time_text = DateRegulative.getInstance().getStringFormat(kalan);

                        // Called from this background thread, so startForeground and the
                        // notification update run off the main thread on every tick.
                        sendNotification(vakitler,Constants.DIYANET_API_DISTRICT +", " + Constants.DIYANET_API_CITY,time_text.substring(0,5),simdikiVakit,context);

                        // Pause between ticks; an interrupt during the sleep ends the loop through
                        // the catch below.
                        sleep(900);
                    } catch (InterruptedException e) {
                        // Only InterruptedException is caught here; any other exception thrown in
                        // the body ends run() and with it the worker.
                        e.printStackTrace();
                        break;
                    }
                }
            }
        };
        thread.start();
    }


    /**
     * Decides which slot is current and which is next from the six HH:mm strings. Each time goes
     * through farkHesap, which compares it with now on a fixed calendar day. The first slot whose
     * difference has zero day, month and year fields but a non-zero hour, minute or second becomes
     * next, and the slot before it becomes current. A slot with an all-zero difference is skipped.
     * The result is a new map under the keys simdikiVakit and birSonrakiVakit.
     */
    private Map<String,Object> getHangiVakit( List<String> vakitler ){
        hangiVakitMap = new HashMap<>();
        simdikiVakit = null;
        birSonrakiVakit = null;

        myDateFormatList = new ArrayList<>();
        // The list is expected to hold six entries, because index 5 is read directly for the wrap.
        for (int i = 0; i< vakitler.size(); i++ ) {
            myDateFormat = farkHesap(vakitler.get(i));
            myDateFormatList.add(myDateFormat);
            if( myDateFormat.getsDay() == 0 && myDateFormat.getsMonth() == 0 && myDateFormat.getsYear() == 0 ){// gun ay yil aynı
                if( myDateFormat.getsHour() == 0 && myDateFormat.getsMinute() == 0 && myDateFormat.getsSecond() == 0  ){
                    //current today vakit
                }else{// birsonraki vakit
                    birSonrakiVakit = vakitler.get(i);
                    // The slot before the first one of the day is the last one of the previous
                    // day, so index 0 wraps to entry 5. Example: a first hit at index 2 gives next
                    // = vakitler[2] and current = vakitler[1].
                    if ( i == 0 ){
                        simdikiVakit = vakitler.get(5);//yatsi
                    }else {
                        simdikiVakit = vakitler.get(i - 1);
                    }
                    break;
                }

            }
        }

        // Reached only when the loop ran to the end without a match, since both values are always
        // set together; myDateFormatList then holds all six differences. The slot with the
        // smallest hour field becomes next, and the comparison is strict, so ties go to the first
        // such slot. Example: hour fields 5, 3, 9, 7, 6, 4 give index 1, so next is vakitler[1]
        // and current is vakitler[0].
        if( simdikiVakit == null && birSonrakiVakit == null ){//>10m/yatsı

            int time = myDateFormatList.get(0).getsHour();
            int index = 0;
            for (int i = 0; i < myDateFormatList.size();i++){
                if ( time > myDateFormatList.get(i).getsHour()) {
                    time = myDateFormatList.get(i).getsHour();
                    index = i;
                }
            }

            birSonrakiVakit = vakitler.get(index);
            if ( index == 0 ){
                simdikiVakit = vakitler.get(5);//yatsi
            }else {
                simdikiVakit = vakitler.get(index - 1);
            }
        }

        // These keys are read back by the worker thread; a mismatch there just yields null for
        // that value.
        hangiVakitMap.put("simdikiVakit", simdikiVakit);
        hangiVakitMap.put("birSonrakiVakit", birSonrakiVakit);
        return hangiVakitMap;
    }

    /**
     * Measures from now to the given HH:mm on the same day, treating null or empty text as 00:00.
     * Both calendars start from the current instant and get the same year, month and date fields,
     * so only the time of day differs; the target sets seconds to 0 but keeps its milliseconds.
     * Example: at 14:20:30, "15:00" gives a gap of about 39 min 30 s, which
     * DateRegulative.getDifference receives with the target first.
     */
    private MyDateFormat farkHesap(String toDate){
        String sh = "0";
        String sm = "0";

        if ( toDate != null ) {
            if (!toDate.equals("")) {
                // Characters 0-1 and 3-4, so the text must have the HH:mm shape that
                // getcurrentVakit produces.
                sh = toDate.substring(0, 2);
                sm = toDate.substring(3, 5);
            }
        }

        Calendar calendar1 = Calendar.getInstance();
        // Calendar is lenient by default, so DATE 0 rolls back to the last day of the previous
        // month; both calendars receive identical fields and therefore land on the same day.
        calendar1.set(Calendar.YEAR, 0);
        calendar1.set(Calendar.MONTH, 0);
        calendar1.set(Calendar.DATE, 0);
        long milli1 = calendar1.getTimeInMillis();

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 0);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 0);

        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(sh));
        calendar.set(Calendar.MINUTE, Integer.valueOf(sm));
        calendar.set(Calendar.SECOND, 0);

        long milli2 = calendar.getTimeInMillis();

        return DateRegulative.getInstance().getDifference(milli2,milli1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Interrupts the worker so its loop ends, then sends an explicit broadcast to
        // SensorRestarterBroadcastReceiver, the same one sent from onTaskRemoved and the
        // ErrorListener callbacks.
        if(thread != null && thread.isAlive()){
            thread.interrupt();
        }
        this.sendBroadcast(new Intent(this, SensorRestarterBroadcastReceiver.class));
        Log.e("Servis","onDestroy Servis yok oldu");

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Runs when the app's task is removed; it sends the same broadcast as onDestroy but leaves
        // the worker running.
        super.onTaskRemoved(rootIntent);
        this.sendBroadcast(new Intent(this, SensorRestarterBroadcastReceiver.class));
        Log.e("Servis","onTaskRemoved Servis yok oldu");

    }

    @Override
    public void warning(TransformerException exception) {
        // The three ErrorListener callbacks each send the receiver broadcast and log the exception
        // message.
        this.sendBroadcast(new Intent(this, SensorRestarterBroadcastReceiver.class));
        Log.e("Servis","warning Servis yok oldu\n" + exception.getMessage());
    }

    @Override
    public void error(TransformerException exception) {
        this.sendBroadcast(new Intent(this, SensorRestarterBroadcastReceiver.class));
        Log.e("Servis","error Servis yok oldu\n" + exception.getMessage());
    }

    @Override
    public void fatalError(TransformerException exception) {
        // Does not rethrow, so it returns normally to whatever reported the fatal error.
        this.sendBroadcast(new Intent(this, SensorRestarterBroadcastReceiver.class));
        Log.e("Servis","fatalError Servis yok oldu\n" + exception.getMessage());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // System.gc only requests a collection; the worker and the notification keep running.
        System.gc();
    }


    /**
     * Maps the stored preference number to a method, from 1 for DIYANET through 10 for SINGAPORE.
     * Any other value, including 0, falls back to MUSLIM_WORLD_LEAGUE, which 2 also selects.
     */
    private CalculationMethod calculationMethodFor(int type){
        CalculationMethod prayer = CalculationMethod.MUSLIM_WORLD_LEAGUE;
        switch (type){
            case 1: prayer=CalculationMethod.DIYANET; break;
            case 2: prayer=CalculationMethod.MUSLIM_WORLD_LEAGUE; break;
            case 3: prayer=CalculationMethod.EGYPTIAN; break;
            case 4: prayer=CalculationMethod.KARACHI; break;
            case 5: prayer=CalculationMethod.UMM_AL_QURA; break;
            case 6: prayer=CalculationMethod.DUBAI; break;
            case 7: prayer=CalculationMethod.MOON_SIGHTING_COMMITTEE; break;
            case 8: prayer=CalculationMethod.KUWAIT; break;
            case 9: prayer=CalculationMethod.QATAR; break;
            case 10: prayer=CalculationMethod.SINGAPORE; break;
        }
        return prayer;
    }
}
