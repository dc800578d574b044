/*
 * Lists stored Kaza entries, each row showing the entry's date, a label chosen from
 * getHangiNamaz() and a delete icon. getView builds each row from myList, the list the caller
 * passed in. Tapping the icon opens a yes/no dialog; "yes" deletes the record in Database by its
 * id, removes the same item from myList and refreshes the list through updateResults. The database
 * and the in-memory list are changed together, so the visible rows stay in step with what is
 * stored.
 */
package com.renviren.namazvakitleri.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.Database;
import com.renviren.namazvakitleri.entity.Kaza;
import com.renviren.namazvakitleri.net.Utility;

import java.util.List;

public class KazalarEklenmisKazalarAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;

    private List<Kaza> myList;

    private Context context;

    public KazalarEklenmisKazalarAdapter(Context context, List<Kaza> list) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myList = list;
        this.context = context;
    }

    public List<Kaza> getMyList() {
        return myList;
    }

    /**
     * Swaps in the given list and calls notifyDataSetChanged, which makes the ListView call
     * getView again for the visible rows.
     */
    private void updateResults(List<Kaza> kazalar) {
        myList = kazalar;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return myList.size();
    }

    /**
     * Returns the row position itself rather than the Kaza object, so callers have to read
     * getMyList().get(i) to get the entry.
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call and ignores the recycled view, so no state carries over
        // from an earlier row.
        view = layoutInflater.inflate(R.layout.kazalar_eklenmis_kazalar, null);

        TextView tvDate = view.findViewById(R.id.tv_date);
        TextView tvHangiNamaz = view.findViewById(R.id.tv_hangi_namaz);
        ImageView ivDelete = view.findViewById(R.id.iv_delete);

        final Kaza kaza = myList.get(position);
        tvDate.setText(kaza.getDate());
        tvDate.setTextColor(Color.BLACK);
        tvHangiNamaz.setTextColor(Color.BLACK);
        // Each handled value maps to its own string resource; a value not listed here leaves the
        // layout's default text in tvHangiNamaz.
        switch (kaza.getHangiNamaz()) {
            case SABAH_NAMAZI:
                tvHangiNamaz.setText(Utility.getInstance(context).getString(R.string.sabah_namazi));
                break;

            case OGLE_NAMAZI:
                tvHangiNamaz.setText(Utility.getInstance(context).getString(R.string.ogle_namazi));
                break;

            case IKINDI_NAMAZI:
                tvHangiNamaz.setText(Utility.getInstance(context).getString(R.string.ikindi_namazi));
                break;

            case AKSAM_NAMAZI:
                tvHangiNamaz.setText(Utility.getInstance(context).getString(R.string.aksam_namazi));
                break;

            case YATSI_NAMAZI:
                tvHangiNamaz.setText(Utility.getInstance(context).getString(R.string.yatsi_namazi));
                break;
        }

        // kaza and position are captured when the row is built; because every deletion calls
        // notifyDataSetChanged, the rows are rebuilt and the later rows get new listeners with
        // shifted positions.
        ivDelete.setOnClickListener(v -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            alertDialog.setTitle(Utility.getInstance(context).getString(R.string.app_name));
            alertDialog.setMessage(Utility.getInstance(context).getString(R.string.dialog_14));
            alertDialog.setIcon(R.drawable.main_icon);
            alertDialog.setPositiveButton(Utility.getInstance(context).getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Deletes the stored record by id first, then removes the item from the list
                    // by index. For example, deleting row 2 of 5 leaves 4 items, and the old row 3
                    // moves to index 2.
                    Database.getInstance(context).sil(kaza.getId());
                    myList.remove(position);
                    updateResults(myList);
                }
            });
            alertDialog.setNegativeButton(Utility.getInstance(context).getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog.show();
        });

        return view;
    }
}
