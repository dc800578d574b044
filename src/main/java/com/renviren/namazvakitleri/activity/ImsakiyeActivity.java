/*
 * Shows a list of daily prayer times for the selected town and lets the user toggle two clock
 * icons whose on/off state is kept in NotificationRegulative. onCreate restores both flags and
 * tints each icon yellow when on and white when off; each tap flips the flag, retints the icon and
 * writes the flag back at once. The list comes from LoadVakitler, which fetches a JSON array from
 * a stored base address plus the selected town code while a progress dialog shows. On a usable
 * response it fills the adapter, caches the text in SettingDB under "vakitler" and sets
 * Constants.vakitList.
 */
package com.renviren.namazvakitleri.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.ImsakiyeAdapter;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.data.NotificationRegulative;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.entity.Vakit;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.reklam.AdsControl;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import es.dmoral.toasty.Toasty;

public class ImsakiyeActivity extends AppCompatActivity{

    private ListView lv_imsakiye_list;
    private ImsakiyeAdapter imsakiyeAdapter;
    /**
     * Starts empty and is replaced by the parsed list, or set to null when the response is not
     * valid JSON.
     */
    private List<Vakit> vakitList = new ArrayList<Vakit>();
    private ImageView iv_imsak_saat,iv_iftar_saat;
    private Context mContext;
    /**
     * Copies of the stored flags, read in onCreate. The click handlers flip these and then persist
     * them, so the field and the stored value stay in step.
     */
    private boolean isIv_imsak_saat,isIv_iftar_saat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imsakiye);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        AdsControl adsControl = new AdsControl(this);
        adsControl.loadBanner(findViewById(R.id.adView));

        ImageView backBtn = findViewById(R.id.iv_back_btn);
        lv_imsakiye_list = findViewById(R.id.lv_imsakiye_list);
        iv_imsak_saat = findViewById(R.id.iv_imsak_saat);
        iv_iftar_saat = findViewById(R.id.iv_iftar_saat);
        mContext = this;

        // Both flags default to false, so on first launch both icons appear white.
        isIv_imsak_saat = NotificationRegulative.getInstance(this).GET.getBoolean("isIv_imsak_saat", false);
        isIv_iftar_saat = NotificationRegulative.getInstance(mContext).GET.getBoolean("isIv_iftar_saat", false);
        if(isIv_imsak_saat){
            iv_imsak_saat.setColorFilter(getResources().getColor(R.color.sari));
        } else {
            iv_imsak_saat.setColorFilter(getResources().getColor(R.color.colorWight));
        }
        if(isIv_iftar_saat){
            iv_iftar_saat.setColorFilter(getResources().getColor(R.color.sari));
        } else {
            iv_iftar_saat.setColorFilter(getResources().getColor(R.color.colorWight));
        }
        iv_imsak_saat.setOnClickListener(v -> {
            if(isIv_imsak_saat){
                isIv_imsak_saat = false;
                iv_imsak_saat.setColorFilter(getResources().getColor(R.color.colorWight)); // white color
            } else {
                isIv_imsak_saat = true;
                iv_imsak_saat.setColorFilter(getResources().getColor(R.color.sari)); // sari color

            }

            // commit writes the flag synchronously, so the new state is stored before the tap
            // handler returns.
            NotificationRegulative.getInstance(mContext).SET.putBoolean("isIv_imsak_saat", isIv_imsak_saat);
            NotificationRegulative.getInstance(mContext).SET.commit();

        });

        iv_iftar_saat.setOnClickListener(v -> {
            if(isIv_iftar_saat){
                isIv_iftar_saat = false;
                iv_iftar_saat.setColorFilter(getResources().getColor(R.color.colorWight)); // white color
            } else {
                isIv_iftar_saat = true;
                iv_iftar_saat.setColorFilter(getResources().getColor(R.color.sari)); // sari color

            }

            NotificationRegulative.getInstance(mContext).SET.putBoolean("isIv_iftar_saat", isIv_iftar_saat);
            NotificationRegulative.getInstance(mContext).SET.commit();

        });


        backBtn.setOnClickListener(v -> onBackPressed());
        // The URL is a plain concatenation, so the stored base address must end exactly where the
        // town code should begin.
        new LoadVakitler().execute(Prefs.getString(Strings.prefApiTown) + Constants.selectedTownCod);
    }

    /**
     * An inner class, so it writes the activity's fields directly. doInBackground only queues the
     * request; Volley does the network work on its own threads and runs the response and error
     * lambdas on the main thread, which is why they can touch views and the dialog.
     */
    class LoadVakitler extends AsyncTask<String, Integer , Void>{
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(ImsakiyeActivity.this);
            // A max of 1 with the bar at 0 makes the bar a single step that jumps to full when the
            // list arrives.
            progressDialog.setMax(1);
            progressDialog.setTitle(getResources().getString(R.string.app_name));
            progressDialog.setMessage(getResources().getString(R.string.progress_dialog6));
            progressDialog.setProgress(0);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(String... strings) {
            RequestQueue queue = Volley.newRequestQueue(ImsakiyeActivity.this);
            StringRequest stringRequest = new StringRequest(Request.Method.GET, strings[0],
                    response -> {
                        // A queue is created per load and stopped once its single request answers,
                        // on both the success and error paths.
                        queue.stop();
                        if(!response.equals("")) {
                            // Turning the text back into bytes with ISO-8859-1 recovers the
                            // received bytes when Volley decoded them with that charset, its
                            // default when the server names none. Decoding those bytes as UTF-8
                            // restores multi-byte characters: the two bytes of "ş", read as two
                            // separate characters, become one again.
                            byte[] bytes = response.getBytes(StandardCharsets.ISO_8859_1);
                            String responseUTF8 = new String(bytes, StandardCharsets.UTF_8);
                            Gson gson = new Gson();
                            Type type = new TypeToken<ArrayList<Vakit>>() {}.getType();
                            try {
                                vakitList = gson.fromJson(responseUTF8, type);
                            } catch (JsonSyntaxException e) {
                                vakitList = null;
                            }
                            // Only a list with more than one entry is accepted. A single entry, an
                            // empty list or null leaves the screen, the cache and
                            // Constants.vakitList unchanged.
                            if(vakitList!= null && vakitList.size()>1) {
                                Constants.vakitList = vakitList;
                                SettingDB.getInstance(ImsakiyeActivity.this).duzenle("vakitler", responseUTF8);
                                imsakiyeAdapter = new ImsakiyeAdapter(ImsakiyeActivity.this, vakitList);
                                lv_imsakiye_list.setAdapter(imsakiyeAdapter);
                                // Called from this lambda, publishProgress still reaches
                                // onProgressUpdate on the main thread, which sets the bar to its
                                // max of 1 as the dialog closes.
                                publishProgress(1);
                                progressDialog.dismiss();
                            }
                            }
                    }, error -> {
                queue.stop();
                progressDialog.dismiss();
                Toasty.warning(ImsakiyeActivity.this, "API'ye erişilemedi. Lütfen internet bağlantınızı kontrol edin.", Toast.LENGTH_LONG).show();
            });
            queue.add(stringRequest);
            // Returns at once, so onPostExecute runs right after queuing and long before the
            // response; all result handling lives in the lambdas above.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            int value = values[0];
            progressDialog.setProgress(value);
        }
    }
}
