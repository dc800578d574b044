/*
 * Puts ZikirlerFragment into main_container and sets the status bar color: transparent with
 * edge-to-edge drawing from API 30, white below that. It also finishes Google sign-in for that
 * fragment. The result that arrives in onActivityResult is parsed and, on success, passed to the
 * fragment found by its tag.
 */
package com.renviren.namazvakitleri.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.zikirler.ZikirlerFragment;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;

import es.dmoral.toasty.Toasty;

/**
 * Hosts ZikirlerFragment in main_container, with the same status-bar handling as the other
 * screens.
 */
public class ZikirlerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zikirler);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        // The fragment keeps this activity for its sign-in and sub-screen calls.
        if (savedInstanceState == null) {
            // The savedInstanceState check above stops a recreated activity from adding a second
            // fragment. The restored fragment keeps the tag that onActivityResult looks up.
            ZikirlerFragment zikirlerFragment = new ZikirlerFragment(this);
            // This tag must match the string passed to findFragmentByTag in onActivityResult.
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, zikirlerFragment, "ZikirlerFragment").commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // As in DuaKardesligiActivity: the flag is cleared before the result is parsed, and the
        // account goes to the fragment tagged "ZikirlerFragment".
        if (ZikirlerFragment.isGoogleAuth) {
            ZikirlerFragment.isGoogleAuth = false;
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            ZikirlerFragment fragment = (ZikirlerFragment) getSupportFragmentManager().findFragmentByTag("ZikirlerFragment");
            // If sign-in succeeds but no fragment is attached, nothing happens; the account is
            // passed on only when the fragment is found.
            if (result.isSuccess() && fragment != null) {
                fragment.firebaseAuthWithGoogle(result.getSignInAccount());
            } else if (!result.isSuccess() && result.getStatus().getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                Toasty.error(this, "Giriş yapılamadı.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
