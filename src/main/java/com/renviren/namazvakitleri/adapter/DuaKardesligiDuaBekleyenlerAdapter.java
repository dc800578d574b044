/*
 * Shows one row per pending prayer request from a list the caller owns, and changes that list in
 * place. getView builds each row, blanks ad entries and wires the like and hide controls. Both
 * controls end in setUser, which writes the user's record to Firestore; on success it removes the
 * request from the shared list and redraws. A tap with no signed-in user opens signIn's question
 * instead. Its yes button swaps the main container to DuaKardesligiFragment through the fragment
 * manager given at construction.
 */
package com.renviren.namazvakitleri.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.Dao;
import com.renviren.namazvakitleri.entity.Dua;
import com.renviren.namazvakitleri.fragment.duakardesligi.DuaKardesligiFragment;
import com.renviren.namazvakitleri.net.Utility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Approved prayer requests the user has not prayed for yet. "Prayed" and "hide" write the user's
 * record Dualar/{dua_id}/Users/{uid} (user_id, user_is_rey, user_is_show_hide), from which
 * DuaListesiFragment counts the prayers and sorts the lists; the row then leaves this list. Both
 * need a signed-in user, otherwise the sign-in screen is offered. Ad entries keep an empty row, as
 * in EdilmisDuaAdapter.
 */
public class DuaKardesligiDuaBekleyenlerAdapter extends BaseAdapter {
    /**
     * The caller's own list object; removals in setUser change it for the caller too.
     */
    private final List<Dua> myList;
    private final LayoutInflater layoutInflater;
    private final FragmentActivity context;
    /**
     * Used only by signIn, to replace R.id.main_container.
     */
    private final FragmentManager fragmentManager;

    public DuaKardesligiDuaBekleyenlerAdapter(FragmentActivity context, List<Dua> myList, FragmentManager fragmentManager) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getCount() {
        return myList.size();
    }

    @Override
    public Object getItem(int position) {
        return myList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions shift after a removal, so an id does not stay tied to one request.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new row and nothing set for an earlier
        // position (such as GONE on an ad row) carries over.
        View view = layoutInflater.inflate(R.layout.dua_kardesligi_dua_bekleyenler, parent, false);
        LinearLayout llDuaItem = view.findViewById(R.id.ll_dua_item);
        Dua dua = myList.get(position);
        // Ad entries return with their item layout gone and no listeners attached.
        if (dua.isAds()) {
            llDuaItem.setVisibility(View.GONE);
            return view;
        }
        ((TextView) view.findViewById(R.id.tv_dua)).setText(dua.getDua_text());
        ((TextView) view.findViewById(R.id.tv_user_counter)).setText(String.valueOf(dua.getUser_count()));

        LinearLayout llHide = view.findViewById(R.id.ll_hide);
        // The sender of a prayer cannot hide it.
        llHide.setVisibility(dua.getDua_send_user().equals(Dao.getInstance().getmAuth().getUid()) ? View.GONE : View.VISIBLE);

        // Like calls setUser(dua, true, true), so user_is_show_hide and user_is_rey are both true;
        // the sign-in check happens inside setUser.
        view.findViewById(R.id.ll_like).setOnClickListener(v -> setUser(dua, true, true));
        // Hide checks sign-in before the confirm dialog, so only a signed-in user is asked;
        // confirming calls setUser(dua, false, false).
        llHide.setOnClickListener(v -> {
            if (Dao.getInstance().getmAuth().getCurrentUser() == null) {
                signIn();
                return;
            }
            new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                    .setTitle(Utility.getInstance(context).getString(R.string.app_name))
                    .setMessage(Utility.getInstance(context).getString(R.string.dialog_12))
                    .setIcon(R.drawable.logo)
                    .setPositiveButton(Utility.getInstance(context).getString(R.string.yes), (dialog, which) -> setUser(dua, false, false))
                    .setNegativeButton(Utility.getInstance(context).getString(R.string.no), null)
                    .show();
        });
        return view;
    }

    /**
     * Keys the record by the signed-in uid, so repeated taps by the same user overwrite one
     * document instead of adding more. The first flag goes to user_is_show_hide and the second to
     * user_is_rey.
     */
    private void setUser(Dua dua, boolean is_show_hide, boolean is_rey) {
        if (Dao.getInstance().getmAuth().getCurrentUser() == null) {
            signIn();
            return;
        }
        String uid = Dao.getInstance().getmAuth().getCurrentUser().getUid();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", uid);
        map.put("user_is_show_hide", is_show_hide);
        map.put("user_is_rey", is_rey);
        // set replaces the whole document, so fields not in the map are dropped; no failure
        // listener is attached, and a failed write leaves the row in place.
        Dao.getInstance().getmFirestore().collection("Dualar").document(dua.getDua_id()).collection("Users").document(uid).set(map)
                .addOnSuccessListener(aVoid -> {
                    // Runs only after a successful write; remove(Object) drops the first element
                    // equal to dua, then the list redraws.
                    myList.remove(dua);
                    notifyDataSetChanged();
                });
    }

    /**
     * Same question and sign-in screen as DuaListesiFragment's menu.
     */
    private void signIn() {
        // The yes button only navigates; the like or hide that led here is not repeated after
        // signing in.
        new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(Utility.getInstance(context).getString(R.string.app_name))
                .setMessage(Utility.getInstance(context).getString(R.string.dialog_2))
                .setIcon(R.drawable.logo)
                .setPositiveButton(Utility.getInstance(context).getString(R.string.yes), (dialog, which) ->
                        fragmentManager.beginTransaction()
                                .replace(R.id.main_container, new DuaKardesligiFragment(), "DuaKardesligiFragment")
                                .addToBackStack(null)
                                .commit())
                .setNegativeButton(Utility.getInstance(context).getString(R.string.no), null)
                .show();
    }
}
