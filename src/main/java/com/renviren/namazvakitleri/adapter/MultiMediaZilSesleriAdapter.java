/*
 * Lists downloadable ringtone sounds in a RecyclerView and lets each row be downloaded, played
 * with live progress, shared, or set as the device's default ringtone. A tap on a row's play area
 * either plays its cached MP3 or starts GetDowlandFile, which saves it under "Zil Sesleri" in the
 * external cache and then starts playback. PlayMusic then polls the one shared MediaPlayer,
 * writing its position into the row's model and rebinding that row. The settings icon opens a
 * popup with share and set-as-ringtone actions, and the icon is only visible once the row's file
 * exists in the cache.
 */
package com.renviren.namazvakitleri.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.multimedia.MultimediaSoundModel;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.net.Utility;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

/**
 * Only one sound plays at a time because every row reads and replaces the single mediaPlayer
 * field, and row state (selected, progress, max progress, exists) lives in the
 * MultimediaSoundModel objects rather than in the views.
 */
public class MultiMediaZilSesleriAdapter extends RecyclerView.Adapter<MultiMediaZilSesleriAdapter.MyViewHolder> {
    private LayoutInflater layoutInflater;
    private List<MultimediaSoundModel> myList;
    private Activity context;
    /**
     * Volatile because PlayMusic's background loop reads this field while the UI thread and the
     * completion callback replace it or set it to null; the loop ends as soon as it sees a
     * different value.
     */
    private volatile MediaPlayer mediaPlayer;

    /**
     * Every model in the list gets a color from a ten-slot array at a random index, which binding
     * later uses as the progress bar's background color.
     */
    public MultiMediaZilSesleriAdapter(Activity context, List<MultimediaSoundModel> myList) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.myList = myList;
        int[] mMaterialColors = new int[10];
        for (int i=0;i<myList.size();i++){
            Random rand = new Random();
            myList.get(i).setColor(mMaterialColors[rand.nextInt(10)]);
        }
    }

    @NonNull
    @Override
    public MultiMediaZilSesleriAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View mView = layoutInflater.inflate(R.layout.multimedya_zil_sesleri, parent, false);

        return new MultiMediaZilSesleriAdapter.MyViewHolder(mView);
    }

    /**
     * runOnUiThread runs the refresh at once when already on the UI thread and posts it otherwise,
     * so callers on either thread may use this.
     */
    private void updateResults(List<MultimediaSoundModel> results) {
        this.myList = results;
        context.runOnUiThread(() -> notifyDataSetChanged());
    }

    @Override
    public void onBindViewHolder(@NonNull MultiMediaZilSesleriAdapter.MyViewHolder holder, int position) {

        // The holder reads the model through myList and position rather than through the passed
        // item, so both must refer to the same current list.
        holder.setData(myList.get(position), position);

    }

    @Override
    public int getItemCount() {
        return myList.size();
    }

    /**
     * Click listeners capture the bound position, so they act on whatever model sits at that index
     * in myList when tapped.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        RoundCornerProgressBar rcp_music;
        TextView tv_sound_name;
        ImageView iv_play,iv_setting;
        LinearLayout ll_play;


        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            rcp_music = itemView.findViewById(R.id.rcp_music);
            tv_sound_name = itemView.findViewById(R.id.tv_sound_name);
            iv_play = itemView.findViewById(R.id.iv_play);
            ll_play = itemView.findViewById(R.id.ll_play);
            iv_setting =itemView.findViewById(R.id.iv_setting);
        }

        /**
         * Rebinding happens on every PlayMusic progress tick through notifyItemChanged, so this
         * must stay cheap. The bar's max is the duration in milliseconds and its progress is the
         * player position in milliseconds.
         */
        void setData(MultimediaSoundModel selectedProduct, final int position) {
            rcp_music.setProgressBackgroundColor(myList.get(position).getColor());
            rcp_music.setMax(myList.get(position).getMaxProgress());
            rcp_music.setProgress(myList.get(position).getProgress());

            tv_sound_name.setText(myList.get(position).getName());


            // The selected flag doubles as "currently playing"; it is set after a player starts
            // and cleared by PlayMusic.onPostExecute.
            if (myList.get(position).isSelected()) {
                iv_play.setImageDrawable(Utility.getInstance(context).getImage(R.drawable.ic_pause_multi));

            } else {
                iv_play.setImageDrawable(Utility.getInstance(context).getImage(R.drawable.ic_play_multi));

            }

            iv_setting.setOnClickListener(v -> setPopupSes(position, iv_setting));

            // A row whose file is cached plays it directly; a row without one is downloaded first
            // and played when the download task finishes.
            ll_play.setOnClickListener(v -> {
                // The same "<external cache>/Zil Sesleri/<name>.mp3" path is rebuilt in loadImage,
                // the popup actions and the download task; all of them must agree or cached files
                // will not be found.
                File cacheFile = new File(context.getExternalCacheDir(), "Zil Sesleri/" + myList.get(position).getName() + ".mp3");

                if (cacheFile.exists()) {


                    // Stopping and nulling the shared player also ends the PlayMusic loop that
                    // watches it, whose onPostExecute then clears that row's selection.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }

                    // Tapping the row that is already selected only stops it; no new player is
                    // created, which gives the play area its toggle behaviour.
                    if (!myList.get(position).isSelected()) {
                        // MediaPlayer.create returns null when the file cannot be opened or
                        // prepared, so start and the duration are only read on success.
                        mediaPlayer = MediaPlayer.create(context, Uri.parse(cacheFile.getPath()));
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                            myList.get(position).setMaxProgress(mediaPlayer.getDuration());
                            myList.get(position).setSelected(true);
                        }

                        // Started even when create failed; the task then sees a null player, skips
                        // its loop and just resets the row's progress and selection.
                        new PlayMusic(myList, position).execute("");
                    }
                } else {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    // The model's link is passed as the URL part; the download task appends it to
                    // a base address from preferences and adds ".mp3".
                    new MultiMediaZilSesleriAdapter.MyViewHolder.GetDowlandFile(myList.get(position), position).execute(myList.get(position).getLink());
                }

            });

            // Runs on each bind, so after a finished download triggers a refresh, the settings
            // icon appears for that row.
            loadImage(position, iv_setting);

        }

        /**
         * Keeps the model's exists flag and the settings icon's visibility in step with whether
         * the cached file is present on disk.
         */
        private void loadImage(int position, ImageView iv_setting) {


            File cacheFile = new File(context.getExternalCacheDir(), "Zil Sesleri/" + myList.get(position).getName() + ".mp3");

            if (!cacheFile.exists()) {
                myList.get(position).setExists(false);
                iv_setting.setVisibility(View.GONE);
            } else {
                myList.get(position).setExists(true);
                iv_setting.setVisibility(View.VISIBLE);
            }


        }

        /**
         * The popup is built from the menu resource on each click and anchored to the row's
         * settings icon. Item 1 shares the cached file and item 2 installs it as the default
         * ringtone.
         */
        private void setPopupSes(final int pos, ImageView iv_set) {
            MenuBuilder menuBuilder = new MenuBuilder(context);
            MenuInflater inflater = new MenuInflater(context);
            inflater.inflate(R.menu.popup_multi_media_sound, menuBuilder);
            MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_set);
            // Forces the menu's icons to show, which a popup menu hides by default.
            optionsMenu.setForceShowIcon(true);

            // Set Item Click Listener
            menuBuilder.setCallback(new MenuBuilder.Callback() {
                @Override
                public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {

                    switch (item.getItemId()) {

                        case R.id.item_1:
                            File media = new File(context.getExternalCacheDir(), "Zil Sesleri/" + myList.get(pos).getName() + ".mp3");
                            // FileProvider.getUriForFile throws IllegalArgumentException when no
                            // provider with this authority covers the cache path.
                            Uri path = FileProvider.getUriForFile(context, "com.simplemusicplayer.fileprovider", media);
                            Intent sendIntent;
                            sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("audio/*");
                            // The read grant lets the receiving app open the content Uri, which
                            // points into this app's private cache.
                            sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            sendIntent.putExtra(Intent.EXTRA_STREAM, path);
                            context.startActivity(Intent.createChooser(sendIntent, "Ses paylaş"));

                            break;
                        case R.id.item_2:

                            // Read access is checked before write access, and a missing one is
                            // requested and the action dropped with true; the user has to pick the
                            // item again after granting.
                            if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                context.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                                return true;
                            } else if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                context.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                return true;
                            } else {

                                // Without the write-settings permission the helper opens the grant
                                // screen and returns false, so nothing is copied or set this time.
                                if (hasWriteSettingsOrRequest(context)) {


                                    File sourceFile = new File(context.getExternalCacheDir(), "Zil Sesleri/" + myList.get(pos).getName() + ".mp3");

                                    // Copies go to one fixed file, "<external
                                    // storage>/media/ringtone/myringtone.mp3", so each new
                                    // ringtone overwrites the previous copy.
                                    String destPath = Environment.getExternalStorageDirectory()
                                            .getAbsolutePath() + "/media/ringtone";
                                    File destDir = new File(destPath);
                                    destDir.mkdirs();
                                    File destFile = new File(destPath, "myringtone" +
                                            ".mp3");

                                    Uri sourceUri = Uri.fromFile(sourceFile);


                                    ContentResolver contentResolver = context.getContentResolver();

                                    AssetFileDescriptor outFd = null;
                                    try {
                                        // A failed open leaves outFd null, which the next block
                                        // turns into a FileNotFoundException so the IOException
                                        // handler below deals with it.
                                        outFd = contentResolver.openAssetFileDescriptor(sourceUri, "r");
                                    } catch (FileNotFoundException ignored) {

                                    }


                                    try {
                                        byte[] buf = new byte[1024];
                                        if (outFd == null) {
                                            throw new FileNotFoundException(sourceFile.getPath());
                                        }
                                        try (InputStream inputStream = outFd.createInputStream();
                                             OutputStream outStream = new FileOutputStream(destFile)) {
                                            int len;
                                            // Streams the cached MP3 into the destination file in
                                            // 1024-byte chunks until read returns -1.
                                            while ((len = inputStream.read(buf)) != -1) {
                                                outStream.write(buf, 0, len);
                                            }
                                            outStream.close();
                                        }
                                    } catch (IOException e) {
                                        // From Q on the bytes are written through the media store row below.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                            Toasty.error(context, String.valueOf(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                                            return true;
                                        }
                                    }

                                    // The row marks the tone as a ringtone and a notification
                                    // sound but not an alarm or music, with the app's name as the
                                    // artist.
                                    ContentValues values = new ContentValues();
                                    // From Q on the media store names the row's file itself (apps may not set
                                    // it); the tone's bytes are written through the row's Uri below.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                        values.put(MediaStore.MediaColumns.DATA, destFile.getAbsolutePath());
                                    }
                                    values.put(MediaStore.MediaColumns.TITLE, myList.get(pos).getName());
                                    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");

                                    // Taken from destFile after the copy, so it is the copied size
                                    // before Q; from Q on destFile may not have been written, so
                                    // this can be 0.
                                    values.put(MediaStore.MediaColumns.SIZE, destFile.length());
                                    values.put(MediaStore.Audio.Media.ARTIST, Utility.getInstance(context).getString(R.string.app_name));
                                    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                                    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                                    values.put(MediaStore.Audio.Media.IS_ALARM, false);
                                    values.put(MediaStore.Audio.Media.IS_MUSIC, false);
                                    // getContentUriForPath picks the internal or external audio
                                    // collection Uri from the destination path.
                                    Uri uri = MediaStore.Audio.Media.getContentUriForPath(destFile.getAbsolutePath());
                                    // Before Q, any existing MediaStore row for the same DATA path is
                                    // removed before inserting. Repeated ringtone sets then leave
                                    // one entry for the fixed file name, not duplicates.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                        context.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + destFile.getAbsolutePath() + "\"", null);
                                    }
                                    // On Q and later the inserted row gets its file from the media
                                    // store, and the block below copies the cached bytes into it
                                    // through its Uri.
                                    Uri newUri = context.getContentResolver().insert(uri, values);
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            try (OutputStream out = contentResolver.openOutputStream(newUri)) {
                                                Files.copy(sourceFile.toPath(), out);
                                            }
                                        }

                                        // Needs the write-settings permission checked above; any
                                        // failure here or in the copy is shown in a toast instead
                                        // of crashing.
                                        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);

                                        Toasty.success(context, Utility.getInstance(context).getString(R.string.set_sound) + " " + myList.get(pos).getName(), Toast.LENGTH_SHORT).show();
                                    } catch (Throwable t) {
                                        // The catch is for Throwable, so errors as well as
                                        // exceptions from the copy or the ringtone call end up in
                                        // this toast.
                                        Log.d("TAG", "catch exception");
                                        Toasty.error(context, String.valueOf(t.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                            break;

                        // Unknown items return false so the menu framework may handle them;
                        // handled items fall through to return true below.
                        default:
                            return false;
                    }
                    return true;
                }

                @Override
                public void onMenuModeChange(MenuBuilder menu) {
                }
            });
            // The popup shows asynchronously; the callback above runs later on the UI thread when
            // an item is chosen.
            optionsMenu.show();

        }


        /**
         * Returns true only when the permission is already held. Otherwise it starts the grant
         * flow, the system settings screen from API 23 or a runtime request below it, and returns
         * false without waiting for the result.
         */
        private boolean hasWriteSettingsOrRequest(Activity context) {

            boolean permissionAlreadyGranted = getWRITE_SETTINGS();
            if (!permissionAlreadyGranted) {

                if (Build.VERSION.SDK_INT >= 23) {// start apk Settings to permission

                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    // Request code 1 is the same one used for the storage requests in the popup.
                    context.startActivityForResult(intent, 1);
                } else {
                    ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_SETTINGS}, 1);


                }
                return false;
            } else {
                return true;
            }
        }

        /**
         * Canonical paths resolve "." and ".." segments and links, so a sound name such as "../x"
         * that escapes the cache folder yields false. The trailing separator keeps a sibling like
         * "Zil Sesleri2" from matching, and an IOException counts as outside.
         */
        private boolean isInCacheFolder(File file) {
            try {
                File directory = new File(context.getExternalCacheDir(), "Zil Sesleri");
                return file.getCanonicalPath().startsWith(directory.getCanonicalPath() + File.separator);
            } catch (IOException e) {
                return false;
            }
        }

        private boolean getWRITE_SETTINGS() {
            boolean permissionAlreadyGranted;

            // From API 23 write-settings is a special grant checked with Settings.System.canWrite;
            // earlier it is an ordinary permission.
            if (Build.VERSION.SDK_INT >= 23)
            {
                permissionAlreadyGranted = Settings.System.canWrite(context);
            } else {
                permissionAlreadyGranted = PackageManager.PERMISSION_GRANTED ==
                        ContextCompat.checkSelfPermission(
                                context, Manifest.permission.WRITE_SETTINGS);
            }
            return permissionAlreadyGranted;
        }

        /**
         * Shows a blocking progress dialog while the MP3 is fetched into the cache, then plays the
         * result. Instances are created per tap with the model and its position.
         */
        class GetDowlandFile extends AsyncTask<String, Integer, File> {
            private MultimediaSoundModel multimediaSound;
            private int position;
            /**
             * Created in onPreExecute and used by the progress and post callbacks, all on the UI
             * thread; it is not cancelable, so the user waits for the download to end.
             */
            private ProgressDialog progressDialog;


            public GetDowlandFile(MultimediaSoundModel multimediaSound, int position) {
                this.multimediaSound = multimediaSound;
                this.position = position;

            }


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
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
            protected File doInBackground(String... f_url) {
                File input_file;

                try {
                    File file_directory = new File(context.getExternalCacheDir(), "Zil Sesleri");
                    if (!file_directory.exists()) {
                        file_directory.mkdirs();
                    }
                    // The full URL is the base stored in preferences, then the passed link, then
                    // ".mp3".
                    URL url = new URL(Prefs.getString(Strings.prefApiMultiMeadia) + f_url[0] + ".mp3");

                    // The first connection is used only for the content length; the bytes are read
                    // through a second stream opened by url.openStream.
                    URLConnection connection = url.openConnection();

                    connection.connect();
                    // this will be useful so that you can show a typical 0-100%
                    // progress bar
                    int lenghtOfFile = connection.getContentLength();
                    // download the file

                    InputStream input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    input_file = new File(context.getExternalCacheDir(), "Zil Sesleri/" + multimediaSound.getName() + ".mp3");
                    // Rejects names that would write outside the cache folder; the thrown
                    // IOException goes through the cleanup handler below.
                    if (!isInCacheFolder(input_file)) {
                        input.close();
                        throw new IOException("Invalid sound name: " + multimediaSound.getName());
                    }

                    // try-with-resources closes both streams even if a read or write fails, so the
                    // catch block can delete the partial file.
                    try (InputStream in = input; OutputStream output = new FileOutputStream(input_file)) {

                        byte data[] = new byte[1024];

                        long total = 0;

                        int count;
                        while ((count = input.read(data)) != -1) {
                            total += count;
                            // publishing the progress....
                            // After this onProgressUpdate will be called
                            if (lenghtOfFile > 0) {
                                // Percent is computed in long to avoid overflow: 51200 of 102400
                                // bytes gives 5120000 / 102400 = 50. getContentLength returns -1
                                // when the length is unknown, so no progress is published then.
                                publishProgress((int) ((total * 100) / lenghtOfFile));
                            }

                            //writing data to file
                            output.write(data, 0, count);
                        }

                        // flushing output
                        output.flush();

                        // closing streams
                        output.close();
                        input.close();
                        return input_file;
                    }
                } catch (IOException e) {
                    // A failed download removes the partial file so it is not later mistaken for a
                    // cached sound, which would skip the download next time.
                    e.printStackTrace();

                    File file = new File(context.getExternalCacheDir(), "Zil Sesleri/" + multimediaSound.getName() + ".mp3");
                    if (file.exists() && isInCacheFolder(file)) {
                        boolean silindi = file.delete();
                        Log.d("Silindi", "Zil Sesleri/" + multimediaSound.getName() + ".mp3 " + silindi);
                    }
                }

                // Reached only on failure; the same path is returned, and onPostExecute uses
                // exists() to tell a finished download from a failed one.
                return new File(context.getExternalCacheDir(), "Zil Sesleri/" + multimediaSound.getName() + ".mp3");
            }

            @Override
            protected void onProgressUpdate(Integer... progress) {
                super.onProgressUpdate(progress);

                // setting progress percentage
                Integer downloadedSize;
                downloadedSize = progress[0];
                // Values are percentages from 0 to 100, matching the dialog's max set in
                // onPreExecute.
                progressDialog.setProgress(downloadedSize);


            }

            @Override
            protected void onPostExecute(File file_url) {
                progressDialog.dismiss();

                // Refreshing the whole list rebinds every row, which makes loadImage show the
                // settings icon for the newly cached file.
                updateResults(myList);
                if (file_url.exists()) {

                    // Replaces the shared player without stopping an old one; the tap handler
                    // already stopped any player that was playing before this task started.
                    mediaPlayer = MediaPlayer.create(context, Uri.parse(file_url.getPath()));

                    if (mediaPlayer != null) {

                        mediaPlayer.start();

                        myList.get(position).setMaxProgress(mediaPlayer.getDuration());

                        myList.get(position).setSelected(true);
                    }
                    // Started even if no player was created, in which case the task only resets
                    // the row.
                    new PlayMusic(myList, position).execute("");
                }


            }
        }

        /**
         * Tracks one playback: it captures the shared player at construction and keeps publishing
         * its position until playback completes or another tap clears or replaces the shared
         * field.
         */
        class PlayMusic extends AsyncTask<String, Integer, String> implements MediaPlayer.OnCompletionListener {

            /**
             * Cleared by onCompletion; volatile so the background loop sees the change.
             */
            volatile boolean start = true;
            List<MultimediaSoundModel> multimediaSoundList;
            int position;
            /**
             * Comparing this captured player with the shared field tells the loop whether its
             * playback is still the current one.
             */
            final MediaPlayer player;

            PlayMusic(List<MultimediaSoundModel> multimediaSoundList, int position) {
                this.multimediaSoundList = multimediaSoundList;
                this.position = position;
                // Must be constructed right after the player is created, since it captures
                // whatever mediaPlayer holds at that moment.
                player = mediaPlayer;
                if (player != null) {
                    player.setOnCompletionListener(this);
                }
            }

            @Override
            protected String doInBackground(String... f_url) {
                // This polls the shared mediaPlayer field until playback completes or the field is
                // cleared or replaced. A tap that stops the player sets it to null, which ends this loop, and
                // onPostExecute then clears the row's selection.
                while (start && player != null && mediaPlayer == player) {
                    try {

                        // The loop has no delay, so position updates are posted as fast as the
                        // thread runs; a RuntimeException, such as from a player that was already
                        // released, is logged and the loop checks its conditions again.
                        publishProgress(player.getCurrentPosition());
                    } catch (RuntimeException e) {
                        Log.e("Hata", "" + e.getLocalizedMessage());
                    }
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... progress) {
                super.onProgressUpdate(progress);
                Integer currentDuration;
                currentDuration = progress[0];
                multimediaSoundList.get(position).setProgress(currentDuration);
                // Rebinds only this row so its bar moves without refreshing the rest of the list.
                notifyItemChanged(position);
            }

            /**
             * Runs once the loop exits for any reason, returning the row to its idle state with an
             * empty bar and a play icon.
             */
            @Override
            protected void onPostExecute(String file_url) {
                multimediaSoundList.get(position).setProgress(0);

                multimediaSoundList.get(position).setSelected(false);
                updateResults(myList);
                Log.e("hata", "deneme");
            }

            /**
             * Clears the shared field so the polling loop's identity check fails, then releases
             * the finished player.
             */
            @Override
            public void onCompletion(MediaPlayer mp) {
                start = false;
                mediaPlayer = null;
                mp.release();
            }
        }
    }
}
