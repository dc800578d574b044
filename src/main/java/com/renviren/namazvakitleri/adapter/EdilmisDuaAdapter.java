/*
 * Builds the list rows for prayers shown to the current user, and lets the user hide a prayer they
 * did not send. getView inflates a row for each entry and skips entries flagged as ads. Tapping
 * the hide area opens a yes/no dialog. "Yes" writes the user's record under that prayer in
 * Firestore, and once the write succeeds the entry is dropped from the shared list and the adapter
 * refreshes. The list passed in is the same one that gets mutated, so the caller's reference sees
 * the removal.
 */
package com.renviren.namazvakitleri.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.Dao;
import com.renviren.namazvakitleri.entity.Dua;
import com.renviren.namazvakitleri.net.Utility;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EdilmisDuaAdapter extends BaseAdapter {
    /**
     * Backing list, held by reference. The success callback removes entries from it directly, so
     * it must be a mutable List.
     */
    private List<Dua> myList ;
    private LayoutInflater layoutInflater;
    private Activity context;

    public EdilmisDuaAdapter(Activity context, List<Dua> myList) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.context = context;

    }

    public List<Dua> getMyList() {
        return myList;
    }

    /**
     * Swaps in a new list and asks the attached ListView to redraw. The hide callback also calls
     * it with the same list after removing an entry.
     */
    public void updateResults(List<Dua> myList) {
        this.myList = myList;
        //Triggers the list update
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return myList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the Dua. Callers that need the entry must
        // read it through getMyList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so each row gets its own
        // fresh views and listeners.
        View view = layoutInflater.inflate(R.layout.dua_kardesligi_dua_bekleyenler, null);

        final TextView tvDua = view.findViewById(R.id.tv_dua);
        ImageView ivLike = view.findViewById(R.id.iv_like);
        TextView tvUserCounter = view.findViewById(R.id.tv_user_counter);
        final LinearLayout llHide = view.findViewById(R.id.ll_hide);
        LinearLayout llLike = view.findViewById(R.id.ll_like);
        LinearLayout llDuaItem = view.findViewById(R.id.ll_dua_item);
        // Ad entries still take a list slot but render as an invisible row.
        if(!myList.get(position).isAds()){
            llDuaItem.setVisibility(View.VISIBLE);
            tvDua.setText(myList.get(position).getDua_text());
            tvUserCounter.setText(""+myList.get(position).getUser_count());
            // The sender of a prayer cannot hide it
            if(myList.get(position).getDua_send_user().equals(Dao.getInstance().getmAuth().getUid())){
                llHide.setVisibility(View.GONE);
            }else {
                llHide.setVisibility(View.VISIBLE);
            }
           ivLike.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dua_ico_like_2));
            // Captured as a final reference so the async callback removes this exact object even
            // if positions shift before the write finishes.
            final Dua dua = myList.get(position);
            llHide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context,  R.style.AlertDialogTheme);
                    builder.setTitle(Utility.getInstance(context).getString(R.string.app_name));
                    builder.setMessage(Utility.getInstance(context).getString(R.string.dialog_12));
                    builder.setIcon(R.drawable.logo);
                    builder.setPositiveButton(Utility.getInstance(context).getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Record stored for this user: hidden flag false, the user id, and the
                            // prayer's main flag copied into user_is_rey.
                            Map<String, Object> map = new HashMap<>();
                            map.put("user_is_show_hide", false);
                            map.put("user_id", Dao.getInstance().getmAuth().getCurrentUser().getUid());
                            map.put("user_is_rey", dua.isUser_is_rey_main());

                            // Writes to Dualar/{dua_id}/Users/{current uid}. set replaces any
                            // existing document for this user rather than merging. No failure
                            // listener is attached.
                            Dao.getInstance().getmFirestore().collection("Dualar").document(dua.getDua_id()).collection("Users").document(Dao.getInstance().getmAuth().getCurrentUser().getUid()).set(map).addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    // The entry leaves the local list only after Firestore
                                    // confirms the write, so a failed write leaves the row on
                                    // screen. The entry is removed by reference, not by index.
                                    myList.remove(dua);
                                    updateResults(myList);
                                }
                            });
                        }
                    });

                    // "No" only dismisses the dialog; nothing is written.
                    builder.setNegativeButton(Utility.getInstance(context).getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            });
        }else {
            llDuaItem.setVisibility(View.GONE);
        }


        return view;
    }
}
