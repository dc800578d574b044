/*
 * Small device and settings helpers: a background vibration pulse, a numeric ringer-mode code, the
 * premium flag kept in Prefs that AdUtils reads before loading or showing ads, a
 * location-permission check, and a hex-then-Base64 string decoder. The methods share no state
 * except that preference.
 */
package com.renviren.namazvakitleri.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Base64;

import androidx.core.app.ActivityCompat;

import com.renviren.namazvakitleri.fragment.Strings;
import com.pixplicity.easyprefs.library.Prefs;

import java.nio.charset.StandardCharsets;

public class Utils
{

	public static void vibrate(Context context)
	{
		Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		new Thread(() ->
		{
			// With count at 1 a single 500 ms pulse plays; the 500 ms sleep after each pulse keeps
			// pulses from overlapping if the count is raised, and an interrupt ends the loop.
			int count = 1;

			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
			{
				for(int i = 0; i < count; i++)
				{
					v.vibrate(500);
					try
					{
						Thread.sleep(500);
						Thread.sleep(0);
					}
					catch(InterruptedException ignored)
					{
						return;
					}
				}
			}
			else
			{
				// API 26 and later take a VibrationEffect; older releases use the millisecond
				// overload in the branch above.
				VibrationEffect vibrationEffect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE);
				for(int i = 0; i < count; i++)
				{
					v.vibrate(vibrationEffect);
					try
					{
						Thread.sleep(500);
						Thread.sleep(0);
					}
					catch(InterruptedException ignored)
					{
						return;
					}
				}

			}
		}).start();
	}

	public static boolean isSilentMode(Context context)
	{
		return getSoundMod(context) == 1;
	}

	public static int getSoundMod(Context context)
	{
		final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// Resets the audio mode to normal before the ringer mode is read, unless a call is in progress.
		final int mode = audioManager.getMode();
		if(mode != AudioManager.MODE_IN_CALL && mode != AudioManager.MODE_IN_COMMUNICATION && mode != AudioManager.MODE_RINGTONE)
			audioManager.setMode(AudioManager.MODE_NORMAL);
		// Maps the ringer mode to 1 for silent, 2 for vibrate, 3 for normal and 0 for any other
		// value; isSilentMode checks only for 1.
		switch(audioManager.getRingerMode())
		{

			case AudioManager.RINGER_MODE_VIBRATE:
				return 2;
			case AudioManager.RINGER_MODE_SILENT:
				return 1;

			case AudioManager.RINGER_MODE_NORMAL:
				return 3;
		}
		return 0;
    
	}

	public static boolean isPremiumUser()
	{

		return Prefs.getBoolean(Strings.prefPremium, false);
	}

	public static void setPremiumStatus(boolean status)
	{
		Prefs.putBoolean(Strings.prefPremium, status);
	}

	public static Boolean checkLocationPermission(Context context)
	{
		// Both coarse and fine location must be granted; if either one is missing the result is
		// false.
		return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
				ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	public static String decoderFromHex(String string)
	{
		StringBuilder st = new StringBuilder();
		// Each pair of hex digits becomes one char, for example "7a" parses to 122. An odd-length
		// input makes the last substring run past the end and throw.
		for(int i = 0; i < string.length(); i += 2)
		{
			String s = string.substring(i, (i + 2));
			int n = Integer.parseInt(s, 16);
			st.append((char) n);
		}
		// The collected chars are then Base64-decoded with default flags, and the bytes are read
		// as UTF-8.
		byte[] data = Base64.decode(st.toString().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
		return new String(data, StandardCharsets.UTF_8);
	}

}
