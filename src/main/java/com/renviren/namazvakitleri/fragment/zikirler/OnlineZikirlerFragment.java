/*
 * Lists shared online zikirs from Firestore with their participant counts and whether the current
 * user has joined. Each time the view is created, it starts an empty list and a top-level read of
 * the Zikirs collection. For each document it chains a read of its icerik/zikir document and then
 * of its Users subcollection. Only when both succeed does it add a ZikirOnline row and refresh the
 * adapter. Rows arrive in the order the nested reads finish, which need not match query order, and
 * the counter field slips an extra item in before every third row.
 */
package com.renviren.namazvakitleri.fragment.zikirler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.OnlineZikirlerListAdapter;
import com.renviren.namazvakitleri.data.Dao;
import com.renviren.namazvakitleri.entity.ZikirOnline;
import com.renviren.namazvakitleri.net.Utility;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OnlineZikirlerFragment extends Fragment {

    private View view;
    private ListView lv_zikirler_list;
    /**
     * Loading overlay shown over the list while the Zikirs query runs.
     */
    private FrameLayout fl_progress;
    /**
     * The adapter wraps zikirOnlineList directly, so adding to that list and calling
     * notifyDataSetChanged is how rows appear.
     */
    private OnlineZikirlerListAdapter onlineZikirlerListAdapter;

    /**
     * Filled only from the nested Users callbacks and recreated empty in onCreateView.
     */
    private List<ZikirOnline> zikirOnlineList;

    /**
     * Counts zikirs added since the last extra item and wraps to 0 at 3. It is reset in
     * onCreateView together with the list, so a recreated view starts from 0.
     */
    private int counter = 0;

    public OnlineZikirlerFragment(){
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_online_zikirler, container, false);

        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        lv_zikirler_list = view.findViewById(R.id.lv_zikirler_list);
        fl_progress = view.findViewById(R.id.fl_progress);

        // Each created view gets a new list and adapter, so rows are rebuilt from Firestore every
        // time rather than kept when the view is recreated.
        zikirOnlineList = new ArrayList<>();
        counter = 0;
        onlineZikirlerListAdapter = new OnlineZikirlerListAdapter(getActivity(), zikirOnlineList, getFragmentManager());
        lv_zikirler_list.setAdapter(onlineZikirlerListAdapter);

        // The overlay stays visible until the top-level query completes. If that query fails,
        // it is hidden, the list stays empty and a message shows.
        fl_progress.setVisibility(View.VISIBLE);

        // Top-level read of every document in Zikirs; each document's own fields supply the name,
        // count and texts of a row.
        Dao.getInstance().getmFirestore().collection("Zikirs").get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if(task.isSuccessful()){

                            // The loop only schedules work: each pass starts an independent read
                            // chain and moves on at once.
                            for(final QueryDocumentSnapshot documentSnapshot : task.getResult()){

                                // Captured per document so the later nested callbacks still see
                                // this zikir's fields after the loop has moved on.
                                final Map<String, Object> mapZikir = documentSnapshot.getData();

                                // Second read: the icerik/zikir document holds guncel_zikir and
                                // guncel_tur; if this read fails, the zikir gets no row and no
                                // message.
                                Dao.getInstance().getmFirestore().collection("Zikirs").document(documentSnapshot.getId())
                                                                    .collection("icerik").document("zikir").get()
                                                                    .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                                                                        @Override
                                                                        public void onComplete(@NonNull final Task<DocumentSnapshot> taskIcerik) {
                                                                            if(taskIcerik.isSuccessful()){

                                                                                // getData is null when the icerik/zikir document
                                                                                // does not exist; that case gets default values
                                                                                // below rather than skipping the row.
                                                                                final Map<String, Object> mapIcerik = taskIcerik.getResult().getData();

                                                                                // Third read: the Users subcollection, keyed by user
                                                                                // id, decides the participant count; if this read
                                                                                // fails, the row is again dropped without a message.
                                                                                Dao.getInstance().getmFirestore().collection("Zikirs").document(documentSnapshot.getId())
                                                                                                                    .collection("Users").get()
                                                                                                                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                                                                                        @Override
                                                                                                                        public void onComplete(@NonNull Task<QuerySnapshot> taskUsers) {
                                                                                                                            if(taskUsers.isSuccessful()){

                                                                                                                                // Tallies start fresh in each Users callback, so
                                                                                                                                // counts never mix between zikirs.
                                                                                                                                int katilSayisi = 0;
                                                                                                                                boolean katildi = false;

                                                                                                                                for(QueryDocumentSnapshot snapshot : taskUsers.getResult()){
                                                                                                                                    // Only documents whose is_katil is true are counted,
                                                                                                                                    // and the value is cast straight to boolean, so each
                                                                                                                                    // user document must carry it. Example: A (true), B
                                                                                                                                    // (false) and C (true), with C as the current uid,
                                                                                                                                    // give katilanlar 2 and is_katil true.
                                                                                                                                    if((boolean)snapshot.getData().get("is_katil")){

                                                                                                                                        // The current user is read from the shared auth
                                                                                                                                        // instance only when a joined document is met, so a
                                                                                                                                        // signed-in user is needed once any such document
                                                                                                                                        // exists.
                                                                                                                                        final String uid = Dao.getInstance().getmAuth().getCurrentUser().getUid();

                                                                                                                                        if(uid.equals(snapshot.getId())){
                                                                                                                                            katildi = true;
                                                                                                                                        }

                                                                                                                                        katilSayisi++;
                                                                                                                                    }
                                                                                                                                }

                                                                                                                                String id = documentSnapshot.getId();
                                                                                                                                // The top-level fields are cast to String, so
                                                                                                                                // zikir_sayisi is expected to be stored as text in
                                                                                                                                // Firestore.
                                                                                                                                String zikir_adi = (String)mapZikir.get("zikir_adi");
                                                                                                                                String zikir_sayisi = (String)mapZikir.get("zikir_sayisi");
                                                                                                                                String turkce_okunusu = (String)mapZikir.get("turkce_okunusu");
                                                                                                                                String turkce_meali = (String)mapZikir.get("turkce_meali");
                                                                                                                                String arapcasi = (String)mapZikir.get("arapcasi");
                                                                                                                                String guncel_zikir;
                                                                                                                                String guncel_tur;
                                                                                                                                int katilanlar = katilSayisi;
                                                                                                                                boolean is_katil = katildi;


                                                                                                                                // A missing icerik/zikir document falls back to
                                                                                                                                // guncel_zikir "0" and guncel_tur "1".
                                                                                                                                if(mapIcerik != null){
                                                                                                                                    guncel_zikir = (String)mapIcerik.get("guncel_zikir");
                                                                                                                                    guncel_tur = (String)mapIcerik.get("guncel_tur");
                                                                                                                                }else{
                                                                                                                                    guncel_zikir = "0";
                                                                                                                                    guncel_tur = "1";
                                                                                                                                }

                                                                                                                                // The row combines three sources: the top-level
                                                                                                                                // document id and fields, the icerik values or their
                                                                                                                                // defaults, and the tallies from Users.
                                                                                                                                ZikirOnline zikirOnline = new ZikirOnline(id, zikir_adi, zikir_sayisi,
                                                                                                                                                                            turkce_okunusu, turkce_meali, arapcasi,
                                                                                                                                                                            guncel_zikir, guncel_tur,
                                                                                                                                                                            katilanlar, is_katil);

                                                                                                                                // Example: rows z1 and z2 are added plainly. At z3
                                                                                                                                // the counter reaches 3 and resets to 0, and the
                                                                                                                                // extra item goes in first, giving z1, z2, extra,
                                                                                                                                // z3. The next extra goes in before z6.
                                                                                                                                counter++;
                                                                                                                                if(counter == 3){
                                                                                                                                    counter = 0;
                                                                                                                                    zikirOnlineList.add(new ZikirOnline(true));
                                                                                                                                }

                                                                                                                                zikirOnlineList.add(zikirOnline);
                                                                                                                                // Refreshing after every row lets the list grow as
                                                                                                                                // each chain finishes.
                                                                                                                                onlineZikirlerListAdapter.notifyDataSetChanged();

                                                                                                                            }
                                                                                                                        }
                                                                                                                    });

                                                                            }
                                                                        }
                                                                    });

                            }

                            // Reached as soon as the nested reads have been started, so the
                            // overlay hides while rows may still be arriving; an empty Zikirs
                            // collection leaves an empty list with no message.
                            fl_progress.setVisibility(View.GONE);

                        }else{
                            fl_progress.setVisibility(View.GONE);
                            Toasty.error(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_bengin_3), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        iv_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow uses the activity's back handling to leave this screen.
                getActivity().onBackPressed();
            }
        });

        return view;
    }

}
