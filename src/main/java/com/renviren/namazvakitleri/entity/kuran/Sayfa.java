package com.renviren.namazvakitleri.entity.kuran;

import com.renviren.namazvakitleri.entity.json.KuranAyet;

import java.util.List;

/**
 * The ayahs of one page, in mushaf order.
 */
public class Sayfa {
    private List<KuranAyet> kuranAyetList;

    public Sayfa(List<KuranAyet> kuranAyetList) {
        this.kuranAyetList = kuranAyetList;
    }

    public List<KuranAyet> getKuranAyetList() {
        return kuranAyetList;
    }
}
