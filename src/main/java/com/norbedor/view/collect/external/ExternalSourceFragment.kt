/*
 * Runs an externally hosted survey inside a WebView and turns where the page navigates into a
 * survey outcome. newInstance stores the start URL, three outcome patterns and an optional quality
 * URL as arguments, onAttach reads them, and onViewCreated sets up the WebView and loads the start
 * URL. Each page start is matched against the outcome patterns, and a match goes to uploadSurvey,
 * which either sends the status through ExternalSourcePresenter or holds it until
 * PhantomCheckDialog reports through setPhantomCheckResult. The presenter answers through
 * surveySent or surveySendingError, which move the parent CollectFragment on or offer a retry.
 * File inputs in the page are served by CameraDialog through setCapturedPicture.
 */
package com.norbedor.view.collect.external

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import com.domain.manager.SurveyPresenter
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norbedor.R
import com.norbedor.databinding.ExternalSourceFragmentBinding
import com.norbedor.view.camera.CameraDialog
import com.norbedor.view.camera.CameraListener
import com.norbedor.view.collect.BaseFragment
import com.norbedor.view.collect.collect.CollectFragment
import com.norbedor.view.collect.external.phantomcheck.PhantomCheckDialog
import com.norbedor.view.custom.SagaDialogs
import com.cyvazo.sdk.smartlook.SmartlookBase
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.SurveyType
import com.utils.TagUtils

import java.io.InputStream

import kotlin.random.Random

import org.javarosa.core.model.data.IAnswerData

class ExternalSourceFragment : BaseFragment(), CameraListener {
    private val externalSourcePresenter = ExternalSourcePresenter(this)
    /**
     * First URL to load; when it stays empty, onViewCreated loads nothing.
     */
    private var start = ""
    /**
     * Outcome patterns; a null pattern means that outcome is never detected, and a URL must match
     * the whole pattern, not just contain it.
     */
    private var completedPattern: Regex? = null
    private var quotaFullPattern: Regex? = null
    private var screenOutPattern: Regex? = null
    /**
     * When non-blank, a quality check must be answered before any outcome is uploaded.
     */
    private var qualityUrl: String? = null
    /**
     * Callback from the page's file input; it is answered once, with the picture URIs or null, and
     * then cleared.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Set when an upload starts; after that, page starts skip the presenter and pattern matching,
     * so a later redirect cannot start a second upload.
     */
    private var uploadLocked = false
    private var currentUrl: String? = null
    /**
     * Stays null until setPhantomCheckResult runs; once set, no more random checks open and
     * uploadSurvey sends immediately.
     */
    private var phantomCheckResult: Boolean? = null
    /**
     * Together with pendingStatus, holds an outcome that is waiting for the quality check.
     */
    private var pendingToSend = false
    /**
     * Set when the check dialog could not be opened because the fragment was not added; onResume
     * opens it later.
     */
    private var pendingToOpenPhantomCheckDialog = false
    private var pendingStatus = ""
    private lateinit var binding: ExternalSourceFragmentBinding
    /**
     * Time of the last tap that was let through, used by the touch listener below.
     */
    private var lastClick: Long = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Storage and cookies are cleared before anything loads, so an earlier session does not
        // carry into this survey; binding already exists here because onCreateView runs first.
        clearWebView()
        val isReleaseMode = ReleaseUtils.isReleaseMode()
        if (isReleaseMode) SmartlookBase.registerWhitelistedView(binding.wvExternal)
        binding.wvExternal.settings.javaScriptEnabled = true
        binding.wvExternal.settings.domStorageEnabled = true
        binding.wvExternal.settings.useWideViewPort = true
        binding.wvExternal.settings.loadWithOverviewMode = true
        binding.wvExternal.setInitialScale(1)
        // Consumes a second tap that follows the previous one within 200 ms
        binding.wvExternal.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val now = System.currentTimeMillis()
                // Returning true consumes the tap before the WebView sees it, and lastClick moves
                // only on taps that are let through: with taps at 0, 150 and 300 ms, the 150 ms
                // tap is dropped and the 300 ms tap passes (300 - 0 ≥ 200).
                return@setOnTouchListener if (now - lastClick < 200) true else {
                    lastClick = now
                    return@setOnTouchListener false
                }
            }
            return@setOnTouchListener false
        }
        binding.wvExternal.webViewClient = object : WebViewClient() {
            override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message) {
                // Resends the form data without asking the user, so pages reached by POST reload
                // without interruption.
                resend.sendToTarget()
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                // The presenter decides whether this resource marks a new page load; the view
                // stays hidden until onPageFinished shows it again.
                if (url != null && externalSourcePresenter.isPageLoadStarted(url)) {
                    binding.wvExternal.visibility = View.GONE
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.wvExternal.visibility = View.VISIBLE
                if (!url.isNullOrBlank()) {
                    SagaLog.log(TagUtils.getTAG(this), "external_question_answered")
                }
            }

            // Outcome detection runs when a page starts loading, so the survey is recorded before
            // the end page has rendered.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.wvExternal.visibility = View.GONE
                currentUrl = url ?: start
                setProgressBarVisibility(false)
                if (url != null && !uploadLocked) {
                    // The presenter is given every page URL before the outcome is checked.
                    externalSourcePresenter.pageFinished(url)
                    val completed = completedPattern
                    val quotaFull = quotaFullPattern
                    val screenOut = screenOutPattern
                    // Completed is tested first, then screen-out, then quota-full, so a URL that
                    // matches more than one pattern counts as the first match.
                    if (completed != null && url.matches(completed)) {
                        // A quality flag in the completion URL is saved, and surveySent reads it
                        // later; false sends the user to the cancelled screen, and a URL with
                        // neither flag leaves the stored value unchanged.
                        if (url.contains("quality=0")) SharedPref.put(Pair("PENDING_PHANTOM_RESULT", false))
                        if (url.contains("quality=1")) SharedPref.put(Pair("PENDING_PHANTOM_RESULT", true))
                        uploadSurvey("Completed")
                    } else if (screenOut != null && url.matches(screenOut)) {
                        uploadSurvey("ScreenOut")
                    } else if (quotaFull != null && url.matches(quotaFull)) {
                        uploadSurvey("Quota-Full")
                    } else {
                        // Randomly (about one page in ten) runs the quality check mid-survey
                        if (qualityUrl.orEmpty()
                                .isNotBlank() && phantomCheckResult == null && !externalSourcePresenter.isFirstPage() && Random.nextInt(
                                1,
                                11
                            ) == 1
                        ) openPhantomCheckDialog()
                    }
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError
            ) {
                // Only failures of the main page show the dialog; errors in images or scripts are
                // ignored.
                if (request?.isForMainFrame == true) displayNetworkErrorDialog()
            }
        }
        binding.wvExternal.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                try {
                    // Allows location for the requesting origin without remembering the choice; if
                    // granting throws, a GPS error dialog is shown.
                    callback.invoke(origin, true, false)
                } catch (e: Exception) {
                    gpsError()
                }
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                // Every resource the page asks for is granted without prompting the user.
                request.grant(request.resources)
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // A callback still waiting is answered with null first, which cancels that earlier
                // request so the page is not left waiting on it.
                uploadMessage?.onReceiveValue(null)
                uploadMessage = null
                uploadMessage = filePathCallback
                openImageChooserActivity()
                // Returning true tells the WebView the app will answer filePathCallback itself.
                return true
            }
        }
        if (start.isNotEmpty()) {
            // For this one host, the stored username and password go as headers on the first
            // request only; later navigations inside the page do not carry them.
            if (start.contains("www.your-surveys.com")) {
                val username = SharedPref.getString("USERNAME")
                val password = SharedPref.getString("PASSWORD")
                val headerMap = HashMap<String, String>()
                headerMap["USERNAME"] = username
                headerMap["PASSWORD"] = password
                binding.wvExternal.loadUrl(start, headerMap)
            } else {
                binding.wvExternal.loadUrl(start)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Arguments are read here, before onViewCreated uses them; toRegex throws if a pattern
        // string is not a valid regular expression.
        start = arguments?.getString("START") ?: ""
        completedPattern = arguments?.getString("COMPLETED")?.toRegex()
        quotaFullPattern = arguments?.getString("QUOTA_FULL")?.toRegex()
        screenOutPattern = arguments?.getString("SCREEN_OUT")?.toRegex()
        qualityUrl = arguments?.getString("QUALITY_URL")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so it must not be used before this line runs.
        binding = ExternalSourceFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getAnswer(): IAnswerData? {
        // Returns null because this page gives no form answer; the outcome goes through the
        // presenter instead.
        return null
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the dialog opens, so a check that was put off opens only
        // once.
        if (pendingToOpenPhantomCheckDialog && isAdded) {
            pendingToOpenPhantomCheckDialog = false
            openPhantomCheckDialog()
        }
    }

    private fun displayNetworkErrorDialog() {
        val context = context
        val activity = activity
        // The retry dialog is shown only while the fragment is attached and the activity is not
        // finishing; Retry reloads the current page.
        if (context != null && activity != null && isAdded && !activity.isFinishing) {
            d_2.alertDialogWithTitle(
                context,
                R.string.warning
            ).setMessage(getString(R.string.check_your_connection))
                .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                    binding.wvExternal.reload()
                    dialog.dismiss()
                }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Saves the bitmap to the media store under a title based on the current time and returns the
     * URI that insertImage gives back.
     */
    private fun getImageUri(bitmap: Bitmap): Uri {
        return Uri.parse(
            MediaStore.Images.Media.insertImage(
                context?.contentResolver,
                bitmap,
                "IMG_" + System.currentTimeMillis(),
                null
            )
        )
    }

    private fun gpsError() {
        context?.let { context ->
            activity?.let {
                // Shows the GPS error only when the fragment still has a live activity.
                if (isAdded && !it.isFinishing) {
                    SagaDialogs.gpsError(context, TagUtils.getTAG(this), getString(android.R.string.ok), false) {}
                }
            }
        }
    }

    private fun openImageChooserActivity() {
        // Any earlier camera dialog is removed first, so only one dialog is under this tag;
        // commitAllowingStateLoss lets this run even after the state has been saved.
        childFragmentManager.findFragmentByTag("camera_dialog")
            ?.let { childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        childFragmentManager.beginTransaction().add(
            CameraDialog.newInstance(false, 100),
            "camera_dialog"
        ).commitAllowingStateLoss()
    }

    override fun setCapturedPicture(
        imagePath: String?,
        thumbPath: String?,
        metaPath: String?,
        requestCode: Int
    ) {
        // The picture is passed on only when all three paths are given; otherwise the page's
        // callback keeps waiting until the next chooser call cancels it.
        if (!imagePath.isNullOrBlank() && !thumbPath.isNullOrBlank() && !metaPath.isNullOrBlank()) {
            val imageUri = Uri.parse(imagePath)
            val stream: InputStream? = context?.contentResolver?.openInputStream(imageUri)
            // use closes the stream after decoding.
            val bitmap = stream.use { BitmapFactory.decodeStream(it) }
            // The page receives a one-element array with the resized picture, saved to the media
            // store.
            val uris = arrayOf(getImageUri(resizeBitmap(bitmap)))
            uploadMessage?.onReceiveValue(uris)
            uploadMessage = null
        }
    }

    private fun openPhantomCheckDialog() {
        // Does nothing when there is no quality URL.
        qualityUrl?.let {
            childFragmentManager.findFragmentByTag("phantom_check_dialog")
                ?.let { childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
            childFragmentManager.beginTransaction()
                .add(PhantomCheckDialog.newInstance(it), "phantom_check_dialog")
                .commitAllowingStateLoss()
        }
    }

    /**
     * Called with the quality-check answer; if an outcome was being held, it is sent now, and
     * uploadSurvey no longer waits because phantomCheckResult is set.
     */
    fun setPhantomCheckResult(result: Boolean) {
        SharedPref.put(Pair("PENDING_PHANTOM_CHECK", result))
        phantomCheckResult = result
        if (pendingToSend) uploadSurvey(pendingStatus)
    }

    private fun resizeBitmap(bitmap: Bitmap): Bitmap {
        val bitmapWidth = bitmap.width.toDouble()
        val bitmapHeight = bitmap.height.toDouble()
        val lowerLimitImageWidth = 1024.0
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val firebaseImageWidth = remoteConfig.getDouble("image_width")
        // The target width comes from remote config and falls back to 1024 when the value is zero
        // or negative; height keeps the aspect ratio, so 3000×2000 becomes 1024×682 and 800×600 is
        // enlarged to 1024×768.
        val newWidth = firebaseImageWidth.takeIf { it > 0 } ?: lowerLimitImageWidth
        val scaleRatio = bitmapWidth / newWidth
        val newHeight = bitmapHeight / scaleRatio
        return Bitmap.createScaledBitmap(bitmap, newWidth.toInt(), newHeight.toInt(), true)
    }

    private fun clearWebView() {
        // Clears web storage, cookies (flush writes the removal to disk), the disk cache, form
        // data, history and SSL decisions.
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        binding.wvExternal.clearCache(true)
        binding.wvExternal.clearFormData()
        binding.wvExternal.clearHistory()
        binding.wvExternal.clearSslPreferences()
    }

    fun sendUnfinishedSurvey() {
        // Sends "Unfinished" straight to the presenter, without the quality check and without
        // setting uploadLocked.
        externalSourcePresenter.uploadExternalSurvey("Unfinished")
    }

    /**
     * Presenter callback once an upload succeeds; a stored quality result of false overrides the
     * status and opens the cancelled screen, and a status not listed does nothing.
     */
    fun surveySent(status: String, nextPageNavigationId: Int?) {
        setProgressBarVisibility(false)
        val parentFragment = parentFragment as CollectFragment?
        if (SharedPref.getNullableBoolean("PENDING_PHANTOM_RESULT") == false)
            parentFragment?.openCancelledSurveyFragment()
        else
            when (status) {
                "Completed" -> {
                    // For a training survey, both returnToHomePage(true) and openRewardFragment
                    // are called, in that order.
                    if (SurveyPresenter.surveyType == SurveyType.TRAINING)
                        parentFragment?.returnToHomePage(true)
                    parentFragment?.openRewardFragment(nextPageNavigationId)
                }
                "ScreenOut" -> parentFragment?.openNoRewardFragment()
                "Quota-Full" -> parentFragment?.openNoRewardFragment()
                "Unfinished" -> parentFragment?.returnToHomePage(false)
            }
    }

    fun surveySendingError(status: String, isRecoverable: Boolean) {
        context?.let { context ->
            activity?.let {
                // The error dialog's retry sends the same status again; isRecoverable is passed on
                // to the dialog unchanged.
                if (isAdded) SagaDialogs.showErrorSendingSurveyDialog(
                    context,
                    isRecoverable
                ) { externalSourcePresenter.uploadExternalSurvey(status) }
            }
        }
    }

    private fun uploadSurvey(status: String) {
        // With a quality URL the check has to be answered before the survey is sent
        if (phantomCheckResult == null && !qualityUrl.isNullOrBlank()) {
            // The outcome is held until the check is answered; if the fragment is not added, the
            // dialog waits for onResume.
            pendingToSend = true
            pendingStatus = status
            if (isAdded) openPhantomCheckDialog()
            else pendingToOpenPhantomCheckDialog = true
        } else {
            // Locked before sending, so page starts that come after this no longer reach the
            // pattern checks.
            uploadLocked = true
            externalSourcePresenter.uploadExternalSurvey(status)
        }
    }

    companion object {
        /**
         * Only completed is required; a null quotaFull or screenOut turns off that outcome, and
         * the bundle keys must match those read in onAttach.
         */
        fun newInstance(
            start: String,
            completed: String,
            quotaFull: String?,
            screenOut: String?,
            qualityUrl: String?
        ): ExternalSourceFragment {
            val fragment = ExternalSourceFragment()
            val bundle = Bundle()
            bundle.putString("START", start)
            bundle.putString("COMPLETED", completed)
            bundle.putString("QUOTA_FULL", quotaFull)
            bundle.putString("SCREEN_OUT", screenOut)
            bundle.putString("QUALITY_URL", qualityUrl)
            fragment.arguments = bundle
            return fragment
        }
    }
}
