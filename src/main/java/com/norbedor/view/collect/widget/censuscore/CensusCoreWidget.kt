/*
 * Hosts a form question in which the user photographs an outlet, picks its type, types a name and
 * creates the outlet at the current location, and the new outlet's id becomes the question's
 * IntegerData answer. If SurveyPresenter already holds a created outlet id, onViewCreated reuses
 * it and continues the survey without building the UI. Otherwise it sets up the question and help
 * text and asks the presenter for outlet types, which come back through outletTypesRetrieved. A
 * captured photo is previewed, then uploaded, and pictureSent keeps its URL. createOutlet checks
 * the photo, location, name and type before asking the presenter to create the outlet, and
 * postOutletSuccess stores the id and moves on. The visibility of the census progress bar doubles
 * as the "work in progress" flag read by createOutlet and isCreatingOutlet.
 */
package com.norbedor.view.collect.widget.censuscore

import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.domain.files.ExternalFileManager
import com.domain.manager.SurveyPresenter
import com.domain.model.OutletId
import com.domain.model.OutletType
import com.domain.model.SimpleDataStore
import com.google.cloud.dialogflow.cx.v3beta1.stub.applyRoundCornersTransform
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.R
import com.norbedor.adapter.CensusCoreAdapter
import com.norbedor.adapter.SelectChoiceItem
import com.norbedor.databinding.CensusCoreLayoutBinding
import com.norbedor.view.camera.CameraDialog
import com.norbedor.view.camera.CameraListener
import com.norbedor.view.collect.BaseWidget
import com.norbedor.view.custom.SagaDialogs
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.StringBuilderUtils
import com.utils.TagUtils

import java.io.File
import java.util.ArrayList

import org.javarosa.core.model.SelectChoice
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.core.model.data.IntegerData
import org.javarosa.form.api.FormEntryPrompt

/**
 * Widget that creates an outlet from a name, an outlet type, a picture and the current location.
 */
class CensusCoreWidget : BaseWidget(), CensusCoreView, CameraListener {

    /**
     * The presenter gets this widget as its view, so every result arrives back through the
     * CensusCoreView callbacks below.
     */
    private val censusCorePresenter = CensusCorePresenter(this)

    /**
     * Stays null until an outlet is created or reused, so getAnswer returns null until then.
     */
    private var outletId: OutletId? = null
    /**
     * -1 means no type has been chosen yet; createOutlet refuses to continue while it is -1, and
     * outletTypeSelected replaces it when the adapter reports a choice.
     */
    private var outletTypeId = -1
    private lateinit var questionText: String
    private lateinit var helpText: String
    private lateinit var binding: CensusCoreLayoutBinding
    /**
     * Local file of the last captured photo, kept so that sendPicture can upload it again when the
     * user retries.
     */
    private var mCameraFilePath: String? = null
    /**
     * Remote URL of the uploaded photo, set by pictureSent and cleared on every new capture so
     * that an earlier upload is never sent with a different photo.
     */
    private var pictureUrl: String? = null

    /**
     * Time at which the picture upload was started.
     */
    private var startSendingInMillis = 0L
    /**
     * The click listener receives no coordinates, so the touch listener records the x position
     * here for the click handler to test against the help icon.
     */
    private var lastTouchX = 0f

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing arguments become empty strings, and an empty question text hides the question
        // view in onViewCreated.
        questionText = arguments?.getString(ARG_QUESTION_TEXT) ?: ""
        helpText = arguments?.getString(ARG_HELP_TEXT) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is lateinit, so any method that touches it before this point, isCreatingOutlet
        // included, throws UninitializedPropertyAccessException.
        binding = CensusCoreLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An outlet was already created earlier in this survey, so its id is reused and the survey
        // moves on without showing the widget's UI.
        if (SurveyPresenter.isCreatedOutlet()) {
            outletId = OutletId(SurveyPresenter.createdOutletId)
            mainNavigator?.continueSurvey()
        } else {
            if (questionText.isBlank()) {
                binding.tvQuestion.visibility = View.GONE
            } else {
                binding.tvQuestion.text = StringBuilderUtils.toHtml(questionText)
            }

            if (!helpText.isBlank()) {
                binding.tvQuestion.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_question_mark,
                    0
                )
                // Returning false leaves the event unconsumed, so the click listener below still
                // fires after the x position has been saved.
                binding.tvQuestion.setOnTouchListener { _, event ->
                    lastTouchX = event.x
                    false
                }
                binding.tvQuestion.setOnClickListener { clickedView ->
                    val drawableEnd = binding.tvQuestion.compoundDrawablesRelative[2]
                    drawableEnd?.let {
                        // Only taps on the icon open the help: with a width of 400, paddingRight
                        // of 16 and an icon 48 wide, taps at x of 336 or more show the dialog and
                        // taps further left do nothing.
                        if (lastTouchX >= binding.tvQuestion.width - binding.tvQuestion.paddingRight - drawableEnd.intrinsicWidth) {
                            context?.let {
                                val outletDialog = AlertDialog.Builder(it)
                                outletDialog.setMessage(helpText)
                                    .setPositiveButton(android.R.string.ok) { dialog, which ->
                                        dialog?.dismiss()
                                    }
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

            // On failure the presenter calls errorRetrievingOutletTypes, which offers a retry.
            censusCorePresenter.getOutletTypes()
        }
    }

    /**
     * Tells the user that the GPS accuracy is too low to continue.
     */
    private fun displayTooMuchAccuracyDialog(location: Location) {
        SagaLog.log(TagUtils.getTAG(this), "accuracy_error accuracy: ${location.accuracy}")

        activity?.let { activity ->
            if (!activity.isFinishing && isAdded) {
                // For an accuracy of 35.0 against a survey limit of 20, the message reads the
                // accuracy text, 35.0, the limit text, 20 and the closing text.
                val message =
                    getString(R.string.your_gps_accuracy_is) + " ${location.accuracy}" + getString(
                        R.string.it_has_to_be_smaller_than
                    ) + " ${SurveyPresenter.surveyAccuracy} " + getString(
                        R.string.to_continue
                    )

                val outletDialog = AlertDialog.Builder(activity)
                outletDialog.setMessage(message)
                    .setNeutralButton(android.R.string.ok) { dialogInterface: DialogInterface, _: Int ->
                        dialogInterface.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    /**
     * isAdded is checked first because getString needs the fragment to be attached.
     */
    override fun displayErrorCreatingOutlet() {
        if (isAdded) {
            displayErrorMessage(getString(R.string.error_creating_outlet))
        }
    }

    override fun getAnswer(): IAnswerData? {
        return outletId?.id?.let { IntegerData(it) }
    }

    /**
     * Validates the picture, location, name and type and asks the presenter to create the outlet.
     */
    fun createOutlet() {
        // The location is read once, so every check below and the presenter call all use the same
        // fix.
        val sagaLocation: Location? = currentLocation
        val outletName = binding.etInput.text?.toString()

        // The photo is checked first. A visible progress bar means work is still under way, so the
        // user is only asked to wait; otherwise the missing photo is reported.
        if (pictureUrl == null || binding.ivPicture.visibility != View.VISIBLE) {
            if (binding.pbCensusCore.visibility == View.VISIBLE) {
                Toast.makeText(context, getString(R.string.wait), Toast.LENGTH_SHORT).show()
                return
            } else {
                displayErrorMessage(getString(R.string.missing_outlet_picture))
                return
            }
        }

        // SurveyPresenter uses -1 for "no outlet yet"; any other value means creation already
        // succeeded, so no duplicate outlet is sent.
        if (SurveyPresenter.createdOutletId != -1) {
            // An outlet was already created for this survey.
            outletId = OutletId(SurveyPresenter.createdOutletId)
            mainNavigator?.continueSurvey()
            return
        }

        if (sagaLocation == null) {
            gpsError()
            return
        }

        // The accuracy limit applies only in release builds. For example, an accuracy of 35
        // against a limit of 20 blocks a release build, while a debug build carries on.
        if (sagaLocation.accuracy > SurveyPresenter.surveyAccuracy
            && ReleaseUtils.isReleaseMode()
        ) {
            displayTooMuchAccuracyDialog(sagaLocation)
            return
        }

        if (outletName.isNullOrBlank()) {
            displayErrorMessage(getString(R.string.missing_outlet_name))
            return
        }

        if (outletTypeId == -1) {
            displayErrorMessage(getString(R.string.missing_outlet_type))
            return
        }

        // The visible progress bar marks creation as running until postOutletSuccess or
        // displayErrorMessage hides it.
        binding.pbCensusCore.visibility = View.VISIBLE
        val savedOutletType = outletTypeId
        // pictureUrl!! cannot fail here because the first check returned early whenever it was
        // null.
        censusCorePresenter.createOutlet(
            outletName,
            sagaLocation,
            savedOutletType,
            pictureUrl!!
        )
    }

    /**
     * Shows an [AlertDialog] with the error message and hides the progress bar.
     */
    fun displayErrorMessage(errorMessage: String) {
        val context = context
        val activity = activity
        if (context != null && activity != null && isAdded && !activity.isFinishing) {
            AlertDialog.Builder(context)
                .setTitle(R.string.warning)
                .setMessage(errorMessage)
                .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .show()
            // The progress bar is hidden only when the dialog could be shown, so a detached
            // fragment keeps its busy state.
            binding.pbCensusCore.visibility = View.GONE
        }
    }

    override fun displayErrorOutletClose() {
        if (isAdded)
            displayErrorMessage(getString(R.string.outlets_nerby))
    }

    override fun errorRetrievingOutletTypes() {
        val context = context
        val activity = activity
        if (context != null && activity != null && isAdded && !activity.isFinishing) {
            // The retry button asks for the outlet types again, and its result comes back through
            // the same two callbacks.
            d_2.alertDialogWithTitle(context, R.string.warning)
                .setMessage(getString(R.string.error_retrieving_outlet_types))
                .setPositiveButton(
                    getString(R.string.retry)
                ) { dialog, _ ->
                    censusCorePresenter.getOutletTypes()
                    dialog.dismiss()
                }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * The local file is still in place after a failed upload, so retry can send it again.
     */
    override fun errorSendingPicture() {
        SagaLog.log(TagUtils.getTAG(this), "error_sending_picture")

        val context = context
        if (context != null) {
            AlertDialog.Builder(context)
                .setTitle(R.string.error)
                .setMessage(R.string.check_your_connection)
                .setCancelable(false)
                .setPositiveButton(R.string.retry) { dialog, _ ->
                    sendPicture()
                    dialog.dismiss()
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    binding.ivPicture.visibility = View.GONE
                    binding.pbCensusCore.visibility = View.GONE
                    ExternalFileManager.getPicturesDir(context)
                        ?.deleteRecursively()
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun launchCamera() {
        // Any earlier camera dialog under the same tag is removed before a new one is added, so
        // only one is attached at a time. commitAllowingStateLoss lets both commits run even after
        // the state has been saved.
        var oppositeColorDialogFragment = childFragmentManager.findFragmentByTag(
            TAG_DIALOG
        )
        if (oppositeColorDialogFragment != null)
            childFragmentManager.beginTransaction().remove(oppositeColorDialogFragment)
                .commitAllowingStateLoss()
        childFragmentManager.beginTransaction().add(
            CameraDialog.newInstance(
                false,
                100
            ), TAG_DIALOG
        ).commitAllowingStateLoss()
    }

    private fun sendPicture() {
        // The upload is skipped when no photo has been captured.
        if (mCameraFilePath != null) {
            startSendingInMillis = System.currentTimeMillis()
            censusCorePresenter.postPicture(File(mCameraFilePath!!))

        }
    }

    override fun setCapturedPicture(
        uri: String?,
        label: String?,
        mCameraFilePath: String?,
        index: Int
    ) {
        // A capture result is ignored unless the uri, label and file path are all non-blank.
        if (!uri.isNullOrBlank() && !label.isNullOrBlank() && !mCameraFilePath.isNullOrBlank()) {
            val pictureUri: Uri = Uri.parse(uri)
            this.mCameraFilePath = mCameraFilePath
            // Until pictureSent supplies the new URL, createOutlet sees no picture and refuses to
            // create the outlet.
            pictureUrl = null
            // resize(512, 0) with onlyScaleDown limits the width to 512 and keeps the aspect ratio
            // without enlarging smaller photos. The no-cache policies stop Picasso from showing a
            // stale image when a new capture reuses the same uri.
            Picasso.get().load(pictureUri)
                .resize(512, 0)
                .onlyScaleDown()
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .centerCrop()
                .applyRoundCornersTransform().into(binding.ivPicture, object :
                Callback {
                override fun onSuccess() {
                    // The upload starts only after the preview has loaded. If loading fails, the
                    // error is recorded in release builds and logged, no upload starts, and the
                    // preview stays in its previous state.
                    binding.ivPicture.visibility = View.VISIBLE
                    sendPicture()
                }

                override fun onError(e: Exception?) {
                    e?.let {
                        if (ReleaseUtils.isReleaseMode())
                            FirebaseCrashlytics.getInstance().recordException(it)
                    }
                    SagaLog.log(
                        TagUtils.getTAG(this),
                        "error $e in setCapturedPicture()"
                    )
                }
            })
        }
    }

    override fun outletTypeSelected(outletTypeId: Int) {
        this.outletTypeId = outletTypeId
    }

    /**
     * Types that arrive after the fragment has been detached are dropped.
     */
    override fun outletTypesRetrieved(result: List<OutletType>) {
        if (isAdded) {
            val choices: MutableList<SelectChoiceItem> = ArrayList()
            result.forEach {
                // Each type becomes a choice whose value is its typeId as text and whose label is
                // its name; the adapter reports the picked id back through outletTypeSelected.
                choices.add(SelectChoiceItem(SelectChoice(it.typeId.toString(), it.name)))
            }
            val layoutManager = LinearLayoutManager(context)
            binding.rvChoice.layoutManager = layoutManager
            binding.rvChoice.adapter = CensusCoreAdapter(choices, this)
        }
    }

    override fun pictureSent(url: String) {
        SagaLog.log(TagUtils.getTAG(this), "sending_picture")
        // Once the URL is saved, the local pictures directory is deleted, since only the URL is
        // needed from now on.
        pictureUrl = url
        val context = context
        if (context != null) {
            ExternalFileManager.getPicturesDir(context)
                ?.deleteRecursively()
        }
    }

    override fun postOutletSuccess(outletId: OutletId) {
        if (isAdded) {
            binding.pbCensusCore.visibility = View.GONE
            this.outletId = outletId
            // The id is also stored in SurveyPresenter so that a recreated widget, through
            // onViewCreated or createOutlet, reuses this outlet instead of creating another.
            SurveyPresenter.createdOutletId = outletId.id
            // visitedStore is set only when the survey runs with outletWithButton.
            if (SurveyPresenter.outletWithButton)
                SurveyPresenter.visitedStore= SimpleDataStore(outletId.id.toString())
            mainNavigator?.continueSurvey()
        }
    }

    /**
     * Shows the GPS error dialog when no [Location] is available and hides the progress bar.
     */
    private fun gpsError() {
        val context = context
        val activity = activity
        if (context != null && activity != null && isAdded && !activity.isFinishing) {
            // The OK handler is empty, so the dialog only informs the user, who must call
            // createOutlet again once a location is available.
            SagaDialogs.gpsError(
                context,
                TagUtils.getTAG(this),
                getString(android.R.string.ok), false
            ) { // on Ok clicked
            }
            binding.pbCensusCore.visibility = View.GONE
        }
    }

    /**
     * isAdded guards the call so that callbacks arriving after detachment do not touch the UI.
     */
    override fun setLoadingBarVisible(visible: Boolean) {
        if (isAdded) {
            setProgressBarVisibility(visible)
        }
    }

    companion object {
        private const val ARG_HELP_TEXT = "HELP_TEXT"
        private const val ARG_QUESTION_TEXT = "QUESTION_TEXT"
        private const val TAG_DIALOG = "camera_dialog"

        /**
         * The prompt's texts travel in the fragment arguments so that they survive recreation, and
         * onAttach reads them back.
         */
        fun newInstance(questionPrompt: FormEntryPrompt): CensusCoreWidget {
            val censusCoreWidget = CensusCoreWidget()
            val arguments = Bundle()
            arguments.putString(ARG_QUESTION_TEXT, questionPrompt.questionText)
            arguments.putString(ARG_HELP_TEXT, questionPrompt.helpText)
            censusCoreWidget.arguments = arguments
            return censusCoreWidget
        }
    }

    /**
     * Reads the progress bar as the busy flag set in createOutlet, so it is true while creation is
     * running and until an error dialog or success hides the bar.
     */
    fun isCreatingOutlet() = binding.pbCensusCore.visibility == View.VISIBLE
}
