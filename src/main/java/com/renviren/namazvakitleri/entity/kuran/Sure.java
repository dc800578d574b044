package com.renviren.namazvakitleri.entity.kuran;

import com.renviren.namazvakitleri.entity.json.KuranAyet;

import java.util.List;

/**
 * The ayahs of one surah, in mushaf order.
 */
public class Sure {
    private List<KuranAyet> kuranAyetList;

    public Sure(List<KuranAyet> kuranAyetList) {
        this.kuranAyetList = kuranAyetList;
    }

    public List<KuranAyet> getKuranAyetList() {
        return kuranAyetList;
    }
}
