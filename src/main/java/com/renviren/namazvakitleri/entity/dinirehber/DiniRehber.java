package com.renviren.namazvakitleri.entity.dinirehber;

import java.util.List;

/**
 * One topic of R.raw.dini_rehber. Exactly one of the three lists is set; it picks the screen.
 */
public class DiniRehber {
    private String topic;
    private List<GenelBaslik> genelBaslik;
    private List<NamazDualari> namazDualari;
    private List<NamazSureleri> namazSureleri;

    public String getTopic() {
        return topic;
    }

    public List<GenelBaslik> getGenelBaslik() {
        return genelBaslik;
    }

    public List<NamazDualari> getNamazDualari() {
        return namazDualari;
    }

    public List<NamazSureleri> getNamazSureleri() {
        return namazSureleri;
    }
}
