/*
 * Holds one entry with a name, a LatLng position, two raw Gson JsonElement values and a distance
 * already converted to a string. It only stores and returns these values and does no lookup or
 * calculation.
 */
package com.renviren.namazvakitleri.entity;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;

public class YakindakiCamiler {

    private String name;
    private LatLng latLng;
    /**
     * place_id and element_adress are kept as JsonElement rather than String. Callers must convert
     * them, for example with getAsString, and may receive a JsonNull or a non-primitive element.
     */
    private JsonElement place_id;
    private JsonElement element_adress;
    /**
     * Stored as finished text; no distance is calculated in this class.
     */
    private String calculationByDistance;

    /**
     * Leaves all five fields null.
     */
    public YakindakiCamiler() {
    }

    public YakindakiCamiler(String name, LatLng latLng, JsonElement place_id, JsonElement element_adress, String calculationByDistance) {
        this.name = name;
        this.latLng = latLng;
        this.place_id = place_id;
        this.element_adress = element_adress;
        this.calculationByDistance = calculationByDistance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public JsonElement getPlace_id() {
        return place_id;
    }

    public void setPlace_id(JsonElement place_id) {
        this.place_id = place_id;
    }

    public JsonElement getElement_adress() {
        return element_adress;
    }

    public void setElement_adress(JsonElement element_adress) {
        this.element_adress = element_adress;
    }

    public String getCalculationByDistance() {
        return calculationByDistance;
    }

    public void setCalculationByDistance(String calculationByDistance) {
        this.calculationByDistance = calculationByDistance;
    }
}
