// Stand-in for the YouTube Android Player API's YouTubePlayerView (not served here): there is no
// YouTube app here, so no video plays. initialize hands over, posted to the main looper, a plain
// player whose cueVideo shows the cued video's id in this view as plain text, a placeholder for the video.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        TextView cued = new TextView(getContext());
        addView(cued);
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onInitializationSuccess(this, videoId -> cued.setText(videoId), false));
    }
}
