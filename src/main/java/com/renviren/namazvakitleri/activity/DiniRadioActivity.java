/*
 * Screen for a radio player that sends play, previous and next taps to the service held by
 * RadioControl and redraws itself through setPlay, setPause and setLoading. When
 * RadioControl.mServiceBound is false in onStart, the activity is registered with RadioControl and
 * shown loading with both arrows disabled. When it is true, the activity is handed straight to the
 * bound service and shows the current station's name. The three public state methods switch
 * between the spinner and the play button. setPlay and setPause also re-enable the arrows that a
 * previous or next tap disabled.
 */
package com.renviren.namazvakitleri.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.json.Radio;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.radio.RadioControl;

public class DiniRadioActivity extends AppCompatActivity {

    private Context mContext;
    private ImageView play;
    private ProgressBar pb_loading;
    private TextView tv_radiolar;
    private ImageView iv_left, iv_right;
    private Thread mainThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dini_radio);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }

        // From R on the window draws behind a transparent status bar. Older versions still fit the
        // system windows, so they keep a white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        mContext = this;

        tv_radiolar = findViewById(R.id.tv_radiolar);
        iv_left = findViewById(R.id.iv_left);
        iv_right = findViewById(R.id.iv_right);
        play = findViewById(R.id.iw_play);
        pb_loading = findViewById(R.id.pb_loading);
        ImageView ivClose = findViewById(R.id.iv_back_btn);
        ivClose.setOnClickListener(v -> onBackPressed());

        init();

    }

    private void init() {

        // The play tap calls the service directly. The screen only changes when setPlay, setPause
        // or setLoading is called.
        play.setOnClickListener(v -> {
            RadioControl.getInstance(mContext).getmRadioService().play();

        });

        iv_left.setOnClickListener(v -> {
            if (pb_loading != null) {
                // Both arrows are disabled before the switch so repeated taps cannot queue more
                // station changes. They come back on only in setPlay or setPause.
                iv_left.setEnabled(false);
                iv_right.setEnabled(false);
                RadioControl.getInstance(mContext).getmRadioService().previous();
            }
        });
        iv_right.setOnClickListener(v -> {
            if (pb_loading != null) {
                iv_left.setEnabled(false);
                iv_right.setEnabled(false);
                RadioControl.getInstance(mContext).getmRadioService().next();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Without a bound service there is no current station to read, so the activity waits in
        // the loading state with the arrows off.
        if (!RadioControl.mServiceBound) {
            RadioControl.getInstance(mContext).setDiniRadio(this);
            setLoading();
            iv_left.setEnabled(false);
            iv_right.setEnabled(false);

        } else {
            // When bound, the activity is given to the service on every start, so the instance now
            // starting is the one registered.
            RadioControl.getInstance(mContext).getmRadioService().setDiniRadio(this);
            Radio currentRadio = RadioControl.getInstance(mContext).getmRadioService().getCurrentRadio();
            tv_radiolar.setText(currentRadio.getName());
        }

    }

    /**
     * Ends a loading or switching phase: the pause icon and the station name replace the spinner,
     * and the arrows are usable again.
     */
    public void setPlay(Radio radio) {
        play.setImageDrawable(Utility.getInstance(mContext).getImage(R.drawable.ic_pause));
        play.setVisibility(View.VISIBLE);
        pb_loading.setVisibility(View.GONE);
        iv_left.setEnabled(true);
        iv_right.setEnabled(true);
        tv_radiolar.setText(radio.getName());
    }

    /**
     * Leaves the arrows' enabled state alone. Callers disable them where needed, as onStart and
     * the arrow taps do.
     */
    public void setLoading() {
        play.setVisibility(View.GONE);
        pb_loading.setVisibility(View.VISIBLE);
        tv_radiolar.setText(Utility.getInstance(mContext).getString(R.string.loading));
    }

    /**
     * Shows the ico_18 drawable on the button and the paused text in place of a station name, and
     * re-enables the arrows.
     */
    public void setPause() {
        play.setImageDrawable(Utility.getInstance(mContext).getImage(R.drawable.ico_18));
        tv_radiolar.setText(Utility.getInstance(mContext).getString(R.string.paused));
        play.setVisibility(View.VISIBLE);
        pb_loading.setVisibility(View.GONE);
        iv_left.setEnabled(true);
        iv_right.setEnabled(true);
    }
}
