/*
 * Binds a WebViewYouTubePlayer to an action code so that a static call on that player can be
 * deferred as a Runnable: action 0 selects d, and any other code selects g.
 */
package app.youtube.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

public final class YouTubePlayerClickRunnable implements Runnable {

    public final int action;
    public final WebViewYouTubePlayer player;

    public YouTubePlayerClickRunnable(WebViewYouTubePlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                WebViewYouTubePlayer.d(player);
                break;
            default:
                WebViewYouTubePlayer.g(player);
                break;
        }
    }
}
