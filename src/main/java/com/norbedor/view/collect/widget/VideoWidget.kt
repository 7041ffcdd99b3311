/*
 * Shows a form question answered by recording a video with the device camera, previews the
 * recording, and reports its file name as the answer. newInstance packs the prompt's question,
 * help and prior answer into the arguments, and onAttach reads them back. onViewCreated wires the
 * help icon, camera button and playback, and restores any prior answer. launchCamera creates an
 * empty file and stores its name and path as pending; the result callback adopts them only on
 * success, and getAnswer returns the adopted name.
 */
package com.norbedor.view.collect.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.domain.files.ExternalFileManager
import com.domain.manager.LocaleManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.R
import com.norbedor.databinding.VideoWidgetBinding
import com.norbedor.view.collect.BaseWidget
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.StringBuilderUtils
import com.utils.TagUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.core.model.data.StringData
import org.javarosa.form.api.FormEntryPrompt

class VideoWidget : BaseWidget() {

    private lateinit var binding: VideoWidgetBinding
    private lateinit var mCameraFileName: String
    private lateinit var mCameraFilePath: String
    private lateinit var questionText: String
    private lateinit var helpText: String
    private lateinit var answerFilePath: String
    /**
     * Name and path of the file created for the latest launch. They replace mCameraFileName and
     * mCameraFilePath only when the camera returns RESULT_OK, so a cancelled recording keeps any
     * earlier video as the answer.
     */
    private var pendingFileName: String? = null
    private var pendingFilePath: String? = null
    /**
     * X coordinate of the latest touch on the question text, saved by the touch listener so the
     * click listener can tell whether the tap landed on the help icon.
     */
    private var lastTouchX = 0f
    
    /**
     * Registered while the fragment is being constructed, because AndroidX requires result
     * launchers to be registered before the fragment is created.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                pendingFileName?.also { mCameraFileName = it }
                pendingFilePath?.also { mCameraFilePath = it }
                binding.rlVideo.visibility = View.VISIBLE
                // Some camera apps return no data Uri when EXTRA_OUTPUT was supplied.
                var uri = result.data?.data
                // Fall back to the file the camera was asked to write into
                if (uri == null && ::mCameraFilePath.isInitialized) {
                    uri = Uri.fromFile(File(mCameraFilePath))
                }
                binding.vvVideo.setVideoURI(uri)
                // Moves playback one millisecond in, so a frame can be drawn before play is
                // pressed.
                binding.vvVideo.seekTo(1)
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing keys become empty strings, which the blank checks below treat as no help text
        // and no saved answer.
        questionText = arguments?.getString("QUESTION_TEXT") ?: ""
        helpText = arguments?.getString("HELP_TEXT") ?: ""
        answerFilePath = arguments?.getString("ANSWER_FILEPATH") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding.tvQuestion.text = with(StringBuilderUtils) {
                capitalized(questionText, LocaleManager.getLocale()).toHtml()
            }
            if (helpText.isNotBlank()) {
                binding.tvQuestion.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_question_mark,
                    0
                )
                // Returning false leaves the event unconsumed, so the click listener still fires
                // after the touch position is stored.
                binding.tvQuestion.setOnTouchListener { _, event ->
                    lastTouchX = event.x
                    false
                }
                binding.tvQuestion.setOnClickListener { clicked ->
                    val drawable: Drawable? = binding.tvQuestion.compoundDrawablesRelative[2]
                    if (drawable != null) {
                        val x: Float = lastTouchX
                        val width: Int = binding.tvQuestion.width
                        val paddingRight: Int = binding.tvQuestion.paddingRight
                        val drawableWidth: Int = drawable.intrinsicWidth
                        // Only taps inside the icon's strip open the help. For example, with a
                        // width of 600, right padding of 16 and an icon 48 wide, taps at x of 536
                        // or more show the dialog.
                        if (x >= width - paddingRight - drawableWidth) {
                            context?.also {
                                AlertDialog.Builder(it)
                                    .setMessage(helpText)
                                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                                    .setCancelable(false)
                                    .show()
                            }
                        }
                    }
                }
            }

            binding.btnLaunchCamera.setOnClickListener {
                launchCamera()
            }

            binding.ivPlayVideo.setOnClickListener {
                binding.vvVideo.requestFocus()
                binding.vvVideo.start()
                binding.ivPlayVideo.visibility = View.GONE
            }

            binding.vvVideo.setOnCompletionListener { binding.ivPlayVideo.visibility = View.VISIBLE }

            // The prompt's answer text is treated as a bare file name inside the videos directory,
            // which matches what launchCamera stores as the answer.
            if (answerFilePath.isNotBlank()) {
                answerFilePath.also {
                    restoreAnswer(it)
                }
            }
        } catch (e: Exception) {
            // Any failure is logged, and is also sent to Crashlytics in release builds. The view
            // may be left only partly wired.
            if (ReleaseUtils.isReleaseMode())
                FirebaseCrashlytics.getInstance().recordException(e)
            SagaLog.e(with(TagUtils) { this@VideoWidget.TAG }, "error $e in onViewCreated()")
        }
    }

    private fun launchCamera() {
        // Default VM policy, so a file:// Uri can be handed to the camera app
        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        val imageTime = SimpleDateFormat("ddMMyyyy-hh-mm-ss", Locale.ENGLISH).format(Date())
        val fileName = "$imageTime.mp4"
        val videosDir: File = ExternalFileManager.getVideosDir(requireContext())
        val trackVideoFile = File(videosDir, fileName)
        // The name only has one-second resolution. If that file already exists, createNewFile
        // returns false and the camera is not launched.
        if (trackVideoFile.createNewFile()) {
            pendingFileName = fileName
            pendingFilePath = trackVideoFile.toString()
            // The camera writes into this pre-created file, and may then return no data Uri; on
            // success the result handler copies this path into mCameraFilePath and falls back to it.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(trackVideoFile))
            resultLauncher.launch(intent)
        }
    }

    /**
     * Does nothing while the fragment has no context. Otherwise it rebuilds the full path from the
     * stored file name and shows its first frame.
     */
    private fun restoreAnswer(mFileName: String) {
        context?.also {
            mCameraFileName = mFileName
            val videosDir: File = ExternalFileManager.getVideosDir(it)
            mCameraFilePath = File(videosDir, mCameraFileName).toString()
            if (!mCameraFilePath.isBlank()) {
                val uri = Uri.fromFile(File(mCameraFilePath))
                binding.vvVideo.setVideoURI(uri)
                binding.rlVideo.visibility = View.VISIBLE
                binding.vvVideo.seekTo(1)
            }
        }
    }

    override fun getAnswer(): IAnswerData? {
        // Stays null until a video has been recorded or restored and the video view is visible.
        val answer = if (binding.vvVideo.visibility == View.VISIBLE && ::mCameraFileName.isInitialized) {
            StringData(mCameraFileName)
        } else null

        return answer
    }

    companion object {

        /**
         * The bundle keys must match the ones onAttach reads. A null helpText or answerText ends
         * up as an empty string there.
         */
        fun newInstance(questionPrompt: FormEntryPrompt): VideoWidget {
            val widget = VideoWidget()
            val bundle = Bundle()
            bundle.putString("QUESTION_TEXT", questionPrompt.questionText)
            bundle.putString("HELP_TEXT", questionPrompt.helpText)
            bundle.putString("ANSWER_FILEPATH", questionPrompt.answerText)
            widget.arguments = bundle
            return widget
        }
    }
}
