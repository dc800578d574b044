/*
 * Full-screen sound picker that parses the sound list from the raw sesler JSON resource and hands
 * it to a SoundAdapter together with one of three hosts and a row. The mode in isStartFragment
 * picks the host: 1 uses BildirimSelect, 2 uses BeginFragment3, and any other value uses
 * BildirimAyarlariFragment. The adapter also handles clicks on the confirm button. Cancel stops
 * the preview and goes back, and onDestroy stops and releases a player that is still playing.
 */
package com.renviren.namazvakitleri.fragment.ayarlar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.BeginFragment3;
import com.renviren.namazvakitleri.adapter.SoundAdapter;
import com.renviren.namazvakitleri.entity.Sound;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.nvui.BildirimSelect;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SesSoundSelectFragment extends Fragment {
    private View view;
    private ListView lv_sound;
    private SoundAdapter soundAdapter;
    /**
     * Defaults to 0, which falls into the BildirimAyarlariFragment branch.
     */
    private int isStartFragment = 0;
    private BeginFragment3 beginFragment3;
    private BildirimAyarlariFragment bildirimAyarlariFragment;
    private BildirimSelect bildirimSelect;
    /**
     * Passed unchanged to SoundAdapter.
     */
    private int row;

    /**
     * Used when the system re-creates the picker: the host and row are lost, so onCreateView shows
     * only the cancel button.
     */
    public SesSoundSelectFragment() {
        super();
    }

    public SesSoundSelectFragment(int isStartFragment, BeginFragment3 beginFragment3, int row) {
        this.isStartFragment =  isStartFragment;
        this.beginFragment3 = beginFragment3;
        this.row = row;
    }

    public SesSoundSelectFragment(int isStartFragment, BildirimAyarlariFragment bildirimAyarlariFragment, int row) {
        this.isStartFragment =  isStartFragment;
        this.bildirimAyarlariFragment = bildirimAyarlariFragment;
        this.row = row;
    }

    public SesSoundSelectFragment(int isStartFragment, BildirimSelect bildirimSelect, int row) {
        this.isStartFragment =  isStartFragment;
        this.bildirimSelect = bildirimSelect;
        this.row = row;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ses_sound_select,container,false);
        lv_sound = view.findViewById(R.id.lv_sound);

      Button btn_vazgec= view.findViewById(R.id.btn_vazgec);
      Button btn_onayla = view.findViewById(R.id.btn_onayla);



        // Returns before the sound list is parsed, so no adapter exists in this case.
        if (beginFragment3 == null && bildirimAyarlariFragment == null && bildirimSelect == null) {
            btn_vazgec.setOnClickListener(v -> getActivity().onBackPressed());
            return view;
        }

        Gson gson = new Gson();
        // Utility turns the raw resource stream into a JSON string, which Gson parses into Sound
        // objects.
        List<Sound> soundList = gson.fromJson(Utility.getInstance(view.getContext()).convertJsonData(getResources().openRawResource(R.raw.sesler)), new TypeToken<ArrayList<Sound>>(){}.getType());
       if(isStartFragment==1){
           soundAdapter = new SoundAdapter(getActivity(),soundList,bildirimSelect,row,1);
           lv_sound.setAdapter(soundAdapter);
           // The adapter itself is the confirm listener, so it can act on whichever sound is
           // selected.
           btn_onayla.setOnClickListener(soundAdapter);

       }else if(isStartFragment==2){
           soundAdapter = new SoundAdapter(getActivity(),soundList,beginFragment3,row,2);
           lv_sound.setAdapter(soundAdapter);
           btn_onayla.setOnClickListener(soundAdapter);

       }else {
           soundAdapter = new SoundAdapter(getActivity(),soundList,bildirimAyarlariFragment,row,3);
           lv_sound.setAdapter(soundAdapter);
           btn_onayla.setOnClickListener(soundAdapter);

           // Only the BildirimAyarlariFragment mode gets this button background.
           btn_onayla.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.saributton));
       }

       btn_vazgec.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Stops any preview sound before leaving the picker.
               if (soundAdapter != null) soundAdapter.stopMediaPlayer();
               getActivity().onBackPressed();
           }
       });


        return view;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases the player only if it is still playing when the fragment is
        // destroyed.
        if (soundAdapter != null && soundAdapter.getMediaPlayer() != null && soundAdapter.getMediaPlayer().isPlaying()) {
            soundAdapter.getMediaPlayer().stop();
            soundAdapter.getMediaPlayer().release();
        }
    }
}
