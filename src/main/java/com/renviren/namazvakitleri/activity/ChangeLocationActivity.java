/*
 * Runs the country, city and town picker as a standalone screen on the fragment_begin_fragment2
 * layout. When no location was found earlier and Constants.address is set, getCountries, getCities
 * and getTown chain Volley requests on one lazily created queue. Each step matches its list
 * against the address and writes the match into the static Constants selection fields. Confirm
 * copies that selection into SettingDB and stays on this screen, while back closes the activity.
 * The two setCountry overloads replace the shown town list with lists supplied by the caller.
 */
package com.renviren.namazvakitleri.activity;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.fragment.Strings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class ChangeLocationActivity extends AppCompatActivity {
    private TextView tv_country, tv_city;
    private ListView lv_towns;
    private View view;
    private ManuelCountryFragment manuelCountryFragment;
    private ManuelCityFragment manuelCityFragment;
    /**
     * Each list is null until its response is parsed; the handlers then ignore later responses, so
     * each is filled at most once per activity instance.
     */
    private List<Country> countryList = null;
    private List<City> cityList = null;
    private List<Town> towsList = null;
    private ProgressDialog anaDialog;
    private RequestQueue requestQueue;
    /**
     * Turkish locale for uppercasing city and town names, where 'i' maps to 'İ'.
     */
    private java.util.Locale trlocale=new Locale("tr","TR");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the fragment layout, so the view ids below are the same as in BeginFragment2.
        setContentView(R.layout.fragment_begin_fragment2);
        // On API 30 and above the window draws behind the system bars with a transparent status
        // bar; older versions get a white one.
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows(false);
        }

        if (Build.VERSION.SDK_INT >= 30)// Android 11 yüksek sürümlerde
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        else
            getWindow().setStatusBarColor(getColor(R.color.white));

        tv_country = findViewById(R.id.tv_country);
        tv_city = findViewById(R.id.tv_city);
        lv_towns = findViewById(R.id.lv_towns);
        ImageView imageView = findViewById(R.id.iv_back_btn);
        Button iv_back_r = findViewById(R.id.iv_back_r);
        ImageView iv_country = findViewById(R.id.iv_country);
        ImageView iv_city = findViewById(R.id.iv_city);

        // Back simply finishes the activity.
        imageView.setOnClickListener(v -> finish());

        iv_back_r.setOnClickListener(v -> {
            // A town code is required. With one, firstOpen = 0 and the six selection values are
            // saved with no navigation afterwards; otherwise a warning toast is shown.
            if (Constants.selectedTownCod != null) {
                SettingDB.getInstance(this).duzenle("firstOpen", 0);
                //Ülke Bilgilerinin Ayarlara Kaydedilmesi
                SettingDB.getInstance(this).duzenle("selectedCountry", Constants.selectedCountry);
                SettingDB.getInstance(this).duzenle("selectedCountryCod", Constants.selectedCountryCod);
                //Şehir Bilgilerinin Ayarlara Kaydedilmesi
                SettingDB.getInstance(this).duzenle("selectedCity", Constants.selectedCity);
                SettingDB.getInstance(this).duzenle("selectedCityCod", Constants.selectedCityCod);
                //İlçe Bilgilerinin Ayarlara Kaydedilmesi
                SettingDB.getInstance(this).duzenle("selectedTown", Constants.selectedTown);
                SettingDB.getInstance(this).duzenle("selectedTownCod", Constants.selectedTownCod);
            } else {
                Toasty.warning(this, Utility.getInstance(this).getString(R.string.toast_begin_2), Toast.LENGTH_LONG).show();
            }
        });

        // With a location already found, the stored country and city are shown and no request is
        // made.
        if (Constants.isFindLocation) {
            tv_country.setText(Constants.selectedCountry);
            tv_city.setText(Constants.selectedCity);

            List<TownDataModel> townDataModelList = new ArrayList<>();
            // towsList is not set by any constructor here, so on a fresh activity the null check
            // in the loop condition skips the loop and an empty adapter is set.
            for (int i = 0; towsList != null && i < towsList.size(); i++) {
                // The town equal to Constants.selectedTown is colored green_last and all others
                // black.
                if (Constants.selectedTown.equals(towsList.get(i).getIlceAdi())) {
                    townDataModelList.add(new TownDataModel(towsList.get(i).getIlceAdi(),
                            towsList.get(i).getIlceAdiEn(),
                            towsList.get(i).getIlceID(),
                            getColor(R.color.green_last)));
                } else {
                    townDataModelList.add(new TownDataModel(towsList.get(i).getIlceAdi(),
                            towsList.get(i).getIlceAdiEn(),
                            towsList.get(i).getIlceID(),
                            getColor(R.color.black)));
                }
            }

            TownAdapter townAdapter = new TownAdapter(this, townDataModelList);
            lv_towns.setAdapter(townAdapter);
            townAdapter.notifyDataSetChanged();
        } else {
            //Konum Bilgileri Çekilemediyse Ülkeler Apiden Çekilecek
            if (Constants.address != null) {
                // An address is available, so the lookup chain starts and tries to match it.
                getCountries();
            }
            else{
                // With no address, only the selection already held in Constants is shown.
                tv_country.setText(Constants.selectedCountry);
                tv_city.setText(Constants.selectedCity);
            }
        }

        iv_country.setOnClickListener(v -> {
        });

    }

    //Ülke Listesinin Çekilmesi ve
    //Konumdaki Ülkenin Seçilmesi
    private void getCountries() {
        // Starts the lookup of countries, then cities, then towns. The dialog is closed by any
        // error callback, when no country or city matches, or after the towns are listed.
        anaDialog = new ProgressDialog(this);
        anaDialog.setTitle(Utility.getInstance(this).getString(R.string.app_name));
        anaDialog.setMessage(Utility.getInstance(this).getString(R.string.app_dialog_message_search_location));
        // The icon is set by resource id, which needs no attached host.
        anaDialog.setIcon(R.mipmap.ic_launcher_round);
        anaDialog.setCanceledOnTouchOutside(false);
        anaDialog.show();

        Log.e("DURUM", "GİRDİ");
        // The same shared queue that getCities and getTown use.
        RequestQueue requestQueue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                Prefs.getString(Strings.prefApiCountries),
                response -> {
                    Log.e("ULKELER", response);
                    // Ignores the response when countries were already parsed or the body is
                    // empty.
                    if (countryList == null) {
                        if (!response.equals("")) {
                            Log.e("ULKELER", response);
                            // Volley decodes as ISO-8859-1 when no charset is given, so encoding
                            // back with that charset restores the bytes, which are then read as
                            // UTF-8.
                            byte[] bytes = response.getBytes(StandardCharsets.ISO_8859_1);
                            String utf8EncodedString = new String(bytes, StandardCharsets.UTF_8);
                            countryList = new Gson().fromJson(utf8EncodedString, new TypeToken<ArrayList<Country>>() {
                            }.getType());
                            boolean matched = false;
                            // There is no break on a match, so every matching country issues a
                            // getCities request; only the first response fills cityList.
                            for (Country country : countryList) {
                                if (Constants.address != null) {
                                    //Konum Bilgisinden Gelen Ülke Adı Eşleşirse
                                    String englishText = getEnglishText(Constants.address.getCountryName().toUpperCase());
                                    // The device country name is uppercased in the default locale
                                    // with accents stripped. 'Türkiye' gives 'TÜRKIYE' or
                                    // 'TÜRKİYE', then 'TURKIYE', compared exactly with the list
                                    // name.
                                    if (country.getUlkeAdi().equals(englishText)) {
                                        tv_country.setText(country.getUlkeAdi());
                                        Constants.selectedCountry = country.getUlkeAdi();
                                        Constants.selectedCountryCod = country.getUlkeID();
                                        // The cities URL is the stored base URL plus the country
                                        // id.
                                        getCities(Prefs.getString(Strings.prefApiCountry) + country.getUlkeID());
                                        matched = true;
                                    }
                                }
                            }
                            // No match ends the chain, so the dialog closes here.
                            if (!matched) {
                                anaDialog.dismiss();
                            }
                        }
                    }
                },
                error -> {
                    Log.e("HATA", error.toString());
                    anaDialog.dismiss();
                });
        requestQueue.add(stringRequest);
    }

    //Gelen Ülke Adındaki Türkçe Karakterleri
    //İngilizce Harflere Dönüştürüyor
    private String getEnglishText(String text) {
        // NFD decomposes accented letters into a base letter plus combining marks, which the
        // pattern deletes, so 'ŞĞ' becomes 'SG'. Letters with no decomposition, like dotless 'ı',
        // are kept.
        String temp = Normalizer.normalize(text, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        return pattern.matcher(temp).replaceAll("");
    }

    //Konum Servisinden Gelen Ülkenin Şehirlerinin Listelenmesi
    private void getCities(String url) {
        RequestQueue requestQueue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                url,
                response -> {
                    // Ignored when cities were already parsed or the body is empty.
                    if (cityList == null) {
                        if (!response.equals("")) {
                            // The StandardCharsets constants are used here, so no checked
                            // exception needs catching.
                            byte[] bytes = response.getBytes(StandardCharsets.ISO_8859_1);
                            String utf8EncodedString = new String(bytes, StandardCharsets.UTF_8);
                            cityList = new Gson().fromJson(utf8EncodedString, new TypeToken<ArrayList<City>>() {
                            }.getType());
                            boolean matched = false;
                            for (City city : cityList) {
                                if (Constants.address != null) {
                                    // An exact match against the admin area uppercased in the
                                    // Turkish locale, so 'izmir' becomes 'İZMİR'.
                                    if (city.getSehirAdi().equals(Constants.address.getAdminArea().toUpperCase(trlocale))) {
                                        tv_city.setText(city.getSehirAdi());
                                        Constants.selectedCity = city.getSehirAdi();
                                        Constants.selectedCityCod = city.getSehirID();
                                        // The towns URL is the stored base URL plus the city id.
                                        getTown(Prefs.getString(Strings.prefApiCity) + city.getSehirID());
                                        matched = true;
                                    }
                                }
                            }
                            // No city matched, so the dialog is closed and no town request is
                            // sent.
                            if (!matched) {
                                anaDialog.dismiss();
                            }
                        }
                    }

                },
                error -> anaDialog.dismiss());
        requestQueue.add(stringRequest);
    }

    //Konum Servisinden Gelen Şehrin İlçelerinin Listelenmesi
    private void getTown(String url) {
        RequestQueue requestQueue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                url,
                response -> {
                    // Ignored when towns were already parsed or the body is empty.
                    if (towsList == null) {
                        if (!response.equals("")) {
                            byte[] bytes = response.getBytes(StandardCharsets.ISO_8859_1);
                            String utf8EncodedString = new String(bytes, StandardCharsets.UTF_8);
                            towsList = new Gson().fromJson(utf8EncodedString, new TypeToken<ArrayList<Town>>() {
                            }.getType());
                            List<TownDataModel> townDataModelList = new ArrayList<>();
                            for (int i = 0; i < towsList.size(); i++) {
                                // Rows are built only while Constants.address is non-null;
                                // otherwise the town list is empty.
                                if (Constants.address != null) {
                                    // A null sub-admin area matches nothing. Each matching town
                                    // overwrites the selection, so with duplicates the last one is
                                    // selected.
                                    if (Constants.address.getSubAdminArea() != null && Constants.address.getSubAdminArea().toUpperCase(trlocale).equals(towsList.get(i).getIlceAdi())) {
                                        //Konum Servisinden Gelen İlçe Bilgisi Eşleşirse;
                                        //İlçe Rengi SARI olur ve Seçilen İlçe Olarak Ayarlanır.
                                        Constants.selectedTown = towsList.get(i).getIlceAdi();
                                        Constants.selectedTownCod = towsList.get(i).getIlceID();
                                        townDataModelList.add(new TownDataModel(towsList.get(i).getIlceAdi(),
                                                towsList.get(i).getIlceAdiEn(),
                                                towsList.get(i).getIlceID(),
                                                getColor(R.color.sari)));
                                    } else {
                                        townDataModelList.add(new TownDataModel(towsList.get(i).getIlceAdi(),
                                                towsList.get(i).getIlceAdiEn(),
                                                towsList.get(i).getIlceID(),
                                                getColor(R.color.black)));
                                    }
                                }
                            }

                            // The list is shown and then the dialog is closed, which ends the
                            // chain.
                            TownAdapter townAdapter = new TownAdapter(this, townDataModelList);
                            lv_towns.setAdapter(townAdapter);
                            townAdapter.notifyDataSetChanged();
                            anaDialog.dismiss();
                        }
                    }
                },
                error -> anaDialog.dismiss());
        requestQueue.add(stringRequest);
    }

    //ManuelCountryFragment Tarafından Seçilen Ülkenin
    //Şehirlerinin ve İlçelerinin Listelenmesi
    public void setCountry(Country country, List<City> cityList, List<Town> townList) {
        tv_country.setText(country.getUlkeAdi());
        // Precondition: cityList has at least one entry, and its first city's name is shown.
        tv_city.setText(cityList.get(0).getSehirAdi());

        List<TownDataModel> townDataModelList = new ArrayList<>();
        for (int i = 0; i < townList.size(); i++) {
            townDataModelList.add(new TownDataModel(townList.get(i).getIlceAdi(),
                    townList.get(i).getIlceAdiEn(),
                    townList.get(i).getIlceID(),
                    getColor(R.color.black)));
        }

        // Every row is black because no town is highlighted after a manual pick.
        TownAdapter townAdapter = new TownAdapter(this, townDataModelList);
        lv_towns.setAdapter(townAdapter);

        // Null-checked, so with no dialog set the call only refreshes the labels and list.
        if (manuelCountryFragment != null) {
            manuelCountryFragment.dismiss();
        }
    }

    //ManuelCityFragment Tarafından Seçilen Şehrin
    //İlçelerinin Listelenmesi
    public void setCountry(City city, List<Town> townList) {
        // Only the city label and town list change; the country label is left as is.
        tv_city.setText(city.getSehirAdi());

        List<TownDataModel> townDataModelList = new ArrayList<>();
        for (int i = 0; i < townList.size(); i++) {
            townDataModelList.add(new TownDataModel(townList.get(i).getIlceAdi(),
                    townList.get(i).getIlceAdiEn(),
                    townList.get(i).getIlceID(),
                    getColor(R.color.black)));
        }

        TownAdapter townAdapter = new TownAdapter(this, townDataModelList);
        lv_towns.setAdapter(townAdapter);

        if (manuelCityFragment != null) {
            manuelCityFragment.dismiss();
        }
    }

    /**
     * Created on first use with the activity as context and shared by all three lookup steps.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Null when no lookup started; otherwise the queue's dispatchers are stopped before the
        // activity goes away.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

}
