// Stand-in for the YouTube Android Player API's YouTubePlayer (not served here). The player that
// YouTubePlayerView hands out only shows the id of the video it cues (see YouTubePlayerView).
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void cueVideo(String videoId);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
