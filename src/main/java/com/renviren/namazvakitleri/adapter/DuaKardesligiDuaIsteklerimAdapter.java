/*
 * Shows the user's own requests from a caller-owned list and removes a row once its Firestore
 * document is deleted. getView builds a fresh row each time and shows the approval mark only for
 * approved requests. It also attaches a cancel control that asks for confirmation before deleting.
 * The delete callback removes the entry from the same list object the caller passed in, then
 * redraws.
 */
package com.renviren.namazvakitleri.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.Dao;
import com.renviren.namazvakitleri.entity.Dua;
import com.renviren.namazvakitleri.net.Utility;

import java.util.List;

/**
 * The signed-in user's own prayer requests: the text, how many prayed for it, whether it is
 * approved (iw_is_onay shown), and cancel, which deletes the request from Firestore "Dualar". Ad
 * entries keep an empty row, as in EdilmisDuaAdapter.
 */
public class DuaKardesligiDuaIsteklerimAdapter extends BaseAdapter {
    /**
     * The caller's own list object; the delete callback removes entries from it directly.
     */
    private final List<Dua> myList;
    private final LayoutInflater layoutInflater;
    private final FragmentActivity context;

    public DuaKardesligiDuaIsteklerimAdapter(FragmentActivity context, List<Dua> myList) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.context = context;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call inflates a new row with no state left from another
        // position.
        View view = layoutInflater.inflate(R.layout.dua_kardesligi_dua_isteklerim, parent, false);
        Dua dua = myList.get(position);
        if (dua.isAds()) {
            view.findViewById(R.id.ll_dua_item).setVisibility(View.GONE);
            return view;
        }
        ((TextView) view.findViewById(R.id.tv_dua)).setText(dua.getDua_text());
        ((TextView) view.findViewById(R.id.tv_user_counter)).setText(String.valueOf(dua.getUser_count()));
        // INVISIBLE rather than GONE keeps the mark's space, so row content sits in the same place
        // whether approved or not.
        view.findViewById(R.id.iw_is_onay).setVisibility(dua.isDua_onay() ? View.VISIBLE : View.INVISIBLE);

        // The confirm message is a fixed Turkish literal, while the title and buttons are read
        // through Utility.
        view.findViewById(R.id.ll_iptal).setOnClickListener(v -> new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(Utility.getInstance(context).getString(R.string.app_name))
                .setMessage("Dua isteğiniz silinsin mi?")
                .setIcon(R.drawable.logo)
                .setPositiveButton(Utility.getInstance(context).getString(R.string.yes), (dialog, which) ->
                        Dao.getInstance().getmFirestore().collection("Dualar").document(dua.getDua_id()).delete()
                                .addOnSuccessListener(aVoid -> {
                                    // Reached only after the delete succeeds; if it fails, the row
                                    // stays.
                                    myList.remove(dua);
                                    notifyDataSetChanged();
                                }))
                .setNegativeButton(Utility.getInstance(context).getString(R.string.no), null)
                .show());
        return view;
    }
}
