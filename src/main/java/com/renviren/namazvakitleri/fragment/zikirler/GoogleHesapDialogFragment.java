/*
 * Shows the signed-in Firebase user's photo, name and email and offers sign-out. It reads the
 * current user from the shared Dao auth instance, so a signed-in user is needed when the view is
 * created. Sign-out tells the ZikirlerFragment found by tag to refresh its auth state, then closes
 * the dialog through the activity's back press.
 */
package com.renviren.namazvakitleri.fragment.zikirler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.Dao;
import com.google.firebase.auth.FirebaseAuth;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoogleHesapDialogFragment extends DialogFragment {

    private View view;

    public GoogleHesapDialogFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_google_hesap_dialog, container, false);

        CircleImageView iv_user_image = view.findViewById(R.id.iv_user_image);
        TextView tv_user_name = view.findViewById(R.id.tv_user_name);
        TextView tv_user_email = view.findViewById(R.id.tv_user_email);
        Button btn_exit = view.findViewById(R.id.btn_exit);

        final FirebaseAuth mAuth = Dao.getInstance().getmAuth();

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.google_ico);
        // Glide shows the Google icon placeholder while the profile photo loads.
        Glide.with(view.getContext()).setDefaultRequestOptions(options).load(mAuth.getCurrentUser().getPhotoUrl()).into(iv_user_image);
        tv_user_name.setText(mAuth.getCurrentUser().getDisplayName());
        tv_user_email.setText(mAuth.getCurrentUser().getEmail());

        btn_exit.setOnClickListener(view -> {

            // Signing out first means ZikirlerFragment already sees no current user when
            // mAuthUpdate runs; if that fragment is not found by tag, only the sign-out happens.
            mAuth.signOut();
            ZikirlerFragment zikirlerFragment = (ZikirlerFragment) getFragmentManager().findFragmentByTag("ZikirlerFragment");
            if (zikirlerFragment != null){
                zikirlerFragment.mAuthUpdate();
            }

            getActivity().onBackPressed();
        });




        return view;
    }


}
