/*
 * Lists mosques near a point. camileriGetir sends a nearby search to the places service through a
 * Volley queue. It turns each result's name, position, id and vicinity into a YakindakiCamiler
 * with a formatted distance, then sorts them nearest first. The same list feeds the ListView on
 * page one and the ViewPager on page two, and both build their views with satir. The first search
 * uses the stored coordinates, and the location button repeats it for the GPS position. Each
 * answer replaces both adapters.
 */
package com.renviren.namazvakitleri.activity;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.databinding.ActivityYakindakiCamilerBinding;
import com.renviren.namazvakitleri.databinding.YakindakiCamilerAnasayfaBinding;
import com.renviren.namazvakitleri.entity.YakindakiCamiler;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.kible.GPSTracker;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.reklam.AdsControl;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import es.dmoral.toasty.Toasty;

/**
 * Nearby mosques: the places service's nearby search around the stored place, or around the
 * device's position after the location button, listed nearest first (page one) and paged one by
 * one (page two; no map is drawn).
 */
public class YakindakiCamilerActivity extends AppCompatActivity {

    /**
     * Sent as the radius parameter, so the search covers a circle of 5 km around the point.
     */
    private static final int YARICAP_METRE = 5000;

    private ActivityYakindakiCamilerBinding binding;
    private TextView tv_bos;
    private RequestQueue kuyruk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYakindakiCamilerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        new AdsControl(this).loadBanner(binding.adView);
        binding.ivBackBtn.setOnClickListener(view -> onBackPressed());
        binding.tvListe.setOnClickListener(view -> sayfaGoster(true));
        binding.tvHarita.setOnClickListener(view -> sayfaGoster(false));
        // Starts on the list page. The two tabs only switch which page is visible and which tab
        // has the highlighted background.
        sayfaGoster(true);

        // The list's empty view: a plain message beside the list.
        tv_bos = new TextView(this);
        // The empty view must exist before camileriGetir runs below, because that method writes
        // its loading text into it.
        tv_bos.setPadding(48, 48, 48, 48);
        binding.llPageOne.addView(tv_bos);
        binding.lvCamilerList.setEmptyView(tv_bos);

        camileriGetir(Prefs.getDouble(Strings.prefLatitude), Prefs.getDouble(Strings.prefLongitude));

        binding.fbtnGetLoc.setOnClickListener(view -> {
            GPSTracker gpsTracker = new GPSTracker(this);
            // A position of exactly 0,0 is taken to mean there is no fix, so the user is warned
            // and no search is sent.
            if (gpsTracker.getLatitude() == 0 && gpsTracker.getLongitude() == 0) {
                Toasty.warning(this, getString(R.string.toast_begin_1), Toast.LENGTH_LONG).show();
            } else {
                camileriGetir(gpsTracker.getLatitude(), gpsTracker.getLongitude());
            }
        });
    }

    /**
     * When liste is true, page one is shown and tvListe is highlighted; when false, page two is
     * shown and tvHarita is highlighted. Exactly one page is visible after each call.
     */
    private void sayfaGoster(boolean liste) {
        binding.llPageOne.setVisibility(liste ? View.VISIBLE : View.GONE);
        binding.llPageTwo.setVisibility(liste ? View.GONE : View.VISIBLE);
        binding.tvListe.setBackground(ContextCompat.getDrawable(this, liste ? R.drawable.saributton : R.drawable.white_border));
        binding.tvHarita.setBackground(ContextCompat.getDrawable(this, liste ? R.drawable.white_border : R.drawable.saributton));
    }

    /** Asks the places service for the mosques within YARICAP_METRE of the point. */
    private void camileriGetir(double latitude, double longitude) {
        // Without network access the search is skipped and the current lists stay as they are.
        if (!Utility.getInstance(this).internetErisimi()) {
            Toasty.warning(this, getString(R.string.toast_bengin_3), Toast.LENGTH_LONG).show();
            return;
        }
        tv_bos.setText(getString(R.string.loading));
        String url = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?location=" + latitude + "," + longitude
                + "&radius=" + YARICAP_METRE + "&type=mosque&key=" + getString(R.string.geo_apis);
        // Volley runs this listener on the main thread once the whole body has arrived. It
        // captures latitude and longitude, so distances are measured from the point that was
        // searched. A failed request shows the same warning as missing network.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
            List<YakindakiCamiler> camiler = new ArrayList<>();
            for (JsonElement element : JsonParser.parseString(response).getAsJsonObject().getAsJsonArray("results")) {
                JsonObject sonuc = element.getAsJsonObject();
                JsonObject konum = sonuc.getAsJsonObject("geometry").getAsJsonObject("location");
                LatLng latLng = new LatLng(konum.get("lat").getAsDouble(), konum.get("lng").getAsDouble());
                // The place id and the vicinity are kept as raw JSON elements and may be absent;
                // satir shows a missing or null vicinity as an empty address.
                camiler.add(new YakindakiCamiler(sonuc.get("name").getAsString(), latLng, sonuc.get("place_id"),
                        sonuc.get("vicinity"), String.format(Locale.US, "%.2f km", km(latitude, longitude, latLng))));
            }
            // The sort recomputes each distance instead of parsing the text back. For example,
            // 1234.5 m gives 1.2345 km, shown as "1.23 km"; Locale.US keeps the dot as the decimal
            // separator.
            camiler.sort(Comparator.comparingDouble(cami -> km(latitude, longitude, cami.getLatLng())));
            // The empty view switches from the loading text to the not-found message only after a
            // successful answer, so it is an empty result list that shows this message.
            tv_bos.setText("Yakınınızda cami bulunamadı.");
            binding.lvCamilerList.setAdapter(new ArrayAdapter<YakindakiCamiler>(this, 0, camiler) {
                @NonNull
                @Override
                public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                    return satir(getItem(position), parent);
                }
            });
            // Each page is a new row view added to the container. Because instantiateItem returns
            // that view itself, isViewFromObject compares by identity, and destroyItem removes the
            // view again.
            binding.vpYakinCamiler.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return camiler.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    View sayfa = satir(camiler.get(position), container);
                    container.addView(sayfa);
                    return sayfa;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }
            });
        }, error -> Toasty.warning(this, getString(R.string.toast_bengin_3), Toast.LENGTH_LONG).show());
        // One queue serves every search of this activity. It is built on first use, so later
        // button presses reuse it.
        if (kuyruk == null) {
            kuyruk = Volley.newRequestQueue(this);
        }
        kuyruk.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        if (kuyruk != null) {
            kuyruk.stop();
            kuyruk = null;
        }
        super.onDestroy();
    }

    /** One mosque in the yakindaki_camiler_anasayfa row: name, address, distance. */
    private View satir(YakindakiCamiler cami, ViewGroup parent) {
        // The row is inflated against the parent without being attached, so the ListView or the
        // pager adds it; convertView is not reused.
        YakindakiCamilerAnasayfaBinding satir = YakindakiCamilerAnasayfaBinding.inflate(getLayoutInflater(), parent, false);
        satir.tvCamiAdi.setText(cami.getName());
        JsonElement adres = cami.getElement_adress();
        satir.tvCamiAdresi.setText(adres == null || adres.isJsonNull() ? "" : adres.getAsString());
        satir.tvKm.setText(cami.getCalculationByDistance());
        return satir.getRoot();
    }

    /**
     * Gives the straight-line distance in kilometres: Location.distanceBetween writes the metres
     * into the first array slot, which is then divided by 1000.
     */
    private static double km(double latitude, double longitude, LatLng latLng) {
        float[] metre = new float[1];
        Location.distanceBetween(latitude, longitude, latLng.latitude, latLng.longitude, metre);
        return metre[0] / 1000.0;
    }
}
