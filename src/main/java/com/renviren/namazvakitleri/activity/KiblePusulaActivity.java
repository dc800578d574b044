/*
 * Turns the device into a qibla compass: it reads the heading from the orientation sensor and
 * rotates the compass image against the qibla angle passed in the "myTownKibleAcisi" extra. The
 * sensor is registered in onResume and unregistered in onPause, so readings arrive only while the
 * screen is visible. Each reading is written into tvHeading, where a text watcher compares it with
 * tv_kible_acisi; on a match the heading and Kaaba icon turn green and the phone vibrates briefly.
 * Start-up also shows an info dialog and asks a shared location SDK for the current location when
 * permission is granted.
 */
package com.renviren.namazvakitleri.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.BaseApp;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.reklam.AdsControl;
import com.renviren.namazvakitleri.utils.Utils;
import com.loqbase.analyticsdk.LocationEvent;

import es.dmoral.toasty.Toasty;

public class KiblePusulaActivity extends AppCompatActivity implements SensorEventListener {

    private TextView tvHeading,tv_kible_acisi;
    private SensorManager mSensorManager;
    private ImageView image;
    private ImageView iv_kabe;
    /**
     * The angle the compass image was last rotated to. Each new animation starts from it, so the
     * image turns on from its last position instead of snapping back to 0.
     */
    private float currentDegree = 0f;
    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kible_pusula);
        mContext = KiblePusulaActivity.this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        AdsControl adsControl = new AdsControl(this);
        adsControl.loadBanner(findViewById(R.id.adView));

        dialogShow();
        image = findViewById(R.id.imageViewCompass);
        ImageView backBtn = findViewById(R.id.iv_back_btn);
        ImageView menuBtn = findViewById(R.id.iv_menu_btn);
        iv_kabe = findViewById(R.id.iv_kabe);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogShow();
            }
        });

        // The extra must be present and hold a whole number. Appending ".0" gives the same "N.0"
        // form that a rounded float prints in onSensorChanged, which the text watcher's string
        // match needs, and Float.valueOf parses this text on every reading.
        final String myTownKibleAcisi = getIntent().getStringExtra("myTownKibleAcisi");

        tvHeading = findViewById(R.id.tvHeading);
        tv_kible_acisi = findViewById(R.id.tv_kible_acisi);
        tv_kible_acisi.setText(myTownKibleAcisi.trim()+".0");
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        tvHeading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An exact string match: with a qibla of "152", a reading of 151.6 rounds to 152
                // and matches, while 152.5 rounds to 153 and does not.
                if( s.toString().equals(tv_kible_acisi.getText().toString())){

                    tvHeading.setTextColor(Utility.getInstance(mContext).getColor(R.color.colorGreen));
                    iv_kabe.setColorFilter(Utility.getInstance(mContext).getColor(R.color.colorGreen));

                    // The vibration runs on a separate thread. setText fires this watcher on every
                    // reading, so holding steady on the angle keeps producing 50 ms pulses.
                    new Thread(() -> {
                        try {
                            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            if(v!=null) {
                                v.vibrate(50);
                            }
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                     }).start();

                } else {
                    tvHeading.setTextColor(getResources().getColor(R.color.black));
                    iv_kabe.setColorFilter(getResources().getColor(R.color.black));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initSDK();
    }

    private void initSDK(){
        // The LocationEvent lives in Constants and is created and initialized with the app's keys
        // only once per process; later visits reuse it. Either way, the current location is
        // requested only when Utils reports the permission granted.
        if(Constants.locationEvent == null){
            Constants.locationEvent = new LocationEvent(this);
            Constants.locationEvent.initialize(BaseApp.instance.getDevKey(),BaseApp.instance.getApiKey());
            if(Utils.checkLocationPermission(this)){
                Constants.locationEvent.getCurrentLocation(this);
            }
        } else {
            if(Utils.checkLocationPermission(this)){
                Constants.locationEvent.getCurrentLocation(this);
            }
        }
    }

    private void dialogShow() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full width with a transparent window background, so only the compass_dialog layout's own
        // shape shows.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);//set layout programmatically
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));//set transparent background
        dialog.setContentView(R.layout.compass_dialog);

        TextView yes = dialog.findViewById(R.id.yes);
        yes.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // registerListener returns false when there is no orientation sensor (getDefaultSensor
        // gives null); the else branch then shows a dialog whose OK button only closes it. One of
        // the two messages appears on every resume.
        if (mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME)) {
            Toasty.success(this, Utility.getInstance(mContext).getString(R.string.kible_pusulası_toast2), Toast.LENGTH_SHORT).show();
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(KiblePusulaActivity.this, R.style.AlertDialogTheme);
            dialog.setTitle(Utility.getInstance(mContext).getString(R.string.app_name));
            dialog.setMessage(Utility.getInstance(mContext).getString(R.string.kible_pusulası_toast1));
            dialog.setIcon(R.drawable.logo);
            dialog.setPositiveButton(Utility.getInstance(mContext).getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here stops sensor updates while the activity is not in the foreground.
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is the azimuth in degrees. It is rounded to a whole number, so the text reads
        // like "152.0".
        float degree = Math.round(event.values[0]);
        tvHeading.setText("" + degree);
        float pussulaDegree = Float.valueOf(tv_kible_acisi.getText().toString());
        // Rotates about the image centre to qibla minus heading. With a heading of 100 and a qibla
        // of 152 the image turns to 52 degrees; facing 152 puts it at 0.
        RotateAnimation ra = new RotateAnimation(
                currentDegree,
                -degree+pussulaDegree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        ra.setDuration(210);
        // fillAfter keeps the image at the end angle after the 210 ms animation instead of
        // springing back.
        ra.setFillAfter(true);
        image.startAnimation(ra);
        currentDegree = -degree+pussulaDegree;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
