/*
 * Lets the user pick a country, city and town, either from a town list passed to the constructor
 * or by matching the Address held in Constants.address against lists fetched over HTTP. When an
 * address is known, getCountries, getCities and getTown run as a chain of Volley requests on one
 * shared queue. Each step matches a name from its response, stores it in the static Constants
 * selection fields and starts the next request. The two public setCountry overloads rebuild the
 * town list from lists handed in by the caller. The confirm button copies the Constants selection
 * into SettingDB and replaces this fragment with BeginFragment3; the back button swaps in
 * BeginFragment1.
 */
package com.renviren.namazvakitleri.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class BeginFragment2 extends Fragment {
    /**
     * Host activity, used for resources and for building the next fragments; set by the
     * constructors or, when null, taken from getActivity() in onCreateView.
     */
    private Activity activity;
    private TextView tv_country, tv_city;
    private ListView lv_towns;
    private View view;
    /**
     * Only read here: the country button shows it and setCountry(Country, List, List) dismisses
     * it, so both need it set beforehand.
     */
    private ManuelCountryFragment manuelCountryFragment;
    /**
     * Recreated on every city button click, so setCountry(City, List) dismisses the instance shown
     * most recently.
     */
    private ManuelCityFragment manuelCityFragment;
    /**
     * Each of the three lists stays null until its response is parsed. The null check in each
     * handler then ignores any later response, so a list is filled at most once per fragment
     * instance.
     */
    private List<Country> countryList = null;
    private List<City> cityList = null;
    /**
     * May come from the constructor, in which case onCreateView lists it directly and getTown
     * ignores its own response.
     */
    private List<Town> towsList = null;
    /**
     * Created in getCountries and dismissed by whichever later step ends the request chain.
     */
    private ProgressDialog anaDialog;
    private RequestQueue requestQueue;
    /**
     * Turkish locale for uppercasing city and town names, so 'i' becomes 'İ'; for example 'izmir'
     * becomes 'İZMİR', not 'IZMIR'.
     */
    private java.util.Locale trlocale=new Locale("tr","TR");

    /**
     * The framework needs a no-argument constructor to recreate fragments; activity is then filled
     * in by onCreateView.
     */
    public BeginFragment2() {
    }

    public BeginFragment2(Activity activity) {
        this.activity = activity;
    }

    /**
     * The given town list is shown only if Constants.isFindLocation is also true; otherwise the
     * fetch path is used.
     */
    public BeginFragment2(Activity activity, List<Town> townList) {
        this.activity = activity;
        this.towsList = townList;
    }

    @Override
    public void onDestroy() {
        // Stops the shared Volley queue's dispatchers; the field is null when no request was ever
        // made.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-argument constructor leaves activity null, so the host is taken from the fragment
        // here.
        if (activity == null) {
            activity = getActivity();
        }
        view = inflater.inflate(R.layout.fragment_begin_fragment2, container, false);
        tv_country = view.findViewById(R.id.tv_country);
        tv_city = view.findViewById(R.id.tv_city);
        lv_towns = view.findViewById(R.id.lv_towns);
        ImageView imageView = view.findViewById(R.id.iv_back_btn);
        Button iv_back_r = view.findViewById(R.id.iv_back_r);
        ImageView iv_country = view.findViewById(R.id.iv_country);
        ImageView iv_city = view.findViewById(R.id.iv_city);

        // Back swaps in a new BeginFragment1 without adding this transaction to the back stack.
        imageView.setOnClickListener(v -> {
            BeginFragment1 beginFragment1 = new BeginFragment1(activity);
            getFragmentManager().beginTransaction().replace(R.id.main_container, beginFragment1).commit();
        });

        iv_back_r.setOnClickListener(v -> {
            // A town code is required. With one, firstOpen = 0 and the six selection values are
            // written to SettingDB, then BeginFragment3 replaces this fragment.
            if (Constants.selectedTownCod != null) {
                SettingDB.getInstance(v.getContext()).duzenle("firstOpen", 0);
                //Ülke Bilgilerinin Ayarlara Kaydedilmesi
                SettingDB.getInstance(v.getContext()).duzenle("selectedCountry", Constants.selectedCountry);
                SettingDB.getInstance(v.getContext()).duzenle("selectedCountryCod", Constants.selectedCountryCod);
                //Şehir Bilgilerinin Ayarlara Kaydedilmesi
                SettingDB.getInstance(v.getContext()).duzenle("selectedCity", Constants.selectedCity);
                SettingDB.getInstance(v.getContext()).duzenle("selectedCityCod", Constants.selectedCityCod);
                //İlçe Bilgilerinin Ayarlara Kaydedilmesi
                SettingDB.getInstance(v.getContext()).duzenle("selectedTown", Constants.selectedTown);
                SettingDB.getInstance(v.getContext()).duzenle("selectedTownCod", Constants.selectedTownCod);
                BeginFragment3 beginFragment3 = new BeginFragment3(activity);
                getFragmentManager().beginTransaction().replace(R.id.main_container, beginFragment3).commit();
            } else {
                Toasty.warning(v.getContext(), Utility.getInstance(v.getContext()).getString(R.string.toast_begin_2), Toast.LENGTH_LONG).show();
            }
        });

        // Location already resolved and towns supplied, so the stored country and city are shown
        // and the towns are listed without any request.
        if (Constants.isFindLocation && towsList != null) {
            tv_country.setText(Constants.selectedCountry);
            tv_city.setText(Constants.selectedCity);

            List<TownDataModel> townDataModelList = new ArrayList<>();
            for (int i = 0; i < towsList.size(); i++) {
                // The row whose name equals Constants.selectedTown gets green_last and every other
                // row black. For towns A, B with selectedTown B the colors are black, green_last.
                if (Constants.selectedTown.equals(towsList.get(i).getIlceAdi())) {
                    townDataModelList.add(new TownDataModel(towsList.get(i).getIlceAdi(),
                            towsList.get(i).getIlceAdiEn(),
                            towsList.get(i).getIlceID(),
                            activity.getResources().getColor(R.color.green_last)));
                } else {
                    townDataModelList.add(new TownDataModel(towsList.get(i).getIlceAdi(),
                            towsList.get(i).getIlceAdiEn(),
                            towsList.get(i).getIlceID(),
                            activity.getResources().getColor(R.color.black)));
                }
            }

            TownAdapter townAdapter = new TownAdapter(activity, townDataModelList);
            lv_towns.setAdapter(townAdapter);
            townAdapter.notifyDataSetChanged();
        } else {
            //Konum Bilgileri Çekilemediyse Ülkeler Apiden Çekilecek
            if (Constants.address != null) {
                // With an address, the chain getCountries, getCities, getTown tries to match it
                // and fills the selection.
                getCountries();
            }
            else{
                // There is no address to match, so only the selection already held in Constants is
                // shown and no town list is loaded.
                tv_country.setText(Constants.selectedCountry);
                tv_city.setText(Constants.selectedCity);
            }
        }

        iv_country.setOnClickListener(v -> {
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // An earlier dialog with the same tag is removed in the same transaction so only one
            // is on screen. addToBackStack lets Back pop the dialog.
            Fragment prev = fm.findFragmentByTag("ManuelCountryFragment");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            if (manuelCountryFragment != null) {
                manuelCountryFragment.show(ft, "ManuelCountryFragment");
            }
        });

        iv_city.setOnClickListener(v -> {
            // The city dialog needs a country id, so the button does nothing until a country is
            // chosen by location matching or by the country dialog.
            if (Constants.selectedCountryCod != null && !Constants.selectedCountryCod.equals("")) {
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // A new dialog on each click, given this fragment and the selected country id.
                manuelCityFragment = new ManuelCityFragment(this, Constants.selectedCountryCod);
                Fragment prev = fm.findFragmentByTag("ManuelCityFragment");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                manuelCityFragment.show(ft, "ManuelCityFragment");
            }
        });

        return view;
    }

    //Ülke Listesinin Çekilmesi ve
    //Konumdaki Ülkenin Seçilmesi
    private void getCountries() {
        // Starts the chain countries, then cities, then towns. Touching outside cannot close the
        // dialog; it is dismissed by the error callback of any step, when no country or city
        // matches, or after the town list is shown.
        anaDialog = new ProgressDialog(view.getContext());
        anaDialog.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
        anaDialog.setMessage(Utility.getInstance(view.getContext()).getString(R.string.app_dialog_message_search_location));
        // The icon is set only while the fragment is attached, since getActivity() returns null
        // otherwise.
        if (getActivity() != null) {
            anaDialog.setIcon(getActivity().getResources().getDrawable(R.mipmap.ic_launcher_round));
        }
        anaDialog.setCanceledOnTouchOutside(false);
        anaDialog.show();

        Log.e("DURUM", "GİRDİ");
        // The same lazily created queue is reused by getCities and getTown.
        RequestQueue requestQueue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                Prefs.getString(Strings.prefApiCountries),
                response -> {
                    Log.e("ULKELER", response);
                    // A non-null countryList means a response was already handled, so repeats are
                    // ignored; an empty body is ignored too.
                    if (countryList == null) {
                        if (!response.equals("")) {
                            Log.e("ULKELER", response);
                            // Volley decodes the body as ISO-8859-1 when the server names no
                            // charset. Encoding it back with that charset restores the raw bytes,
                            // and reading those as UTF-8 gives the right text for a UTF-8 body.
                            byte[] bytes = response.getBytes(StandardCharsets.ISO_8859_1);
                            String utf8EncodedString = new String(bytes, StandardCharsets.UTF_8);
                            countryList = new Gson().fromJson(utf8EncodedString, new TypeToken<ArrayList<Country>>() {
                            }.getType());
                            boolean matched = false;
                            // The loop does not stop at a match, so each matching country starts
                            // its own getCities request; the cityList guard keeps only the first
                            // response.
                            for (Country country : countryList) {
                                if (Constants.address != null) {
                                    //Konum Bilgisinden Gelen Ülke Adı Eşleşirse
                                    String englishText = getEnglishText(Constants.address.getCountryName().toUpperCase());
                                    // The device country name is uppercased in the default locale
                                    // and stripped of accents before an exact comparison.
                                    // 'Türkiye' gives 'TÜRKIYE' (English) or 'TÜRKİYE' (Turkish),
                                    // and either becomes 'TURKIYE'.
                                    if (country.getUlkeAdi().equals(englishText)) {
                                        tv_country.setText(country.getUlkeAdi());
                                        Constants.selectedCountry = country.getUlkeAdi();
                                        Constants.selectedCountryCod = country.getUlkeID();
                                        // The cities URL is the stored base URL followed by the
                                        // country id.
                                        getCities(Prefs.getString(Strings.prefApiCountry) + country.getUlkeID());
                                        matched = true;
                                    }
                                }
                            }
                            // No country matched, so the chain ends here and the dialog is closed
                            // now.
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
        // NFD splits each accented letter into a base letter plus combining marks, and the pattern
        // deletes the marks, so 'ÜÇ' becomes 'UC'. Letters with no decomposition, such as dotless
        // 'ı', stay unchanged.
        String temp = Normalizer.normalize(text, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        return pattern.matcher(temp).replaceAll("");
    }

    /**
     * Creates the queue on first use and reuses it for all three steps, so onDestroy can stop it
     * with one call.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(view.getContext());
        }
        return requestQueue;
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
                            try {
                                // This is the same charset round trip as for countries. Both
                                // charsets must exist on every Java platform, so the catch block
                                // is never reached.
                                byte[] bytes = response.getBytes("ISO-8859-1");
                                response = new String(bytes, "UTF-8");
                            } catch (UnsupportedEncodingException unsupportedEncodingException) {
                                unsupportedEncodingException.printStackTrace();
                            }
                            cityList = new Gson().fromJson(response, new TypeToken<ArrayList<City>>() {
                            }.getType());
                            boolean matched = false;
                            for (City city : cityList) {
                                if (Constants.address != null) {
                                    // A city matches only when its name equals the admin area
                                    // uppercased in the Turkish locale, e.g. 'İstanbul' becomes
                                    // 'İSTANBUL'.
                                    if (city.getSehirAdi().equals(Constants.address.getAdminArea().toUpperCase(trlocale))) {
                                        tv_city.setText(city.getSehirAdi());
                                        Constants.selectedCity = city.getSehirAdi();
                                        Constants.selectedCityCod = city.getSehirID();
                                        // The towns URL is the stored base URL followed by the
                                        // city id.
                                        getTown(Prefs.getString(Strings.prefApiCity) + city.getSehirID());
                                        matched = true;
                                    }
                                }
                            }
                            // No city matched, so the chain stops and the dialog is closed.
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
                    // Skipped when towsList is already set, whether from the constructor or from
                    // an earlier response.
                    if (towsList == null) {
                        if (!response.equals("")) {
                            try {
                                byte[] bytes = response.getBytes("ISO-8859-1");
                                response = new String(bytes, "UTF-8");
                            } catch (UnsupportedEncodingException unsupportedEncodingException) {
                                unsupportedEncodingException.printStackTrace();
                            }
                            towsList = new Gson().fromJson(response, new TypeToken<ArrayList<Town>>() {
                            }.getType());
                            // Rows are added only while Constants.address is non-null; with it
                            // null the list comes out empty.
                            List<TownDataModel> townDataModelList = new ArrayList<>();
                            for (int i = 0; i < towsList.size(); i++) {
                                if (Constants.address != null) {
                                    // A null sub-admin area matches nothing. Each match overwrites
                                    // the selection, so if two towns match, the last one becomes
                                    // the selected town.
                                    if (Constants.address.getSubAdminArea() != null && Constants.address.getSubAdminArea().toUpperCase(trlocale).equals(towsList.get(i).getIlceAdi())) {
                                        //Konum Servisinden Gelen İlçe Bilgisi Eşleşirse;
                                        //İlçe Rengi SARI olur ve Seçilen İlçe Olarak Ayarlanır.
                                        Constants.selectedTown = towsList.get(i).getIlceAdi();
                                        Constants.selectedTownCod = towsList.get(i).getIlceID();
                                        townDataModelList.add(new TownDataModel(towsList.get(i).getIlceAdi(),
                                                towsList.get(i).getIlceAdiEn(),
                                                towsList.get(i).getIlceID(),
                                                activity.getResources().getColor(R.color.sari)));
                                    } else {
                                        townDataModelList.add(new TownDataModel(towsList.get(i).getIlceAdi(),
                                                towsList.get(i).getIlceAdiEn(),
                                                towsList.get(i).getIlceID(),
                                                activity.getResources().getColor(R.color.black)));
                                    }
                                }
                            }

                            // The adapter is set only while the fragment is attached, but the
                            // dialog is dismissed either way.
                            if (getActivity() != null) {
                                TownAdapter townAdapter = new TownAdapter(getActivity(), townDataModelList);
                                lv_towns.setAdapter(townAdapter);
                                townAdapter.notifyDataSetChanged();
                            }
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
        // Assumes cityList is non-empty, since its first city is shown as the current city.
        tv_city.setText(cityList.get(0).getSehirAdi());

        List<TownDataModel> townDataModelList = new ArrayList<>();
        for (int i = 0; i < townList.size(); i++) {
            // Every row is black because no town is preselected after a manual country pick.
            townDataModelList.add(new TownDataModel(townList.get(i).getIlceAdi(),
                    townList.get(i).getIlceAdiEn(),
                    townList.get(i).getIlceID(),
                    activity.getResources().getColor(R.color.black)));
        }

        TownAdapter townAdapter = new TownAdapter(getActivity(), townDataModelList);
        lv_towns.setAdapter(townAdapter);

        // Requires manuelCountryFragment to be set, as it is dismissed without a null check.
        manuelCountryFragment.dismiss();
    }

    //ManuelCityFragment Tarafından Seçilen Şehrin
    //İlçelerinin Listelenmesi
    public void setCountry(City city, List<Town> townList) {
        // Only the city label and town list change; the country label keeps its value.
        tv_city.setText(city.getSehirAdi());

        List<TownDataModel> townDataModelList = new ArrayList<>();
        for (int i = 0; i < townList.size(); i++) {
            townDataModelList.add(new TownDataModel(townList.get(i).getIlceAdi(),
                    townList.get(i).getIlceAdiEn(),
                    townList.get(i).getIlceID(),
                    activity.getResources().getColor(R.color.black)));
        }

        TownAdapter townAdapter = new TownAdapter(getActivity(), townDataModelList);
        lv_towns.setAdapter(townAdapter);

        // Dismisses the city dialog created by the latest city button click.
        manuelCityFragment.dismiss();
    }

}
