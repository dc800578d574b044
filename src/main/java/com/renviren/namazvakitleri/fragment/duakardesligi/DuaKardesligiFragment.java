package com.renviren.namazvakitleri.fragment.duakardesligi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.Dao;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.GoogleAuthProvider;

import es.dmoral.toasty.Toasty;

/**
 * Sign-in step of the prayer brotherhood. The Google sign-in screen is started from the activity,
 * so its result arrives in DuaKardesligiActivity.onActivityResult, which hands the account back to
 * firebaseAuthWithGoogle. A signed-in user goes straight back to DuaListesiFragment.
 */
public class DuaKardesligiFragment extends Fragment {

    private static final int RC_SIGN_IN = 9001;

    /**
     * Set just before the sign-in screen starts; DuaKardesligiActivity clears it when the result
     * arrives.
     */
    public static boolean isGoogleAuth = false;

    private View ll_pgrres;

    public DuaKardesligiFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dua_kardesligi, container, false);
        ll_pgrres = view.findViewById(R.id.ll_pgrres);
        ll_pgrres.setVisibility(View.GONE);

        view.findViewById(R.id.iv_back_btn).setOnClickListener(v -> getActivity().onBackPressed());
        view.findViewById(R.id.btn_google_sing).setOnClickListener(v -> {
            // firebaseAuthWithGoogle signs in with the account's ID token, so one is asked for
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();
            isGoogleAuth = true;
            ll_pgrres.setVisibility(View.VISIBLE);
            getActivity().startActivityForResult(GoogleSignIn.getClient(getActivity(), gso).getSignInIntent(), RC_SIGN_IN);
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ll_pgrres.setVisibility(View.GONE);
        if (Dao.getInstance().getmAuth().getCurrentUser() != null) {
            goDuaListesi();
        }
    }

    public void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        ll_pgrres.setVisibility(View.VISIBLE);
        Dao.getInstance().getmAuth().signInWithCredential(GoogleAuthProvider.getCredential(acct.getIdToken(), null))
                .addOnCompleteListener(getActivity(), task -> {
                    ll_pgrres.setVisibility(View.GONE);
                    if (task.isSuccessful()) {
                        goDuaListesi();
                    } else {
                        Toasty.error(getActivity(), "Giriş yapılamadı.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Both callers put this fragment on the back stack above DuaListesiFragment, which reloads its
     * lists for the signed-in user in onResume.
     */
    private void goDuaListesi() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            fragmentManager.beginTransaction().replace(R.id.main_container, new DuaListesiFragment(), "DuaListesiFragment").commit();
        }
    }
}
