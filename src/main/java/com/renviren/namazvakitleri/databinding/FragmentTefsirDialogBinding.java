/*
 * Binds the fragment_tefsir_dialog layout, whose FrameLayout root contains two TextViews. inflate
 * builds the tree and passes it to bind. bind resolves both TextViews by id and returns a binding
 * only when both exist; otherwise it throws NullPointerException naming the first absent id.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class FragmentTefsirDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTopic;

  /**
   * Callable only from bind, which passes the two text views after checking each one.
   */
  private FragmentTefsirDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvText,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTefsirDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTefsirDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so parent only sets up layout parameters, and the view is
    // attached below if asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tefsir_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTefsirDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The cast to FrameLayout is unchecked and throws ClassCastException for a root of any other
      // type.
      return new FragmentTefsirDialogBinding((FrameLayout) rootView, tvText, tvTopic);
    }
    // Reached only by a break. The message reads, for example, "Missing required view with ID:
    // package:id/tv_topic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
