/*
 * Shows saved bookmarks, one verse per row, with its surah name and its part, surah and verse
 * numbers. Tapping a row finds that verse in KuranMainFragment's static page, part or surah lists,
 * chosen by the KuranView passed in. It then moves the fragment's pager there, records the row
 * index in the fragment's static selection fields and closes the screen with onBackPressed. The
 * delete icon asks for confirmation, then removes the bookmark from KuranYerimleriDB and from the
 * shown list.
 */
package com.renviren.namazvakitleri.adapter.kuran;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.KuranYerimleriDB;
import com.renviren.namazvakitleri.entity.json.KuranAyet;
import com.renviren.namazvakitleri.entity.kuran.Cuz;
import com.renviren.namazvakitleri.entity.kuran.Sayfa;
import com.renviren.namazvakitleri.entity.kuran.Sure;
import com.renviren.namazvakitleri.enums.KuranView;
import com.renviren.namazvakitleri.fragment.kuran.KuranMainFragment;
import com.renviren.namazvakitleri.net.Utility;

import java.util.List;

public class YerimiAdapter extends BaseAdapter {
    private Activity context;

    private LayoutInflater layoutInflater;
    /**
     * This is the caller's list object rather than a copy, so the deletions below remove entries
     * from it directly.
     */
    private List<KuranAyet> myList;
    private KuranMainFragment kuranMainFragment;
    /**
     * Chooses which of KuranMainFragment's static lists a tap searches and how the pager index is
     * derived.
     */
    private KuranView kuranView;

    public YerimiAdapter(Activity activity, List<KuranAyet> kuranAyetList, KuranMainFragment kuranMainFragment, KuranView kuranView) {

        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = kuranAyetList;
        this.context = activity;
        this.kuranMainFragment = kuranMainFragment;
        this.kuranView = kuranView;

    }

    public List<KuranAyet> getMyList() {
        return myList;
    }

    private void updateResults(List<KuranAyet> results) {
        myList = results;

        //Triggers the list update
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return myList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        final View v = layoutInflater.inflate(R.layout.kuran_yerimleri_sayfasi, null);
        TextView tvYerimiAdi = v.findViewById(R.id.tv_sure_name);
        TextView tvYerimiSureCuzSira = v.findViewById(R.id.tv_ayet_cuz_sira_no);
        ImageView ivDelete = v.findViewById(R.id.iv_delete);
        LinearLayout llClick = v.findViewById(R.id.ll_click);

        final KuranAyet kuranAyet = myList.get(position);

        tvYerimiAdi.setText(kuranAyet.getSure_adi());

        // The labels come from string resources; the numbers are shown as stored on the verse.
        String content = Utility.getInstance(context).getString(R.string.cuz) + ": " + kuranAyet.getCuz()
                + " " + Utility.getInstance(context).getString(R.string.sure) + ": " + kuranAyet.getSureno()
                + " " + Utility.getInstance(context).getString(R.string.ayet) + ": " + kuranAyet.getAyetno();

        tvYerimiSureCuzSira.setText(content);

        llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Verses are matched by equal getSira() values. The row index i within the
                // matching group becomes KuranMainFragment.selectedAyetRow, and selectedAyet is
                // set; SureListAdapter checks that flag before colouring a row green.
                switch (kuranView) {
                    case SAYFA:
                        for (Sayfa sayfa : KuranMainFragment.sayfaList) {
                            for (int i = 0; i < sayfa.getKuranAyetList().size(); i++) {
                                if (kuranAyet.getSira().equals(sayfa.getKuranAyetList().get(i).getSira())) {
                                    // Page numbers go to setSurePage unchanged; Integer.valueOf
                                    // throws NumberFormatException if the stored value is not
                                    // numeric.
                                    kuranMainFragment.setSurePage(Integer.valueOf(sayfa.getKuranAyetList().get(i).getSayfa()));
                                    KuranMainFragment.selectedAyetRow = i;
                                    KuranMainFragment.selectedAyet = true;
                                    Log.e("Selected Ayet SAYFA", "ViewPager : " + sayfa.getKuranAyetList().get(i).getSayfa() + " ListView : " + i);
                                    // Returning right after onBackPressed keeps the fallback call
                                    // at the end from running a second time.
                                    context.onBackPressed();
                                    return;
                                }
                            }
                        }
                        break;
                    case CUZ:
                        for (Cuz cuz : KuranMainFragment.cuzList) {
                            for (int i = 0; i < cuz.getKuranAyetList().size(); i++) {

                                if (kuranAyet.getSira().equals(cuz.getKuranAyetList().get(i).getSira())) {
                                    // The part number minus 1 is the pager index: part 3 opens
                                    // page 2.
                                    kuranMainFragment.setSurePage(Integer.valueOf(cuz.getKuranAyetList().get(i).getCuz()) - 1);
                                    KuranMainFragment.selectedAyetRow = i;
                                    KuranMainFragment.selectedAyet = true;
                                    Log.e("Selected Ayet CUZ", "ViewPager : " + (Integer.valueOf(cuz.getKuranAyetList().get(i).getCuz()) - 1) + " ListView : " + i);
                                    context.onBackPressed();
                                    return;
                                }
                            }
                        }
                        break;
                    case SURE:
                        for (Sure sure : KuranMainFragment.sureList) {
                            for (int i = 0; i < sure.getKuranAyetList().size(); i++) {

                                if (kuranAyet.getSira().equals(sure.getKuranAyetList().get(i).getSira())) {
                                    // Surahs work the same way: surah 1 opens page 0.
                                    kuranMainFragment.setSurePage(Integer.valueOf(sure.getKuranAyetList().get(i).getSureno()) - 1);
                                    KuranMainFragment.selectedAyetRow = i;
                                    KuranMainFragment.selectedAyet = true;
                                    Log.e("Selected Ayet CUZ", "ViewPager : " + (Integer.valueOf(sure.getKuranAyetList().get(i).getSureno()) - 1) + " ListView : " + i);
                                    context.onBackPressed();
                                    return;
                                }
                            }
                        }
                        break;
                }

                // Reached when no group holds the verse; the screen still closes, but the pager
                // does not move.
                context.onBackPressed();
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion waits for the positive button; the negative one only lets the dialog
                // close.
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                builder.setTitle(Utility.getInstance(context).getString(R.string.app_name));
                builder.setMessage(Utility.getInstance(context).getString(R.string.dialog_16));
                builder.setIcon(R.drawable.main_icon);
                builder.setPositiveButton(Utility.getInstance(context).getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // position was captured when this row was built. Because updateResults
                        // makes the ListView rebuild every row, each listener gets a fresh
                        // position after a removal.
                        KuranYerimleriDB.getInstance(context).sil(kuranAyet.getId());
                        myList.remove(position);
                        updateResults(myList);
                    }
                });

                builder.setNegativeButton(Utility.getInstance(context).getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });

        return v;
    }
}
