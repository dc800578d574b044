/*
 * Runs the location setup screen. It reverse-geocodes the GPS fix to show the district, province
 * and country, and picks a calculation method: method 1 when the country code is "TR", otherwise
 * the stored choice. The user can switch madhab, open MethodListActivity to change the method, or
 * pick a point in MapActivity (request 22). Each change of coordinates, method or madhab
 * recomputes today's times with PrayerTimes and stores the coordinates in Prefs. Confirming saves
 * notification defaults to SettingDB on a worker thread, then fetches time data for lat/lng; only
 * if that succeeds does it mark setup done and open MainActivity.
 */
package com.renviren.namazvakitleri.nvui;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.renviren.namazvakitleri.EventsConst;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.MainActivity;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.dialog.DialogManager;
import com.renviren.namazvakitleri.dialog.ProgressDialog;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.kible.GPSTracker;
import com.renviren.namazvakitleri.location.MapActivity;
import com.renviren.namazvakitleri.timecalculate.CalculationMethod;
import com.renviren.namazvakitleri.timecalculate.CalculationParameters;
import com.renviren.namazvakitleri.timecalculate.Coordinates;
import com.renviren.namazvakitleri.timecalculate.Madhab;
import com.renviren.namazvakitleri.timecalculate.PrayerTimes;
import com.renviren.namazvakitleri.timecalculate.data.DateComponents;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.chrono.HijrahChronology;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;
import org.ummalqura.calendar.UmmalquraCalendar;

/**
 * The fields lat, lng, ilceData, ilData, ulkeData and ulkeKodu are shared state. The geocoder, the
 * map result, the onResume fallback and the confirm request all read or overwrite them.
 */
public class LocationActivity extends AppCompatActivity {
    private Context context;
    private Geocoder geocoder;
    private Address address;
    private List<Address> addressList;
    /**
     * Two-letter country code from the last geocoded address. "TR" selects method 1 both at
     * startup and after a map pick.
     */
    private String ulkeKodu;
    /**
     * District, province and country names from the geocoder. They stay null until a lookup
     * returns an address, and they feed the location label and the request's "404" fallback.
     */
    private String ilceData;
    private String ilData;
    private String ulkeData;
    private GPSTracker gpsTracker;
        /**
         * Default time format. vakitHesapla formats the logged Fajr time as "HH:mm", e.g. 05:12.
         */
        private String timePattern = "HH:mm"; // Varsayılan deg,
    private String latitude, longitude, adress;
private ImageView back_button;
    /**
     * Set only by methodName. vakitHesapla calls methodName first when this is still null, so the
     * parameters can be read.
     */
    private CalculationMethod calculationMethod;
    private Madhab madhab;
    private AppCompatTextView locationText, methodText, hanafiButton, shafiButton;
    private RelativeLayout changeLocationRow, changeMethodRow;
    private Button confirmButton;
    private Locale[] locale;
    /**
     * Latitude and longitude used for time calculation and the API request. A value of 0 in lat
     * means not set yet.
     */
    private double lat, lng;

    /**
     * Created in onCreate after getLocation runs. Shown before the confirm thread starts and
     * dismissed when that thread finishes or the request fails.
     */
    private DialogManager progressDialogManager;
    private FirebaseAnalytics firebaseAnalytics;
    private Switch sb_vaktinde, sb_vaktindenonce, gunes, og_vaktinde, og_vaktindeonce, ik_vaktinde, ik_vaktindenonce, ak_vaktinde, ak_vaktindenonce, yt_vaktinde, yt_vaktindenonce;
    /**
     * Default values written once to the "tv_ses_1".."tv_ses_11" settings on confirm. Nothing in
     * this class changes them before that.
     */
    private int ses_1 = 6;
    private int ses_2 = 5;
    private int ses_3 = 5;
    private int ses_4 = 6;
    private int ses_5 = 5;
    private int ses_6 = 6;
    private int ses_7 = 5;
    private int ses_8 = 6;
    private int ses_9 = 5;
    private int ses_10 = 6;
    private int ses_11 = 5;
    /**
     * Written by the request thread inside getTimeData and read by the confirm thread after
     * join(). The join makes the request thread's write visible to the reader.
     */
    private boolean isTimeDataValid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view must be bound before getLocation runs, because getLocation writes
        // locationText and methodText.
        setContentView(R.layout.fragment_location);

        back_button = findViewById(R.id.iv_back_btn);
        back_button.setOnClickListener(view -> onBackPressed());

        // On Android 11 and later the window draws behind the system bars, so the status bar is
        // made transparent. Older versions get a white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        }else{
            getWindow().setStatusBarColor(getColor(R.color.white));
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Logs that location permission was granted as soon as this screen opens.
        firebaseAnalytics.logEvent(EventsConst.KONUM_IZIN_VERILDI, null);

        locationText = findViewById(R.id.locationText);
        methodText = findViewById(R.id.methodText);
        hanafiButton = findViewById(R.id.hanafiMezhep);
        shafiButton = findViewById(R.id.shafiMezhep);
        changeLocationRow = findViewById(R.id.changeLocation);
        changeMethodRow = findViewById(R.id.changeMethod);
        confirmButton = findViewById(R.id.buttonOnayla);

        sb_vaktinde = findViewById(R.id.sb_vaktinde);
        sb_vaktindenonce = findViewById(R.id.sb_vaktindenonce);
        gunes = findViewById(R.id.gunes);
        og_vaktinde = findViewById(R.id.og_vaktinde);
        og_vaktindeonce = findViewById(R.id.og_vaktindenonce);
        ik_vaktinde = findViewById(R.id.ik_vaktinde);
        ik_vaktindenonce = findViewById(R.id.ik_vaktindenonce);
        ak_vaktinde = findViewById(R.id.ak_vaktinde);
        ak_vaktindenonce = findViewById(R.id.ak_vaktindenonce);
        yt_vaktinde = findViewById(R.id.yt_vaktinde);
        yt_vaktindenonce = findViewById(R.id.yt_vaktindenonce);

        context = this;

        // The GPS tracker and geocoder must exist before getLocation, which reads the fix and
        // reverse-geocodes it right away.
        gpsTracker = new GPSTracker(context);
        geocoder = new Geocoder(context, Locale.getDefault());
        getLocation();
        progressDialogManager = new DialogManager(this, new ProgressDialog(this));

        changeLocationRow.setOnClickListener(view -> selectLocationOnMap());

        changeMethodRow.setOnClickListener(view -> startActivity(new Intent(context, MethodListActivity.class)));

        // Highlights the stored madhab button. With no stored value the default 1 highlights the
        // Hanafi button.
        getMezhep();

        // Hanafi stores 1 and Shafi stores 2. Each handler swaps the two buttons' styles and
        // recomputes the times with the current coordinates.
        hanafiButton.setOnClickListener(view -> {
            Prefs.putInt(Strings.prefMezhep, 1);
            hanafiButton.setBackgroundDrawable(getDrawable(R.drawable.mezhep_button));
            hanafiButton.setTextColor(getColor(R.color.white));
            shafiButton.setBackgroundDrawable(getDrawable(R.drawable.mezhep_sellector));
            shafiButton.setTextColor(getColor(R.color.black));
            vakitHesapla(lat, lng);
        });
        shafiButton.setOnClickListener(view -> {
            Prefs.putInt(Strings.prefMezhep, 2);
            shafiButton.setBackgroundDrawable(getDrawable(R.drawable.mezhep_button));
            shafiButton.setTextColor(getColor(R.color.white));
            hanafiButton.setBackgroundDrawable(getDrawable(R.drawable.mezhep_sellector));
            hanafiButton.setTextColor(getColor(R.color.black));
            vakitHesapla(lat, lng);
        });


        // All the work runs off the UI thread, because getTimeData blocks until its network
        // request ends.
        confirmButton.setOnClickListener(view -> {
            progressDialogManager.show();
            Thread thread = new Thread(() -> {
                // Setting "firstOpen" to 0 here does not finish setup. That happens only after
                // valid time data, when prefFirstOpen is set to true.
                SettingDB.getInstance(context).duzenle("firstOpen", 0);

                // Each reminder switch is stored as 1 or 0. "vaktinde" keys hold the at-time
                // alerts and "vaktinde_once" keys hold the alerts before the time.
                SettingDB.getInstance(context).duzenle("vaktinde_sabah", getBooleanConvertInt(sb_vaktinde.isChecked()));
                SettingDB.getInstance(context).duzenle("vaktinde_once_sabah", getBooleanConvertInt(sb_vaktindenonce.isChecked()));

                SettingDB.getInstance(context).duzenle("gunesten_once", getBooleanConvertInt(gunes.isChecked()));

                SettingDB.getInstance(context).duzenle("vaktinde_ogle", getBooleanConvertInt(og_vaktinde.isChecked()));
                SettingDB.getInstance(context).duzenle("vaktinde_once_ogle", getBooleanConvertInt(og_vaktindeonce.isChecked()));

                SettingDB.getInstance(context).duzenle("vaktinde_ikindi", getBooleanConvertInt(ik_vaktinde.isChecked()));
                SettingDB.getInstance(context).duzenle("vaktinde_once_ikindi", getBooleanConvertInt(ik_vaktindenonce.isChecked()));

                SettingDB.getInstance(context).duzenle("vaktinde_aksam", getBooleanConvertInt(ak_vaktinde.isChecked()));
                SettingDB.getInstance(context).duzenle("vaktinde_once_aksam", getBooleanConvertInt(ak_vaktindenonce.isChecked()));

                SettingDB.getInstance(context).duzenle("vaktinde_yatsi", getBooleanConvertInt(yt_vaktinde.isChecked()));
                SettingDB.getInstance(context).duzenle("vaktinde_once_yatsi", getBooleanConvertInt(yt_vaktindenonce.isChecked()));


                // Fixed lead times in minutes: 45 for every prayer except "gunes", which gets 30.
                // getConverterDk turns "45 dk" into 45.
                SettingDB.getInstance(context).duzenle("imsak", getConverterDk("45 dk"));
                SettingDB.getInstance(context).duzenle("gunes", getConverterDk("30 dk"));
                SettingDB.getInstance(context).duzenle("ogle", getConverterDk("45 dk"));
                SettingDB.getInstance(context).duzenle("ikindi", getConverterDk("45 dk"));
                SettingDB.getInstance(context).duzenle("aksam", getConverterDk("45 dk"));
                SettingDB.getInstance(context).duzenle("yatsi", getConverterDk("45 dk"));

                SettingDB.getInstance(context).duzenle("tv_ses_1", ses_1);
                SettingDB.getInstance(context).duzenle("tv_ses_2", ses_2);
                SettingDB.getInstance(context).duzenle("tv_ses_3", ses_3);
                SettingDB.getInstance(context).duzenle("tv_ses_4", ses_4);
                SettingDB.getInstance(context).duzenle("tv_ses_5", ses_5);
                SettingDB.getInstance(context).duzenle("tv_ses_6", ses_6);
                SettingDB.getInstance(context).duzenle("tv_ses_7", ses_7);
                SettingDB.getInstance(context).duzenle("tv_ses_8", ses_8);
                SettingDB.getInstance(context).duzenle("tv_ses_9", ses_9);
                SettingDB.getInstance(context).duzenle("tv_ses_10", ses_10);
                SettingDB.getInstance(context).duzenle("tv_ses_11", ses_11);


                // getTimeData blocks until the request finishes and sets isTimeDataValid. On
                // failure the dialog closes, the user stays on this screen and can confirm again.
                getTimeData();
                if (!isTimeDataValid) {
                    progressDialogManager.dismiss();
                    return;
                }
                Prefs.putBoolean(Strings.prefFirstOpen, true);
                firebaseAnalytics.logEvent(EventsConst.LOKASYON_ONAYLANDI, null);
                startActivity(new Intent(context, MainActivity.class));
                finish();
                progressDialogManager.dismiss();
            });
            thread.start();
        });

        getCalendars();
    }

    /**
     * Fetches prayer-time data for the current lat/lng and stores it in SettingDB, Prefs and the
     * static Constants fields. It runs the request on its own thread and joins it, so the caller
     * waits for the result. isTimeDataValid starts true and becomes false on any exception,
     * including a non-200 status or a JSON error.
     */
    private void getTimeData() {
        isTimeDataValid = true;
        Thread thread = new Thread(() -> {
            HttpsURLConnection connection = null;
            BufferedReader in = null;
            try {
                // The coordinates go into the URL path through Double's string form. For example,
                // lat 41.0 and lng 29.0 end the path with "/41.0/29.0". An unset lat of 0 is sent
                // as "0.0".
                URL url = new URL("https://api.prayertimes.example/koordinat/API_KEY_PLACEHOLDER/" + lat + "/" + lng);
                connection = (HttpsURLConnection) url.openConnection();
                connection.setRequestMethod("GET");

                int responseCode = connection.getResponseCode();
                System.out.println("Response Code: " + responseCode);

                // Any status other than 200 becomes an exception, so the catch block flags the
                // data invalid and shows the warning toast.
                if (responseCode != 200) {
                    connection.disconnect();
                    throw new Exception("Invalid data from API");
                }

                in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String inputLine;
                StringBuilder response = new StringBuilder();

                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }

                in.close();
                connection.disconnect();

                // A body of exactly "404" means the service has no data for these coordinates. In
                // that case the service is disabled (enable 0), the geocoder's names are kept
                // instead of server names, and the stored time data is cleared. Setup is still
                // marked complete, so confirm goes on to MainActivity.
                if (response.toString().equals("404")) {
                    SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_ENABLE, 0);
                    SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_USE_LAT_LONG, 1);
                    SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_COUNTRY, ulkeData);
                    SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_CITY, ilData);
                    SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_DISTRICT, ilceData);
                    SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_LAT, "" + lat);
                    SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_LONG, "" + lng);
                    SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_TIME_DATA, null);
                    SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_SETUP_COMPLETE, 1);

                    Prefs.putDouble(Strings.prefLatitude, lat);
                    Prefs.putDouble(Strings.prefLongitude, lng);
                    // The label is built from the geocoder fields, which may still be null if no
                    // address was found.
                    Prefs.putString(Strings.prefKonum, ilceData + ", " + ilData);
                    Prefs.putString(Strings.prefIlce, ilceData);

                    Constants.DIYANET_API_LAT = lat;
                    Constants.DIYANET_API_LONG = lng;
                } else {
                    // Any other body must be a JSON object with the keys "Ülke", "İl" and "İlçe".
                    // A missing key makes getString throw, which counts as a failed request.
                    JSONObject jsonObject = new JSONObject(response.toString());

                    String ulke = jsonObject.getString("Ülke");
                    String il = jsonObject.getString("İl");
                    String ilce = jsonObject.getString("İlçe");

                    SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_ENABLE, 1);
                    SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_USE_LAT_LONG, 1);
                    SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_COUNTRY, "" + ulke);
                    SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_CITY, "" + il);
                    SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_DISTRICT, "" + ilce);
                    SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_LAT, "" + lat);
                    SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_LONG, "" + lng);
                    // The whole response is kept as a string in SettingDB and as the parsed object
                    // in Constants, so other code can read it without a new request.
                    SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_TIME_DATA, jsonObject.toString());
                    SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_SETUP_COMPLETE, 1);

                    Constants.DIYANET_API_TIME_DATA = jsonObject;

                    Prefs.putDouble(Strings.prefLatitude, lat);
                    Prefs.putDouble(Strings.prefLongitude, lng);
                    // The location label now uses the server's district and province names, not
                    // the geocoder's.
                    Prefs.putString(Strings.prefKonum, ilce + ", " + il);
                    Prefs.putString(Strings.prefIlce, ilce);

                    Constants.DIYANET_API_LAT = lat;
                    Constants.DIYANET_API_LONG = lng;
                }
                // Runs only after a successful write in either branch, stopping MyServicenNew.
                stopService(new Intent(this, MyServicenNew.class));
            } catch (Exception e) {
                e.printStackTrace();
                isTimeDataValid = false;
                // Toasts must be shown on the UI thread, so the warning is posted with
                // runOnUiThread from the request thread.
                runOnUiThread(() -> Toasty.warning(this, "API'ye erişilemedi. Lütfen internet bağlantınızı kontrol edin.", Toast.LENGTH_LONG).show());
            } finally {
                // The reader and connection may already be closed on the success path. Closing
                // them again here covers the early exit, where an exception is thrown after the
                // connection opens.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });

        thread.start();
        try {
            // join() makes getTimeData synchronous for its caller. If the wait is interrupted, the
            // data is treated as invalid.
            thread.join();
        } catch (Exception e) {
            e.printStackTrace();
            isTimeDataValid = false;
        }
    }

    /**
     * Reads the leading number of a "NN dk" label from its first two characters, trimmed. "30 dk"
     * gives 30 and "5 dk" gives "5 ", which trims to 5. A number outside 1, 5, 10, 15, 20, 25 and
     * 30, such as 40, falls to 45. Input shorter than two characters, or not starting with digits,
     * throws.
     */
    private int getConverterDk(String data) {
        int key = Integer.parseInt(data.substring(0, 2).trim());
        switch (key) {
            case 1:
                return 1;
            case 5:
                return 5;
            case 10:
                return 10;
            case 15:
                return 15;
            case 20:
                return 20;
            case 25:
                return 25;
            case 30:
                return 30;
            default:
                return 45;
        }
    }

    /**
     * Works out today's Hijri month, day and year from the device date.
     */
    private void getCalendars() {
        String hicriAy, hicriYıl, hicriGün;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // LocalDate uses months 1 to 12 while Calendar.MONTH counts from 0, hence the +1. For
            // example, March gives MONTH 2, which becomes 3.
            HijrahDate hijrahDate = HijrahChronology.INSTANCE.date(LocalDate.of(Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH) + 1,
                    Calendar.getInstance().get(Calendar.DATE)
            ));

            DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("MMMM");
            DateTimeFormatter dayFormatter = DateTimeFormatter.ofPattern("dd");
            DateTimeFormatter yearFormatter = DateTimeFormatter.ofPattern("yyyy");
            hicriAy = monthFormatter.format(hijrahDate);
            hicriGün = dayFormatter.format(hijrahDate);
            hicriYıl = yearFormatter.format(hijrahDate);
        } else {
            // Before Android 8 java.time is not available, so the Umm al-Qura calendar converts
            // the date. GregorianCalendar takes the 0-based month directly, so no +1 is needed.
            GregorianCalendar gregorianCalendar = new GregorianCalendar(Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH),
                    Calendar.getInstance().get(Calendar.DATE));
            UmmalquraCalendar ummalquraCalendar = new UmmalquraCalendar();
            ummalquraCalendar.setTime(gregorianCalendar.getTime());
            int hYear = ummalquraCalendar.get(Calendar.YEAR);
            int hMonth = ummalquraCalendar.get(Calendar.MONTH);
            int hDay = ummalquraCalendar.get(Calendar.DATE);

            hicriAy = ummalquraCalendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH);
            hicriYıl = ummalquraCalendar.getDisplayName(Calendar.YEAR, Calendar.SHORT, Locale.ENGLISH);
            hicriGün = ummalquraCalendar.getDisplayName(Calendar.DAY_OF_MONTH, Calendar.SHORT, Locale.ENGLISH);

            // For a Turkish device language, the month index is passed to hicriAyTurkish.
            if (Locale.getDefault().getLanguage().equals("tr")) hicriAyTurkish(hMonth);
        }

        SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        formatter.format(new Date());
    }

    /**
     * Computes today's prayer times for the given coordinates with the current calculation method
     * and madhab, then stores the coordinates in Prefs. The computed Fajr time is only written to
     * the log.
     */
    private void vakitHesapla(double lat, double lng) {
        DateComponents date = DateComponents.from(new Date());
        Coordinates coordinates = new Coordinates(lat, lng);
        // calculationMethod can still be null here, for example when getLocation took the "TR"
        // branch, which sets the preference but not the field.
        if (calculationMethod == null) {
            methodName(Prefs.getInt(Strings.prefPrayerMethod, 2));
        }
        CalculationParameters params = calculationMethod.getParameters();
        // A stored madhab of 2 selects Madhab.HANAFI and any other value, including the default 1,
        // selects Madhab.SHAFI.
        if (getCurrentMadhab() == 2) {
            madhab = Madhab.HANAFI;
        } else {
            madhab = Madhab.SHAFI;
        }
        params.madhab = madhab;
        PrayerTimes prayerTimes = new PrayerTimes(coordinates, date, params);

        SimpleDateFormat timeFormatter = new SimpleDateFormat(timePattern, Locale.getDefault());
        timeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Log.e("TEDTED", timeFormatter.format(new Date(prayerTimes.getFajr().getTime())));

        Prefs.putDouble(Strings.prefLatitude, lat);
        Prefs.putDouble(Strings.prefLongitude, lng);
    }

    /**
     * Only styles the selected button. The other keeps its layout style, and values other than 1
     * or 2 highlight neither.
     */
    private void getMezhep() {
        if (Prefs.getInt(Strings.prefMezhep, 1) == 1) {
            hanafiButton.setBackgroundDrawable(getDrawable(R.drawable.mezhep_button));
            hanafiButton.setTextColor(getColor(R.color.white));
        } else if (Prefs.getInt(Strings.prefMezhep, 1) == 2) {
            shafiButton.setBackgroundDrawable(getDrawable(R.drawable.mezhep_button));
            shafiButton.setTextColor(getColor(R.color.white));
        }
    }

    private int getCurrentMadhab() {
        return Prefs.getInt(Strings.prefMezhep, 1);
    }

    /**
     * Reverse-geocodes the current GPS fix to one address, fills the location fields and label,
     * and picks the calculation method. The raw fix is stored even when geocoding fails.
     */
    private void getLocation() {
        try {
            addressList = geocoder.getFromLocation(gpsTracker.getLatitude(), gpsTracker.getLongitude(), 1);
            Prefs.putDouble(Strings.prefCoordinateOne, gpsTracker.getLatitude());
            Prefs.putDouble(Strings.prefCoordinateTwo, gpsTracker.getLongitude());

            // With no address found, the location fields keep their earlier values. On first run
            // these are null, so the label reads "null, null, null".
            if (!addressList.isEmpty()) {
                address = addressList.get(0);
                ulkeKodu = address.getCountryCode();
                locale = Locale.getAvailableLocales();

                ilceData = address.getSubAdminArea();
                ilData = address.getAdminArea();
                ulkeData = address.getCountryName();
                Prefs.putString(Strings.prefKonum, ilceData + ", " + ilData);
                Prefs.putString(Strings.prefIlce, ilceData);
            }
        } catch (IOException e) {
            Log.e("LOK", e.toString());
        } finally {
            Log.e("LOK", ilceData + " " + ilData + " " + ulkeData);
            // This runs from finally, so the label is updated even after an IOException from the
            // geocoder.
            locationText.setText(ilceData + ", " + ilData + ", " + ulkeData);

        }

        // For Turkey the method is set to 1 in Prefs and on the label, and methodName in onResume
        // later turns it into DIYANET. Other countries keep whatever method is stored, defaulting
        // to 2.
        if (ulkeKodu != null && !ulkeKodu.isEmpty() && ulkeKodu.equals("TR")) {
            methodText.setText(getString(R.string.method_one));
            Prefs.putInt(Strings.prefPrayerMethod, 1);
        } else {
            methodName(Prefs.getInt(Strings.prefPrayerMethod, 2));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // PRAYER METHOD
        methodName(Prefs.getInt(Strings.prefPrayerMethod, 2));
        // A lat of exactly 0 counts as unset, so the GPS fix is taken. Once coordinates come from
        // GPS or the map they are kept for later resumes.
        if (lat == 0) {
            lat = gpsTracker.getLatitude();
            lng = gpsTracker.getLongitude();
            vakitHesapla(lat, lng);
        } else {
            vakitHesapla(lat, lng);
        }
    }

    /**
     * Maps the stored method number to its label and CalculationMethod. Numbers 1 to 10 each have
     * their own method, and any other number falls back to the same choice as 2,
     * MUSLIM_WORLD_LEAGUE.
     */
    private void methodName(int method) {
        switch (method) {
            case 1:
                methodText.setText(getString(R.string.method_one));
                calculationMethod = CalculationMethod.DIYANET;
                break;
            case 2:
                methodText.setText(getString(R.string.method_two));
                calculationMethod = CalculationMethod.MUSLIM_WORLD_LEAGUE;
                break;
            case 3:
                methodText.setText(getString(R.string.method_three));
                calculationMethod = CalculationMethod.EGYPTIAN;
                break;
            case 4:
                methodText.setText(getString(R.string.method_four));
                calculationMethod = CalculationMethod.KARACHI;
                break;
            case 5:
                methodText.setText(getString(R.string.method_five));
                calculationMethod = CalculationMethod.UMM_AL_QURA;
                break;
            case 6:
                methodText.setText(getString(R.string.method_six));
                calculationMethod = CalculationMethod.DUBAI;
                break;
            case 7:
                methodText.setText(getString(R.string.method_seven));
                calculationMethod = CalculationMethod.MOON_SIGHTING_COMMITTEE;
                break;
            case 8:
                methodText.setText(getString(R.string.method_eight));
                calculationMethod = CalculationMethod.KUWAIT;
                break;
            case 9:
                methodText.setText(getString(R.string.method_nine));
                calculationMethod = CalculationMethod.QATAR;
                break;
            case 10:
                methodText.setText(getString(R.string.method_ten));
                calculationMethod = CalculationMethod.SINGAPORE;
                break;
            default:
                methodText.setText(getString(R.string.method_two));
                calculationMethod = CalculationMethod.MUSLIM_WORLD_LEAGUE;
                break;

        }
    }

    /**
     * Opens the map picker with the key from the geo_apis string resource. The only
     * supported-areas entry is an empty string.
     */
    private void selectLocationOnMap() {
        String[] deniedCountries = {""};
        String mapAPIKey = getString(R.string.geo_apis);
        startMapActivity(mapAPIKey, deniedCountries);
    }

    private void startMapActivity(String mapAPIKey, String[] deniedCountries) {
        Intent mapIntent = new Intent(this, MapActivity.class);
        Bundle mapBundle = new Bundle();
        mapBundle.putString("com.renviren.namazvakitleri.API_KEY", mapAPIKey);
        mapBundle.putString("com.renviren.namazvakitleri.COUNTRY", "");
        mapBundle.putString("com.renviren.namazvakitleri.LANGUAGE", "");
        mapBundle.putStringArray("com.renviren.namazvakitleri.SUPPORTED_AREAS", deniedCountries);
        mapIntent.putExtras(mapBundle);
        // Request code 22 must match the check in onActivityResult, or the picked location is
        // ignored.
        startActivityForResult(mapIntent, 22);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22) {
            // A cancelled pick or missing data leaves the current coordinates unchanged.
            if (resultCode == RESULT_OK && data != null) {
                getData(data);
            }
        }
    }

    /**
     * Takes the picked address and coordinates from the map result, then reverse-geocodes them and
     * recomputes the times.
     */
    private void getData(Intent data) {
        adress = data.getStringExtra("com.renviren.namazvakitleri.SELECTED_ADDRESS");
        // A missing extra defaults to -1, so lat and lng become -1.0. The String round trip below
        // gives back the same double.
        latitude = String.valueOf(data.getDoubleExtra("com.renviren.namazvakitleri.LOCATION_lAT_EXTRA", -1));
        longitude = String.valueOf(data.getDoubleExtra("com.renviren.namazvakitleri.LOCATION_LNG_EXTRA", -1));

        Log.e("DATALOG", adress + " " + latitude + " " + longitude);
        // These assignments overwrite the shared coordinates used by onResume and the confirm
        // request.
        lat = Double.parseDouble(latitude);
        lng = Double.parseDouble(longitude);
        getSelectedLocation(lat, lng);
        vakitHesapla(lat, lng);
    }

    /**
     * Works like getLocation for a picked point, with three differences: it does not store the raw
     * coordinates or prefIlce, and any country other than "TR" resets the method to 2. A method
     * chosen earlier is lost after a pick outside Turkey.
     */
    private void getSelectedLocation(double lat, double lng) {
        try {
            addressList = geocoder.getFromLocation(lat, lng, 1);
            if (!addressList.isEmpty()) {
                address = addressList.get(0);
                ulkeKodu = address.getCountryCode();
                locale = Locale.getAvailableLocales();
                ilceData = address.getSubAdminArea();
                ilData = address.getAdminArea();
                ulkeData = address.getCountryName();
                Log.e("TEST 101", adress + " " + ilceData + " " + ilData);
                // Only the combined label is stored. prefIlce keeps its earlier value until a
                // confirmed request writes it.
                Prefs.putString(Strings.prefKonum, ilceData + ", " + ilData);
            }
        } catch (IOException e) {
            Log.e("LOK", e.toString());
        } finally {
            Log.e("LOK", ilceData + " " + ilData + " " + ulkeData);
            locationText.setText(ilceData + ", " + ilData + ", " + ulkeData);
        }
        if (ulkeKodu != null && !ulkeKodu.isEmpty() && ulkeKodu.equals("TR")) {
            methodText.setText(getString(R.string.method_one));
            Prefs.putInt(Strings.prefPrayerMethod, 1);
            Log.e("LOK", "TR'DE");
        } else {
            Prefs.putInt(Strings.prefPrayerMethod, 2);
            methodName(Prefs.getInt(Strings.prefPrayerMethod, 2));
            Log.e("LOK", "OTHER");
        }
    }

    /**
     * Maps Hijri month numbers 1 to 12 to Turkish names. Any other value comes back as its number,
     * e.g. 13 gives "13".
     */
    private String hicriAyTurkish(int param) {
        switch (param) {
            case 1:
                return "Muharrem";
            case 2:
                return "Safer";
            case 3:
                return "Rebiulevvel";
            case 4:
                return "Rebiülahir";
            case 5:
                return "Cemaziyelevvel";
            case 6:
                return "Cemaziyelahir";
            case 7:
                return "Recep";
            case 8:
                return "Şaban";
            case 9:
                return "Ramazan";
            case 10:
                return "Şevval";
            case 11:
                return "Zilkade";
            case 12:
                return "Zilhicce";
            default:
                return String.valueOf(param);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        progressDialogManager.dismiss();
    }

    /**
     * SettingDB stores switch states as integers: true becomes 1 and false becomes 0.
     */
    private int getBooleanConvertInt(boolean data) {
        return data ? 1 : 0;
    }
}
