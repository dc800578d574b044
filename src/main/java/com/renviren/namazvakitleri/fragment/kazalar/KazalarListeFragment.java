/*
 * Lists the missed-prayer records of one prayer type and lets the user delete exactly those.
 * onCreateView reads every record from Database, keeps the ones whose HangiNamaz equals the type
 * given to the constructor, and shows them through KazalarEklenmisKazalarAdapter. The delete menu
 * item, after confirmation, hands that filtered list to KazaDelete. KazaDelete removes each record
 * by id in the background, then gives the ListView a new adapter over an empty list.
 */
package com.renviren.namazvakitleri.fragment.kazalar;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.KazalarEklenmisKazalarAdapter;
import com.renviren.namazvakitleri.data.Database;
import com.renviren.namazvakitleri.entity.Kaza;
import com.renviren.namazvakitleri.enums.HangiNamaz;
import com.renviren.namazvakitleri.net.Utility;

import java.util.ArrayList;
import java.util.List;

public class KazalarListeFragment extends Fragment {

    /**
     * Holds only records of hangiNamaz; the adapter shows this list and KazaDelete deletes exactly
     * these.
     */
    private List<Kaza> kazaListAdapter;

    private ListView lv_kazalar_list;

    private KazalarEklenmisKazalarAdapter kazalarEklenmisKazalarAdapter;

    private View view;

    /**
     * Set only by the package-private constructor; the public no-argument constructor leaves it
     * null.
     */
    private HangiNamaz hangiNamaz;

    public KazalarListeFragment() {
    }

    KazalarListeFragment(HangiNamaz hangiNamaz) {
        this.hangiNamaz = hangiNamaz;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_kazalar_liste, container, false);

        lv_kazalar_list = view.findViewById(R.id.lv_kazalar_list);
        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        ImageView iv_menu_btn = view.findViewById(R.id.iv_menu_btn);

        // Filtering happens in memory over all records. With records sabah, ogle and sabah and
        // hangiNamaz SABAH_NAMAZI, two records remain, in the order tumKayitlar returned them.
        List<Kaza> kazaList = Database.getInstance(view.getContext()).tumKayitlar();

        kazaListAdapter = new ArrayList<>();
        for (Kaza kaza : kazaList) {
            // Enum values compare by identity, so == matches exactly one HangiNamaz constant.
            if (kaza.getHangiNamaz() == hangiNamaz) {
                kazaListAdapter.add(kaza);
            }
        }

        kazalarEklenmisKazalarAdapter = new KazalarEklenmisKazalarAdapter(getActivity(), kazaListAdapter);
        lv_kazalar_list.setAdapter(kazalarEklenmisKazalarAdapter);

        iv_back_btn.setOnClickListener(view -> getActivity().onBackPressed());

        iv_menu_btn.setOnClickListener(view -> setPopupSes(iv_menu_btn));

        return view;
    }

    private void setPopupSes(final ImageView imageView){
        final PopupMenu popupMenu = new PopupMenu(view.getContext(), imageView);
        popupMenu.getMenuInflater().inflate(R.menu.popup_kazalar_liste, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.item_1) {

                AlertDialog.Builder builderInner = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme);
                builderInner.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
                builderInner.setMessage(Utility.getInstance(view.getContext()).getString(R.string.dialog_5));
                builderInner.setIcon(R.drawable.main_icon);
                builderInner.setPositiveButton(Utility.getInstance(view.getContext()).getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes the list loaded in onCreateView, so records added after that
                        // point are not part of this delete.
                        KazaDelete kazaDelete = new KazaDelete(view.getContext(), kazaListAdapter);
                        kazaDelete.execute("");
                    }
                });
                builderInner.setNegativeButton(Utility.getInstance(view.getContext()).getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builderInner.show();

            }

            return true;
        });
        popupMenu.show();
    }

    /**
     * Deletes the given records one at a time by id and moves a non-cancelable progress bar whose
     * maximum is the list size; an empty list gives a maximum of 0 and no database calls.
     */
    class KazaDelete extends AsyncTask<String, Integer, String> {

        private ProgressDialog progressDialog;
        private Context context;
        private List<Kaza> kazaList;

        KazaDelete(Context context, List<Kaza> kazaList) {
            this.context = context;
            this.kazaList = kazaList;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(context);

            progressDialog.setMax(kazaList.size());
            progressDialog.setTitle(Utility.getInstance(context).getString(R.string.app_name));
            progressDialog.setMessage(Utility.getInstance(context).getString(R.string.progress_dialog9));
            progressDialog.setProgress(0);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            for (int i = 0; i < kazaList.size(); i++) {
                // Runs on the background thread, with one sil call per record id.
                Database.getInstance(context).sil(kazaList.get(i).getId());

                // Publishes the 0-based index of the record just removed; for three records the
                // bar receives 0, 1 and 2.
                publishProgress(i);
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            Integer current = values[0];
            progressDialog.setProgress(current);
        }

        @Override
        protected void onPostExecute(String file_url) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // Instead of rereading the database, the list becomes a new empty one under a new
                // adapter, since every record it held was just deleted.
                kazaListAdapter = new ArrayList<>();
                kazalarEklenmisKazalarAdapter = new KazalarEklenmisKazalarAdapter(context, kazaListAdapter);
                lv_kazalar_list.setAdapter(kazalarEklenmisKazalarAdapter);
            }
        }

    }
}
