package com.renviren.namazvakitleri.newkuran.html;

import java.util.List;

/**
 * Interface for classes to export tajweed rules in different formats.
 */
public interface Exporter {

  /** Exports the tajweed rules. */
  String export(String text, List<Result> results);
}
