/*
 * Hosts DiniRehberFragment in main_container as a full-screen page. It draws behind a transparent
 * status bar from Android R on and under a white one before it.
 */
package com.renviren.namazvakitleri.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.dinirehber.DiniRehberFragment;

public class DiniRehberActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dini_rehber);

		// setDecorFitsSystemWindows exists only from API level 30 (R), hence the version check.
		// Both branches below depend on the same boundary.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			getWindow().setDecorFitsSystemWindows(false);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			getWindow().setStatusBarColor(getColor(R.color.transparent));
		} else {
			getWindow().setStatusBarColor(getColor(R.color.white));
		}

		// On recreation the restored fragment back stack is kept, so the topic list is only added on
		// the first creation.
		if (savedInstanceState == null) {
			DiniRehberFragment dualarFragment = new DiniRehberFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.main_container, dualarFragment).commit();
		}

	}

}
