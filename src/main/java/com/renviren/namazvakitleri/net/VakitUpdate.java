/*
 * Downloads a JSON list of daily prayer times with Volley, keeps it in Constants.vakitList and
 * SettingDB, and turns today's entry into AlarmManager alarms. setVakitlerUpdate is the entry
 * point: it uses the in-memory list, else the stored JSON, else starts a download. The download
 * callback only stores the list, so alarms follow on a later setVakitlerUpdate call.
 * getcurrentVakit picks today's entry into currentVakit and then calls onClick, which reads every
 * option from SettingDB and sets or cancels alarms per receiver class and request code: 11–16
 * before-time, 5–10 at-time, 55–59 silent and 60 Friday. Time arithmetic goes through farkHesap
 * and getHangiVakit, which compare times of day on one fixed date.
 */
package com.renviren.namazvakitleri.net;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.renviren.namazvakitleri.broadcast.CumaOnBroadcastReceiver;
import com.renviren.namazvakitleri.broadcast.SessizOnBroadcastReceiver;
import com.renviren.namazvakitleri.broadcast.VaktindeBroadcastReceiver;
import com.renviren.namazvakitleri.broadcast.VaktindenOnceBroadcastReceiver;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.entity.Vakit;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.nvui.MyServicenNew;
import com.renviren.namazvakitleri.servis.RadioService;
import com.renviren.namazvakitleri.time.DateRegulative;
import com.renviren.namazvakitleri.time.MyDateFormat;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Each alarm is keyed by receiver class plus request code, so setting a code again replaces its
 * earlier alarm, and the alarmKiller methods cancel one by rebuilding the same pair.
 */
public class VakitUpdate {

    /**
     * Single shared instance, null until getInstance first runs.
     */
    private static VakitUpdate uniqueInstance;
    private Context context;
    private final String TAG="VakitUpdate";

    /**
     * Today's entry, written by getcurrentVakit right before it calls onClick; onClick
     * dereferences it without a null check, so it must only run after that assignment.
     */
    private Vakit currentVakit;
    /**
     * Created on the first download and reused, so repeated downloads share one Volley queue.
     */
    private RequestQueue queue;
    private VakitUpdate(Context context) {
        this.context=context;
    }
    /**
     * Lazily builds the instance; the context given on later calls is ignored and the first
     * caller's context is kept for all work.
     */
    public static VakitUpdate getInstance(Context context) {
        if (uniqueInstance == null) {
            uniqueInstance = new VakitUpdate(context);
        }
        return uniqueInstance;
    }


    /**
     * Does nothing when Utility reports no internet access; otherwise it only enqueues the request
     * and returns, and the response is handled later in the lambda on Volley's delivery thread.
     */
    public void getVakitler(final String urlEndtakiTown) {

        if(Utility.getInstance(context).internetErisimi()) {

            Log.e(TAG, "Start");
            // GET of the full URL; the body reaches the first lambda as text and failures go to
            // the empty error lambda, so a failed download leaves the cache and settings
            // untouched.
            StringRequest stringRequest = new StringRequest(Request.Method.GET, urlEndtakiTown,
                    response -> {
                        // Starts as an empty list, so an exception during decoding or parsing
                        // leaves size 0 and nothing is stored.
                        List<Vakit> vakitliste= new ArrayList<>();
                        byte[] bytes;
                        // An empty body is ignored entirely.
                        if (!response.equals("")) {
                            try {
                                // StringRequest decodes a body as ISO-8859-1 when the response
                                // names no charset. Turning the text back into those bytes and
                                // reading them as UTF-8 recovers multi-byte characters. Java
                                // platforms must support both charsets; the catch also covers
                                // a body that is not a valid JSON list.
                                bytes = response.getBytes("ISO-8859-1");
                                response = new String(bytes, "UTF-8");
                                Gson gson = new Gson();
                                // TypeToken keeps the generic ArrayList<Vakit> type that Gson
                                // needs to build Vakit elements; a plain class literal would lose
                                // the element type.
                                Type type = new TypeToken<ArrayList<Vakit>>() {}.getType();
                                vakitliste = gson.fromJson(response, type);
                            } catch (UnsupportedEncodingException | JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                            // A null result or a list with zero or one entries is dropped, so only
                            // a list with at least two days replaces the cache.
                            if(vakitliste != null && vakitliste.size()>1) {
                                // Only memory and settings change here; no alarm is touched until
                                // setVakitlerUpdate runs again and finds this list.
                                Constants.vakitList = vakitliste;

                                // Same dd.MM.yyyy pattern that getcurrentVakit compares against
                                // getMiladiTarihKisa, with day and month zero-padded to two
                                // digits.
                                SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy");
                                String date = df.format(new Date(System.currentTimeMillis()));


                                // Stores the download day and the decoded JSON; setVakitlerUpdate
                                // parses the stored JSON when the static list is null, for example
                                // after the process has restarted and static fields are reset.
                                SettingDB.getInstance(context).duzenle("guncelleme_tarihi", date);
                                SettingDB.getInstance(context).duzenle("vakitler",response);

                                Log.e(TAG,date+" Vakit Güncellendi. " + response);
                            }
                        }
                    },
                    error -> {
                    });

            // The queue is created once and reused by later calls.
            if (queue == null) {
                queue = Volley.newRequestQueue(context);
            }
            queue.add(stringRequest);
        }
    }

    /**
     * Re-runs today's scheduling from the first source available; call it again after a settings
     * change or at a new day, since each alarm it sets covers only today.
     */
    public void setVakitlerUpdate() {
        List<Vakit> vakitliste= Constants.vakitList;

        // A list already in memory wins: the stored JSON is not re-read and no download is made.
        if(vakitliste != null){
            Log.e("Servis", "--AlarmSet-Start-----------");

            getcurrentVakit(vakitliste);
        }else{
            // Also refreshes Constants.selectedTownCod from settings so the download below uses
            // the stored town.
            String stringVakitler=SettingDB.getInstance(context).getSetting("vakitler",null).getValue_str();
            Constants.selectedTownCod = SettingDB.getInstance(context).getSetting("selectedTownCod",null).getValue_str();
            // Nothing stored yet: the download only fills the cache, so this call schedules no
            // alarms.
            if(stringVakitler==null){

                if(Constants.selectedTownCod !=null){
                    // The URL is the saved API prefix followed directly by the town code.
                    getVakitler(Prefs.getString(Strings.prefApiTown) + Constants.selectedTownCod);
                }else{
                    Log.e("Servis", "--AlarmSet-Doesn't-Start----Town=False--");

                }
            }else{
                // The stored text was already decoded before it was saved, so it is parsed as it is.
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<Vakit>>() {}.getType();
                vakitliste = gson.fromJson(stringVakitler, type);
                // Same more-than-one-entry rule as the download path before the list is cached.
                if(vakitliste != null && vakitliste.size()>1) {
                    Constants.vakitList = vakitliste;
                    Log.e("Servis", "--AlarmSet-Start---resLoading---");

                    getcurrentVakit(vakitliste);
                }
            }
        }
        Log.e("Servis", "--AlarmSet-Stop-----------");

    }

    /**
     * Linear search for the entry whose short date equals today in dd.MM.yyyy; with no match, e.g.
     * when the list ends before today, nothing is scheduled or cancelled and earlier alarms stay
     * as they were.
     */
    private void getcurrentVakit(List<Vakit> vakitliste) {
        SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy");
        String formattedDate = df.format(new Date(System.currentTimeMillis()));
        int i = 0;
        while (vakitliste.size() > i) {
            if (formattedDate.equals(vakitliste.get(i).getMiladiTarihKisa())) {

                currentVakit = vakitliste.get(i);
                onClick();
                // Stops at the first match, so a duplicate date later in the list is never used.
                break;
            } else {
                i++;
            }
        }

    }

    /**
     * Schedules or cancels today's alarms from currentVakit; all options are read fresh from
     * SettingDB on each call, so a settings change takes effect the next time setVakitlerUpdate
     * runs.
     */
    private void onClick() {
        // The three parallel lists share one index per prayer: 0 imsak, 1 gunes, 2 ogle, 3 ikindi,
        // 4 aksam, 5 yatsi; the add order of keys below must keep that order.
        List<Integer> vakittenOnceizinler = new ArrayList<>();
        List<Boolean> vakittenOnceOk = new ArrayList<>();
        final List<String> vakitler = new ArrayList<>();
        // Minutes-before choice per prayer, default 45; the switch below handles only 45, 30, 25,
        // 20, 15, 10, 5 and 1.
        vakittenOnceizinler.add(SettingDB.getInstance(context).getSetting("imsak",45).getValue_int());
        vakittenOnceizinler.add(SettingDB.getInstance(context).getSetting("gunes",45).getValue_int());
        vakittenOnceizinler.add(SettingDB.getInstance(context).getSetting("ogle",45).getValue_int());
        vakittenOnceizinler.add(SettingDB.getInstance(context).getSetting("ikindi",45).getValue_int());
        vakittenOnceizinler.add(SettingDB.getInstance(context).getSetting("aksam",45).getValue_int());
        vakittenOnceizinler.add(SettingDB.getInstance(context).getSetting("yatsi",45).getValue_int());

        // Before-time on/off switches, default on, added in the same prayer order.
        vakittenOnceOk.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_once_sabah", 1).getValue_int()));
        vakittenOnceOk.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("gunesten_once", 1).getValue_int()));
        vakittenOnceOk.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_once_ogle", 1).getValue_int()));
        vakittenOnceOk.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_once_ikindi", 1).getValue_int()));
        vakittenOnceOk.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_once_aksam", 1).getValue_int()));
        vakittenOnceOk.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_once_yatsi", 1).getValue_int()));

        // With kadin_ozel on, nothing is scheduled and onClickDelete cancels every code this class
        // sets.
        if (!getIntConvertBoolean(SettingDB.getInstance(context).getSetting("kadin_ozel", 0).getValue_int()))
        {
            // farkHesap reads each time from its first five characters as HH:mm, so every getter
            // must return at least that.
            vakitler.add(currentVakit.getImsak());
            vakitler.add(currentVakit.getGunes());
            vakitler.add(currentVakit.getOgle());
            vakitler.add(currentVakit.getIkindi());
            vakitler.add(currentVakit.getAksam());
            vakitler.add(currentVakit.getYatsi());
            int i=0;
            // One before-time alarm per prayer under request code i+11, i.e. 11 for imsak up to 16
            // for yatsi; an offset value outside the switch cases leaves that code neither set nor
            // cancelled.
            while (vakittenOnceizinler.size()>i){
                switch (vakittenOnceizinler.get(i)){
                    // Worked example: ogle 13:10 with 45 calls farkHesap("00:45","13:10"), two
                    // instants 12 h 25 min apart, so the alarm is set for 12:25 when getHangiVakit
                    // accepts that time.
                    case 45:
                        if(vakittenOnceOk.get(i)){
                            int request_code= i+11;
                            // A null from getHangiVakit skips scheduling and leaves any earlier
                            // alarm with this code in place.
                            if(getHangiVakit(DateRegulative.getInstance().getStringFormat(farkHesap("00:45",vakitler.get(i))))!=null){
                                setAlarmV(DateRegulative.getInstance().getStringFormat(farkHesap("00:45",vakitler.get(i))),request_code);
                            }
                        }else{
                            alarmKillerVaktindenOnce(i+11);
                        }
                        break;
                    case 30:
                        if(vakittenOnceOk.get(i)){
                            int request_code= i+11;
                            if(getHangiVakit(DateRegulative.getInstance().getStringFormat(farkHesap("00:30",vakitler.get(i))))!=null){
                                setAlarmV(DateRegulative.getInstance().getStringFormat(farkHesap("00:30",vakitler.get(i))),request_code);
                            }
                        }else{
                            alarmKillerVaktindenOnce(i+11);
                        }
                        break;
                    case 25:
                        if(vakittenOnceOk.get(i)){
                            int request_code= i+11;
                            if(getHangiVakit(DateRegulative.getInstance().getStringFormat(farkHesap("00:25",vakitler.get(i))))!=null){
                                setAlarmV(DateRegulative.getInstance().getStringFormat(farkHesap("00:25",vakitler.get(i))),request_code);
                            }
                        }else{
                            alarmKillerVaktindenOnce(i+11);
                        }
                        break;
                    case 20:
                        if(vakittenOnceOk.get(i)){
                            int request_code= i+11;
                            if(getHangiVakit(DateRegulative.getInstance().getStringFormat(farkHesap("00:20",vakitler.get(i))))!=null){
                                setAlarmV(DateRegulative.getInstance().getStringFormat(farkHesap("00:20",vakitler.get(i))),request_code);
                            }
                        }else{
                            alarmKillerVaktindenOnce(i+11);
                        }
                        break;
                    case 15:
                        if(vakittenOnceOk.get(i)){
                            int request_code= i+11;
                            if(getHangiVakit(DateRegulative.getInstance().getStringFormat(farkHesap("00:15",vakitler.get(i))))!=null){
                                setAlarmV(DateRegulative.getInstance().getStringFormat(farkHesap("00:15",vakitler.get(i))),request_code);
                            }
                        }else{
                            alarmKillerVaktindenOnce(i+11);
                        }
                        break;
                    case 10:
                        if(vakittenOnceOk.get(i)){
                            int request_code= i+11;
                            if(getHangiVakit(DateRegulative.getInstance().getStringFormat(farkHesap("00:10",vakitler.get(i))))!=null){
                                setAlarmV(DateRegulative.getInstance().getStringFormat(farkHesap("00:10",vakitler.get(i))),request_code);
                            }
                        }else{
                            alarmKillerVaktindenOnce(i+11);
                        }
                        break;
                    case 5:
                        if(vakittenOnceOk.get(i)) {
                            int request_code = i + 11;
                            if(getHangiVakit(DateRegulative.getInstance().getStringFormat(farkHesap("00:05",vakitler.get(i))))!=null){
                                setAlarmV(DateRegulative.getInstance().getStringFormat(farkHesap("00:05",vakitler.get(i))), request_code);
                            }
                        }else{
                            alarmKillerVaktindenOnce(i+11);
                        }
                        break;
                    // Setting value 1 stands for one hour, so "01:00" is subtracted, not one
                    // minute; yatsi 20:30 gives 19:30.
                    case 1:
                        if(vakittenOnceOk.get(i)) {
                            int request_code = i + 11;
                            if(getHangiVakit(DateRegulative.getInstance().getStringFormat(farkHesap("01:00",vakitler.get(i))))!=null){
                                setAlarmV(DateRegulative.getInstance().getStringFormat(farkHesap("01:00",vakitler.get(i))), request_code);
                            }
                        }else{
                            alarmKillerVaktindenOnce(i+11);
                        }
                        break;
                }
                i++;
            }

            // At-time switches in the same index order; index 1 (gunes) is hard-wired to false, so
            // code 6 is cancelled on every run.
            List<Boolean> vakitTamaminda = new ArrayList<>();
            vakitTamaminda.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_sabah", 1).getValue_int()));
            vakitTamaminda.add(false);
            vakitTamaminda.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_ogle", 1).getValue_int()));
            vakitTamaminda.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_ikindi", 1).getValue_int()));
            vakitTamaminda.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_aksam", 1).getValue_int()));
            vakitTamaminda.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_yatsi", 1).getValue_int()));

            // Selects whether the morning at-time alarm uses imsak or one hour before gunes.
            boolean isSabahEzaniImsak = getIntConvertBoolean(SettingDB.getInstance(context).getSetting("is_sabah_ezani_imsak", 0).getValue_int());
            // Enables the silent-mode alarms 55–59; isCumadaSessiz below enables the Friday noon
            // alarm 60.
            boolean isVakitlerSessiz = getIntConvertBoolean(SettingDB.getInstance(context).getSetting("is_vakitler_sessiz", 0).getValue_int());
            boolean isCumadaSessiz = getIntConvertBoolean(SettingDB.getInstance(context).getSetting("is_cumada_sessiz", 0).getValue_int());

            SettingDB.getInstance(context).getSetting("sessiz_sabah", 0).getValue_int();
            SettingDB.getInstance(context).getSetting("sessiz_ogle", 0).getValue_int();
            SettingDB.getInstance(context).getSetting("sessiz_ikindi", 0).getValue_int();
            SettingDB.getInstance(context).getSetting("sessiz_aksam", 0).getValue_int();
            SettingDB.getInstance(context).getSetting("sessiz_yatsi", 0).getValue_int();

            // Morning pair: at-time code 5 and silent code 55 with prayer index 0.
            if (vakitTamaminda.get(0)) {
                if (!isSabahEzaniImsak) {
                    // E.g. gunes 06:50 gives 05:50; only the first five characters of the
                    // formatted string are checked and scheduled.
                    String functionTime1=DateRegulative.getInstance().getStringFormat(farkHesap("01:00",currentVakit.getGunes()));
                    if(getHangiVakit(functionTime1.substring(0,5))!=null){
                        setAlarm(functionTime1.substring(0,5), 5);
                        setVakitSessiz(isVakitlerSessiz, functionTime1.substring(0,5),55,0);
                    }

                } else {
                    // With the imsak option the morning alarm and its silent alarm use the imsak
                    // time directly.
                    if(getHangiVakit(currentVakit.getImsak())!=null){
                        setAlarm(currentVakit.getImsak(), 5);
                        setVakitSessiz(isVakitlerSessiz, currentVakit.getImsak(),55,0);
                    }

                }
            } else {
                // Switching the morning alarm off cancels only code 5; silent code 55 keeps
                // whatever was set before.
                alarmKillerVaktinde(5);
            }

            if (vakitTamaminda.get(1)) {
                if(getHangiVakit(currentVakit.getGunes())!=null){
                    setAlarm(currentVakit.getGunes(),6);
                }

            } else {
                alarmKillerVaktinde(6);
            }

            if (vakitTamaminda.get(2)) {
                if(getHangiVakit(currentVakit.getOgle())!= null){
                    setAlarm(currentVakit.getOgle(),7);
                    // On Fridays noon gets the Friday alarm (code 60) instead of silent code 56,
                    // and 56 is neither set nor cancelled that day.
                    if(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                        setCumaSessiz(currentVakit.getOgle(),isCumadaSessiz);
                    }else{
                        setVakitSessiz(isVakitlerSessiz, currentVakit.getOgle(),56,1);
                    }
                }

            } else {
                alarmKillerVaktinde(7);
            }

            // Afternoon, evening and night follow the noon pattern with codes 8/57, 9/58 and 10/59
            // and prayer indexes 2, 3 and 4.
            if (vakitTamaminda.get(3)) {
                if(getHangiVakit(currentVakit.getIkindi())!= null){
                    setAlarm(currentVakit.getIkindi(),8);
                    setVakitSessiz(isVakitlerSessiz, currentVakit.getIkindi(),57,2);
                }

            } else {
                alarmKillerVaktinde(8);
            }

            if (vakitTamaminda.get(4)) {
                if(getHangiVakit(currentVakit.getAksam())!= null){
                    setAlarm(currentVakit.getAksam(),9);
                    setVakitSessiz(isVakitlerSessiz, currentVakit.getAksam(),58,3);
                }

            } else {
                alarmKillerVaktinde(9);
            }

            if (vakitTamaminda.get(5)) {
                if(getHangiVakit(currentVakit.getYatsi())!=null){
                    setAlarm(currentVakit.getYatsi(),10);
                    setVakitSessiz(isVakitlerSessiz, currentVakit.getYatsi(),59,4);
                }

            } else {
                alarmKillerVaktinde(10);
            }

        }else{
            Log.e("Servis", "--AlarmKill-Start-----------");
            onClickDelete();

            Log.e("Servis","--AlarmKill-Stop-----------");

        }
    }

    /**
     * Cancels each code this class schedules, per receiver class: silent 55–59, Friday 60,
     * before-time 11–16 plus 99, and at-time 5–10.
     */
    private void onClickDelete() {
        List<Integer> requestCodeList = new ArrayList<>();
        requestCodeList.add(55);requestCodeList.add(56);requestCodeList.add(57);requestCodeList.add(58);
        requestCodeList.add(59);
        for (int item:requestCodeList) {
            alarmKillerSessiz(item);
        }
        

        alarmKillerCuma();
        
        
        
        List<Integer> requestCodeList4 = new ArrayList<>();
        requestCodeList4.add(11);requestCodeList4.add(12);requestCodeList4.add(13);requestCodeList4.add(14);
        requestCodeList4.add(15);requestCodeList4.add(16);
        requestCodeList4.add(99);
        for (int item:requestCodeList4) {
            alarmKillerVaktindenOnce(item);
        }
        List<Integer> requestCodeList2 = new ArrayList<>();
        requestCodeList2.add(5);
        requestCodeList2.add(6);
        requestCodeList2.add(7);
        requestCodeList2.add(8);requestCodeList2.add(9);requestCodeList2.add(10);
        for (int item:requestCodeList2) {
            alarmKillerVaktinde(item);
        }

    }

    /**
     * Cancels by rebuilding a PendingIntent with the same receiver class and request code; extras
     * are not part of that match, so an Intent without them still finds the scheduled alarm.
     */
    private void alarmKillerVaktindenOnce(int requestCod){
        // From Android 12 (API 31) a PendingIntent must state its mutability, hence FLAG_IMMUTABLE
        // on that branch.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, VaktindenOnceBroadcastReceiver.class);
            // Without FLAG_NO_CREATE this call creates a PendingIntent when none exists, and
            // cancel on a code that was never set simply does nothing.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCod, intent, PendingIntent.FLAG_IMMUTABLE);
            // İptal ediliyor.
            if (alarmManager != null && pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                Log.e("AK Vaktinden Önce", requestCod + " istek kodlu alarm iptal edildi.");
            }
        }else{
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, VaktindenOnceBroadcastReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCod, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // İptal ediliyor.
            if (alarmManager != null && pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                Log.e("AK Vaktinden Önce", requestCod + " istek kodlu alarm iptal edildi.");
            }
        }
    }

    /**
     * Same cancel scheme for the at-time receiver, codes 5–10.
     */
    private void alarmKillerVaktinde(int requestCod){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, VaktindeBroadcastReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCod, intent, PendingIntent.FLAG_IMMUTABLE);
            // İptal ediliyor.
            if (alarmManager != null && pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                Log.e("AK Vaktinde", requestCod + " istek kodlu alarm iptal edildi.");
            }
        }else{
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, VaktindeBroadcastReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCod, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // İptal ediliyor.
            if (alarmManager != null && pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                Log.e("AK Vaktinde", requestCod + " istek kodlu alarm iptal edildi.");
            }
        }
    }

    /**
     * Silent receiver, codes 55–59; the time_zone extra added when scheduling plays no part in
     * matching.
     */
    private void alarmKillerSessiz(int requestCod){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {


            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, SessizOnBroadcastReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCod, intent, PendingIntent.FLAG_IMMUTABLE);
            // İptal ediliyor.
            if (alarmManager != null && pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                Log.e("AK Vaktinde Sessiz", requestCod + " istek kodlu alarm iptal edildi.");
            }
        }else{
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, SessizOnBroadcastReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCod, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // İptal ediliyor.
            if (alarmManager != null && pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                Log.e("AK Vaktinde Sessiz", requestCod + " istek kodlu alarm iptal edildi.");
            }
        }
    }

    /**
     * The Friday receiver always uses the fixed code 60, the same one setAlarmCumaOn schedules.
     */
    private void alarmKillerCuma(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, CumaOnBroadcastReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 60, intent, PendingIntent.FLAG_IMMUTABLE);
            // İptal ediliyor.
            if (alarmManager != null && pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                Log.e("AK Cuma", "60 istek kodlu alarm iptal edildi.");
            }
        }else{
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, CumaOnBroadcastReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 60, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // İptal ediliyor.
            if (alarmManager != null && pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                Log.e("AK Cuma", "60 istek kodlu alarm iptal edildi.");
            }
        }
    }

    /**
     * When on, silent mode is set one minute before the given time, e.g. ikindi 15:20 gives 15:19;
     * when off, the code is cancelled; callers pass the prayer index 0 to 4 as the last argument.
     */
    private void setVakitSessiz(boolean sessiz,String timeVakit,int request_code,int timezone){
        if(sessiz) {
            setAlarmSessizOn(DateRegulative.getInstance().getStringFormat(farkHesap("00:01",timeVakit)),request_code,timezone);
        }else{
            alarmKillerSessiz(request_code);
        }

    }
    /**
     * When the Friday option is on, sets code 60 a chosen number of minutes before the noon time;
     * otherwise cancels it.
     */
    private void setCumaSessiz(String timeVakit,boolean onceden ) {

        if (onceden) {
            // Trace: stored choice 2 maps to 30, giving "00:30"; choice 0 gives "00" and so
            // "00:00", the noon time itself; choice 4 gives 60, rewritten to "01:00" because
            // "00:60" is not a valid HH:mm.
            int timeSelection = minutesForChoice(SettingDB.getInstance(context).getSetting("cuma_sessiz_once",0).getValue_int());
            String second;
            String minute = "00";
            if (timeSelection == 0) {
                second = timeSelection + "0";

            } else {
                second = "" + timeSelection;
            }

            if (timeSelection == 60) {
                minute = "01";
                second = "00";
            }
            setAlarmCumaOn(DateRegulative.getInstance().getStringFormat(farkHesap(minute + ":" + second, timeVakit)));
        } else {
            alarmKillerCuma();
        }


    }

    /**
     * Maps choice 0–4 to 0, 15, 30, 45 or 60 minutes; any other stored value gives 0, which puts
     * the Friday alarm at noon itself.
     */
    private int minutesForChoice(int alarmSelection) {
        List<Integer> dakikalar = new ArrayList<>();
        dakikalar.clear();
        dakikalar.add(0);
        dakikalar.add(15);
        dakikalar.add(30);
        dakikalar.add(45);
        dakikalar.add(60);

        switch (alarmSelection) {
            case 0:
                return dakikalar.get(0);
            case 1:
                return dakikalar.get(1);
            case 2:
                return dakikalar.get(2);
            case 3:
                return dakikalar.get(3);
            case 4:
                return dakikalar.get(4);
            default:
                return 0;
        }


    }

    /**
     * Sets the at-time alarm for today at the HH:mm in s, seconds and milliseconds zeroed; the
     * date stays today, so a time earlier than now is not moved to tomorrow.
     */
    private void setAlarm(String s, final int request_code) {

        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd:MM:yyyy / HH:mm:ss");
        Calendar calendar = Calendar.getInstance();

        // Integer.valueOf throws NumberFormatException when these characters are not digits, e.g.
        // "5:30" without a leading zero gives "5:" here.
        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(s.substring(0, 2)));
        calendar.set(Calendar.MINUTE, Integer.valueOf(s.substring(3, 5)));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, VaktindeBroadcastReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, request_code, intent,PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                // setExactAndAllowWhileIdle and setWindow fire once, so tomorrow's alarms depend
                // on setVakitlerUpdate running again; only the pre-API-19 path repeats daily.
                if(Build.VERSION.SDK_INT >= 23) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                }
                else if (Build.VERSION.SDK_INT >= 19) {
                    // 500 is the delivery window length in milliseconds.
                    alarmManager.setWindow(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 500, pendingIntent);
                } else {
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                }
                Log.e("Vaktinde", dateFormatter.format(calendar.getTime()) +" "+ request_code);
            }
        }
        else {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, VaktindeBroadcastReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, request_code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            if (alarmManager != null) {
                if(Build.VERSION.SDK_INT >= 23) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                }
                else if (Build.VERSION.SDK_INT >= 19) {
                    alarmManager.setWindow(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 500, pendingIntent);
                } else {
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                }
                Log.e("Vaktinde", dateFormatter.format(calendar.getTime()) +" "+ request_code);
            }
        }
    }
    /**
     * Same scheduling as setAlarm but for the before-time receiver, codes 11–16.
     */
    private void setAlarmV(String s, final int request_code){
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd:MM:yyyy / HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(s.substring(0, 2)));
        calendar.set(Calendar.MINUTE, Integer.valueOf(s.substring(3, 5)));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, VaktindenOnceBroadcastReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, request_code, intent, PendingIntent.FLAG_IMMUTABLE);

            if (alarmManager != null) {
                if(Build.VERSION.SDK_INT >= 23) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                }
                else if (Build.VERSION.SDK_INT >= 19) {
                    alarmManager.setWindow(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 500, pendingIntent);
                } else {
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                }
                Log.e("VaktindenOnce", dateFormatter.format(calendar.getTime()) +" "+ request_code);
            }
        }else{
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, VaktindenOnceBroadcastReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, request_code, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            if (alarmManager != null) {
                if(Build.VERSION.SDK_INT >= 23) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                }
                else if (Build.VERSION.SDK_INT >= 19) {
                    alarmManager.setWindow(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 500, pendingIntent);
                } else {
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                }
                Log.e("VaktindenOnce", dateFormatter.format(calendar.getTime()) +" "+ request_code);
            }
        }
    }

    /**
     * Silent-mode alarm at the HH:mm in s under the given code, carrying the prayer index for the
     * receiver.
     */
    private void setAlarmSessizOn(String s, int request_code,int index) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd:MM:yyyy / HH:mm:ss");
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(s.substring(0, 2)));
        calendar.set(Calendar.MINUTE, Integer.valueOf(s.substring(3, 5)));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        //ayarlama bitti
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, SessizOnBroadcastReceiver.class);
        intent.putExtra("time_zone",index);
        // FLAG_UPDATE_CURRENT is used on every API level here, so a PendingIntent that already
        // exists takes the new time_zone extra.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, request_code, intent, flags);
        if (alarmManager != null) {
            if(Build.VERSION.SDK_INT >= 23) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
            else if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 500, pendingIntent);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
            }
            Log.e("SessizOn", dateFormatter.format(calendar.getTime()) +" "+ request_code);
        }
    }
    /**
     * Friday alarm at the HH:mm in s, always under request code 60, so setting it again replaces
     * the previous one.
     */
    private void setAlarmCumaOn(String s) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd:MM:yyyy / HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(s.substring(0, 2)));
        calendar.set(Calendar.MINUTE, Integer.valueOf(s.substring(3, 5)));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        //ayarlama bitti
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, CumaOnBroadcastReceiver.class);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 60, intent, flags);
        if (alarmManager != null) {
            if(Build.VERSION.SDK_INT >= 23) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
            else if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 500, pendingIntent);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
            }
            Log.e("CumaOn", dateFormatter.format(calendar.getTime()) +" "+ 60);
        }
    }

    /**
     * Returns the time unchanged when its gap from now has no day, month or year part and is not
     * all zero, else null; every scheduling path skips on null, and an empty or null input is read
     * as 00:00.
     */
    private String getHangiVakit(String vakit) {
        MyDateFormat newDate=farkHesap(vakit);
        if(newDate.getsDay()==0 && newDate.getsMonth()==0 && newDate.getsYear()==0 && (newDate.getsHour()!=0 ||newDate.getsMinute()!=0||newDate.getsSecond()!=0)){
            return vakit;
        }else{
            return null;
        }
    }
    /**
     * Gap between now and the given time: d1 keeps the current time of day, courantDate gets the
     * given HH:mm with seconds zeroed, and both share the same date fields so only the time of day
     * differs.
     */
    private MyDateFormat farkHesap(String simdikiVakit) {
        String saat="0",dakika = "0";
        if(simdikiVakit!=null && !simdikiVakit.equals("")) {
            saat = simdikiVakit.substring(0, 2);
            dakika = simdikiVakit.substring(3, 5);

        }

        Calendar d1 = Calendar.getInstance();
        // The lenient Calendar turns day 0 into the last day of the previous month; both calendars
        // get the same fields, so the date cancels out of the gap.
        d1.set(Calendar.YEAR, 0);
        d1.set(Calendar.MONTH, 0);
        d1.set(Calendar.DAY_OF_MONTH, 0);

        Calendar courantDate = Calendar.getInstance();
        courantDate.set(Calendar.YEAR, 0);
        courantDate.set(Calendar.MONTH, 0);
        courantDate.set(Calendar.DAY_OF_MONTH, 0);
        courantDate.set(Calendar.HOUR_OF_DAY, Integer.valueOf(saat));
        courantDate.set(Calendar.MINUTE, Integer.valueOf(dakika));
        courantDate.set(Calendar.SECOND, 0);

        return DateRegulative.getInstance().getDifference(courantDate.getTimeInMillis(), d1.getTimeInMillis());
    }

    /**
     * Gap between two HH:mm strings: farkHesap("00:01","15:20") yields 15 h 19 min, the time one
     * minute before 15:20; unlike the one-argument form there is no null or empty guard, and
     * strings shorter than five characters make substring throw.
     */
    private MyDateFormat farkHesap(String simdikiVakit,String birSonrakiVakit) {

        String saat=simdikiVakit.substring(0, 2);
        String dakika = simdikiVakit.substring(3, 5);

        String saat2=birSonrakiVakit.substring(0, 2);
        String dakika2 = birSonrakiVakit.substring(3, 5);

        Calendar d1 = Calendar.getInstance();
        d1.set(Calendar.YEAR, 0);
        d1.set(Calendar.MONTH, 0);
        d1.set(Calendar.DAY_OF_MONTH, 0);
        d1.set(Calendar.HOUR_OF_DAY, Integer.valueOf(saat));
        d1.set(Calendar.MINUTE, Integer.valueOf(dakika));
        d1.set(Calendar.SECOND, 0);

        Calendar courantDate = Calendar.getInstance();
        courantDate.set(Calendar.YEAR, 0);
        courantDate.set(Calendar.MONTH, 0);
        courantDate.set(Calendar.DAY_OF_MONTH, 0);
        courantDate.set(Calendar.HOUR_OF_DAY, Integer.valueOf(saat2));
        courantDate.set(Calendar.MINUTE, Integer.valueOf(dakika2));
        courantDate.set(Calendar.SECOND, 0);

        return DateRegulative.getInstance().getDifference(courantDate.getTimeInMillis(), d1.getTimeInMillis());
    }

    /**
     * True on the first running service whose class name equals MyServicenNew's; from API 26
     * getRunningServices reports only the caller's own services.
     */
    public boolean servisCalisiyormu() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (MyServicenNew.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * Same check against RadioService's class name.
     */
    public boolean RadioServiceIsWork() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (RadioService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only 1 maps to true; 0 and any other stored value, such as 2 or -1, map to false.
     */
    private boolean getIntConvertBoolean(int ezan_sesi) {
        switch (ezan_sesi) {
            case 0:
                return false;
            case 1:
                return true;
            default:
                return false;
        }
    }

}
