/*
 * Shows the tefsir text for one ayet in a full-screen dialog. onCreateView puts the sure name in
 * the title and a loading message in the body. Each onResume then starts GetLoadTefsir, which
 * shows a non-cancelable progress dialog and reads tefsirFile on a background thread. Its
 * onPostExecute closes the progress dialog and replaces the loading message in tv_text with the
 * file text. onCreateView must run before onResume, because the task takes its context from the
 * view field.
 */
package com.renviren.namazvakitleri.fragment.kuran.long_click;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.json.KuranAyet;
import com.renviren.namazvakitleri.net.Utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Full-screen dialog showing the text of one tefsir file for one ayet. The file and ayet are set
 * only by the two-argument constructor; without them the dialog shows no text.
 */
public class TefsirDialogFragment extends DialogFragment {

    private TextView tv_topic, tv_text;

    private View view;
    private KuranAyet kuranAyet;
    private File tefsirFile;

    public TefsirDialogFragment() {}
    public TefsirDialogFragment(File tefsirFile, KuranAyet kuranAyet) {
        this.tefsirFile = tefsirFile;
        this.kuranAyet = kuranAyet;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized once the dialog exists, so the dialog fills the screen in both
        // directions.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.fragment_tefsir_dialog, container, false);

        tv_topic = view.findViewById(R.id.tv_topic);
        tv_text = view.findViewById(R.id.tv_text);
        // A dialog re-created by the system has no ayet and no file; it can only be closed.
        if (kuranAyet != null) {
            tv_topic.setText(kuranAyet.getSure_adi());
        }
        // This loading message stays in the body until the background read returns.
        tv_text.setText(Utility.getInstance(view.getContext()).getString(R.string.progress_dialog5));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The file is read again on every resume, and each read shows a new progress dialog.
        new GetLoadTefsir(view.getContext()).execute("");
    }

    private class GetLoadTefsir extends AsyncTask<String, Integer, String> {

        private Context context;
        private ProgressDialog progressDialog;

        GetLoadTefsir(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            progressDialog.setTitle(Utility.getInstance(context).getString(R.string.app_name));
            progressDialog.setMessage(Utility.getInstance(context).getString(R.string.progress_dialog5));
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {

            try {
                // A null tefsirFile throws here; the outer catch turns that into a null result,
                // and setText(null) then leaves the body empty.
                if (tefsirFile.exists()) {
                    InputStream fIn = new FileInputStream(tefsirFile);
                    // The bytes are decoded as windows-1254 through an 8192-character buffer.
                    BufferedReader in = new BufferedReader(new InputStreamReader(fIn, "windows-1254"), 8192);
                    StringBuilder strBuilder = new StringBuilder();
                    String line;
                    try {
                        while ((line = in.readLine()) != null) {
                            // readLine drops line terminators, so endings are rewritten as "\n"
                            // with one after the last line: "a\r\nb" becomes "a\nb\n".
                            strBuilder.append(line).append("\n");
                        }
                    } catch (Exception ignored) {

                    }
                    try {
                        in.close();
                    } catch (Exception ignored) {

                    }
                    return strBuilder.toString();
                }
            } catch (Exception ignored) {

            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String file_url) {
            // progressDialog is always set in onPreExecute, so the text is normally shown after
            // the dialog is dismissed.
            if (progressDialog != null) {
                progressDialog.dismiss();
                tv_text.setText(file_url);
            }
        }
    }
}
