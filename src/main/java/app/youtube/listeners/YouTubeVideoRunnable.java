/*
 * Captures a player, a video id and a float startSeconds, then, when run, hands all three to one
 * of two static WebViewYouTubePlayer methods picked by the action code: 0 selects f, and any other
 * value selects a.
 */
package app.youtube.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

public final class YouTubeVideoRunnable implements Runnable {

    public final int action;
    public final WebViewYouTubePlayer player;
    public final String videoId;
    public final float startSeconds;

    /**
     * Values are stored as given, with no validation, so the player receives exactly the id and
     * offset supplied at construction, whenever run is called.
     */
    public YouTubeVideoRunnable(WebViewYouTubePlayer player, String videoId, float startSeconds, int action) {
        this.action = action;
        this.player = player;
        this.videoId = videoId;
        this.startSeconds = startSeconds;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                WebViewYouTubePlayer.f(player, videoId, startSeconds);
                break;
            default:
                WebViewYouTubePlayer.a(player, videoId, startSeconds);
                break;
        }
    }
}
