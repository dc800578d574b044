/*
 * Shows the agreement text in a dialog. The raw JSON resource is read into a string and parsed by
 * Gson into a list of Sozlesme. The first entry's text is rendered as HTML in the text view, and
 * the close icon dismisses the dialog.
 */
package com.renviren.namazvakitleri.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.renviren.namazvakitleri.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Privacy / user agreement dialog: the first entry of R.raw.sozlesme shown as HTML.
 */
public class GizlilikSozFragment extends DialogFragment {

    public GizlilikSozFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart, after the dialog window exists, so the dialog spans the full
        // screen width and is only as tall as its content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gizlilik_soz, container, false);
        ImageView closeButton = view.findViewById(R.id.closeButton);
        TextView tv_sozlesme = view.findViewById(R.id.tv_sozlesme);

        String jsonOutput = Utility.getInstance(view.getContext()).convertJsonData(getResources().openRawResource(R.raw.sozlesme));
        List<Sozlesme> s = new Gson().fromJson(jsonOutput, new TypeToken<ArrayList<Sozlesme>>() {
        }.getType());
        // Only index 0 is read, so the resource must hold at least one entry; any further entries
        // are ignored.
        tv_sozlesme.setText(Html.fromHtml(s.get(0).getText()));

        closeButton.setOnClickListener(v -> dismiss());
        return view;
    }
}
