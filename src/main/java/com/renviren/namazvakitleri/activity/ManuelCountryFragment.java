/*
 * Lists countries from the prefApiCountries URL in a full-screen dialog, and on a tap chains two
 * requests: the country's cities, then the towns of its first city. Each task's doInBackground
 * only enqueues a Volley GET on the static queue this class keeps. The listeners re-decode the
 * body, parse it with Gson and update the list fields and Constants. A tap stores the country and
 * clears the town. The city response then makes the first city the selection, unless another
 * country has been tapped since. The town response only fills townNames and clears the town again.
 */
package com.renviren.namazvakitleri.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.fragment.Strings;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ManuelCountryFragment extends DialogFragment {
    private ListView lv_country;
    private View view;
    private List<String> countryNames = new ArrayList<>();
    private List<String> cityNames = new ArrayList<>();
    private List<String> townNames = new ArrayList<>();
    private List<Country> countryList = null;
    private List<City> cityList = null;
    private List<Town> towsList = null;

    private ChangeLocationActivity changeLocationActivity;

    private static RequestQueue requestQueue;

    /** One queue on the application context, shared by the country and city pickers. */
    static synchronized RequestQueue getRequestQueue(Context context) {
        // synchronized together with the null check creates the queue only once, even if two tasks
        // ask at the same time. Later calls ignore their context argument.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public ManuelCountryFragment() {}

    public ManuelCountryFragment(ChangeLocationActivity changeLocationActivity) {
        this.changeLocationActivity = changeLocationActivity;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Dialog'u ekran boyutuna uygun şekilde boyutlandırma
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_manuel_country, container, false);

        lv_country = view.findViewById(R.id.lv_country);

        // Starts loading countries as soon as the view exists. Until the response arrives the list
        // has no rows, so no tap can reach the listener.
        new getBackTask1(view.getContext()).execute();


        // ListView öğesine tıklandığında işlem yapın
        lv_country.setOnItemClickListener((parent, view, position, id) -> {
            // The country is stored before its cities load. The selectedCountryCod written here is
            // the value getBackTask2 later compares against.
            Constants.selectedCountry = countryList.get(position).getUlkeAdi();
            Constants.selectedCountryCod= countryList.get(position).getUlkeID();
            // A town of the earlier country must not be saved with this one, even if its cities
            // fail to load.
            Constants.selectedTown = null;
            Constants.selectedTownCod = null;
            // The city URL is prefApiCountry plus the country ID, the same form ManuelCityFragment
            // uses for its city list.
            new  getBackTask2(view.getContext(),position).execute(Prefs.getString(Strings.prefApiCountry) + countryList.get(position).getUlkeID());
        });

        return view;
    }


    /**
     * Loads the country list. It takes no parameters because the URL is read from prefs inside the
     * request.
     */
    public class getBackTask1 extends AsyncTask<Void, Void, Void> {

        private Context context;

        public getBackTask1(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params){


            StringRequest stringRequest = new StringRequest(Request.Method.GET, Prefs.getString(Strings.prefApiCountries),
                    response -> {
                        // Yanıtı ISO-8859-1 formatından UTF-8 formatına çevirme işlemi
                        if (!response.equals("")) {
                            try {
                                byte[] bytes = response.getBytes("ISO-8859-1");
                                String decodedResponse = new String(bytes, "UTF-8");
                                // JSON Parsing
                                Gson gson = new Gson();

                                Type type = new TypeToken<ArrayList<Country>>() {}.getType();
                                // If parsing throws, countryList keeps its previous value, null on
                                // the first load, and the check below then stops.
                                countryList = gson.fromJson(decodedResponse, type);
                            } catch (UnsupportedEncodingException | JsonSyntaxException e) {
                                e.printStackTrace();
                            }

                            countryNames.clear();
                            // Unusable means null, empty, or a first entry without a name.
                            // cityNames is also cleared in that case and no adapter is set.
                            if (countryList == null || countryList.size() <= 0 || countryList.get(0).getUlkeAdi() == null) {

                                cityNames.clear();
                                return;
                            } else {
                                for (Country country : countryList) {
                                    countryNames.add(country.getUlkeAdi());
                                }
                                // A detached fragment has no activity, so the names are collected
                                // but no adapter is attached.
                                if (getActivity() != null) {
                                    ManuelChooseAdapter adapter = new ManuelChooseAdapter(
                                            getActivity(),
                                            countryNames);

                                    lv_country.setAdapter(adapter);
                                }
                            }

                        }
                    }, error -> {

            });
            // İstekleri kuyruğa ekleyin
            getRequestQueue(context).add(stringRequest);
            return null;

        }


    }
    /**
     * Loads the cities of the tapped country. position is kept so the response can check that this
     * country is still the current selection.
     */
    public class getBackTask2 extends AsyncTask<String, Void, Void> {
        private int position;
        private Context context;

        getBackTask2(Context context, int position) {
            this.position = position;
            this.context = context;
        }

        @Override
        protected Void doInBackground(String... strings){


            StringRequest stringRequest = new StringRequest(Request.Method.GET, strings[0],
                    response -> {
                        // Yanıtı ISO-8859-1 formatından UTF-8 formatına çevirme işlemi
                        if (!response.equals("")) {
                            try {
                                byte[] bytes = response.getBytes("ISO-8859-1");
                                String decodedResponse = new String(bytes, "UTF-8");
                                // JSON Parsing
                                Gson gson = new Gson();

                                Type type = new TypeToken<ArrayList<City>>() {}.getType();
                                cityList = gson.fromJson(decodedResponse, type);
                            } catch (UnsupportedEncodingException | JsonSyntaxException e) {
                                // Resetting to null keeps an unparsable body from reusing the
                                // cities of an earlier country.
                                cityList = null;
                                e.printStackTrace();
                            }

                            cityNames.clear();
                            // With no usable cities, the earlier city selection in Constants is
                            // left unchanged; the tap has already cleared the town.
                            if (cityList == null || cityList.size() <= 0 || cityList.get(0).getSehirAdi() == null) {

                                townNames.clear();
                                return;
                            } else {
                                for (City city : cityList) {
                                    cityNames.add(city.getSehirAdi());
                                }
                                // Drops stale responses. If the user taps country A and then B
                                // before A's cities arrive, selectedCountryCod already holds B's
                                // ID, so A's list does not overwrite B's city. Objects.equals also
                                // copes with a null ID.
                                if (!Objects.equals(Constants.selectedCountryCod, countryList.get(position).getUlkeID())) {
                                    return;
                                }
                                // The first city becomes the default selection. For example, a
                                // list [X, Y] selects X and X's ID, and the next request loads X's
                                // towns.
                                Constants.selectedCity = cityList.get(0).getSehirAdi();
                                Constants.selectedCityCod= cityList.get(0).getSehirID();

                                // Reuses this task's context and position. The town URL is
                                // prefApiCity plus the chosen city ID.
                                new  getBackTask3(context,position).execute(Prefs.getString(Strings.prefApiCity) + cityList.get(0).getSehirID());
                            }

                        }
                    }, error -> {

            });
            // İstekleri kuyruğa ekleyin
            getRequestQueue(context).add(stringRequest);
            return null;


        }


    }
    /**
     * Fills townNames with the towns of the first city. Nothing is passed on from here.
     */
    public class getBackTask3 extends AsyncTask<String, Void, Void> {
        private int position;
        private Context context;

        getBackTask3(Context context, int position) {
            this.position = position;
            this.context = context;
        }

        @Override
        protected Void doInBackground(String... strings){


            StringRequest stringRequest = new StringRequest(Request.Method.GET, strings[0],
                    response -> {
                        // Yanıtı ISO-8859-1 formatından UTF-8 formatına çevirme işlemi
                        if (!response.equals("")) {
                            try {
                                byte[] bytes = response.getBytes("ISO-8859-1");
                                String decodedResponse = new String(bytes, "UTF-8");
                                // JSON Parsing
                                Gson gson = new Gson();

                                Type type = new TypeToken<ArrayList<Town>>() {}.getType();
                                towsList = gson.fromJson(decodedResponse, type);
                            } catch (UnsupportedEncodingException | JsonSyntaxException e) {
                                // Resetting to null makes an unparsable body count as "no towns"
                                // rather than leaving an earlier city's towns in place.
                                towsList = null;
                                e.printStackTrace();
                            }

                            townNames.clear();
                            // Without usable towns, selectedTown keeps the null that the tap
                            // already set.
                            if (towsList == null || towsList.size() <= 0 || towsList.get(0).getIlceAdi() == null) {

                                return;
                            } else {
                                for (Town town : towsList) {
                                    townNames.add(town.getIlceAdi());
                                }
                                // Once towns have loaded, the town is cleared again, so none stays
                                // selected for the newly chosen first city.
                                Constants.selectedTown = null;
                                Constants.selectedTownCod = null;


                            }

                        }
                    }, error -> {

            });
            // İstekleri kuyruğa ekleyin
            getRequestQueue(context).add(stringRequest);
            return null;


        }


    }

}
