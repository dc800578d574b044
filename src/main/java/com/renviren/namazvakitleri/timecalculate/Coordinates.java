package com.renviren.namazvakitleri.timecalculate;

/**
 * A place in degrees, north and east positive.
 */
public class Coordinates {
    final double latitude;
    final double longitude;

    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
