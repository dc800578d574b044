/*
 * Shows three lists of entries from the Firestore "Dualar" collection on a three-page pager:
 * approved entries the current user has not flagged with user_is_rey, approved entries the user
 * has flagged, and entries the user sent. getDuaList reads the whole collection newest first, then
 * reads each relevant entry's "Users" subcollection and appends the result to an adapter's list as
 * that read returns. A load number shared with every callback drops results from superseded loads.
 * setTab keeps the title, tab styles and pager page in step, and the menu button picks a signed-in
 * or signed-out menu from the user captured by the last load.
 */
package com.renviren.namazvakitleri.fragment.duakardesligi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.DuaKardesligiDuaBekleyenlerAdapter;
import com.renviren.namazvakitleri.adapter.DuaKardesligiDuaIsteklerimAdapter;
import com.renviren.namazvakitleri.adapter.EdilmisDuaAdapter;
import com.renviren.namazvakitleri.data.Dao;
import com.renviren.namazvakitleri.entity.Dua;
import com.renviren.namazvakitleri.net.Utility;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DuaListesiFragment extends Fragment {

    /**
     * Index 0 holds approved entries still open for the user, index 1 holds those the user
     * flagged, and the third holds the user's own entries; each gets a new adapter on every load.
     */
    private ListView lv_dualar_list_0,lv_dualar_list_1,lv_dualar_istek_list;
    private TextView tv_baslik,tv_tab_1,tv_tab_2,tv_tab_3;
    private ViewPager vp_dua_pager;
    /**
     * Root of the inflated layout. It is kept because the pager adapter takes its pages from it,
     * and the load callbacks and the signed-out popup take their context from it.
     */
    private View view;
    private LinearLayout ll_progress;
    /**
     * Refreshed from the auth instance at the start of every load, so after sign-out getDuaList
     * must run again before the menu button and list filters see the change.
     */
    private FirebaseUser mUser;
    /**
     * These three adapters are replaced in getDuaList together with their backing lists, so a
     * reload never appends to lists from an earlier load.
     */
    private EdilmisDuaAdapter edilmisDuaAdapter;
    private DuaKardesligiDuaBekleyenlerAdapter duaKardesligiDuaBekleyenlerAdapter;
    private DuaKardesligiDuaIsteklerimAdapter duaKardesligiDuaIsteklerimAdapter;
    /**
     * These counters are fields; getDuaList resets them to 0 on every call, because the lists are
     * rebuilt, and results of an earlier call (yuklemeNo) that arrive late are ignored.
     */
    private int conuter_edilmemisDuaAdapter = 0;//bu integer liste View'lerinde (Dua listeleri) başlığı koymayı belirler. Her 3 elemanı için başlık konur
    private int conuter_edilmisDuaAdapter = 0;//bu integer liste View'lerinde (Dua listeleri) başlığı koymayı belirler. Her 3 elemanı için başlık konur
    private int conuter_istekDuaAdapter = 0;//bu integer liste View'lerinde (Dua listeleri) başlığı koymayı belirler. Her 3 elemanı için başlık konur
    /**
     * Load generation. Each getDuaList call increments it and captures the new value, and every
     * callback returns early when the field has moved on, e.g. load 1 from onCreateView is
     * discarded once onResume starts load 2.
     */
    private int yuklemeNo = 0;

    @Override
    public void onResume() {
        super.onResume();
        getDuaList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation must come first, because every lookup below and the pager adapter read child
        // views from this root.
        view = inflater.inflate(R.layout.fragment_dua_listesi, container, false);

        ImageView ivBackBtn = view.findViewById(R.id.iv_back_btn);
        final ImageView iv_menu_btn = view.findViewById(R.id.iv_menu_btn);
        ImageView ivDuaAdd = view.findViewById(R.id.iv_dua_add);

        tv_baslik = view.findViewById(R.id.tv_baslik);
        tv_tab_1 = view.findViewById(R.id.tv_tab_1);
        tv_tab_2 = view.findViewById(R.id.tv_tab_2);
        tv_tab_3 = view.findViewById(R.id.tv_tab_3);

        vp_dua_pager = view.findViewById(R.id.vp_dua_pager);

        lv_dualar_list_0 = view.findViewById(R.id.lv_dualar_list_0);
        lv_dualar_list_1 =  view.findViewById(R.id.lv_dualar_list_1);
        lv_dualar_istek_list = view.findViewById(R.id.lv_dualar_istek_list);

        ll_progress = view.findViewById(R.id.ll_progress);

        // The list views and progress layout must be found before this call, since getDuaList
        // attaches adapters to them and shows the progress immediately.
        getDuaList();


        // Each tab click passes true as the flag, so setTab also moves the pager. The page
        // listener below then calls setTab again with false, which restyles the tabs without
        // moving the pager a second time.
        tv_tab_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setTab(Utility.getInstance(view.getContext()).getString(R.string.dua_0),getResources().getColor(R.color.arkaplan),getResources().getColor(R.color.colorWight),getResources().getColor(R.color.colorWight),
                        getResources().getDrawable(R.drawable.saributton),getResources().getDrawable(R.drawable.white_border),getResources().getDrawable(R.drawable.white_border),true,0);
            }
        });

        tv_tab_2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setTab(Utility.getInstance(view.getContext()).getString(R.string.dua_1),getResources().getColor(R.color.colorWight),getResources().getColor(R.color.arkaplan),getResources().getColor(R.color.colorWight),
                        getResources().getDrawable(R.drawable.white_border),getResources().getDrawable(R.drawable.saributton),getResources().getDrawable(R.drawable.white_border),true,1);
            }
        });

        tv_tab_3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setTab(Utility.getInstance(view.getContext()).getString(R.string.dua_2),getResources().getColor(R.color.colorWight),getResources().getColor(R.color.colorWight),getResources().getColor(R.color.arkaplan),
                        getResources().getDrawable(R.drawable.white_border),getResources().getDrawable(R.drawable.white_border),getResources().getDrawable(R.drawable.saributton),true,2);
            }
        });

        // The adapter does not create pages; it returns the three page layouts already inside the
        // inflated view.
        WizardPagerAdapter adapter = new WizardPagerAdapter();
        vp_dua_pager.setAdapter(adapter);
        // Swiping only restyles the tabs and title. The flag is false so setTab does not call
        // setCurrentItem from inside the pager's own callback, and the position argument of 0 is
        // then ignored.
        vp_dua_pager.addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                        setTab(Utility.getInstance(view.getContext()).getString(R.string.dua_0),getResources().getColor(R.color.arkaplan),getResources().getColor(R.color.colorWight),getResources().getColor(R.color.colorWight),
                                getResources().getDrawable(R.drawable.saributton),getResources().getDrawable(R.drawable.white_border),getResources().getDrawable(R.drawable.white_border),false,0);
                        break;

                    case 1:
                        setTab(Utility.getInstance(view.getContext()).getString(R.string.dua_1),getResources().getColor(R.color.colorWight),getResources().getColor(R.color.arkaplan),getResources().getColor(R.color.colorWight),
                                getResources().getDrawable(R.drawable.white_border),getResources().getDrawable(R.drawable.saributton),getResources().getDrawable(R.drawable.white_border),false,0);
                        break;

                    case 2:
                        setTab(Utility.getInstance(view.getContext()).getString(R.string.dua_2),getResources().getColor(R.color.colorWight),getResources().getColor(R.color.colorWight),getResources().getColor(R.color.arkaplan),
                                getResources().getDrawable(R.drawable.white_border),getResources().getDrawable(R.drawable.white_border),getResources().getDrawable(R.drawable.saributton),false,0);

                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // Closes the whole hosting activity rather than popping a fragment back stack entry.
        ivBackBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        // The choice uses the user captured by the last load, not a fresh auth query.
        iv_menu_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if( mUser != null){
                    showSignedInMenu(iv_menu_btn);
                }else {
                    showSignedOutMenu(iv_menu_btn);
                }

            }
        });

        // The root view must be focusable and focused, or the key listener below would receive no
        // back key events.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((view, keyCode, event) -> {
            if( keyCode == KeyEvent.KEYCODE_BACK ) {
                // Acting only on key release lets the down event pass through with false. The
                // release is consumed with true after the activity is finished, so a single back
                // press finishes once.
                if(event.getAction() == KeyEvent.ACTION_UP){
                    getActivity().finish();
                    return true;
                }

            }
            return false;
        });



        return view;
    }

    /**
     * Menu for signed-out users. Its one handled item opens DuaKardesligiFragment in
     * R.id.main_container and adds it to the back stack, so back returns to this list.
     */
    private void showSignedOutMenu(View v) {
        PopupMenu popup = new PopupMenu(view.getContext(), v);
        popup.getMenuInflater().inflate(R.menu.popup_dua_1, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.item_1:
                        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                        Fragment fragment = new DuaKardesligiFragment();
                        fragmentTransaction.replace(R.id.main_container, fragment, "DuaKardesligiFragment");
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                        break;
                }
                // Returning true marks every click as handled, including ids not matched by the
                // switch.
                return true;
            }
        });
        popup.show();
    }

    /**
     * Starts a full reload. It shows the progress layout, resets the header counters, creates
     * empty lists and adapters, and starts the collection query. The lists are then filled
     * asynchronously by nested callbacks that all run after this method returns.
     */
    private void getDuaList(){

        ll_progress.setVisibility(View.VISIBLE);

        conuter_edilmemisDuaAdapter = 0;
        conuter_edilmisDuaAdapter = 0;
        conuter_istekDuaAdapter = 0;
        // The captured value lets each callback of this load detect that a newer load has started
        // since.
        final int yukleme = ++yuklemeNo;

        // Taken once per load, so every callback of this load filters against the same user.
        mUser = Dao.getInstance().getmAuth().getCurrentUser();

        final List<Dua> edilmemisDuaList = new ArrayList<>();//Edilmesini beklediğimiz dualar
        final List<Dua> edilmisDuaList = new ArrayList<>();//Edilmiş dualar
        final List<Dua> istekDuaList = new ArrayList<>();//Dua isteklerim

        // Each list is bound to its adapter before any data arrives, and callbacks append to the
        // list and then call notifyDataSetChanged to refresh the view.
        edilmisDuaAdapter = new EdilmisDuaAdapter(getActivity(),edilmisDuaList);

        duaKardesligiDuaBekleyenlerAdapter = new DuaKardesligiDuaBekleyenlerAdapter(getActivity(),edilmemisDuaList,getFragmentManager());

        duaKardesligiDuaIsteklerimAdapter = new DuaKardesligiDuaIsteklerimAdapter(getActivity(),istekDuaList);

        // Attaching new adapters clears whatever an earlier load displayed, before the query
        // returns.
        lv_dualar_list_0.setAdapter(duaKardesligiDuaBekleyenlerAdapter);

        lv_dualar_list_1.setAdapter(edilmisDuaAdapter);

        lv_dualar_istek_list.setAdapter(duaKardesligiDuaIsteklerimAdapter);

        // Descending createdTime means the newest entries come first in the query result. Entries
        // reach the lists in the order their sub-reads complete.
        Dao.getInstance().getmFirestore().collection("Dualar").orderBy("createdTime", Query.Direction.DESCENDING).get()//tarihe göre son eklenen en başa gelsin şeklinde
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task_dualar) {
                        // A result for an older load is ignored entirely, including its progress
                        // and error handling.
                        if (yukleme != yuklemeNo) return;
                        // Records whether any sub-read was started. If none was, nothing else
                        // would hide the progress layout, so it is hidden at the end of this
                        // callback.
                        boolean altOkumaBasladi = false;
                        if (task_dualar.isSuccessful()) {
                            if(task_dualar.getResult() != null){
                                for (QueryDocumentSnapshot document : task_dualar.getResult()) {
                                    Map item = document.getData();
                                    String dua_id = (String) item.get("dua_id");
                                    String dua_text = (String) item.get("dua_text");
                                    String dua_send_user = (String) item.get("dua_send_user");
                                    // The field values are cast directly, so each document is
                                    // expected to carry dua_id, dua_text, dua_send_user and a
                                    // boolean dua_onay.
                                    boolean dua_onay = (boolean) item.get("dua_onay");

                                    // A missing createdTime leaves the date null, and the entry is
                                    // then stored with time 0.
                                    Timestamp timestamp = (Timestamp)item.get("createdTime");
                                    Date localDate = null;
                                    if(timestamp != null){
                                        localDate = timestamp.toDate();
                                    }

                                    long m_createdTime;
                                    if( localDate != null){
                                        m_createdTime = localDate.getTime();
                                    } else {
                                        m_createdTime = 0;
                                    }

                                    // Only approved entries are split into the first two lists.
                                    // Unapproved entries can still appear below in the sender's
                                    // own list.
                                    if(dua_onay) {//onaylanmış dua
                                        altOkumaBasladi = true;
                                        Dao.getInstance().getmFirestore().collection("Dualar").document(dua_id)
                                                .collection("Users").get()
                                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<QuerySnapshot> task_user) {
                                                        if (yukleme != yuklemeNo) return;
                                                        if(task_user.isSuccessful()){
                                                            if(task_user.getResult() != null){
                                                                // Defaults used when the current user has no
                                                                // document in "Users", or no one is signed in: the
                                                                // entry is shown and counted as not flagged, so it
                                                                // lands in the waiting list.
                                                                boolean is_revet = false;
                                                                boolean is_show_hide = true;
                                                                int rey = 0;
                                                                // Counts every user document with user_is_rey set,
                                                                // whoever the user is, and picks up the current
                                                                // user's own two flags when their id matches.
                                                                for (QueryDocumentSnapshot document : task_user.getResult()) {
                                                                    Map item_user = document.getData();
                                                                    String user_id = (String)item_user.get("user_id");
                                                                    boolean user_is_show_hide = (boolean) item_user.get("user_is_show_hide");
                                                                    boolean user_is_rey = (boolean)item_user.get("user_is_rey");

                                                                    if(user_is_rey){
                                                                        rey++;
                                                                    }
                                                                    if(mUser != null ) {
                                                                        if (user_id.equals(mUser.getUid())) {
                                                                            is_show_hide = user_is_show_hide;
                                                                            is_revet = user_is_rey;
                                                                        }
                                                                    }


                                                                }

                                                                // A false user_is_show_hide on the current user's
                                                                // document keeps the entry out of both lists.
                                                                if(is_show_hide) {

                                                                    if(is_revet){
                                                                        // Flagged entries need a signed-in user. Without one
                                                                        // is_revet stays false, so this branch is never
                                                                        // taken for signed-out users.
                                                                        if(mUser != null) {
                                                                            conuter_edilmisDuaAdapter++;
                                                                            // Adds a header entry before every third item.
                                                                            // Starting from 0, items 1 and 2 raise the counter
                                                                            // to 1 and 2, and item 3 reaches 3, resets it to 0
                                                                            // and inserts a header first, giving A, B, header,
                                                                            // C, D, E, header, F.
                                                                            if (conuter_edilmisDuaAdapter == 3) {
                                                                                conuter_edilmisDuaAdapter = 0;
                                                                                Dua headerDua = new Dua(true);
                                                                                edilmisDuaList.add(headerDua);
                                                                            }
                                                                            Dua edilmisDua = new Dua(dua_id,dua_text,dua_send_user,m_createdTime,true,rey,true,true);
                                                                            edilmisDuaList.add(edilmisDua);
                                                                        }
                                                                    }else {
                                                                        // Same header pattern as the flagged list, with its
                                                                        // own counter, so the two lists place headers
                                                                        // independently.
                                                                        conuter_edilmemisDuaAdapter++;
                                                                        if (conuter_edilmemisDuaAdapter == 3) {
                                                                            conuter_edilmemisDuaAdapter = 0;
                                                                            Dua headerDua = new Dua(true);
                                                                            edilmemisDuaList.add(headerDua);
                                                                        }
                                                                        Dua bekleyenDua = new Dua(dua_id,dua_text,dua_send_user,m_createdTime,true,rey,true,false);
                                                                        edilmemisDuaList.add(bekleyenDua);
                                                                    }
                                                                }

                                                                // The flagged list is made visible once it holds an
                                                                // entry; this code does not hide it again when a
                                                                // later load finds none.
                                                                if(edilmisDuaList.size() > 0){
                                                                    lv_dualar_list_1.setVisibility(View.VISIBLE);
                                                                }

                                                                // Both adapters are refreshed after each sub-read,
                                                                // because either list may have changed.
                                                                duaKardesligiDuaBekleyenlerAdapter.notifyDataSetChanged();
                                                                edilmisDuaAdapter.notifyDataSetChanged();

                                                                // The progress layout is hidden when the first
                                                                // sub-read of the load returns, while other
                                                                // sub-reads may still be adding entries.
                                                                ll_progress.setVisibility(View.GONE);
                                                            }
                                                        }
                                                    }
                                                });

                                    }

                                    //kullanıcının dualar içindeki isteklerimi çekiyoruz
                                    if(mUser != null ) {
                                        // The sender check runs for approved and unapproved
                                        // entries alike. An approved entry sent by the current
                                        // user therefore starts two separate reads of its "Users"
                                        // subcollection.
                                        if (dua_send_user.equals(mUser.getUid())) {
                                            altOkumaBasladi = true;
                                            // This second read only counts flags for the sender's
                                            // own entry and ignores visibility settings, so hidden
                                            // entries still appear in the user's own list.
                                            Dao.getInstance().getmFirestore().collection("Dualar").document(dua_id)
                                                    .collection("Users").get()
                                                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                        @Override
                                                        public void onComplete(@NonNull Task<QuerySnapshot> task_user) {
                                                            if (yukleme != yuklemeNo) return;
                                                            if(task_user.isSuccessful()){
                                                                if(task_user.getResult() != null){

                                                                    // dua eden kullanıcıları say
                                                                    int rey = 0;
                                                                    for (QueryDocumentSnapshot document : task_user.getResult()) {
                                                                        Map item_user = document.getData();
                                                                        boolean is_revet_d = (boolean)item_user.get("user_is_rey");
                                                                        if(is_revet_d){
                                                                            rey++;
                                                                        }
                                                                    }

                                                                    // Own entries use a third counter, so headers appear
                                                                    // before the 3rd, 6th, 9th own entry, in the order
                                                                    // these reads complete.
                                                                    conuter_istekDuaAdapter++;
                                                                    if (conuter_istekDuaAdapter == 3) {
                                                                        conuter_istekDuaAdapter = 0;
                                                                        Dua headerDua = new Dua(true);
                                                                        istekDuaList.add(headerDua);
                                                                    }

                                                                    // The real dua_onay value is passed here, unlike the
                                                                    // other two lists where it is always true, so this
                                                                    // list can show unapproved entries with their
                                                                    // approval state.
                                                                    Dua istekDua = new Dua(dua_id,dua_text,dua_send_user,m_createdTime,dua_onay,rey,true,false);//istekler listesine giden view'e neyin gösterileceğini belirler.
                                                                    istekDuaList.add(istekDua);

                                                                    duaKardesligiDuaIsteklerimAdapter.notifyDataSetChanged();

                                                                    // As with the other sub-read, the first own-entry
                                                                    // read to return hides the progress layout.
                                                                    ll_progress.setVisibility(View.GONE);
                                                                }
                                                            }

                                                        }
                                                    });
                                        }
                                    }
                                }
                            }

                        }else{
                            // On a failed query an error toast is shown, the lists stay empty, and
                            // the check below hides the progress layout.
                            Toasty.error(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_bengin_3), Toast.LENGTH_SHORT).show();
                        }
                        // Covers a failed query, an empty result, and results with no approved or
                        // own entries, where no callback would hide the progress.
                        if(!altOkumaBasladi){
                            ll_progress.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Sets the title, the text colours and backgrounds of the three tabs in order, and moves the
     * pager to item_pos only when the flag is true. The flag is false from the page listener so
     * that a swipe is not followed by a redundant setCurrentItem.
     */
    private void setTab(String baslik, Integer color_0, Integer color_1, Integer color_2, Drawable tab_0_background, Drawable tab_1_background, Drawable tab_3_background, Boolean tab_background_is_change,
                        int item_pos){
        tv_baslik.setText(baslik);

        tv_tab_1.setTextColor(color_0);
        tv_tab_2.setTextColor(color_1);
        tv_tab_3.setTextColor(color_2);

        tv_tab_1.setBackground(tab_0_background);
        tv_tab_2.setBackground(tab_1_background);
        tv_tab_3.setBackground(tab_3_background);

        if(tab_background_is_change){
            vp_dua_pager.setCurrentItem(item_pos);
        }
    }

    /**
     * Menu for signed-in users. Item 1 signs out after confirmation, and item 2 opens the add
     * screen or offers the login screen.
     */
    private void showSignedInMenu(final View v) {
        PopupMenu popup = new PopupMenu(v.getContext(), v);
        popup.getMenuInflater().inflate(R.menu.popup_dua, popup.getMenu());

        popup.setOnMenuItemClickListener(
                new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()){
                            case R.id.item_1:
                                AlertDialog.Builder builder3= new AlertDialog.Builder(v.getContext(),R.style.AlertDialogTheme);
                                builder3.setTitle(Utility.getInstance(v.getContext()).getString(R.string.app_name));
                                builder3.setMessage(Utility.getInstance(v.getContext()).getString(R.string.dialog_3));
                                builder3.setIcon(R.mipmap.ic_launcher);
                                builder3.setPositiveButton(Utility.getInstance(v.getContext()).getString(R.string.yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // The reload re-reads the current user, now null, so the
                                        // flagged and own lists come back empty and the menu
                                        // button switches to the signed-out menu.
                                        Dao.getInstance().getmAuth().signOut();
                                        getDuaList();
                                    }
                                });
                                builder3.setNegativeButton(Utility.getInstance(v.getContext()).getString(R.string.no),new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                                builder3.show();
                                break;
                            case R.id.item_2:
                                FirebaseAuth mAuth = Dao.getInstance().getmAuth();
                                // Auth is queried again here instead of using mUser, so a change
                                // since the last load is honoured.
                                FirebaseUser  currentUser = mAuth.getCurrentUser();
                                if(currentUser != null) {
                                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                    Fragment fragment = new DuaAddFragment();
                                    fragmentTransaction.replace(R.id.main_container, fragment, "DuaAddFragment");
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.commit();
                                }else {

                                    // Without a user, confirming opens DuaKardesligiFragment on
                                    // the back stack, and declining does nothing.
                                    AlertDialog.Builder builder= new AlertDialog.Builder(v.getContext(),R.style.AlertDialogTheme);
                                    builder.setTitle(Utility.getInstance(v.getContext()).getString(R.string.app_name));
                                    builder.setMessage(Utility.getInstance(v.getContext()).getString(R.string.dialog_2));
                                    builder.setIcon(R.drawable.logo);
                                    builder.setPositiveButton(Utility.getInstance(v.getContext()).getString(R.string.yes), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                            Fragment fragment = new DuaKardesligiFragment();
                                            fragmentTransaction.replace(R.id.main_container, fragment, "DuaKardesligiFragment");
                                            fragmentTransaction.addToBackStack(null);
                                            fragmentTransaction.commit();
                                        }
                                    });
                                    builder.setNegativeButton(Utility.getInstance(v.getContext()).getString(R.string.no),new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                                    builder.show();
                                }
                                break;
                        }
                        return true;
                    }
                });

        popup.show();
    }

    /**
     * Pager adapter over the three static page layouts of the inflated view; it never adds or
     * removes views from the pager container.
     */
    class WizardPagerAdapter extends PagerAdapter {

        /**
         * Maps positions 0 to 2 to the existing page layouts and returns that view as the page
         * key. getCount limits positions to these three, so the 0 default is never looked up.
         */
        @Override
        public Object instantiateItem(View collection, int position) {

            int resId = 0;
            switch (position) {
                case 0:
                    resId = R.id.ll_page_one;
                    break;
                case 1:
                    resId = R.id.ll_page_two;
                    break;
                case 2:
                    resId = R.id.ll_page_three;
                    break;
            }
            return view.findViewById(resId);
        }

        /**
         * Nothing is removed, because the pages belong to the inflated layout and must stay in
         * place for when they are shown again.
         */
        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {

        }

        /**
         * Must match the three cases in instantiateItem and the three tabs handled by setTab.
         */
        @Override
        public int getCount() {
            return 3;
        }

        /**
         * Identity comparison works because instantiateItem returns the page view itself as its
         * key.
         */
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }
}
