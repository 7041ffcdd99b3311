/*
 * Plays one YouTube video full screen and reports back to the caller whether it ended and where
 * playback stopped. The starting intent supplies the video id, start second, ended flag and
 * whether the video is a short, which picks portrait or landscape. The player view is set up with
 * a tracker, and when the player is ready onYouTubePlayer loads the video, adds listeners and
 * reveals the control bar. The play/pause, rewind and full-screen buttons act on the stored
 * player, and the full-screen button and Back both go through finishWithResult.
 */
package com.norbedor.view.collect.widget.readonly

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.norbedor.R
import com.norbedor.databinding.ActivityYoutubeFullScreenBinding
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils.TAG

class YoutubeFullScreenActivity : AppCompatActivity(), YouTubePlayerCallback {

    private lateinit var binding: ActivityYoutubeFullScreenBinding
    /**
     * Passed to the player view on initialize and added to the player again in onYouTubePlayer;
     * its state drives the play/pause toggle and its currentSecond becomes the returned position.
     */
    private val youtubeTracker: YouTubePlayerTracker = YouTubePlayerTracker()
    private lateinit var youtubeVideo: String
    /**
     * Stays null until onYouTubePlayer runs, so taps on the buttons before the player is ready do
     * nothing.
     */
    private var mYouTubePlayer: YouTubePlayer? = null
    /**
     * Seeded from the caller, so a video that has already finished stays marked as ended; it is
     * set true on ENDED and never reset here.
     */
    private var endReached: Boolean = false
    /**
     * Read from YOUTUBE_SECOND and passed to loadVideo as the start time in seconds.
     */
    private var youtubeMillis: Float = 0F
    private var isShort: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubeFullScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        youtubeVideo = intent.extras?.getString("YOUTUBE_VIDEO") ?: ""
        endReached = intent.extras?.getBoolean("END_REACHED") ?: false
        youtubeMillis = intent.extras?.getFloat("YOUTUBE_SECOND") ?: 0F
        isShort = intent.extras?.getBoolean("IS_SHORT") ?: false

        // For example, IS_SHORT true locks the screen to portrait, and any other value locks it to
        // landscape.
        requestedOrientation = if (isShort) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        try {
            binding.ibResume.setOnClickListener { resumeYoutubeVideo() }
            binding.ibRewind.setOnClickListener { rewindYoutubeVideo() }
            binding.ibFullScreen.setOnClickListener { finishWithResult() }

            initializeYoutubePlayer()
        } catch (e: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            SagaLog.e(TAG, "error $e in onCreate()")
        }
    }

    override fun onDestroy() {
        // Releases the player view before the activity is torn down.
        binding.youtubePlayerView.release()
        super.onDestroy()
    }

    /**
     * Called once the player is ready, through getYouTubePlayerWhenReady.
     */
    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        mYouTubePlayer = youTubePlayer
        youTubePlayer.loadVideo(youtubeVideo, youtubeMillis)
        mYouTubePlayer!!.addListener(youtubeTracker)
        mYouTubePlayer!!.addListener(object : YouTubePlayerListener {
            override fun onReady(youTubePlayer: YouTubePlayer) {
            }

            // While playing, the button shows a pause icon; every other state shows play, and
            // ENDED also marks the video as finished.
            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
                if (state == PlayerState.PLAYING) {
                    binding.ibResume.background = ContextCompat.getDrawable(this@YoutubeFullScreenActivity, R.drawable.ic_pause)
                } else {
                    if (state == PlayerState.ENDED) {
                        endReached = true
                    }
                    binding.ibResume.background = ContextCompat.getDrawable(this@YoutubeFullScreenActivity, R.drawable.ic_play_no_background)
                }
            }

            override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlaybackQuality) {
            }

            override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate) {
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
            }

            override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
            }

            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
            }

            override fun onApiChange(youTubePlayer: YouTubePlayer) {
            }
        })
        // The control bar becomes visible only now that the player exists to receive commands.
        binding.llYoutubeActions.visibility = View.VISIBLE
    }

    private fun initializeYoutubePlayer() {
        // controls(0) hides YouTube's own controls, leaving the buttons in this layout, and
        // ccLoadPolicy(1) shows captions by default.
        val iFramePlayerOptions: IFramePlayerOptions = IFramePlayerOptions.Builder().controls(0).rel(0).ivLoadPolicy(0).ccLoadPolicy(1).build()
        binding.youtubePlayerView.initialize(youtubeTracker, iFramePlayerOptions)
        binding.youtubePlayerView.getYouTubePlayerWhenReady(this)
    }

    private fun resumeYoutubeVideo() {
        mYouTubePlayer?.let {
            // Toggles on the tracker's last reported state: PLAYING pauses, and any other state,
            // such as ENDED or PAUSED, plays.
            if (youtubeTracker.state == PlayerState.PLAYING) {
                it.pause()
            } else {
                it.play()
            }
        }
    }

    private fun rewindYoutubeVideo() {
        // Seeks back to zero but leaves endReached as it is.
        mYouTubePlayer?.seekTo(0F)
    }

    /**
     * Back returns the same result as the full-screen button instead of just closing.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    private fun finishWithResult() {
        val returnIntent = Intent()
        returnIntent.putExtra("END_REACHED", endReached)
        // YOUTUBE_SECOND is only added once the player exists; before that, the caller receives
        // only END_REACHED.
        if (mYouTubePlayer != null) {
            returnIntent.putExtra("YOUTUBE_SECOND", youtubeTracker.currentSecond)
        }
        setResult(Activity.RESULT_OK, returnIntent)
        // Restore portrait before finishing, after a short delay
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // finish runs 100 ms later on the main looper, after the portrait request has been made.
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 100L)
    }
}
