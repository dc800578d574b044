/*
 * Finds iqlab around each ba. A tanween or noon just before the ba yields a two-part result: the
 * ba is marked IQLAB and the preceding letter IQLAB_NOT_PRONOUNCED. An isolated small high meem
 * before the ba counts only when a noon precedes that meem.
 */
package com.renviren.namazvakitleri.newkuran.html;

import java.util.ArrayList;
import java.util.List;

public class IqlabRule implements Rule {

  @Override
  public List<Result> checkAyah(String ayah) {
    List<Result> results = new ArrayList<Result>();
    int i = -1;
    // Look for any BAs, then look for the letter before.
    while ((i = ayah.indexOf(CharacterUtil.BA, i + 1)) > -1) {
      CharacterInfo cInfo = CharacterUtil.getPreviousCharacter(ayah, i);
      CharacterUtil.getPreviousChars(ayah, i);
      int c = cInfo.character; // The previous character
      if (CharacterUtil.isTanween(c) || c == CharacterUtil.NOON) {
        results.add(new TwoPartResult(ResultType.IQLAB, i, i + 1,
            ResultType.IQLAB_NOT_PRONOUNCED, cInfo.index, cInfo.index + 1));
      } else if (c == CharacterUtil.SMALL_HIGH_MEEM_ISOLATED) {
        // Check if NOON is before the MEEM
        CharacterInfo beforeMeem = CharacterUtil.getPreviousCharacter(ayah,
            cInfo.index);
        if (beforeMeem.character == CharacterUtil.NOON) {
          // For this case the IQLAB part runs from the meem to past the ba, and the noon part ends
          // at the meem. For example, noon at 3, meem at 5 and ba at 6 give IQLAB 5 to 7 and
          // not-pronounced 3 to 5.
          results
              .add(new TwoPartResult(ResultType.IQLAB, cInfo.index, (i + 1),
                  ResultType.IQLAB_NOT_PRONOUNCED, beforeMeem.index,
                  cInfo.index));
        }
      }
    }
    return results;
  }
}
