/*
 * Plays a bundled recitation of names while the list highlights each name whose start time has
 * passed. Names and start times in seconds are parsed with Gson from a raw JSON resource into
 * allahNameList, which EsmaulHusnaAdapter shares together with the MediaPlayer. A Handler runnable
 * polls the player every 200 ms to update the time text, the seek bar and the highlight flags. The
 * isTouch flag stops that polling from moving the seek bar during a drag. Playback pauses in
 * onPause, and onDestroy removes the polling callbacks before releasing the player.
 */
package com.renviren.namazvakitleri.activity;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.EsmaulHusnaAdapter;
import com.renviren.namazvakitleri.entity.json.AllahName;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.reklam.AdsControl;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EsmaulHusna extends AppCompatActivity {

    private MediaPlayer mediaPlayer;
    /**
     * Created on the main thread, so the posted runnable runs on the UI thread and may touch
     * views.
     */
    private final Handler handler = new Handler();
    private EsmaulHusnaAdapter esmaulHusnaAdapter;
    /**
     * True from the start to the end of a seek-bar drag.
     */
    private boolean isTouch;
    private List<AllahName> allahNameList;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Callbacks are removed before release so the runnable can no longer query a released
        // player.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esmaul_husna);

        // Before R, FLAG_LAYOUT_NO_LIMITS lets the layout extend past the screen edges instead.
        // Either way the content sits behind the transparent status bar set next.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        } else{
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        getWindow().setStatusBarColor(getColor(R.color.transparent));

        AdsControl adsControl = new AdsControl(this);
        AdView adView = findViewById(R.id.adView);
        adsControl.loadBanner(adView);

        ImageView ivClose = findViewById(R.id.iv_back_btn);
        ImageView iv_play_pause = findViewById(R.id.iv_play_pause);

        final SeekBar sb_sure = findViewById(R.id.sb_sure);
        final TextView tv_sure = findViewById(R.id.tv_sure);
        final ListView lv_allah_name_list = findViewById(R.id.lv_allah_name_list);
        Gson gson = new Gson();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mediaPlayer = MediaPlayer.create(this,R.raw.allah_name);
        // Seek bar progress is counted in milliseconds of the recording, matching
        // getCurrentPosition and seekTo.
        sb_sure.setMax(mediaPlayer.getDuration());

        // The raw JSON is read into a string and parsed as a list, one AllahName per entry with
        // its start time as text.
        String json = Utility.getInstance(this).convertJsonData(getResources().openRawResource(R.raw.allah_name_json));
        Type type = new TypeToken<ArrayList<AllahName>>() {
        }.getType();
        allahNameList = gson.fromJson(json, type);

        esmaulHusnaAdapter = new EsmaulHusnaAdapter(this, allahNameList, mediaPlayer);
        lv_allah_name_list.setAdapter(esmaulHusnaAdapter);

        ivClose.setOnClickListener(view -> onBackPressed());

        // The icon shows the action of the next tap: pause while playing, ico_18 while paused.
        iv_play_pause.setOnClickListener(v -> {
            if (mediaPlayer.isPlaying()) {
                iv_play_pause.setImageDrawable(getDrawable(R.drawable.ico_18));
                mediaPlayer.pause();
            } else {
                iv_play_pause.setImageDrawable(getDrawable(R.drawable.ic_pause));
                mediaPlayer.start();
            }
        });

        sb_sure.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress changes pushed by the runnable during playback keep the pause icon
                // shown.
                if (mediaPlayer.isPlaying()) {
                    iv_play_pause.setImageDrawable(getDrawable(R.drawable.ic_pause));
                }
            }
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTouch = true;
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek happens only when the drag ends, so the audio does not jump at each
                // step of the drag.
                mediaPlayer.seekTo(seekBar.getProgress());
                isTouch = false;
            }
        });

        // Reschedules itself every 200 ms until the activity is destroyed. Example: a position of 75400 ms
        // gives 1 minute and 75 - 60 = 15 seconds, which is shown as "01:15".
        Runnable runnable = new Runnable() {
            public void run() {

                int currentDuration = mediaPlayer.getCurrentPosition();
                @SuppressLint("DefaultLocale") String time = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(currentDuration),
                        TimeUnit.MILLISECONDS.toSeconds(currentDuration) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentDuration)));
                // Each entry whose start time, in seconds times 1000, is at or before the position
                // is flagged and, while playing, scrolled to. Later entries are cleared. Example:
                // with starts 0, 2.5 and 5 s at 3000 ms, entries 0 and 1 pass and entry 2 is
                // cleared.
                for (int i = 0; i < allahNameList.size(); i++) {
                    if (currentDuration >= (Double.parseDouble(allahNameList.get(i).getTime()) * 1000)) {
                        allahNameList.get(i).setIsTrue(true);
                        if (mediaPlayer.isPlaying())
                            lv_allah_name_list.smoothScrollToPositionFromTop(i, 0, 300);
                        for (int j = 0; j < i; j++) {
                            allahNameList.get(i - 1).setIsTrue(false);
                        }

                    } else {
                        allahNameList.get(i).setIsTrue(false);

                    }
                }

                // The list is redrawn only while playing, so a paused player leaves the highlight
                // as last drawn.
                if (mediaPlayer.isPlaying())
                    esmaulHusnaAdapter.notifyDataSetChanged();

                tv_sure.setText(time);
                // Skipped during a drag so the thumb stays where the user holds it.
                if (!isTouch)
                    sb_sure.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 200);
            }
        };
        handler.postDelayed(runnable, 200);


    }
}
