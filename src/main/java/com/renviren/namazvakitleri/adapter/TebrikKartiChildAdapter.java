/*
 * Shows greeting-card images in a list, each loaded by Glide from a base URL stored in Prefs plus
 * the item's link and ".jpg", with a share button per card. A tap on share first makes sure the
 * external-storage write permission is granted. ImageSaveTask then downloads the image into the
 * external cache, skipping the download when a copy is already there. Back on the UI thread it
 * stamps the app name and icon onto the bottom-right corner, inserts the result into the media
 * store and opens a share chooser. A failed download, an undecodable file or a failed media insert
 * each end in the same error toast.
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
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.json.TebriKarti;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.net.Utility;
import com.pixplicity.easyprefs.library.Prefs;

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

public class TebrikKartiChildAdapter extends BaseAdapter {

    /**
     * Read by getView and the save task but never modified here.
     */
    private List<TebriKarti> myList;
    private LayoutInflater layoutInflater;
    private Activity context;

    public TebrikKartiChildAdapter(Activity context, List<TebriKarti> myList) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.context = context;
    }

    public List<TebriKarti> getMyList() {
        return myList;
    }

    private void updateResults(List<TebriKarti> myList) {
        this.myList = myList;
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call; convertView is not reused.
        View v = layoutInflater.inflate(R.layout.list_view_item_tebrik_karti_child, null);

        CardView cv_paylas = v.findViewById(R.id.cv_paylas);
        ImageView iv_main_resim = v.findViewById(R.id.iv_main_resim);

        // Example: a link "bayram/1" gives the Prefs base followed by "bayram/1.jpg".
        String url = Prefs.getString(Strings.prefApiTebrikKarti) + myList.get(position).getLink() + ".jpg";
        Uri imgUri = Uri.parse(url);
        Glide.with(context).load(imgUri).fitCenter().into(iv_main_resim);

        cv_paylas.setOnClickListener(v1 -> {
            // When the permission is missing the tap only requests it (request code 1); the save
            // runs on a later tap once it has been granted.
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                context.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                // The empty-string argument is not read by doInBackground.
                new ImageSaveTask(context, myList.get(position)).execute("");
            }
        });

        return v;
    }

    /**
     * Returns null when the file cannot be decoded, and the caller then deletes it. Otherwise the
     * image is copied onto a new bitmap of the same size, with a 100x100 icon in the bottom-right
     * corner and the app name just to its left.
     */
    private Bitmap addWaterMark(File file) {
        Bitmap image = BitmapFactory.decodeFile(file.getPath()); // Bitmap Image Source
        if (image == null) {
            return null;
        }
        int imageSizeWidth = image.getWidth();
        int imageSizeHeight = image.getHeight();
        Bitmap s = Bitmap.createBitmap(imageSizeWidth, imageSizeHeight, // Creating another bitmap
                image.getConfig());
        Canvas canvas = new Canvas(s);
        canvas.drawBitmap(image, 0, 0, null); // drawing source image

        Typeface typeface = ResourcesCompat.getFont(context, R.font.flexo_bold); // Font name
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG); // Initializing Paint
        paint2.setColor(Color.WHITE); // Font Color
        // The text size is a fixed 30 pixels whatever the image size.
        paint2.setTextSize(30); // Font Size
        paint2.setTypeface(typeface);

        String text_yazi = Utility.getInstance(context).getString(R.string.app_name);
        Rect textBounds = new Rect();
        paint2.getTextBounds(text_yazi, 0, text_yazi.length(), textBounds);

        Bitmap logo = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.main_icon);
        Bitmap original = Bitmap.createScaledBitmap(logo,100, 100, false);
        // Example: a 1080x1080 image with text 150 pixels wide puts the text at x = 1080 - 150 -
        // 100 - 10 = 820 on baseline y = 1055, and the icon at (980, 980).
        canvas.drawText(text_yazi, imageSizeWidth - textBounds.width() - original.getWidth() - 10, // watermark location, X axis
                imageSizeHeight - 25, // watermark location, Y axis
                paint2);
        canvas.drawBitmap(original, imageSizeWidth - 100, imageSizeHeight - 100, null);
        return s;

    }

    private void paylasMesaj(Bitmap bitmap) {
        // A null Uri means the media store insert failed, so the user gets the same error toast as
        // a failed download.
        Uri imageUri = getImageUri(context, bitmap);
        if (imageUri == null) {
            Toast.makeText(context, Utility.getInstance(context).getString(R.string.tebrik_toast_1), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        context.startActivity(Intent.createChooser(share, Utility.getInstance(context).getString(R.string.app_name)));
    }

    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage writes the bitmap to the shared image collection with the title "Title" and
        // returns its content URI as a string, or null on failure.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return path == null ? null : Uri.parse(path);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Downloads the card image on a background thread if it is not cached yet, then watermarks and
     * shares it in onPostExecute on the UI thread.
     */
    public class ImageSaveTask extends AsyncTask<String, Void, Void> {
        private Context context;
        private TebriKarti tebriKarti;

        public ImageSaveTask(Context context, TebriKarti tebriKarti) {
            this.context = context;
            this.tebriKarti = tebriKarti;
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                int count;
                File path = context.getExternalCacheDir();
                // Creates the folder named by the link's first path segment, e.g. link "bayram/1"
                // gives TebrikKarti/bayram/. A link without "/" makes substring throw; the catch
                // below absorbs it, no file is written, and onPostExecute shows the error toast.
                File file = new File(context.getExternalCacheDir(), "TebrikKarti/" + tebriKarti.getLink().substring(0, tebriKarti.getLink().indexOf("/")) + "/");
                if (!file.exists()) {
                    file.mkdirs();
                }
                File f = new File(context.getExternalCacheDir(), "TebrikKarti/" + tebriKarti.getLink() + ".jpg");
                // A cached copy is reused, so each link is downloaded only once.
                if (!f.exists()) {
                    URL url = new URL(Prefs.getString(Strings.prefApiTebrikKarti) + tebriKarti.getLink() + ".jpg");

                    URLConnection connection = url.openConnection();
                    connection.connect();

                    // download the file
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    File resim = new File(path, "TebrikKarti/" + tebriKarti.getLink() + ".jpg");
                    OutputStream output = null;
                    // tamamlandi becomes true only after the whole image has been written and
                    // closed; otherwise finally deletes the partial file so a later tap downloads
                    // it again.
                    boolean tamamlandi = false;
                    try {
                        output = new FileOutputStream(resim);

                        byte[] data = new byte[4096];

                        while ((count = input.read(data)) != -1) {

                            output.write(data, 0, count);
                        }
                        // flushing output
                        output.flush();
                        output.close();
                        // Nulling the stream after a successful close keeps finally from closing
                        // it a second time.
                        output = null;
                        tamamlandi = true;
                    } finally {
                        // closing streams
                        if (output != null) {
                            try {
                                output.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (!tamamlandi) {
                            resim.delete();
                        }
                        input.close();
                    }
                }
            } catch (Exception e) {
                // Any failure, including network errors, is only logged; onPostExecute reports it
                // by finding no file.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The outcome is judged only by whether the cached file exists, whether it was
            // downloaded now or earlier.
            File file = new File(context.getExternalCacheDir(), "TebrikKarti/" + tebriKarti.getLink() + ".jpg");
            if (file.exists()) {
                Bitmap bitmap = addWaterMark(file);
                if (bitmap != null) {
                    paylasMesaj(bitmap);
                } else {
                    // An undecodable file is deleted so the next tap downloads it again instead of
                    // failing on the same copy.
                    file.delete();
                    Toast.makeText(context, Utility.getInstance(context).getString(R.string.tebrik_toast_1), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(context, Utility.getInstance(context).getString(R.string.tebrik_toast_1), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
