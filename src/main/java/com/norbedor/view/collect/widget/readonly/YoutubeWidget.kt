/*
 * Shows a read-only form question that embeds a YouTube video and records, as a boolean answer,
 * whether playback reached the end. The arguments built in newInstance are parsed in onAttach into
 * a video id and a delimiter that marks shorts. onViewCreated then wires the three buttons and
 * either starts the embedded player or warns when no YouTube launch intent exists. Once the player
 * is ready, onYouTubePlayer loads the video and attaches the tracker and a listener that sets
 * endReached on ENDED. The full-screen button passes the id, position and end flag to another
 * activity, whose result seeks, merges the end flag and resumes playback.
 */
package com.norbedor.view.collect.widget.readonly

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.norbedor.R
import com.norbedor.databinding.YoutubeWidgetBinding
import com.norbedor.view.collect.BaseWidget
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.StringBuilderUtils
import com.utils.TagUtils
import org.javarosa.core.model.data.BooleanData
import org.javarosa.core.model.data.IAnswerData

/**
 * Implements YouTubePlayerCallback so that getYouTubePlayerWhenReady(this) hands the ready player
 * to onYouTubePlayer.
 */
class YoutubeWidget : BaseWidget(), YouTubePlayerCallback {
	private lateinit var binding: YoutubeWidgetBinding
	private lateinit var questionText: String
	private lateinit var youtubeVideo: String
	private lateinit var delimiter: String
	private var answerText: String? = null
	private lateinit var mYouTubePlayer: YouTubePlayer
	/**
	 * The tracker's state drives the play/pause toggle, and its currentSecond is the position sent
	 * to the full-screen activity.
	 */
	private val youtubeTracker: YouTubePlayerTracker = YouTubePlayerTracker()
	/**
	 * Nothing here reassigns it, so loadVideo always starts the video at second zero.
	 */
	private var youtubeMillis = 0f
	private var endReached = false
	private var resultLauncher: ActivityResultLauncher<Intent>

	/**
	 * Registering during construction meets the Activity Result API rule that launchers are
	 * registered before the fragment is created.
	 */
	init {
		resultLauncher = registerForActivityResult(
				ActivityResultContracts.StartActivityForResult()
		) { result ->
			onYoutubeResult(result)
		}
	}

	/**
	 * Acts only on RESULT_OK with extras present. A position of 0f skips the seek, and END_REACHED
	 * can only raise endReached to true, never clear it.
	 */
	private fun onYoutubeResult(result: ActivityResult) {
		if (result.resultCode == Activity.RESULT_OK) {
			if (result.data?.extras != null) {
				SagaLog.log(TagUtils.getTAG(this), "resultLauncher extras != null")
				val extras = result.data?.extras
				val position = extras!!.getFloat("YOUTUBE_SECOND")
				if (position != 0f && ::mYouTubePlayer.isInitialized) {
					mYouTubePlayer.seekTo(position)
				}
				val ended = extras.getBoolean("END_REACHED")
				if (ended) {
					endReached = ended
				}
				if (::mYouTubePlayer.isInitialized) {
					mYouTubePlayer.play()
				}
			}
		}
	}

	/**
	 * The stored answer is true once the video ended here, in full screen, or in an earlier
	 * session.
	 */
	override fun getAnswer(): IAnswerData {
		return BooleanData(endReached)
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		val bundle = requireArguments()
		questionText = bundle.getString("QUESTION_TEXT") ?: ""
		// A value with "shorts/" then "abc" splits into two parts, and getOrNull(1) gives "abc".
		// If the delimiter is absent, index 1 is null and the id becomes empty.
		delimiter = if (bundle.getString("YOUTUBE_VIDEO")
						?.contains("shorts/") == true
		) "shorts/" else "v="
		youtubeVideo = bundle.getString("YOUTUBE_VIDEO")?.split(delimiter)?.getOrNull(1)
				?: ""
		answerText = bundle.getString("ANSWER_TEXT")
		// Only the exact text "True" restores a finished state; null or any other text gives
		// false.
		endReached = answerText == "True"
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		binding = YoutubeWidgetBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroy() {
		// Releases the player view before the fragment is torn down.
		binding.youtubePlayerView.release()
		super.onDestroy()
	}

	override fun onViewCreated(
			view: View,
			savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		// Any setup failure is caught, so the question still shows. It is reported to Crashlytics
		// only in release mode and is always logged.
		try {
			if (questionText.isNotBlank()) {
				binding.tvReadOnlyText.visibility = View.VISIBLE
				binding.tvReadOnlyText.text = StringBuilderUtils.toHtml(questionText)
			} else {
				binding.tvReadOnlyText.visibility = View.INVISIBLE
			}

			// Shorts get a fixed 500dp player height converted with the screen density; at density
			// 2.0 that is 1000 px.
			if (delimiter == "shorts/") {
				val heightDp = 500f
				val heightPx = TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP,
						heightDp,
						resources.displayMetrics
				).toInt()
				binding.youtubePlayerView.apply {
					layoutParams.height = heightPx
				}
			}

			binding.ibResume.setOnClickListener {
				resumeYoutubeVideo()
			}
			binding.ibRewind.setOnClickListener {
				rewindYoutubeVideo()
			}
			binding.ibFullScreen.setOnClickListener {
				openYoutubeFullScreenVideoActivity()
			}

			// Without the app, the player is never initialised and mYouTubePlayer stays unset,
			// which is why the button handlers check isInitialized.
			if (isYoutubeInstalled()) {
				initializeYoutubePlayer()
			} else {
				displayYoutubeNotInstalled()
			}
		} catch (e: Exception) {
			if (ReleaseUtils.isReleaseMode()) {
				FirebaseCrashlytics.getInstance()
						.recordException(e)
			}
			SagaLog.log(TagUtils.getTAG(this), "error $e in onViewCreated()")
		}
	}

	private fun resumeYoutubeVideo() {
		// PLAYING pauses; any other state, including paused, ended or unknown, starts playback.
		if (::mYouTubePlayer.isInitialized && context != null) {
			when (youtubeTracker.state) {
				PlayerConstants.PlayerState.PLAYING -> {
					mYouTubePlayer.pause()
				}
				else -> {
					mYouTubePlayer.play()
				}
			}
		}
	}

	private fun rewindYoutubeVideo() {
		if (::mYouTubePlayer.isInitialized) {
			// Restarts from the beginning but leaves endReached as it was.
			mYouTubePlayer.seekTo(0f)
		}
	}

	private val playerListener = object : YouTubePlayerListener {
		override fun onApiChange(youTubePlayer: YouTubePlayer) {
		}

		override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
		}

		override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
		}

		override fun onPlaybackQualityChange(
				youTubePlayer: YouTubePlayer,
				playbackQuality: PlayerConstants.PlaybackQuality
		) {
		}

		override fun onPlaybackRateChange(
				youTubePlayer: YouTubePlayer,
				playbackRate: PlayerConstants.PlaybackRate
		) {
		}

		override fun onReady(youTubePlayer: YouTubePlayer) {
		}

		// PLAYING shows the pause icon and every other state shows the play icon. ENDED also sets
		// endReached, which nothing in this class resets to false.
		override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
			if (state === PlayerConstants.PlayerState.PLAYING) {
				binding.ibResume.background = ContextCompat.getDrawable(
						requireContext(),
						R.drawable.ic_pause
				)
			} else {
				if (state === PlayerConstants.PlayerState.ENDED) {
					endReached = true
				}
				binding.ibResume.background = ContextCompat.getDrawable(
						requireContext(),
						R.drawable.ic_play_no_background
				)
			}
		}

		override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
		}

		override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
		}

		override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
		}
	}

	private fun displayYoutubeNotInstalled() {
		activity?.apply {
			// Skips the dialog when the activity is finishing or the fragment is no longer added.
			if (!isFinishing && isAdded) {
				AlertDialog.Builder(this)
						.setTitle(R.string.warning)
						.setMessage(getString(R.string.youtube_not_installed))
						.setPositiveButton(
								android.R.string.ok
						) { dialog, _ -> dialog.dismiss() }
						.setCancelable(false)
						.show()
			}
		}
	}

	private fun initializeYoutubePlayer() {
		// The progress bar stays visible until onYouTubePlayer hides it.
		setProgressBarVisibility(true)
		// controls(0) hides the embedded controls so the widget's own buttons drive playback, and
		// ccLoadPolicy(1) shows captions by default.
		val options: IFramePlayerOptions = IFramePlayerOptions.Builder()
				.controls(0)
				.rel(0)
				.ivLoadPolicy(0)
				.ccLoadPolicy(1)
				.build()

		binding.youtubePlayerView.initialize(
				youtubeTracker,
				options
		)
		binding.youtubePlayerView.getYouTubePlayerWhenReady(this)
	}

	private fun isYoutubeInstalled(): Boolean {
		val packageManager = activity?.packageManager
		// A null package manager, as when the fragment has no activity, counts as not installed.
		val intent = packageManager?.getLaunchIntentForPackage("com.google.android.youtube")
		return intent != null
	}

	private fun openYoutubeFullScreenVideoActivity() {
		// The YOUTUBE_SECOND and END_REACHED keys are the same names onYoutubeResult reads back
		// from the result.
		val intent = Intent(activity, YoutubeFullScreenActivity::class.java)
		val bundle = Bundle().apply {
			putString("YOUTUBE_VIDEO", youtubeVideo)
			putBoolean("END_REACHED", endReached)
			putFloat("YOUTUBE_SECOND", youtubeTracker.currentSecond)
			putBoolean("IS_SHORT", delimiter == "shorts/")
		}
		intent.putExtras(bundle)
		resultLauncher.launch(intent)
	}

	/**
	 * The player is stored before the listeners are added, so later handlers find mYouTubePlayer
	 * initialised.
	 */
	override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
		setProgressBarVisibility(false)
		binding.llYoutube.visibility = View.VISIBLE
		mYouTubePlayer = youTubePlayer
		youTubePlayer.loadVideo(youtubeVideo, youtubeMillis)
		mYouTubePlayer.apply {
			addListener(youtubeTracker)
			addListener(playerListener)
		}
	}

	companion object {
		/**
		 * helpText carries the video link into YOUTUBE_VIDEO, and a null answerData leaves
		 * endReached false.
		 */
		fun newInstance(
				questionText: String,
				helpText: String,
				answerData: String?
		): YoutubeWidget {
			val yt = YoutubeWidget()
			val args = Bundle()
			args.putString("QUESTION_TEXT", questionText)
			args.putString("YOUTUBE_VIDEO", helpText)
			args.putString("ANSWER_TEXT", answerData)
			yt.arguments = args
			return yt
		}
	}
}
