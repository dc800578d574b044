/*
 * Named constants for Arabic letters and their small (sughra) forms, kept as boxed Character
 * values.
 */
package com.renviren.namazvakitleri.newkuran.html;

public class Characters {

  public final static Character ALEF = '\u0627';
  public final static Character WAW = '\u0648';
  public final static Character YA = '\u064a';
  public final static Character ENDING_YA = '\u0649';
  public final static Character ALEF_SUGHRA = '\u0670';

  public final static Character WAW_SUGHRA = '\u06e5';
  public final static Character YA_SUGHRA = '\u06e6';
}
