package com.renviren.namazvakitleri.entity.kuran;

import com.renviren.namazvakitleri.entity.json.KuranAyet;

import java.util.List;

/**
 * The ayahs of one juz, in mushaf order.
 */
public class Cuz {
    private List<KuranAyet> kuranAyetList;

    public Cuz(List<KuranAyet> kuranAyetList) {
        this.kuranAyetList = kuranAyetList;
    }

    public List<KuranAyet> getKuranAyetList() {
        return kuranAyetList;
    }
}
