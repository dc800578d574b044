/*
 * Shows image thumbnails in a RecyclerView and opens a full-screen activity when one is tapped.
 * onBindViewHolder passes each MultimediaImage to MyViewHolder.setData. setData loads a thumbnail
 * with Glide, with a progress bar shown until the load ends, and sets a click handler. That
 * handler sends the whole image list as JSON, plus the tapped position, to
 * MultimedyaTamekranActivity.
 */
package com.renviren.namazvakitleri.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.MultimedyaTamekranActivity;
import com.renviren.namazvakitleri.entity.multimedia.MultimediaImage;
import com.renviren.namazvakitleri.fragment.Strings;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

public class MultiMediaDuvarKagitlariAdapter extends RecyclerView.Adapter<MultiMediaDuvarKagitlariAdapter.MyViewHolder> {

    private LayoutInflater layoutInflater;

    private Context context;

    private List<MultimediaImage> myList;

    public MultiMediaDuvarKagitlariAdapter(Context context, List<MultimediaImage> list) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.myList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.multimedya_duvar_kagitlari, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // Passes the item's index along with the item, so the click handler can tell the
        // full-screen screen where to start.
        myViewHolder.setData(myList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return myList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView iv_image;
        ProgressBar pb_1;

        MyViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            pb_1 = itemView.findViewById(R.id.pb_1);
        }

        /**
         * Called on every bind, so the progress bar is shown again and a new Glide request
         * replaces whatever the recycled holder showed before.
         */
        void setData(MultimediaImage selectedProduct, int position) {
            pb_1.setVisibility(View.VISIBLE);

            // Builds the thumbnail URL from the stored base prefix, the image link and the fixed
            // suffix "_tb.jpg". Glide resizes the image to 300x300 pixels and center-crops it.
            Glide
                    .with(context)
                    .load(Prefs.getString(Strings.prefApiMultiMeadia2) + selectedProduct.getLink() + "_tb.jpg")
                    .override(300)
                    .centerCrop()
                    .listener(new RequestListener<Drawable>() {
                        // Returning false lets Glide go on with its default failure handling; only
                        // the progress bar is hidden here.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            pb_1.setVisibility(View.GONE);
                            return false;
                        }

                        // Returning false lets Glide put the drawable into iv_image as usual after
                        // the progress bar is hidden.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            pb_1.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(iv_image);

            // Serializes the entire myList with Gson rather than only the tapped item. The
            // receiving activity gets every image plus "position", for example position 3 of a
            // 10-item list.
            iv_image.setOnClickListener(view -> {
                Gson gson = new Gson();
                Intent intent = new Intent(context, MultimedyaTamekranActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("image_json", gson.toJson(myList));
                context.startActivity(intent);
                Log.e("TAG", "onClick: " + position);
            });
        }

        @Override
        public void onClick(View v) {

        }
    }
}
