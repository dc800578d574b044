/*
 * Shows a dialog with two choices and a close icon: one choice opens LocationActivity, the other
 * ManuelLocationActivity, and close only dismisses. The window is widened and made transparent in
 * onStart, once the dialog exists, while the controls are wired in onCreateView.
 */
package com.renviren.namazvakitleri.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.nvui.LocationActivity;
import com.renviren.namazvakitleri.nvui.ManuelLocationActivity;

/**
 * Change-location dialog of the prayer-times screen: "yes" finds the location automatically,
 * "no" opens the list, as FirstPermActivity's two buttons do.
 */
public class DialogFragments extends DialogFragment {

    public DialogFragments() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full screen width with height following the layout; this has to wait for onStart because
        // the dialog window does not exist earlier.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Drops the default dialog background so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_local, container, false);
        TextView yes = view.findViewById(R.id.yes);
        TextView no = view.findViewById(R.id.no);
        ImageView close = view.findViewById(R.id.dialogEnlargeClose);

        yes.setOnClickListener(v -> {
            // Each choice starts its activity first and then dismisses the dialog.
            startActivity(new Intent(getActivity(), LocationActivity.class));
            dismiss();
        });
        no.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ManuelLocationActivity.class));
            dismiss();
        });
        close.setOnClickListener(v -> dismiss());
        return view;
    }
}
