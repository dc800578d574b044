/*
 * Shows a sheet with three download actions for the sound set named by the given KuranSound. They
 * cover the entries sharing the current entry's sure name, the entries sharing its cuz, or every
 * entry in the bundled raw JSON list. Each action checks connectivity and asks for confirmation.
 * It then filters the list parsed in onCreateView and starts a GetDowlandFile2 task with the
 * result. The task shows a horizontal progress dialog and a notification, then enqueues one Volley
 * GET per entry on a shared static queue. Responses are written into the external cache under the
 * KuranSound link, and when the loop ends the task calls setKuanAyetExists on the page fragment
 * and closes the sheet.
 */
package com.renviren.namazvakitleri.fragment.kuran;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.DialogFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.json.KuranAyet;
import com.renviren.namazvakitleri.entity.json.KuranSound;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.net.InputStreamVolleyRequest;
import com.renviren.namazvakitleri.net.Utility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class KuranSoundFragment extends DialogFragment {

    /**
     * Inflated root whose context is used by the connectivity check, the click handlers and the
     * task, so all of them need onCreateView to have run first.
     */
    private View view;
    /**
     * Holds the sure name of the entry the sheet was opened for; the sure action filters by this
     * text rather than by reading kuranAyet again.
     */
    private TextView tv_sure_name;
    /**
     * Receives setKuanAyetExists once the task's enqueue loop has finished.
     */
    private KuranPageFragment kuranPageFragment;
    /**
     * Its link is used twice: as a path segment of each remote URL and as the cache subfolder the
     * files go into.
     */
    private KuranSound kuranSound;
    /**
     * Entry the sheet was opened for; it stays null when the system re-creates the sheet through
     * the empty constructor.
     */
    private KuranAyet kuranAyet;
    /**
     * Every entry parsed from R.raw.kuran; the sure and cuz actions filter it, and the all action
     * passes it unchanged.
     */
    private List<KuranAyet> mainkuranAyetList;
    /**
     * Static, so the queue is created lazily by the first task and then shared by all later tasks
     * and sheets; it is built from the application context.
     */
    private static RequestQueue mRequestQueue;

    /**
     * Used by the system when it re-creates the fragment; all fields stay null, which onCreateView
     * checks for.
     */
    public KuranSoundFragment() {
    }

    /**
     * Stores the three references the download actions and the task read later.
     */
    public KuranSoundFragment(KuranSound kuranSound, KuranAyet kuranAyet, KuranPageFragment kuranPageFragment) {
        this.kuranSound = kuranSound;
        this.kuranAyet = kuranAyet;
        this.kuranPageFragment = kuranPageFragment;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart because the dialog's window exists by then; width fills the parent while
        // height follows the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    private boolean internetErisimi() {
        ConnectivityManager internetKontrol = (ConnectivityManager) view.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports both available and connected; with
        // no active network getActiveNetworkInfo returns null and the result is false.
        return internetKontrol.getActiveNetworkInfo() != null && internetKontrol.getActiveNetworkInfo().isAvailable() && internetKontrol.getActiveNetworkInfo().isConnected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_kuran_sound, container, false);
        tv_sure_name = view.findViewById(R.id.tv_sure_name);
        TextView tv_sure_indir = view.findViewById(R.id.tv_sure_indir);
        TextView tv_cuz_indir = view.findViewById(R.id.tv_cuz_indir);
        TextView tv_tum_indir = view.findViewById(R.id.tv_tum_indir);

        // A sheet re-created by the system has no ayet to download for; it can only be closed.
        if (kuranAyet == null) {
            return view;
        }
        tv_sure_name.setText(kuranAyet.getSure_adi());
        Gson gson = new Gson();
        // Parses the whole bundled list on each view creation: Utility turns the raw resource into
        // JSON text, and the TypeToken keeps the KuranAyet element type for Gson.
        mainkuranAyetList = gson.fromJson(Utility.getInstance(view.getContext()).convertJsonData(getResources().openRawResource(R.raw.kuran)), new TypeToken<ArrayList<KuranAyet>>() {
        }.getType());
        tv_sure_indir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (internetErisimi()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme);
                    builder.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
                    builder.setMessage(Utility.getInstance(view.getContext()).getString(R.string.dialog_17));
                    builder.setIcon(R.drawable.main_icon);
                    builder.setPositiveButton(Utility.getInstance(view.getContext()).getString(R.string.yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                            // Collects entries whose sure name equals the text shown in
                            // tv_sure_name, which was set from the sheet's entry earlier in this
                            // method.
                            List<KuranAyet> kuranAyetList = new ArrayList<KuranAyet>();
                            for (KuranAyet kuranAyet : mainkuranAyetList
                            ) {
                                if (tv_sure_name.getText().toString().equals(kuranAyet.getSure_adi())) {
                                    kuranAyetList.add(kuranAyet);
                                }
                            }
                            // The string argument is never read by doInBackground; the list and
                            // sound set come through the constructor.
                            new GetDowlandFile2(kuranSound, kuranAyetList, view.getContext()).execute("");
                        }
                    });
                    builder.setNegativeButton(Utility.getInstance(view.getContext()).getString(R.string.no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    });
                    builder.show();
                } else {
                    Toasty.error(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_bengin_3), Toast.LENGTH_LONG).show();
                }
            }
        });
        tv_cuz_indir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (internetErisimi()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme);
                    builder.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
                    builder.setMessage(Utility.getInstance(view.getContext()).getString(R.string.dialog_17));
                    builder.setIcon(R.drawable.main_icon);
                    builder.setPositiveButton(Utility.getInstance(view.getContext()).getString(R.string.yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            List<KuranAyet> kuranAyetList = new ArrayList<KuranAyet>();
                            for (KuranAyet kuranAyet : mainkuranAyetList
                            ) {
                                // The outer-class qualifier is needed because the loop variable
                                // shadows the field; getCuz of the sheet's entry is the receiver
                                // of equals, so it must not be null.
                                if (KuranSoundFragment.this.kuranAyet.getCuz().equals(kuranAyet.getCuz())) {
                                    kuranAyetList.add(kuranAyet);
                                }
                            }
                            new GetDowlandFile2(kuranSound, kuranAyetList, view.getContext()).execute("");
                        }
                    });
                    builder.setNegativeButton(Utility.getInstance(view.getContext()).getString(R.string.no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    });
                    builder.show();
                } else {
                    Toasty.error(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_bengin_3), Toast.LENGTH_LONG).show();
                }
            }
        });
        tv_tum_indir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (internetErisimi()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme);
                    builder.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
                    builder.setMessage(Utility.getInstance(view.getContext()).getString(R.string.dialog_17));
                    builder.setIcon(R.drawable.main_icon);
                    builder.setPositiveButton(Utility.getInstance(view.getContext()).getString(R.string.yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Passes the full list, so the progress dialog's maximum becomes the
                            // size of the whole bundled list.
                            new KuranSoundFragment.GetDowlandFile2(kuranSound, mainkuranAyetList, view.getContext()).execute("");
                        }
                    });
                    builder.setNegativeButton(Utility.getInstance(view.getContext()).getString(R.string.no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    });
                    builder.show();
                } else {
                    Toasty.error(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_bengin_3), Toast.LENGTH_LONG).show();
                }
            }
        });
        return view;
    }


    /**
     * Inner class so it can read view and kuranPageFragment. onPreExecute, onProgressUpdate and
     * onPostExecute run on the main thread, and the enqueue loop runs in the background.
     */
    class GetDowlandFile2 extends AsyncTask<String, Integer, String> {


        /**
         * Used both for the notification builder and for the channel created on API 26 and newer,
         * so the two must match.
         */
        private String channelId = "DowlandFile";
        private ProgressDialog progressDialog;
        private NotificationCompat.Builder mBuilder;
        private NotificationManager mNotifyManager;
        private List<KuranAyet> kuranAyetList;
        private KuranSound kuranSound;
        private Context context;

        public GetDowlandFile2(KuranSound kuranSound, List<KuranAyet> kuranAyetList, Context context) {
            this.context = context;
            this.kuranSound = kuranSound;
            this.kuranAyetList = kuranAyetList;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(view.getContext());
            // One step per entry, since each queued request advances progress by one; an empty
            // list gives a maximum of 0 and the loop does nothing.
            progressDialog.setMax(kuranAyetList.size());
            progressDialog.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
            progressDialog.setMessage(Utility.getInstance(view.getContext()).getString(R.string.progress_dialog2));
            progressDialog.setProgress(0);
            // Not cancelable, so the dialog stays until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
            mNotifyManager = (NotificationManager) view.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(view.getContext(), channelId);
            mBuilder.setContentTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name))
                    .setContentText(Utility.getInstance(view.getContext()).getString(R.string.progress_dialog2))
                    .setSmallIcon(R.drawable.ic_stat_vaktinde);
            // Notification channels exist only from API 26; low importance keeps the progress
            // updates from making sound.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = "Dosya İndirme";
                int importance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                mNotifyManager.createNotificationChannel(mChannel);
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            try {
                File kuranDir;
                // One folder per sound set under the external cache, for example KuranSound/abc
                // for link abc.
                kuranDir = new File(context.getExternalCacheDir(), "KuranSound/" + kuranSound.getLink());


                if (!kuranDir.exists()) {
                    // mkdirs also creates the KuranSound parent when it is missing.
                    kuranDir.mkdirs();
                }


                for (int i = 0; i < kuranAyetList.size(); i++) {
                    // Copied into a final local because the listener runs later, after the loop
                    // counter has moved on.
                    final int finalI = i;
                    // The URL is the prefApiKuran preference, then the link, a slash and
                    // sureno_ayetno.mp3; with link abc, sureno 2 and ayetno 255 it ends in
                    // abc/2_255.mp3, the same tail as the cache file.
                    InputStreamVolleyRequest inputStreamVolleyRequest = new InputStreamVolleyRequest(Request.Method.GET, Prefs.getString(Strings.prefApiKuran) + kuranSound.getLink() + "/" + kuranAyetList.get(i).getSureno() + "_" + kuranAyetList.get(i).getAyetno() + ".mp3",
                            new Response.Listener<byte[]>() {
                                @Override
                                public void onResponse(byte[] response) {
                                    // Volley delivers this callback on the main thread by default,
                                    // so the file write below runs there.
                                    if (response != null) {
                                        try {
                                            InputStream inputStream = new ByteArrayInputStream(response);
                                            File soundFile = new File(context.getExternalCacheDir(), "KuranSound/" + kuranSound.getLink() + "/" + kuranAyetList.get(finalI).getSureno() + "_" + kuranAyetList.get(finalI).getAyetno() + ".mp3");
                                            boolean check = false;
                                            // An existing file is never overwritten; in that case
                                            // only its size is compared with the response.
                                            if (!soundFile.exists()) {
                                                // On a ByteArrayInputStream, available is the count
                                                // of unread bytes, so taken before reading it equals
                                                // the response length; a 48000-byte response written
                                                // to a 48000-byte file gives check true.
                                                int availableBytes = inputStream.available();
                                                File file = new File(view.getContext().getExternalCacheDir(), "KuranSound/" + kuranSound.getLink() + "/" + kuranAyetList.get(finalI).getSureno() + "_" + kuranAyetList.get(finalI).getAyetno() + ".mp3");

                                                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                                                byte[] buffer = new byte[1024];
                                                int length;
                                                while ((length = inputStream.read(buffer)) != -1) {
                                                    bufferedOutputStream.write(buffer, 0, length);
                                                }
                                                bufferedOutputStream.flush();
                                                bufferedOutputStream.close();
                                                inputStream.close();
                                                File ayetSoundFile = new File(view.getContext().getExternalCacheDir(), "KuranSound/" + kuranSound.getLink() + "/" + kuranAyetList.get(finalI).getSureno() + "_" + kuranAyetList.get(finalI).getAyetno() + ".mp3");
                                                // check is only logged; nothing else reads it.
                                                check = availableBytes == ayetSoundFile.length();
                                                Log.e("SoundSizeCheckFalse", (finalI + 1) + "-) Downloaded File: " + ayetSoundFile.length() + " Downloading File: " + availableBytes + " Check: " + check);

                                            } else {
                                                // The response is not written here, so the stream is
                                                // still unread and available still gives the full
                                                // response length.
                                                check = inputStream.available() == soundFile.length();
                                                Log.e("SoundSizeCheckTrue", (finalI + 1) + "-) Downloaded File: " + soundFile.length() + " Downloading File: " + inputStream.available() + " Check: " + check);
                                                inputStream.close();
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            Log.e("SoundDowland", e.getMessage());
                                            // Deletes a file left by a failed write, because files
                                            // that already exist are skipped on later runs and
                                            // would otherwise stay as they are.
                                            File soundFile = new File(view.getContext().getExternalCacheDir(), "KuranSound/" + kuranSound.getLink() + "/" + kuranAyetList.get(finalI).getSureno() + "_" + kuranAyetList.get(finalI).getAyetno() + ".mp3");
                                            if (soundFile.exists()) {
                                                boolean delete = soundFile.delete();
                                                Log.d("Silindi", "Zikirler" + "/" + "KuranSound/" + kuranSound.getLink() + "/" + kuranAyetList.get(finalI).getSureno() + "_" + kuranAyetList.get(finalI).getAyetno() + ".mp3 " + delete);
                                            }
                                        }
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Failures are only printed once the retry policy gives up; progress
                            // still counts the request, since it tracks queued requests rather
                            // than finished ones.
                            error.printStackTrace();
                        }
                    }, null);
                    // This loop only enqueues requests; the files are written later by the
                    // listener above, so the loop can end before any of them finish. One queue
                    // serves every download.
                    if (mRequestQueue == null) {
                        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack());
                    }
                    // set the retry policy
                    inputStreamVolleyRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 5, (float) 1));
                    // request add
                    mRequestQueue.add(inputStreamVolleyRequest);
                    // Spaces out the enqueues by 250 ms each, so 100 entries take at least 25
                    // seconds; an interrupt here jumps to the outer catch and ends the loop.
                    Thread.sleep(250);
                    // publishProgress hands i + 1 to onProgressUpdate on the main thread; after
                    // the last entry it equals the list size.
                    publishProgress(i + 1);
                    mBuilder.setProgress(kuranAyetList.size(), i + 1, false);
                    // Each step re-posts the same notification id 10, so the bar updates in place.
                    mNotifyManager.notify(10, mBuilder.build());
                }
            } catch (Exception e) {
                // Any exception stops the loop for the remaining entries; onPostExecute still runs
                // afterwards with a null result.
                e.printStackTrace();
            }
            // The result is ignored by onPostExecute.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Number of verses queued so far
            Integer i = values[0];
            progressDialog.setProgress(i);

        }

        @Override
        protected void onPostExecute(String file_url) {
            // progressDialog is set in onPreExecute, so this is true whenever the task started
            // normally.
            if (progressDialog != null) {
                progressDialog.dismiss();
                kuranPageFragment.setKuanAyetExists();
                // setProgress(0, 0, false) removes the bar while the text switches to the finished
                // message.
                mBuilder.setContentText(Utility.getInstance(view.getContext()).getString(R.string.progress_dialog7)).setProgress(0, 0, false);
                mNotifyManager.notify(10, mBuilder.build());
                // Cancelling id 10 right after posting removes the notification from the shade.
                mNotifyManager.cancel(10);
                // Closes this sheet as well as the progress dialog. After the user has left the
                // app its back stack entry can't be popped, so the sheet stays open for them.
                if (!isStateSaved()) {
                    dismiss();
                }
            }
        }
    }


}
