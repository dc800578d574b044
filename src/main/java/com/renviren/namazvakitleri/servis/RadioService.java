/*
 * Foreground service that streams radio stations with MediaPlayer and keeps a media notification
 * in step with playback. Started with "isOpen" true, it posts the notification; started with
 * false, it leaves the foreground, stops itself and closes the activity. A bound client drives
 * playback through play, next, previous and playMP. Starting a station fetches the station list
 * once with Volley from the URL saved in Prefs, then a PlayTask replaces the player with a new one
 * and prepares the stream at position. position, started, radioList and mediaPlayer are shared by
 * all these paths, and pausing or unbinding releases the player.
 */
package com.renviren.namazvakitleri.servis;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.DiniRadioActivity;
import com.renviren.namazvakitleri.activity.MainActivity;
import com.renviren.namazvakitleri.broadcast.radio.OncekiBroadcastReceiver;
import com.renviren.namazvakitleri.broadcast.radio.PlayBroadcastReceiver;
import com.renviren.namazvakitleri.broadcast.radio.SonrakiBroadcastReceiver;
import com.renviren.namazvakitleri.broadcast.radio.StopBroadcastReceiver;
import com.renviren.namazvakitleri.entity.json.Radio;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.net.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class RadioService extends Service implements MediaPlayer.OnCompletionListener {

    /**
     * Also used as the log tag in this class.
     */
    public final String CHANNEL_ID = "RadioServiceChannel";
    /**
     * Null until the first response parses; once set, getRadioLink reuses it and never requests
     * the list again.
     */
    private List<Radio> radioList;
    /**
     * Application context, assigned at the top of every onStartCommand; Utility lookups, Volley
     * and the notification code read it, so it is null before the first start command.
     */
    private Context context;
    private MediaPlayer mediaPlayer;
    private Thread thread;
    /**
     * Index of the current station in radioList; playMP stores it before any loading, and previous
     * and next wrap it at both ends.
     */
    private int position;

    private Activity myActivity;

    // Binder given to clients
    private final IBinder mBinder = new MyBinder();

    /**
     * Hands bound clients this service object itself, which RadioControl uses to call its public
     * methods directly.
     */
    public class MyBinder extends Binder {
        public RadioService getService() {
            // Return this instance of RadioService so clients can call public methods
            return RadioService.this;
        }
    }

    /**
     * True while playback is wanted: play toggles it, playMP sets it when loading, and a failed or
     * unparsable fetch clears it. The notification shows Pause when it is true and Play otherwise.
     */
    private boolean started = false;
    /**
     * Activity told about loading, play and pause; it stays null until a client sets it.
     */
    private DiniRadioActivity diniRadioActivity = null;

    public void setDiniRadio(DiniRadioActivity diniRadioActivity) {
        this.diniRadioActivity = diniRadioActivity;
    }

    public RadioService() {
    }

    /**
     * Needs radioList loaded and position within its range.
     */
    public Radio getCurrentRadio() {
        return radioList.get(position);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }


    @Override
    public void onDestroy() {
        destroyMP();
    }

    /**
     * Shared by pause, unbind, stopMP and onDestroy: releases the current player and switches the
     * activity to its paused state.
     */
    private void destroyMP() {
        if (mediaPlayer != null) {
            mediaPlayer.release();

        }
        if (diniRadioActivity != null) {
            diniRadioActivity.setPause();

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myActivity = (Activity) this.context;

    }


    /**
     * Runs before each notification; IMPORTANCE_LOW keeps the channel silent, and creating a
     * channel whose id already exists does not add a second one.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, Utility.getInstance(context).getString(R.string.cons_notification), importance);
            // Register the channel with the system
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Builds and posts the media notification under id 2 through startForeground, so each call
     * replaces the previous one and keeps the service in the foreground. The title ends up as
     * sehir, since the second setContentTitle replaces the app name. The four actions each
     * broadcast to their own receiver with distinct request codes 2 to 5, so their PendingIntents
     * stay separate.
     */
    public void sendNotification(String sehir, Context context) {
        // Declares an intent for the notification when user clicks on it

        createNotificationChannel();
        // From API 31 every PendingIntent must state its mutability, so this branch passes
        // FLAG_IMMUTABLE; the older branch is otherwise the same, with flags 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            final PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
            PendingIntent pendingPreviewsIntent = PendingIntent.getBroadcast(this, 2, new Intent(this, OncekiBroadcastReceiver.class), PendingIntent.FLAG_IMMUTABLE);
            PendingIntent pendingNextIntent = PendingIntent.getBroadcast(this, 3, new Intent(this, SonrakiBroadcastReceiver.class), PendingIntent.FLAG_IMMUTABLE);

            PendingIntent pendingPlayIntent = PendingIntent.getBroadcast(this, 4, new Intent(this, PlayBroadcastReceiver.class), PendingIntent.FLAG_IMMUTABLE);
            PendingIntent pendingStopIntent = PendingIntent.getBroadcast(this, 5, new Intent(this, StopBroadcastReceiver.class), PendingIntent.FLAG_IMMUTABLE);


            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
            NotificationCompat.Builder notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.main_icon)
                    .setContentTitle(Utility.getInstance(context).getString(R.string.app_name))
                    .setContentTitle(sehir)
                    .setSound(null)
                    .setLargeIcon(largeIcon)
                    .setStyle(new androidx.media.app.NotificationCompat.MediaStyle())
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentIntent(pendingIntent);
            notification.addAction(R.drawable.ic_left_black_w, "Previous", pendingPreviewsIntent);
            // The middle button goes to the same receiver either way; only its icon and label
            // follow started.
            if (started) {
                notification.addAction(R.drawable.ic_pause, "Pause", pendingPlayIntent);
            } else {
                notification.addAction(R.drawable.ic_play, "Play", pendingPlayIntent);
            }
            notification.addAction(R.drawable.ic_stop, "Stop",
                    pendingStopIntent);
            notification.addAction(R.drawable.ic_right_black_w, "Next", pendingNextIntent);

            startForeground(2, notification.build());

        } else {
            final PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, new Intent(this, MainActivity.class), 0);
            PendingIntent pendingPreviewsIntent = PendingIntent.getBroadcast(this, 2, new Intent(this, OncekiBroadcastReceiver.class), 0);
            PendingIntent pendingNextIntent = PendingIntent.getBroadcast(this, 3, new Intent(this, SonrakiBroadcastReceiver.class), 0);

            PendingIntent pendingPlayIntent = PendingIntent.getBroadcast(this, 4, new Intent(this, PlayBroadcastReceiver.class), 0);
            PendingIntent pendingStopIntent = PendingIntent.getBroadcast(this, 5, new Intent(this, StopBroadcastReceiver.class), 0);


            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
            NotificationCompat.Builder notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.main_icon)
                    .setContentTitle(Utility.getInstance(context).getString(R.string.app_name))
                    .setContentTitle(sehir)
                    .setSound(null)
                    .setLargeIcon(largeIcon)
                    .setStyle(new androidx.media.app.NotificationCompat.MediaStyle())
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentIntent(pendingIntent);
            notification.addAction(R.drawable.ic_left_black_w, "Previous", pendingPreviewsIntent);
            if (started) {
                notification.addAction(R.drawable.ic_pause, "Pause", pendingPlayIntent);
            } else {
                notification.addAction(R.drawable.ic_play, "Play", pendingPlayIntent);
            }
            notification.addAction(R.drawable.ic_stop, "Stop",
                    pendingStopIntent);
            notification.addAction(R.drawable.ic_right_black_w, "Next", pendingNextIntent);

            startForeground(2, notification.build());

        }

    }

    /**
     * Cancels the notification with the given id through the caller's context; a null manager is
     * ignored.
     */
    public void clearNotLoc(Context context, int notificationId) {
        //CLEAR NOTIFICATION
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) context.getSystemService(ns);
        if (nMgr != null) {
            nMgr.cancel(notificationId);
        }
    }


    /**
     * Returning false means onRebind is not called; a later bind goes through onBind again.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        destroyMP();
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Set first because everything below, including sendNotification, reads it.
        context = this.getApplicationContext();
        try {
            // The intent is null when the system recreates this sticky service, and the
            // notification is then posted as on a normal start.
            boolean isOpen = intent == null || intent.getBooleanExtra("isOpen", true);

            if (isOpen) {


                sendNotification(Utility.getInstance(context).getString(R.string.paused), context);
            } else {
                // Removes the notification along with the foreground state, stops the service,
                // then closes the activity if one was set.
                stopForeground(true);
                stopSelf();
                if (diniRadioActivity != null) {
                    diniRadioActivity.finish();
                }
            }

        } catch (Exception e) {
            // Any failure while handling the command is logged and stops the service.
            Log.e(CHANNEL_ID, "onStartCommand", e);
            stopSelf();
        }

        return START_STICKY;
    }


    /**
     * Fetches and parses the station list the first time; later calls skip the request and start
     * the station at position straight away.
     */
    private void getRadioLink(String postUrl) {
        if (radioList == null) {
            // A fresh queue for each request, stopped in both callbacks once that one request is
            // done.
            RequestQueue MyRequestQueue = Volley.newRequestQueue(context);

            StringRequest MyStringRequest = new StringRequest(Request.Method.GET, postUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    MyRequestQueue.stop();

                    // An empty body does nothing: no player starts, started stays true and the
                    // loading notification stays up.
                    if (!response.equals("")) {
                        // Re-decode the response body as UTF-8
                        try {
                            // Turning the text back into bytes as ISO-8859-1 recovers the raw
                            // bytes when Volley decoded the body as Latin-1, so they can be read
                            // as UTF-8.
                            byte[] bytes = response.getBytes("ISO-8859-1");
                            String str = new String(bytes, StandardCharsets.UTF_8);
                            response = str;
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        Gson gson = new Gson();
                        Type listType = new TypeToken<ArrayList<Radio>>() {
                        }.getType();
                        // The body must be a JSON array of Radio objects; anything else pauses as
                        // a failed request does.
                        try {
                            radioList = gson.fromJson(response, listType);
                        } catch (JsonSyntaxException e) {
                            started = false;
                            if (diniRadioActivity != null) {
                                diniRadioActivity.setPause();
                            }
                            sendNotification(Utility.getInstance(context).getString(R.string.paused), context);
                            return;
                        }
                        // position was stored by playMP before the request, so the station chosen
                        // then is the one started.
                        new PlayTask(diniRadioActivity).execute(radioList.get(position).getUrl());

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    MyRequestQueue.stop();
                    // On a network error, playback is marked paused and the notification says so.
                    started = false;
                    if (diniRadioActivity != null) {
                        diniRadioActivity.setPause();
                    }
                    sendNotification(Utility.getInstance(context).getString(R.string.paused), context);
                }
            });

            MyRequestQueue.add(MyStringRequest);
        } else {
            new PlayTask(diniRadioActivity).execute(radioList.get(position).getUrl());
        }


    }


    /**
     * Loads one stream. The constructor runs on the caller's thread, releases the old player and
     * installs a new one in mediaPlayer. The task keeps its own reference, so later replacements
     * do not change the player it prepares.
     */
    private class PlayTask extends AsyncTask<String, Void, String> {

        private DiniRadioActivity diniRadioActivity;
        private final MediaPlayer player;

        PlayTask(DiniRadioActivity diniRadioActivity) {
            this.diniRadioActivity = diniRadioActivity;
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            player = mediaPlayer;
        }

        @Override
        protected String doInBackground(String... voids) {

            final MediaPlayer mediaPlayer = player;
            try {
                // prepareAsync returns at once, and playback starts only in onPrepared. If the
                // data source fails, the exception is printed and onPostExecute still runs.
                mediaPlayer.setDataSource(voids[0]);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                    }
                });
            } catch (IllegalArgumentException e){
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            return null;
        }


        @Override
        protected void onPostExecute(String feed) {
            super.onPostExecute(feed);
            // Runs on the main thread right after prepareAsync is issued, so the activity and
            // notification show the station name before the stream has started.
            diniRadioActivity.setPlay(radioList.get(position));
            sendNotification(radioList.get(position).getName(), context);
            Log.e(CHANNEL_ID, radioList.get(position).getName() + " " + radioList.get(position).getUrl());
        }

    }

    /**
     * Stores position, shows loading, then starts or pauses depending on mPauseTime, and returns
     * that flag unchanged. With false, started turns true, the list is fetched or reused, and a
     * loading notification goes up; with true, the player is released and the paused notification
     * is shown. For example, playMP(3, false) sets position to 3 and loads the fourth station.
     */
    public boolean playMP(int position, boolean mPauseTime) {
        this.position = position;
        if (diniRadioActivity != null) {
            diniRadioActivity.setLoading();
        }


        if (!mPauseTime) {
            started = true;
            getRadioLink(Prefs.getString(Strings.prefApiRadioLink));
            // Posted after the fetch or task is queued; the notification those callbacks post
            // later replaces it.
            sendNotification(Utility.getInstance(context).getString(R.string.loading), context);
        } else {
            destroyMP();
            sendNotification(Utility.getInstance(context).getString(R.string.paused), context);

        }

        return mPauseTime;
    }

    public void stopMP() {
        // Releases the player, then stops the service whatever its latest start id.
        destroyMP();
        stopSelf();
    }


    /**
     * Does nothing before the list is loaded. From 0 it wraps to the last index: with 5 stations,
     * position 0 goes to 4.
     */
    public void previous() {
        if (radioList != null) {
            int position = this.position - 1;
            if (position < 0) {
                playMP(radioList.size() - 1, false);
            } else {
                playMP(position, false);

            }
        }
    }

    /**
     * With 5 stations, position 4 gives 5, which equals the size, so playback wraps to 0.
     */
    public void next() {
        if (radioList != null) {

            int position = this.position + 1;

            if (position == radioList.size()) {
                playMP(0, false);
            } else {
                playMP(position, false);
            }
        }
    }

    /**
     * Toggles started and passes its inverse as the pause flag. If started was true, it becomes
     * false and playMP(position, true) pauses; if it was false, it becomes true and the station at
     * position loads.
     */
    public void play() {
        if (started) {
            started = false;
        } else {
            started = true;

        }
        // Stopping pauses, starting loads the current station
        playMP(position, !started);
    }


    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

    }
}
