/*
 * A full-screen dialog for recording missed prayers over a date range. The user picks a start and
 * an end date with two DatePickerDialogs, ticks one or more of six prayer check boxes and
 * confirms. The input is then checked, and each day of the range is expanded for each ticked
 * prayer. Pairs already in kazaListAll are skipped, and the remaining Kaza entries are written to
 * Database by the KazaSave AsyncTask. When saving ends, the task refreshes KazalarFragment's list
 * and closes this dialog. The chosen dates live both in the int fields used for the order check
 * and in the TextViews that getDates parses.
 */
package com.renviren.namazvakitleri.fragment.kazalar;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.Database;
import com.renviren.namazvakitleri.entity.Kaza;
import com.renviren.namazvakitleri.enums.HangiNamaz;
import com.renviren.namazvakitleri.net.Utility;

import es.dmoral.toasty.Toasty;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class KazaAddFragment extends DialogFragment {

    private String TAG = "KazaAddFragment";
    private Context mContext;
    /**
     * This list holds the entries built by the current save. It is created anew on each confirmed
     * save and handed to KazaSave.
     */
    private List<Kaza> kazaList;
    /**
     * These are the entries already stored. getKazaListWrite checks against them so a prayer is
     * not added twice for the same day.
     */
    private List<Kaza> kazaListAll;
    /**
     * These are the start date parts as the picker reported them, with the month shifted to 1–12.
     * They stay 0 until a date is picked, but the save path first requires both TextViews to be
     * non-empty.
     */
    private int baslangic_day;
    private int baslangic_month;
    private int baslangic_year;
    /**
     * These are the end date parts, with the same month convention as the start fields.
     */
    private int bitis_day;
    private int bitis_month;
    private int bitis_year;
    private KazalarFragment kazalarFragment;

    public KazaAddFragment() {

    }

    public KazaAddFragment(List<Kaza> kazaListAll, KazalarFragment kazalarFragment) {
        this.kazaListAll = kazaListAll;
        this.kazalarFragment = kazalarFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list and parent come only through the constructor. A system-recreated instance
        // reads the saved entries itself and, after saving, refreshes the list the activity shows.
        if (kazaListAll == null) {
            kazaListAll = Database.getInstance(requireContext()).tumKayitlar();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This stretches the dialog window to the whole screen. It needs the dialog's window to
        // exist, which is why it runs in onStart rather than in onCreateView.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kaza_add, container, false);
        mContext = view.getContext();

        CheckBox cb_sabah = view.findViewById(R.id.cb_sabah);
        CheckBox cb_ogle = view.findViewById(R.id.cb_ogle);
        CheckBox cb_ikindi = view.findViewById(R.id.cb_ikindi);
        CheckBox cb_aksam = view.findViewById(R.id.cb_aksam);
        CheckBox cb_yatsi = view.findViewById(R.id.cb_yatsi);
        CheckBox cb_vitr = view.findViewById(R.id.cb_vitr);
        Button button = view.findViewById(R.id.btn_save);
        TextView tv_baslangic_date = view.findViewById(R.id.tv_baslangic_date);
        TextView tv_bitis_date = view.findViewById(R.id.tv_bitis_date);

        ImageView ivOpenDateBaslangic = view.findViewById(R.id.iv_open_date_baslangic);
        ImageView ivOpenDateBitis = view.findViewById(R.id.iv_open_date_bitis);


        ivOpenDateBaslangic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today, and setMaxDate below forbids any later day, so a
                // picked date is never in the future.
                final Calendar c = Calendar.getInstance();
                final int mYear = c.get(Calendar.YEAR);
                final int mMonth = c.get(Calendar.MONTH);
                final int mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, R.style.AlertDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // DatePicker months run from 0 to 11. Adding 1 makes March 3
                                // rather than 2, which is the value isKucuk compares and the text
                                // shows.
                                monthOfYear += 1;
                                baslangic_day = dayOfMonth;
                                baslangic_month = monthOfYear;
                                baslangic_year = year;
                                // The text is written as day.month.year so getDates can parse it
                                // back with the dd.MM.yyyy pattern.
                                tv_baslangic_date.setText(Utility.getInstance(mContext).getIntDateConvertString(dayOfMonth) + "." + Utility.getInstance(mContext).getIntDateConvertString(monthOfYear) + "." + year);
                            }
                        }, mYear, mMonth, mDay);
                // DatePickerDialog is its own click listener. Passing it keeps the built-in
                // behaviour, where positive reports the date through onDateSet and negative
                // cancels, while using the app's button labels.
                datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, Utility.getInstance(mContext).getString(R.string.ok), datePickerDialog);
                datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, Utility.getInstance(mContext).getString(R.string.exit), datePickerDialog);
                datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                datePickerDialog.show();
            }
        });

        ivOpenDateBitis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same picker as for the start date, but it fills the end fields and
                // tv_bitis_date.
                final Calendar c = Calendar.getInstance();
                final int mYear = c.get(Calendar.YEAR);
                final int mMonth = c.get(Calendar.MONTH);
                final int mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, R.style.AlertDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                monthOfYear += 1;
                                bitis_day = dayOfMonth;
                                bitis_month = monthOfYear;
                                bitis_year = year;
                                tv_bitis_date.setText(Utility.getInstance(mContext).getIntDateConvertString(dayOfMonth) + "." + Utility.getInstance(mContext).getIntDateConvertString(monthOfYear) + "." + year);
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, Utility.getInstance(mContext).getString(R.string.ok), datePickerDialog);
                datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, Utility.getInstance(mContext).getString(R.string.exit), datePickerDialog);
                datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                datePickerDialog.show();
            }
        });


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving asks for confirmation first, and the checks below run only after the user
                // answers yes.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
                builder.setTitle(Utility.getInstance(mContext).getString(R.string.app_name));
                builder.setMessage(Utility.getInstance(mContext).getString(R.string.dialog_21));
                builder.setIcon(R.drawable.logo);
                builder.setPositiveButton(Utility.getInstance(mContext).getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Empty text means that date was never picked.
                        if (!tv_baslangic_date.getText().toString().equals("") && !tv_bitis_date.getText().toString().equals("")) {

                            // isKucuk demands a strictly earlier start, so picking the same day
                            // for both dates fails here and shows the warning.
                            if (isKucuk(baslangic_day, baslangic_month, baslangic_year, bitis_day, bitis_month, bitis_year)) {

                                // At least one of the six prayer boxes must be ticked; otherwise
                                // the loop below would add nothing.
                                if (!(cb_sabah.isChecked() || cb_ogle.isChecked() || cb_ikindi.isChecked() || cb_aksam.isChecked() || cb_yatsi.isChecked() || cb_vitr.isChecked())) {
                                    Toasty.warning(mContext, "Lütfen bir namaz vakti seçin.", Toast.LENGTH_SHORT).show();
                                } else {
                                    // A fresh list is made for each confirmed save, and
                                    // getKazaListWrite appends to this field.
                                    kazaList = new ArrayList<>();
                                    // The range comes from the TextViews, not from the int fields,
                                    // though both hold the same picked dates.
                                    List<Calendar> dates = getDates(tv_baslangic_date.getText().toString(), tv_bitis_date.getText().toString());
                                    DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
                                    // Each ticked prayer becomes at most one candidate per day.
                                    // For example, three days with two boxes ticked give up to six
                                    // entries, and fewer if some already exist.
                                    for (Calendar calendar : dates) {
                                        if (cb_sabah.isChecked()) {
                                            getKazaListWrite(calendar, dateFormat, HangiNamaz.SABAH_NAMAZI);
                                        }
                                        if (cb_ogle.isChecked()) {
                                            getKazaListWrite(calendar, dateFormat, HangiNamaz.OGLE_NAMAZI);
                                        }
                                        if (cb_ikindi.isChecked()) {
                                            getKazaListWrite(calendar, dateFormat, HangiNamaz.IKINDI_NAMAZI);
                                        }
                                        if (cb_aksam.isChecked()) {
                                            getKazaListWrite(calendar, dateFormat, HangiNamaz.AKSAM_NAMAZI);
                                        }
                                        if (cb_yatsi.isChecked()) {
                                            getKazaListWrite(calendar, dateFormat, HangiNamaz.YATSI_NAMAZI);
                                        }
                                        if (cb_vitr.isChecked()) {
                                            getKazaListWrite(calendar, dateFormat, HangiNamaz.VITR_NAMAZI);
                                        }
                                    }
                                    // The write runs off the main thread. The list is empty when
                                    // every pair was already stored; the task then only refreshes
                                    // the list and closes the dialog.
                                    KazaSave kazaSave = new KazaSave(kazaList, mContext);
                                    kazaSave.execute("");
                                }

                            } else {
                                Toasty.warning(mContext, "Başlangıç tarihi bitiş tarihinden daha eski olmalıdır.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toasty.warning(mContext, "Lütfen tarih alanlarını doldurunuz.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                builder.setNegativeButton(Utility.getInstance(mContext).getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }
        });
        return view;
    }

    /**
     * The class is inner rather than static, so onPostExecute can reach this dialog's dismiss,
     * kazalarFragment and getParentFragmentManager.
     */
    class KazaSave extends AsyncTask<String, Integer, String> {

        private Context context;
        private List<Kaza> kazaList;
        private ProgressDialog progressDialog;

        public KazaSave(List<Kaza> kazaList, Context context) {
            this.context = context;
            this.kazaList = kazaList;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress bar's maximum is the number of entries. The dialog is not cancelable,
            // so it stays up until the writes finish.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMax(kazaList.size());
            progressDialog.setTitle(Utility.getInstance(context).getString(R.string.app_name));
            progressDialog.setMessage(Utility.getInstance(context).getString(R.string.progress_dialog8));
            progressDialog.setProgress(0);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            for (int i = 0; i < kazaList.size(); i++) {
                // Entries are inserted one at a time in list order. After each insert, its
                // zero-based index is published to the progress bar.
                Database.getInstance(mContext).kayitEkle(kazaList.get(i));
                publishProgress(i);
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            int progress = values[0];
            progressDialog.setProgress(progress);
        }

        @Override
        protected void onPostExecute(String file_url) {
            // progressDialog is set in onPreExecute, so this branch runs whenever the task was
            // started through execute.
            if (progressDialog != null) {
                progressDialog.dismiss();
                // A null parent reference is resolved by looking up the fragment held in
                // main_container of the parent fragment manager.
                if (kazalarFragment == null) {
                    kazalarFragment = (KazalarFragment) getParentFragmentManager().findFragmentById(R.id.main_container);
                }
                kazalarFragment.updateList();
                dismiss();
            }
        }


    }

    /**
     * Adds a Kaza for this prayer and day unless kazaListAll already holds one with the same
     * HangiNamaz and the same dd.MM.yyyy date string. The check is a linear scan, so the total
     * cost grows with the number of stored entries times the number of candidates.
     */
    private void getKazaListWrite(Calendar calendar, DateFormat dateFormat, HangiNamaz hangiNamaz) {
        boolean newValue = true;
        for (Kaza kaza : kazaListAll) {
            if (hangiNamaz == kaza.getHangiNamaz() && dateFormat.format(calendar.getTime()).equals(kaza.getDate())) {
                newValue = false;
                break;
            }
        }
        if (newValue) {
            kazaList.add(new Kaza(hangiNamaz, dateFormat.format(calendar.getTime())));
        }
    }

    /**
     * Expands two dd.MM.yyyy strings into one Calendar per day, with both ends included. For
     * example, the 30th to the 2nd of the next month, in a 31-day month, gives four days. A new
     * Calendar is added at each step because cal1 itself keeps moving forward.
     */
    private List<Calendar> getDates(String dateString1, String dateString2) {
        ArrayList<Calendar> dates = new ArrayList<Calendar>();
        DateFormat df = new SimpleDateFormat("dd.MM.yyyy");

        Date date1 = null;
        Date date2 = null;

        try {
            date1 = df.parse(dateString1);
            date2 = df.parse(dateString2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        while (!cal1.after(cal2)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(cal1.getTime());
            dates.add(calendar);
            cal1.add(Calendar.DATE, 1);
        }
        return dates;
    }

    /**
     * Compares the year, then the month, then the day, and returns true only when the first date
     * is strictly earlier. Equal dates fall through every branch and return false; for example,
     * the 5th of March against the 5th of March of the same year gives false.
     */
    private boolean isKucuk(int day1, int month1, int year1, int day2, int month2, int year2) {
        boolean sonuc = false;
        if (year1 > year2) {
            sonuc = false;
        } else if (year1 < year2) {
            sonuc = true;
        } else if (month1 > month2) {
            sonuc = false;
        } else if (month1 < month2) {
            sonuc = true;
        } else if (day1 > day2) {
            sonuc = false;
        } else if (day1 < day2) {
            sonuc = true;
        }
        return sonuc;
    }
}
