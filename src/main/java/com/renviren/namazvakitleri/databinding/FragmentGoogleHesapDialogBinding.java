/*
 * Wraps the fragment_google_hesap_dialog layout, whose root is a LinearLayout, in an object that
 * exposes a Button, a round image from the hdodenhof CircleImageView library and two TextViews.
 * inflate builds the view tree, and bind locates the four views. bind returns the binding only
 * when all four are present; otherwise it throws with the resource name of the first missing view.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentGoogleHesapDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnExit;

    /**
     * Typed as CircleImageView, so the layout must use that class or a subclass of it for the cast
     * in bind to succeed.
     */
    @NonNull
    public final CircleImageView ivUserImage;

    @NonNull
    public final TextView tvUserEmail;

    @NonNull
    public final TextView tvUserName;

    private FragmentGoogleHesapDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit,
            @NonNull CircleImageView ivUserImage, @NonNull TextView tvUserEmail, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.ivUserImage = ivUserImage;
        this.tvUserEmail = tvUserEmail;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoogleHesapDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoogleHesapDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView gives the same tree as
        // attaching directly. It also makes inflate return the layout's own root, which bind
        // needs, rather than the parent.
        View root = inflater.inflate(R.layout.fragment_google_hesap_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order btn_exit, iv_user_image, tv_user_email, tv_user_name. If only
     * tv_user_email is missing, the first two succeed, id ends as R.id.tv_user_email, and that
     * name goes into the message.
     */
    @NonNull
    public static FragmentGoogleHesapDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_exit;
            Button btnExit = (Button) rootView.findViewById(id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.iv_user_image;
            CircleImageView ivUserImage = (CircleImageView) rootView.findViewById(id);
            if (ivUserImage == null) {
                break missingId;
            }

            id = R.id.tv_user_email;
            TextView tvUserEmail = (TextView) rootView.findViewById(id);
            if (tvUserEmail == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = (TextView) rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only after all four checks pass, so every field of the new binding is
            // non-null.
            return new FragmentGoogleHesapDialogBinding((LinearLayout) rootView, btnExit, ivUserImage, tvUserEmail,
                    tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
