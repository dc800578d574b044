/*
 * Shows a dialog of nine theme rows, ll_mod_1 to ll_mod_9, and forwards a tap on row n to
 * kuranPageFragment.setTema(n, true), so the row number and the theme number are the same. The
 * page fragment comes only through the one-argument constructor; without it the dialog shows the
 * rows with no listeners. No listener dismisses the dialog, so it stays open after a pick, and
 * further taps apply other themes in turn.
 */
package com.renviren.namazvakitleri.fragment.kuran.left_menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.kuran.KuranPageFragment;

public class TemalarFragment extends DialogFragment {

    /**
     * Held only as the reference passed to the constructor; it is not saved in arguments or
     * instance state.
     */
    private KuranPageFragment kuranPageFragment;

    public TemalarFragment() {
    }

    public TemalarFragment(KuranPageFragment kuranPageFragment) {
        this.kuranPageFragment = kuranPageFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the dialog starts, after its window exists. It stretches the window to
        // full width while the height follows the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_temalar, container, false);
        // A dialog re-created by the system has no page to theme; it can only be closed.
        if (kuranPageFragment == null) {
            return view;
        }

        //Find Atamaları
        LinearLayout llMod1 = view.findViewById(R.id.ll_mod_1);
        LinearLayout llMod2 = view.findViewById(R.id.ll_mod_2);
        LinearLayout llMod3 = view.findViewById(R.id.ll_mod_3);
        LinearLayout llMod4 = view.findViewById(R.id.ll_mod_4);
        LinearLayout llMod5 = view.findViewById(R.id.ll_mod_5);
        LinearLayout llMod6 = view.findViewById(R.id.ll_mod_6);
        LinearLayout llMod7 = view.findViewById(R.id.ll_mod_7);
        LinearLayout llMod8 = view.findViewById(R.id.ll_mod_8);
        LinearLayout llMod9 = view.findViewById(R.id.ll_mod_9);

        // OnClick Atamaları
        llMod1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, tapping the first row calls setTema(1, true). The second argument
                // is the same true for all nine rows.
                kuranPageFragment.setTema(1, true);
            }
        });
        llMod2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kuranPageFragment.setTema(2, true);
            }
        });
        llMod3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kuranPageFragment.setTema(3, true);
            }
        });
        llMod4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kuranPageFragment.setTema(4, true);
            }
        });
        llMod5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kuranPageFragment.setTema(5, true);
            }
        });
        llMod6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kuranPageFragment.setTema(6, true);
            }
        });
        llMod7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kuranPageFragment.setTema(7, true);
            }
        });
        llMod8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kuranPageFragment.setTema(8, true);
            }
        });
        llMod9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kuranPageFragment.setTema(9, true);
            }
        });

        // The listeners keep the page fragment reachable for as long as this view lives.
        return view;
    }
}
