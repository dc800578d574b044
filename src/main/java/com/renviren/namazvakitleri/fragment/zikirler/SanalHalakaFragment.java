/*
 * Plays two audio tracks kept in the app's external cache and counts each timed mark that playback
 * passes, showing the running count on screen. onCreateView parses the two timing lists from raw
 * JSON. getCheckFile then either starts the player through startHalaka or offers to download both
 * files with GetDowlandFile, whose completion also calls startHalaka. startHalaka builds a
 * MediaPlayer for selectedSound and hands it to setHalaka, which runs a 200 ms polling loop on the
 * shared handler; each control that swaps tracks releases the old player, builds a new one and
 * calls setHalaka again. selectedSound indexes listList, dosyaNameDizi and stringDizi alike, so
 * the three must keep the same order.
 */
package com.renviren.namazvakitleri.fragment.zikirler;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.json.Time;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.net.Utility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class SanalHalakaFragment extends Fragment {


    private ImageView iv_left;
    private TextView tv_sayac;
    private ImageView iv_loop;
    private ImageView iv_play_pause;
    private ImageView iv_right;
    private ImageView iv_stop;
    private MediaPlayer mediaPlayer;
    private ImageView iv_back_btn;
    private TextView tv_halaka_name;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. The polling loop runs there and updates views, so that thread must
     * be the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Thread that spins the iv_halaka image; onDestroyView interrupts it to end its loop.
     */
    private Thread rotateThread;

    /**
     * App-specific external cache directory taken from the activity; downloads are written under
     * its Zikirler folder and played back from there.
     */
    private File sdCardDirectory;
    /**
     * Path of the track most recently checked or opened; it is reassigned before each
     * MediaPlayer.create.
     */
    private File imgFile;


    /**
     * Requires both track files, not only the selected one, before playing. With both present it
     * goes straight to startHalaka; otherwise it asks whether to download. Yes runs GetDowlandFile
     * for both names, which calls startHalaka when done, and no leaves the screen through the
     * activity's back handling. The dialog is not cancelable, so one of the two buttons must be
     * chosen.
     */
    private void getCheckFile() {
        imgFile = new File(sdCardDirectory, "Zikirler/" + dosyaNameDizi[0]);
        File imgFile2 = new File(sdCardDirectory, "Zikirler/" + dosyaNameDizi[1]);
        if (imgFile.exists() && imgFile2.exists()) {
            startHalaka();

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme);
            builder.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
            builder.setMessage(Utility.getInstance(view.getContext()).getString(R.string.dialog_18));
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setCancelable(false);
            builder.setPositiveButton(Utility.getInstance(view.getContext()).getString(R.string.yes), (dialog, which) -> {
                new GetDowlandFile(view.getContext(), dosyaNameDizi).execute("");
            });
            builder.setNegativeButton(Utility.getInstance(view.getContext()).getString(R.string.no), (dialog, which) -> {
                getActivity().onBackPressed();
            });
            builder.show();
        }
    }

    /**
     * Builds the player for the current track and wires every control. Each call replaces the
     * click listeners and replaces the polling loop through setHalaka.
     */
    private void startHalaka() {
        // Uses the current index, so after a download it reopens whichever track was selected
        // before. MediaPlayer.create returns null when the file cannot be prepared, and a null
        // player sends every control below back to getCheckFile.
        imgFile = new File(sdCardDirectory, "Zikirler/" + dosyaNameDizi[selectedSound]);
        mediaPlayer = MediaPlayer.create(view.getContext(), Uri.parse(imgFile.getPath()));
        setHalaka(listList.get(selectedSound), mediaPlayer);
        // Steps to the previous track, wrapping below zero to index 1, so with two tracks left and
        // right both just switch between them: 0 becomes -1 and then 1, while 1 becomes 0. The old
        // player is stopped and released before the field is overwritten. The new track's read
        // flags are cleared so its marks count from the start again.
        iv_left.setOnClickListener(v -> {
            if (mediaPlayer != null) {
                selectedSound -= 1;
                if (selectedSound < 0) {
                    selectedSound = 1;
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    imgFile = new File(sdCardDirectory, "Zikirler/" + dosyaNameDizi[selectedSound]);
                    mediaPlayer = MediaPlayer.create(view.getContext(), Uri.parse(imgFile.getPath()));
                    for (int i = 0; i < listList.get(selectedSound).size(); i++) {
                        listList.get(selectedSound).get(i).setRead(false);
                    }
                    setHalaka(listList.get(selectedSound), mediaPlayer);
                } else {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    imgFile = new File(sdCardDirectory, "Zikirler/" + dosyaNameDizi[selectedSound]);
                    mediaPlayer = MediaPlayer.create(view.getContext(), Uri.parse(imgFile.getPath()));
                    for (int i = 0; i < listList.get(selectedSound).size(); i++) {
                        listList.get(selectedSound).get(i).setRead(false);
                    }
                    setHalaka(listList.get(selectedSound), mediaPlayer);
                }
                // A newly created player does not loop, so this and the white loop icon keep the
                // icon in step with it. The counter and play icon are reset because nothing is
                // playing yet.
                if (mediaPlayer != null) {
                    mediaPlayer.setLooping(false);
                }
                iv_loop.setColorFilter(getResources().getColor(R.color.colorWight));
                tv_sayac.setText("0");
                iv_play_pause.setImageDrawable(getResources().getDrawable(R.drawable.ico_18));
            } else {
                if (Utility.getInstance(view.getContext()).internetErisimi()) {

                    getCheckFile();
                } else {
                    Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_bengin_3), Toast.LENGTH_LONG).show();
                }
            }
        });
        // Mirrors the left button: it increments and wraps past 1 back to 0, so 1 becomes 2 and
        // then 0.
        iv_right.setOnClickListener(v -> {
            if (mediaPlayer != null) {
                selectedSound += 1;
                if (selectedSound > 1) {
                    selectedSound = 0;
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    imgFile = new File(sdCardDirectory, "Zikirler/" + dosyaNameDizi[selectedSound]);
                    mediaPlayer = MediaPlayer.create(view.getContext(), Uri.parse(imgFile.getPath()));
                    for (int i = 0; i < listList.get(selectedSound).size(); i++) {
                        listList.get(selectedSound).get(i).setRead(false);
                    }
                    setHalaka(listList.get(selectedSound), mediaPlayer);
                } else {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    imgFile = new File(sdCardDirectory, "Zikirler/" + dosyaNameDizi[selectedSound]);
                    mediaPlayer = MediaPlayer.create(view.getContext(), Uri.parse(imgFile.getPath()));
                    for (int i = 0; i < listList.get(selectedSound).size(); i++) {
                        listList.get(selectedSound).get(i).setRead(false);
                    }
                    setHalaka(listList.get(selectedSound), mediaPlayer);
                }
                if (mediaPlayer != null) {
                    mediaPlayer.setLooping(false);
                }

                iv_loop.setColorFilter(getResources().getColor(R.color.colorWight));
                tv_sayac.setText("0");
                iv_play_pause.setImageDrawable(getResources().getDrawable(R.drawable.ico_18));
            } else {
                if (Utility.getInstance(view.getContext()).internetErisimi()) {
                    getCheckFile();
                } else {
                    Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_bengin_3), Toast.LENGTH_LONG).show();
                }
            }
        });
        iv_back_btn.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        // Toggles by the player's own state and swaps the icon to match: ic_pause while playing,
        // ico_18 while paused or stopped.
        iv_play_pause.setOnClickListener(v -> {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    iv_play_pause.setImageDrawable(getResources().getDrawable(R.drawable.ico_18));
                    mediaPlayer.pause();
                } else {
                    iv_play_pause.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
                    mediaPlayer.start();
                }
            } else {

                if (Utility.getInstance(view.getContext()).internetErisimi()) {
                    getCheckFile();
                } else {
                    Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_bengin_3), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Acts only while audio is playing. A stopped MediaPlayer cannot start again without being
        // prepared, so the player is released and rebuilt from the same file, and setHalaka
        // restarts polling for the new instance.
        iv_stop.setOnClickListener(v -> {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    tv_sayac.setText("0");
                    for (int i = 0; i < listList.get(selectedSound).size(); i++) {
                        listList.get(selectedSound).get(i).setRead(false);
                    }
                    imgFile = new File(sdCardDirectory, "Zikirler/" + dosyaNameDizi[selectedSound]);
                    mediaPlayer = MediaPlayer.create(view.getContext(), Uri.parse(imgFile.getPath()));
                    setHalaka(listList.get(selectedSound), mediaPlayer);
                    iv_play_pause.setImageDrawable(getResources().getDrawable(R.drawable.ico_18));

                }
            } else {
                if (Utility.getInstance(view.getContext()).internetErisimi()) {

                    getCheckFile();
                } else {
                    Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_bengin_3), Toast.LENGTH_LONG).show();
                }
            }
        });
        // Looping is read back from the player itself, and the icon colour follows it: colorGunes
        // when on, colorWight when off. setHalaka checks this flag when the last mark is reached.
        iv_loop.setOnClickListener(v -> {
            if (mediaPlayer != null) {
                if (!mediaPlayer.isLooping()) {
                    mediaPlayer.setLooping(true);

                    iv_loop.setColorFilter(getResources().getColor(R.color.colorGunes));

                } else {
                    mediaPlayer.setLooping(false);

                    iv_loop.setColorFilter(getResources().getColor(R.color.colorWight));
                }
            } else {

                if (Utility.getInstance(view.getContext()).internetErisimi()) {
                    getCheckFile();
                } else {
                    Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_bengin_3), Toast.LENGTH_LONG).show();
                }
            }
        });

    }


    /**
     * Shows the track title and polls the given player every 200 ms. Removing all handler
     * callbacks first keeps a single polling loop, bound to the player passed here; without it an
     * older loop would keep querying a released player.
     */
    private void setHalaka(final List<Time> timeList, final MediaPlayer mediaPlayer) {
        handler.removeCallbacksAndMessages(null);
        tv_halaka_name.setText(stringDizi[selectedSound]);
        // Polls the playback position and counts each time mark once it has been passed
        Runnable updateRunnable = new Runnable() {
            @Override
            public void run() {

                if (mediaPlayer != null) {
                    final int time = mediaPlayer.getCurrentPosition();
                    for (int i = 0; i < timeList.size(); i++) {
                        // Marks are seconds held as text, while the position is in milliseconds,
                        // so a mark of "2.5" fires once getCurrentPosition reaches 2500. The read
                        // flag lets each mark count once per pass. While paused nothing is marked,
                        // so a passed mark is counted after playback resumes.
                        if (time >= Double.valueOf(timeList.get(i).getTime()) * 1000 && !timeList.get(i).isRead()) {
                            if (mediaPlayer.isPlaying()) {
                                timeList.get(i).setRead(true);
                                // The count lives only in the TextView: it is parsed, incremented
                                // and written back, so the text must hold an integer.
                                int sayac = Integer.valueOf(tv_sayac.getText().toString()) + 1;
                                tv_sayac.setText(String.valueOf(sayac));
                                Log.e("hata", "size" + timeList.size() + " = " + (i + 1));
                                // Passing the last mark ends a pass. With looping on, all flags
                                // are cleared and playback jumps to 0, so the next pass counts on
                                // from the current total. With looping off, the flags are cleared
                                // and the counter and play icon are reset.
                                if (timeList.size() == (i + 1) && mediaPlayer.isLooping()) {
                                    Log.e("hata1", "size" + timeList.size() + " = " + (i + 1));

                                    for (int j = 0; j < timeList.size(); j++) {
                                        timeList.get(j).setRead(false);
                                    }
                                    mediaPlayer.seekTo(0);
                                    mediaPlayer.start();
                                } else if (timeList.size() == (i + 1) && !mediaPlayer.isLooping()) {
                                    for (int j = 0; j < timeList.size(); j++) {
                                        timeList.get(j).setRead(false);
                                    }
                                    tv_sayac.setText("0");
                                    iv_play_pause.setImageDrawable(getResources().getDrawable(R.drawable.ico_18));
                                }

                            }
                        }
                    }
                }
                // Reschedules itself until it is removed from the handler.
                handler.postDelayed(this, 200);
            }
        };
        // The first poll runs 200 ms after setup.
        handler.postDelayed(updateRunnable, 200);

    }

    /**
     * Index of the current track into listList, dosyaNameDizi and stringDizi; the track buttons
     * keep it at 0 or 1.
     */
    private int selectedSound = 0;

    /**
     * Timing lists in track order: index 0 from halaka_lailahe, index 1 from halaka_zikirsela.
     * Their Time objects carry the read flags that setHalaka and the buttons reset.
     */
    private List<List<Time>> listList;
    private List<Time> halaka_lailaheList;
    private List<Time> halaka_zikirselaList;

    /**
     * onDestroyView releases the player and nulls the field, so this only stops and releases a
     * player that is still assigned when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public void onDestroyView() {
        // Polling is stopped before the player is released, so no scheduled run calls into a
        // released player. Nulling the field makes later code see that no player exists.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (rotateThread != null) {
            rotateThread.interrupt();
        }
        // Clears the keep-screen-on flag added in onCreateView.
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mediaPlayer != null) {
            mediaPlayer.isPlaying();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }

    }

    private View view;
    /**
     * File names in track order, used both as suffixes to the download base address and as names
     * under Zikirler/.
     */
    private String[] dosyaNameDizi = {
            "lailahe.mp3", "zikir.mp3",
    };

    /**
     * Title string resources shown for each track index.
     */
    private int[] stringDizi = {
            R.string.lailahe,
            R.string.allah
    };

    /**
     * Kept from onAttach for the window flags, the cache directory and posting animation work to
     * the UI thread. onCreateView uses it without a null check for the cache directory, and the
     * fragment lifecycle attaches before creating the view.
     */
    private Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sanal_halaka, container, false);
        if (activity != null) {
            // Keeps the screen on while this screen is shown.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        tv_halaka_name = view.findViewById(R.id.tv_halaka_name);
        iv_left = view.findViewById(R.id.iv_left);
        iv_right = view.findViewById(R.id.iv_right);
        iv_back_btn = view.findViewById(R.id.iv_back_btn);
        iv_stop = view.findViewById(R.id.iv_stop);
        iv_play_pause = view.findViewById(R.id.iv_play_pause);
        iv_loop = view.findViewById(R.id.iv_loop);
        tv_sayac = view.findViewById(R.id.tv_sayac);
        ImageView iv_halaka = view.findViewById(R.id.iv_halaka);
        sdCardDirectory = activity.getExternalCacheDir();
        Gson gson = new Gson();
        // Both raw resources are parsed as arrays of Time into separate lists; the add order below
        // fixes which list is track 0 and which is track 1.
        String jsonData = Utility.getInstance(view.getContext()).convertJsonData(getResources().openRawResource(R.raw.halaka_lailahe));
        String jsonData1 = Utility.getInstance(view.getContext()).convertJsonData(getResources().openRawResource(R.raw.halaka_zikirsela));
        Type listType = new TypeToken<ArrayList<Time>>() {
        }.getType();
        Type listType1 = new TypeToken<ArrayList<Time>>() {
        }.getType();
        halaka_lailaheList = gson.fromJson(jsonData, listType);
        halaka_zikirselaList = gson.fromJson(jsonData1, listType1);
        listList = new ArrayList<>();
        listList.add(halaka_lailaheList);
        listList.add(halaka_zikirselaList);

        // Runs after listList is filled, because startHalaka reads from it at once when both files
        // already exist.
        getCheckFile();

        // Starts a 5-second full turn every 5 seconds, so the image appears to spin continuously.
        // The loop ends when the thread is interrupted.
        Thread t = new Thread() {

            @Override
            public void run() {
                while (true) {
                    try {
                        // Views may only be animated from the UI thread, so each turn is posted
                        // there while this background thread just sleeps.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                rotate.setDuration(5000);
                                // Keeps the end angle. Since 360 degrees looks the same as 0, the
                                // next turn starts without a visible jump.
                                rotate.setFillAfter(true);

                                iv_halaka.startAnimation(rotate);
                            }
                        });
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        t.start();
        // Stored so onDestroyView can interrupt the sleep and end the loop.
        rotateThread = t;


        return view;
    }

    /**
     * Downloads each named file in turn from the base address saved under Strings.prefApiZikir,
     * shows progress in a blocking dialog, then starts playback on the main thread. As an inner
     * class it writes the fragment's mediaPlayer field and calls startHalaka directly.
     */
    class GetDowlandFile extends AsyncTask<String, Integer, String> {
        private String[] dosyaNameDizi;

        private ProgressDialog progressDialog;
        private Context context;


        public GetDowlandFile(Context context, String[] dosyaNameDizi) {
            this.context = context;
            this.dosyaNameDizi = dosyaNameDizi;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            // Progress is a percentage, so the bar ends at 100. The dialog cannot be cancelled,
            // which keeps the user on this screen until the downloads finish.
            progressDialog.setMax(100);
            progressDialog.setTitle(Utility.getInstance(context).getString(R.string.app_name));
            progressDialog.setMessage(Utility.getInstance(context).getString(R.string.progress_dialog2));
            progressDialog.setProgress(0);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();

        }

        @Override
        protected String doInBackground(String... strings) {

            // Files are fetched one after another, and a failure on one does not stop the next.
            // total restarts for each file, so the bar runs from 0 to 100 once per file.
            for (int i = 0; i < dosyaNameDizi.length; i++) {
                try {

                    File zDir = new File(context.getExternalCacheDir(), "Zikirler");
                    if (!zDir.exists()) {
                        // Creates the Zikirler folder, and any missing parents, before the first
                        // file is written into it.
                        zDir.mkdirs();
                    }


                    URL url = new URL(Prefs.getString(Strings.prefApiZikir) + dosyaNameDizi[i]);
                    URLConnection ucon = url.openConnection();
                    ucon.connect();
                    int contentLength = ucon.getContentLength();
                    // The data is read from ucon, which also gives the reported length.
                    File file = new File(context.getExternalCacheDir(), "Zikirler/" + dosyaNameDizi[i]);
                    try (InputStream inputStream = new BufferedInputStream(ucon.getInputStream(), 8192);
                         FileOutputStream fileOutputStream = new FileOutputStream(file)) {


                        byte data[] = new byte[1024];

                        long total = 0;

                        int count;
                        while ((count = inputStream.read(data)) != -1) {
                            total += count;
                            // publishing the progress....
                            if (contentLength > 0) {
                                // total is a long, so total * 100 cannot overflow an int on large
                                // files; for example, 512000 of 1024000 bytes gives 50. When the
                                // server reports no length, getContentLength returns -1 and no
                                // progress is published.
                                publishProgress((int) (total * 100 / contentLength));
                            }
                            fileOutputStream.write(data, 0, count);
                        }
                        fileOutputStream.flush();
                    }

                } catch (IOException e) {
                    e.printStackTrace();

                    // A failed transfer can leave a partial file that would pass the exists check
                    // in getCheckFile; deleting it lets the next check offer the download again.
                    // Nulling mediaPlayer routes the controls to getCheckFile.
                    File file = new File(context.getExternalCacheDir(), "Zikirler/" + dosyaNameDizi[i]);
                    if (file.exists()) {
                        boolean sil = file.delete();
                        Log.e("Silindi", "Zikirler/" + dosyaNameDizi[i] + " " + sil);
                        mediaPlayer = null;
                    }
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            int progress = values[0];
            // Runs on the UI thread with the percentage published by doInBackground.
            progressDialog.setProgress(progress);
        }

        @Override
        protected void onPostExecute(String s) {

            // Playback starts only if the dialog from onPreExecute is still showing. startHalaka
            // then opens the selected track; if its file is missing, create yields a null player
            // and the controls offer the download again.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                startHalaka();
            }
        }


    }

}
