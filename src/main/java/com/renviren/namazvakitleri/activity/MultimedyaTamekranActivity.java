/*
 * Shows a swipeable full-screen pager of images, parsed from a JSON list in the launching intent,
 * with a settings button that opens a popup menu for the page being viewed. Each menu choice
 * stores a request_code and starts an ImageSaveTask. The task downloads the image into an external
 * cache file in the background, or reuses an existing one. Back on the main thread it either
 * shares a watermarked copy through MediaStore and a chooser, or sets the image as home, lock or
 * both wallpapers. The pager and the task build the same image URL from a stored prefix plus each
 * item's link, so both fetch the same file.
 */
package com.renviren.namazvakitleri.activity;

import android.Manifest;
import android.app.WallpaperManager;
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
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.multimedia.MultimediaImage;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.net.Utility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import java.util.ArrayList;
import java.util.List;

public class MultimedyaTamekranActivity extends AppCompatActivity {
    /**
     * Holds this activity, assigned in onCreate before any listener or task can read it; the
     * popup, tasks and helpers all use it as their Context.
     */
    private Context context;
    /**
     * Tells ImageSaveTask.onPostExecute what to do with the file: 0 share, 1 home screen, 2 lock
     * screen, 3 both. Each task copies it when the task is created.
     */
    private int request_code = 0;
    /**
     * The popup indexes this list by pager position. When the parsed value is null, the adapter
     * substitutes its own empty list, but this field itself is not replaced.
     */
    private List<MultimediaImage> multimediaImageList;

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multimedya_tamekran);
        ViewPager vp_multi_image = findViewById(R.id.vp_multi_image);
        CardView cv_setting = findViewById(R.id.cv_setting);
        context = this;
        // From API 30 on, content is laid out behind the system bars with a transparent status
        // bar; older versions get a white status bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }
        // Defaults to page 0 when the extra is absent, and is used below as the initially selected
        // page.
        int position = getIntent().getIntExtra("position", 0);
        String image_json = getIntent().getStringExtra("image_json");

        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, which erasure would otherwise lose, so
        // Gson builds MultimediaImage objects rather than generic maps.
        multimediaImageList = gson.fromJson(image_json, new TypeToken<ArrayList<MultimediaImage>>() {
        }.getType());
        vp_multi_image.setAdapter(new ViewPagerAtapter(context, multimediaImageList));
        // Selecting the page after setAdapter matters, because before that the pager has no pages
        // to select.
        vp_multi_image.setCurrentItem(position);
        cv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 23 there are no runtime permissions, so the menu opens at once; from
                // 23 on, a tap that has to request the permission does not open the menu.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                1);
                    } else {
                        // The current item is read at tap time, so the menu acts on the page the
                        // user is looking at, not the one the screen opened on.
                        setPopupImage(vp_multi_image.getCurrentItem(), cv_setting);
                    }
                } else {
                    setPopupImage(vp_multi_image.getCurrentItem(), cv_setting);
                }
            }
        });

    }

    /**
     * Builds a popup from the menu resource, anchored to the settings card and with icons forced
     * visible. The position is fixed when the menu is built, so every choice acts on that page.
     */
    private void setPopupImage(int position, CardView cv_setting) {

        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(context);
        inflater.inflate(R.menu.popup_multi_media_image, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, cv_setting);
        optionsMenu.setForceShowIcon(true);
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item) {

                // Each branch sets request_code before constructing the task, because the task
                // copies the field in its field initializer; in the other order the task would act
                // on the previous choice. For example, item_3 stores 2, which later sets only the
                // lock screen.
                switch (item.getItemId()) {
                    case R.id.item_1:
                        request_code = 0;
                        new ImageSaveTask(context, multimediaImageList.get(position)).execute("");
                        return true;
                    case R.id.item_2:
                        request_code = 1;
                        new ImageSaveTask(context, multimediaImageList.get(position)).execute("");
                        return true;
                    case R.id.item_3:
                        request_code = 2;
                        new ImageSaveTask(context, multimediaImageList.get(position)).execute("");
                        return true;
                    case R.id.item_4:
                        request_code = 3;
                        new ImageSaveTask(context, multimediaImageList.get(position)).execute("");
                        return true;
                }
                // Ids not matched above are reported as unhandled.
                return false;
            }

            @Override
            public void onMenuModeChange(@NonNull MenuBuilder menu) {

            }
        });
        optionsMenu.show();
    }

    /**
     * Inflates one full-screen page per list item and loads its image with Glide, sized to the
     * display width and height captured once in the constructor so the decoded bitmap matches the
     * screen rather than the full source size.
     */
    class ViewPagerAtapter extends PagerAdapter {

        private List<MultimediaImage> image_url_list;
        private Context mContext;
        private int width, height;

        ViewPagerAtapter(Context context, List<MultimediaImage> image_url_list) {
            mContext = context;
            this.image_url_list = image_url_list;
            // A null list becomes empty, so getCount returns 0 instead of failing.
            if (image_url_list == null) {
                this.image_url_list = new ArrayList<>();
            }

            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The display metrics are read once, when the adapter is built, and every page reuses
            // them.
            MultimedyaTamekranActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            width = displayMetrics.widthPixels;
            height = displayMetrics.heightPixels;


        }

        @Override
        public int getCount() {
            return image_url_list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated layout itself as the page key, so identity
            // comparison is enough here.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, final int position) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.view_pager_item_full_screen_image, collection, false);
            ImageView view = layout.findViewById(R.id.iv_home);
            ProgressBar pb_1 = layout.findViewById(R.id.pb_1);
            // The spinner is hidden when the load succeeds or fails. Both listener methods return false,
            // so Glide still sets the image or error state on the view.
            pb_1.setVisibility(View.VISIBLE);
            // URL is the stored prefix, a fixed size path segment, the item's link and ".jpg",
            // matching the path ImageSaveTask downloads; override decodes it at screen size.
            Glide.with(mContext)
                    .load(Prefs.getString(Strings.prefApiMultiMeadia2) + "3200x2560/3200x2560_" + image_url_list.get(position).getLink() + ".jpg")
                    .override(width, height)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            pb_1.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            pb_1.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // The pager expects the page to be added to the container and the same object
            // returned; destroyItem later removes that object.
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

    }

    /**
     * Downloads the full image into external cache Wallpager/<link>.jpg and reuses it on later
     * runs. Then acts on the request_code it was created with.
     */
    public class ImageSaveTask extends AsyncTask<String, Integer, File> {

        private Context context;
        private MultimediaImage multimediaImage;
        private final int requestCode = request_code;

        public ImageSaveTask(Context context, MultimediaImage multimediaImage) {
            this.context = context;
            this.multimediaImage = multimediaImage;
        }

        /**
         * Always returns the cache path for this link, whether the download succeeded, was skipped
         * or failed; onPostExecute tells these apart by whether the file exists and decodes.
         */
        @Override
        protected File doInBackground(String... strings) {
            try {

                URL url;
                // The directory is created first because FileOutputStream cannot create a file
                // whose parent folder is missing.
                File dir = new File(context.getExternalCacheDir(), "Wallpager/");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Download into the cache only when the image is not cached yet
                File sourceLocation = new File(context.getExternalCacheDir(), "Wallpager/" + multimediaImage.getLink() + ".jpg");
                // Any existing file at this path, even one from an earlier run, counts as cached
                // and is used without contacting the server.
                if (!sourceLocation.exists()) {
                    url = new URL(Prefs.getString(Strings.prefApiMultiMeadia2) + "3200x2560/3200x2560_" +
                            multimediaImage.getLink() + ".jpg");
                    // This connection is used only to read the content length; the bytes come from
                    // url.openStream, which opens a second connection to the same URL.
                    URLConnection conexion = url.openConnection();
                    conexion.connect();
                    int lenghtOfFile = conexion.getContentLength();
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);
                    try {
                        OutputStream output = new FileOutputStream(sourceLocation);
                        try {
                            byte data[] = new byte[4096];
                            long total = 0;
                            int count;
                            while ((count = input.read(data)) != -1) {
                                total += count;
                                // Content length is -1 when the server does not send it, so
                                // progress is skipped rather than divided by a non-positive
                                // number. With 200000 bytes and 50000 read, it publishes 50000 *
                                // 100 / 200000 = 25.
                                if (lenghtOfFile > 0) {
                                    // total is a long, so total * 100 cannot overflow an int on
                                    // large files before the division.
                                    publishProgress((int) ((total * 100) / lenghtOfFile));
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
                } else {
                    // A cached file reports complete progress at once.
                    publishProgress(100);
                }
                return sourceLocation;
            } catch (IOException e) {
                e.printStackTrace();
                File f = new File(context.getExternalCacheDir(), "Wallpager/" + multimediaImage.getLink() + ".jpg");
                if (f.exists()) {
                    boolean deleted = f.delete();
                    Log.d("Silindi", "Wallpager/" + multimediaImage.getLink() + ".jpg " + deleted);
                }
            }
            // Reached only after an IOException; the returned path no longer exists when the
            // delete succeeded.
            return new File(context.getExternalCacheDir(), "Wallpager/" + multimediaImage.getLink() + ".jpg");
        }

        /**
         * Progress values are published by the download loop but nothing is shown for them here.
         */
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        protected void onPostExecute(final File dowlandFile) {
            super.onPostExecute(dowlandFile);
            if (dowlandFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(dowlandFile.getPath());
                if (bitmap == null) {
                    dowlandFile.delete();
                    Toasty.warning(context, Utility.getInstance(context).getString(R.string.tebrik_toast_1), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Uses the application context of the enclosing activity.
                WallpaperManager mWallpaper = WallpaperManager.getInstance(getApplicationContext());
                switch (requestCode) {
                    case 0:
                        // Share decodes the file a second time inside addWaterMark and sends that
                        // marked copy, not the bitmap decoded above.
                        Bitmap bitmap_paylas = addWaterMark(dowlandFile);
                        paylasMesaj(bitmap_paylas);
                        return;
                    case 1:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            try {
                                // With a null crop hint, backup allowed and FLAG_SYSTEM, only the
                                // home screen wallpaper changes; case 2 uses FLAG_LOCK for the
                                // lock screen.
                                mWallpaper.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                                Toasty.success(
                                        context,
                                        Utility.getInstance(context).getString(R.string.set_wallpaper),
                                        Toast.LENGTH_SHORT)
                                        .show();
                                return;
                            } catch (IOException e2) {
                                e2.printStackTrace();
                                return;
                            }
                        } else {
                            // Below API 24 the flagged setBitmap overload is not available, so the
                            // user only gets a warning.
                            Toasty
                                    .warning(context,
                                            Utility.getInstance(context).getString(R.string.toast_ayarlar_0),
                                            Toast.LENGTH_SHORT)
                                    .show();
                            return;
                        }
                    case 2:

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            try {
                                mWallpaper.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                                Toasty.success(
                                        context,
                                        Utility.getInstance(context).getString(R.string.set_kilit),
                                        Toast.LENGTH_SHORT).show();
                                return;
                            } catch (IOException e3) {
                                e3.printStackTrace();
                                return;
                            }
                        } else {
                            Toasty.warning(
                                    context,
                                    Utility.getInstance(context).getString(R.string.toast_ayarlar_0),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }

                    // Both screens use the one-argument setBitmap, with no SDK branch. A
                    // requestCode outside 0 to 3 matches no case and does nothing.
                    case 3:
                        try {
                            mWallpaper.setBitmap(bitmap);
                            Toasty.success(
                                    context,
                                    Utility.getInstance(context).getString(R.string.set_kilit_duvar),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        } catch (IOException e4) {
                            e4.printStackTrace();
                            return;
                        }
                }

            } else {
                Toasty.warning(context,
                        Utility.getInstance(context).getString(R.string.tebrik_toast_1),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Decodes the file again and copies it onto a new bitmap of the same size and config. It then
     * draws the app name in white 30 px text and a 100 by 100 icon in the bottom-right corner. The
     * text's x leaves room for the logo plus a 10 px gap: with width 3200 and text 150 px wide, x
     * = 3200 - 150 - 100 - 10 = 2940, and its baseline sits 25 px above the bottom. The logo
     * starts at (width - 100, height - 100), so it fills the last 100 px each way.
     */
    private Bitmap addWaterMark(File path) {
        Bitmap source = BitmapFactory.decodeFile(path.getPath());
        int width = source.getWidth();
        int height = source.getHeight();
        // createBitmap returns a mutable bitmap for the Canvas, whereas decodeFile without
        // inMutable gives an immutable one that cannot be drawn on.
        Bitmap mutableBitmap = Bitmap.createBitmap(width, height, source.getConfig());
        Typeface typeface = ResourcesCompat.getFont(context, R.font.flexo_bold);
        Canvas canvas = new Canvas(mutableBitmap);
        canvas.drawBitmap(source, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(30);
        paint.setTypeface(typeface);
        String displayText = Utility.getInstance(context).getString(R.string.app_name);
        Rect bounds = new Rect();
        paint.getTextBounds(displayText, 0, displayText.length(), bounds);
        final Bitmap waterkark_logo = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(),
                R.drawable.main_icon), 100, 100, false);
        int x = width - bounds.width() - waterkark_logo.getWidth() - 10;
        int y = height - 25;

        canvas.drawText(displayText, x, y, paint);
        canvas.drawBitmap(waterkark_logo, width - 100, height - 100, null);
        return mutableBitmap;
    }

    /**
     * Turns the bitmap into a content URI through MediaStore and offers it with an ACTION_SEND
     * chooser titled with the app name; when no URI comes back, it shows a warning instead of
     * opening the chooser.
     */
    private void paylasMesaj(Bitmap bitmap_paylas) {
        Uri imageUri = getImageUri(context, bitmap_paylas);
        if (imageUri == null) {
            Toasty.warning(context, Utility.getInstance(context).getString(R.string.tebrik_toast_1), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent paylasIntent = new Intent(Intent.ACTION_SEND);
        paylasIntent.setType("image/*");
        paylasIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        context.startActivity(Intent.createChooser(paylasIntent,
                Utility.getInstance(context).getString(R.string.app_name)));
    }

    /**
     * insertImage stores the bitmap in the shared image collection with the title "Title" and
     * returns its URI as a string, or null when the insert fails, which is passed on as a null
     * Uri.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return path == null ? null : Uri.parse(path);
    }
}
