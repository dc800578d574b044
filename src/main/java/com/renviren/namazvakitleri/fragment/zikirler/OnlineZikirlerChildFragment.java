/*
 * Shows one shared online zikir session: its name, the current count over the target, the round,
 * the live participant count, and a three-page pager of its texts. Two Firestore snapshot
 * listeners keep the participant count and the count/round in step with the server. Each press of
 * the button reads the shared counter document, increments it, starts a new round when the target
 * is reached, and writes it back. The sound and vibration flags are read from
 * NotificationRegulative and toggled there. The listeners and the MediaPlayer are created in
 * onCreateView and released in onDestroyView.
 */
package com.renviren.namazvakitleri.fragment.zikirler;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.Dao;
import com.renviren.namazvakitleri.data.NotificationRegulative;
import com.renviren.namazvakitleri.entity.ZikirOnline;
import com.renviren.namazvakitleri.net.Utility;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class OnlineZikirlerChildFragment extends Fragment {

    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    private View view;

    private ImageView iv_back_btn,iv_ses,iv_titresim;
    private TextView tv_zikir,tv_guncel_zikir,tv_tur;

    private ImageView iv_tab_1,iv_tab_2,iv_tab_3;
    /**
     * Pager adapter whose three pages match the three tab text views, in the same order.
     */
    private ZikirTextPageAtapter zikirTextPageAtapter;
    private ViewPager vp_page;
    private LinearLayout ll_admob;

    /**
     * Session shown by this fragment, holding its texts, target count and the current count and
     * round. The listeners and the button handler write into it, so the views and later increments
     * read the same values.
     */
    private ZikirOnline zikirOnline;

    /**
     * Cached copies of the stored sound and vibration flags. The toggle handlers update them and
     * the button handler reads them before each press's feedback.
     */
    private boolean zikir_ses,zikir_titresim;

    /**
     * Plays the press sound. It is created in onCreateView and released in onDestroyView.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Handles for the two snapshot listeners. onDestroyView removes them, so callbacks stop once
     * the views are gone.
     */
    private ListenerRegistration usersRegistration, icerikRegistration;

    /**
     * When the framework re-creates the fragment, it calls this constructor, so zikirOnline stays
     * null and onCreateView takes its early-return path.
     */
    public OnlineZikirlerChildFragment() {

    }
    /**
     * Use this constructor when adding the fragment in code: it supplies the session that every
     * part of onCreateView after the null check depends on.
     */
    public OnlineZikirlerChildFragment(ZikirOnline zikirOnline) {

        this.zikirOnline= zikirOnline;
    }

    /**
     * onCreateView dereferences zikirOnline throughout, so it needs the instance passed to the
     * one-argument constructor; without it only the back button is set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The container is not passed as parent-to-attach here, because the fragment framework
        // adds the returned view itself.
        view = inflater.inflate(R.layout.fragment_online_zikirler_child, container, false);
        // MediaPlayer.create returns a player that is already prepared, so the button handler can
        // call start() directly.
        mediaPlayer = MediaPlayer.create(view.getContext(), R.raw.zikir_sesi);
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        iv_back_btn = view.findViewById(R.id.iv_back_btn);

        iv_ses = view.findViewById(R.id.iv_ses);
        iv_titresim = view.findViewById(R.id.iv_titresim);

        tv_zikir = view.findViewById(R.id.tv_zikir);

        TextView tv_tab_1 = view.findViewById(R.id.tv_tab_1);
        final TextView tv_tab_2 = view.findViewById(R.id.tv_tab_2);
        final TextView tv_tab_3 = view.findViewById(R.id.tv_tab_3);
        // The first tab starts highlighted, because the pager opens on page 0.
        tv_tab_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));
        tv_tab_1.setTextColor(Utility.getInstance(getContext()).getColor(R.color.arkaplan));
        tv_tab_2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
        tv_tab_2.setTextColor(Utility.getInstance(getContext()).getColor(R.color.colorWight));
        tv_tab_3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
        tv_tab_3.setTextColor(Utility.getInstance(getContext()).getColor(R.color.colorWight));

        tv_guncel_zikir = view.findViewById(R.id.tv_guncel_zikir);
        tv_tur = view.findViewById(R.id.tv_tur);
        final TextView tv_katilimci_sayisi = view.findViewById(R.id.tv_katilimci_sayisi);

        Button btn_ok = view.findViewById(R.id.btn_okudum);

        iv_tab_1 = view.findViewById(R.id.iv_tab_1);
        iv_tab_2 = view.findViewById(R.id.iv_tab_2);
        iv_tab_3 = view.findViewById(R.id.iv_tab_3);

        vp_page = view.findViewById(R.id.vp_page);

        // Both flags default to true when nothing has been stored yet, so sound and vibration are
        // on for a first-time user.
        zikir_ses =  NotificationRegulative.getInstance(view.getContext()).GET.getBoolean("zikir_ses", true);
        zikir_titresim =  NotificationRegulative.getInstance(view.getContext()).GET.getBoolean("zikir_titresim", true);

        if (zikirOnline == null) {
            iv_back_btn.setOnClickListener(v -> getActivity().onBackPressed());
            return view;
        }

        tv_zikir.setText(zikirOnline.getZikir_adi());
        // Shows progress as current/max, e.g. "12/33".
        tv_guncel_zikir.setText(zikirOnline.getGuncel_zikir()+ "/"+zikirOnline.getZikir_adet_max());
        // Appending an empty string passes a CharSequence, so a numeric count is not taken as a
        // string resource id by setText(int).
        tv_katilimci_sayisi.setText(zikirOnline.getUserCounter() + "");
        tv_tur.setText(zikirOnline.getGuncel_tur());

        // The icons mirror the stored flags at open time; the toggle handlers below keep them in
        // step afterwards.
        if (zikir_ses){
            iv_ses.setImageDrawable(getResources().getDrawable(R.drawable.ic_volume_on));
        }else{
            iv_ses.setImageDrawable(getResources().getDrawable(R.drawable.ic_volume_off));
        }

        if (zikir_titresim){
            iv_titresim.setImageDrawable(getResources().getDrawable(R.drawable.ic_vibration_on));
        }else{
            iv_titresim.setImageDrawable(getResources().getDrawable(R.drawable.ic_vibration_off));
        }


        // Each tab handler restyles all three tabs and indicators, then moves the pager. The
        // page-change listener applies the same styling, so swiping and tapping end in the same
        // state.
        tv_tab_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_tab_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));
                tv_tab_2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                tv_tab_3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                tv_tab_1.setTextColor(Utility.getInstance(getContext()).getColor(R.color.arkaplan));
                tv_tab_2.setTextColor(Utility.getInstance(getContext()).getColor(R.color.colorWight));
                tv_tab_3.setTextColor(Utility.getInstance(getContext()).getColor(R.color.colorWight));
                iv_tab_1.setVisibility(View.VISIBLE);
                iv_tab_2.setVisibility(View.GONE);
                iv_tab_3.setVisibility(View.GONE);
                vp_page.setCurrentItem(0);
            }
        });

        tv_tab_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_tab_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                tv_tab_2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));
                tv_tab_3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                tv_tab_1.setTextColor(Utility.getInstance(getContext()).getColor(R.color.colorWight));
                tv_tab_2.setTextColor(Utility.getInstance(getContext()).getColor(R.color.arkaplan));
                tv_tab_3.setTextColor(Utility.getInstance(getContext()).getColor(R.color.colorWight));
                iv_tab_1.setVisibility(View.GONE);
                iv_tab_2.setVisibility(View.VISIBLE);
                iv_tab_3.setVisibility(View.GONE);
                vp_page.setCurrentItem(1);
            }
        });
        tv_tab_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_tab_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                tv_tab_2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                tv_tab_3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));
                tv_tab_1.setTextColor(Utility.getInstance(getContext()).getColor(R.color.colorWight));
                tv_tab_2.setTextColor(Utility.getInstance(getContext()).getColor(R.color.colorWight));
                tv_tab_3.setTextColor(Utility.getInstance(getContext()).getColor(R.color.arkaplan));
                iv_tab_1.setVisibility(View.GONE);
                iv_tab_2.setVisibility(View.GONE);
                iv_tab_3.setVisibility(View.VISIBLE);
                vp_page.setCurrentItem(2);
            }
        });





        iv_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Rereads the stored flag instead of trusting the field, flips it, stores it with commit,
        // and swaps the icon. The updated field is what the button handler reads on the next
        // press.
        iv_ses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zikir_ses =  NotificationRegulative.getInstance(v.getContext()).GET.getBoolean("zikir_ses", true);
                if (zikir_ses){
                    zikir_ses =false;
                    NotificationRegulative.getInstance(v.getContext()).SET.putBoolean("zikir_ses",zikir_ses);
                    NotificationRegulative.getInstance(v.getContext()).SET.commit();
                    iv_ses.setImageDrawable(getResources().getDrawable(R.drawable.ic_volume_off));
                }else{
                    zikir_ses =true;
                    NotificationRegulative.getInstance(v.getContext()).SET.putBoolean("zikir_ses",zikir_ses);
                    NotificationRegulative.getInstance(v.getContext()).SET.commit();
                    iv_ses.setImageDrawable(getResources().getDrawable(R.drawable.ic_volume_on));
                }
            }
        });
        // Same toggle pattern as the sound button, applied to the vibration flag and its icon.
        iv_titresim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zikir_titresim =  NotificationRegulative.getInstance(v.getContext()).GET.getBoolean("zikir_titresim", true);
                if (zikir_titresim){
                    zikir_titresim =false;
                    NotificationRegulative.getInstance(v.getContext()).SET.putBoolean("zikir_titresim",zikir_titresim);
                    NotificationRegulative.getInstance(v.getContext()).SET.commit();
                    iv_titresim.setImageDrawable(getResources().getDrawable(R.drawable.ic_vibration_off));
                }else{
                    zikir_titresim =true;
                    NotificationRegulative.getInstance(v.getContext()).SET.putBoolean("zikir_titresim",zikir_titresim);
                    NotificationRegulative.getInstance(v.getContext()).SET.commit();
                    iv_titresim.setImageDrawable(getResources().getDrawable(R.drawable.ic_vibration_on));
                }
            }
        });

        // This listener stays attached until the view is destroyed and updates
        // tv_katilimci_sayisi whenever the Users subcollection changes.
        usersRegistration = Dao.getInstance().getmFirestore().collection("Zikirs").document(zikirOnline.getZikirId()).collection("Users").addSnapshotListener(new EventListener<QuerySnapshot>() {
            // On each change, counts the documents in Users whose is_katil field is true. For
            // example, five documents with three set to true show "3". A null snapshot, such as on
            // an error, leaves the shown count unchanged.
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                if (queryDocumentSnapshots!=null){
                    int counter=0;
                    for (QueryDocumentSnapshot doc : queryDocumentSnapshots) {
                        Map<String, Object> mapUser =  doc.getData();
                        // Every user document is expected to hold is_katil as a Boolean. The cast
                        // unboxes it into a primitive.
                        boolean is_katil= (Boolean) mapUser.get("is_katil");
                        if (is_katil){
                            counter++;
                        }
                    }

                    // Stored on the session as well as shown, so the two stay equal.
                    zikirOnline.setUserCounter(counter);
                    tv_katilimci_sayisi.setText(zikirOnline.getUserCounter()+ "");
                }
            }
        });

        // Mirrors the shared guncel_tur and guncel_zikir fields into zikirOnline and the views
        // whenever the counter document changes, including changes made by this device's own
        // writes.
        icerikRegistration = Dao.getInstance().getmFirestore().collection("Zikirs").document(zikirOnline.getZikirId()).collection("icerik").document("zikir").addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {
                if (documentSnapshot!=null){
                    Map<String, Object> mapZikirIcerik = documentSnapshot.getData();
                    // getData() returns null when the document does not exist, and then nothing is
                    // updated.
                    if (mapZikirIcerik!=null){
                        // Both fields are stored as strings, which is why they are cast to String
                        // and later parsed with Integer.valueOf.
                        String guncel_tur =(String)mapZikirIcerik.get("guncel_tur");
                        String guncel_zikir=(String)mapZikirIcerik.get("guncel_zikir");

                        zikirOnline.setGuncel_tur(guncel_tur);
                        zikirOnline.setGuncel_zikir(guncel_zikir);

                        tv_guncel_zikir.setText(zikirOnline.getGuncel_zikir()+ "/"+zikirOnline.getZikir_adet_max());
                        tv_tur.setText(zikirOnline.getGuncel_tur());

                    }
                }
            }
        });

        // Each press gives local feedback first, then updates the shared counter.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the cached flags, so a toggle takes effect on the very next press.
                if (zikir_ses){
                    mediaPlayer.start();
                }
                if (zikir_titresim){
                    vibrator.vibrate(100);
                }

                // Read the shared counter, increment it, start a new round when the target is reached, and write it back
                Dao.getInstance().getmFirestore().collection("Zikirs").document(zikirOnline.getZikirId()).collection("icerik").document("zikir").get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(Task<DocumentSnapshot> task) {
                        // If the read fails or returns no snapshot, nothing is written and the
                        // press is not counted.
                        if (task.isSuccessful()) {
                            if (task.getResult()!=null){
                                Map<String, Object> mapZikirIcerik = task.getResult().getData();
                                if (mapZikirIcerik!=null){
                                    String guncel_tur = (String)mapZikirIcerik.get("guncel_tur");
                                    String guncel_zikir =(String) mapZikirIcerik.get("guncel_zikir");
                                    // If either field is missing, the increment is skipped, and
                                    // the session's current values are written back below
                                    // unchanged.
                                    if (guncel_tur!=null && guncel_zikir!=null){
                                        int guncel_zikirint= Integer.valueOf(guncel_zikir);

                                        // Worked example with a target of 33: stored "32" becomes
                                        // 33, which matches the target. The round then goes from
                                        // "3" to "4" and the count resets to "0". Stored "10"
                                        // simply becomes "11".
                                        guncel_zikirint++;
                                        zikirOnline.setGuncel_zikir(guncel_zikirint+"");
                                        if (zikirOnline.getGuncel_zikir().equals(zikirOnline.getZikir_adet_max())){
                                            // A longer 500 ms vibration marks the end of a round,
                                            // unlike the 100 ms tap feedback.
                                            if (zikir_titresim){
                                                vibrator.vibrate(500);
                                            }
                                            int guncel_turint= Integer.valueOf(guncel_tur);
                                            guncel_turint++;
                                            zikirOnline.setGuncel_tur(guncel_turint+"");
                                            zikirOnline.setGuncel_zikir("0");
                                        }
                                    }

                                    // set() without merge options replaces the whole document, so
                                    // only these two fields remain in it after the write.
                                    Map<String, Object> newMapZikirIcerik = new HashMap<>();
                                    newMapZikirIcerik.put("guncel_tur",zikirOnline.getGuncel_tur());
                                    newMapZikirIcerik.put("guncel_zikir",zikirOnline.getGuncel_zikir());
                                    Dao.getInstance().getmFirestore().collection("Zikirs").document(zikirOnline.getZikirId()).collection("icerik").document("zikir").set(newMapZikirIcerik).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(Task<Void> task) {
                                            // The views are refreshed only after a successful
                                            // write. The snapshot listener also delivers the same
                                            // values.
                                            if (task.isSuccessful()){
                                                tv_guncel_zikir.setText(zikirOnline.getGuncel_zikir()+ "/"+zikirOnline.getZikir_adet_max());
                                                tv_tur.setText(zikirOnline.getGuncel_tur());
                                            }
                                        }
                                    });
                                }else{
                                    // When the counter document has no data, the count is taken
                                    // from the session's in-memory values instead. For example,
                                    // "0" becomes "1", and set() below then creates the document
                                    // with those values.
                                    zikirOnline.setGuncel_zikir(Integer.valueOf(zikirOnline.getGuncel_zikir())+1+"");
                                    // The same round rollover as above, but it signals the end of
                                    // a round with a 100 ms vibration.
                                    if (zikirOnline.getGuncel_zikir().equals(zikirOnline.getZikir_adet_max())){
                                        if (zikir_titresim){
                                            vibrator.vibrate(100);
                                        }
                                        int guncel_turint=Integer.valueOf(zikirOnline.getGuncel_tur());
                                        guncel_turint++;
                                        zikirOnline.setGuncel_tur(guncel_turint+"");
                                        zikirOnline.setGuncel_zikir("0");
                                    }
                                    Map<String, Object> newMapZikirIcerik = new HashMap<>();
                                    newMapZikirIcerik.put("guncel_tur",zikirOnline.getGuncel_tur());
                                    newMapZikirIcerik.put("guncel_zikir",zikirOnline.getGuncel_zikir());

                                    Dao.getInstance().getmFirestore().collection("Zikirs").document(zikirOnline.getZikirId()).collection("icerik").document("zikir").set(newMapZikirIcerik).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(Task<Void> task) {
                                            if (task.isSuccessful()){
                                                tv_guncel_zikir.setText(zikirOnline.getGuncel_zikir()+ "/"+zikirOnline.getZikir_adet_max());
                                                tv_tur.setText(zikirOnline.getGuncel_tur());

                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                });

            }
        });

        // Created only after the null check, because instantiateItem reads texts from zikirOnline.
        zikirTextPageAtapter = new ZikirTextPageAtapter(view.getContext());
        vp_page.setAdapter(zikirTextPageAtapter);

        vp_page.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the tab styling and indicator images in step when the user swipes between
            // pages. Positions outside 0 to 2 are ignored.
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        tv_tab_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));
                        tv_tab_2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                        tv_tab_3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                        tv_tab_1.setTextColor(Utility.getInstance(getContext()).getColor(R.color.arkaplan));
                        tv_tab_2.setTextColor(Utility.getInstance(getContext()).getColor(R.color.colorWight));
                        tv_tab_3.setTextColor(Utility.getInstance(getContext()).getColor(R.color.colorWight));
                        iv_tab_1.setVisibility(View.VISIBLE);
                        iv_tab_2.setVisibility(View.GONE);
                        iv_tab_3.setVisibility(View.GONE);
                        vp_page.setCurrentItem(0);
                        break;
                    case 1:
                        tv_tab_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                        tv_tab_2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));
                        tv_tab_3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                        tv_tab_1.setTextColor(Utility.getInstance(getContext()).getColor(R.color.colorWight));
                        tv_tab_2.setTextColor(Utility.getInstance(getContext()).getColor(R.color.arkaplan));
                        tv_tab_3.setTextColor(Utility.getInstance(getContext()).getColor(R.color.colorWight));
                        iv_tab_1.setVisibility(View.GONE);
                        iv_tab_2.setVisibility(View.VISIBLE);
                        iv_tab_3.setVisibility(View.GONE);
                        vp_page.setCurrentItem(1);
                        break;
                    case 2:
                        tv_tab_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                        tv_tab_2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                        tv_tab_3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));
                        tv_tab_1.setTextColor(Utility.getInstance(getContext()).getColor(R.color.colorWight));
                        tv_tab_2.setTextColor(Utility.getInstance(getContext()).getColor(R.color.colorWight));
                        tv_tab_3.setTextColor(Utility.getInstance(getContext()).getColor(R.color.arkaplan));
                        iv_tab_1.setVisibility(View.GONE);
                        iv_tab_2.setVisibility(View.GONE);
                        iv_tab_3.setVisibility(View.VISIBLE);
                        vp_page.setCurrentItem(2);
                        break;
                    default:break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ll_admob = view.findViewById(R.id.ll_admob);

        return view;
    }

    /**
     * Detaches both listeners, so their callbacks no longer touch views of the destroyed view, and
     * frees the media player. Setting the fields to null makes a repeated call skip the cleanup.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The registrations stay null on the early-return path of onCreateView, because no
        // listener was added there.
        if (usersRegistration != null) {
            usersRegistration.remove();
            usersRegistration = null;
        }
        if (icerikRegistration != null) {
            icerikRegistration.remove();
            icerikRegistration = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }



    /**
     * Serves three fixed pages from the session's texts. Page 0 shows getTurkce_okunusu(), page 1
     * getTurkce_meali(), and page 2 getArapcasi(), in the same order as the tabs.
     */
    class ZikirTextPageAtapter extends PagerAdapter{
        private Context mContext;

        public ZikirTextPageAtapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // The page is inflated without attaching it, then added explicitly, because a
            // PagerAdapter must add its own page views to the collection.
            ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.view_pager_zikir_layout,collection,false);
            TextView textView = layout.findViewById(R.id.tv_text);

            switch (position){
                case 0:
                    textView.setText(zikirOnline.getTurkce_okunusu());
                    break;
                case 1:
                    textView.setText(zikirOnline.getTurkce_meali());
                    break;
                case 2:
                    textView.setText(zikirOnline.getArapcasi());
                    break;
                default:break;
            }
            collection.addView(layout);
            // The page view itself is returned as the key object, which is what isViewFromObject
            // compares against.
            return layout;
        }

        @Override
        public int getCount() {
            // Fixed at three, to match the three tabs and the switch in instantiateItem.
            return 3;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Removes the page view that instantiateItem added, as the pager destroys pages that
            // are out of range.
            collection.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because each page's key object is its own view.
            return view == object;
        }
    }
}
