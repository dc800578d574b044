/*
 * Binds the search_sheet layout to typed fields, so callers can reach its radio buttons, search
 * field, progress bar, list and icons without repeated lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id and throws on the
 * first one that is absent. The constructor only stores what bind found, so an instance exists
 * only when every view was found. The root is held twice: as rootView for getRoot and as the
 * public sheet field.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class SearchSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton ayat;

  @NonNull
  public final ImageView closet;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final RadioButton meaning;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ProgressBar searching;

  @NonNull
  public final ConstraintLayout sheet;

  @NonNull
  public final RadioButton surah;

  private SearchSheetBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton ayat,
      @NonNull ImageView closet, @NonNull RadioGroup filterGroup, @NonNull RadioButton meaning,
      @NonNull ImageView searchIcon, @NonNull RecyclerView searchRecycler,
      @NonNull EditText searchText, @NonNull ProgressBar searching,
      @NonNull ConstraintLayout sheet, @NonNull RadioButton surah) {
    this.rootView = rootView;
    this.ayat = ayat;
    this.closet = closet;
    this.filterGroup = filterGroup;
    this.meaning = meaning;
    this.searchIcon = searchIcon;
    this.searchRecycler = searchRecycler;
    this.searchText = searchText;
    this.searching = searching;
    this.sheet = sheet;
    this.surah = surah;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and layout params from the XML root are not
    // resolved against any container until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the new root, and bind needs the root. Passing parent still lets its layout
    // params apply. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view.
    // For example, if ayat and closet are found but filter_group is not, the exception names
    // filter_group, and the later ids are never checked.
    missingId: {
      id = R.id.ayat;
      RadioButton ayat = rootView.findViewById(id);
      if (ayat == null) {
        break missingId;
      }

      id = R.id.closet;
      ImageView closet = rootView.findViewById(id);
      if (closet == null) {
        break missingId;
      }

      id = R.id.filter_group;
      RadioGroup filterGroup = rootView.findViewById(id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.meaning;
      RadioButton meaning = rootView.findViewById(id);
      if (meaning == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      RecyclerView searchRecycler = rootView.findViewById(id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.searching;
      ProgressBar searching = rootView.findViewById(id);
      if (searching == null) {
        break missingId;
      }

      // sheet is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout sheet = (ConstraintLayout) rootView;

      id = R.id.surah;
      RadioButton surah = rootView.findViewById(id);
      if (surah == null) {
        break missingId;
      }

      return new SearchSheetBinding((ConstraintLayout) rootView, ayat, closet, filterGroup, meaning,
          searchIcon, searchRecycler, searchText, searching, sheet, surah);
    }
    // Reached only through a break, so id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
