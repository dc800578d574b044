/*
 * Plays a live stream in a YouTube player whose video id is fetched at start-up. Once the player
 * initializes, getKabeLink downloads a JSON array of KabeLink entries from a stored URL and cues
 * the first entry's link. An unreadable or empty list, or a failed request, cues a fixed id
 * instead. A restored player skips the fetch and keeps its previous state.
 */
package com.renviren.namazvakitleri.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.KabeLink;
import com.renviren.namazvakitleri.fragment.Strings;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class KabeCanliActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Passed to YouTubePlayerView.initialize, which reports back through the two listener methods
     * below.
     */
    public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kabe_canli);

        YouTubePlayerView youTubePlayerView = findViewById(R.id.yp_live);
        youTubePlayerView.initialize(API_KEY, this);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Toasty.warning(this, "Failed to initialize.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider arg0, final YouTubePlayer youTubePlayer, boolean wasRestored) {

        if (null == youTubePlayer)return;
        // wasRestored is true when the player comes back with its earlier state, so the link is
        // fetched only for a fresh player.
        if (!wasRestored) {
            getKabeLink(Prefs.getString(Strings.prefApiKabeCanliLink), youTubePlayer);
        }
    }

    private void getKabeLink(String url, final YouTubePlayer youTubePlayer) {

        // A new queue per call, stopped in whichever callback runs, so it serves only this one
        // request.
        RequestQueue queue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    queue.stop();
                    if(!response.equals("")) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<ArrayList<KabeLink>>() {}.getType();
                        List<KabeLink> kabeLinkList;
                        try {
                            // Malformed JSON becomes an empty list and falls back to the fixed id.
                            // If Gson returns null, for a body such as "null", cueing is skipped
                            // entirely.
                            kabeLinkList = gson.fromJson(response, type);
                        } catch (JsonSyntaxException e) {
                            kabeLinkList = new ArrayList<>();
                        }
                        if(kabeLinkList!=null && !kabeLinkList.isEmpty()){
                            Log.e("Deneme",kabeLinkList.get(0).getLink());
                        }
                        // The first fetched link is cued; an empty or unreadable list cues the given id.
                        if(kabeLinkList!=null && youTubePlayer!=null){
                            youTubePlayer.cueVideo(kabeLinkList.isEmpty() ? "dGTEfbdZNv4" : kabeLinkList.get(0).getLink());
                        }
                    }
                }, error -> {
                    queue.stop();
                    Toasty.warning(this, "Failed to load the live stream.", Toast.LENGTH_LONG).show();
                    // The error path cues the same fixed id as an empty list. cueVideo loads the
                    // video without starting playback.
                    youTubePlayer.cueVideo("dGTEfbdZNv4");
        });
        // Add the request to the RequestQueue.
        queue.add(stringRequest);
    }
}
