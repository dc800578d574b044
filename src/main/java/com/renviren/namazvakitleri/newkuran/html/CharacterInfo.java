package com.renviren.namazvakitleri.newkuran.html;

/**
 * Class that represents a character and its index into the original string.
 */
public class CharacterInfo {

  /**
   * Position of the character in the original string, used to mark it.
   */
  public final int index;
  public final int character;

  public CharacterInfo(int index, int character) {
    this.index = index;
    this.character = character;
  }
}
