/*
 * Shows one pager page of KuranAyet rows, taken from a Cuz, Sure or Sayfa chosen by kuranView, in
 * a ListView through one of three adapters, and plays each row's mp3 from the external cache in
 * sequence. onCreateView checks which sound files exist, builds the meal lists, picks the adapter
 * and wires every control. Pressing play starts at the top visible row, and onCompletion moves to
 * the next row, looping or stopping at the end. onResume attaches a listener to the pager and the
 * seek bar, onPause detaches it and saves the page, and onDestroyView releases the player. Row,
 * theme and bar state live in static fields of KuranMainFragment shared by all pages.
 */
package com.renviren.namazvakitleri.fragment.kuran;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.kuran.KuranCuzSayfasiAdapter;
import com.renviren.namazvakitleri.adapter.kuran.SayfaListAdapter;
import com.renviren.namazvakitleri.adapter.kuran.SureListAdapter;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.entity.json.KuranAyet;
import com.renviren.namazvakitleri.entity.json.KuranMeal;
import com.renviren.namazvakitleri.entity.json.KuranSound;
import com.renviren.namazvakitleri.entity.kuran.Cuz;
import com.renviren.namazvakitleri.entity.kuran.Sayfa;
import com.renviren.namazvakitleri.entity.kuran.Sure;
import com.renviren.namazvakitleri.enums.KuranView;
import com.renviren.namazvakitleri.fragment.kuran.left_menu.SurelerFragment;
import com.renviren.namazvakitleri.fragment.kuran.left_menu.TemalarFragment;
import com.renviren.namazvakitleri.fragment.kuran.long_click.KuranSeceneklerFragment;
import com.renviren.namazvakitleri.net.Utility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment registers itself as the player's completion listener, so each finished file calls
 * onCompletion, which moves playback to the next row.
 */
public class KuranPageFragment extends Fragment implements MediaPlayer.OnCompletionListener {

    private Activity activity;
    private View view;
    private FrameLayout fl_kuran_page;
    private ListView lv_kuran;
    /**
     * Index into selectedKuranAyetList of the row being played. Play sets it from
     * firstVisibleItem, onCompletion adds one, and stop or the end of the list sets it back to 0.
     */
    private int soundCounter = 0;
    /**
     * Same order as the adapter rows, so an index here is also a ListView position.
     */
    private List<KuranAyet> selectedKuranAyetList;
    /**
     * One inner list per entry of KuranMainFragment.allSelectedKuranMealList. Each inner list
     * lines up by index with selectedKuranAyetList.
     */
    private List<List<KuranMeal>> mainKuranMealList;
    private KuranSound kuranSound;
    private KuranAyet kuranAyet;
    /**
     * Holds getExternalCacheDir(), which can be null when shared storage is unavailable.
     */
    private File sdCardDirectory;
    /**
     * A new player is made in each onCreateView. onDestroyView releases it and sets it to null,
     * which is why later callbacks test for null.
     */
    private MediaPlayer kuranSoundMP;
    private File kuranSoundFile;
    private FrameLayout ll_topBar;
    private FrameLayout ll_bottomBar;
    private TextView tv_topic;
    private TextView tv_sure_topic;
    /**
     * When true, onCompletion starts again at row 0 after the last row instead of stopping.
     */
    private boolean isLoop;
    /**
     * The last first-visible position reported by onScroll, where playback begins.
     */
    private int firstVisibleItem;
    /**
     * Only the adapter that matches kuranView is created and the other two stay null, so every
     * switch on kuranView must reach the same branch.
     */
    private SayfaListAdapter sayfaListAdapter;
    private SureListAdapter sureListAdapter;
    private KuranCuzSayfasiAdapter kuranCuzSayfasiAdapter;
    private ViewPager vp_kuran;
    /**
     * A null value falls back to SAYFA in onCreateView.
     */
    private KuranView kuranView;
    /**
     * Each constructor sets only one of cuz, sure and sayfa. The others stay null and are read
     * only in their own kuranView branch.
     */
    private Cuz cuz;
    private Sure sure;
    private Sayfa sayfa;
    private ImageView iv_play;
    private TemalarFragment temalarFragment;
    private SeekBar sb_page;
    /**
     * Null when the no-argument constructor was used. onCreateView, onResume and onPause all
     * return early on that test.
     */
    private KuranMainFragment kuranMainFragment;
    /**
     * Kept in a field so that onPause removes the same instance onResume added. onResume makes a
     * new one each time.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * The framework uses this constructor when it recreates the fragment. None of the fields are
     * set then, and the page stays empty.
     */
    public KuranPageFragment() {
    }

    /**
     * Precondition: kuranView must be CUZ, because onCreateView reads cuz only in that branch. The
     * other values would dereference the null sure or sayfa. The next two constructors follow the
     * same rule for SAYFA and SURE.
     */
    public KuranPageFragment(ViewPager vp_kuran, KuranView kuranView, Cuz cuz
            , KuranMainFragment kuranMainFragment) {
        this.vp_kuran = vp_kuran;
        this.kuranView = kuranView;
        this.cuz = cuz;
        this.kuranMainFragment = kuranMainFragment;
    }

    public KuranPageFragment(ViewPager vp_kuran, KuranView kuranView, Sayfa sayfa
            , KuranMainFragment kuranMainFragment) {
        this.vp_kuran = vp_kuran;
        this.kuranView = kuranView;
        this.sayfa = sayfa;
        this.kuranMainFragment = kuranMainFragment;
    }

    public KuranPageFragment(ViewPager vp_kuran, KuranView kuranView, Sure sure
            , KuranMainFragment kuranMainFragment) {
        this.vp_kuran = vp_kuran;
        this.kuranView = kuranView;
        this.sure = sure;
        this.kuranMainFragment = kuranMainFragment;
    }

    /**
     * Uses the deprecated Activity overload. It runs before onCreateView, which passes this
     * activity to the adapters and to the toasts.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager container adds the returned view itself.
        view = inflater.inflate(R.layout.fragment_kuran_page, container, false);

        System.gc();

        if (activity != null) {
            // Keeps the screen awake while this page's view exists.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        fl_kuran_page = view.findViewById(R.id.fl_kuran_page);
        lv_kuran = view.findViewById(R.id.lv_kuran);
        ll_topBar = view.findViewById(R.id.ll_topBar);
        ll_bottomBar = view.findViewById(R.id.ll_bottomBar);
        tv_topic = view.findViewById(R.id.tv_topic);
        tv_sure_topic = view.findViewById(R.id.tv_sure_topic);
        ImageView iv_menu = view.findViewById(R.id.iv_menu);
        ImageView iv_stop = view.findViewById(R.id.iv_stop);
        iv_play = view.findViewById(R.id.iv_play);
        ImageView iv_loop = view.findViewById(R.id.iv_loop);
        sb_page = view.findViewById(R.id.sb_page);
        final TextView tv_selected_sure = view.findViewById(R.id.tv_selected_sure);

        // Sound files live under KuranSound/<link>/<sureno>_<ayetno>.mp3 inside this directory.
        // For example, row sureno 2, ayetno 5 maps to KuranSound/<link>/2_5.mp3.
        sdCardDirectory = view.getContext().getExternalCacheDir();

        kuranSoundMP = new MediaPlayer();
        // The "kuran_hafiz" setting, default 0, indexes the list parsed from raw/kuran_ses. A
        // value of 1 picks the second entry. A value past the end of the list throws
        // IndexOutOfBoundsException below.
        int sound = SettingDB.getInstance(view.getContext()).getSetting("kuran_hafiz", 0).getValue_int();
        Gson gsonSounds = new Gson();
        // The anonymous TypeToken subclass keeps the generic type ArrayList<KuranSound> so Gson
        // can build typed elements.
        List<KuranSound> kuranSoundList = gsonSounds.fromJson(Utility.getInstance(view.getContext()).convertJsonData(
                getResources().openRawResource(R.raw.kuran_ses)), new TypeToken<ArrayList<KuranSound>>() {
        }.getType());

        kuranSound = kuranSoundList.get(sound);

        if (kuranView == null) kuranView = KuranView.SAYFA;

        // Leaves an empty page when the fragment was recreated without arguments. The adapters,
        // header and every listener below stay unset.
        if (kuranMainFragment == null) {
            return view;
        }

        // Each branch marks which rows have sound files, builds the aligned meal lists, installs
        // the matching adapter and takes the first row for the header. get(0) throws on an empty
        // list.
        switch (kuranView) {

            case SURE:

                // fileExists sets the flag on each item in place and returns the list it was
                // given.
                selectedKuranAyetList = fileExists(kuranSound, sure.getKuranAyetList());
                this.mainKuranMealList = getMeallerList(selectedKuranAyetList);

                sureListAdapter = new SureListAdapter(activity, selectedKuranAyetList
                        , mainKuranMealList, KuranMainFragment.mealIntegerList);
                lv_kuran.setAdapter(sureListAdapter);
                kuranAyet = sure.getKuranAyetList().get(0);
                break;

            case CUZ:

                selectedKuranAyetList = fileExists(kuranSound, cuz.getKuranAyetList());
                this.mainKuranMealList = getMeallerList(selectedKuranAyetList);

                kuranCuzSayfasiAdapter = new KuranCuzSayfasiAdapter(activity, selectedKuranAyetList
                        , mainKuranMealList, KuranMainFragment.mealIntegerList);
                lv_kuran.setAdapter(kuranCuzSayfasiAdapter);
                kuranAyet = cuz.getKuranAyetList().get(0);
                break;

            case SAYFA:

                selectedKuranAyetList = fileExists(kuranSound, sayfa.getKuranAyetList());
                mainKuranMealList = getMeallerList(selectedKuranAyetList);

                sayfaListAdapter = new SayfaListAdapter(activity, selectedKuranAyetList
                        , mainKuranMealList, KuranMainFragment.mealIntegerList);

                lv_kuran.setAdapter(sayfaListAdapter);
                kuranAyet = sayfa.getKuranAyetList().get(0);
                break;
        }

        // tv_topic shows the header on two lines and tv_sure_topic on one. onScroll rebuilds both
        // in the same format.
        if (kuranAyet != null) {

            tv_topic.setText(Utility.getInstance(view.getContext()).getString(R.string.cuz) + ": " + kuranAyet.getCuz()
                    + " " + Utility.getInstance(view.getContext()).getString(R.string.sayfa) + ": " + kuranAyet.getSayfa()
                    + "\n" + Utility.getInstance(view.getContext()).getString(R.string.sure) + ": " + kuranAyet.getSureno()
                    + ". " + kuranAyet.getSure_adi());

            tv_sure_topic.setText(Utility.getInstance(view.getContext()).getString(R.string.cuz) + ": " + kuranAyet.getCuz()
                    + " " + Utility.getInstance(view.getContext()).getString(R.string.sayfa) + ": " + kuranAyet.getSayfa()
                    + " " + Utility.getInstance(view.getContext()).getString(R.string.sure) + ": " + kuranAyet.getSureno()
                    + ". " + kuranAyet.getSure_adi());
        }

        // Shown only while the seek bar is being dragged; see onStartTrackingTouch.
        tv_selected_sure.setVisibility(View.GONE);

        sb_page.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress >= 0) {
                    switch (kuranView) {
                        case SURE:
                            tv_selected_sure.setText(KuranMainFragment.sureList.get(progress).getKuranAyetList().get(0).getSure_adi()
                                    + "\n" + Utility.getInstance(view.getContext()).getString(R.string.cuz)
                                    + ": " + KuranMainFragment.sureList.get(progress).getKuranAyetList().get(0).getCuz()
                                    + " " + Utility.getInstance(view.getContext()).getString(R.string.sayfa)
                                    + ": " + KuranMainFragment.sureList.get(progress).getKuranAyetList().get(0).getSayfa());
                            break;
                        case CUZ:
                            tv_selected_sure.setText(KuranMainFragment.cuzList.get(progress).getKuranAyetList().get(0).getSure_adi()
                                    + "\n" + Utility.getInstance(view.getContext()).getString(R.string.cuz)
                                    + ": " + KuranMainFragment.cuzList.get(progress).getKuranAyetList().get(0).getCuz()
                                    + " " + Utility.getInstance(view.getContext()).getString(R.string.sayfa)
                                    + ": " + KuranMainFragment.cuzList.get(progress).getKuranAyetList().get(0).getSayfa());
                            break;
                        case SAYFA:
                            tv_selected_sure.setText(KuranMainFragment.sayfaList.get(progress).getKuranAyetList().get(0).getSure_adi()
                                    + "\n" + Utility.getInstance(view.getContext()).getString(R.string.cuz)
                                    + ": " + KuranMainFragment.sayfaList.get(progress).getKuranAyetList().get(0).getCuz()
                                    + " " + Utility.getInstance(view.getContext()).getString(R.string.sayfa)
                                    + ": " + KuranMainFragment.sayfaList.get(progress).getKuranAyetList().get(0).getSayfa());
                            break;
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tv_selected_sure.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
                // The pager jumps only when the drag ends, not on each progress step.
                vp_kuran.setCurrentItem(seekBar.getProgress());
                Log.e("SeekBar", seekBar.getProgress() + "");
                tv_selected_sure.setVisibility(View.GONE);
            }
        });

        // The stored theme defaults to 2. isNew is false, so the value is not written back. This
        // call must come after the adapter is set, because changeTema calls setColor on it.
        KuranMainFragment.temaValue = SettingDB.getInstance(view.getContext()).getSetting("kuran_tema_value", 2).getValue_int();
        setTema(KuranMainFragment.temaValue, false);

        // Toggles playback. Example: with firstVisibleItem 3 and row 3 flagged as having sound,
        // the player loads row 3's file, highlights that row and scrolls to it. A row without
        // sound opens KuranSoundFragment instead.
        iv_play.setOnClickListener(v -> {

            // Reads the list again from the content object on each press instead of reusing the
            // one from onCreateView.
            switch (kuranView) {
                case SURE:
                    selectedKuranAyetList = sure.getKuranAyetList();
                    break;
                case CUZ:
                    selectedKuranAyetList = cuz.getKuranAyetList();
                    break;
                case SAYFA:
                    selectedKuranAyetList = sayfa.getKuranAyetList();
                    break;
            }

            // Playback always starts at the top visible row, not where it last stopped.
            soundCounter = firstVisibleItem;
            if (selectedKuranAyetList != null) {
                // The flag comes from the last fileExists pass, so the file is checked again on
                // disk before loading.
                if (selectedKuranAyetList.get(soundCounter).isSoundFileExists()) {
                    if (!kuranSoundMP.isPlaying()) {

                        kuranSoundFile = new File(sdCardDirectory, "KuranSound/" + kuranSound.getLink()
                                + "/" + selectedKuranAyetList.get(soundCounter).getSureno() + "_"
                                + selectedKuranAyetList.get(soundCounter).getAyetno() + ".mp3");

                        if (kuranSoundFile.exists()) {
                            try {
                                kuranSoundMP.reset();
                                kuranSoundMP.setDataSource(view.getContext(), Uri.parse(kuranSoundFile.getPath()));
                                // prepare() is synchronous, so start() may follow directly. An
                                // IOException skips the highlight and selection below, and the
                                // icon stays on play.
                                kuranSoundMP.prepare();
                                kuranSoundMP.start();

                                // Stored statically so onResume can restore and highlight this
                                // row.
                                KuranMainFragment.selectedAyetRow = firstVisibleItem;
                                switch (kuranView) {
                                    case SURE:
                                        sureListAdapter.setReadingTextColor(soundCounter);
                                        break;
                                    case CUZ:
                                        kuranCuzSayfasiAdapter.setReadingTextColor(soundCounter);
                                        break;
                                    case SAYFA:
                                        sayfaListAdapter.setReadingTextColor(soundCounter);
                                        break;
                                }
                                lv_kuran.setSelection(soundCounter);
                            } catch (IOException e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        iv_play.setImageDrawable(view.getContext()
                                .getResources().getDrawable(R.drawable.ic_pause));
                        kuranSoundMP.setOnCompletionListener(this);
                    } else {
                        iv_play.setImageDrawable(view.getContext()
                                .getResources().getDrawable(R.drawable.ico_18));
                        kuranSoundMP.pause();
                    }
                } else {

                    // Opens KuranSoundFragment for the row and passes this fragment to it. An
                    // earlier dialog with the same tag is removed first, so at most one is shown.
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    Fragment prev = fm.findFragmentByTag("KuranSoundFragment");
                    KuranSoundFragment kuranSoundFragment =
                            new KuranSoundFragment(kuranSound, selectedKuranAyetList.get(soundCounter), this);

                    if (prev != null) {
                        ft.remove(prev);
                    }
                    ft.addToBackStack(null);
                    kuranSoundFragment.show(ft, "KuranSoundFragment");
                }
            }
        });

        iv_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter is reset even when nothing plays. The player is stopped and reset
                // only while playing, so a paused player is left as it is.
                soundCounter = 0;
                if (kuranSoundMP != null) {
                    if (kuranSoundMP.isPlaying()) {
                        kuranSoundMP.stop();
                        kuranSoundMP.reset();
                        iv_play.setImageDrawable(view.getContext()
                                .getResources().getDrawable(R.drawable.ico_18));
                    }
                }
            }
        });

        iv_loop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The icon's tint shows the loop state: colorGunes when on, colorWight when off.
                if (!isLoop) {
                    isLoop = true;
                    iv_loop.setColorFilter(view.getContext()
                            .getResources().getColor(R.color.colorGunes));
                } else {
                    isLoop = false;
                    iv_loop.setColorFilter(view.getContext()
                            .getResources().getColor(R.color.colorWight));
                }
            }
        });

        lv_kuran.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the content list directly. The SURE constructor call puts
                // the adapter before the position, while the other two put it after, so each
                // matches a different KuranSeceneklerFragment overload.
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();

                KuranSeceneklerFragment kuranSeceneklerFragment = null;
                switch (kuranView) {
                    case SURE:
                        kuranSeceneklerFragment = new KuranSeceneklerFragment(kuranView, sure.getKuranAyetList().get(position),
                                mainKuranMealList, kuranSound, sureListAdapter, position);
                        break;
                    case CUZ:
                        kuranSeceneklerFragment = new KuranSeceneklerFragment(kuranView, cuz.getKuranAyetList().get(position),
                                mainKuranMealList, kuranSound, position, kuranCuzSayfasiAdapter);
                        break;
                    case SAYFA:
                        kuranSeceneklerFragment = new KuranSeceneklerFragment(kuranView, sayfa.getKuranAyetList().get(position),
                                mainKuranMealList, kuranSound, position, sayfaListAdapter);
                        break;
                }

                Fragment prev = fm.findFragmentByTag("KuranSeceneklerFragment");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                // Removing any earlier dialog with this tag first keeps only one options dialog
                // open.
                kuranSeceneklerFragment.show(ft, "KuranSeceneklerFragment");
                // Returning true consumes the long press.
                return true;
            }
        });

        lv_kuran.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // isOpen is static, so the bar state carries over to other pages.
                // onPageScrollStateChanged applies it again there.
                if (KuranMainFragment.isOpen) {
                    KuranMainFragment.isOpen = false;
                    ll_topBar.setVisibility(View.GONE);
                    ll_bottomBar.setVisibility(View.GONE);
                } else {
                    KuranMainFragment.isOpen = true;
                    ll_topBar.setVisibility(View.VISIBLE);
                    ll_bottomBar.setVisibility(View.VISIBLE);
                }
            }
        });

        lv_kuran.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                KuranPageFragment.this.firstVisibleItem = firstVisibleItem;

                switch (kuranView) {
                    case SURE:
                        kuranAyet = sure.getKuranAyetList().get(firstVisibleItem);
                        break;
                    case CUZ:
                        kuranAyet = cuz.getKuranAyetList().get(firstVisibleItem);
                        break;
                    case SAYFA:
                        kuranAyet = sayfa.getKuranAyetList().get(firstVisibleItem);
                        break;
                }
                if (kuranAyet != null) {
                    tv_topic.setText(Utility.getInstance(view.getContext()).getString(R.string.cuz) + ": "
                            + kuranAyet.getCuz() + " " + Utility.getInstance(view.getContext()).getString(R.string.sayfa)
                            + ": " + kuranAyet.getSayfa() + "\n" + Utility.getInstance(view.getContext()).getString(R.string.sure) + ": "
                            + kuranAyet.getSureno() + ". " + kuranAyet.getSure_adi());

                    tv_sure_topic.setText(Utility.getInstance(view.getContext()).getString(R.string.cuz) + ": "
                            + kuranAyet.getCuz() + " " + Utility.getInstance(view.getContext()).getString(R.string.sayfa)
                            + ": " + kuranAyet.getSayfa() + " " + Utility.getInstance(view.getContext()).getString(R.string.sure) + ": "
                            + kuranAyet.getSureno() + ". " + kuranAyet.getSure_adi());
                }
            }
        });

        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopupSes(iv_menu);
            }
        });

        iv_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        return view;
    }

    /**
     * Builds one list per selected meal, each holding the meal for every ayet in order. getSira is
     * a 1-based numeric string, so sira "8" reads index 7 of each meal list. Empty
     * allSelectedKuranMealList gives an empty result. A non-numeric sira throws
     * NumberFormatException.
     */
    private List<List<KuranMeal>> getMeallerList(List<KuranAyet> myList) {
        List<List<KuranMeal>> mealLists = new ArrayList<>();
        List<KuranMeal> mealList;
        for (int i = 0; i < KuranMainFragment.allSelectedKuranMealList.size(); i++) {
            mealList = new ArrayList<>();
            for (int j = 0; j < myList.size(); j++) {
                mealList.add(KuranMainFragment.allSelectedKuranMealList.get(i)
                        .get((Integer.valueOf(myList.get(j).getSira()) - 1)));
            }
            mealLists.add(mealList);
        }
        return mealLists;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        ++soundCounter;
        switch (kuranView) {
            case SURE:
                sureListAdapter.setReadingTextColor(soundCounter);
                break;
            case CUZ:
                kuranCuzSayfasiAdapter.setReadingTextColor(soundCounter);
                break;
            case SAYFA:
                sayfaListAdapter.setReadingTextColor(soundCounter);
                break;
        }
        lv_kuran.setSelection(soundCounter);
        // Next row exists. Its file is loaded, or if missing a toast and KuranSoundFragment appear
        // and the chain ends there.
        if (soundCounter < selectedKuranAyetList.size()) {
            kuranSoundFile = new File(sdCardDirectory, "KuranSound/" + kuranSound.getLink()
                    + "/" + selectedKuranAyetList.get(soundCounter).getSureno() + "_"
                    + selectedKuranAyetList.get(soundCounter).getAyetno() + ".mp3");

            if (kuranSoundFile.exists()) {
                try {
                    kuranSoundMP.reset();
                    kuranSoundMP.setDataSource(view.getContext(), Uri.parse(kuranSoundFile.getPath()));
                    // prepare() is synchronous. On IOException the method returns with the player
                    // reset and idle, and the chain ends.
                    kuranSoundMP.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                kuranSoundMP.start();
                // Keeps the static row in step with playback for onResume.
                KuranMainFragment.selectedAyetRow = soundCounter;
            } else {
                Toasty.error(activity, Utility.getInstance(view.getContext()).getString(R.string.ses_dosyasi_not_found)
                        , Toast.LENGTH_SHORT).show();

                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                Fragment prev = fm.findFragmentByTag("KuranSoundFragment");
                KuranSoundFragment kuranSoundFragment =
                        new KuranSoundFragment(kuranSound, selectedKuranAyetList.get(soundCounter), this);
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                kuranSoundFragment.show(ft, "KuranSoundFragment");
            }
        } else {
            // Past the last row.
            soundCounter = 0;

            // Loop mode repeats the file lookup for row 0, with the same missing-file fallback.
            if (isLoop) {
                switch (kuranView) {
                    case SURE:
                        sureListAdapter.setReadingTextColor(soundCounter);
                        break;
                    case CUZ:
                        kuranCuzSayfasiAdapter.setReadingTextColor(soundCounter);
                        break;
                    case SAYFA:
                        sayfaListAdapter.setReadingTextColor(soundCounter);
                        break;
                }
                lv_kuran.setSelection(soundCounter);

                kuranSoundFile = new File(sdCardDirectory, "KuranSound/" + kuranSound.getLink()
                        + "/" + selectedKuranAyetList.get(soundCounter).getSureno() + "_"
                        + selectedKuranAyetList.get(soundCounter).getAyetno() + ".mp3");

                if (kuranSoundFile.exists()) {
                    try {
                        kuranSoundMP.reset();
                        kuranSoundMP.setDataSource(view.getContext(), Uri.parse(kuranSoundFile.getPath()));
                        kuranSoundMP.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                    kuranSoundMP.start();
                    KuranMainFragment.selectedAyetRow = soundCounter;
                } else {
                    Toasty.error(activity, Utility.getInstance(view.getContext()).getString(R.string.ses_dosyasi_not_found)
                            , Toast.LENGTH_LONG).show();

                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    Fragment prev = fm.findFragmentByTag("KuranSoundFragment");
                    KuranSoundFragment kuranSoundFragment =
                            new KuranSoundFragment(kuranSound, selectedKuranAyetList.get(soundCounter), this);
                    if (prev != null) {
                        ft.remove(prev);
                    }
                    ft.addToBackStack(null);
                    kuranSoundFragment.show(ft, "KuranSoundFragment");
                }
            } else {
                // Without loop, the player is stopped and reset and the icon returns to play.
                if (kuranSoundMP != null) {
                    kuranSoundMP.stop();
                    kuranSoundMP.reset();

                    iv_play.setImageDrawable(view.getContext()
                            .getResources().getDrawable(R.drawable.ico_18));
                }
            }
        }
    }

    /**
     * Sets isSoundFileExists on each item according to whether its mp3 is on disk, then returns
     * the list it received. An empty list comes back unchanged.
     */
    private List<KuranAyet> fileExists(KuranSound kuranSound, List<KuranAyet> tmpKuranAyetList) {

        // Takes the cache directory again from the view's context, the same call onCreateView uses
        // for sdCardDirectory.
        File tmpSdCardDirectory = view.getContext().getExternalCacheDir();
        for (int i = 0; i < tmpKuranAyetList.size(); i++) {
            if (!new File(tmpSdCardDirectory, "KuranSound/" + kuranSound.getLink()
                    + "/" + tmpKuranAyetList.get(i).getSureno() + "_"
                    + tmpKuranAyetList.get(i).getAyetno() + ".mp3").exists()) {
                tmpKuranAyetList.get(i).setSoundFileExists(false);
            } else {
                tmpKuranAyetList.get(i).setSoundFileExists(true);
            }
        }
        return tmpKuranAyetList;
    }

    /**
     * MenuBuilder and MenuPopupHelper are library-internal AppCompat classes, hence the lint
     * suppression. setForceShowIcon shows the icons that popup menus otherwise hide.
     */
    @SuppressLint("RestrictedApi")
    private void setPopupSes(ImageView button) {
        MenuBuilder menuBuilder = new MenuBuilder(view.getContext());
        MenuInflater inflater = new MenuInflater(view.getContext());
        inflater.inflate(R.menu.popup_kuran, menuBuilder);

        MenuPopupHelper optionsMenu = new MenuPopupHelper(view.getContext(), menuBuilder, button);
        optionsMenu.setForceShowIcon(true);

        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {

                Fragment newFragment;
                // Uses the activity's support manager and main_container, so items 1 to 3 replace
                // the whole Kuran screen with a back-stack entry. Item 4 opens a dialog over it.
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                switch (item.getItemId()) {
                    case R.id.item_1: {
                        newFragment = new SurelerFragment(kuranView, kuranMainFragment);
                        ft.replace(R.id.main_container, newFragment, "SurelerFragment");
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                    return true;
                    case R.id.item_2: {
                        newFragment = new YerimiFragment(kuranView, kuranMainFragment);
                        ft.replace(R.id.main_container, newFragment, "YerimiFragment");
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                    return true;
                    case R.id.item_3: {
                        newFragment = new KuranStartFragment();
                        ft.replace(R.id.main_container, newFragment, "KuranStartFragment");
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                    return true;
                    case R.id.item_4: {

                        // Kept in a field so changeTema can dismiss the dialog once a theme is
                        // applied.
                        temalarFragment = new TemalarFragment(KuranPageFragment.this);
                        Fragment prev = fm.findFragmentByTag("TemalarFragment");
                        if (prev != null) {
                            ft.remove(prev);
                        }
                        ft.addToBackStack(null);
                        temalarFragment.show(ft, "TemalarFragment");
                    }
                    return true;
                    // Consumes the click with no other action.
                    case R.id.item_5:
                        return true;
                }
                // false leaves an unmatched item unhandled.
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {

            }
        });
        optionsMenu.show();
    }

    /**
     * Maps a theme number to a (text color, background) pair. isNew true also saves it under
     * "kuran_tema_value". Example: 3 gives colorSiyah text on colorKuranBackground. Values outside
     * 1 to 9 update the static value but leave the colors as they were.
     */
    public void setTema(int temaValue, boolean isNew) {
        if (isNew)
            SettingDB.getInstance(view.getContext()).duzenle("kuran_tema_value", temaValue);
        KuranMainFragment.temaValue = temaValue;
        switch (KuranMainFragment.temaValue) {
            case 1:
                changeTema(view.getContext().getResources().getColor(R.color.colorWight)
                        , view.getContext().getResources().getColor(R.color.colorSiyah));
                break;
            case 2:
                changeTema(view.getContext().getResources().getColor(R.color.colorSiyah)
                        , view.getContext().getResources().getColor(R.color.colorWight));
                break;
            case 3:
                changeTema(view.getContext().getResources().getColor(R.color.colorSiyah)
                        , view.getContext().getResources().getColor(R.color.colorKuranBackground));
                break;
            case 4:
                changeTema(view.getContext().getResources().getColor(R.color.colorWight)
                        , view.getContext().getResources().getColor(R.color.colorKuranBackground2));
                break;
            case 5:
                changeTema(view.getContext().getResources().getColor(R.color.colorWight)
                        , view.getContext().getResources().getColor(R.color.arkaplan));
                break;
            case 6:
                changeTema(view.getContext().getResources().getColor(R.color.colorWight)
                        , view.getContext().getResources().getColor(R.color.colorGray));
                break;
            case 7:
                changeTema(view.getContext().getResources().getColor(R.color.colorWight)
                        , view.getContext().getResources().getColor(R.color.colorFistikYesili));
                break;
            case 8:
                changeTema(view.getContext().getResources().getColor(R.color.colorWight)
                        , view.getContext().getResources().getColor(R.color.colorPortakal));
                break;
            case 9:
                changeTema(view.getContext().getResources().getColor(R.color.colorWight)
                        , view.getContext().getResources().getColor(R.color.colorMavi));
                break;
        }
    }

    /**
     * Applies the background, the header color and a 1-pixel divider, then passes the text color
     * to the active adapter. notifyDataSetChanged redraws the rows in the new color.
     */
    private void changeTema(int color, int background) {
        fl_kuran_page.setBackgroundColor(background);
        tv_sure_topic.setTextColor(color);
        lv_kuran.setDivider(new ColorDrawable(color));
        lv_kuran.setDividerHeight(1);
        switch (kuranView) {
            case SURE:
                sureListAdapter.setColor(color);
                sureListAdapter.notifyDataSetChanged();
                break;
            case CUZ:
                kuranCuzSayfasiAdapter.setColor(color);
                kuranCuzSayfasiAdapter.notifyDataSetChanged();
                break;
            case SAYFA:
                sayfaListAdapter.setColor(color);
                sayfaListAdapter.notifyDataSetChanged();
                break;
        }
        // The field stays set after dismissal, so later theme changes call dismiss on it again.
        if (temalarFragment != null) {
            temalarFragment.dismiss();
        }
    }

    /**
     * Highlights the row stored in the static selectedAyetRow. onResume calls it to restore the
     * last played or chosen row.
     */
    private void setSelectedRowColor() {
        switch (kuranView) {
            case SURE:
                sureListAdapter.setColorPosition(KuranMainFragment.selectedAyetRow);
                sureListAdapter.notifyDataSetChanged();
                break;
            case CUZ:
                kuranCuzSayfasiAdapter.setColorPosition(KuranMainFragment.selectedAyetRow);
                kuranCuzSayfasiAdapter.notifyDataSetChanged();
                break;
            case SAYFA:
                sayfaListAdapter.setColorPosition(KuranMainFragment.selectedAyetRow);
                sayfaListAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Stops audio that is still playing when the view is destroyed, then releases the player that
     * onCreateView made.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The null check covers a second destroy after release. Setting the field to null makes
        // the other null checks skip the player afterwards.
        if (kuranSoundMP != null) {
            if (kuranSoundMP.isPlaying()) {
                kuranSoundMP.stop();
                kuranSoundMP.reset();
                iv_play.setImageDrawable(view.getContext()
                        .getResources().getDrawable(R.drawable.ico_18));
            }
            kuranSoundMP.release();
            kuranSoundMP = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (kuranMainFragment == null) {
            return;
        }
        // Restores the row saved statically by playback or by onPageSelected.
        lv_kuran.setSelection(KuranMainFragment.selectedAyetRow);
        setSelectedRowColor();

        // Replaces the pager given to the constructor with the one the main fragment holds now.
        vp_kuran = kuranMainFragment.getVp_kuran();
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Keeps the seek bar on the pager position and stops any playing audio once a
                // swipe starts.
                sb_page.setProgress(position);
                if (kuranSoundMP != null) {
                    if (kuranSoundMP.isPlaying()) {
                        kuranSoundMP.stop();
                        kuranSoundMP.reset();
                        iv_play.setImageDrawable(view.getContext()
                                .getResources().getDrawable(R.drawable.ico_18));
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // A newly selected page starts from its first row.
                KuranMainFragment.selectedAyetRow = 0;
                lv_kuran.setSelection(KuranMainFragment.selectedAyetRow);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                setTema(KuranMainFragment.temaValue, false);
                KuranMainFragment.selectedAyet = false;
                if (KuranMainFragment.isOpen) {
                    ll_topBar.setVisibility(View.VISIBLE);
                    ll_bottomBar.setVisibility(View.VISIBLE);
                } else {
                    ll_topBar.setVisibility(View.GONE);
                    ll_bottomBar.setVisibility(View.GONE);
                }
            }
        };
        // Must be matched by the removal in onPause. Otherwise each resume adds another listener.
        vp_kuran.addOnPageChangeListener(pageChangeListener);

        // The maximum is count minus 1, so progress maps one to one to pager indices. For example,
        // 30 pages give a range of 0 to 29.
        sb_page.setMax(vp_kuran.getAdapter().getCount() - 1);
        sb_page.setProgress(vp_kuran.getCurrentItem());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (kuranMainFragment == null) {
            return;
        }
        // Saves the current page through setSurePage before the listener is removed, then stops
        // any playing audio.
        kuranMainFragment.setSurePage(vp_kuran.getCurrentItem());
        vp_kuran.removeOnPageChangeListener(pageChangeListener);
        if (kuranSoundMP != null) {
            if (kuranSoundMP.isPlaying()) {
                kuranSoundMP.stop();
                kuranSoundMP.reset();
                iv_play.setImageDrawable(view.getContext()
                        .getResources().getDrawable(R.drawable.ico_18));
            }
        }
    }

    /**
     * Marks again which rows have sound files, then plays from soundCounter and registers the
     * completion listener. soundCounter must be a valid index. A missing file shows only a toast,
     * and the icon stays unchanged.
     */
    void setKuanAyetExists() {
        switch (kuranView) {
            case SURE:
                selectedKuranAyetList = fileExists(kuranSound, sure.getKuranAyetList());
                sureListAdapter.setReadingTextColor(soundCounter);
                break;
            case CUZ:
                selectedKuranAyetList = fileExists(kuranSound, cuz.getKuranAyetList());
                kuranCuzSayfasiAdapter.setReadingTextColor(soundCounter);
                break;
            case SAYFA:
                selectedKuranAyetList = fileExists(kuranSound, sayfa.getKuranAyetList());
                sayfaListAdapter.setReadingTextColor(soundCounter);
                break;
        }
        lv_kuran.setSelection(soundCounter);

        kuranSoundFile = new File(sdCardDirectory, "KuranSound/" + kuranSound.getLink()
                + "/" + selectedKuranAyetList.get(soundCounter).getSureno() + "_"
                + selectedKuranAyetList.get(soundCounter).getAyetno() + ".mp3");

        if (kuranSoundFile.exists()) {
            try {
                kuranSoundMP.reset();
                kuranSoundMP.setDataSource(view.getContext(), Uri.parse(kuranSoundFile.getPath()));
                kuranSoundMP.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            kuranSoundMP.start();
            kuranSoundMP.setOnCompletionListener(this);

            iv_play.setImageDrawable(view.getContext()
                    .getResources().getDrawable(R.drawable.ic_pause));

        } else {
            Toasty.error(activity, Utility.getInstance(view.getContext()).getString(R.string.ses_dosyasi_not_found)
                    , Toast.LENGTH_LONG).show();
        }
    }
}
