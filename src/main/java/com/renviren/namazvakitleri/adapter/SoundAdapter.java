/*
 * Backs a list of notification sounds shown as checkboxes, letting the user preview a sound,
 * download missing ones into the external cache, and hand the chosen index back to the screen that
 * opened the list. Checking a row plays the sound from the app's raw resources or from a cached
 * mp3, then marks only that item selected and redraws every row. A download icon appears only for
 * items whose mp3 is not cached yet. One MediaPlayer field is shared by all rows, and
 * stopMediaPlayer is called before leaving. When the adapter receives a click, onClick reads the
 * single selected index, passes it to a setter chosen by row on the host chosen by
 * isStartFragment, and goes back.
 */
package com.renviren.namazvakitleri.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.BeginFragment3;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.entity.Sound;
import com.renviren.namazvakitleri.fragment.ayarlar.BildirimAyarlariFragment;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.nvui.BildirimSelect;

import es.dmoral.toasty.Toasty;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class SoundAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Mutated in place by getView and the checkbox listener (exists and selected flags); getMyList
     * returns this same reference.
     */
    private List<Sound> myList;
    private LayoutInflater layoutInflater;
    /**
     * Preview player shared by every row; null when nothing is loaded. It is replaced by the
     * checkbox listener and released by stopMediaPlayer.
     */
    private MediaPlayer mediaPlayer;
    private Activity context;
    /**
     * Each constructor fills only one of these three host fields and leaves the others null. The
     * caller must pass the matching isStartFragment value (1 for BildirimSelect, 2 for
     * BeginFragment3, any other value for BildirimAyarlariFragment), or onClick calls a null host.
     */
    private BildirimAyarlariFragment bildirimAyarlariFragment;
    private BildirimSelect bildirimSelect;
    private BeginFragment3 beginFragment3;
    /**
     * row selects which of the eleven setSes_ setters receives the choice and forms the "tv_ses_"
     * key; a row outside 1 to 11 matches no case, so no setter is called.
     */
    private int row, isStartFragment;

    /**
     * May return null when no preview has been created or after stopMediaPlayer.
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    //BeginFragment3 den geliyorsa
    public SoundAdapter(Activity context, List<Sound> myList, BeginFragment3 beginFragment3, int row, int isStartFragment) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.context = context;
        this.beginFragment3 = beginFragment3;
        this.row = row;
        this.isStartFragment = isStartFragment;
    }

    /**
     * All three constructors store the same state and differ only in which host field they fill.
     */
    public SoundAdapter(FragmentActivity context, List<Sound> myList, BildirimAyarlariFragment bildirimAyarlariFragment, int row, int isStartFragment) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.context = context;
        this.bildirimAyarlariFragment = bildirimAyarlariFragment;
        this.row = row;
        this.isStartFragment = isStartFragment;
    }

    //BildirimSelect den geliyorsa
    public SoundAdapter(Activity context, List<Sound> myList, BildirimSelect bildirimSelect, int row, int isStartFragment) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.context = context;
        this.bildirimSelect = bildirimSelect;
        this.row = row;
        this.isStartFragment = isStartFragment;
    }

    /**
     * Clearing the field after release means a second call does nothing, and the next preview
     * creates a new player.
     */
    public void stopMediaPlayer() {
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public List<Sound> getMyList() {
        return myList;
    }

    /**
     * Notifying makes the ListView call getView again for visible rows, which re-checks the cache
     * and rebuilds each checkbox from the list's flags.
     */
    private void updateResults(List<Sound> myList) {
        this.myList = myList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return myList.size();
    }

    /**
     * Returns the boxed position, not the Sound; callers wanting the item read it through
     * getMyList.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is not reused, so listeners and
        // checkbox state always come fresh from the list.
        View v = layoutInflater.inflate(R.layout.list_view_item_sound, null);

        CheckBox cbSoundName = v.findViewById(R.id.cb_sound_name);
        ImageView iw_dowland = v.findViewById(R.id.iw_dowland);

        cbSoundName.setText(myList.get(position).getName());
        // The checked state is restored before the listener is attached, so drawing a selected row
        // does not start playback.
        cbSoundName.setChecked(myList.get(position).isSelected());
        cbSoundName.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // The exists flag read here was set at the end of this same getView call: always true
            // for raw sounds, otherwise from the cache file check in loadImage.
            if (myList.get(position).isExists()) {

                // A download URL equal to "raw" marks a sound bundled with the app instead of one
                // fetched from the network.
                if (myList.get(position).getDowlandUrl().equals("raw")) {
                    // The raw resource is found by the lowercased item name, e.g. a name "Ezan"
                    // resolves to the raw entry "ezan".
                    String path = "android.resource://" + "com.renviren.namazvakitleri" + "/raw/" + myList.get(position).getName().toLowerCase();
                    Uri uri = Uri.parse(path);
                    // A preview that is still playing is stopped and released before the new
                    // player takes its place.
                    if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        // MediaPlayer.create returns null when the sound cannot be prepared, hence
                        // the null checks before start.
                        mediaPlayer = MediaPlayer.create(context, uri);
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                        }
                    } else {
                        mediaPlayer = MediaPlayer.create(context, uri);
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                        }
                    }
                    // When the box is being unchecked, the player started above is stopped and
                    // released at once, leaving the field null.
                    if (!isChecked) {
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    }
                } else {
                    // Downloaded sounds live at externalCacheDir/VaktindeSound/<name>.mp3, the
                    // same path loadImage checks and GetDowlandFile writes.
                    File path = context.getExternalCacheDir();
                    File directory = new File(path, "VaktindeSound/" + myList.get(position).getName() + ".mp3");
                    // If the file is missing when the box is tapped, nothing plays, but the
                    // selection below is still updated.
                    if (directory.exists()) {
                        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(context, Uri.parse(directory.getPath()));
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                            }
                        } else {
                            mediaPlayer = MediaPlayer.create(context, Uri.parse(directory.getPath()));
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                            } else {
                                // The cached file cannot be played, offer to download it again
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                                alertDialogBuilder.setTitle(Utility.getInstance(context).getString(R.string.app_name));
                                alertDialogBuilder.setMessage(Utility.getInstance(context).getString(R.string.dialog_15));
                                alertDialogBuilder.setIcon(R.drawable.main_icon);
                                // Yes downloads the same item's URL again, overwriting the cached
                                // file, and the list refreshes once the task finishes.
                                alertDialogBuilder.setPositiveButton(Utility.getInstance(context).getString(R.string.yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        new GetDowlandFile(myList.get(position)).execute(myList.get(position).getDowlandUrl());
                                    }
                                });
                                // No only closes the dialog; the unplayable file stays in the
                                // cache.
                                alertDialogBuilder.setNegativeButton(Utility.getInstance(context).getString(R.string.no), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                alertDialogBuilder.show();
                            }
                        }
                        if (!isChecked) {
                            if (mediaPlayer != null) {
                                mediaPlayer.stop();
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                        }
                    }
                }
                // Every flag is cleared before this one is set, so at most one item is ever
                // selected; unchecking leaves none selected, which onClick reports with a warning.
                for (int i = 0; i < myList.size(); i++) {
                    myList.get(i).setSelected(false);
                }
                myList.get(position).setSelected(isChecked);
                // Redrawing is needed so the other rows' checkboxes show as unchecked.
                updateResults(myList);

            } else {
                // An item without its sound cannot be selected: the check is undone and a warning
                // is shown.
                cbSoundName.setChecked(false);
                Toasty.warning(context, Utility.getInstance(context).getString(R.string.toast_sound_adapter_1), Toast.LENGTH_SHORT).show();
            }
        });
        // The tap starts a download only when Utility's internetErisimi check passes; otherwise it
        // does nothing.
        iw_dowland.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (Utility.getInstance(context).internetErisimi()) {
                    new GetDowlandFile(myList.get(position)).execute(myList.get(position).getDowlandUrl());
                }
            }
        });

        // Bundled sounds are always marked available and never show the download icon; the others
        // take their flag from the cache file.
        if (myList.get(position).getDowlandUrl().equals("raw")) {
            myList.get(position).setExists(true);
            iw_dowland.setVisibility(View.GONE);
        } else {
            loadImage(position, iw_dowland);
        }

        // The availability decided above controls whether the checkbox can be used; unavailable
        // rows are disabled and drawn with a distinct text colour and button tint.
        if (myList.get(position).isExists()) {
            cbSoundName.setEnabled(true);
            cbSoundName.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            cbSoundName.setEnabled(false);
            cbSoundName.setTextColor(context.getResources().getColor(R.color.sound_checkbox_no_select));
            cbSoundName.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#7b95a5")));
        }

        return v;
    }

    /**
     * Sets the item's exists flag from whether its cached mp3 is present and shows the download
     * icon only when the file is missing.
     */
    private void loadImage(int position, ImageView iv) {

        File path = context.getExternalCacheDir();
        File file = new File(path, "VaktindeSound/" + myList.get(position).getName() + ".mp3");
        if (!file.exists()) {
            myList.get(position).setExists(false);
            iv.setVisibility(View.VISIBLE);

        } else {
            myList.get(position).setExists(true);
            iv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Value 1 means the list was opened for BildirimSelect.
        if (isStartFragment == 1) {
            // Null means no item is selected, e.g. after the user unchecked the only selected row;
            // the warning keeps the screen open.
            Integer sound_pos = getSelectSoundPosition();
            if (sound_pos == null) {
                Toasty.warning(context, Utility.getInstance(context).getString(R.string.toast_sound_adapter_2), Toast.LENGTH_SHORT).show();
            } else {
                switch (row) {
                    case 1:
                        bildirimSelect.setSes_1(sound_pos);
                        break;
                    case 2:
                        bildirimSelect.setSes_2(sound_pos);
                        break;
                    case 3:
                        bildirimSelect.setSes_3(sound_pos);
                        break;
                    case 4:
                        bildirimSelect.setSes_4(sound_pos);
                        break;
                    case 5:
                        bildirimSelect.setSes_5(sound_pos);
                        break;
                    case 6:
                        bildirimSelect.setSes_6(sound_pos);
                        break;
                    case 7:
                        bildirimSelect.setSes_7(sound_pos);
                        break;
                    case 8:
                        bildirimSelect.setSes_8(sound_pos);
                        break;
                    case 9:
                        bildirimSelect.setSes_9(sound_pos);
                        break;
                    case 10:
                        bildirimSelect.setSes_10(sound_pos);
                        break;
                    case 11:
                        bildirimSelect.setSes_11(sound_pos);
                        break;
                }
                // The open BildirimSelect is not the instance above; it reads this key on resume.
                SettingDB.getInstance(context).duzenle("tv_ses_" + row, sound_pos);
                // The preview is stopped before leaving so it does not keep playing after
                // onBackPressed closes the picker.
                stopMediaPlayer();
                context.onBackPressed();
            }
        } else if(isStartFragment == 2) {
            Integer sound_pos = getSelectSoundPosition();
            if (sound_pos == null) {
                Toasty.warning(context, Utility.getInstance(context).getString(R.string.toast_sound_adapter_2), Toast.LENGTH_SHORT).show();
            } else {
                switch (row) {
                    case 1:
                        beginFragment3.setSes_1(sound_pos);
                        break;
                    case 2:
                        beginFragment3.setSes_2(sound_pos);
                        break;
                    case 3:
                        beginFragment3.setSes_3(sound_pos);
                        break;
                    case 4:
                        beginFragment3.setSes_4(sound_pos);
                        break;
                    case 5:
                        beginFragment3.setSes_5(sound_pos);
                        break;
                    case 6:
                        beginFragment3.setSes_6(sound_pos);
                        break;
                    case 7:
                        beginFragment3.setSes_7(sound_pos);
                        break;
                    case 8:
                        beginFragment3.setSes_8(sound_pos);
                        break;
                    case 9:
                        beginFragment3.setSes_9(sound_pos);
                        break;
                    case 10:
                        beginFragment3.setSes_10(sound_pos);
                        break;
                    case 11:
                        beginFragment3.setSes_11(sound_pos);
                        break;
                }
                stopMediaPlayer();
                context.onBackPressed();
            }
        } else {
            Integer sound_pos = getSelectSoundPosition();
            if (sound_pos == null) {
                Toasty.warning(context, Utility.getInstance(context).getString(R.string.toast_sound_adapter_2), Toast.LENGTH_SHORT).show();
            } else {
                switch (row) {
                    case 1:
                        bildirimAyarlariFragment.setSes_1(sound_pos);
                        break;
                    case 2:
                        bildirimAyarlariFragment.setSes_2(sound_pos);
                        break;
                    case 3:
                        bildirimAyarlariFragment.setSes_3(sound_pos);
                        break;
                    case 4:
                        bildirimAyarlariFragment.setSes_4(sound_pos);
                        break;
                    case 5:
                        bildirimAyarlariFragment.setSes_5(sound_pos);
                        break;
                    case 6:
                        bildirimAyarlariFragment.setSes_6(sound_pos);
                        break;
                    case 7:
                        bildirimAyarlariFragment.setSes_7(sound_pos);
                        break;
                    case 8:
                        bildirimAyarlariFragment.setSes_8(sound_pos);
                        break;
                    case 9:
                        bildirimAyarlariFragment.setSes_9(sound_pos);
                        break;
                    case 10:
                        bildirimAyarlariFragment.setSes_10(sound_pos);
                        break;
                    case 11:
                        bildirimAyarlariFragment.setSes_11(sound_pos);
                        break;
                }
                // This host is persisted here too, under a key built from the row, e.g. row 3 is
                // stored as "tv_ses_3" with the selected index.
                SettingDB.getInstance(context).duzenle("tv_ses_" + row, sound_pos);
                stopMediaPlayer();
                context.onBackPressed();
            }
        }
    }

    // Returns the index of the selected sound, or null if none is selected
    private Integer getSelectSoundPosition() {
        for (int i = 0; i < myList.size(); i++) {
            if (myList.get(i).isSelected()) {
                return i;
            }
        }
        return null;
    }

    /**
     * Ids are plain positions, so they change whenever items move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Downloads one sound into its cache mp3 behind a progress dialog the user cannot dismiss,
     * then redraws the list so the row becomes selectable. Only the first URL argument is used.
     */
    class GetDowlandFile extends AsyncTask<String, Integer, String> {

        private ProgressDialog progressDialog;
        private Sound sound;

        public GetDowlandFile(Sound sound) {
            super();
            this.sound = sound;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Max 100 matches the percentages published from doInBackground.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMax(100);
            progressDialog.setTitle(Utility.getInstance(context).getString(R.string.app_name));
            progressDialog.setMessage(Utility.getInstance(context).getString(R.string.progress_dialog2));
            progressDialog.setProgress(0);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... sUrl) {
            File path = context.getExternalCacheDir();
            InputStream input = null;
            OutputStream output = null;
            try {
                // The folder must exist before FileOutputStream opens a file inside it.
                File file2 = new File(context.getExternalCacheDir(), "VaktindeSound");
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                URL url = new URL(sUrl[0]);
                // This connection is used only for the content length; url.openStream below opens
                // a second connection that supplies the bytes.
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a typical 0-100%
                // progress bar
                int lenghtOfFile = connection.getContentLength();

                // download the file
                input = new BufferedInputStream(url.openStream(),
                        8192);

                // Output stream
                File resim = new File(path, "VaktindeSound/" + sound.getName() + ".mp3");
                // Creating the stream truncates any earlier copy, so a re-download replaces the
                // old file.
                output = new FileOutputStream(resim);

                byte[] data = new byte[1024];

                long total = 0;

                int count;
                // Reads 1024-byte chunks until the stream ends, keeping a running total for the
                // progress bar.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    if (lenghtOfFile > 0) {
                        // Example: 51200 of 204800 bytes gives 51200 * 100 / 204800 = 25. total is
                        // a long, so total * 100 does not overflow on large files; an unknown
                        // length (zero or less) publishes nothing and the bar stays at 0.
                        publishProgress((int) (total * 100 / lenghtOfFile));
                    }

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                // The finally block closes both streams again through closeQuietly, which also
                // covers the failure path.
                input.close();

            } catch (IOException e) {
                e.printStackTrace();
                // A partial file is removed after an IO failure, so the row falls back to showing
                // the download icon instead of offering a broken file.
                File file = new File(path, "VaktindeSound/" + sound.getName() + ".mp3");
                if (file.exists()) {
                    boolean deleted = file.delete();
                    Log.d("Silindi", "VaktindeSound/" + sound.getName() + ".mp3 " + deleted);
                }
            } finally {
                closeQuietly(output);
                closeQuietly(input);
            }
            // The result is always null and onPostExecute does not read it.
            return null;
        }

        /**
         * Errors while closing are ignored so cleanup in finally cannot throw.
         */
        private void closeQuietly(Closeable c) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException ignored) {
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // Runs on the UI thread, so the dialog can be updated directly.
            progressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String file_url) {
            // Runs after failure as well; the redraw re-checks the cache, so the download icon
            // disappears only when the file was written.
            progressDialog.dismiss();
            updateResults(myList);
        }
    }

}
