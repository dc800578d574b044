/*
 * Shows one prayer text, passed in as a string-keyed map, on three swipeable pages:
 * transliteration, meaning and Arabic text. The fragment holds a single MediaPlayer and the
 * toolbar views for play, share and font size. The inner pager adapter creates the player, rebinds
 * the toolbar listeners on each page it builds, and keeps the play state and font size that all
 * pages share. Tapping play runs GetDowlandFile, which fetches the "ses" audio into the external
 * cache unless it is already there and then plays the cached file. Font and play taps call
 * notifyDataSetChanged, and because getItemPosition returns POSITION_NONE, every page is rebuilt
 * with the new state.
 */
package com.renviren.namazvakitleri.fragment.dinirehber;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.net.Utility;
import com.pixplicity.easyprefs.library.Prefs;

import icegroup.textviewjustify.TextViewJustify;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

public class NamazViewChildFragment extends Fragment {

    private Context mContext;
    /**
     * Read by key "isim", "okunusu", "meal", "arapca" and "ses", each cast to String.
     */
    private Map<String, Object> map;
    /**
     * The toolbar views are fields because the inner adapter, not onCreateView, sets their
     * listeners and icon.
     */
    private TextView iv_font_down;
    private TextView iv_font_up;
    private ImageView iv_paylas;
    private ImageView iv_play;
    /**
     * Created by the adapter's constructor and replaced with a new idle player on each stop. It is
     * null only before an adapter exists or after onDestroy.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment whose adapter was never built, such as one created
        // without a map.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    /**
     * Fragments the framework recreates come through here with a null map and show only the back
     * button.
     */
    public NamazViewChildFragment() {
    }

    /**
     * map is read in onCreateView and the adapter; without it onCreateView shows only the back
     * button.
     */
    public NamazViewChildFragment(Map<String, Object> map) {
        this.map = map;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_namaz_view_child, container, false);
        mContext = view.getContext();

        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        ViewPager vp_page = view.findViewById(R.id.vp_page);

        TextView tv_tab_1 = view.findViewById(R.id.tv_tab_1);
        TextView tv_tab_2 = view.findViewById(R.id.tv_tab_2);
        TextView tv_tab_3 = view.findViewById(R.id.tv_tab_3);
        ImageView iv_tab_1 = view.findViewById(R.id.iv_tab_1);
        ImageView iv_tab_2 = view.findViewById(R.id.iv_tab_2);
        ImageView iv_tab_3 = view.findViewById(R.id.iv_tab_3);

        TextView tv_topic = view.findViewById(R.id.tv_topic);
        iv_paylas = view.findViewById(R.id.iv_paylas);
        iv_font_up = view.findViewById(R.id.iv_font_up);
        iv_font_down = view.findViewById(R.id.iv_font_down);
        iv_font_down = view.findViewById(R.id.iv_font_down);
        iv_play = view.findViewById(R.id.iv_play);

        if (map == null) {
            iv_back_btn.setOnClickListener(v -> getActivity().onBackPressed());
            return view;
        }

        // "isim" is the heading above the pager and also the first part of the shared text.
        tv_topic.setText((String) map.get("isim"));

        // Each tab label shows only its own indicator and moves the pager. The page change
        // listener below sets the same indicators, so swiping and tapping stay in step.
        tv_tab_1.setOnClickListener(v -> {
            iv_tab_1.setVisibility(View.VISIBLE);
            iv_tab_2.setVisibility(View.GONE);
            iv_tab_3.setVisibility(View.GONE);
            vp_page.setCurrentItem(0);
        });

        tv_tab_2.setOnClickListener(v -> {
            iv_tab_1.setVisibility(View.GONE);
            iv_tab_2.setVisibility(View.VISIBLE);
            iv_tab_3.setVisibility(View.GONE);
            vp_page.setCurrentItem(1);
        });

        tv_tab_3.setOnClickListener(v -> {
            iv_tab_1.setVisibility(View.GONE);
            iv_tab_2.setVisibility(View.GONE);
            iv_tab_3.setVisibility(View.VISIBLE);
            vp_page.setCurrentItem(2);
        });

        // The adapter is set after the toolbar fields are assigned, since instantiateItem writes
        // to those views and the constructor fills mediaPlayer.
        vp_page.setAdapter(new ViewPagerAtapter(mContext, map));
        vp_page.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 to 2 can arrive, because getCount returns 3.
                switch (position) {
                    case 0:
                        iv_tab_1.setVisibility(View.VISIBLE);
                        iv_tab_2.setVisibility(View.GONE);
                        iv_tab_3.setVisibility(View.GONE);
                        vp_page.setCurrentItem(0);
                        break;
                    case 1:
                        iv_tab_1.setVisibility(View.GONE);
                        iv_tab_2.setVisibility(View.VISIBLE);
                        iv_tab_3.setVisibility(View.GONE);
                        vp_page.setCurrentItem(1);
                        break;
                    case 2:
                        iv_tab_1.setVisibility(View.GONE);
                        iv_tab_2.setVisibility(View.GONE);
                        iv_tab_3.setVisibility(View.VISIBLE);
                        vp_page.setCurrentItem(2);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        iv_back_btn.setOnClickListener(v -> getActivity().onBackPressed());
        return view;
    }

    /**
     * Pager adapter for the three text pages. It holds the font size and play state, and the pages
     * it builds read them.
     */
    class ViewPagerAtapter extends PagerAdapter {

        private Context mContext;
        private Map<String, Object> map;
        /**
         * Font size for the page text. The font buttons keep it between 18 and 70.
         */
        private float size = 18.0f;
        /**
         * True while playback is off. The play icon is drawn from it on each rebuild, and the next
         * tap either starts download-and-play or stops playback.
         */
        private boolean isButton = true;

        public ViewPagerAtapter(Context mContext, Map<String, Object> map) {
            this.mContext = mContext;
            this.map = map;

            // An existing player is reused, so a second adapter shares the fragment's player
            // instead of replacing it.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup collection, final int position) {

            ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(
                    R.layout.view_pager_zikir_layout, collection,
                    false);

            String isim = (String) map.get("isim");
            String okunusu = (String) map.get("okunusu");
            String meal = (String) map.get("meal");
            String arapca = (String) map.get("arapca");
            String ses = (String) map.get("ses");
            TextViewJustify tv_text = layout.findViewById(R.id.tv_text);

            // Every page built redraws the shared play icon, so after notifyDataSetChanged the
            // icon matches isButton.
            if (isButton) {
                iv_play.setImageDrawable(Utility.getInstance(mContext).getImage(R.drawable.ic_play));
            } else {
                iv_play.setImageDrawable(Utility.getInstance(mContext).getImage(R.drawable.ic_pause));
            }

            // Each page instantiated overwrites this listener, and every version acts on the same
            // adapter state. The first tap sets isButton to false and starts the download. The
            // next tap releases the player and puts a fresh idle one in its place, because a
            // released MediaPlayer cannot be reused.
            iv_play.setOnClickListener(v -> {
                if (isButton) {
                    isButton = false;
                    new GetDowlandFile(mContext, ses).execute("");
                } else {
                    isButton = true;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    mediaPlayer = new MediaPlayer();
                }
                notifyDataSetChanged();
            });

            // Shares the name, transliteration, meaning and Arabic text separated by blank lines,
            // with the app name as subject.
            iv_paylas.setOnClickListener(v -> {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, Utility.getInstance(mContext).getString(R.string.app_name));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, isim + "\n\n" + okunusu + "\n\n" + meal + "\n\n" + arapca);
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
            });
            // Example: from 18, three taps on the up button give 21, and the rebuild applies 21 to
            // every page.
            tv_text.setTextSize(size);

            iv_font_up.setOnClickListener(v -> {
                // Checking before incrementing caps the size at 70. At 69 one tap gives 70, and
                // further taps leave it there.
                if (size < 70.0f)
                    size++;
                // With POSITION_NONE this makes the pager destroy and recreate its pages, which
                // reapplies the new size.
                notifyDataSetChanged();
            });
            // Size shrinks only while it is above the starting size of 18.
            iv_font_down.setOnClickListener(v -> {
                if (size > 18.0f)
                    size--;
                notifyDataSetChanged();
            });

            // Page 0 shows the transliteration, page 1 the meaning and page 2 the Arabic text.
            switch (position) {
                case 0:
                    tv_text.setText(okunusu);
                    break;
                case 1:
                    tv_text.setText(meal);
                    break;
                case 2:
                    tv_text.setText(arapca);
                    break;
            }

            // The page is added here and removed in destroyItem; isViewFromObject matches the view
            // against this returned object.
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
            // The pager calls this for pages leaving its kept range and for every page after a
            // notifyDataSetChanged here.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // Fixed at three pages, matching the three tabs and the switch in instantiateItem.
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Marking every page as gone makes notifyDataSetChanged rebuild them, instead of
            // keeping old text sizes and icons.
            return POSITION_NONE;
        }

        /**
         * Fetches one audio file on a background thread while a blocking progress dialog and a
         * notification are shown, then plays the cached file on the main thread.
         */
        class GetDowlandFile extends AsyncTask<String, Integer, String> {
            private Context context;
            private ProgressDialog progressDialog;
            private NotificationManager mNotifyManager;
            private NotificationCompat.Builder mBuilder;
            private String ses_name;
            /**
             * The notification builder and the channel created on Android O and later share this
             * id.
             */
            private String channelId = "DowlandFile";

            public GetDowlandFile(Context context, String ses_name) {
                this.context = context;
                this.ses_name = ses_name;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(context);
                // With a max of 1 and a start of 0, the dialog goes from empty to full on a single
                // publishProgress(1); there is no byte-level progress.
                progressDialog.setMax(1);
                progressDialog.setTitle(Utility.getInstance(context).getString(R.string.app_name));
                progressDialog.setMessage(Utility.getInstance(context).getString(R.string.progress_dialog2));
                progressDialog.setProgress(0);
                // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses
                // it, and play cannot be tapped again mid-download.
                progressDialog.setCancelable(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.show();

                mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mBuilder = new NotificationCompat.Builder(context, channelId);
                mBuilder.setContentTitle(Utility.getInstance(context).getString(R.string.app_name))
                        .setContentText(Utility.getInstance(context).getString(R.string.progress_dialog2))
                        .setSmallIcon(R.drawable.ic_stat_vaktinde);
                // Notification channels exist only from Android O; earlier versions need no
                // channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    CharSequence name = "Dosya İndirme";
                    int importance = NotificationManager.IMPORTANCE_LOW;
                    NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
                    mNotifyManager.createNotificationChannel(mChannel);
                }
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    // Audio files live in a DiniRehber folder under the app's external cache,
                    // named after the "ses" value plus ".mp3".
                    File root = new File(context.getExternalCacheDir(), "DiniRehber/");
                    if (!root.exists()) {
                        root.mkdirs();
                    }

                    File newFile = new File(context.getExternalCacheDir(), "DiniRehber/" + ses_name + ".mp3");
                    // A file that already exists counts as downloaded, so replaying the same item
                    // skips the network.
                    if (!newFile.exists()) {
                        // The URL is the base address stored in preferences under
                        // Strings.prefApiDiniRehber with the file name appended. For example, a
                        // "ses" of abc becomes the base followed by "abc.mp3".
                        URL url = new URL(Prefs.getString(Strings.prefApiDiniRehber) + ses_name + ".mp3");
                        URLConnection connection = url.openConnection();
                        connection.connect();

                        // download the file
                        InputStream inputStream = new BufferedInputStream(url.openStream(), 8192);
                        File file = new File(context.getExternalCacheDir(), "DiniRehber/" + ses_name + ".mp3");
                        FileOutputStream fileOutputStream = new FileOutputStream(file);

                        // Copies in 4096-byte chunks until read returns -1 at the end of the
                        // stream.
                        byte[] data = new byte[4096];
                        int count;
                        while ((count = inputStream.read(data)) != -1) {
                            fileOutputStream.write(data, 0, count);
                        }

                        fileOutputStream.flush();
                        fileOutputStream.close();
                        inputStream.close();
                    }

                    // Progress is reported once the file is present, whether it was just
                    // downloaded or already cached.
                    publishProgress(1);
                    mBuilder.setProgress(1, 1, false);
                    mNotifyManager.notify(10, mBuilder.build());

                } catch (Exception e) {
                    e.printStackTrace();
                    File file = new File(context.getExternalCacheDir(), "DiniRehber/" + ses_name + ".mp3");
                    if (file.exists()) {
                        boolean isDelete = file.delete();
                        Log.e("SoundDowland", e.getMessage() + " " + isDelete);
                    }
                }

                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... progress) {
                super.onProgressUpdate(progress);
                // This runs on the main thread, so the dialog can be changed here.
                progressDialog.setProgress(progress[0]);
            }

            @Override
            protected void onPostExecute(String result) {
                // The dialog is set whenever onPreExecute has run. The notification is updated
                // with the finished text and then cancelled at once.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    mBuilder.setContentText(Utility.getInstance(context).getString(R.string.progress_dialog7)).setProgress(0, 0, false);
                    mNotifyManager.notify(10, mBuilder.build());
                    mNotifyManager.cancel(10);
                }

                // Playback uses whatever file is present, and nothing plays when it is missing.
                File file = new File(context.getExternalCacheDir(), "DiniRehber/" + ses_name + ".mp3");
                if (file.exists()) {

                    try {
                        // setDataSource needs an idle player. The fragment's player is idle here
                        // because each stop swaps in a new one.
                        mediaPlayer.setDataSource(context, Uri.parse(file.getPath()));
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }
}
