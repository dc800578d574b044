/*
 * Shows a full-width dialog of six actions for one KuranAyet: open or fetch its sure's tefsir
 * text, store the ayet through KuranYerimleriDB, play or fetch its recitation, fetch every ayet of
 * the sure, and share the ayet as a drawn image or as plain text. Click handlers and the three
 * AsyncTask inner classes build the same cache paths under getExternalCacheDir():
 * KuranTefsir/<sureno>.txt and KuranSound/<link>/<sureno>_<ayetno>.mp3. A file found there is used
 * directly; otherwise it is downloaded from a base URL read from Prefs. One MediaPlayer is created
 * in onCreateView, is reused by button 3 and by GetDowlandFile after its download, and is released
 * in onDestroyView. When playback starts, the adapter that matches kuranView gets
 * setReadingTextColor(position).
 */
package com.renviren.namazvakitleri.fragment.kuran.long_click;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.kuran.KuranCuzSayfasiAdapter;
import com.renviren.namazvakitleri.adapter.kuran.SayfaListAdapter;
import com.renviren.namazvakitleri.adapter.kuran.SureListAdapter;
import com.renviren.namazvakitleri.data.KuranYerimleriDB;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.entity.json.KuranAyet;
import com.renviren.namazvakitleri.entity.json.KuranMeal;
import com.renviren.namazvakitleri.entity.json.KuranSound;
import com.renviren.namazvakitleri.enums.KuranView;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.net.Utility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * A DialogFragment whose state comes from its constructor: one ayet, its list position, the
 * reciter data and one of three list adapters. Click handlers and the inner download tasks read
 * these fields later, and all of them work through the inflated view's context and the single
 * MediaPlayer field.
 */
public class KuranSeceneklerFragment extends DialogFragment {
    private View view;
    /**
     * Selects which adapter field each playback switch calls. It must name the adapter that was
     * actually passed, because the constructors leave the other two adapter fields null.
     */
    private KuranView kuranView;
    private KuranAyet kuranAyet;
    private KuranSound kuranSound;
    /**
     * Index of the ayet in the calling list. The same number goes to setReadingTextColor and picks
     * this ayet's entry from each inner list of mainKuranMealList.
     */
    private int position;
    /**
     * Each inner list is indexed like the calling adapter, so only get(position) of each inner
     * list is read when the shared image text is built.
     */
    private List<List<KuranMeal>> mainKuranMealList;

    /**
     * Shared by button 3 and GetDowlandFile.onPostExecute. Both call reset before setDataSource,
     * because setDataSource is only legal in the idle state that reset returns to.
     */
    private MediaPlayer kuranSoundMP;

    private SureListAdapter sureListAdapter;
    private KuranCuzSayfasiAdapter kuranCuzSayfasiAdapter;
    private SayfaListAdapter sayfaListAdapter;

    /**
     * Used when the system re-creates the dialog: every field stays null or zero, and onCreateView
     * then returns the bare layout.
     */
    public KuranSeceneklerFragment() {
    }


    /**
     * Sets sureListAdapter only. The playback switch calls that adapter only when kuranView is
     * SURE, so this constructor pairs with that value.
     */
    public KuranSeceneklerFragment(KuranView kuranView, KuranAyet kuranAyet, List<List<KuranMeal>> mainKuranMealList, KuranSound kuranSound, SureListAdapter sureListAdapter, int position) {
        this.kuranView = kuranView;
        this.kuranAyet = kuranAyet;
        this.kuranSound = kuranSound;
        this.sureListAdapter = sureListAdapter;
        this.position = position;
        this.mainKuranMealList = mainKuranMealList;
    }

    /**
     * Sets kuranCuzSayfasiAdapter only, which the playback switch reaches when kuranView is CUZ.
     */
    public KuranSeceneklerFragment(KuranView kuranView, KuranAyet kuranAyet, List<List<KuranMeal>> mainKuranMealList, KuranSound kuranSound, int position, KuranCuzSayfasiAdapter kuranCuzSayfasiAdapter) {
        this.kuranView = kuranView;
        this.kuranAyet = kuranAyet;
        this.kuranSound = kuranSound;
        this.kuranCuzSayfasiAdapter = kuranCuzSayfasiAdapter;
        this.position = position;
        this.mainKuranMealList = mainKuranMealList;
    }

    /**
     * Sets sayfaListAdapter only, which the playback switch reaches when kuranView is SAYFA.
     */
    public KuranSeceneklerFragment(KuranView kuranView, KuranAyet kuranAyet, List<List<KuranMeal>> mainKuranMealList, KuranSound kuranSound, int position, SayfaListAdapter sayfaListAdapter) {
        this.kuranView = kuranView;
        this.kuranAyet = kuranAyet;
        this.kuranSound = kuranSound;
        this.sayfaListAdapter = sayfaListAdapter;
        this.position = position;
        this.mainKuranMealList = mainKuranMealList;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its layout can be changed here: full screen
        // width, with the height still following the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The dialog closes right after it starts a recitation, so a playing player is released when
     * the recitation ends; any other is released with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (kuranSoundMP.isPlaying()) {
            kuranSoundMP.setOnCompletionListener(MediaPlayer::release);
        } else {
            kuranSoundMP.release();
        }
    }

    /**
     * Returns true only when an active network is reported and is both available and connected;
     * with no active network it returns false. It reads the view's context, so it works only after
     * onCreateView has set view.
     */
    private boolean internetErisimi() {
        ConnectivityManager connectivityManager = (ConnectivityManager) view.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_kuran_secenekler, container, false);

        TextView tvSure = view.findViewById(R.id.tv_sure);
        LinearLayout llBtn1 = view.findViewById(R.id.ll_btn_1);
        LinearLayout llBtn2 = view.findViewById(R.id.ll_btn_2);
        LinearLayout llBtn3 = view.findViewById(R.id.ll_btn_3);
        LinearLayout llBtn4 = view.findViewById(R.id.ll_btn_4);
        LinearLayout llBtn5 = view.findViewById(R.id.ll_btn_5);
        LinearLayout llBtn6 = view.findViewById(R.id.ll_btn_6);

        // Created before the early return below, so onDestroyView, which calls isPlaying on it
        // without a null check, always has a player to query and release.
        kuranSoundMP = new MediaPlayer();
        // A dialog re-created by the system has no ayet to act on; it can only be closed.
        if (kuranAyet == null) {
            return view;
        }

        // Reads and parses the whole raw ayet JSON every time the dialog opens. Only button 5 uses
        // the list, to gather the ayets of the same sure.
        String json = Utility.getInstance(view.getContext()).convertJsonData(view.getContext().getResources().openRawResource(R.raw.kuran));
        Type type = new TypeToken<ArrayList<KuranAyet>>() {
        }.getType();
        List<KuranAyet> mainkuranAyetList = (List<KuranAyet>) new Gson().fromJson(json, type);

        tvSure.setText(kuranAyet.getSure_adi() + " " + kuranAyet.getAyetno() + ". Ayet");

        // Button 1 handles the tefsir, kept as one text file per sure that all its ayets share. A
        // cached file opens at once. Otherwise, with a network, a yes/no dialog starts
        // GetDowlandTefsir; without one, a warning toast is shown.
        llBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final File kuranTefsirFile = new File(view.getContext().getExternalCacheDir(), "KuranTefsir/" + kuranAyet.getSureno() + ".txt");

                if (!kuranTefsirFile.exists()) {
                    if (internetErisimi()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme);
                        builder.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
                        builder.setMessage(Utility.getInstance(view.getContext()).getString(R.string.dialog_17));
                        builder.setIcon(R.drawable.main_icon);
                        builder.setPositiveButton(Utility.getInstance(view.getContext()).getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                GetDowlandTefsir getDowlandTefsir = new GetDowlandTefsir(view.getContext(), kuranAyet);
                                getDowlandTefsir.execute("");
                            }
                        });
                        builder.setNegativeButton(Utility.getInstance(view.getContext()).getString(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    } else {
                        Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.vakit_update_2), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Removes any tefsir dialog still attached under the same tag in the same
                    // transaction, so the new one replaces it. addToBackStack lets the back key
                    // close the new dialog.
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    Fragment prev = fm.findFragmentByTag("TefsirDialogFragment");
                    TefsirDialogFragment tefsirDialogFragment = new TefsirDialogFragment(kuranTefsirFile, kuranAyet);
                    if (prev != null) {
                        transaction.remove(prev);
                    }
                    transaction.addToBackStack(null);
                    tefsirDialogFragment.show(transaction, "TefsirDialogFragment");
                }
            }
        });
        // Button 2 stores the ayet through KuranYerimleriDB.kayitEkle, confirms with a toast and
        // closes the options dialog.
        llBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KuranYerimleriDB.getInstance(view.getContext()).kayitEkle(kuranAyet);
                Toasty.success(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_kuran_1), Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
        // Button 3 plays this ayet for the reciter folder kuranSound.getLink(). The file name
        // sureno_ayetno.mp3, for example 2_255.mp3 for sure 2 ayet 255, is the same name
        // GetDowlandFile and GetDowlandSure write.
        llBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(view.getContext().getExternalCacheDir(), "KuranSound/" + kuranSound.getLink() + "/" + kuranAyet.getSureno() + "_" + kuranAyet.getAyetno() + ".mp3");

                if (file.exists()) {
                    try {
                        // After reset, the load works whether or not the player was used before.
                        // prepare is synchronous and reads the local file on the UI thread before
                        // start.
                        kuranSoundMP.reset();
                        kuranSoundMP.setDataSource(view.getContext(), Uri.parse(file.getPath()));
                        kuranSoundMP.prepare();
                        kuranSoundMP.start();
                        // Highlights the ayet in the adapter that belongs to kuranView. The
                        // highlight and the dismiss come only after start succeeds, so an
                        // IOException from loading leaves the dialog open with nothing marked.
                        switch (kuranView) {
                            case SURE:
                                sureListAdapter.setReadingTextColor(position);
                                break;
                            case CUZ:
                                kuranCuzSayfasiAdapter.setReadingTextColor(position);
                                break;
                            case SAYFA:
                                sayfaListAdapter.setReadingTextColor(position);
                                break;
                        }
                        dismiss();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    // If the file is missing and a network is available, confirming starts
                    // GetDowlandFile. That task downloads this one ayet and then plays and
                    // highlights it the same way as the branch above.
                    if (internetErisimi()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme);
                        builder.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
                        builder.setMessage(Utility.getInstance(view.getContext()).getString(R.string.dialog_17));
                        builder.setIcon(R.drawable.main_icon);
                        builder.setPositiveButton(Utility.getInstance(view.getContext()).getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                GetDowlandFile getDowlandFile = new GetDowlandFile(view.getContext(), kuranSound);
                                getDowlandFile.execute("");
                            }
                        });
                        builder.setNegativeButton(Utility.getInstance(view.getContext()).getString(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    } else {
                        Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.vakit_update_2), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Button 4 always asks before starting GetDowlandFile, even when the file is cached. The
        // task skips the download for an existing file and goes straight to playback.
        llBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (internetErisimi()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme);
                    builder.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
                    builder.setMessage(Utility.getInstance(view.getContext()).getString(R.string.dialog_17));
                    builder.setIcon(R.drawable.main_icon);
                    builder.setPositiveButton(Utility.getInstance(view.getContext()).getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            GetDowlandFile getDowlandFile = new GetDowlandFile(view.getContext(), kuranSound);
                            getDowlandFile.execute("");
                        }
                    });
                    builder.setNegativeButton(Utility.getInstance(view.getContext()).getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();
                } else {
                    Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.vakit_update_2), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Button 5 fetches every ayet of the current sure with GetDowlandSure, after the same
        // network check and confirmation as the other download buttons.
        llBtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (internetErisimi()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme);
                    builder.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
                    builder.setMessage(Utility.getInstance(view.getContext()).getString(R.string.dialog_17));
                    builder.setIcon(R.drawable.main_icon);
                    builder.setPositiveButton(Utility.getInstance(view.getContext()).getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Collects, in the order of the parsed JSON, each entry whose sure
                            // name text equals this ayet's. Matching is by name string, not by
                            // sure number.
                            List<KuranAyet> kuranAyetList = new ArrayList<>();
                            for (KuranAyet kuranAyet1 : mainkuranAyetList) {
                                if (kuranAyet.getSure_adi().equals(kuranAyet1.getSure_adi())) {
                                    kuranAyetList.add(kuranAyet1);
                                }
                            }
                            GetDowlandSure getDowlandSure = new GetDowlandSure(view.getContext(), kuranSound, kuranAyetList);
                            getDowlandSure.execute("");
                        }
                    });
                    builder.setNegativeButton(Utility.getInstance(view.getContext()).getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();
                } else {
                    Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.vakit_update_2), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Button 6 offers two kinds of share: the positive button draws and shares an image, the
        // negative one sends plain text.
        llBtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme);
                builder.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
                builder.setMessage(Utility.getInstance(view.getContext()).getString(R.string.dialog_19));
                builder.setIcon(R.drawable.main_icon);
                builder.setPositiveButton(Utility.getInstance(view.getContext()).getString(R.string.foto), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // From API 23 on, if write permission is missing, this tap only requests
                        // it with request code 1 and shares nothing. A later tap, once the
                        // permission is granted, takes the else branch.
                        if (Build.VERSION.SDK_INT >= 23 && view.getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        } else {
                            StringBuilder mealText = new StringBuilder();

                            // Each flag is true only when the stored int is exactly 1. They decide
                            // whether getMeali_tr and getOkunusu_tr text go into the image, ahead
                            // of the extra meal entries.
                            boolean mealGoster = getIntConverterBoolean(SettingDB.getInstance(view.getContext()).getSetting("kuran_mael", 1).getValue_int());
                            boolean tercemeGoster = getIntConverterBoolean(SettingDB.getInstance(view.getContext()).getSetting("kuran_okunusu", 1).getValue_int());

                            if (mealGoster) {
                                mealText.append(kuranAyet.getMeali_tr()).append("\n");
                            }
                            if (tercemeGoster) {
                                mealText.append(kuranAyet.getOkunusu_tr()).append("\n");
                            }

                            // Appends this ayet's entry from every inner meal list, each prefixed
                            // by a space and ended by a newline. Every inner list must therefore
                            // hold an element at position.
                            for (int i = 0; i < mainKuranMealList.size(); i++) {
                                mealText.append(" ").append(mainKuranMealList.get(i).get(position).getMeal()).append("\n");
                            }

                            StringBuilder okunusu = new StringBuilder();
                            StringBuilder ayet = new StringBuilder();
                            // Breaks the Arabic text into lines of six words: a newline follows
                            // the words at index 5, 11, 17 and so on. With 14 words, the lines
                            // hold words 0–5, 6–11 and 12–13.
                            String[] arabicWords = kuranAyet.getArapca().split(" ");
                            String[] meal = mealText.toString().split(" ");
                            int liner = 5;
                            for (int i = 0; i < arabicWords.length; i++) {
                                ayet.append(arabicWords[i]).append(" ");
                                if (liner == i) {
                                    ayet.append("\n");
                                    liner += 6;
                                }
                            }

                            // Wraps the meal text at four words per line, after indices 3, 7, 11
                            // and so on. The split is on spaces only, so newlines already in the
                            // text stay inside their tokens and add extra breaks.
                            int liner1 = 3;
                            for (int i = 0; i < meal.length; i++) {
                                okunusu.append(meal[i]).append(" ");
                                if (liner1 == i) {
                                    okunusu.append("\n");
                                    liner1 += 4;
                                }
                            }

                            // The extra newline keeps the last Arabic line apart from the first
                            // meal line when addStringMark joins both texts to count lines.
                            Bitmap kuranText = addStringMark(ayet + "\n", "" + okunusu);

                            paylasMesaj(kuranText);
                        }
                    }
                });
                builder.setNegativeButton(Utility.getInstance(view.getContext()).getString(R.string.text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text share ignores both display settings and the extra meal lists.
                        // It always sends the Arabic text, getMeali_tr, and the sure name with the
                        // ayet number.
                        CharSequence ayet = kuranAyet.getArapca() + "\n" + kuranAyet.getMeali_tr() + "\n" + kuranAyet.getSure_adi() + " " + kuranAyet.getAyetno() + ". Ayet";
                        paylasMesaj(ayet);
                    }
                });
                builder.show();
            }
        });
        return view;
    }


    /**
     * Draws a 1000 px wide card in this order: background colour, four corner motifs, Arabic lines
     * in the 55 px font from baseline 170, meal lines in the 35 px bold font below them, the sure
     * label, then the app name and icon along the bottom. Every text line is centred on its own
     * measured width.
     */
    private Bitmap addStringMark(String ayet, String oku) {

        // The height grows by 40 px per line of the joined text on a 500 px base. For example,
        // joined text that splits into 8 lines gives 500 + 40 * 8 = 820 px.
        int lines = (ayet + oku).split("\n").length;
        int height = 500 + 40 * lines;

        Bitmap result = Bitmap.createBitmap(1000, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);


        canvas.drawColor(view.getContext().getResources().getColor(R.color.colorKuranBackground));

        Bitmap topLeft = BitmapFactory.decodeResource(view.getContext().getResources(), R.drawable.motif_top_left);
        Bitmap topRight = BitmapFactory.decodeResource(view.getContext().getResources(), R.drawable.motif_top_right);
        Bitmap bottomLeft = BitmapFactory.decodeResource(view.getContext().getResources(), R.drawable.motif_bottom_left);
        Bitmap bottomRight = BitmapFactory.decodeResource(view.getContext().getResources(), R.drawable.motif_bottom_right);

        // All four motifs become 238 x 230, which fixes the placement below. The right motifs
        // start at x 762 = 1000 - 238, so they end flush with the right edge, and the bottom
        // motifs start 230 px above the bottom.
        topLeft = Bitmap.createScaledBitmap(topLeft, 238, 230, false);
        topRight = Bitmap.createScaledBitmap(topRight, 238, 230, false);
        bottomLeft = Bitmap.createScaledBitmap(bottomLeft, 238, 230, false);
        bottomRight = Bitmap.createScaledBitmap(bottomRight, 238, 230, false);

        canvas.drawBitmap(topLeft, 0, 0, null);
        canvas.drawBitmap(topRight, 762, 0, null);
        canvas.drawBitmap(bottomLeft, 0, height - bottomLeft.getHeight(), null);
        canvas.drawBitmap(bottomRight, 762, height - bottomLeft.getHeight(), null);

        Typeface font = ResourcesCompat.getFont(view.getContext(), R.font.font8);
        Typeface fontBold = ResourcesCompat.getFont(view.getContext(), R.font.flexo_bold);
        Typeface fontThin = ResourcesCompat.getFont(view.getContext(), R.font.flexo_thin);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(55);
        paint.setTypeface(font);

        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setColor(Color.BLACK);
        paint1.setTextSize(35);
        paint1.setTypeface(fontBold);

        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(Color.BLACK);
        paint2.setTextSize(35);
        paint2.setTypeface(fontThin);

        int x;
        float y;
        Rect bounds = new Rect();

        String[] ayetLines = ayet.split("\n");

        for (int i = 0; i < ayetLines.length; i++) {
            paint.getTextBounds(ayetLines[i], 0, ayetLines[i].length(), bounds);
            x = (result.getWidth() - bounds.width()) / 2;
            // Baselines step by the 55 px font's descent-minus-ascent line height. A line's x
            // comes from its own bounds, so lines of different widths are each centred.
            y = 170 + i * (paint.descent() - paint.ascent());
            canvas.drawText(ayetLines[i], x, y, paint);
        }

        String[] okuLines = oku.split("\n");

        for (int i = 0; i < okuLines.length; i++) {
            paint1.getTextBounds(okuLines[i], 0, okuLines[i].length(), bounds);
            x = (result.getWidth() - bounds.width()) / 2;
            // The meal block starts where the Arabic block ends: 170 plus the Arabic line count
            // times the 55 px line height. After that it advances by the 35 px font's line height
            // per meal line.
            y = 170 + (ayetLines.length * (paint.descent() - paint.ascent())) + i * (paint1.descent() - paint1.ascent());
            canvas.drawText(okuLines[i], x, y, paint1);
        }

        Rect bounds2 = new Rect();
        String surenoNo = kuranAyet.getSure_adi() + " " + kuranAyet.getAyetno() + ". " + Utility.getInstance(view.getContext()).getString(R.string.kuran_text_2);
        paint2.getTextBounds(surenoNo, 0, surenoNo.length(), bounds2);
        x = (result.getWidth() - bounds2.width()) / 2;
        // The sure label sits 20 px below the end of the meal block, drawn in the thin font and
        // centred on its own width.
        y = 170 + (ayetLines.length * (paint.descent() - paint.ascent())) + 20 + (okuLines.length * (paint1.descent() - paint1.ascent()));
        canvas.drawText(surenoNo, x, y, paint2);


        Rect bounds3 = new Rect();
        String appName = Utility.getInstance(view.getContext()).getString(R.string.app_name);
        paint1.getTextBounds(appName, 0, appName.length(), bounds3);
        x = (result.getWidth() - bounds3.width()) / 2;
        // The app name baseline is 35 px above the bottom. x is the centred start of the name, and
        // the text is drawn 50 px to its right, so the icon drawn from x - 50 fits to its left.
        y = result.getHeight() - 35;
        canvas.drawText(appName, x + 50, y, paint1);

        Bitmap mainicon = BitmapFactory.decodeResource(view.getContext().getResources(), R.drawable.main_icon);
        mainicon = Bitmap.createScaledBitmap(mainicon, 100, 100, false);
        // The 100 x 100 icon spans x - 50 to x + 50, which ends exactly where the app name text
        // starts. Its bottom edge touches the bitmap's bottom.
        canvas.drawBitmap(mainicon, x - 50, result.getHeight() - mainicon.getHeight(), null);

        return result;
    }

    /**
     * Inserts the bitmap into the shared MediaStore image collection with the title Title. It
     * returns the new row's content Uri, or null when insertImage reports failure by returning
     * null.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return path == null ? null : Uri.parse(path);
    }

    /**
     * Shares the drawn card as an image stream through the system chooser. If the image could not
     * be stored, an error toast is shown instead and nothing is sent.
     */
    private void paylasMesaj(Bitmap image) {
        Uri imageUri = getImageUri(view.getContext(), image);
        if (imageUri == null) {
            Toasty.error(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.tebrik_toast_1), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");

        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        startActivity(Intent.createChooser(shareIntent, Utility.getInstance(view.getContext()).getString(R.string.app_name)));
    }

    /**
     * Sends the text as EXTRA_TEXT through the system chooser, which is titled with the app name
     * from the fragment's resources.
     */
    private void paylasMesaj(CharSequence ayet) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, ayet);
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.app_name)));
    }

    /**
     * Copies the kuran_ayet drawable onto a new bitmap of the same size and config, then stamps
     * the app icon, scaled to 100 x 100, with its top-left corner at (w - 100, h - 100), which
     * places it flush in the bottom-right corner.
     */
    private Bitmap addWaterMark() {
        Bitmap kuranayet = BitmapFactory.decodeResource(view.getContext().getResources(), R.drawable.kuran_ayet);

        int w = kuranayet.getWidth();
        int h = kuranayet.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, kuranayet.getConfig());

        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(kuranayet, 0, 0, null);

        Bitmap mainicon = BitmapFactory.decodeResource(view.getContext().getResources(), R.drawable.main_icon);
        mainicon = Bitmap.createScaledBitmap(mainicon, 100, 100, false);

        canvas.drawBitmap(mainicon, w - 100, h - 100, null);

        return result;
    }

    private Bitmap mark(Bitmap src, String text) {
        Bitmap.Config config = src.getConfig();
        // getConfig can return null for some bitmaps, and copy needs a concrete config, so
        // ARGB_8888 is used as the fallback. The copy is mutable, so the canvas can draw on it.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap result = src.copy(config, true);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(50);
        int x, y;

        Rect bounds = new Rect();

        String[] strings = text.split("\n");

        // Each line is centred horizontally on its measured width. Vertically, the first baseline
        // sits 150 px above (height + line height) / 2, and later lines step by the paint's line
        // height. For a 1000 px high image and a 36 px high line, the first baseline is at 518 -
        // 150 = 368.
        for (int i = 0; i < strings.length; i++) {
            paint.getTextBounds(strings[i], 0, strings[i].length(), bounds);
            x = (result.getWidth() - bounds.width()) / 2;
            y = (result.getHeight() + bounds.height()) / 2;
            canvas.drawText(strings[i], x, y - 150 + (float) (i * (paint.descent() - paint.ascent())), paint);
        }
        return result;
    }

    /**
     * Only 1 maps to true; 0 and every other value, such as 2 or -1, map to false.
     */
    private boolean getIntConverterBoolean(int deger) {
        return deger == 1;
    }

    /**
     * Downloads the mp3 of the fragment's kuranAyet for the reciter in kuranSound, unless it is
     * already cached, and then plays it the way button 3 does. onPreExecute and onPostExecute run
     * on the UI thread; doInBackground runs on a worker thread.
     */
    class GetDowlandFile extends AsyncTask<String, Integer, String> {

        private ProgressDialog progressDialog;
        private Context context;
        private KuranSound kuranSound;
        /**
         * Set in doInBackground and read by onPostExecute to load the player. This field is the
         * only way the worker hands the file to the UI thread.
         */
        private File kuranSoundFile;
        private NotificationManager mNotifyManager;
        private NotificationCompat.Builder mBuilder;
        /**
         * All three tasks post to this channel id and to notification id 10, so one running
         * download's notification overwrites another's.
         */
        private String channelId = "DowlandFile";

        public GetDowlandFile(Context context, KuranSound kuranSound) {
            this.context = context;
            this.kuranSound = kuranSound;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(view.getContext());
            // Uses a single step: the bar goes from 0 to 1 once the file is on disk, because this
            // task reports no byte-level progress.
            progressDialog.setMax(1);
            progressDialog.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
            progressDialog.setMessage(Utility.getInstance(view.getContext()).getString(R.string.progress_dialog2));
            progressDialog.setProgress(0);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();

            mNotifyManager = (NotificationManager) view.getContext().getSystemService(Context.NOTIFICATION_SERVICE);


            mBuilder = new NotificationCompat.Builder(view.getContext(), channelId);
            mBuilder.setContentTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name))
                    .setContentText(Utility.getInstance(view.getContext()).getString(R.string.progress_dialog2))
                    .setSmallIcon(R.drawable.ic_stat_vaktinde);

            // Channels exist only from Android O on. Creating a channel whose id already exists
            // leaves that channel in place, so this runs safely before every download.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel mChannel = new NotificationChannel(
                        channelId, "Dosya İndirme",
                        importance);
                mNotifyManager.createNotificationChannel(mChannel);
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            try {

                // Creates the reciter folder first, so that FileOutputStream below can create the
                // mp3 inside it.
                File directory = new File(context.getExternalCacheDir(), "KuranSound/" + kuranSound.getLink());
                //create directory if not exist
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                // Names the file from the outer fragment's kuranAyet, not from a task field. The
                // path must match the one button 3 checks.
                kuranSoundFile = new File(context.getExternalCacheDir(), "KuranSound/" + kuranSound.getLink() + "/" + kuranAyet.getSureno() + "_" + kuranAyet.getAyetno() + ".mp3");

                if (!kuranSoundFile.exists()) {
                    // The remote name mirrors the local one: the base from Prefs under
                    // Strings.prefApiKuran, then the link, a slash and sureno_ayetno.mp3.
                    URL url = new URL(Prefs.getString(Strings.prefApiKuran) + kuranSound.getLink() + "/" + kuranAyet.getSureno() + "_" + kuranAyet.getAyetno() + ".mp3");
                    URLConnection connection = url.openConnection();

                    connection.connect();

                    // Download the file
                    File file = new File(context.getExternalCacheDir(), "KuranSound/" + kuranSound.getLink() + "/" + kuranAyet.getSureno() + "_" + kuranAyet.getAyetno() + ".mp3");
                    // Copies in 4096-byte chunks until read returns -1. try-with-resources closes
                    // both streams when the block ends, whether the copy succeeded or not.
                    try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                         OutputStream output = new FileOutputStream(file)) {
                        byte data[] = new byte[4096];

                        int count;
                        while ((count = input.read(data)) != -1) {
                            output.write(data, 0, count);
                        }

                        output.flush();
                    } catch (Exception e) {
                        file.delete();
                        throw e;
                    }
                }

                // Reached both after a fresh download and when the file already existed. The
                // notification is posted once, already full.
                publishProgress(1);

                mBuilder.setProgress(1, 1, false);
                mNotifyManager.notify(10, mBuilder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }


        /**
         * Runs on the UI thread with the values passed to publishProgress; only the first value is
         * used.
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);

            progressDialog.setProgress(progress[0]);
        }


        /**
         * Closes the progress dialog, shows the done text on notification 10 and cancels it
         * straight away, then starts playback.
         */
        @Override
        protected void onPostExecute(String file_url) {
            /*Returns when file is downloaded*/

            if (progressDialog != null) {
                progressDialog.dismiss();

                mBuilder.setContentText(Utility.getInstance(view.getContext()).getString(R.string.progress_dialog7)).setProgress(0, 0, false);
                mNotifyManager.notify(10, mBuilder.build());
                mNotifyManager.cancel(10);
            }

            try {
                // Uses the same load-and-play sequence as button 3: reset to idle, load the cached
                // file, prepare synchronously, start, then highlight the ayet in the kuranView
                // adapter.
                kuranSoundMP.reset();
                kuranSoundMP.setDataSource(view.getContext(), Uri.parse(kuranSoundFile.getPath()));
                kuranSoundMP.prepare();
                kuranSoundMP.start();
                switch (kuranView) {
                    case SURE:
                        sureListAdapter.setReadingTextColor(position);
                        break;
                    case CUZ:
                        kuranCuzSayfasiAdapter.setReadingTextColor(position);
                        break;
                    case SAYFA:
                        sayfaListAdapter.setReadingTextColor(position);
                        break;
                }
                // The download may end after the user has left the app, when the dialog's back
                // stack entry can't be popped; it then stays open.
                if (!isStateSaved()) {
                    dismiss();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Downloads every ayet of one sure for the reciter in kuranSound, one file after another,
     * skipping files that are already cached. It plays nothing.
     */
    class GetDowlandSure extends AsyncTask<String, Integer, String> {

        private ProgressDialog progressDialog;
        private Context context;
        private KuranSound kuranSound;
        private List<KuranAyet> kuranAyetList;
        private NotificationManager mNotifyManager;
        private NotificationCompat.Builder mBuilder;
        private String channelId = "DowlandFile";

        public GetDowlandSure(Context context, KuranSound kuranSound, List<KuranAyet> kuranAyetList) {
            this.context = context;
            this.kuranSound = kuranSound;
            this.kuranAyetList = kuranAyetList;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(view.getContext());
            // Uses one step per ayet, so a sure of 7 ayets gives a bar from 0 to 7. An empty list
            // gives a maximum of 0, the loop never runs, and the task returns null.
            progressDialog.setMax(kuranAyetList.size());
            progressDialog.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
            progressDialog.setMessage(Utility.getInstance(view.getContext()).getString(R.string.progress_dialog2));
            progressDialog.setProgress(0);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();

            mNotifyManager = (NotificationManager) view.getContext().getSystemService(Context.NOTIFICATION_SERVICE);


            mBuilder = new NotificationCompat.Builder(view.getContext(), channelId);
            mBuilder.setContentTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name))
                    .setContentText(Utility.getInstance(view.getContext()).getString(R.string.progress_dialog2))
                    .setSmallIcon(R.drawable.ic_stat_vaktinde);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel mChannel = new NotificationChannel(
                        channelId, "Dosya İndirme",
                        importance);
                mNotifyManager.createNotificationChannel(mChannel);
            }

        }

        @Override
        protected String doInBackground(String... f_url) {
            try {

                File directory = new File(context.getExternalCacheDir(), "KuranSound/" + kuranSound.getLink());
                //create directory if not exist
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                // Files that already exist are skipped but still counted in the progress. An
                // exception stops the loop, later ayets are not fetched, and the task reports it.
                for (int i = 0; i < kuranAyetList.size(); i++) {
                    // Uses the same per-ayet path pattern as button 3 and GetDowlandFile, so files
                    // fetched here later play without a new download.
                    File file = new File(context.getExternalCacheDir(), "KuranSound/" + kuranSound.getLink() + "/" + kuranAyetList.get(i).getSureno() + "_" + kuranAyetList.get(i).getAyetno() + ".mp3");
                    if (!file.exists()) {

                        URL url = new URL(Prefs.getString(Strings.prefApiKuran) + kuranSound.getLink() + "/" + kuranAyetList.get(i).getSureno() + "_" + kuranAyetList.get(i).getAyetno() + ".mp3");
                        URLConnection connection = url.openConnection();

                        connection.connect();

                        // Download the file
                        File file1 = new File(context.getExternalCacheDir(), "KuranSound/" + kuranSound.getLink() + "/" + kuranAyetList.get(i).getSureno() + "_" + kuranAyetList.get(i).getAyetno() + ".mp3");
                        try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                             OutputStream output = new FileOutputStream(file1)) {
                            byte data[] = new byte[4096];

                            int count;
                            while ((count = input.read(data)) != -1) {
                                output.write(data, 0, count);
                            }

                            output.flush();
                        } catch (Exception e) {
                            file1.delete();
                            throw e;
                        }
                    }
                    // Progress counts ayets handled, whether cached or fetched. With 7 ayets of
                    // which 3 were cached, the bar still ends at 7 of 7.
                    publishProgress(i + 1);
                    mBuilder.setProgress(kuranAyetList.size(), i + 1, false);
                    mNotifyManager.notify(10, mBuilder.build());
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A non-null result tells onPostExecute that the batch failed; null means every
                // ayet was handled.
                return e.toString();
            }

            return null;
        }


        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);

            progressDialog.setProgress(progress[0]);
        }


        @Override
        protected void onPostExecute(String file_url) {
            /*Returns when file is downloaded*/

            if (progressDialog != null) {
                progressDialog.dismiss();

                mBuilder.setContentText(Utility.getInstance(view.getContext()).getString(R.string.progress_dialog7)).setProgress(0, 0, false);
                mNotifyManager.notify(10, mBuilder.build());
                mNotifyManager.cancel(10);
                // A failed batch is reported and leaves the options dialog open, so it can be
                // tried again.
                if (file_url != null) {
                    Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.vakit_update_2), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Closes the options dialog only after the whole batch has finished, and only
                // while the app is in front: after that its back stack entry can't be popped.
                if (!isStateSaved()) {
                    dismiss();
                }
            }


        }
    }

    /**
     * Downloads the tefsir text of the ayet's sure once, then opens it in TefsirDialogFragment.
     * Unlike the other two tasks, it builds the progress dialog and the notification from the
     * context passed to its constructor.
     */
    class GetDowlandTefsir extends AsyncTask<String, Integer, String> {

        private ProgressDialog progressDialog;
        private Context context;
        private KuranAyet kuranAyet;
        private NotificationManager mNotifyManager;
        private NotificationCompat.Builder mBuilder;
        private String channelId = "DowlandFile";

        public GetDowlandTefsir(Context context, KuranAyet kuranAyet) {
            this.context = context;
            this.kuranAyet = kuranAyet;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(context);
            // Uses a percent scale: doInBackground publishes values from 0 to 100 when the server
            // reports a content length.
            progressDialog.setMax(100);
            progressDialog.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
            progressDialog.setMessage(Utility.getInstance(view.getContext()).getString(R.string.progress_dialog3));
            progressDialog.setProgress(0);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();

            mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


            mBuilder = new NotificationCompat.Builder(context, channelId);
            mBuilder.setContentTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name))
                    .setContentText(Utility.getInstance(view.getContext()).getString(R.string.progress_dialog4))
                    .setSmallIcon(R.drawable.ic_stat_vaktinde);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel mChannel = new NotificationChannel(
                        channelId, "Dosya İndirme",
                        importance);
                mNotifyManager.createNotificationChannel(mChannel);
            }

        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {

                File directory = new File(context.getExternalCacheDir(), "KuranTefsir/");
                //create directory if not exist
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                File file = new File(context.getExternalCacheDir(), "KuranTefsir/" + kuranAyet.getSureno() + ".txt");
                if (!file.exists()) {
                    // The remote name is the base from Prefs under Strings.prefApiTefsir followed
                    // by sureno.txt, for example 2.txt for sure 2.
                    URL url = new URL(Prefs.getString(Strings.prefApiTefsir) + kuranAyet.getSureno() + ".txt");

                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // used to show a 0-100% progress bar
                    int lenghtOfFile = conection.getContentLength();

                    // Output stream
                    File file1 = new File(context.getExternalCacheDir(), "KuranTefsir/" + kuranAyet.getSureno() + ".txt");

                    // download the file
                    try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                         OutputStream output = new FileOutputStream(file1)) {

                        byte data[] = new byte[4096];
                        long total = 0;

                        // With a known length, progress is total * 100 / length; 5000 of 20000
                        // bytes gives 25. total is a long, so the product does not overflow int
                        // for large files. With no length (-1) or 0, nothing is published and the
                        // bar stays at 0.
                        while ((count = input.read(data)) != -1) {

                            total += count;
                            // publishing the progress....
                            if (lenghtOfFile > 0) {
                                publishProgress((int) (total * 100 / lenghtOfFile));
                                mBuilder.setProgress(100, (int) (total * 100 / lenghtOfFile), false);
                                mNotifyManager.notify(10, mBuilder.build());
                            }
                            // writing data to file
                            output.write(data, 0, count);
                        }

                        // flushing output
                        output.flush();
                    } catch (Exception e) {
                        // A partial text file is deleted on failure, so button 1's exists check
                        // never opens a truncated tefsir.
                        file1.delete();
                        throw e;
                    }
                }
            } catch (Exception e) {
                // Errors are only printed. onPostExecute then finds no file and opens nothing.
                e.printStackTrace();
            }

            return null;
        }


        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);

            progressDialog.setProgress(progress[0]);
        }


        @Override
        protected void onPostExecute(String file_url) {
            /*Returns when file is downloaded*/

            if (progressDialog != null) {
                progressDialog.dismiss();

                mBuilder.setContentText(Utility.getInstance(context).getString(R.string.progress_dialog7)).setProgress(0, 0, false);
                mNotifyManager.notify(10, mBuilder.build());
                mNotifyManager.cancel(10);

                // Checked again here because a failed download leaves no file behind. The path is
                // the same one button 1 checks.
                File kuranTefsirFile = new File(view.getContext().getExternalCacheDir(), "KuranTefsir/" + kuranAyet.getSureno() + ".txt");

                // The tefsir dialog opens only if the file is present and the user has not left
                // the app meanwhile, when no dialog can be shown; the next tap opens the file.
                // Otherwise the progress closes and nothing else happens.
                if (kuranTefsirFile.exists() && !isStateSaved()) {
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    Fragment prev = fm.findFragmentByTag("TefsirDialogFragment");
                    TefsirDialogFragment tefsirDialogFragment = new TefsirDialogFragment(kuranTefsirFile, kuranAyet);
                    if (prev != null) {
                        transaction.remove(prev);
                    }
                    transaction.addToBackStack(null);
                    tefsirDialogFragment.show(transaction, "TefsirDialogFragment");
                }
            }

        }
    }

}
