/*
 * Acts as a support menu that routes each row to another screen. The announcements,
 * frequently-asked and notices rows replace the content of R.id.main_container with a
 * WebViewFragment for a fixed page, and the support row does the same with BizeDestekOlFragment.
 * The question and feedback row starts IletisimActivity, and the privacy text shows
 * GizlilikSozFragment as a dialog. Every replace transaction is added to the back stack, so the
 * back icon on the opened screen returns here.
 */
package com.renviren.namazvakitleri.fragment.destek;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.GizlilikSozFragment;
import com.renviren.namazvakitleri.activity.IletisimActivity;
import com.renviren.namazvakitleri.fragment.webview.WebViewFragment;

public class DestekFragment extends Fragment {


    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_destek, container, false);

        // Kept for building the explicit Intent in the feedback listener, which runs after
        // onCreateView has returned.
        mContext = view.getContext();

        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        LinearLayout ll_duyurular = view.findViewById(R.id.ll_duyurular);
        LinearLayout ll_sik_sorulanlar = view.findViewById(R.id.ll_sik_sorulanlar);
        LinearLayout ll_soru_gorus = view.findViewById(R.id.ll_soru_gorus);
        LinearLayout ll_programa_destek = view.findViewById(R.id.ll_programa_destek);
        LinearLayout ll_uyarilar = view.findViewById(R.id.ll_uyarilar);
        LinearLayout ll_admob = view.findViewById(R.id.ll_admob);
        TextView tv_gizlilik = view.findViewById(R.id.tv_gizlilik);

        iv_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        ll_soru_gorus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit intent opens IletisimActivity as a new activity, so leaving it goes
                // through the activity stack, not the fragment back stack.
                Intent intent = new Intent(mContext, IletisimActivity.class);
                startActivity(intent);
            }
        });

        tv_gizlilik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragMan = getFragmentManager();
                FragmentTransaction fragTransaction = fragMan.beginTransaction();

                GizlilikSozFragment popUpFrag = new GizlilikSozFragment();

                // Looks for a dialog already shown under the same tag, so a second tap does not
                // stack two copies; the removal rides in the same transaction that shows the new
                // one.
                Fragment prev = fragMan.findFragmentByTag("GizlilikSozFragment");
                if (prev != null)
                    fragTransaction.remove(prev);

                // With the transaction on the back stack, pressing back dismisses the dialog and
                // reverts the transaction, including any removal of an earlier copy.
                fragTransaction.addToBackStack(null);
                // show(transaction, tag) adds the dialog under the tag and commits the transaction
                // itself, which is why no commit call follows.
                popUpFrag.show(fragTransaction, "GizlilikSozFragment");
            }
        });

        ll_uyarilar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager manager = getFragmentManager();
                FragmentTransaction fragTransaction = manager.beginTransaction();
                // The replaced screen comes back when back is pressed, because of addToBackStack
                // below; the three web rows share the tag "WebViewFragment", so a lookup by that
                // tag finds the one added most recently.
                fragTransaction.replace(R.id.main_container, new WebViewFragment("http://notices.example/"), "WebViewFragment");
                fragTransaction.addToBackStack(null);
                fragTransaction.commit();
            }
        });

        ll_programa_destek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager manager = getFragmentManager();
                FragmentTransaction fragTransaction = manager.beginTransaction();
                // Same replace-and-back-stack pattern, opening the screen from
                // BizeDestekOlFragment in the main container.
                fragTransaction.replace(R.id.main_container, new BizeDestekOlFragment(), "BizeDestekOlFragment");
                fragTransaction.addToBackStack(null);
                fragTransaction.commit();
            }
        });

        ll_duyurular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager manager = getFragmentManager();
                FragmentTransaction fragTransaction = manager.beginTransaction();
                // Differs from the notices row only in the page the WebViewFragment loads.
                fragTransaction.replace(R.id.main_container, new WebViewFragment("http://notices.example/duyurular.html"), "WebViewFragment");
                fragTransaction.addToBackStack(null);
                fragTransaction.commit();
            }
        });

        ll_sik_sorulanlar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager manager = getFragmentManager();
                FragmentTransaction fragTransaction = manager.beginTransaction();
                // Differs from the other two web rows only in the page loaded; commit schedules
                // the swap rather than running it at once.
                fragTransaction.replace(R.id.main_container, new WebViewFragment("http://notices.example/siksorulan.html"), "WebViewFragment");
                fragTransaction.addToBackStack(null);
                fragTransaction.commit();
            }
        });

        return view;
    }
}
