/*
 * Builds the reading screen. onCreateView parses the bundled KuranAyet JSON and the meal config
 * JSON, then groups the KuranAyet records into Sayfa, Sure and Cuz lists. It also loads the user's
 * selected meal files from the external cache and gives one grouping to a ViewPager adapter picked
 * by the kuran_view setting. Every list lives in a static field, so it is shared through the class
 * and replaced each time the view is created. setSurePage stores a pager index that onResume later
 * applies.
 */
package com.renviren.namazvakitleri.fragment.kuran;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.ViewPagerFragmentArapter;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.entity.json.KuranAyet;
import com.renviren.namazvakitleri.entity.json.KuranMeal;
import com.renviren.namazvakitleri.entity.json.KuranMealConfig;
import com.renviren.namazvakitleri.entity.kuran.Cuz;
import com.renviren.namazvakitleri.entity.kuran.Sayfa;
import com.renviren.namazvakitleri.entity.kuran.Sure;
import com.renviren.namazvakitleri.enums.KuranView;
import com.renviren.namazvakitleri.net.Utility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class KuranMainFragment extends Fragment {
    private View view;
    private ViewPager vp_kuran;

    private int position;
    private ViewPagerFragmentArapter viewPagerFragmentArapter;

    /**
     * Written by onCreateView; each new view replaces these, so they always hold the data of the
     * latest creation.
     */
    public static List<Cuz> cuzList;
    public static List<Sure> sureList;
    public static List<Sayfa> sayfaList;

    public static int temaValue;

    public static List<KuranMealConfig> kuranMealConfigList;
    /**
     * Parsed from the kuran_mealler_positions setting; each position p names the cache file
     * KuranMeal/(p+1).json.
     */
    public static List<Integer> mealIntegerList;
    /**
     * One parsed list per meal file that existed and had content, in mealIntegerList order; a
     * missing, empty or failing file adds no entry.
     */
    public static List<List<KuranMeal>> allSelectedKuranMealList;

    public static boolean isOpen = true;
    public static boolean selectedAyet;
    public static int selectedAyetRow;


    public KuranMainFragment() {
    }

    public ViewPager getVp_kuran() {
        return vp_kuran;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_kuran_main, container, false);
        vp_kuran = view.findViewById(R.id.vp_kuran);

        List<KuranAyet> jsonKuranAyetList;
        Gson gson = new Gson();
        // The verse list is only a local input to the three grouping methods below; just the
        // groupings are kept.
        jsonKuranAyetList = gson.fromJson(
                Utility.getInstance(view.getContext()).convertJsonData(getResources().openRawResource(R.raw.kuran)),
                new TypeToken<ArrayList<KuranAyet>>() {
                }.getType());

        kuranMealConfigList = gson.fromJson(
                Utility.getInstance(view.getContext()).convertJsonData(view.getContext().getResources().openRawResource(R.raw.kuran_meal)),
                new TypeToken<ArrayList<KuranMealConfig>>() {
                }.getType());

        sayfaList = getSayfaList(jsonKuranAyetList);
        sureList = getSureList(jsonKuranAyetList);
        cuzList = getCuzList(jsonKuranAyetList);
        setAllSelectedKuranList();

        // 1 is passed as the default; values 1, 2 and 3 select the Sayfa, Sure and Cuz grouping,
        // and the adapter overloads are told apart only by argument order.
        int kuran_view = SettingDB.getInstance(view.getContext()).getSetting("kuran_view", 1).getValue_int();
        switch (kuran_view) {
            case 1:
                viewPagerFragmentArapter = new ViewPagerFragmentArapter(vp_kuran, KuranView.SAYFA, getChildFragmentManager(), this, sayfaList);
                break;
            case 2:
                viewPagerFragmentArapter = new ViewPagerFragmentArapter(vp_kuran, KuranView.SURE, getChildFragmentManager(), sureList, this);
                break;
            case 3:
                viewPagerFragmentArapter = new ViewPagerFragmentArapter(vp_kuran, KuranView.CUZ, cuzList, getChildFragmentManager(), this);
                break;
        }
        vp_kuran.setAdapter(viewPagerFragmentArapter);
        return view;
    }

    private void setAllSelectedKuranList() {
        Gson gson = new Gson();
        // An empty string stands for no saved selection, so parsing is skipped and mealIntegerList
        // keeps whatever it already held.
        String mealPset = SettingDB.getInstance(view.getContext()).getSetting("kuran_mealler_positions", "").getValue_str();
        if (!mealPset.equals(""))
            mealIntegerList = gson.fromJson(mealPset, new TypeToken<ArrayList<Integer>>() {
            }.getType());
        // Rebuilt on every call, so meal lists from an earlier view are dropped before the files
        // are read again.
        allSelectedKuranMealList = new ArrayList<>();
        if (mealIntegerList != null) {
            for (int x = 0; x < mealIntegerList.size(); x++) {
                // For example, a stored position of 2 reads KuranMeal/3.json.
                File fileDir = new File(view.getContext().getExternalCacheDir(), "KuranMeal/" + (mealIntegerList.get(x) + 1) + ".json");
                try {
                    if (fileDir.exists()) {
                        String strLine;
                        StringBuilder items = new StringBuilder();
                        // try-with-resources closes the stream even when readLine throws.
                        try (BufferedReader br = new BufferedReader(new InputStreamReader((new FileInputStream(fileDir))))) {
                            while ((strLine = br.readLine()) != null) {
                                items.append(strLine).append("\n");
                            }
                        }
                        // A file with at least one line always ends in a newline here, so only a
                        // zero-length file is skipped.
                        if (!items.toString().equals("")) {
                            Type type = new TypeToken<ArrayList<KuranMeal>>() {
                            }.getType();

                            List<KuranMeal> kuranMealList = gson.fromJson(items.toString(), type);
                            allSelectedKuranMealList.add(kuranMealList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the index from setSurePage, which is 0 if it was never called.
        vp_kuran.setCurrentItem(position);
        viewPagerFragmentArapter.notifyDataSetChanged();
    }

    /**
     * Walks the records in order and starts a new Sure whenever getSureno changes, pushing the
     * finished run first; with numbers 1,1,2 the first two records form Sure 1 when the third
     * arrives. A number that reappears later starts a separate group, and a non-numeric value
     * throws NumberFormatException.
     */
    private List<Sure> getSureList(List<KuranAyet> jsonKuranAyetList) {
        List<Sure> sureList = new ArrayList<>();
        List<KuranAyet> sureAyetList = new ArrayList<>();
        int sureno = 1;
        for (int i = 0; i < jsonKuranAyetList.size(); i++) {
            if (sureno == Integer.valueOf(jsonKuranAyetList.get(i).getSureno())) {
                sureAyetList.add(jsonKuranAyetList.get(i));
            } else {
                sureno = Integer.valueOf(jsonKuranAyetList.get(i).getSureno());
                sureList.add(new Sure(sureAyetList));
                sureAyetList = new ArrayList<>();
                sureAyetList.add(jsonKuranAyetList.get(i));
            }
            // The last run has no following change to push it, so it is added here, but only when
            // the final number is 114.
            if (i + 1 == jsonKuranAyetList.size() && sureno == 114) {
                sureList.add(new Sure(sureAyetList));
            }
        }
        return sureList;
    }

    /**
     * Same run-splitting walk as getSureList, keyed on getCuz and starting from 1.
     */
    private List<Cuz> getCuzList(List<KuranAyet> jsonKuranAyetList) {
        List<Cuz> cuzList = new ArrayList<>();
        List<KuranAyet> cuzAyetList = new ArrayList<>();
        int cuzno = 1;
        for (int i = 0; i < jsonKuranAyetList.size(); i++) {
            if (cuzno == Integer.valueOf(jsonKuranAyetList.get(i).getCuz())) {
                cuzAyetList.add(jsonKuranAyetList.get(i));
            } else {
                cuzno = Integer.valueOf(jsonKuranAyetList.get(i).getCuz());
                cuzList.add(new Cuz(cuzAyetList));
                cuzAyetList = new ArrayList<>();
                cuzAyetList.add(jsonKuranAyetList.get(i));
            }
            // The trailing run is kept only if its number is 30.
            if (i + 1 == jsonKuranAyetList.size() && cuzno == 30) {
                cuzList.add(new Cuz(cuzAyetList));
            }
        }
        return cuzList;
    }

    private List<Sayfa> getSayfaList(List<KuranAyet> jsonKuranAyetList) {
        List<Sayfa> sayfaList = new ArrayList<>();
        List<KuranAyet> sayfaAyetList = new ArrayList<>();
        // Starting at 0 means the first record always differs, so an empty Sayfa is pushed first;
        // if pages begin at 1, page n ends up at index n.
        int sayfano = 0;
        for (int i = 0; i < jsonKuranAyetList.size(); i++) {
            if (sayfano == Integer.parseInt(jsonKuranAyetList.get(i).getSayfa())) {
                sayfaAyetList.add(jsonKuranAyetList.get(i));
            } else {
                sayfano = Integer.parseInt(jsonKuranAyetList.get(i).getSayfa());
                sayfaList.add(new Sayfa(sayfaAyetList));
                sayfaAyetList = new ArrayList<>();
                sayfaAyetList.add(jsonKuranAyetList.get(i));
            }
            // The trailing run is kept only if its number is 604.
            if (i + 1 == jsonKuranAyetList.size() && sayfano == 604) {
                sayfaList.add(new Sayfa(sayfaAyetList));
            }
        }
        return sayfaList;
    }

    /**
     * Only stores the index; the pager moves on the next onResume.
     */
    public void setSurePage(int position) {
        this.position = position;
    }
}
