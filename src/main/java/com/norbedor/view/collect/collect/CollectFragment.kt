/*
 * Runs one survey interview. On view creation it checks the survey id held by SurveyPresenter,
 * then asks CollectViewModel to download or open the form. It reacts to the view model's LiveData
 * by parsing the form file with JavaRosa, opening an external web survey, or showing error
 * dialogs. Each screen is a child fragment swapped into flCollectContainer, chosen by
 * FragmentFactory for questions or by the open* methods for reward, feedback, cancellation and
 * boundary screens. Location updates start only after a form is parsed and stop in onDestroy.
 */
package com.norbedor.view.collect.collect

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.domain.functionhandler.FunctionHandlerSet
import com.domain.manager.PollUserManager
import com.domain.manager.SurveyPresenter
import com.domain.manager.TradeLocationManager
import com.domain.model.PhantomAnswer
import com.domain.model.PullDataRequest
import com.domain.model.Survey
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.norbedor.R
import com.norbedor.databinding.ActivityCollectBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.collect.BaseFragment
import com.norbedor.view.collect.FragmentFactory
import com.norbedor.view.collect.JRPresenter
import com.norbedor.view.collect.collect.CollectViewModel.UiEvent
import com.norbedor.view.collect.external.ExternalSourceFragment
import com.norbedor.view.collect.reward.CancelledSurveyFragment
import com.norbedor.view.collect.reward.NoRewardFragment
import com.norbedor.view.collect.reward.RewardFragment
import com.norbedor.view.collect.reward.RewardTriggerFragment
import com.norbedor.view.collect.reward.feedback.FeedbackFragment
import com.norbedor.view.collect.widget.boundaries.BoundariesFragment
import com.norbedor.view.collect.widget.phantomquestion.KoboPhantomQuestionDialog
import com.norbedor.view.custom.FragmentUtils
import com.cyvazo.sdk.smartlook.SmartlookBase
import com.cyvazo.sdk.smartlook.core.session.model.UserProperties
import com.utils.InternalFileManager
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.SlideType
import com.utils.TagUtils

import java.io.File
import java.io.FileInputStream

import org.javarosa.core.model.condition.EvaluationContext
import org.javarosa.core.model.condition.IFunctionHandler
import org.javarosa.core.model.instance.InstanceInitializationFactory
import org.javarosa.form.api.FormEntryModel
import org.javarosa.xform.util.XFormUtils
import org.javarosa.xpath.expr.XPathFuncExpr

class CollectFragment : Fragment() {
    /**
     * Assigned in onCreateView; isProgressBarVisible reads it directly, so it must not be read
     * before the view exists.
     */
    private lateinit var binding: ActivityCollectBinding
    /**
     * This and tradeLocationManager are assigned only in onViewCreated when the survey id is
     * nonzero, so other members check isInitialized before touching them.
     */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    private lateinit var tradeLocationManager: TradeLocationManager
    /**
     * Kept in step with SurveyPresenter.phantomAnswer and the PENDING_PHANTOM_CHECK preference by
     * setPhantomCheckResult.
     */
    private var phantomCheckResult: PhantomAnswer? = null
    private val viewModel: CollectViewModel by viewModels()
    val mainNavigator: CollectNavigator = CollectNavigator(this)
    /**
     * Stays null when the survey id was zero, because the manager is then never created.
     */
    val currentLocation: Location?
        get() = if (::tradeLocationManager.isInitialized) tradeLocationManager.currentLocation else null
    val isProgressBarVisible: Boolean
        get() = binding.pbCollect.visibility == View.VISIBLE
    /**
     * Callers must use this only while the container holds a BaseFragment, since the non-null cast
     * fails otherwise.
     */
    val currentFragment: BaseFragment
        get() = childFragmentManager.findFragmentById(R.id.flCollectContainer) as BaseFragment

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = ActivityCollectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        SagaLog.log(TagUtils.getTAG(this), "collect_destroy")
        // Both lateinits exist only on the nonzero-id path, so a fragment that showed the zero-id
        // error skips stopping location.
        if (::tradeLocationManager.isInitialized && ::mFusedLocationClient.isInitialized) {
            // The timeout comes from the remote config key tracking_timeout_sec and is passed
            // along with the surveyTracking flag.
            val timeOutPeriod = FirebaseRemoteConfig.getInstance().getLong("tracking_timeout_sec")
            val isTracking = SurveyPresenter.surveyTracking
            tradeLocationManager.stopLocationReceiving(isTracking, mFusedLocationClient, timeOutPeriod)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Survey")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner so they stop with the view, and they are
        // registered before the load below is started.
        viewModel.uiEvent.observe(viewLifecycleOwner) { uiEvent ->
            when (uiEvent) {
                is UiEvent.ReturnHome -> returnToHomePage(uiEvent.afterCompletingSurvey)
                is UiEvent.DisplayErrorOpeningSurvey -> displayErrorOpeningSurvey()
                is UiEvent.OpenCannotContinueDialog -> openCannotContinueDialog(uiEvent.message)
                is UiEvent.OpenExternalSurvey -> openExternalSurvey(uiEvent.start,
                    uiEvent.completed,
                    uiEvent.quotaFull,
                    uiEvent.screenOut,
                    uiEvent.qualityUrl)
            }
        }
        // Each emitted file is parsed into a form by startSurvey.
        viewModel.openSurvey.observe(viewLifecycleOwner) { surveyFile -> startSurvey(surveyFile) }
        val surveyId = SurveyPresenter.surveyId
        // A zero id means no survey is selected: the error dialog is shown and no location or
        // recording setup happens.
        if (surveyId == 0) {
            SagaLog.log(TagUtils.getTAG(this), "creating_collect_with_survey_zero")
            displayErrorOpeningSurvey()
        } else {
            startRecordingIfRequired()
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            tradeLocationManager = TradeLocationManager()
            // The spinner stays up until startSurvey, openExternalSurvey, returnToHomePage or
            // displayErrorOpeningSurvey hides it.
            setProgressBarVisibility(true)
            val surveySource = SurveyPresenter.surveySource
            // Only the exact string "external" calls downloadSurvey alone; any other value, null
            // included, first runs initSurveyProperties and then openOrDownloadSurvey.
            if (surveySource == "external") viewModel.downloadSurvey(surveyId, requireContext()) else {
                viewModel.initSurveyProperties()
                viewModel.openOrDownloadSurvey(surveyId, requireContext())
            }
        }
    }

    fun onBackPressed() {
        val context = context
        // Context is read once and reused by the dialog callbacks; when detached, a back press
        // does nothing.
        if (isAdded && context != null) {
            // Reward and Feedback screens delete the interview folder and return home as
            // completed; NoReward and Cancelled screens do the same as not completed; any other
            // screen asks for confirmation first.
            when (val fragment = childFragmentManager.findFragmentById(R.id.flCollectContainer)) {
                is RewardFragment, is
                FeedbackFragment -> {
                    InternalFileManager.getFolderForCurrentInterview(context,
                        SurveyPresenter.surveyId)
                        .deleteRecursively()
                    returnToHomePage(true)
                }
                is NoRewardFragment, is CancelledSurveyFragment -> {
                    InternalFileManager.getFolderForCurrentInterview(context,
                        SurveyPresenter.surveyId)
                        .deleteRecursively()
                    returnToHomePage(false)
                }
                else -> {
                    // The dialog is not cancelable, so only its buttons close it; "No" just
                    // dismisses it.
                    d_2.alertDialogWithTitle(context, R.string.warning)
                        .setMessage(getString(R.string.exit_without_finishing_survey))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                            if (fragment is ExternalSourceFragment) {
                                fragment.sendUnfinishedSurvey()
                            } else viewModel.interviewCancelled(context)
                            dialog.dismiss()
                        }
                        .setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
                        .show()
                }
            }
        }
    }

    fun openBoundariesFragment() {
        // Only this screen is put on the back stack, so popping it brings back the screen it
        // replaced; the other open* methods replace without history.
        childFragmentManager.beginTransaction()
            .replace(R.id.flCollectContainer, BoundariesFragment.newInstance())
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    fun openCancelledSurveyFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.flCollectContainer, CancelledSurveyFragment.newInstance())
            .commitAllowingStateLoss()
    }

    fun openFeedbackFragment(rewardPoints: Int) {
        childFragmentManager.beginTransaction()
            .replace(R.id.flCollectContainer, FeedbackFragment.newInstance(rewardPoints))
            .commitAllowingStateLoss()
    }

    fun openNoRewardFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.flCollectContainer, NoRewardFragment.newInstance())
            .commitAllowingStateLoss()
    }

    fun openRewardFragment(surveyPoints: Int?) {
        // The stored reward points and the caller's surveyPoints are both passed to the reward
        // screen.
        val rewardPoints = SurveyPresenter.surveyPoints
        childFragmentManager.beginTransaction()
            .replace(R.id.flCollectContainer,
                RewardFragment.newInstance(rewardPoints, surveyPoints))
            .commitAllowingStateLoss()
    }

    fun openRewardTriggerFragment(survey: Survey) {
        childFragmentManager.beginTransaction()
            .replace(R.id.flCollectContainer, RewardTriggerFragment.newInstance(survey))
            .commitAllowingStateLoss()
    }

    fun returnToHomePage(afterCompletingSurvey: Boolean) {
        // Does nothing when detached; otherwise clears pending properties, hides the spinner and
        // opens the menu with the completion flag.
        if (isAdded) {
            SurveyPresenter.deletePendingProperties(context)
            setProgressBarVisibility(false)
            (activity as MainActivity).openMenu(afterCompletingSurvey)
        }
    }

    fun setPhantomCheckResult(phantomCheckResult: PhantomAnswer?) {
        // A null answer removes the pending key; otherwise only its isCorrect boolean is stored.
        if (phantomCheckResult == null) SharedPref.removePreference("PENDING_PHANTOM_CHECK") else SharedPref.put("PENDING_PHANTOM_CHECK" to phantomCheckResult.isCorrect)
        this.phantomCheckResult = phantomCheckResult
        SurveyPresenter.phantomAnswer = phantomCheckResult
    }

    fun setProgressBarVisibility(visible: Boolean) {
        // A no-op when the fragment is not added.
        if (isAdded) binding.pbCollect.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setupContainer(slideType: SlideType) {
        // FragmentFactory gets true for every slide type except PREVIOUS; when it returns null
        // nothing is replaced.
        FragmentFactory.getFragment(slideType != SlideType.PREVIOUS)?.let { fragment ->
            childFragmentManager.beginTransaction().also {
                when (slideType) {
                    // NEXT enters from the right and exits to the left, and the pop animations
                    // mirror that; PREVIOUS is the reverse.
                    SlideType.NEXT -> it.setCustomAnimations(R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right)
                    SlideType.PREVIOUS -> it.setCustomAnimations(R.anim.enter_from_left,
                        R.anim.exit_to_right,
                        R.anim.enter_from_right,
                        R.anim.exit_to_left)
                    else -> {
                        /* other slide types need no animation */
                    }
                }
                it.replace(R.id.flCollectContainer, fragment).commitAllowingStateLoss()
            }
        }
    }

    private fun startRecordingIfRequired() {
        // Recording starts only when SurveyPresenter.isTask() is true, the build is in release
        // mode, no recording is running, the user id is non-null and nonzero, and userRecord lists
        // that id.
        if (SurveyPresenter.isTask() && ReleaseUtils.isReleaseMode() && !SmartlookBase.isRecording()) PollUserManager.getUserId()
            ?.let { userId ->
                if (userId != 0 && userRecord(userId)) {
                    SmartlookBase.setupAndStartRecording(getString(R.string.smart_look_key))
                    SmartlookBase.registerBlacklistedClass(WebView::class.java)
                    SmartlookBase.setUserIdentifier(userId.toString())
                    // Email and name are read from the AGENT_EMAIL and AGENT_NAME preferences.
                    SmartlookBase.setUserProperties(UserProperties().apply {
                        putEmail(SharedPref.getString("AGENT_EMAIL"))
                        putUsername(SharedPref.getString("AGENT_NAME"))
                    })
                }
            }
    }

    private fun startLocationUpdates() {
        // Skipped when detached; the update period comes from the remote config key
        // location_period.
        context?.let {
            val locationPeriod = FirebaseRemoteConfig.getInstance()
                .getLong("location_period")
            tradeLocationManager.startLocationUpdates(it, mFusedLocationClient, locationPeriod)
        }
    }

    /**
     * Reads users_to_record as a JSON array of ints. For example "[12, 40]" with id 40 gives true.
     * Unparseable text gives null and so false.
     */
    private fun userRecord(userId: Int): Boolean {
        val remoteConfigJson = FirebaseRemoteConfig.getInstance().getString("users_to_record")
        val userIds: Array<Int>? = try {
            Gson().fromJson(remoteConfigJson, Array<Int>::class.java)
        } catch (e: JsonParseException) {
            null
        }
        return userIds?.contains(userId) == true
    }

    fun displayPhantomQuestion(show: Boolean) {
        if (isAdded) {
            // The dialog lives in the current screen's child manager. Any dialog with the same tag
            // is removed before the new one is added, and both transactions are queued in that
            // order.
            currentFragment.childFragmentManager.also {
                it.findFragmentByTag("kobo_phantom_question_dialog")?.let { f -> it.beginTransaction().remove(f).commit() }
                it.beginTransaction()
                    .add(KoboPhantomQuestionDialog.newInstance(show), "kobo_phantom_question_dialog")
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun displayErrorOpeningSurvey() {
        SagaLog.log(TagUtils.getTAG(this), "error_opening_survey")
        // Pending properties are cleared even when detached; the dialog is shown only while
        // attached.
        SurveyPresenter.deletePendingProperties(context)
        if (isAdded) {
            setProgressBarVisibility(false)
            context?.let {
                // OK dismisses the dialog and calls openMenu without the completion flag.
                d_2.alertDialogWithTitle(it, R.string.error).setMessage(getString(R.string.error_opening_survey))
                    .setCancelable(false)
                    .setNeutralButton(android.R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                        (activity as MainActivity?)?.openMenu()
                    }
                    .show()
            }
        }
    }

    private fun openCannotContinueDialog(message: String?) {
        if (isAdded) AlertDialog.Builder(requireContext())
            .setTitle(null)
            .setMessage(message ?: getString(R.string.cannot_open_form_contact_field_manager))
            .setCancelable(false)
            .setNeutralButton(android.R.string.ok) { _, _ -> returnToHomePage(false) }
            .show()
    }

    private fun startSurvey(surveyFile: File) {
        try {
            // use closes the stream whether parsing succeeds or throws.
            FileInputStream(surveyFile).use { stream ->
                FunctionHandlerSet.clearSet()
                val formDef = XFormUtils.getFormFromInputStream(stream)
                // pulldata(name, queried, reference, value) reads the row a pull-data question fetched
                formDef.evaluationContext.addFunctionHandler(object : IFunctionHandler {
                    override fun getName() = "pulldata"
                    override fun getPrototypes() = ArrayList<Array<Class<*>>>()
                    // With raw args and an empty prototype list, eval receives the arguments
                    // unconverted and turns each into a string itself.
                    override fun rawArgs() = true
                    override fun realTime() = false
                    override fun eval(args: Array<Any?>, ec: EvaluationContext): Any {
                        // Destructuring needs at least four arguments and ignores any extra. The
                        // request uses name, reference and value, while queried picks the result
                        // key in lower case. For example pulldata('fruits','Price','name','apple')
                        // builds a request for (fruits, name, apple) and reads key "price". A
                        // missing or JSON-null entry yields an empty string.
                        val (name, queried, reference, value) = args.map { XPathFuncExpr.toString(it) }
                        return FunctionHandlerSet.getPullDataRequestResult(PullDataRequest(name, reference, value))
                            ?.get(queried.lowercase())?.takeUnless { it.isJsonNull }?.asString ?: ""
                    }
                })
                // The form is initialized before the FormEntryModel is built and handed to
                // JRPresenter, and only then do location updates start and the first screen
                // appear.
                formDef.initialize(true, InstanceInitializationFactory())
                val formEntryController = FormEntryModel(formDef)
                JRPresenter.setup(formEntryController)
                startLocationUpdates()
                setProgressBarVisibility(false)
                // IMMEDIATE shows the first question without a slide animation.
                setupContainer(SlideType.IMMEDIATE)
            }
        } catch (exception: Exception) {
            // Any failure opening, parsing or setting up the form goes to the cannot-continue
            // dialog with the exception's message.
            openCannotContinueDialog(exception.message)
        }
    }

    private fun openExternalSurvey(start: String,
                                   completed: String,
                                   quotaFull: String?,
                                   screenOut: String?,
                                   qualityUrl: String?) {
        setProgressBarVisibility(false)
        // The start and quality URLs are expanded by the view model; completed, quotaFull and
        // screenOut are passed on unchanged.
        val externalUrl = viewModel.getExternalFullUrl(start)
        val externalQualityUrl = viewModel.getFullQualityUrl(qualityUrl)
        childFragmentManager.beginTransaction()
            .replace(R.id.flCollectContainer,
                ExternalSourceFragment.newInstance(externalUrl,
                    completed,
                    quotaFull,
                    screenOut,
                    externalQualityUrl))
            .commitAllowingStateLoss()
    }

    companion object {
        fun newInstance(): CollectFragment = CollectFragment()
    }
}
