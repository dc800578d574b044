/*
 * Plain data holder for one entry of the kiz_erkek_json raw resource. MainActivity parses that
 * resource with Gson into Constants.kizErkekIsimList. Gson maps JSON keys to these fields by name,
 * since no annotations rename them, so renaming a field breaks the mapping for that key.
 */
package com.renviren.namazvakitleri.entity.json;

public class KizErkekIsim {
    private String kiz_ismi;
    private String kiz_ismi_manasi;
    private String erkek_ismi;
    private String erkek_ismi_manasi;

    public String getKiz_ismi() {
        return kiz_ismi;
    }

    public void setKiz_ismi(String kiz_ismi) {
        this.kiz_ismi = kiz_ismi;
    }

    public String getKiz_ismi_manasi() {
        return kiz_ismi_manasi;
    }

    public void setKiz_ismi_manasi(String kiz_ismi_manasi) {
        this.kiz_ismi_manasi = kiz_ismi_manasi;
    }

    public String getErkek_ismi() {
        return erkek_ismi;
    }

    public void setErkek_ismi(String erkek_ismi) {
        this.erkek_ismi = erkek_ismi;
    }

    public String getErkek_ismi_manasi() {
        return erkek_ismi_manasi;
    }

    public void setErkek_ismi_manasi(String erkek_ismi_manasi) {
        this.erkek_ismi_manasi = erkek_ismi_manasi;
    }
}
