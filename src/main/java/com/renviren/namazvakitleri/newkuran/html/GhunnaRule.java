/*
 * Flags ghunna on each noon or meem that has a shadda in one of the next two looked-ahead
 * characters. Each hit becomes a single GHUNNA Result.
 */
package com.renviren.namazvakitleri.newkuran.html;

import java.util.ArrayList;
import java.util.List;

public class GhunnaRule implements Rule {

  @Override
  public List<Result> checkAyah(String ayah) {
    List<Result> results = new ArrayList<Result>();
    int len = ayah.length();
    ResultType currentRule = ResultType.GHUNNA;
    for (int i = 0; i < len; i++) {
      int[] characters = CharacterUtil.getNextChars(ayah, i);
      int c = characters[0]; // The current character
      if (c == CharacterUtil.NOON || c == CharacterUtil.MEEM) {
        // Noon or Meem
        if (characters[1] == CharacterUtil.SHADDA
            || characters[2] == CharacterUtil.SHADDA) {
          // The span starts at the letter and ends i plus the count that findRemainingMarks
          // returns for the looked-ahead characters.
          int end = i + CharacterUtil.findRemainingMarks(characters);
          results.add(new Result(currentRule, i, end));
        }
      }
    }
    return results;
  }
}
