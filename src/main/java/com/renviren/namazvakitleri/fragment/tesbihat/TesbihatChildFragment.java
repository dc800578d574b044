/*
 * Shows the tesbihat pages for one prayer as a swipeable set of images, downloading any page not
 * yet cached. onCreateView builds one URL array per prayer from a prefix stored in Prefs, sets the
 * title, calls loadImage for the chosen prayer and then attaches an ImagePageAtapter. loadImage
 * checks the external cache for each page and hands only the missing URLs to GetImage, which
 * downloads, decodes and stores them as PNGs under a "Namaz Vakti Pro" folder while a progress
 * dialog counts pages. When the task ends it attaches a fresh adapter so the pager rebuilds its
 * pages from the cache. The checker, the downloader and the adapter must all use the file name
 * "<hangiNamaz value>_<page>.png", with pages numbered from 1.
 */
package com.renviren.namazvakitleri.fragment.tesbihat;

import static com.renviren.namazvakitleri.fragment.Strings.prefApiTesbihat;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.enums.HangiNamaz;
import com.renviren.namazvakitleri.net.Utility;
import com.github.chrisbanes.photoview.PhotoView;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Needs a prayer passed to the one-argument constructor; with the no-argument one, hangiNamaz
 * stays null, so onCreateView sets no title, downloads nothing and the adapter reports zero pages.
 */
public class TesbihatChildFragment extends Fragment {

    private ViewPager vp_tesbihat;
    /**
     * Replaced by GetImage.onPostExecute once downloads finish, so the pager shows the newly
     * cached files.
     */
    private ImagePageAtapter imagePageAtapter;

    public TesbihatChildFragment() {
        // Required empty public constructor
    }

    private View view;
    private HangiNamaz hangiNamaz;

    /**
     * One array per prayer, filled in onCreateView; the adapter's page count is the length of the
     * array for hangiNamaz, so these must be set before the pager asks for its count.
     */
    private String[] urlDiziSabah, urlDiziOgle, urlDiziIkindi, urlDiziAksam, urlDiziYatsi;

    public TesbihatChildFragment(HangiNamaz hangiNamaz){
        this.hangiNamaz = hangiNamaz;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_tesbihat_child , container , false);
        ImageView backButton = view.findViewById(R.id.iv_back_btn);
        ImageView menuButton = view.findViewById(R.id.iv_menu_btn);
        TextView tv_tesbihat = view.findViewById(R.id.yazi);
        vp_tesbihat = view.findViewById(R.id.vp_tesbihat);


        // Each URL is the Prefs prefix under prefApiTesbihat plus "<folder>/<page>.png"; the page
        // number at the end is what GetImage later copies into the cached file name. The arrays
        // hold 15, 10, 13, 13 and 10 pages.
        urlDiziSabah = new String[]{
                Prefs.getString(prefApiTesbihat) + "sabah/1.png",
                Prefs.getString(prefApiTesbihat) + "sabah/2.png",
                Prefs.getString(prefApiTesbihat) + "sabah/3.png",
                Prefs.getString(prefApiTesbihat) + "sabah/4.png",
                Prefs.getString(prefApiTesbihat) + "sabah/5.png",
                Prefs.getString(prefApiTesbihat) + "sabah/6.png",
                Prefs.getString(prefApiTesbihat) + "sabah/7.png",
                Prefs.getString(prefApiTesbihat) + "sabah/8.png",
                Prefs.getString(prefApiTesbihat) + "sabah/9.png",
                Prefs.getString(prefApiTesbihat) + "sabah/10.png",
                Prefs.getString(prefApiTesbihat) + "sabah/11.png",
                Prefs.getString(prefApiTesbihat) + "sabah/12.png",
                Prefs.getString(prefApiTesbihat) + "sabah/13.png",
                Prefs.getString(prefApiTesbihat) + "sabah/14.png",
                Prefs.getString(prefApiTesbihat) + "sabah/15.png",
        };

        urlDiziOgle = new String[]{
                Prefs.getString(prefApiTesbihat) + "oglen/1.png",
                Prefs.getString(prefApiTesbihat) + "oglen/2.png",
                Prefs.getString(prefApiTesbihat) + "oglen/3.png",
                Prefs.getString(prefApiTesbihat) + "oglen/4.png",
                Prefs.getString(prefApiTesbihat) + "oglen/5.png",
                Prefs.getString(prefApiTesbihat) + "oglen/6.png",
                Prefs.getString(prefApiTesbihat) + "oglen/7.png",
                Prefs.getString(prefApiTesbihat) + "oglen/8.png",
                Prefs.getString(prefApiTesbihat) + "oglen/9.png",
                Prefs.getString(prefApiTesbihat) + "oglen/10.png",
        };

        urlDiziIkindi = new String[]{
                Prefs.getString(prefApiTesbihat) + "ikindi/1.png",
                Prefs.getString(prefApiTesbihat) + "ikindi/2.png",
                Prefs.getString(prefApiTesbihat) + "ikindi/3.png",
                Prefs.getString(prefApiTesbihat) + "ikindi/4.png",
                Prefs.getString(prefApiTesbihat) + "ikindi/5.png",
                Prefs.getString(prefApiTesbihat) + "ikindi/6.png",
                Prefs.getString(prefApiTesbihat) + "ikindi/7.png",
                Prefs.getString(prefApiTesbihat) + "ikindi/8.png",
                Prefs.getString(prefApiTesbihat) + "ikindi/9.png",
                Prefs.getString(prefApiTesbihat) + "ikindi/10.png",
                Prefs.getString(prefApiTesbihat) + "ikindi/11.png",
                Prefs.getString(prefApiTesbihat) + "ikindi/12.png",
                Prefs.getString(prefApiTesbihat) + "ikindi/13.png",
        };

        urlDiziAksam = new String[]{
                Prefs.getString(prefApiTesbihat) + "aksam/1.png",
                Prefs.getString(prefApiTesbihat) + "aksam/2.png",
                Prefs.getString(prefApiTesbihat) + "aksam/3.png",
                Prefs.getString(prefApiTesbihat) + "aksam/4.png",
                Prefs.getString(prefApiTesbihat) + "aksam/5.png",
                Prefs.getString(prefApiTesbihat) + "aksam/6.png",
                Prefs.getString(prefApiTesbihat) + "aksam/7.png",
                Prefs.getString(prefApiTesbihat) + "aksam/8.png",
                Prefs.getString(prefApiTesbihat) + "aksam/9.png",
                Prefs.getString(prefApiTesbihat) + "aksam/10.png",
                Prefs.getString(prefApiTesbihat) + "aksam/11.png",
                Prefs.getString(prefApiTesbihat) + "aksam/12.png",
                Prefs.getString(prefApiTesbihat) + "aksam/13.png",
        };

        urlDiziYatsi = new String[]{
                Prefs.getString(prefApiTesbihat) + "yatsi/1.png",
                Prefs.getString(prefApiTesbihat) + "yatsi/2.png",
                Prefs.getString(prefApiTesbihat) + "yatsi/3.png",
                Prefs.getString(prefApiTesbihat) + "yatsi/4.png",
                Prefs.getString(prefApiTesbihat) + "yatsi/5.png",
                Prefs.getString(prefApiTesbihat) + "yatsi/6.png",
                Prefs.getString(prefApiTesbihat) + "yatsi/7.png",
                Prefs.getString(prefApiTesbihat) + "yatsi/8.png",
                Prefs.getString(prefApiTesbihat) + "yatsi/9.png",
                Prefs.getString(prefApiTesbihat) + "yatsi/10.png",
        };


        // Back simply delegates to the activity, which pops the transaction TesbihatFragment added
        // to the back stack.
        backButton.setOnClickListener(v -> getActivity().onBackPressed());

        // No case runs for a null prayer, so the title stays as laid out and no download starts.
        if (hangiNamaz != null) {
            switch (hangiNamaz){
                case SABAH_NAMAZI:
                    tv_tesbihat.setText(Utility.getInstance(view.getContext()).getString(R.string.sabah_tesbihati));
                    loadImage(urlDiziSabah);
                    break;
                case OGLE_NAMAZI:
                    tv_tesbihat.setText(Utility.getInstance(view.getContext()).getString(R.string.ogle_tesbihati));
                    loadImage(urlDiziOgle);
                    break;
                case IKINDI_NAMAZI:
                    tv_tesbihat.setText(Utility.getInstance(view.getContext()).getString(R.string.ikindi_tesbihati));
                    loadImage(urlDiziIkindi);
                    break;
                case AKSAM_NAMAZI:
                    tv_tesbihat.setText(Utility.getInstance(view.getContext()).getString(R.string.aksam_tesbihati));
                    loadImage(urlDiziAksam);
                    break;
                case YATSI_NAMAZI:
                    tv_tesbihat.setText(Utility.getInstance(view.getContext()).getString(R.string.yatsi_tesbihati));
                    loadImage(urlDiziYatsi);
                    break;
            }
        }
        // Created right away, even while GetImage may still be downloading; pages not yet on disk
        // show an empty PhotoView until onPostExecute swaps in a new adapter.
        imagePageAtapter = new ImagePageAtapter(view.getContext());

        vp_tesbihat.setAdapter(imagePageAtapter);





        return view;
    }

    /**
     * Builds the list of pages that are not cached yet and starts one GetImage for them; pages
     * already on disk are never fetched again, and pages that failed earlier are retried on the
     * next visit.
     */
    private void loadImage(String[] urlDizi){
        List<String> urlList = new ArrayList<>();
        urlList.clear();
        // Pages are counted from 1 so i matches the "i.png" suffix of the URL at index i - 1 and
        // the name the adapter reads for position i - 1.
        for (int i = 1; i <= urlDizi.length; i++){
            File path = getActivity().getExternalCacheDir();
            // Example: with getValue() returning v, the third morning page is checked at "Namaz
            // Vakti Pro/v_3.png" in the external cache directory.
            File mypath = new File(path, "Namaz Vakti Pro/" + hangiNamaz.getValue() + "_" + i + ".png");

            if (!mypath.exists()){
                urlList.add(urlDizi[i - 1]);
                Log.e("Veri","dosya yok " + mypath.getPath());
            }
            else {
                Log.e("Veri","dosya var " + mypath.getPath());
            }

        }
        // Copies the list into an array because AsyncTask.execute takes varargs.
        String[] urls = new String[urlList.size()];
        for (int i = 0; i < urlList.size(); i++){
            urls[i] = urlList.get(i);
        }
        // When every page is already cached, no task starts and no progress dialog appears.
        if (urls.length > 0){
            new GetImage(urls.length, hangiNamaz).execute(urls);
        }


    }

    /* Downloads the missing images into the cache directory */
    class GetImage extends AsyncTask<String, Integer, String>{

        /**
         * Created in onPreExecute, advanced by onProgressUpdate, dismissed at the end of
         * doInBackground.
         */
        private ProgressDialog progressDialog;
        /**
         * Number of URLs passed to execute, used as the dialog maximum so progress ends at 100%.
         */
        private int listSize;
        /**
         * Copied in so the file names match the prayer that started the download.
         */
        private HangiNamaz hangiNamaz;

        public GetImage(int listSize, HangiNamaz hangiNamaz) {
            this.listSize = listSize;
            this.hangiNamaz = hangiNamaz;
        }

        @Override
        protected String doInBackground(String... strings) {
            // Example: if only pages 3 and 7 are missing, strings holds ".../3.png" and
            // ".../7.png", i runs 1 to 2, and the dialog moves to 1 of 2 and then 2 of 2.
            for (int i = 1; i <= strings.length; i++){
                try {
                    URL url = new URL(strings[i - 1]);
                    URLConnection connection = url.openConnection();
                    InputStream stream = connection.getInputStream();
                    // A response that does not decode gives a null bitmap. It is rejected before
                    // any file is written, and that page stays uncached.
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    // The stream is closed once the bitmap is decoded, before anything is written.
                    stream.close();
                    if (bitmap == null) {
                        throw new IOException("Bitmap could not be decoded");
                    }

                    // Creates the "Namaz Vakti Pro" folder on first use so the FileOutputStream
                    // below can open its file.
                    File path = new File(getActivity().getExternalCacheDir(), "Namaz Vakti Pro");

                    if (!path.exists()){
                        path.mkdirs();
                    }

                    // Keep the page number of the url ("N.png") so partially cached sets stay in order
                    String fileName = strings[i - 1].substring(strings[i - 1].lastIndexOf('/') + 1);
                    File mypath = getActivity().getExternalCacheDir();
                    // With ".../aksam/7.png", fileName is "7.png" and the file becomes "Namaz
                    // Vakti Pro/<value>_7.png", which is the name loadImage and instantiateItem
                    // look for.
                    File file = new File(mypath, "Namaz Vakti Pro/" + hangiNamaz.getValue() + "_" + fileName);
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        // PNG is lossless, so Android ignores the quality value 90 here.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                        fos.flush();
                    } finally {
                        // Closed in finally so the handle is released even if compress or flush
                        // throws; the exception then reaches the catch below.
                        fos.close();
                    }
                }catch (Exception ex){
                    // A failure affects only this page: the loop goes on with the next URL and
                    // that page stays uncached.
                    ex.printStackTrace();
                }

                // Progress is published for failed pages too, so the dialog always reaches its
                // maximum.
                publishProgress(i);
            }
            progressDialog.dismiss();
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the dialog is visible before the
            // first download starts.
            progressDialog = new ProgressDialog(view.getContext());
            progressDialog.setMax(listSize);
            progressDialog.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
            progressDialog.setMessage(Utility.getInstance(view.getContext()).getString(R.string.progress_dialog1));
            progressDialog.setProgress(0);
            // Not cancelable, so the user waits until every page has been tried.
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // A new adapter makes the ViewPager drop its current pages and call instantiateItem
            // again, which now finds the downloaded files.
            imagePageAtapter = new ImagePageAtapter(view.getContext());
            vp_tesbihat.setAdapter(imagePageAtapter);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            Integer progress = values[0];
            progressDialog.setProgress(progress);
        }
    }

    class ImagePageAtapter extends PagerAdapter{

        private final Context mContext;

        public ImagePageAtapter(Context context) {
            this.mContext = context;
        }

        @Override
        public int getCount() {
            // Zero pages when no prayer was given, so instantiateItem, which needs hangiNamaz, is
            // never called.
            int count = 0;
            if (hangiNamaz == null) {
                return count;
            }
            switch (hangiNamaz){
                case SABAH_NAMAZI:
                    count = urlDiziSabah.length;
                    break;
                case OGLE_NAMAZI:
                    count = urlDiziOgle.length;
                    break;
                case IKINDI_NAMAZI:
                    count = urlDiziIkindi.length;
                    break;
                case AKSAM_NAMAZI:
                    count = urlDiziAksam.length;
                    break;
                case YATSI_NAMAZI:
                    count = urlDiziYatsi.length;
                    break;
            }
            return count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page layout itself as the key, so the view is its own
            // object.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup collection, int position) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            ViewGroup layout = (ViewGroup) layoutInflater.inflate(R.layout.view_pager_tesbihat_image_layout, collection, false);
            PhotoView imageView = layout.findViewById(R.id.iv_tebihat);
            File path = getActivity().getExternalCacheDir();
            // position is 0-based and page files are 1-based, so position 0 reads "<value>_1.png".
            File mypath = new File(path, "Namaz Vakti Pro/" + hangiNamaz.getValue() + "_" + (position + 1) + ".png");

            // A page that is not cached yet is still added, with an empty image, and is filled in
            // when the adapter is rebuilt after the download.
            if (mypath.exists()) {

                Bitmap myBitmap = BitmapFactory.decodeFile(mypath.getAbsolutePath());

                imageView.setImageBitmap(myBitmap);
            }
            // The ViewPager needs the page added to the container here; destroyItem removes it
            // again.
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
            collection.removeView((View) view);
        }
    }
}
