/*
 * Hosts the prayer-request list and completes a Google sign-in marked by the static
 * DuaKardesligiFragment.isGoogleAuth flag. On first creation DuaListesiFragment is placed under a
 * tag. An activity result is read as a sign-in only while the flag is set, and the flag is cleared
 * first so a later unrelated result is ignored. A successful account is passed to the fragment
 * tagged "DuaKardesligiFragment" for the Firebase step.
 */
package com.renviren.namazvakitleri.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.duakardesligi.DuaKardesligiFragment;
import com.renviren.namazvakitleri.fragment.duakardesligi.DuaListesiFragment;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;

import es.dmoral.toasty.Toasty;

public class DuaKardesligiActivity extends AppCompatActivity {

    /**
     * Set only on first creation. After recreation it stays null, and the fragment must be found
     * by its tag.
     */
    private DuaListesiFragment selectedFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua_kardesligi);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			getWindow().setDecorFitsSystemWindows(false);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			getWindow().setStatusBarColor(getColor(R.color.transparent));
		} else {
			getWindow().setStatusBarColor(getColor(R.color.white));
		}

        if (savedInstanceState == null) {
            selectedFragment = new DuaListesiFragment();
            // The tag lets findFragmentByTag locate this fragment again after recreation.
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, selectedFragment, "DuaListesiFragment").commit();
        }

	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that arrive without the flag set, such as other requests, pass through
        // untouched.
        if (DuaKardesligiFragment.isGoogleAuth) {
            DuaKardesligiFragment.isGoogleAuth = false;
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                GoogleSignInAccount account = result.getSignInAccount();
                // If no fragment with that tag is attached, the account is dropped without a
                // message.
                DuaKardesligiFragment fragment = (DuaKardesligiFragment) getSupportFragmentManager().findFragmentByTag("DuaKardesligiFragment");
                if (fragment != null) {
                    fragment.firebaseAuthWithGoogle(account);
                    Log.e("Google Sing in", "Google sign in success");
                }
            } else {
                Log.e("Google Sing in", "Google sign in failed :");
                // A cancel is the user's own choice; any other failure is told, as a failed
                // Firebase sign-in is in DuaKardesligiFragment.
                if (result.getStatus().getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED)
                    Toasty.error(this, "Giriş yapılamadı.", Toast.LENGTH_SHORT).show();
            }

        }

    }

}
