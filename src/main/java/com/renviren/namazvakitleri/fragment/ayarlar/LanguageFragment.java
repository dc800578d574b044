/*
 * Shows a dialog that lists the language names from the language string array. Tapping a name maps
 * it to a code through Utility and stores that code under the "language" setting. It then asks
 * VakitUpdateNew to refresh, shows a warning toast asking the user to restart the app, and closes.
 */
package com.renviren.namazvakitleri.fragment.ayarlar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.nvui.VakitUpdateNew;

import es.dmoral.toasty.Toasty;

import java.util.Locale;

public class LanguageFragment extends DialogFragment {



    @Override
    public void onStart() {
        super.onStart();
        // The width fills the screen and the height is fixed at 500 pixels; this runs in onStart
        // because the dialog's window exists by then.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 500);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_language, container, false);
        ListView listView = view.findViewById(R.id.lv_language);
        String[] languages = getResources().getStringArray(R.array.language);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(view.getContext(), R.layout.simple_spinner_item,languages);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener((parent, view1, position, id) ->
        {
            // The position indexes the same array that backs the adapter, so the item is always
            // one of the listed language names.
            final String selectedItem = arrayAdapter.getItem(position);

            String cod = Utility.getInstance(view.getContext()).getLanguageCod(selectedItem);

            // The code returned by Utility is persisted, not the display name.
            SettingDB.getInstance(view.getContext()).duzenle("language",cod);

            Locale locale = new Locale(cod);
            VakitUpdateNew.getInstance(view.getContext()).setVakitlerUpdate();

            Toasty.warning(view.getContext(), "Lütfen uygulamamızı yeniden başlatın", Toast.LENGTH_SHORT).show();

            // One tap is the whole interaction, so the dialog closes right after saving.
            dismiss();
        });

        return view;
    }
}
