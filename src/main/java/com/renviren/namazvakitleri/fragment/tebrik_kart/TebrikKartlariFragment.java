/*
 * Downloads the greeting-card JSON to the external cache, then parses the cached file into cards
 * and a list of distinct topics. The download URL is built from a base stored in Prefs. The parse
 * runs in onPostExecute whether or not the download succeeded, so the last cached file is still
 * shown when offline. The click listener reads tebriKartiList and newTopicStringList, which are
 * set only after that parse. Tapping a topic replaces the main container with
 * TebrikKartiChildFragment, passing the full card list.
 */
package com.renviren.namazvakitleri.fragment.tebrik_kart;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.TebrikKartiTopicAdapter;
import com.renviren.namazvakitleri.entity.json.TebriKarti;
import com.renviren.namazvakitleri.fragment.Strings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class TebrikKartlariFragment extends Fragment {
    private ListView lv_tebrik_kart_topic;
    private TextView baslik;
    private View view;

    private List<TebriKarti> tebriKartiList;
    /**
     * Holds each distinct topic once, in the order of its first appearance, so a row position maps
     * straight to its topic.
     */
    private List<String> newTopicStringList;

    private Activity activity;

    public TebrikKartlariFragment() {}

    public TebrikKartlariFragment(Activity activity) {
        this.activity = activity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dualar, container, false);

        lv_tebrik_kart_topic = view.findViewById(R.id.lv_dualar);
        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        baslik = view.findViewById(R.id.tv_baslik);

        baslik.setText(R.string.tebrik_kartlar);

        iv_back_btn.setOnClickListener(v -> getActivity().onBackPressed());

        // A fresh download starts every time the view is created.
        new GetDowlandTebrikJson(view.getContext()).execute("");

        // The list has no adapter, and so no rows, until parsing succeeds, so clicks cannot reach
        // the null lists before that.
        lv_tebrik_kart_topic.setOnItemClickListener((parent, view, position, id) -> {
            TebrikKartiChildFragment tebrikKartiChildFragment = new TebrikKartiChildFragment(activity,newTopicStringList.get(position),tebriKartiList);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.replace(R.id.main_container, tebrikKartiChildFragment, "TebrikKartiChildFragment");
            // The back stack entry lets Back return from the cards to this topic list.
            ft.addToBackStack(null);
            ft.commit();
        });

        return view;
    }


    class GetDowlandTebrikJson extends AsyncTask<String, Integer, String> {
        private Context context;

        public GetDowlandTebrikJson(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                File dir = new File(context.getExternalCacheDir(), "TebrikKarti/");
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // The preference value is used as a prefix, so it must end with "/" for the file
                // name to join as a path segment.
                URL url = new URL(Prefs.getString(Strings.prefApiTebrikKarti) + "tebrikkarti.json");
                URLConnection connection = url.openConnection();
                connection.connect();
                File outputFile = new File(context.getExternalCacheDir(), "TebrikKarti/tebrikkarti.json");
                // Data is written to a .tmp file and renamed only after the copy finishes. A
                // download that throws skips the rename and leaves the earlier cached file in
                // place.
                File tempFile = new File(context.getExternalCacheDir(), "TebrikKarti/tebrikkarti.json.tmp");
                try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                     OutputStream output = new FileOutputStream(tempFile)) {

                    // Copies in 4096-byte chunks, writing only the count bytes each read returned.
                    byte data[] = new byte[4096];
                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                }
                tempFile.renameTo(outputFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is always null; onPostExecute reads from the cache file instead.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String file_url) {

            // The cache is read even if the download just failed.
            File dualarFile = new File(context.getExternalCacheDir(), "TebrikKarti/tebrikkarti.json");

            if (dualarFile.exists()) {
                try {
                    StringBuilder strBuilder = new StringBuilder();
                    try (InputStream fIn = new FileInputStream(dualarFile);
                         BufferedReader in = new BufferedReader(new InputStreamReader(fIn, "windows-1254"), 8192)) {
                        String line;
                        while ((line = in.readLine()) != null) {
                            strBuilder.append(line).append("\n");
                        }
                    }

                    Gson gson = new Gson();
                    // A TypeToken carries the generic ArrayList<TebriKarti> type, which a plain
                    // class literal cannot express.
                    Type type = new TypeToken<ArrayList<TebriKarti>>() {}.getType();
                    // An empty file makes fromJson return null, so the loop below throws into the
                    // catch and no adapter is set.
                    tebriKartiList = gson.fromJson(strBuilder.toString(), type);

                    newTopicStringList = new ArrayList<>();
                    // Duplicates are removed with contains, keeping first-seen order: topics [A,
                    // B, A] give [A, B].
                    for (TebriKarti tebriKarti : tebriKartiList) {
                        if (!newTopicStringList.contains(tebriKarti.getTopic())) {
                            newTopicStringList.add(tebriKarti.getTopic());
                        }
                    }
                    // Falls back to the host activity when none was passed to the constructor.
                    TebrikKartiTopicAdapter tebrikKartiTopicAdapter = new TebrikKartiTopicAdapter(activity != null ? activity : getActivity(), newTopicStringList);
                    lv_tebrik_kart_topic.setAdapter(tebrikKartiTopicAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
