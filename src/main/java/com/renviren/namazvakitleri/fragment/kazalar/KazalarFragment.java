/*
 * Shows how many missed-prayer records exist for each of six prayers, and leads from those counts
 * to per-prayer lists, an add dialog or a delete-all. onCreateView inflates the layout and binds
 * the six count TextViews into fields. Only then does it call updateList, which reads every record
 * from Database and tallies them by HangiNamaz. Each prayer row opens KazalarListeFragment for
 * that prayer in main_container with a back-stack entry. The menu's first item opens
 * KazaAddFragment with the current list and this fragment; the second, after confirmation, runs
 * KazaDelete, which clears the records off the main thread and refreshes the counts.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.Database;
import com.renviren.namazvakitleri.entity.Kaza;
import com.renviren.namazvakitleri.enums.HangiNamaz;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.reklam.AdsControl;

import java.util.List;

public class KazalarFragment extends Fragment {

    /**
     * Filled by updateList and handed to KazaAddFragment; a delete-all reloads it too.
     */
    private List<Kaza> kazaList;

    /**
     * Root view set in onCreateView; updateList, the popup menu and KazaDelete all take their
     * Context from it, so none of them may run before onCreateView has assigned it.
     */
    private View view;

    /**
     * Count labels, one per prayer; they are assigned in onCreateView before updateList first
     * writes to them.
     */
    private TextView tv_sabah_namazi_kaza_sayisi, tv_ogle_namazi_kaza_sayisi, tv_ikindi_namazi_kaza_sayisi,
    tv_aksam_namazi_kaza_sayisi, tv_yatsi_namazi_kaza_sayisi, tv_vitr_namazi_kaza_sayisi;


    /**
     * Rebuilds kazaList from the database and rewrites all six labels. Every call starts the
     * counters at zero, so calling it again after any change shows current totals rather than
     * adding to earlier ones.
     */
    void updateList() {

        int kazaSabahSayisi = 0;
        int kazaOgleSayisi = 0;
        int kazaIkindiSayisi = 0;
        int kazaAksamSayisi = 0;
        int kazaYatsiSayisi = 0;
        int kazaVitrSayisi = 0;

        // Records of all prayers are read at once; with three sabah records and one vitr record,
        // the loop yields 3 and 1, and the other four labels show 0.
        kazaList = Database.getInstance(view.getContext()).tumKayitlar();

        for (Kaza kaza : kazaList) {
            switch (kaza.getHangiNamaz()) {
                case SABAH_NAMAZI: kazaSabahSayisi++; break;
                case OGLE_NAMAZI: kazaOgleSayisi++; break;
                case IKINDI_NAMAZI: kazaIkindiSayisi++; break;
                case AKSAM_NAMAZI: kazaAksamSayisi++; break;
                case YATSI_NAMAZI: kazaYatsiSayisi++; break;
                case VITR_NAMAZI: kazaVitrSayisi++; break;
                // A HangiNamaz value outside these six cases stays in kazaList but is not counted
                // in any label.
                default:
                    break;
            }
        }

        // Each label is the localized missed_prayer_number text, a space and the count, for
        // example that text followed by " 3".
        tv_sabah_namazi_kaza_sayisi.setText(Utility.getInstance(view.getContext()).getString(R.string.missed_prayer_number) + " " + kazaSabahSayisi);
        tv_ogle_namazi_kaza_sayisi.setText(Utility.getInstance(view.getContext()).getString(R.string.missed_prayer_number) + " " + kazaOgleSayisi);
        tv_ikindi_namazi_kaza_sayisi.setText(Utility.getInstance(view.getContext()).getString(R.string.missed_prayer_number) + " " + kazaIkindiSayisi);
        tv_aksam_namazi_kaza_sayisi.setText(Utility.getInstance(view.getContext()).getString(R.string.missed_prayer_number) + " " + kazaAksamSayisi);
        tv_yatsi_namazi_kaza_sayisi.setText(Utility.getInstance(view.getContext()).getString(R.string.missed_prayer_number) + " " + kazaYatsiSayisi);
        tv_vitr_namazi_kaza_sayisi.setText(Utility.getInstance(view.getContext()).getString(R.string.missed_prayer_number) + " " + kazaVitrSayisi);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_kazalar, container, false);

        // Clickable prayer rows; they stay local because only the listeners set below use them.
        LinearLayout tv_sabah_namazi, tv_ogle_namazi, tv_ikindi_namazi, tv_aksam_namazi, tv_yatsi_namazi, tv_vitr_namazi;

        tv_sabah_namazi = view.findViewById(R.id.tv_sabah_namazi);
        tv_ogle_namazi = view.findViewById(R.id.tv_ogle_namazi);
        tv_ikindi_namazi = view.findViewById(R.id.tv_ikindi_namazi);
        tv_aksam_namazi = view.findViewById(R.id.tv_aksam_namazi);
        tv_yatsi_namazi = view.findViewById(R.id.tv_yatsi_namazi);
        tv_vitr_namazi = view.findViewById(R.id.tv_vitr_namazi);

        // The banner is loaded with the hosting activity into the adView of this layout.
        AdsControl adsControl = new AdsControl(getActivity());
        adsControl.loadBanner(view.findViewById(R.id.adView));

        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        ImageView iv_menu_btn = view.findViewById(R.id.iv_menu_btn);

        tv_sabah_namazi_kaza_sayisi = view.findViewById(R.id.tv_sabah_namazi_kaza_sayisi);
        tv_ogle_namazi_kaza_sayisi = view.findViewById(R.id.tv_ogle_namazi_kaza_sayisi);
        tv_ikindi_namazi_kaza_sayisi = view.findViewById(R.id.tv_ikindi_namazi_kaza_sayisi);
        tv_aksam_namazi_kaza_sayisi = view.findViewById(R.id.tv_aksam_namazi_kaza_sayisi);
        tv_yatsi_namazi_kaza_sayisi = view.findViewById(R.id.tv_yatsi_namazi_kaza_sayisi);
        tv_vitr_namazi_kaza_sayisi = view.findViewById(R.id.tv_vitr_namazi_kaza_sayisi);

        // Must come after the six findViewById calls above, since updateList writes to those
        // fields.
        updateList();

        // Back is delegated to the activity, which also pops the back-stack entries that the row
        // transactions below add.
        iv_back_btn.setOnClickListener(view -> getActivity().onBackPressed());

        iv_menu_btn.setOnClickListener(view -> setPopupSes(iv_menu_btn));

        // Each row replaces the content of main_container with a list filtered to that prayer and
        // adds the transaction to the back stack, so Back returns to these counts; all six rows
        // use the same tag.
        tv_sabah_namazi.setOnClickListener(view -> {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.main_container, new KazalarListeFragment(HangiNamaz.SABAH_NAMAZI), "KazalarListeFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        });

        tv_ogle_namazi.setOnClickListener(view -> {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.main_container, new KazalarListeFragment(HangiNamaz.OGLE_NAMAZI), "KazalarListeFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        });

        tv_ikindi_namazi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.main_container, new KazalarListeFragment(HangiNamaz.IKINDI_NAMAZI), "KazalarListeFragment");
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        tv_aksam_namazi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.main_container, new KazalarListeFragment(HangiNamaz.AKSAM_NAMAZI), "KazalarListeFragment");
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        tv_yatsi_namazi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.main_container, new KazalarListeFragment(HangiNamaz.YATSI_NAMAZI), "KazalarListeFragment");
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        tv_vitr_namazi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.main_container, new KazalarListeFragment(HangiNamaz.VITR_NAMAZI), "KazalarListeFragment");
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        return view;
    }

    /**
     * Builds the menu anew on each tap of the menu button; the listener returns true for every
     * item, so each click counts as handled.
     */
    private void setPopupSes(final ImageView imageView){
        final PopupMenu popupMenu = new PopupMenu(view.getContext(), imageView);
        popupMenu.getMenuInflater().inflate(R.menu.popup_kazalar, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.item_0) {

                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // KazaAddFragment gets the list loaded by the most recent updateList, together
                // with this fragment.
                KazaAddFragment textEntryDialog = new KazaAddFragment(kazaList, this);
                // A dialog still registered under the same tag is removed in the same transaction,
                // so at most one add dialog is on screen.
                Fragment prev = fragmentManager.findFragmentByTag("KazaAddFragment");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                // show(ft, tag) adds the dialog and commits ft, so the removal and the back-stack
                // entry take effect together with it.
                textEntryDialog.show(ft, "KazaAddFragment");

            } else if (item.getItemId() == R.id.item_1) {

                // Delete-all only runs after the user confirms; the negative button does nothing
                // besides closing the dialog.
                AlertDialog.Builder builderInner = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme);
                builderInner.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
                builderInner.setMessage(Utility.getInstance(view.getContext()).getString(R.string.dialog_4));
                builderInner.setIcon(R.drawable.main_icon);
                builderInner.setPositiveButton(Utility.getInstance(view.getContext()).getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The task keeps the Context given here, but its onPostExecute still reads
                        // the labels and view of this fragment, since it is an inner class.
                        KazaDelete kazaDelete = new KazaDelete(view.getContext());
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
     * Clears the records in doInBackground while a non-cancelable progress dialog covers the
     * screen. Labels change only in onPostExecute, on the main thread.
     */
    class KazaDelete extends AsyncTask<String, Integer, String> {

        private ProgressDialog progressDialog;
        private Context context;

        KazaDelete(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(context);

            // A maximum of 1 matches the single publishProgress(1) call below, so the bar goes
            // from 0 to full in one step.
            progressDialog.setMax(1);
            progressDialog.setTitle(Utility.getInstance(context).getString(R.string.app_name));
            progressDialog.setMessage(Utility.getInstance(context).getString(R.string.progress_dialog9));
            progressDialog.setProgress(0);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            // Runs on the background thread; this one call, with no id, is what removes the
            // records.
            Database.getInstance(context).sil();

            publishProgress(1);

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
            // progressDialog was created in onPreExecute, which runs before this method, so the
            // labels are reset whenever that dialog exists.
            if (progressDialog != null) {
                progressDialog.dismiss();
                // The counts are set to zero directly, then updateList rereads the emptied table,
                // so KazaAddFragment's duplicate check does not see the deleted records.
                tv_sabah_namazi_kaza_sayisi.setText(Utility.getInstance(view.getContext()).getString(R.string.missed_prayer_number) + " " + 0);
                tv_ogle_namazi_kaza_sayisi.setText(Utility.getInstance(view.getContext()).getString(R.string.missed_prayer_number) + " " + 0);
                tv_ikindi_namazi_kaza_sayisi.setText(Utility.getInstance(view.getContext()).getString(R.string.missed_prayer_number) + " " + 0);
                tv_aksam_namazi_kaza_sayisi.setText(Utility.getInstance(view.getContext()).getString(R.string.missed_prayer_number) + " " + 0);
                tv_yatsi_namazi_kaza_sayisi.setText(Utility.getInstance(view.getContext()).getString(R.string.missed_prayer_number) + " " + 0);
                tv_vitr_namazi_kaza_sayisi.setText(Utility.getInstance(view.getContext()).getString(R.string.missed_prayer_number) + " " + 0);
                updateList();
            }
        }
    }

}
