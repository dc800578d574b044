/*
 * Hosts DualarFragment in main_container as a full-screen page. It draws behind a transparent
 * status bar from Android R on and under a white one on older versions.
 */
package com.renviren.namazvakitleri.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.dualar.DualarFragment;

public class DualarActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dualar);

		// setDecorFitsSystemWindows exists only from API level 30 (R). Older versions keep fitting
		// the system windows.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			getWindow().setDecorFitsSystemWindows(false);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			getWindow().setStatusBarColor(getColor(R.color.transparent));
		} else {
			getWindow().setStatusBarColor(getColor(R.color.white));
		}

		// On recreation the restored fragment is kept, so the list is only added on the first
		// creation.
		if (savedInstanceState == null) {
			DualarFragment dualarFragment = new DualarFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.main_container, dualarFragment).commit();
		}

	}

}
