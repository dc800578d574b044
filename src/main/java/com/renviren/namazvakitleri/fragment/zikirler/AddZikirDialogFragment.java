/*
 * Shows a form for a new zikir and, once the user confirms, hands the built Zikir to the
 * ZikirmatikFragment registered under that tag. The save button checks the fields in a fixed order
 * and shows a warning toast for the first check that fails. Only when all checks pass does it open
 * a yes/no confirmation. The yes branch builds the Zikir, passes it on and closes this dialog
 * through the activity's back press. Nothing is stored here, so if the target fragment is missing
 * the new zikir is dropped.
 */
package com.renviren.namazvakitleri.fragment.zikirler;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.json.Zikir;
import com.renviren.namazvakitleri.net.Utility;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AddZikirDialogFragment extends DialogFragment {

    /**
     * Root of the inflated layout; the save listener and the confirmation dialog take their
     * Context from it.
     */
    private View view;
    private List<Zikir> zikirList;

    public AddZikirDialogFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_add_zikir_dialog, container, false);

        // Stamps the creation time as hours:minutes:seconds, a slash, then day.month.year; the
        // yes-button listener captures it and uses it only when the user confirms.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss / dd.MM.yyyy");

        ImageView ivCancel  = view.findViewById(R.id.iv_cancel);
        final EditText et_adi  = view.findViewById(R.id.et_adi);
        final EditText et_okunusu  = view.findViewById(R.id.et_okunusu);
        final EditText et_meali  = view.findViewById(R.id.et_meali);
        final EditText et_arapcasi  = view.findViewById(R.id.et_arapcasi);
        final EditText et_adet  = view.findViewById(R.id.et_adet);
        Button btn_kaydet = view.findViewById(R.id.btn_kaydet);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes by handing off to the activity's back handling rather than dismissing
                // directly.
                getActivity().onBackPressed();
            }
        });
        
        btn_kaydet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: name, reading, count text, count value. Each failure
                // shows its own warning from the else branches below, matched innermost first:
                // toast_zikirler_1 for a zero or unparsable count, up to toast_zikirler_4 for an
                // empty name. Meaning and Arabic text are optional.
                if(!et_adi.getText().toString().equals("")){
                    if(!et_okunusu.getText().toString().equals("")){
                        if(!et_adet.getText().toString().equals("")){
                            // Count text that is not an int, such as "12a" or a number beyond the
                            // int range, parses to 0 and is rejected the same way as "0".
                            if(parseAdet(et_adet.getText().toString()) != 0){

                                AlertDialog.Builder dialog = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme);
                                dialog.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name)); //Başlık
                                dialog.setMessage(Utility.getInstance(view.getContext()).getString(R.string.dialog_6)); // Mesaj

                                dialog.setIcon(R.drawable.logo);
                                dialog.setPositiveButton(Utility.getInstance(view.getContext()).getString(R.string.yes), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        // Field text is read again here, when yes is pressed, not
                                        // when save was pressed; the count is passed as a String,
                                        // so the parse above only validates it.
                                        Zikir zikir = new Zikir(formatter.format(new Date(System.currentTimeMillis())),
                                                                0L,
                                                                1,
                                                                et_adi.getText().toString(),
                                                                et_adet.getText().toString(),
                                                                et_okunusu.getText().toString(),
                                                                et_meali.getText().toString(),
                                                                et_arapcasi.getText().toString());


                                        // The target is found by tag, so it must have been added
                                        // as "ZikirmatikFragment"; if it is not found, the zikir
                                        // is discarded but the dialog still closes.
                                        ZikirmatikFragment zikirmatikFragment = (ZikirmatikFragment)getFragmentManager().findFragmentByTag("ZikirmatikFragment");
                                        if (zikirmatikFragment != null){
                                            zikirmatikFragment.setListview(zikir);
                                        }

                                        getActivity().onBackPressed();
                                    }
                                });
                                // No only closes the confirmation, leaving the form and its text
                                // in place for editing.
                                dialog.setNegativeButton(Utility.getInstance(view.getContext()).getString(R.string.no), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                });
                                dialog.show();

                            }else Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_zikirler_1), Toast.LENGTH_SHORT).show();
                        }else Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_zikirler_2), Toast.LENGTH_SHORT).show();
                    }else Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_zikirler_3), Toast.LENGTH_SHORT).show();
                }else Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_zikirler_4), Toast.LENGTH_SHORT).show();

            }
        });

        return view;
    }

    /**
     * Returns the parsed value, or 0 when the text is not a valid int, so the caller treats 0 as
     * the one rejection signal.
     */
    private static int parseAdet(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
