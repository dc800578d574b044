/*
 * Holds four lists with separate element types even though each element has a name and a link.
 * Callers therefore read each list on its own. No constructor or setter is shown, so a list stays
 * null unless filled by field-level deserialization.
 */
package com.renviren.namazvakitleri.entity.hikmetname;

import java.util.List;

/**
 * R.raw.hikmetname: the image lists per language and kind.
 */
public class Hikmetname {
    private List<TrAyet> trAyet;
    private List<TrHadis> trHadis;
    private List<EnAyet> enAyet;
    private List<EnHadis> enHadis;

    public List<TrAyet> getTrAyet() {
        return trAyet;
    }

    public List<TrHadis> getTrHadis() {
        return trHadis;
    }

    public List<EnAyet> getEnAyet() {
        return enAyet;
    }

    public List<EnHadis> getEnHadis() {
        return enHadis;
    }
}
