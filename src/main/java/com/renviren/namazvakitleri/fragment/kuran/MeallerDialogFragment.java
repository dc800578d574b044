/*
 * Shows a full-screen list of choices built from the bundled kuran_meal JSON, restores the last
 * selection and saves the new one on confirm. The selection is stored under
 * "kuran_mealler_positions" as a Gson list of zero-based positions, and every cache file is named
 * after the position plus 1. GetDowlandMeal downloads each selected file that is not yet cached,
 * showing progress in a dialog and a notification. When it finishes, it calls
 * setAllSelectedKuranList on the UI thread, which parses the cached files into the static lists on
 * KuranMainFragment, and then closes this dialog.
 */
package com.renviren.namazvakitleri.fragment.kuran;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.DialogFragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.entity.json.KuranMeal;
import com.renviren.namazvakitleri.entity.json.KuranMealConfig;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.net.Utility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.llollox.androidprojects.compoundbuttongroup.CompoundButtonGroup;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class MeallerDialogFragment extends DialogFragment {
    /**
     * Root view, kept so that setAllSelectedKuranList and the inner task can take a Context from
     * it after onCreateView.
     */
    private View view;
    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists only from onStart on, so it is stretched to fill the screen
        // here rather than in onCreateView.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mealler_dialog, container, false);
        CompoundButtonGroup cbgMealler = view.findViewById(R.id.cbg_mealler);
        Button btnOnayla = view.findViewById(R.id.btn_onayla);
        Gson gson = new Gson();
        // The index of each config in this file becomes its position, and that position picks both
        // the download URL and the cache file name.
        List<KuranMealConfig> kuranMealConfigList = gson.fromJson(Utility.getInstance(view.getContext()).convertJsonData(view.getContext().getResources().openRawResource(R.raw.kuran_meal)), new TypeToken<ArrayList<KuranMealConfig>>() {
        }.getType());
        List<String> mealList=new ArrayList<>();

        for (KuranMealConfig mealConfig: kuranMealConfigList
             ) {
            // Builds labels such as "Name (Lang)" from each config's name and language fields.
            mealList.add(mealConfig.getMeal_adi() + " (" + mealConfig.getDil() + ")");
        }

        cbgMealler.setEntries(mealList);
        // Saved checks are applied only after the entries are set and redrawn, so the stored
        // positions index this list.
        cbgMealler.reDraw();

        String allSelectedPositions = SettingDB.getInstance(view.getContext()).getSetting("kuran_mealler_positions", "").getValue_str();

        // An empty string is the default for a selection that was never saved, so the group is
        // left unchecked.
        if (!allSelectedPositions.equals("")) {
            List<Integer> savedPositions = gson.fromJson(allSelectedPositions, new TypeToken<ArrayList<Integer>>() {
            }.getType());
            cbgMealler.setCheckedPositions(savedPositions);
        }

        btnOnayla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               List<Integer> checkedPositions= cbgMealler.getCheckedPositions();
                // The selection is saved before any download starts, so it persists even if a
                // download later fails; positions 0 and 3 are stored as "[0,3]".
                SettingDB.getInstance(view.getContext()).duzenle("kuran_mealler_positions", gson.toJson(checkedPositions));
                Log.e("Positions", gson.toJson(checkedPositions));
                // The task gets this fragment so it can dismiss the dialog once the downloads end.
                GetDowlandMeal getDowlandMeal = new GetDowlandMeal(view.getContext(), checkedPositions,MeallerDialogFragment.this);
                getDowlandMeal.execute("");
            }
        });

        return view;
    }

    /**
     * Rebuilds KuranMainFragment.allSelectedKuranMealList with one parsed list for each saved
     * position whose cache file exists and is not empty, in selection order. Missing files and
     * files that fail to parse are skipped, so the result can be shorter than mealIntegerList and
     * the two lists need not line up by index.
     */
    private void setAllSelectedKuranList() {
        Gson gson = new Gson();
        String allSelectedPositions = SettingDB.getInstance(view.getContext()).getSetting("kuran_mealler_positions", "").getValue_str();

        if (!allSelectedPositions.equals("")) {
            // When nothing has been saved, mealIntegerList keeps whatever value it already held.
            KuranMainFragment.mealIntegerList = gson.fromJson(allSelectedPositions, new TypeToken<ArrayList<Integer>>() {
            }.getType());
        }

        // A new list replaces the old one instead of clearing it, so code that still holds the old
        // list keeps its old contents.
        KuranMainFragment.allSelectedKuranMealList = new ArrayList<>();

        if (KuranMainFragment.mealIntegerList != null) {
            for (int i = 0; i < KuranMainFragment.mealIntegerList.size(); i++) {
                // Uses the same path as the download: position 0 maps to KuranMeal/1.json in the
                // external cache directory.
                File cacheFileMeal = new File(view.getContext().getExternalCacheDir(), "KuranMeal/" + (KuranMainFragment.mealIntegerList.get(i) + 1) + ".json");
                try {
                    if(cacheFileMeal.exists()){
                        InputStream is = new FileInputStream(cacheFileMeal);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                        StringBuilder sb = new StringBuilder();
                        String line = null;
                        try {
                            while ((line = reader.readLine()) != null) {
                                // Lines are joined with "\n"; since the content is JSON, these
                                // line breaks do not change what Gson parses.
                                sb.append(line).append("\n");
                            }
                        } finally {
                            reader.close();
                        }

                        if (!sb.toString().equals("")) {
                            Type listType = new TypeToken<ArrayList<KuranMeal>>(){}.getType();
                            List<KuranMeal> selectedKuranMealList = gson.fromJson(sb.toString(),listType);
                            KuranMainFragment.allSelectedKuranMealList.add(selectedKuranMealList);
                        }
                    }
                } catch (Exception e) {
                    // A failure only skips this position; the loop goes on to the next file.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs the downloads off the UI thread and publishes progress as the number of selected
     * positions handled so far.
     */
    class GetDowlandMeal extends AsyncTask<String, Integer, String> {
        private Context context;
        private List<Integer> integerList;
        private ProgressDialog progressDialog;
        private NotificationManager mNotifyManager;
        private NotificationCompat.Builder mBuilder;
        /**
         * The same channel id is used by the builder and by the channel created on Android O and
         * later.
         */
        private String channelId = "DowlandFile";
        private MeallerDialogFragment meallerDialogFragment;
        public GetDowlandMeal(Context context,List<Integer> integerList,MeallerDialogFragment meallerDialogFragment) {
            this.context = context;
            this.integerList = integerList;
            this.meallerDialogFragment=meallerDialogFragment;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            // The maximum equals the number of selected positions, so selecting 3 positions gives
            // a bar that fills in steps of one third.
            progressDialog.setMax(integerList.size());
            progressDialog.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
            progressDialog.setMessage(Utility.getInstance(view.getContext()).getString(R.string.progress_dialog3));
            progressDialog.setProgress(0);
            // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();

            mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(context, channelId);
            mBuilder.setContentTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name))
                    .setContentText(Utility.getInstance(view.getContext()).getString(R.string.progress_dialog3))
                    .setSmallIcon(R.drawable.ic_stat_vaktinde);

            // Notification channels exist only from Android O; creating a channel with an id that
            // already exists adds no second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, "Dosya İndirme", NotificationManager.IMPORTANCE_LOW);
                mNotifyManager.createNotificationChannel(notificationChannel);
            }

        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // The KuranMeal folder has to exist before any file can be written into it.
                File dir = new File(context.getExternalCacheDir(), "KuranMeal/");
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // Downloads each selected meal that is not cached yet
                for (int j = 0; j < integerList.size(); j++) {
                    File file = new File(context.getExternalCacheDir(), "KuranMeal/" + (integerList.get(j) + 1) + ".json");
                    // Files that are already cached are not fetched again, but they still count
                    // toward the progress.
                    if (!file.exists()) {
                        // The URL is the base stored in Prefs under Strings.prefApiMeal plus the
                        // position plus 1, so position 4 fetches base + "5.json".
                        URL url = new URL(Prefs.getString(Strings.prefApiMeal) + (integerList.get(j) + 1) + ".json");
                        URLConnection connection = url.openConnection();
                        connection.connect();

                        File path = context.getExternalCacheDir();
                        File file2 = new File(path, "KuranMeal/" + (integerList.get(j) + 1) + ".json");
                        try (InputStream in = new BufferedInputStream(url.openStream(), 8192);
                             OutputStream output = new FileOutputStream(file2)) {
                            byte data[] = new byte[4096];
                            int count;
                            // Copies the body in chunks of up to 4096 bytes until read returns -1
                            // at the end of the stream.
                            while ((count = in.read(data)) != -1) {
                                output.write(data, 0, count);
                            }

                            output.flush();
                        } catch (Exception e) {
                            // Deleting a half-written file stops the exists check from treating it
                            // as cached next time; the rethrow ends the whole loop.
                            file2.delete();
                            throw e;
                        }
                    }
                    // Reports the count handled after each position, so 3 selections report 1, 2
                    // and then 3.
                    publishProgress(j+1);
                    mBuilder.setProgress(integerList.size(), j+1, false);
                    // Reusing notification id 10 updates a single notification instead of posting
                    // a new one each time.
                    mNotifyManager.notify(10, mBuilder.build());
                }
            } catch (Exception e) {
                // Any failure stops the remaining downloads, but onPostExecute still runs and
                // loads whatever files were cached.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Runs on the UI thread, so it can move the dialog's bar directly.
            progressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // The cached files are parsed here on the UI thread, after the progress dialog is
                // gone.
                setAllSelectedKuranList();
                mBuilder.setContentText(Utility.getInstance(view.getContext()).getString(R.string.progress_dialog7))
                        .setProgress(0, 0, false);
                mNotifyManager.notify(10, mBuilder.build());
                // The finished text is posted and then cancelled right away, so notification id 10
                // is removed.
                mNotifyManager.cancel(10);
                // The fragment may already be detached by now; dismissAllowingStateLoss still
                // works after its state has been saved.
                if (meallerDialogFragment.isAdded()) {
                    meallerDialogFragment.dismissAllowingStateLoss();
                }
            }
        }
    }
}
