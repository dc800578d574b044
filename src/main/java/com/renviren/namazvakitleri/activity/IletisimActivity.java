/*
 * Collects a name, email and message from the contact form and stores them as one document in the
 * Firestore collection "Istekler". A send first checks that no field is empty and shakes each
 * empty one, then checks for internet access before writing. The send button is disabled while a
 * write is in flight and re-enabled when it completes or fails, so a second tap cannot start
 * another write meanwhile.
 */
package com.renviren.namazvakitleri.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.Dao;
import com.renviren.namazvakitleri.net.Utility;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;
import java.util.Map;

public class IletisimActivity extends AppCompatActivity {

    /**
     * Set to the activity itself in onCreate and used as the context for toasts and the Utility
     * singleton inside the click callbacks.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iletisim);
        mContext = this;
        ImageView backBtn = findViewById(R.id.iv_back_btn);
        final FloatingActionButton btn_send = findViewById(R.id.btn_send);
        final EditText et_mesaj = findViewById(R.id.et_mesaj);
        final EditText et_email = findViewById(R.id.et_email);
        final EditText et_ad = findViewById(R.id.et_ad);

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only exactly empty text is rejected; a field holding only spaces passes and is
                // sent as typed.
                if(et_email.getText().toString().equals("") || et_ad.getText().toString().equals("") || et_mesaj.getText().toString().equals("")){
                    Toast.makeText(mContext, getResources().getString(R.string.toast_iletisim_2), Toast.LENGTH_LONG).show();
                    // Each empty field shakes on its own, so with email and name both empty both
                    // shake at once, 250 ms per run, repeated twice.
                    if(et_email.getText().toString().equals("")){
                        YoYo.with(Techniques.Shake)
                                .duration(250)
                                .repeat(2)
                                .playOn(findViewById(R.id.et_email));
                    }
                    if(et_ad.getText().toString().equals("")){
                        YoYo.with(Techniques.Shake)
                                .duration(250)
                                .repeat(2)
                                .playOn(findViewById(R.id.et_ad));
                    }
                    if(et_mesaj.getText().toString().equals("")){
                        YoYo.with(Techniques.Shake)
                                .duration(250)
                                .repeat(2)
                                .playOn(findViewById(R.id.et_mesaj));
                    }
                } else {
                        // Without internet access only the toast below is shown, and the button is
                        // never disabled.
                        if (Utility.getInstance(mContext).internetErisimi()) {
                            btn_send.setEnabled(false);
                            // push() on the Realtime Database reference creates a unique key
                            // locally without writing anything there. The key is reused as both
                            // the Firestore document id and the stored "id" field, so the two
                            // match.
                            String postId = Dao.getInstance().getmDatabase().getReference("Istekler").push().getKey();
                            if (postId == null) {
                                return;
                            }
                            Map<String, Object> postValues = new HashMap<>();
                            postValues.put("id", postId);
                            postValues.put("name", et_ad.getText().toString());
                            postValues.put("email", et_email.getText().toString());
                            postValues.put("mesaj", et_mesaj.getText().toString());

                            // set writes the whole map under this id, so each send produces a
                            // document keyed by a fresh push key.
                            Dao.getInstance().getmFirestore().collection("Istekler").document(postId).set(postValues)
                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            if (task.isSuccessful()) {
                                                btn_send.setEnabled(true);
                                                // Only the message is cleared after success, leaving
                                                // name and email filled for a follow-up message.
                                                et_mesaj.setText("");
                                                Toast.makeText(mContext, getResources().getString(R.string.toast_iletisim_1), Toast.LENGTH_LONG).show();
                                            } else {
                                                // The complete listener also fires when the write
                                                // fails, so the button is re-enabled on both paths.
                                                // The failure listener below re-enables it again,
                                                // which has no further effect.
                                                btn_send.setEnabled(true);
                                            }
                                        }
                                    }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    btn_send.setEnabled(true);
                                }
                            });
                        } else {
                            Toast.makeText(mContext, getResources().getString(R.string.toast_bengin_3), Toast.LENGTH_LONG).show();
                        }
                }
            }
        });


        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
