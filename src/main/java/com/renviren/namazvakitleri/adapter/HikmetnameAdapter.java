/*
 * Shows remote images for one Hikmetname category in a list and shares a watermarked copy on
 * request. The constructor turns the tab position into a URL path segment. getView loads base URL
 * plus segment plus link plus ".jpg" with Glide. The share button first ensures storage
 * permission, then runs ImageSaveTask. The task downloads or reuses a cached file off the main
 * thread. On the main thread it stamps the app name and icon, inserts the result into MediaStore
 * and opens a share chooser. A single urlSting is shared by display, cache path and download URL.
 */
package com.renviren.namazvakitleri.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.hikmetname.HikmetModel;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.net.Utility;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class HikmetnameAdapter extends BaseAdapter {

    private List<HikmetModel> myList;
    private LayoutInflater layoutInflater;
    private Activity context;
    /**
     * Path segment chosen by the constructor. A tab position outside 0 to 3 leaves it null, which
     * then becomes the text "null" in every URL and cache path.
     */
    private String urlSting;

    public HikmetnameAdapter(Activity context, List<HikmetModel> myList, int typesTabPosition) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.context = context;
        if(typesTabPosition==0){
            urlSting="ayet/";
        }else if(typesTabPosition==1){
            urlSting="hadis/";
        }
        else if(typesTabPosition==2){
            urlSting="en/ayet/";
        }
        else if(typesTabPosition==3){
            urlSting="en/hadis/";
        }
    }

    public List<HikmetModel> getMyList() {
        return myList;
    }

    private void updateResults(List<HikmetModel> myList) {
        this.myList = myList;
        //Triggers the list update
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return myList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.hikmetname_anasayfa, null);
        final ProgressBar pb_1=  view.findViewById(R.id.pb_1);
        ImageView iv=  view.findViewById(R.id.iv_image);
        LinearLayout ll_paylas=  view.findViewById(R.id.ll_paylas);
        pb_1.setVisibility(View.VISIBLE);

        // URL example: with tab 1 and link "42", this loads base + "hadis/42.jpg", where base is
        // the stored preference value.
        Glide.with(context)
                .load(Prefs.getString(Strings.prefApiHikmetname)+urlSting+myList.get(position).getLink()+".jpg")
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure itself. The progress bar
                        // is only hidden on success, so it stays visible after a failed load.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        pb_1.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(iv);

        ll_paylas.setOnClickListener(v -> {
            // On API 23 and above without storage permission, only the permission request is made
            // with request code 1. The user must tap share again after granting it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                context.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
            } else {
                // The empty string argument is ignored by doInBackground.
                new ImageSaveTask(context,myList.get(position)).execute("");
            }
        });

        return view;
    }

    // Draws the app name and icon in the bottom-right corner of the image
    private Bitmap addWaterMark(File dowlandFile){
        // Returns null if the downloaded file cannot be decoded. The caller shows an error toast
        // in that case.
        Bitmap watermarked=null;
        Bitmap source = BitmapFactory.decodeFile(dowlandFile.getPath());
        if (source == null) {
            return null;
        }
        int w;
        int h;
        w = source.getWidth();
        h = source.getHeight();
        // Copies the source into a new bitmap with the same size and config, so the drawing goes
        // onto the copy.
        watermarked = Bitmap.createBitmap(w, h, source.getConfig());
        Canvas canvas = new Canvas(watermarked);
        canvas.drawBitmap(source,0,0,null);

        Typeface flexo_bold = ResourcesCompat.getFont(context, R.font.flexo_bold);
        Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(Color.WHITE);
        paint.setTextSize(30);
        paint.setTypeface(flexo_bold);
        String text_left =  Utility.getInstance(context).getString(R.string.app_name);
        Rect bounds = new Rect();
        paint.getTextBounds(text_left, 0, text_left.length(), bounds);

        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_icon);
        // The icon is scaled to 100x100 so the offsets below can use fixed sizes.
        icon =Bitmap.createScaledBitmap(icon, 100, 100, false);

        // Text ends 10px left of the icon, with its baseline 25px above the bottom. For example,
        // with w 1080 and text width 200, x is 1080-200-100-10 = 770.
        canvas.drawText(text_left,
                w-bounds.width()-icon.getWidth()-10,
                h-25,
                paint);
        // Places the 100x100 icon flush in the bottom-right corner.
        canvas.drawBitmap(icon,w-100,h-100,null);
        return watermarked;
    }
    private void paylasMesaj(Bitmap altered) {
        // A null URI means the MediaStore insert failed. The user gets an error toast and no
        // chooser opens.
        Uri imageUri = getImageUri(context, altered);
        if (imageUri == null) {
            Toasty.error(context, Utility.getInstance(context).getString(R.string.tebrik_toast_1), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM,
                imageUri);
        context.startActivity(Intent.createChooser(share, Utility.getInstance(context).getString(R.string.app_name)));

    }
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage saves the bitmap into the device gallery under the title "Title" and returns
        // its content URI string, or null.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return path == null ? null : Uri.parse(path);
    }

    /**
     * Inner, non-static task, so it reads the adapter's urlSting and calls its watermark and share
     * helpers from onPostExecute.
     */
    public class ImageSaveTask extends AsyncTask<String, Integer, File> {
        private Context context;
        private HikmetModel hikmetModel;
        public ImageSaveTask(Context context, HikmetModel hikmetModelİ) {
            this.context = context;
            this.hikmetModel=hikmetModelİ;
        }

        // Downloads the image into the external cache unless it is already there
        @Override
        protected File doInBackground(String... params) {
            File file=null;
            try {
                // Files are cached under the external cache dir in Hikmetname/<segment>/, so each
                // category keeps its own folder.
                File root = new File(context.getExternalCacheDir(), "Hikmetname/"+urlSting);
                if (!root.exists())
                    root.mkdirs();

                file = new File(context.getExternalCacheDir(), "Hikmetname/"+urlSting+hikmetModel.getLink()+".jpg");

                // An existing cached file is reused without checking whether it is complete.
                if (!file.exists()) {
                    URL url = new URL(Prefs.getString(Strings.prefApiHikmetname)+urlSting+hikmetModel.getLink()+".jpg");
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // Content length can be -1 when unknown. Progress is then skipped rather than
                    // dividing by it. For example, 2048 of 8192 bytes reports 25.
                    int lenghtOfFile = conection.getContentLength();
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);
                    try {
                        OutputStream output = new FileOutputStream(file);
                        try {
                            byte data[] = new byte[4096];
                            long total = 0;
                            int count ;
                            while ((count = input.read(data)) != -1) {
                                total += count;
                                if (lenghtOfFile > 0) {
                                    publishProgress((int) (total * 100 / lenghtOfFile));
                                }
                                output.write(data, 0, count);
                            }
                            output.flush();
                        } finally {
                            output.close();
                        }
                    } finally {
                        input.close();
                    }
                }else {
                   publishProgress(100);
                }
            }  catch (IOException e) {
                e.printStackTrace();
                // After a failed download, the partial file is deleted. The returned File then
                // does not exist, which onPostExecute turns into an error toast.
                file = new File(context.getExternalCacheDir(), "Hikmetname/"+urlSting+hikmetModel.getLink()+".jpg");
                if(file.exists()){
                    boolean deleted = file.delete();
                    Log.d("Silindi","Hikmetname/"+urlSting+hikmetModel.getLink()+".jpg "+deleted);
                }
            }

            return file;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(final File dowlandFile) {
            super.onPostExecute(dowlandFile);
            Bitmap altered ;
            Log.e("Hata",urlSting+hikmetModel.getLink());

            // Runs on the main thread. A missing file and an undecodable file both end in the same
            // error toast.
            if(dowlandFile.exists()){
                altered = addWaterMark(dowlandFile);
                if (altered != null) {
                    paylasMesaj(altered);
                } else {
                    Toasty.error(context,   Utility.getInstance(context).getString(R.string.tebrik_toast_1), Toast.LENGTH_SHORT).show();
                }
            }else{
                Toasty.error(context,   Utility.getInstance(context).getString(R.string.tebrik_toast_1), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
