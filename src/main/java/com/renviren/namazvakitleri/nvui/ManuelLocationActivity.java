/*
 * Lets the user pick a country, city and district from linked spinners, choose a calculation
 * method and a mezhep, and then fetches and stores prayer time data for that district before
 * opening MainActivity. On creation it loads the nested country, city and district JSON, either
 * from the SettingDB cache or over the network, and waits until that is done before building the
 * spinners from it. Choosing an item in one spinner fills the next, and the district choice sets
 * selectedID, selectedLat and selectedLong. The confirm button starts a background thread that
 * writes notification and sound settings, then calls getTimeData, which downloads the district's
 * times and saves them to SettingDB, Prefs and static Constants fields; the screen moves on only
 * if that succeeds.
 */
package com.renviren.namazvakitleri.nvui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.renviren.namazvakitleri.timecalculate.CalculationMethod;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * Selection state in this class is shared between the spinner listeners, which run on the UI
 * thread, and the worker threads started by the confirm button and the two loaders.
 */
public class ManuelLocationActivity extends AppCompatActivity {
    private FirebaseAnalytics firebaseAnalytics;
    private Spinner countrySpinner, citySpinner, districtSpinner;
    private RelativeLayout methodCombobox;
    private AppCompatTextView locationText, methodText, hanafiButton, shafiButton;
    private Context context;
    private DialogManager progressDialogManager;
    /**
     * These hold nested JSON as the listeners read it: each country name maps to an object of
     * cities, each city to an object of districts, and each district to an object with id, lat and
     * lng.
     */
    private JSONObject countryJSON, cityJSON, districtJSON;
    /**
     * getTimeData sets this true before its download, and any failure sets it false; the confirm
     * thread reads it only after join() has returned, so the worker's write is visible there.
     */
    private boolean isTimeDataValid;
    /**
     * The spinner listeners fill these; the confirm thread will not save anything while any of the
     * three names is null or empty, and selectedID is the last path part of the time data request.
     */
    private String selectedCountry, selectedCity, selectedDistrict;
    private int selectedID;
    private double selectedLat, selectedLong;
    private CalculationMethod calculationMethod;

    /**
     * On confirm each switch becomes a 0 or 1 SettingDB value, for example sb_vaktinde under
     * "vaktinde_sabah" and gunes under "gunesten_once".
     */
    private Switch sb_vaktinde, sb_vaktindenonce, gunes,
            og_vaktinde, og_vaktindeonce,
            ik_vaktinde, ik_vaktindenonce,
            ak_vaktinde, ak_vaktindenonce,
            yt_vaktinde, yt_vaktindenonce;

    /**
     * No code here changes these fixed values; on confirm they are written unchanged as tv_ses_1
     * to tv_ses_11.
     */
    private int ses_1 = 6, ses_2 = 5, ses_3 = 5, ses_4 = 6, ses_5 = 5, ses_6 = 6, ses_7 = 5, ses_8 = 6, ses_9 = 5, ses_10 = 6, ses_11 = 5;
    private ImageView back_button;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_location_manuel);
        // On API 30 and above the window draws behind the system bars with a transparent status
        // bar; below that the status bar is white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.firebaseAnalytics.logEvent(EventsConst.KONUM_IZIN_VERILDI, null);
        this.context = this;
        this.countrySpinner = findViewById(R.id.countrySpinner);
        this.citySpinner = findViewById(R.id.citySpinner);
        this.districtSpinner = findViewById(R.id.districtSpinner);
        this.methodCombobox = findViewById(R.id.changeMethod);
        this.methodText = findViewById(R.id.methodText);
        this.hanafiButton = findViewById(R.id.hanafiMezhep);
        this.shafiButton = findViewById(R.id.shafiMezhep);
        this.back_button = findViewById(R.id.iv_back_btn);
        back_button.setOnClickListener(v -> {
            onBackPressed();
        });
        // Each creation resets the stored method to 1 and shows its label; onResume later re-reads
        // the stored value and maps it through methodName.
        methodText.setText(getString(R.string.method_one));
        Prefs.putInt(Strings.prefPrayerMethod, 1);
        // getIdList waits until countryJSON is loaded or has failed, so it must run before
        // setupSpinners, which builds the country list from it; if it fails, countryJSON stays
        // null and the country list is empty.
        getIdList();
        setupSpinners();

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


        progressDialogManager = new DialogManager(this, new ProgressDialog(this));
        // The method list screen opens on top of this one; onResume refreshes the label when the
        // user returns.
        this.methodCombobox.setOnClickListener(view -> startActivity(new Intent(context, MethodListActivity.class)));
        // Highlights the button for the stored mezhep, with 1 as the default.
        getMezhep();
        // Stores mezhep 1, moves the highlighted style to this button, and refreshes the method
        // label from the stored method, falling back to 2 when none is stored.
        hanafiButton.setOnClickListener(v -> {
            Prefs.putInt(Strings.prefMezhep, 1);
            hanafiButton.setBackgroundDrawable(getDrawable(R.drawable.mezhep_button));
            hanafiButton.setTextColor(getColor(R.color.white));
            shafiButton.setBackgroundDrawable(getDrawable(R.drawable.mezhep_sellector));
            shafiButton.setTextColor(getColor(R.color.black));
            methodName(Prefs.getInt(Strings.prefPrayerMethod, 2));
        });
        // Same as the Hanafi handler, but stores mezhep 2 and highlights this button.
        shafiButton.setOnClickListener(v -> {
            Prefs.putInt(Strings.prefMezhep, 2);
            shafiButton.setBackgroundDrawable(getDrawable(R.drawable.mezhep_button));
            shafiButton.setTextColor(getColor(R.color.white));
            hanafiButton.setBackgroundDrawable(getDrawable(R.drawable.mezhep_sellector));
            hanafiButton.setTextColor(getColor(R.color.black));
            methodName(Prefs.getInt(Strings.prefPrayerMethod, 2));
        });
        Button btn_select = findViewById(R.id.confirmButton);
        btn_select.setOnClickListener(view -> {
            progressDialogManager.show();
            // The work runs on its own thread because getTimeData waits with join() for its
            // network thread, which would otherwise hold up the UI thread.
            Thread saveButton = new Thread(() -> {
                // If any of the three levels is unselected, only a warning toast is shown and the
                // dialog is then dismissed below.
                if (selectedCountry == null || selectedCountry.isEmpty() || selectedCity == null || selectedCity.isEmpty() || selectedDistrict == null || selectedDistrict.isEmpty()) {
                    runOnUiThread(() -> Toasty.warning(context, "Lütfen seçimleri eksiksiz yapınız.", Toast.LENGTH_LONG).show());
                } else {
                    // firstOpen 0, one flag per switch, fixed values for the six prayer keys and
                    // the ses fields are written before the download, so they stay in place even
                    // if getTimeData fails.
                    SettingDB.getInstance(context).duzenle("firstOpen", 0);
                    SettingDB.getInstance(context).duzenle("vaktinde_sabah",getBooleanConvertInt(sb_vaktinde.isChecked()));
                    SettingDB.getInstance(context).duzenle("vaktinde_once_sabah",getBooleanConvertInt(sb_vaktindenonce.isChecked()));
                    SettingDB.getInstance(context).duzenle("gunesten_once",getBooleanConvertInt(gunes.isChecked()));
                    SettingDB.getInstance(context).duzenle("vaktinde_ogle",getBooleanConvertInt(og_vaktinde.isChecked()));
                    SettingDB.getInstance(context).duzenle("vaktinde_once_ogle",getBooleanConvertInt(og_vaktindeonce.isChecked()));
                    SettingDB.getInstance(context).duzenle("vaktinde_ikindi",getBooleanConvertInt(ik_vaktinde.isChecked()));
                    SettingDB.getInstance(context).duzenle("vaktinde_once_ikindi",getBooleanConvertInt(ik_vaktindenonce.isChecked()));
                    SettingDB.getInstance(context).duzenle("vaktinde_aksam",getBooleanConvertInt(ak_vaktinde.isChecked()));
                    SettingDB.getInstance(context).duzenle("vaktinde_once_aksam",getBooleanConvertInt(ak_vaktindenonce.isChecked()));
                    SettingDB.getInstance(context).duzenle("vaktinde_yatsi",getBooleanConvertInt(yt_vaktinde.isChecked()));
                    SettingDB.getInstance(context).duzenle("vaktinde_once_yatsi",getBooleanConvertInt(yt_vaktindenonce.isChecked()));
                    SettingDB.getInstance(context).duzenle("imsak",45);
                    SettingDB.getInstance(context).duzenle("gunes",30);
                    SettingDB.getInstance(context).duzenle("ogle",45);
                    SettingDB.getInstance(context).duzenle("ikindi",45);
                    SettingDB.getInstance(context).duzenle("aksam",45);
                    SettingDB.getInstance(context).duzenle("yatsi",45);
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
                    // getTimeData returns only after its worker thread has ended, so
                    // isTimeDataValid already holds the outcome here.
                    getTimeData();
                    if (isTimeDataValid) {
                        // Success path: marks the first-open pref, logs the confirmation, opens
                        // MainActivity and closes this screen so back navigation does not return
                        // here.
                        Prefs.putBoolean(Strings.prefFirstOpen, true);
                        firebaseAnalytics.logEvent(EventsConst.LOKASYON_ONAYLANDI, null);
                        startActivity(new Intent(context, MainActivity.class));
                        finish();
                    } else {
                        // On failure getTimeData has already shown its toast; the dialog closes
                        // and the user stays on this screen to try again.
                        progressDialogManager.dismiss();
                        return;
                    }
                }
                // Reached after the missing-selection warning and also after the success path has
                // started MainActivity.
                progressDialogManager.dismiss();
            });
            saveButton.start();
        });
    }

    /**
     * Downloads the time data for selectedID on a worker thread and waits for it, then records the
     * outcome in isTimeDataValid; on success it saves the location and the raw JSON.
     */
    private void getTimeData() {
        // Starts true; only the catch blocks below turn it false.
        isTimeDataValid = true;
        Thread timeDataThread = new Thread(() -> {
            try {
                URL url = new URL("https://api.prayer-times.example/vakitler/YOUR_API_KEY/" + selectedID);
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
                httpsURLConnection.setRequestMethod("GET");
                // The screen waits in join() below, so a stalled connection must end.
                httpsURLConnection.setConnectTimeout(5000);
                httpsURLConnection.setReadTimeout(5000);
                // A status other than 200 is turned into an exception, so it takes the same
                // failure path as a network error.
                int responseCode = httpsURLConnection.getResponseCode();
                System.out.println("Response Code: " + responseCode);
                if (responseCode != HttpsURLConnection.HTTP_OK) {
                    httpsURLConnection.disconnect();
                    throw new Exception("Invalid data from API");
                }
                // Lines are appended with no separator, which leaves the JSON meaning unchanged
                // because line breaks between tokens carry no data.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpsURLConnection.getInputStream()));
                StringBuilder response = new StringBuilder();
                try {
                    String inputLine;
                    while ((inputLine = bufferedReader.readLine()) != null) {
                        response.append(inputLine);
                    }
                } finally {
                    bufferedReader.close();
                    httpsURLConnection.disconnect();
                }
                // A body of exactly "404" counts as failure even when the status was 200.
                if(response.toString().equals("404")) {
                    throw new Exception("Invalid data from API");
                }
                // Parsing comes before any write, so a body that is not a JSON object throws and
                // nothing below is stored.
                JSONObject jsonObject = new JSONObject(response.toString());
                // Writes the API mode flags, the three names, the district id as a string (also
                // copied to Constants.selectedTownCod), the coordinates as strings, the raw JSON,
                // and finally the setup-complete flag.
                SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_ENABLE, 1);
                SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_USE_LAT_LONG, 0);
                SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_COUNTRY, selectedCountry);
                SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_CITY, selectedCity);
                SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_DISTRICT, selectedDistrict);
                SettingDB.getInstance(this).duzenle("selectedTownCod", selectedID + "");
                Constants.selectedTownCod = selectedID + "";
                SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_LAT, selectedLat+"");
                SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_LONG, selectedLong+"");
                SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_TIME_DATA, jsonObject.toString());
                SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_SETUP_COMPLETE, 1);
                // The static Constants fields hold the parsed data and coordinates for code that
                // reads them in memory.
                Constants.DIYANET_API_TIME_DATA = jsonObject;

                Prefs.putDouble(Strings.prefLatitude, selectedLat);
                Prefs.putDouble(Strings.prefLongitude, selectedLong);
                // The location label is "district, city", for example "A, B" for district A in
                // city B.
                Prefs.putString(Strings.prefKonum, selectedDistrict+", "+selectedCity);
                Prefs.putString(Strings.prefIlce, selectedDistrict);
                Constants.DIYANET_API_LAT = selectedLat;
                Constants.DIYANET_API_LONG = selectedLong;
                // Stops MyServicenNew once the new location is stored.
                stopService(new Intent(this, MyServicenNew.class));
            } catch (Exception e) {
                e.printStackTrace();
                isTimeDataValid = false;
                runOnUiThread(() -> Toasty.warning(this, "API'ye erişilemedi. Lütfen internet bağlantınızı kontrol edin.", Toast.LENGTH_LONG).show());
            }
        });
        timeDataThread.start();
        try {
            // If this wait is interrupted, the result counts as a failure.
            timeDataThread.join();
        } catch (Exception e) {
            e.printStackTrace();
            isTimeDataValid = false;
        }
    }

    /**
     * Builds the three spinners and their listeners; picking a country refills the cities, and
     * picking a city refills the districts.
     */
    private void setupSpinners() {
        ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(context, R.layout.layout_spinner_item, extractKeys(countryJSON));
        countryAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown_item);
        this.countrySpinner.setAdapter(countryAdapter);
        this.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the country name and swaps in an adapter built from that country's
                // cities; the new adapter makes the city spinner select again, which in turn
                // refills the districts.
                String selectedItem = (String) parent.getItemAtPosition(position);
                selectedCountry = selectedItem;
                try {
                    cityJSON = countryJSON.getJSONObject(selectedItem);
                    ArrayAdapter<String> cityAdapter = new ArrayAdapter<>(context, R.layout.layout_spinner_item, extractKeys(cityJSON));
                    cityAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown_item);
                    citySpinner.setAdapter(cityAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // cityJSON and districtJSON are still null on this first build, so these adapters start
        // empty, through extractKeys, until the listeners fill them.
        ArrayAdapter<String> cityAdapter = new ArrayAdapter<>(context, R.layout.layout_spinner_item, extractKeys(cityJSON));
        cityAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown_item);
        this.citySpinner.setAdapter(cityAdapter);
        this.citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = (String) parent.getItemAtPosition(position);
                selectedCity = selectedItem;
                try {
                    // Stores the city name and rebuilds the district adapter from that city's
                    // object, in the same way as the country listener.
                    districtJSON = cityJSON.getJSONObject(selectedItem);
                    ArrayAdapter<String> districtAdapter = new ArrayAdapter<>(context, R.layout.layout_spinner_item, extractKeys(districtJSON));
                    districtAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown_item);
                    districtSpinner.setAdapter(districtAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ArrayAdapter<String> districtAdapter = new ArrayAdapter<>(context, R.layout.layout_spinner_item, extractKeys(districtJSON));
        districtAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown_item);
        this.districtSpinner.setAdapter(districtAdapter);
        this.districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = (String) parent.getItemAtPosition(position);
                selectedDistrict = selectedItem;
                try {
                    // Reads id, lat and lng in that order; if one is missing, the exception stops
                    // the reads there, and that field and the ones after it keep their earlier
                    // values.
                    selectedID = districtJSON.getJSONObject(selectedDistrict).getInt("id");
                    selectedLat = districtJSON.getJSONObject(selectedDistrict).getDouble("lat");
                    selectedLong = districtJSON.getJSONObject(selectedDistrict).getDouble("lng");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Returns the object's keys in iterator order, for example {"A":…,"B":…} gives ["A","B"]; a
     * null object gives an empty array, so an adapter can be built before data exists.
     */
    private String[] extractKeys(JSONObject jsonObject) {
        if (jsonObject == null) return new String[0];
        Iterator<String> keys = jsonObject.keys();
        // The array is sized by length(), which matches the number of keys the iterator returns.
        String[] keyArray = new String[jsonObject.length()];
        int i = 0;
        while (keys.hasNext()) {
            keyArray[i++] = keys.next();
        }
        return keyArray;
    }

    /**
     * Loads countryJSON, using the cached text when it parses and downloading the list otherwise,
     * and waits for the worker to finish.
     */
    private void getIdList() {
        Thread idListThread = new Thread(() -> {
            try {
                boolean loaded = false;
                // Uses the cached list when present; if the cache is empty or fails to parse, the
                // code falls through to the download.
                String jsonData = SettingDB.getInstance(this).getSetting(Constants.DB_DIYANET_API_ID_JSON, "").getValue_str();
                if (!jsonData.isEmpty()) {
                    try {
                        this.countryJSON = new JSONObject(jsonData);
                        loaded = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A successful parse of the cached text skips the network request entirely.
                if (loaded) return;
                URL url = new URL("https://api.prayer-times.example/sehirler");
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
                httpsURLConnection.setRequestMethod("GET");
                // The screen waits in join() below, so a stalled connection must end.
                httpsURLConnection.setConnectTimeout(5000);
                httpsURLConnection.setReadTimeout(5000);
                int responseCode = httpsURLConnection.getResponseCode();
                System.out.println("Response Code: " + responseCode);
                if (responseCode != HttpsURLConnection.HTTP_OK) {
                    httpsURLConnection.disconnect();
                    throw new Exception("Invalid data from API");
                }
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpsURLConnection.getInputStream()));
                StringBuilder response = new StringBuilder();
                try {
                    String inputLine;
                    while ((inputLine = bufferedReader.readLine()) != null) {
                        response.append(inputLine);
                    }
                } finally {
                    bufferedReader.close();
                    httpsURLConnection.disconnect();
                }
                // The text is parsed before it is cached, so a response that is not a JSON object
                // throws first and is never stored.
                this.countryJSON = new JSONObject(response.toString());
                SettingDB.getInstance(this).duzenle(Constants.DB_DIYANET_API_ID_JSON, response.toString());

            } catch (Exception e) {
                e.printStackTrace();
                // On failure countryJSON keeps its previous value, null on a first run, and the
                // spinners stay empty.
                runOnUiThread(() -> Toasty.warning(this, "API'ye erişilemedi. Lütfen internet bağlantınızı kontrol edin.", Toast.LENGTH_LONG).show());
            }
        });
        idListThread.start();
        // onCreate calls this on the UI thread, so the screen waits here until the worker ends,
        // for up to the connect and read timeouts.
        try {
            idListThread.join();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Highlights the button for the stored mezhep; a value other than 1 or 2 leaves both buttons
     * in their layout style.
     */
    private void getMezhep() {
        if (Prefs.getInt(Strings.prefMezhep, 1) ==1) {
            hanafiButton.setBackgroundDrawable(getDrawable(R.drawable.mezhep_button));
            hanafiButton.setTextColor(getColor(R.color.white));
        } else if (Prefs.getInt(Strings.prefMezhep, 1)==2) {
            shafiButton.setBackgroundDrawable(getDrawable(R.drawable.mezhep_button));
            shafiButton.setTextColor(getColor(R.color.white));
        }
    }
    /**
     * Maps a stored method number to its label and CalculationMethod, for example 3 gives
     * method_three and EGYPTIAN.
     */
    private void methodName(int param){
        switch (param){
            case 1:
                methodText.setText(getString(R.string.method_one));
                calculationMethod =  CalculationMethod.DIYANET;
                break;
            case 2:
                methodText.setText(getString(R.string.method_two));
                calculationMethod= CalculationMethod.MUSLIM_WORLD_LEAGUE;
                break;
            case 3:
                methodText.setText(getString(R.string.method_three));
                calculationMethod= CalculationMethod.EGYPTIAN;

                break;
            case 4:
                methodText.setText(getString(R.string.method_four));
                calculationMethod= CalculationMethod.KARACHI;
                break;
            case 5:
                methodText.setText(getString(R.string.method_five));
                calculationMethod= CalculationMethod.UMM_AL_QURA;
                break;
            case 6:
                methodText.setText(getString(R.string.method_six));
                calculationMethod= CalculationMethod.DUBAI;
                break;
            case 7:
                methodText.setText(getString(R.string.method_seven));
                 calculationMethod= CalculationMethod.MOON_SIGHTING_COMMITTEE;
                break;
            case 8:
                methodText.setText(getString(R.string.method_eight));
                calculationMethod= CalculationMethod.KUWAIT;
                break;
            case 9:
                methodText.setText(getString(R.string.method_nine));
                 calculationMethod= CalculationMethod.QATAR;
                break;
            case 10:
                methodText.setText(getString(R.string.method_ten));
                calculationMethod= CalculationMethod.SINGAPORE;

                break;
            // Any number outside 1 to 10 is shown and handled the same as 2.
            default:
                 methodText.setText(getString(R.string.method_two));
                 calculationMethod= CalculationMethod.MUSLIM_WORLD_LEAGUE;
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reads the stored method each time the screen comes back to the front, defaulting to 2 if
        // none is stored.
        methodName(Prefs.getInt(Strings.prefPrayerMethod,2));

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the progress dialog if it is still up when the screen is destroyed.
        progressDialogManager.dismiss();
    }
    /**
     * Turns a switch state into the 0 or 1 integer that duzenle receives: true gives 1 and false
     * gives 0.
     */
    private int getBooleanConvertInt(boolean value){
        if(value){
            return 1;
        }else {
            return 0;
        }
    }
}
