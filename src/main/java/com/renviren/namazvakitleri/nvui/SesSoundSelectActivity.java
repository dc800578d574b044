/*
 * Shows a list of sounds loaded from a raw JSON resource, and SoundAdapter handles playback and
 * confirming a choice for a given row. The launching intent must carry the string extras "key" and
 * "row", which are parsed to ints: key selects the mode and row is passed to the adapter. Only
 * mode 1 builds the adapter, which also becomes the confirm button's click handler. The cancel
 * button and onDestroy both shut down the adapter's media player.
 */
package com.renviren.namazvakitleri.nvui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.BeginFragment3;
import com.renviren.namazvakitleri.adapter.SoundAdapter;
import com.renviren.namazvakitleri.entity.Sound;
import com.renviren.namazvakitleri.fragment.ayarlar.BildirimAyarlariFragment;
import com.renviren.namazvakitleri.net.Utility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SesSoundSelectActivity extends AppCompatActivity {

    int mode;
    int rowIndex;
    private ListView lv_sound;
    private BeginFragment3 beginFragment3;
    private SoundAdapter soundAdapter;
    private BildirimSelect bildirimSelect;
    private int row;

    private BildirimAyarlariFragment bildirimAyarlariFragment;
    private int isStartFragment = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sessound_activity);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            getWindow().setDecorFitsSystemWindows(false);

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            this.getWindow().setStatusBarColor(getColor(R.color.transparent));

        }else
        {
            this.getWindow().setStatusBarColor(getColor(R.color.white));
        }


        Intent intent = getIntent();
        String key = intent.getStringExtra("key");
        String row_index = intent.getStringExtra("row");

        // Integer.parseInt throws NumberFormatException on a missing or non-numeric extra, so the
        // activity fails to start unless both extras are numeric strings.
        mode = Integer.parseInt(key);
        rowIndex = Integer.parseInt(row_index);


        // Only takes the adapter's setter calls; the choice reaches the open BildirimSelect
        // through SettingDB ("tv_ses_" + row), which that screen reads on resume.
        bildirimSelect = new BildirimSelect();

        lv_sound = findViewById(R.id.lv_sound);

        Button btn_vazgec = findViewById(R.id.btn_vazgec);
        Button btn_onayla = findViewById(R.id.btn_onayla);

        Gson gson = new Gson();
        // The raw resource is read into a string and parsed by Gson into a list of Sound, and the
        // TypeToken keeps the generic element type.
        List<Sound> soundList = gson.fromJson(Utility.getInstance(this).convertJsonData(getResources().openRawResource(R.raw.sesler)), new TypeToken<ArrayList<Sound>>() {
        }.getType());

        // For any mode other than 1 no adapter is attached: the list stays empty and confirm does
        // nothing, while cancel still works because it null-checks the adapter.
        if (mode == 1)
        {
            soundAdapter = new SoundAdapter(this, soundList, bildirimSelect, rowIndex, 1);
            lv_sound.setAdapter(soundAdapter);

            btn_onayla.setOnClickListener(soundAdapter);

        }

        btn_vazgec.setOnClickListener(view ->
        {

            if (soundAdapter != null)
            {
                soundAdapter.stopMediaPlayer();
            }
            onBackPressed();

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each link is checked before stopping, because the adapter is null outside mode 1 and its
        // player may not exist yet; the player is stopped and released only if it is playing at
        // this point.
        if (soundAdapter != null && soundAdapter.getMediaPlayer() != null && soundAdapter.getMediaPlayer().isPlaying())
        {
            soundAdapter.getMediaPlayer().stop();
            soundAdapter.getMediaPlayer().release();
        }

    }

}
