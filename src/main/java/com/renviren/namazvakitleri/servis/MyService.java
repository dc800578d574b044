/*
 * Keeps a foreground notification up to date with the selected place's six daily prayer times, the
 * highlighted current time and a countdown, and sends update broadcasts to three home-screen
 * widget providers. onStartCommand copies the saved location into Constants, then takes the time
 * list from the settings store or, when there is none, downloads it with Volley through
 * getVakitler. Both paths end in setVakitler, which finds today's entry with getcurrentVakit and
 * starts one worker thread. About every 900 ms that thread works out the current and next time
 * with getHangiVakit and farkHesap and redraws the notification through sendNotification. The
 * fields currentVakit, sDate, thread, context and the notification objects are shared between the
 * main thread and that worker, and onDestroy, onTaskRemoved and the three ErrorListener callbacks
 * each send an explicit broadcast to SensorRestarterBroadcastReceiver.
 */
package com.renviren.namazvakitleri.servis;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.MainActivity;
import com.renviren.namazvakitleri.broadcast.SensorRestarterBroadcastReceiver;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.entity.Vakit;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.net.VakitUpdate;
import com.renviren.namazvakitleri.time.DateRegulative;
import com.renviren.namazvakitleri.time.MyDateFormat;
import com.renviren.namazvakitleri.widget.NewWidget;
import com.renviren.namazvakitleri.widget.NotificationWidget;
import com.renviren.namazvakitleri.widget.VaktindeWidget;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.TransformerException;

/**
 * Also serves as a javax.xml.transform ErrorListener whose warning, error and fatalError callbacks
 * only broadcast and log; onBind returns null, so the service is only ever started, never bound.
 */
public class MyService extends Service implements ErrorListener {
    /**
     * Written by getHangiVakit on each pass; the worker thread reads the map that method returns
     * rather than this field.
     */
    private String simdikiVakit;
    private String birSonrakiVakit;
    /**
     * Differences from now to each of the six times, in the order imsak to yatsi, rebuilt on every
     * getHangiVakit call and searched again by its fallback step.
     */
    private List<MyDateFormat> myDateFormatList;
    private SimpleDateFormat formatterOnlyDate;
    private Date date;
    /**
     * Today's date as dd.MM.yyyy, set by getcurrentVakit; setVakitler compares it with the stored
     * update date, so getcurrentVakit must have run before that comparison.
     */
    private String sDate;
    private Map<String, Object> hangiVakitMap;
    private List<String> vakitler;
    /**
     * Today's entry from the list; it is only replaced when getcurrentVakit finds a match, so
     * after a failed lookup it still holds the previous day's entry.
     */
    private Vakit currentVakit = null;
    private List<Vakit> vakitList = new ArrayList<>();
    /**
     * Application context set at the very start of onStartCommand; decodeBitmap, the channel name
     * lookup, the settings store and the worker thread all read it, so none of them can run before
     * onStartCommand.
     */
    private Context context;
    /**
     * The single worker that refreshes the notification; setVakitler interrupts any live one
     * before starting a new one, and onDestroy interrupts it as well.
     */
    private Thread thread;
    private MyDateFormat myDateFormat;
    private RemoteViews contentView;
    private Notification notification;
    private NotificationChannel serviceChannel;
    /**
     * Only assigned on API 26 and later, inside createNotificationChannel; nothing else in the
     * class reads it.
     */
    private NotificationManager manager;
    /**
     * Used both for the channel created in createNotificationChannel and for both builder branches
     * in sendNotification, so the notification is posted to the same channel that was created.
     */
    public final String CHANNEL_ID = "ForegroundServiceChannel";
    /**
     * Intent Olayını belirler bildirime tıklanınca hangi activity'nin açılacağı belirlenir
     */
    private Intent notificationIntent;
    /**
     * Bildirm vermeden önce açılacak olan bu bildirime akrşı olayları yürütür.
     */
    private PendingIntent pendingIntent;
    /**
     * A new builder is made on every sendNotification call, so no setting carries over from one
     * call to the next.
     */
    private NotificationCompat.Builder builder;
    /**
     * Kept as a field that starts as the empty string, so if the charset conversion in
     * sendNotification throws, the text from the last successful call (or the empty string) is
     * shown again.
     */
    private String name = "";
    private String decodedName;

    /**
     * Reads resources through the context field rather than the service itself, so it depends on
     * onStartCommand having set that field; each call decodes the resource again, and every
     * highlight branch in sendNotification calls it six times.
     */
    private Bitmap decodeBitmap(int resId) {

        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * Notification channel sadece android 8 ve üstü için geçerlidir. Eski android sürümlerinde OS
     * kullanmaz
     */
    private void createNotificationChannel() {

        // Channels exist only from API 26 (O); below that nothing is created. The channel uses
        // IMPORTANCE_LOW and takes its visible name from Utility's string lookup, and this runs on
        // every sendNotification call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            serviceChannel = new NotificationChannel(CHANNEL_ID, Utility.getInstance(context).getString(R.string.cons_notification), NotificationManager.IMPORTANCE_LOW);
            manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    /**
     * Verilen Property a ait değeri okur
     *
     * @param propName property ismi
     * @return değeri
     */
    public static String getSystemProperty(String propName) {
        // Runs the getprop command for the given name as a child process and returns the first
        // line it prints. readLine gives null when the process prints nothing, and an IOException
        // from exec or from reading makes the method return null. The reader is closed in the try
        // block and again in finally; closing an already closed reader has no effect.
        String line;
        BufferedReader input = null;
        try {
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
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
        }
        return line;
    }

    /**
     * Cihazın MIUI (Xiaomi) arayüzü kullanıp kullanmadığını kontrol eder
     *
     * @return true false
     */
    public static boolean isMiUi() {
        // True only when the property read back has a non-empty value; a null result from a failed
        // read or an empty line both give false. Because a process is started, every
        // sendNotification call runs getprop once more.
        String miUiVersionName = getSystemProperty("ro.miui.ui.version.name");
        return !TextUtils.isEmpty(miUiVersionName);
    }

    /**
     * Verilen ID ye ait bildirimi temizler
     *
     * @param ctx     context
     * @param keyCode notificaiton id
     */
    public void clearNotLoc(Context ctx, int keyCode) {
        // Cancels the notification with the given id through the context's NotificationManager and
        // does nothing when that manager is unavailable; sendNotification posts its notification
        // under id 1 through startForeground.
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null)
            notificationManager.cancel(keyCode);
    }

    /**
     * Namaz Vakti ile ilgili bildirimi verir.
     *
     * @param vakit           vakit
     * @param selectedTown    bildirimde gösterilecek il/ilçe
     * @param currentTimeNow  bildirimde gösterilecek kalan süre bilgisi
     * @param ilkFarkliDeğerZaman bildirimde vurgulanacak şimdiki vakit
     * @param context         context
     */
    public synchronized void sendNotification(Vakit vakit, String selectedTown, String currentTimeNow, String ilkFarkliDeğerZaman, Context context) {
        // Synchronized on the service because it is called both from onStartCommand on the main
        // thread and from the worker thread made in setVakitler, and both share contentView,
        // builder, notification, pendingIntent and name. The channel is created first so that on
        // API 26 and later the post at the end has a channel to go to.
        createNotificationChannel();
        // From API 31 a PendingIntent needs an explicit mutability flag, so FLAG_IMMUTABLE is used
        // there while older versions pass 0; both open MainActivity with request code 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notificationIntent = new Intent(this, MainActivity.class);
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            notificationIntent = new Intent(this, MainActivity.class);
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        }

        // The isMiUi check wins over the API check, and the plain layout is used only above API
        // 26, so API 26 itself and older versions get notification_layout_26. A new RemoteViews is
        // built per call, so colours set by an earlier call do not linger.
        if (isMiUi()) {
            contentView = new RemoteViews(context.getPackageName(), R.layout.notification_layout_xiaomi);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            contentView = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
        } else {
            contentView = new RemoteViews(context.getPackageName(), R.layout.notification_layout_26);
        }
        // With a null vakit, as on the first call from onStartCommand, no text, colour or icon is
        // filled in and the layout shows its own defaults; only the small-icon and builder steps
        // below run.
        if (vakit != null) {
            try {
                // We have bytes in the ISO-8859-1 encoded charset.
                // To take them and generate proper characters, we need to convert
                // them back to utf8.
                name = new String(vakit.getHicriTarihUzun().getBytes("ISO-8859-1"), "UTF-8");
                if (name.contains("?")) {
                    int pos = name.indexOf("?");
                    name = name.substring(0, pos) + "ü" + name.substring(pos + 1, name.length());
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Html.fromHtml turns entities and tags in the date text into plain characters before
            // it is put into the view.
            decodedName = Html.fromHtml(name).toString();
            contentView.setTextViewText(R.id.tv_il_ilce, selectedTown);
            contentView.setTextViewText(R.id.tv_miladi_tarih, decodedName);
            // currentTimeNow is the remaining-time text from the worker thread and is always drawn
            // in green_last.
            contentView.setTextViewText(R.id.tv_current_saat, currentTimeNow);
            contentView.setTextColor(R.id.tv_current_saat, getColor(R.color.green_last));
            contentView.setTextViewText(R.id.tv_imsak, vakit.getImsak());
            contentView.setTextViewText(R.id.tv_gunes, vakit.getGunes());
            contentView.setTextViewText(R.id.tv_oglen, vakit.getOgle());
            contentView.setTextViewText(R.id.tv_ikindi, vakit.getIkindi());
            contentView.setTextViewText(R.id.tv_aksam, vakit.getAksam());
            contentView.setTextViewText(R.id.tv_yatsi, vakit.getYatsi());
            // Highlights the slot whose time string equals ilkFarkliDeğerZaman: that slot's time
            // and title turn green_last, the other five turn black, and its header icon uses the
            // drawable whose name ends in an underscore while the rest use the plain ones. The
            // branches are tried from imsak to yatsi, so when two times are equal the earlier slot
            // wins, and when none matches the colours and icons stay as the layout defines them.
            if (vakit.getImsak().equals(ilkFarkliDeğerZaman)) {
                contentView.setTextColor(R.id.tv_imsak, getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_gunes, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi, getColor(R.color.black));

                contentView.setTextColor(R.id.tv_imsak_baslik, getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_gunes_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi_baslik, getColor(R.color.black));

                contentView.setImageViewBitmap(R.id.iv_imsak_baslik, decodeBitmap(R.drawable.ic_vektor_1_));
                contentView.setImageViewBitmap(R.id.iv_gunes_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_oglen_baslik, decodeBitmap(R.drawable.ic_vektor_2));
                contentView.setImageViewBitmap(R.id.iv_ikindi_baslik, decodeBitmap(R.drawable.ic_vektor_3));
                contentView.setImageViewBitmap(R.id.iv_aksam_baslik, decodeBitmap(R.drawable.ic_vektor_4));
                contentView.setImageViewBitmap(R.id.iv_yatsi_baslik, decodeBitmap(R.drawable.ic_vektor_5));


            } else if (vakit.getGunes().equals(ilkFarkliDeğerZaman)) {
                contentView.setTextColor(R.id.tv_imsak, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes, getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_oglen, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi, getColor(R.color.black));

                contentView.setTextColor(R.id.tv_imsak_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes_baslik, getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_oglen_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi_baslik, getColor(R.color.black));

                contentView.setImageViewBitmap(R.id.iv_imsak_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_gunes_baslik, decodeBitmap(R.drawable.ic_vektor_1_));
                contentView.setImageViewBitmap(R.id.iv_oglen_baslik, decodeBitmap(R.drawable.ic_vektor_2));
                contentView.setImageViewBitmap(R.id.iv_ikindi_baslik, decodeBitmap(R.drawable.ic_vektor_3));
                contentView.setImageViewBitmap(R.id.iv_aksam_baslik, decodeBitmap(R.drawable.ic_vektor_4));
                contentView.setImageViewBitmap(R.id.iv_yatsi_baslik, decodeBitmap(R.drawable.ic_vektor_5));


            } else if (vakit.getOgle().equals(ilkFarkliDeğerZaman)) {
                contentView.setTextColor(R.id.tv_imsak, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen, getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_ikindi, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi, getColor(R.color.black));

                contentView.setTextColor(R.id.tv_imsak_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen_baslik, getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_ikindi_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi_baslik, getColor(R.color.black));

                contentView.setImageViewBitmap(R.id.iv_imsak_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_gunes_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_oglen_baslik, decodeBitmap(R.drawable.ic_vektor_2_));
                contentView.setImageViewBitmap(R.id.iv_ikindi_baslik, decodeBitmap(R.drawable.ic_vektor_3));
                contentView.setImageViewBitmap(R.id.iv_aksam_baslik, decodeBitmap(R.drawable.ic_vektor_4));
                contentView.setImageViewBitmap(R.id.iv_yatsi_baslik, decodeBitmap(R.drawable.ic_vektor_5));


            } else if (vakit.getIkindi().equals(ilkFarkliDeğerZaman)) {
                contentView.setTextColor(R.id.tv_imsak, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi, getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_aksam, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi, getColor(R.color.black));

                contentView.setTextColor(R.id.tv_imsak_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi_baslik, getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_aksam_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi_baslik, getColor(R.color.black));

                contentView.setImageViewBitmap(R.id.iv_imsak_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_gunes_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_oglen_baslik, decodeBitmap(R.drawable.ic_vektor_2));
                contentView.setImageViewBitmap(R.id.iv_ikindi_baslik, decodeBitmap(R.drawable.ic_vektor_3_));
                contentView.setImageViewBitmap(R.id.iv_aksam_baslik, decodeBitmap(R.drawable.ic_vektor_4));
                contentView.setImageViewBitmap(R.id.iv_yatsi_baslik, decodeBitmap(R.drawable.ic_vektor_5));


            } else if (vakit.getAksam().equals(ilkFarkliDeğerZaman)) {
                contentView.setTextColor(R.id.tv_imsak, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam, getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_yatsi, getColor(R.color.black));

                contentView.setTextColor(R.id.tv_imsak_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam_baslik, getColor(R.color.green_last));
                contentView.setTextColor(R.id.tv_yatsi_baslik, getColor(R.color.black));

                contentView.setImageViewBitmap(R.id.iv_imsak_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_gunes_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_oglen_baslik, decodeBitmap(R.drawable.ic_vektor_2));
                contentView.setImageViewBitmap(R.id.iv_ikindi_baslik, decodeBitmap(R.drawable.ic_vektor_3));
                contentView.setImageViewBitmap(R.id.iv_aksam_baslik, decodeBitmap(R.drawable.ic_vektor_4_));
                contentView.setImageViewBitmap(R.id.iv_yatsi_baslik, decodeBitmap(R.drawable.ic_vektor_5));


            } else if (vakit.getYatsi().equals(ilkFarkliDeğerZaman)) {
                contentView.setTextColor(R.id.tv_imsak, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi, getColor(R.color.green_last));

                contentView.setTextColor(R.id.tv_imsak_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_gunes_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_oglen_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_ikindi_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_aksam_baslik, getColor(R.color.black));
                contentView.setTextColor(R.id.tv_yatsi_baslik, getColor(R.color.green_last));
                contentView.setImageViewBitmap(R.id.iv_imsak_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_gunes_baslik, decodeBitmap(R.drawable.ic_vektor_1));
                contentView.setImageViewBitmap(R.id.iv_oglen_baslik, decodeBitmap(R.drawable.ic_vektor_2));
                contentView.setImageViewBitmap(R.id.iv_ikindi_baslik, decodeBitmap(R.drawable.ic_vektor_3));
                contentView.setImageViewBitmap(R.id.iv_aksam_baslik, decodeBitmap(R.drawable.ic_vektor_4));
                contentView.setImageViewBitmap(R.id.iv_yatsi_baslik, decodeBitmap(R.drawable.ic_vektor_5_));


            }
        }

        // Son bir saatte kalan dakikayı gösteren küçük ikon seçilir
        int currentRsIm = R.drawable.ic_stat_vaktinde;
        // An empty currentTimeNow, as on the placeholder call, keeps the default ic_stat_vaktinde
        // icon. Otherwise the text is read as a two-digit hour at positions 0–1 and minutes at
        // 3–4, so it must follow that layout or substring or valueOf throws.
        if (!currentTimeNow.equals("")) {
            int hour = Integer.valueOf(currentTimeNow.substring(0, 2));
            int minute = Integer.valueOf(currentTimeNow.substring(3, 5));
            // A per-minute icon is chosen only when the hour part is 0: for "00:17" the small icon
            // becomes ic_stat_vaktinde_17, while "01:05" keeps the default icon.
            if (hour == 0 && minute < 60) {

                switch (minute) {
                    case 0:
                        currentRsIm = R.drawable.ic_stat_vaktinde_00;
                        break;
                    case 1:
                        currentRsIm = R.drawable.ic_stat_vaktinde_01;
                        break;
                    case 2:
                        currentRsIm = R.drawable.ic_stat_vaktinde_02;
                        break;
                    case 3:
                        currentRsIm = R.drawable.ic_stat_vaktinde_03;
                        break;
                    case 4:
                        currentRsIm = R.drawable.ic_stat_vaktinde_04;
                        break;
                    case 5:
                        currentRsIm = R.drawable.ic_stat_vaktinde_05;
                        break;
                    case 6:
                        currentRsIm = R.drawable.ic_stat_vaktinde_06;
                        break;
                    case 7:
                        currentRsIm = R.drawable.ic_stat_vaktinde_07;
                        break;
                    case 8:
                        currentRsIm = R.drawable.ic_stat_vaktinde_08;
                        break;
                    case 9:
                        currentRsIm = R.drawable.ic_stat_vaktinde_09;
                        break;
                    case 10:
                        currentRsIm = R.drawable.ic_stat_vaktinde_10;
                        break;
                    case 11:
                        currentRsIm = R.drawable.ic_stat_vaktinde_11;
                        break;
                    case 12:
                        currentRsIm = R.drawable.ic_stat_vaktinde_12;
                        break;
                    case 13:
                        currentRsIm = R.drawable.ic_stat_vaktinde_13;
                        break;
                    case 14:
                        currentRsIm = R.drawable.ic_stat_vaktinde_14;
                        break;
                    case 15:
                        currentRsIm = R.drawable.ic_stat_vaktinde_15;
                        break;
                    case 16:
                        currentRsIm = R.drawable.ic_stat_vaktinde_16;
                        break;
                    case 17:
                        currentRsIm = R.drawable.ic_stat_vaktinde_17;
                        break;
                    case 18:
                        currentRsIm = R.drawable.ic_stat_vaktinde_18;
                        break;
                    case 19:
                        currentRsIm = R.drawable.ic_stat_vaktinde_19;
                        break;
                    case 20:
                        currentRsIm = R.drawable.ic_stat_vaktinde_20;
                        break;
                    case 21:
                        currentRsIm = R.drawable.ic_stat_vaktinde_21;
                        break;
                    case 22:
                        currentRsIm = R.drawable.ic_stat_vaktinde_22;
                        break;
                    case 23:
                        currentRsIm = R.drawable.ic_stat_vaktinde_23;
                        break;
                    case 24:
                        currentRsIm = R.drawable.ic_stat_vaktinde_24;
                        break;
                    case 25:
                        currentRsIm = R.drawable.ic_stat_vaktinde_25;
                        break;
                    case 26:
                        currentRsIm = R.drawable.ic_stat_vaktinde_26;
                        break;
                    case 27:
                        currentRsIm = R.drawable.ic_stat_vaktinde_27;
                        break;
                    case 28:
                        currentRsIm = R.drawable.ic_stat_vaktinde_28;
                        break;
                    case 29:
                        currentRsIm = R.drawable.ic_stat_vaktinde_29;
                        break;
                    case 30:
                        currentRsIm = R.drawable.ic_stat_vaktinde_30;
                        break;
                    case 31:
                        currentRsIm = R.drawable.ic_stat_vaktinde_31;
                        break;
                    case 32:
                        currentRsIm = R.drawable.ic_stat_vaktinde_32;
                        break;
                    case 33:
                        currentRsIm = R.drawable.ic_stat_vaktinde_33;
                        break;
                    case 34:
                        currentRsIm = R.drawable.ic_stat_vaktinde_34;
                        break;
                    case 35:
                        currentRsIm = R.drawable.ic_stat_vaktinde_35;
                        break;
                    case 36:
                        currentRsIm = R.drawable.ic_stat_vaktinde_36;
                        break;
                    case 37:
                        currentRsIm = R.drawable.ic_stat_vaktinde_37;
                        break;
                    case 38:
                        currentRsIm = R.drawable.ic_stat_vaktinde_38;
                        break;
                    case 39:
                        currentRsIm = R.drawable.ic_stat_vaktinde_39;
                        break;
                    case 40:
                        currentRsIm = R.drawable.ic_stat_vaktinde_40;
                        break;
                    case 41:
                        currentRsIm = R.drawable.ic_stat_vaktinde_41;
                        break;
                    case 42:
                        currentRsIm = R.drawable.ic_stat_vaktinde_42;
                        break;
                    case 43:
                        currentRsIm = R.drawable.ic_stat_vaktinde_43;
                        break;
                    case 44:
                        currentRsIm = R.drawable.ic_stat_vaktinde_44;
                        break;
                    case 45:
                        currentRsIm = R.drawable.ic_stat_vaktinde_45;
                        break;
                    case 46:
                        currentRsIm = R.drawable.ic_stat_vaktinde_46;
                        break;
                    case 47:
                        currentRsIm = R.drawable.ic_stat_vaktinde_47;
                        break;
                    case 48:
                        currentRsIm = R.drawable.ic_stat_vaktinde_48;
                        break;
                    case 49:
                        currentRsIm = R.drawable.ic_stat_vaktinde_49;
                        break;
                    case 50:
                        currentRsIm = R.drawable.ic_stat_vaktinde_50;
                        break;
                    case 51:
                        currentRsIm = R.drawable.ic_stat_vaktinde_51;
                        break;
                    case 52:
                        currentRsIm = R.drawable.ic_stat_vaktinde_52;
                        break;
                    case 53:
                        currentRsIm = R.drawable.ic_stat_vaktinde_53;
                        break;
                    case 54:
                        currentRsIm = R.drawable.ic_stat_vaktinde_54;
                        break;
                    case 55:
                        currentRsIm = R.drawable.ic_stat_vaktinde_55;
                        break;
                    case 56:
                        currentRsIm = R.drawable.ic_stat_vaktinde_56;
                        break;
                    case 57:
                        currentRsIm = R.drawable.ic_stat_vaktinde_57;
                        break;
                    case 58:
                        currentRsIm = R.drawable.ic_stat_vaktinde_58;
                        break;
                    case 59:
                        currentRsIm = R.drawable.ic_stat_vaktinde_59;
                        break;
                }
            }

        }

        // Both branches build the same ongoing, silent, non-auto-cancelling notification with
        // public lock-screen visibility; only API 31 and later add DecoratedCustomViewStyle, which
        // places the custom view inside the system's standard notification frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setCustomContentView(contentView)
                    .setSmallIcon(currentRsIm)
                    .setOngoing(true)
                    .setAutoCancel(false)
                    .setSound(null)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())

                    .setContentIntent(pendingIntent);
        } else {
            builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setCustomContentView(contentView)
                    .setSmallIcon(currentRsIm)
                    .setOngoing(true)
                    .setAutoCancel(false)
                    .setSound(null)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

                    .setContentIntent(pendingIntent);
        }


        notification = builder.build();
        // Every call posts under id 1, so the worker thread's repeated calls replace the same
        // foreground notification instead of adding new ones.
        startForeground(1, notification);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Servis başlatılınca çalışır. Kayıtlı vakitleri yükler, yoksa internetten alır.
     *
     * @param intent  strat intent
     * @param flags   falgs for start
     * @param startId id for start
     * @return int değer döndürür
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The application context is stored first because sendNotification and decodeBitmap read
        // this field. The placeholder call with null vakit and empty strings puts the service in
        // the foreground before any settings are read or any network work begins.
        context = getApplicationContext();
        sendNotification(null, "", "", "", context);

        String vakitlerVeri = SettingDB.getInstance(context).getSetting("vakitler", null).getValue_str();

        // The six location values are copied into static fields of Constants; the worker thread
        // later shows selectedTown in the notification.
        Constants.selectedCountry = SettingDB.getInstance(context).getSetting("selectedCountry", null).getValue_str();
        Constants.selectedCountryCod = SettingDB.getInstance(context).getSetting("selectedCountryCod", null).getValue_str();
        Constants.selectedCity = SettingDB.getInstance(context).getSetting("selectedCity", null).getValue_str();
        Constants.selectedCityCod = SettingDB.getInstance(context).getSetting("selectedCityCod", null).getValue_str();
        Constants.selectedTown = SettingDB.getInstance(context).getSetting("selectedTown", null).getValue_str();
        Constants.selectedTownCod = SettingDB.getInstance(context).getSetting("selectedTownCod", null).getValue_str();
        Log.e("Servis", Constants.selectedTown + " / " + Constants.selectedTownCod);
        // With no stored list, a download is tried only when Utility reports internet access;
        // otherwise the placeholder notification stays until the service is started again.
        if (vakitlerVeri == null) {
            if (Utility.getInstance(context).internetErisimi()) {
                // The URL is the base string stored in Prefs under Strings.prefApiTown with the
                // town code appended directly, with no separator added here.
                String getUrlVakitler = Prefs.getString(Strings.prefApiTown) + Constants.selectedTownCod;
                getVakitler(getUrlVakitler);
            }
        } else {
            // The stored text was already decoded before it was saved, so it is parsed as JSON
            // as it is.
            Gson g = new Gson();
            vakitList = g.fromJson(vakitlerVeri, new TypeToken<ArrayList<Vakit>>() {
            }.getType());
            // A null result or a list of one entry or fewer is ignored, and setVakitler is not
            // called.
            if (vakitList != null && vakitList.size() > 1) {
                Constants.vakitList = vakitList;
                setVakitler();
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, and on
        // recreation onStartCommand runs again and repeats this whole sequence.
        return START_STICKY;
    }

    /**
     * Namaz vakitlerini verilen adresten alır ve kaydeder.
     *
     * @param getURL get request url adresi
     */
    private void getVakitler(String getURL) {
        // A new RequestQueue is made on every call and stopped in both the success and the error
        // callback, so each queue serves exactly this one request.
        RequestQueue mQueue = Volley.newRequestQueue(context);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, getURL, response -> {
            mQueue.stop();
            // An empty body is ignored. Otherwise the text is turned back into ISO-8859-1 bytes
            // and decoded as UTF-8, and text that is not valid JSON ends up as a null list.
            if (!response.equals("")) {

                byte[] bytes = response.getBytes(StandardCharsets.ISO_8859_1);
                // We have bytes in the ISO-8859-1 encoded charset.
                // To take them and generate proper characters, we need to convert
                // them back to utf8.
                String utf8 = new String(bytes, StandardCharsets.UTF_8);

                Gson g = new Gson();
                try {
                    vakitList = g.fromJson(utf8, new TypeToken<ArrayList<Vakit>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    vakitList = null;
                }
                // Only a list with more than one entry is kept. The download date is saved before
                // setVakitler runs, so if the new list has no entry for today, setVakitler's else
                // branch sees today's date as the update date and does not start another download,
                // which keeps the two methods from calling each other in a loop.
                if (vakitList != null && vakitList.size() > 1) {
                    Constants.vakitList = vakitList;
                    SimpleDateFormat formatterOnlyDate = new SimpleDateFormat("dd.MM.yyyy");
                    Date date = new Date(System.currentTimeMillis());
                    String guncellemeTarihi = formatterOnlyDate.format(date);
                    SettingDB.getInstance(context).duzenle("guncelleme_tarihi", guncellemeTarihi);
                    // The stored value is the re-decoded text, which is why onStartCommand can
                    // parse the stored value without converting it again.
                    SettingDB.getInstance(context).duzenle("vakitler", utf8);
                    setVakitler();

                }

            }
        }, error -> {
            // After the queue is stopped the error is dropped and no retry is scheduled here, so
            // the next attempt waits for another onStartCommand or setVakitler call.
            mQueue.stop();
        });

        // Add the request to the RequestQueue.
        mQueue.add(stringRequest);
    }

    /**
     * Alınan Namaz Vakitlerini ayarlar
     */
    private void setVakitler() {
        // Any running worker is interrupted first. If it is sleeping, the sleep throws and it
        // breaks out; if the interrupt lands between sleeps, its next Thread.sleep throws at once,
        // so it stops after at most one more pass.
        if (thread != null)
            if (thread.isAlive())
                thread.interrupt();

        // getcurrentVakit both checks for today's entry and sets currentVakit and sDate, which the
        // worker below and the else branch rely on.
        if (getcurrentVakit(Constants.vakitList) != null) {
                thread = new Thread() {
                    @Override
                    public void run() {
                        // The loop runs for as long as VakitUpdate reports the service as running.
                        // An interrupt ends the loop.
                        while (VakitUpdate.getInstance(context).servisCalisiyormu()) {
                            try {

                                // Each pass sends ACTION_APPWIDGET_UPDATE with the ids of all
                                // placed instances to NotificationWidget, VaktindeWidget and
                                // NewWidget in turn; when none are placed the id array is empty
                                // but the broadcast is still sent.
                                Intent intentNotif = new Intent(context, NotificationWidget.class);
                                intentNotif.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                                int[] ids = AppWidgetManager.getInstance(MyService.this.getApplication()).getAppWidgetIds(new ComponentName(MyService.this.getApplication(), NotificationWidget.class));
                                intentNotif.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                                MyService.this.sendBroadcast(intentNotif);

                                Intent intentVaktinde = new Intent(context, VaktindeWidget.class);
                                intentVaktinde.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                                int[] ids2 = AppWidgetManager.getInstance(MyService.this.getApplication()).getAppWidgetIds(new ComponentName(MyService.this.getApplication(), VaktindeWidget.class));
                                intentVaktinde.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids2);
                                MyService.this.sendBroadcast(intentVaktinde);

                                Intent intentNew = new Intent(context, NewWidget.class);
                                intentNew.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                                int[] ids3 = AppWidgetManager.getInstance(MyService.this.getApplication()).getAppWidgetIds(new ComponentName(MyService.this.getApplication(), NewWidget.class));
                                intentNew.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids3);
                                MyService.this.sendBroadcast(intentNew);

                                // These locals hide the fields of the same names and take their
                                // values from the map getHangiVakit returns; simdikiVakit is
                                // passed to sendNotification as the slot to highlight.
                                Map<String, Object> hangiVakit = getHangiVakit(currentVakit);
                                String birSonrakiVakit = (String) hangiVakit.get("birSonrakiVakit");
                                String simdikiVakit = (String) hangiVakit.get("simdikiVakit");

                                MyDateFormat myDateFormat = farkHesap(birSonrakiVakit);
                                // The first five characters of the formatted difference become the
                                // remaining-time text, which sendNotification parses as hours at
                                // 0–1 and minutes at 3–4.
                                String remainingTime = DateRegulative.getInstance().getStringFormat(myDateFormat).substring(0, 5);

                                MyService.this.sendNotification(currentVakit, Constants.selectedTown, remainingTime, simdikiVakit, context);
                                // Called for its side effect: once the date changes, currentVakit
                                // moves to the new day's entry for the next pass, and if the new
                                // day is missing the old entry stays.
                                getcurrentVakit(Constants.vakitList);
                                // The pause is a little under one second, so the countdown and the
                                // per-minute icon change soon after each minute turns; the sleep
                                // is also where an interrupt ends the loop.
                                Thread.sleep(900);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                break;
                            }
                            // Requests a garbage collection after each pass, since every pass
                            // creates new Intents, a RemoteViews, a builder and six decoded
                            // bitmaps.
                            System.gc();
                        }

                    }
                };
                thread.start();

        } else if (!sDate.equals(SettingDB.getInstance(context).getSetting("guncelleme_tarihi", null).getValue_str())
                && Utility.getInstance(context).internetErisimi()) {
            // If today's date is not in the list and no download was made today, the times are
            // downloaded again.
            getVakitler(Prefs.getString(Strings.prefApiTown) + Constants.selectedTownCod);
        }

    }

    /**
     * Güncel Namaz vakit bilgisi probe edilir
     *
     * @param vakitList namaz vakti
     * @return vakit
     */
    private Vakit getcurrentVakit(List<Vakit> vakitList) {
        // A new formatter and date are made on each call. Today is formatted as dd.MM.yyyy and
        // compared with each entry's getMiladiTarihKisa, so the stored short dates must use the
        // same pattern. The first match is stored in currentVakit and returned; with no match,
        // including an empty list, the method returns null and leaves currentVakit unchanged,
        // while sDate is updated on every call.
        formatterOnlyDate = new SimpleDateFormat("dd.MM.yyyy");
        date = new Date(System.currentTimeMillis());
        sDate = formatterOnlyDate.format(date);
        for (int i = 0; i < vakitList.size(); i++) {
            if (sDate.equals(vakitList.get(i).getMiladiTarihKisa())) {
                currentVakit = vakitList.get(i);
                return currentVakit;
            }

        }
        return null;
    }

    /**
     * Bir sonraki vakit için bilgi alınır yani eğer ana sayfa de "ÖĞLEN VAKTİ ÇIKMASINA" yazısı
     * orada ögle vakti bilgisi vs..bir sonraki vakit belirlenir
     *
     * @param currentVakit güncel vakit
     * @return vakit Map
     */
    private Map<String, Object> getHangiVakit(Vakit currentVakit) {
        // The six times are listed as imsak, gunes, ogle, ikindi, aksam, yatsi (indexes 0 to 5),
        // so the previous time wraps from index 0 to index 5.
        hangiVakitMap = new HashMap<>();

        simdikiVakit = null;
        birSonrakiVakit = null;

        vakitler = new ArrayList<>();

        vakitler.add(currentVakit.getImsak());
        vakitler.add(currentVakit.getGunes());
        vakitler.add(currentVakit.getOgle());
        vakitler.add(currentVakit.getIkindi());
        vakitler.add(currentVakit.getAksam());
        vakitler.add(currentVakit.getYatsi());

        myDateFormatList = new ArrayList<>();

        // The next time is the first one, from imsak onward, whose difference from now has zero
        // day, month and year fields and a non-zero hour, minute or second, and the current time
        // is the one before it. If index 3 is the first to match, birSonrakiVakit is ikindi and
        // simdikiVakit is ogle; if index 0 matches, simdikiVakit is yatsi.
        for (int i = 0; i < vakitler.size(); i++) {
            myDateFormat = farkHesap(vakitler.get(i));
            myDateFormatList.add(myDateFormat);
            if (myDateFormat.getsDay() == 0 && myDateFormat.getsMonth() == 0 && myDateFormat.getsYear() == 0 && (myDateFormat.getsHour() != 0 || myDateFormat.getsMinute() != 0 || myDateFormat.getsSecond() != 0)) {
                birSonrakiVakit = vakitler.get(i);
                if (i == 0)
                    simdikiVakit = vakitler.get(5);
                else simdikiVakit = vakitler.get(i - 1);
                break;
            }
        }
        // When no time matches, the one with the smallest hour field in its difference is taken,
        // and because the comparison is strict, ties keep the earliest index. For hour fields 9,
        // 7, 2, 4, 6, 8 the index is 2, so the next time is ogle and the current one gunes.
        if (simdikiVakit == null && birSonrakiVakit == null) {
            int currentMinimumHour = myDateFormatList.get(0).getsHour();
            int vakitIndex = 0;
            for (int k = 0; k < myDateFormatList.size(); k++) {
                if (currentMinimumHour > myDateFormatList.get(k).getsHour()) {
                    currentMinimumHour = myDateFormatList.get(k).getsHour();
                    vakitIndex = k;
                }
            }
            birSonrakiVakit = vakitler.get(vakitIndex);
            if (vakitIndex == 0)
                simdikiVakit = vakitler.get(5);
            else simdikiVakit = vakitler.get(vakitIndex - 1);

        }
        // Both keys are put into the map on every call, since each path above sets both values
        // before reaching here.
        hangiVakitMap.put("simdikiVakit", simdikiVakit);
        hangiVakitMap.put("birSonrakiVakit", birSonrakiVakit);

        return hangiVakitMap;
    }

    /**
     * Zamanın teker teker veriverilip bunların farklarının alınması sağlanır. ör. Geri saymayı
     * sağlar
     *
     * @param vakit zaman bilgisi
     * @return fark saat
     */
    private MyDateFormat farkHesap(String vakit) {
        // The "0" defaults make a null or empty vakit count as 00:00. A non-empty string is read
        // as a two-digit hour at positions 0–1 and minutes at 3–4, so "13:45" gives hour 13 and
        // minute 45.
        String birSonrakiVakitHour = "0";
        String birSonrakiVakitMinute = "0";
        if (vakit != null) {
            if (!vakit.equals("")) {
                birSonrakiVakitHour = vakit.substring(0, 2);
                birSonrakiVakitMinute = vakit.substring(3, 5);
            }
        }


        // Both calendars get the same year, month and day, so only the time of day differs between
        // them. The current one keeps its live hour, minute, second and milliseconds, while the
        // target has its seconds set to zero but keeps the milliseconds it was created with.
        Calendar getSimdikiZaman = Calendar.getInstance();
        getSimdikiZaman.set(Calendar.YEAR, 0);
        getSimdikiZaman.set(Calendar.MONTH, 0);
        getSimdikiZaman.set(Calendar.DAY_OF_MONTH, 0);

        Calendar getBirSonrakiVakit = Calendar.getInstance();
        getBirSonrakiVakit.set(Calendar.YEAR, 0);
        getBirSonrakiVakit.set(Calendar.MONTH, 0);
        getBirSonrakiVakit.set(Calendar.DAY_OF_MONTH, 0);
        getBirSonrakiVakit.set(Calendar.HOUR_OF_DAY, Integer.valueOf(birSonrakiVakitHour));
        getBirSonrakiVakit.set(Calendar.MINUTE, Integer.valueOf(birSonrakiVakitMinute));
        getBirSonrakiVakit.set(Calendar.SECOND, 0);
        // The difference is computed by DateRegulative from the target's milliseconds followed by
        // now's, and getHangiVakit reads its day, month, year, hour, minute and second fields.
        return DateRegulative.getInstance().getDifference(getBirSonrakiVakit.getTimeInMillis(), getSimdikiZaman.getTimeInMillis());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind; the service runs only through start requests.
        return null;
    }

    /**
     * Servis kapanınca çalışan thread durdurulur ve servisi yeniden başlatmak için yayın gönderilir.
     */
    @Override
    public void onDestroy() {
        // The worker is interrupted so it ends at its next sleep instead of posting notifications
        // after the service is gone; the explicit broadcast then goes to
        // SensorRestarterBroadcastReceiver.
        super.onDestroy();
        if (thread != null)
            if (thread.isAlive())
                thread.interrupt();
        Intent broadcastIntent = new Intent(this, SensorRestarterBroadcastReceiver.class);
        sendBroadcast(broadcastIntent);
        Log.e("Servis", "onDestroy Servis yok oldu");
    }

    /**
     * Uygulama görev listesinden kaldırılınca servisi yeniden başlatmak için yayın gönderir
     *
     * @param rootIntent kaldırılan görevin intent'i
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Unlike onDestroy, this does not interrupt the worker thread; it only sends the same
        // explicit broadcast and logs.
        super.onTaskRemoved(rootIntent);

        Intent broadcastIntent = new Intent(this, SensorRestarterBroadcastReceiver.class);
        sendBroadcast(broadcastIntent);
        Log.e("Servis", "onTaskRemoved Servis yok oldu");

    }

    /**
     * Uyarı alındığında servisi yeniden başlatmak için yayın gönderir
     *
     * @param exception uyarı
     */
    @Override
    public void warning(TransformerException exception) {
        // Same explicit broadcast as onDestroy, with the exception's message appended to the log
        // line.
        Intent broadcastIntent = new Intent(this, SensorRestarterBroadcastReceiver.class);
        sendBroadcast(broadcastIntent);
        Log.e("Servis", "warning Servis yok oldu\n" + exception.getMessage());

    }

    /**
     * Hata alındığında servisi yeniden başlatmak için yayın gönderir
     *
     * @param exception hata
     */
    @Override
    public void error(TransformerException exception) {
        // Sends the same broadcast as warning, and only the log text differs.
        Intent broadcastIntent = new Intent(this, SensorRestarterBroadcastReceiver.class);
        sendBroadcast(broadcastIntent);
        Log.e("Servis", "error Servis yok oldu\n" + exception.getMessage());

    }

    /**
     * Ölümcül hata alındığında servisi yeniden başlatmak için yayın gönderir
     *
     * @param exception hata
     */
    @Override
    public void fatalError(TransformerException exception) {
        // Like error, this only broadcasts and logs, and it does not stop the worker thread.
        Intent broadcastIntent = new Intent(this, SensorRestarterBroadcastReceiver.class);
        sendBroadcast(broadcastIntent);
        Log.e("Servis", "fatalError Servis yok oldu\n" + exception.getMessage());

    }

    /**
     * Ram yetersizliği olması durumunda Garbage collector ı çalıştırır
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // System.gc only requests a collection, and the runtime may ignore it.
        System.gc();
    }
}
