/*
 * Checks the typed text, builds one document map and writes it with set under an id Firestore
 * generates on the device. The send button stays disabled while the write runs; success returns to
 * the previous screen and failure leaves the text for another try.
 */
package com.renviren.namazvakitleri.fragment.duakardesligi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.Dao;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;

import java.util.HashMap;
import java.util.Map;

import es.dmoral.toasty.Toasty;

/**
 * Sends a new prayer request of the signed-in user to Firestore "Dualar", with the fields
 * DuaListesiFragment reads. A new request waits for approval (dua_onay false); it shows in the
 * user's own requests list at once.
 */
public class DuaAddFragment extends Fragment {

    public DuaAddFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dua_add, container, false);
        EditText et_dua = view.findViewById(R.id.et_dua);

        view.findViewById(R.id.iv_back_btn).setOnClickListener(v -> getActivity().onBackPressed());
        view.findViewById(R.id.btn_send).setOnClickListener(v -> {
            // Trimmed first, so text of spaces only counts as empty and is not sent.
            String text = et_dua.getText().toString().trim();
            if (text.isEmpty()) {
                Toasty.error(v.getContext(), "Lütfen duanızı yazınız.", Toast.LENGTH_SHORT).show();
                return;
            }
            // DuaListesiFragment only opens this screen for a signed-in user.
            DocumentReference dua = Dao.getInstance().getmFirestore().collection("Dualar").document();
            Map<String, Object> map = new HashMap<>();
            map.put("dua_id", dua.getId());
            map.put("dua_text", text);
            map.put("dua_send_user", Dao.getInstance().getmAuth().getCurrentUser().getUid());
            map.put("dua_onay", false);
            // The device clock's time, not a server time.
            map.put("createdTime", Timestamp.now());
            // Blocks a second tap from sending a duplicate while the write is pending; it is
            // turned back on for both outcomes.
            v.setEnabled(false);
            dua.set(map).addOnCompleteListener(task -> {
                v.setEnabled(true);
                if (task.isSuccessful()) {
                    Toasty.success(v.getContext(), "Dua isteğiniz gönderildi.", Toast.LENGTH_SHORT).show();
                    // Leaves this screen only after the write has succeeded.
                    getFragmentManager().popBackStack();
                } else {
                    Toasty.error(v.getContext(), "Dua isteğiniz gönderilemedi.", Toast.LENGTH_SHORT).show();
                }
            });
        });
        return view;
    }
}
