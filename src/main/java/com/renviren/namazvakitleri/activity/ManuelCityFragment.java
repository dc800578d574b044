/*
 * Shows the cities of one country in a full-screen dialog, and when a city is tapped it loads that
 * city's towns and hands the city and the towns to beginFragment2.setCountry. Both steps use the
 * same pattern. An AsyncTask's doInBackground only enqueues a Volley GET on the queue from
 * ManuelCountryFragment.getRequestQueue. The response listener then re-decodes the body, parses
 * the JSON list with Gson and updates the fields. cityList is filled by the first request and read
 * again by the click listener and the town task through the tapped position. The chosen city is
 * written to Constants before its towns arrive.
 */
package com.renviren.namazvakitleri.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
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

public class ManuelCityFragment extends DialogFragment {
    private ListView lv_country;
    private View view;
    private List<String> cityNames = new ArrayList<>();
    private List<String> townNames = new ArrayList<>();
    /**
     * Parsed cities in server order. cityNames is built from it in the same order, so a list row's
     * position is also an index into this list. It is null until the first response parses.
     */
    private List<City> cityList = null;
    /**
     * Towns of the most recently tapped city. They are passed on only when the list is non-empty
     * and its first entry has a name.
     */
    private List<Town> towsList = null;

    private BeginFragment2 beginFragment2;
    /**
     * Appended unchanged to the prefApiCountry base URL to build the city request.
     */
    private String selectedCountryCod;

    public ManuelCityFragment() {}

    /**
     * The framework recreates fragments through the no-argument constructor. After such a
     * recreation, beginFragment2 and selectedCountryCod are null and no cities are listed.
     */
    public ManuelCityFragment(BeginFragment2 beginFragment2, String selectedCountryCod) {
        this.beginFragment2 = beginFragment2;
        this.selectedCountryCod = selectedCountryCod;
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
        view = inflater.inflate(R.layout.fragment_manuel_city, container, false);

        lv_country = view.findViewById(R.id.lv_country);
        // A dialog re-created by the system has no page to hand a city to; it can only be closed.
        if (beginFragment2 == null) {
            return view;
        }
        // The URL is a plain concatenation: a stored base B and code 2 request "B2". The list
        // stays empty until that response arrives.
        new getBackTask2(view.getContext()).execute(Prefs.getString(Strings.prefApiCountry) + selectedCountryCod);

        // ListView öğesine tıklandığında işlem yapın
        lv_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The city is stored as soon as it is tapped. If the town request fails or returns
                // no named towns, it stays selected but setCountry is not called.
                Constants.selectedCity = cityList.get(position).getSehirAdi();
                Constants.selectedCityCod = cityList.get(position).getSehirID();
                // position is handed to the task so the response can look up the same City entry
                // again when passing it on.
                new  getBackTask3(view.getContext(), position).execute(Prefs.getString(Strings.prefApiCity) + cityList.get(position).getSehirID());
            }
        });

        return view;
    }

    /**
     * Loads the country's city list. doInBackground returns at once after enqueueing; the parsing
     * and list update happen later in the Volley listener.
     */
    public class getBackTask2 extends AsyncTask<String, Void, Void> {

        private Context context;

        getBackTask2(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(String... strings){


            StringRequest stringRequest = new StringRequest(Request.Method.GET, strings[0],
                    new Response.Listener<String>() {
                        // Volley delivers responses on the main thread by default, which is why
                        // the adapter can be set on the list view directly here.
                        @Override
                        public void onResponse(String response) {
                            // Yanıtı ISO-8859-1 formatından UTF-8 formatına çevirme işlemi
                            if (!response.equals("")) {
                                try {
                                    // This relies on Volley having read the body as ISO-8859-1,
                                    // its default when no charset is given, which maps one byte to
                                    // one character. Getting those bytes back and reading them as
                                    // UTF-8 joins multi-byte letters again. For example, the two
                                    // bytes of one UTF-8 letter arrive as two characters and end
                                    // up as one.
                                    byte[] bytes = response.getBytes("ISO-8859-1");
                                    String decodedResponse = new String(bytes, "UTF-8");
                                    // JSON Parsing
                                    Gson gson = new Gson();

                                    Type type = new TypeToken<ArrayList<City>>() {}.getType();
                                    // If parsing throws, cityList keeps its previous value, which
                                    // is null on the first load, so the check below ends the
                                    // handler.
                                    cityList = gson.fromJson(decodedResponse, type);
                                } catch (UnsupportedEncodingException | JsonSyntaxException e) {
                                    // Both charsets must exist on every Java platform, so this
                                    // branch is reached only by a body that is not a JSON list.
                                    e.printStackTrace();
                                }

                                cityNames.clear();
                                // The list counts as unusable when it is null, empty, or its first
                                // entry has no name. In that case both name lists are cleared and
                                // no adapter is set.
                                if (cityList == null || cityList.size() <= 0 || cityList.get(0).getSehirAdi() == null) {

                                    townNames.clear();
                                    return;
                                } else {
                                    for (City city : cityList) {
                                        cityNames.add(city.getSehirAdi());
                                    }
                                    // getActivity() is null once the fragment is detached, for
                                    // example if the dialog closed before the response. The names
                                    // are still collected but nothing is shown.
                                    if (getActivity() != null) {
                                        ManuelChooseAdapter adapter = new ManuelChooseAdapter(
                                                getActivity(),
                                                cityNames);

                                        lv_country.setAdapter(adapter);
                                    }
                                }

                            }
                        }

                    }, new Response.ErrorListener() {
                // Network errors are ignored here, so the city list simply stays empty.
                @Override
                public void onErrorResponse(VolleyError error) {



                }
            });
            // İstekleri kuyruğa ekleyin
            ManuelCountryFragment.getRequestQueue(context).add(stringRequest);
            return null;

        }
    }
    /**
     * Loads the towns of the tapped city. When at least one named town comes back, it passes the
     * tapped City and the whole Town list to beginFragment2.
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
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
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
                                    // Resetting to null makes an unparsable body count as "no
                                    // towns" instead of reusing the towns from an earlier tap.
                                    towsList = null;
                                    e.printStackTrace();
                                }

                                townNames.clear();
                                // Same usability test as for cities. On failure nothing is passed
                                // on, and the city stored in Constants by the tap remains.
                                if (towsList == null || towsList.size() <= 0 || towsList.get(0).getIlceAdi() == null) {

                                    return;
                                } else {
                                    for (Town town : towsList) {
                                        townNames.add(town.getIlceAdi());
                                    }
                                    // The town is cleared before handing over, so a town picked
                                    // for a previous city is not carried along with the new one.
                                    Constants.selectedTown = null;
                                    Constants.selectedTownCod = null;

                                    beginFragment2.setCountry(cityList.get(position),
                                            towsList);
                                }

                            }
                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {



                }
            });
            // İstekleri kuyruğa ekleyin
            ManuelCountryFragment.getRequestQueue(context).add(stringRequest);
            return null;


        }


    }

}
