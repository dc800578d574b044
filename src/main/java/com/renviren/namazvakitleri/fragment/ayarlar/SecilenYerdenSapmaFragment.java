/*
 * Full-screen dialog that moves the "sapma" minute offset up or down by one within the range -15
 * to 15. Each step that stays in range shifts every time in the stored "vakitler" list by one
 * minute in the same direction, rewrites that list and Constants.vakitList, then refreshes through
 * VakitUpdateNew. After every click the value in the text view is saved as the new offset. The
 * text view is the only running state: each click parses it back to an int, so it must hold a
 * plain integer.
 */
package com.renviren.namazvakitleri.fragment.ayarlar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.entity.Vakit;
import com.renviren.namazvakitleri.nvui.VakitUpdateNew;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class SecilenYerdenSapmaFragment extends DialogFragment {
    /**
     * Kept as a field so setSapma can reach a Context outside onCreateView.
     */
    private View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL,R.style.AppTheme_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_secilen_yerden_sapma,container,false);
        Button btn_delete = view.findViewById(R.id.btn_delete);
        Button btn_add = view.findViewById(R.id.btn_add);
        TextView tv_value = view.findViewById(R.id.tv_value);
        // Shows the stored offset, which defaults to 0 when none is saved.
        tv_value.setText(SettingDB.getInstance(view.getContext()).getSetting("sapma",0).getValue_int()+"");
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Parses, adds one and redisplays; for example "15" becomes "16" and is caught
                // just below.
                tv_value.setText((String.valueOf(Integer.valueOf(tv_value.getText().toString())+1)));

                // Reaching 16 resets the text to 15, warns, and skips setSapma, so the stored
                // times are not shifted past the cap.
                if(tv_value.getText().toString().equals("16")){

                    tv_value.setText("15");
                    Toasty.warning(view.getContext(), getResources().getString(R.string.toast_ayarlar_5), Toast.LENGTH_SHORT).show();
                }else {
                    setSapma(1);
                }
                // Runs in both branches, so the clamped case simply rewrites 15.
                SettingDB.getInstance(view.getContext()).duzenle("sapma",Integer.valueOf(tv_value.getText().toString()));

            }
        });
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the add button: "-15" becomes "-16", which is reset to -15 without
                // shifting the times.
                tv_value.setText((String.valueOf(Integer.valueOf(tv_value.getText().toString())-1)));

                if(tv_value.getText().toString().equals("-16")){

                    tv_value.setText("-15");
                    Toasty.warning(view.getContext(), getResources().getString(R.string.toast_ayarlar_6), Toast.LENGTH_SHORT).show();
                }else {
                    setSapma(-1);
                }
                // Saves the displayed value in both branches, the same way as the add button.
                SettingDB.getInstance(view.getContext()).duzenle("sapma",Integer.valueOf(tv_value.getText().toString()));

            }
        });

        return view;
    }

    /**
     * Shifts every stored day by i minutes and writes the result to both Constants.vakitList and
     * the "vakitler" setting. A missing or empty stored string leaves everything unchanged.
     */
    private void setSapma(int i) {
        String vakit_data = SettingDB.getInstance(view.getContext()).getSetting("vakitler",null).getValue_str();
        List<Vakit> vakitList = new ArrayList<>();
        if(vakit_data!=null && !vakit_data.equals("")){
            Gson gson = new Gson();
            // Every writer of "vakitler" stores the JSON already decoded, so it is parsed as it is.
            vakitList = gson.fromJson(vakit_data, new TypeToken<ArrayList<Vakit>>(){}.getType());

            if(vakitList!=null){

                // A list holding a single day is also left unshifted.
                if(vakitList.size() > 1 ){
                    vakitList = getHesapla(vakitList,i);
                    // The in-memory copy is replaced so it matches the JSON written on the next
                    // line.
                    Constants.vakitList=vakitList;
                    SettingDB.getInstance(view.getContext()).duzenle("vakitler", gson.toJson(Constants.vakitList));
                    VakitUpdateNew.getInstance(view.getContext()).setVakitlerUpdate();


                }

            }

        }
    }

    /**
     * Changes each Vakit in place and returns the same list. Each time must be in "HH:mm" form,
     * because the hour is read from characters 0-1 and the minutes from 3-4. A carry moves the
     * hour by at most one, which is enough for the ±1 steps used here. For example, "23:59" with
     * +1 gives 60 minutes, which becomes 0 with the hour wrapping to 0, so the result is "00:00";
     * "00:00" with -1 gives "23:59".
     */
    private List<Vakit> getHesapla(List<Vakit> vakitList,int i) {
        for (int k=0;k<vakitList.size();k++){
            // Collects the six times in a fixed order; the indices 0-5 are used again when they
            // are written back below.
            List<String> vakitlist = new ArrayList<>();
            vakitlist.add(vakitList.get(k).getImsak());
            vakitlist.add(vakitList.get(k).getGunes());
            vakitlist.add(vakitList.get(k).getOgle());
            vakitlist.add(vakitList.get(k).getIkindi());
            vakitlist.add(vakitList.get(k).getAksam());
            vakitlist.add(vakitList.get(k).getYatsi());

            for (int j=0;j<vakitlist.size();j++){
                String dakika_text = vakitlist.get(j).substring(3,5);
                String saat_text = vakitlist.get(j).substring(0,2);

                int dakika = (Integer.valueOf(dakika_text));
                int saat = (Integer.valueOf(saat_text));

               dakika+=i;

                if(dakika>59){
                    dakika-=60;
                    if(saat!=23){
                        saat+=1;
                    }else {
                        saat = 0;
                    }
                }else if(dakika<0){
                    dakika+=60;
                    if(saat!=0){
                        saat-=1;
                    }else {
                        saat = 23;
                    }
                }

                // Pads single digits, so 5 minutes becomes "05" and the "HH:mm" width is kept for
                // the next shift.
                if(String.valueOf(dakika).length()==1){
                    dakika_text = "0" + String.valueOf(dakika);

                }else {
                    dakika_text = String.valueOf(dakika);
                }

                if(String.valueOf(saat).length()==1){
                    saat_text = "0" + String.valueOf(saat);
                }else {
                  saat_text = String.valueOf(saat);
                }

                vakitlist.set(j,saat_text+":"+dakika_text);




            }
          vakitList.get(k).setImsak(vakitlist.get(0));
          vakitList.get(k).setGunes(vakitlist.get(1));
          vakitList.get(k).setOgle(vakitlist.get(2));
          vakitList.get(k).setIkindi(vakitlist.get(3));
          vakitList.get(k).setAksam(vakitlist.get(4));
          vakitList.get(k).setYatsi(vakitlist.get(5));

        }


        return vakitList;
    }
}
