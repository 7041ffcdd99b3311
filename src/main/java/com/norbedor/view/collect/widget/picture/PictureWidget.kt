/*
 * A form question screen that shows a question, lets the user take a photo through a child camera
 * dialog, previews the photo and uploads the captured file through PicturePresenter. newInstance
 * packs the prompt's texts into arguments, and onAttach reads them back before onViewCreated uses
 * them. A capture flows from setCapturedPicture to a Picasso preview and, once the preview loads,
 * to sendPicture. pictureSent stores the returned URL, which getAnswer prefers over the answer
 * restored from arguments. Click handlers sit in the companion object and take the fragment as an
 * explicit parameter.
 */
package com.norbedor.view.collect.widget.picture

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.domain.files.ExternalFileManager
import com.domain.manager.LocaleManager
import com.google.cloud.dialogflow.cx.v3beta1.stub.applyRoundCornersTransform
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.R
import com.norbedor.databinding.PictureWidgetBinding
import com.norbedor.view.camera.CameraDialog
import com.norbedor.view.camera.CameraListener
import com.norbedor.view.collect.BaseWidget
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.StringBuilderUtils
import com.utils.TagUtils.TAG
import java.io.File
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.core.model.data.StringData
import org.javarosa.form.api.FormEntryPrompt

class PictureWidget : BaseWidget(), CameraListener {

    /**
     * Built during field initialisation, so it exists before any lifecycle callback runs.
     */
    private val picturePresenter = PicturePresenter(this)

    private lateinit var binding: PictureWidgetBinding
    /**
     * Path of the last captured file. It is set only when a capture has both data and a path, and
     * it is not cleared after sending, so a retry re-uploads the same file.
     */
    private var mCameraFilePath: String? = null
    private lateinit var questionText: String
    private lateinit var helpText: String
    private var pictureUrl: String? = null
    private var startSendingInMillis = 0L
    /**
     * The click listener gets no coordinates, so the touch listener records the x of each touch
     * here for onQuestionClick to test against the help icon.
     */
    private var lastTouchX = 0f
    private lateinit var answerUrl: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // orEmpty keeps these lateinit fields always initialised. A missing argument becomes a
        // blank string, which the later isNotBlank checks treat as "absent".
        questionText = arguments?.getString("QUESTION_TEXT").orEmpty()
        helpText = arguments?.getString("HELP_TEXT").orEmpty()
        answerUrl = arguments?.getString("ANSWER_FILEPATH").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = PictureWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            try {
                tvQuestion.text = StringBuilderUtils.toHtml(
                    StringBuilderUtils.capitalized(questionText, LocaleManager.getLocale())
                )
                if (helpText.isNotBlank()) {
                    tvQuestion.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_question_mark, 0)
                    // Returning false leaves the event unconsumed, so the click listener below
                    // still fires after x is recorded.
                    tvQuestion.setOnTouchListener { _, event ->
                        lastTouchX = event.x
                        false
                    }
                    tvQuestion.setOnClickListener { onQuestionClick(this@PictureWidget, it) }
                }
                btnLaunchCamera.setOnClickListener { onLaunchButtonClick(this@PictureWidget, it) }
                // A non-blank answer path means the question was answered before, so its picture
                // is shown again.
                if (answerUrl.isNotBlank()) restoreAnswer()
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)
                SagaLog.e(this@PictureWidget.TAG, "error $e in onViewCreated()")
            }

        }
    }

    private fun launchCamera() {
        try {
            // An existing dialog under the same tag is removed first, so a second launch replaces
            // it instead of adding another.
            val prev = childFragmentManager.findFragmentByTag("camera_dialog")
            if (prev != null) {
                val ft = childFragmentManager.beginTransaction()
                ft.remove(prev).commit()
            }
            childFragmentManager.beginTransaction()
                .add(CameraDialog.newInstance(false, REQUEST_CODE), "camera_dialog").commit()
        } catch (e: Exception) {
            if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)
            SagaLog.e(TAG, "error $e in launchCamera()")
            // On failure the user is offered a retry or cancel instead of a silent no-op.
            displayLaunchCameraErrorDialog()
        }
    }

    private fun restoreAnswer() {
        if (context != null) {
            // resize(512, 0) fixes the width and keeps the aspect ratio; with onlyScaleDown a
            // 400px-wide image stays 400px. Memory and network caching are off, so the current
            // file at the URL is always fetched.
            Picasso.get()
                .load(answerUrl).resize(512, 0)
                .onlyScaleDown()
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .centerCrop()
                .applyRoundCornersTransform()
                .into(binding.ivPicture)

            // Shown at once, without waiting for the load, unlike the capture path, which waits
            // for onSuccess.
            binding.ivPicture.visibility = View.VISIBLE
        }
    }

    override fun setCapturedPicture(
        imageData: String?,
        imageFileName: String?,
        imageFilePath: String?,
        orientationDegrees: Int,
    ) {
        // Both the image data and the file path must be non-blank; otherwise the capture is
        // ignored and nothing is sent.
        if (!imageData.isNullOrBlank() && !imageFilePath.isNullOrBlank()) {
            mCameraFilePath = imageFilePath
            Picasso.get()
                .load(imageData).resize(512, 0)
                .onlyScaleDown()
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .centerCrop()
                .applyRoundCornersTransform()
                .into(binding.ivPicture, object : Callback {
                    // The upload starts only after the preview has loaded. If the load fails, the
                    // error is only logged and nothing is sent.
                    override fun onSuccess() {
                        binding.ivPicture.visibility = View.VISIBLE
                        sendPicture()
                    }

                    override fun onError(e: Exception) {
                        SagaLog.e(TAG, "error $e in setCapturedPicture()")
                    }
                })
        }
    }

    private fun sendPicture() {
        // Does nothing when no capture path has been stored.
        mCameraFilePath?.let { imageFilePath ->
            startSendingInMillis = System.currentTimeMillis()
            val file = File(imageFilePath)
            picturePresenter.postPicture(
                    file
            )
        }
    }

    /**
     * Records the uploaded URL for getAnswer, then deletes the whole pictures directory. If the
     * fragment has no context, the files are kept.
     */
    fun pictureSent(url: String) {
        pictureUrl = url
        context?.let { context -> ExternalFileManager.getPicturesDir(context).deleteRecursively() }
    }

    /**
     * The checks run in order. While sending, the answer is null even if an earlier answer exists.
     * After that comes a fresh upload URL, then the restored path, else null. For example, with a
     * restored answer and no new upload, the restored path is returned.
     */
    override fun getAnswer(): IAnswerData? {
        return when {
            isSendingPicture() -> null

            pictureUrl != null -> StringData(pictureUrl!!)
            answerUrl.isNotBlank() -> StringData(answerUrl)
            else -> null
        }
    }

    fun isSendingPicture() = super.isProgressBarVisible()

    /**
     * Checks isAdded because getString and the context need an attached fragment.
     */
    fun waitWarning() {
        if (isAdded) Toast.makeText(context, getString(R.string.wait), Toast.LENGTH_SHORT).show()
    }

    /**
     * The dialog cannot be cancelled. Retry re-sends the file at mCameraFilePath. Cancel hides the
     * preview and the progress bar and deletes the pictures directory, but leaves pictureUrl
     * unchanged.
     */
    fun errorSendingPicture() {
        context?.let { context ->
            AlertDialog.Builder(context)
                    .setTitle(R.string.error)
                    .setMessage(R.string.check_your_connection)
                    .setCancelable(false)
                    .setPositiveButton(R.string.retry) { dialog, which ->
                        onSendRetryClick(this, dialog, which)
                    }
                    .setNegativeButton(android.R.string.cancel) { dialog, which ->
                        onDiscardPictureClick(this, context, dialog, which)
                    }
                    .show()
        }
    }

    private fun displayLaunchCameraErrorDialog() {
        val context = context
        val activity = activity
        // The dialog is only shown while the fragment is attached and its activity is not
        // finishing.
        if (context != null && activity != null && isAdded() && !activity.isFinishing) {
            AlertDialog.Builder(context)
                .setTitle(R.string.warning)
                .setMessage("Error launching camera.")
                .setPositiveButton(getString(R.string.retry)) { dialog, which ->
                    onLaunchRetryClick(this, dialog, which)
                }
                .setNegativeButton(android.R.string.cancel) { dialog, which ->
                    onLaunchCancelClick(dialog, which)
                }
                .setCancelable(false)
                .show()
        }
    }

    companion object {

        private const val REQUEST_CODE = 165

        private fun onQuestionClick(fragment: PictureWidget, view: View) {
            with(fragment) {
                // Index 2 of the relative drawables is the end drawable. With no help icon, the
                // click is ignored.
                val end = binding.tvQuestion.compoundDrawablesRelative[2] ?: return

                // Only a tap on the icon opens help. With width 300, padding 16 and an icon 24
                // wide, the threshold is 260, so x 270 opens the help and x 200 does not.
                if (lastTouchX >= binding.tvQuestion.width - binding.tvQuestion.paddingRight - end.intrinsicWidth) {
                    context?.let { context ->
                        AlertDialog.Builder(context)
                            .setMessage(helpText)
                            .setPositiveButton(android.R.string.ok) { dialog, which ->
                                onHelpDismissClick(dialog, which)
                            }
                            .setCancelable(false)
                            .show()
                    }
                }
            }
        }

        private fun onSendRetryClick(
            fragment: PictureWidget,
            dialog: DialogInterface,
            which: Int,
        ) {
            fragment.sendPicture()
            dialog.dismiss()
        }

        private fun onDiscardPictureClick(
            fragment: PictureWidget,
            context: Context,
            dialog: DialogInterface,
            which: Int,
        ) {
            with(fragment) {
                binding.ivPicture.visibility = View.GONE
                // Clears the progress bar that isSendingPicture reads, so the camera button works
                // again.
                setProgressBarVisibility(false)
                ExternalFileManager.getPicturesDir(context).deleteRecursively()
            }
            dialog.dismiss()
        }

        private fun onLaunchRetryClick(
            fragment: PictureWidget,
            dialog: DialogInterface,
            which: Int,
        ) {
            dialog.dismiss()
            fragment.launchCamera()
        }

        private fun onLaunchButtonClick(
            fragment: PictureWidget,
            view: View,
        ) {
            // Taps are ignored while an upload is in progress.
            if (!fragment.isSendingPicture()) fragment.launchCamera()
        }

        private fun onLaunchCancelClick(
            dialog: DialogInterface,
            which: Int,
        ) {
            dialog.dismiss()
        }

        private fun onHelpDismissClick(
            dialog: DialogInterface,
            which: Int,
        ) {
            dialog.dismiss()
        }

        /**
         * The keys must match the ones read in onAttach. The prompt's answerText becomes
         * answerUrl, so a previously saved answer is restored when the view is created.
         */
        fun newInstance(questionPrompt: FormEntryPrompt): PictureWidget {
            return PictureWidget().apply {
                arguments = Bundle().apply {
                    putString("QUESTION_TEXT", questionPrompt.questionText)
                    putString("HELP_TEXT", questionPrompt.helpText)
                    putString("ANSWER_FILEPATH", questionPrompt.answerText)
                }
            }
        }
    }
}
