/*
 * Shows a menu of three counting modes, a banner ad and a Google account button, and moves to the
 * chosen screen by replacing the fragment in main_container. Views are found in onCreateView; the
 * shared FirebaseAuth is read in onStart, and every click listener uses it. The offline mode
 * always opens; the virtual-circle mode needs internet access; the online mode needs a signed-in
 * user. Without one, signIn starts the Google sign-in screen, and firebaseAuthWithGoogle later
 * turns its account into a Firebase login. On success it stores a Users document and then opens
 * the online screen.
 */
package com.renviren.namazvakitleri.fragment.zikirler;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.Dao;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.reklam.AdsControl;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

public class ZikirlerFragment extends Fragment implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * Request code passed with the sign-in intent; Android returns the same code with the result,
     * so the result handler can tell this request apart from others.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Set only by the one-argument constructor. It stays null when the no-argument constructor is
     * used, and signIn then falls back to getActivity.
     */
    public Activity activity;
    private View view;
    private CircleImageView iv_google_btn;
    private TextView btn_online, btn_offline, btn_sanal_halaka;
    private FirebaseAuth mAuth;
    private GoogleSignInClient mGoogleSignInClient;

    /**
     * Static, so one value is shared by every instance. It is set by signIn; ZikirlerActivity
     * clears it when the sign-in result arrives.
     */
    public static boolean isGoogleAuth = false;

    public ZikirlerFragment(Activity activity) {
        this.activity = activity;
    }

    /**
     * Android needs a public no-argument constructor to recreate the fragment after a
     * configuration change or process restart, and it leaves activity null.
     */
    public ZikirlerFragment() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // mAuth is first assigned here, not in onCreateView. The click listeners read it, which
        // works because onStart runs before the user can tap anything.
        mAuth = Dao.getInstance().getmAuth();
        // Show the signed-in user's photo on the Google button
        if (mAuth.getCurrentUser() != null) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.google_ico);
            // The placeholder shows the Google icon until the user's photo has loaded.
            Glide.with(view.getContext()).setDefaultRequestOptions(requestOptions).load( mAuth.getCurrentUser().getPhotoUrl()).into(iv_google_btn);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_zikirler, container, false);

        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        iv_google_btn = view.findViewById(R.id.iv_google_btn);
        btn_online = view.findViewById(R.id.btn_online);
        btn_offline = view.findViewById(R.id.btn_offline);
        btn_sanal_halaka = view.findViewById(R.id.btn_sanal_halaka);

        AdsControl ads = new AdsControl(getActivity());
        AdView mAdView = view.findViewById(R.id.adView);
        // The banner is loaded once per view creation into the layout's adView.
        ads.loadBanner(mAdView);

        iv_back_btn.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        btn_offline.setOnClickListener(v -> {
            // Each mode button gives itself the saributton background and the other two
            // white_border, so only the last chosen mode looks selected.
            btn_offline.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));
            btn_online.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
            btn_sanal_halaka.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));

            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            ZikirmatikFragment message = new ZikirmatikFragment();
            transaction.replace(R.id.main_container, message, "ZikirmatikFragment");
            // Adding the replacement to the back stack lets the back button return to this menu.
            transaction.addToBackStack(null);
            transaction.commit();

        });
        btn_online.setOnClickListener(v -> {
            btn_offline.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
            btn_online.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));
            btn_sanal_halaka.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));

            // A signed-out user is sent to sign-in instead. The online screen then opens only from
            // firebaseAuthWithGoogle, after the profile write succeeds.
            if (mAuth.getCurrentUser() == null){
                signIn();
            }else{
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                OnlineZikirlerFragment onlineZikirlerFragment = new OnlineZikirlerFragment();
                transaction.replace(R.id.main_container, onlineZikirlerFragment, "OnlineZikirlerFragment");
                transaction.addToBackStack(null);
                transaction.commit();
            }

        });
        // The lambda parameter named view hides the field of the same name, so view here is the
        // clicked button; only its context is used.
        btn_sanal_halaka.setOnClickListener(view -> {
            btn_offline.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
            btn_online.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
            btn_sanal_halaka.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));

            // Without internet access the screen is not opened, and a warning toast is shown
            // instead.
            if (Utility.getInstance(view.getContext()).internetErisimi()){
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                SanalHalakaFragment sanalHalakaFragment = new SanalHalakaFragment();
                transaction.replace(R.id.main_container, sanalHalakaFragment, "SanalHalakaFragment");
                transaction.addToBackStack(null);
                transaction.commit();
            }else{
                Toasty.warning(view.getContext(),Utility.getInstance(view.getContext()).getString( R.string.toast_bengin_3), Toast.LENGTH_LONG).show();
            }
        });

        // The avatar button signs a user in when no one is signed in, and otherwise opens the
        // account dialog.
        iv_google_btn.setOnClickListener(v -> {
            if (mAuth.getCurrentUser() == null){
                signIn();
            }else{
                // Create and show the dialog.
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                GoogleHesapDialogFragment dialog = new GoogleHesapDialogFragment();

                Bundle args = new Bundle();

                // The dialog gets an empty arguments bundle.
                dialog.setArguments(args);

                // Any earlier dialog with the same tag is removed in the same transaction, so
                // repeated taps never stack two account dialogs.
                Fragment prev = fm.findFragmentByTag("GoogleHesapDialogFragment");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                dialog.show(ft, "GoogleHesapDialogFragment");


            }
        });

        return view;
    }

    /**
     * Connection failures are ignored; this method has no body.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Raises the shared flag and starts the Google sign-in screen from the kept activity, so its
     * result arrives in ZikirlerActivity.onActivityResult, which hands the account to
     * firebaseAuthWithGoogle.
     */
    private void signIn() {
        // Needed when the fragment was made with the no-argument constructor.
        if (activity == null) activity = getActivity();
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
        // The flag is raised before the sign-in screen starts, so it is already true when the
        // result comes back.
        isGoogleAuth = true;
        activity.startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }

    /**
     * Exchanges the Google ID token for a Firebase credential; no access token is passed. Binding
     * the listener to the activity drops it when that activity stops. A failed sign-in shows
     * the error and stores nothing.
     */
    public void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);


        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), task -> {
                    if (task.isSuccessful()) {
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.placeholder(R.drawable.google_ico);
                        // After a successful login, the avatar button switches to the new user's
                        // photo right away, without waiting for onStart.
                        Glide.with(view.getContext()).setDefaultRequestOptions(requestOptions).load( mAuth.getCurrentUser().getPhotoUrl()).into(iv_google_btn);

                        //username == displayName
                        Map<String, Object> userData = new HashMap<>();
                        userData.put("uid",mAuth.getCurrentUser().getUid());
                        userData.put("email",mAuth.getCurrentUser().getEmail());
                        userData.put("name",mAuth.getCurrentUser().getDisplayName());


                        // The document ID is the user's uid, and set without merge replaces the
                        // whole document. Each sign-in therefore rewrites the stored profile with
                        // exactly these three fields.
                        Dao.getInstance().getmFirestore().collection("Users").document(mAuth.getCurrentUser().getUid())
                                .set(userData)
                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Void> task) {

                                        // The success toast and the move to the online screen
                                        // happen only if the Firestore write succeeds. If it
                                        // fails, the user stays on this menu with no message.
                                        if (task.isSuccessful()) {
                                            Toasty.success(view.getContext(),Utility.getInstance(view.getContext()).getString(R.string.toast_zikirler_5), Toast.LENGTH_SHORT).show();

                                            FragmentManager fragmentManager = getFragmentManager();
                                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                                            OnlineZikirlerFragment message = new OnlineZikirlerFragment();
                                            transaction.replace(R.id.main_container, message, "OnlineZikirlerFragment");
                                            transaction.addToBackStack(null);
                                            transaction.commit();
                                        }

                                    }
                                });
                    } else {
                        // Shows the exception's localized message, or an empty toast if the task
                        // failed with no exception.
                        Toasty.error(view.getContext(), String.valueOf(task.getException() != null ? task.getException().getLocalizedMessage() : ""), Toast.LENGTH_LONG).show();
                    }

                });
    }

    /**
     * Reads the shared auth again. When no user is signed in, it reloads the Google button with
     * the google_ico placeholder set. While a user stays signed in, nothing changes.
     */
    void mAuthUpdate() {
        mAuth = Dao.getInstance().getmAuth();
        if (mAuth.getCurrentUser() == null) {
            Log.e("hata", "geldi");
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.google_ico);
            Glide.with(view.getContext()).setDefaultRequestOptions(requestOptions).load("").into(iv_google_btn);
        }
    }

}
