/*
 * Runs the menu screen's background work. Each public entry point starts a coroutine on the main
 * dispatcher that awaits one interactor, then reports the result or the failure to the
 * MenuFragment it was given. Survey upload is the longest path: checkPendingSending reads
 * SharedPref flags and restores the pending survey into SurveyPresenter. It then posts finished
 * pages for an external source, or posts a saved or freshly written XML file. A completed survey
 * on a locked store goes on to a lock-outlet post. SharedPref keys, SurveyPresenter's static state
 * and SurveySendingManager.sending are shared, so the order of flag writes decides what resumes
 * after an interruption.
 */
package com.norbedor.view.consumer.menu

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.domain.interactor.GetInAppNotifications
import com.domain.interactor.GetProfile
import com.domain.interactor.GetStreak
import com.domain.interactor.PostExternalSurvey
import com.domain.interactor.PostLockOutlet
import com.domain.interactor.PostSurvey
import com.domain.interactor.PostUserApps
import com.domain.manager.SurveyPresenter
import com.domain.manager.SurveySendingManager
import com.domain.model.FinishedPage
import com.domain.model.InAppNotifications
import com.domain.model.Profile
import com.domain.model.Streak
import com.domain.task.CoroutinesAsyncTask
import com.domain.task.WriteToDiskListener
import com.domain.task.WriteToDiskRecoveryAsyncTask
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils.TAG
import com.utils.VersionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.File
import java.net.UnknownHostException

class MenuPresenter(private val menuView: MenuFragment) : WriteToDiskListener {

    private val getProfile: GetProfile = GetProfile()
    private val postSurvey: PostSurvey = PostSurvey()
    private val postExternalSurvey: PostExternalSurvey = PostExternalSurvey()
    private val postLockOutlet: PostLockOutlet = PostLockOutlet()
    /**
     * The presenter passes itself as listener, so when this task finishes writing it calls
     * writeToDiskFinished. That callback hands the file to sendSurvey. One instance is reused for
     * every write, and both writeSurveyToDisk and onSurveySendingError change its status.
     */
    private val writeToDiskRecoveryAsyncTask = WriteToDiskRecoveryAsyncTask(this)
    private val getStreak = GetStreak()

    private val getInAppNotifications: GetInAppNotifications = GetInAppNotifications()
    private val postUserApps = PostUserApps()

    private fun executeGetInAppNotificationAsync() {
        // Launching on Dispatchers.Main means code after each await resumes on the main thread, so
        // menuView can be called directly. Every execute method below uses this pattern.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch(block = {

            try {
                val notifications = getInAppNotifications.execute(GetInAppNotifications.Params(null))
                val inAppNotifications: InAppNotifications = notifications.await()
                menuView.notificationsRetrieved(inAppNotifications)

            } catch (e: Exception) {
                // Failures go to Crashlytics only in release mode but are logged locally in both
                // modes. The view gets no callback here, unlike the profile path.
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TAG, "error ${e} in executeGetInAppNotificationAsync()")
            }
        })
    }

    private fun executeGetProfileAsync() {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch(block = {

            try {
                val getMethod = getProfile.execute(Unit)
                val profile: Profile = getMethod.await()
                menuView.setProfile(profile)

            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TAG, "error ${e} in executeGetProfileAsync()")
                // A profile failure is reported to the view. The finally block hides the
                // GET_PROFILE indicator that getProfile turned on, after success and failure
                // alike.
                menuView.getProfileError()

            } finally {
                menuView.setProgressBarVisibility(false, MenuProgress.GET_PROFILE)
            }
        })
    }

    private fun executeGetStreakAsync() {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch(block = {
            try {
                val getMethod = getStreak.execute(Unit)
                val streak: Streak = getMethod.await()
                // Comparing with true makes a null flag count as no new streak, so the view is not
                // called.
                if (streak.isNewStreak == true) {
                    menuView.newStreak(streak)
                }

            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TAG, "error ${e} in executeGetStreakAsync()")
            }
        })
    }

    private fun executePostExternalSurveyAsync(finishedPage: ArrayList<FinishedPage>, cacheDir: File, context: Context, status: String) {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch(block = {

            try {
                // The phantom argument merges two nullable SharedPref flags through
                // getPhantomCheckResult. The survey and budget ids come from SurveyPresenter's
                // shared state, which checkPendingSending restores before reaching this path.
                val postMethod = postExternalSurvey.execute(PostExternalSurvey.Params(finishedPage,
                    cacheDir,
                    status,
                    SurveyPresenter.surveyId,
                    SurveyPresenter.surveyBudgetId,
                    getPhantomCheckResult(SharedPref.getNullableBoolean("PENDING_PHANTOM_CHECK"), SharedPref.getNullableBoolean("PENDING_PHANTOM_RESULT"))))
                val respondListResponse: Response<Int>? = postMethod.await()

                // A non-2xx response throws with its code, and a null response makes the !! throw,
                // so both land in the catch. Only a successful response deletes the pending survey
                // properties.
                if (respondListResponse?.isSuccessful == true) {
                    val respondList: Int? = respondListResponse.body()
                    onSurveySent(status, respondList)
                    SurveyPresenter.deletePendingProperties(context)

                } else {
                    throw Exception("Code: " + respondListResponse!!.code())
                }

            } catch (e: Exception) {
                SagaLog.log(TAG, "error ${e} in executePostExternalSurveyAsync")

                // The flag is true only for UnknownHostException, raised when a host name cannot
                // be resolved. Every other error, including an HTTP error code, passes false to
                // the view.
                val isSocketTimedOutException = e is UnknownHostException

                onSurveySendingError(status, isSocketTimedOutException, null)
            } finally {
                // The shared sending flag is cleared in finally, so it drops whether the post
                // succeeded, failed or threw.
                SurveySendingManager.sending = false
            }
        })
    }

    private fun executePostLockOutletAsync(storeId: String, surveyId: Int, budgetId: String, interviewId: Int?, context: Context) {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch(block = {

            try {
                val postMethod = postLockOutlet.execute(PostLockOutlet.Params(storeId, surveyId, budgetId))
                val respondListResponse: Response<Void>? = postMethod.await()

                if (respondListResponse?.isSuccessful == true) {
                    // A successful lock is reported as "Completed" with the interview id, which
                    // comes from the survey post or from SharedPref. Clearing the outlet flag
                    // stops checkPendingSending from retrying it.
                    onSurveySent("Completed", interviewId)
                    SurveyPresenter.deletePendingProperties(context)
                    SharedPref.put("PENDING_SENDING_OUTLET" to false)

                } else {
                    throw Exception(respondListResponse?.message())
                }

            } catch (e: Exception) {
                SagaLog.log(TAG, "error ${e} in executePostLockOutletAsync()")
                // On failure the original arguments go back to the view, and
                // PENDING_SENDING_OUTLET stays true, so a later checkPendingSending posts the lock
                // again.
                errorSendingOutlets(storeId, surveyId, budgetId, interviewId)

            } finally {
                // Hides the survey progress bar that postLockOutlet showed, on every outcome.
                setLockOutletProgressBarVisibility(false)
            }
        })
    }

    private fun executePostSurveyAsync(survey: File, context: Context, status: String) {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch(block = {
            try {
                val postMethod = postSurvey.execute(PostSurvey.Params(survey, status, SurveyPresenter.surveyId, SurveyPresenter.surveyBudgetId, SurveyPresenter.phantomResult))
                val respondListResponse: Response<Int>? = postMethod.await()

                if (respondListResponse?.isSuccessful == true) {
                    val respondList: Int? = respondListResponse.body()

                    // Here a completed survey at a visited store with lockSurvey set still needs a
                    // lock post. The flags are swapped from PENDING_SENDING to
                    // PENDING_SENDING_OUTLET first, so if the app stops now, checkPendingSending
                    // resumes at the outlet step instead of reposting the survey. visitedStore!!
                    // cannot fail because lockOutletRequired checked it for null.
                    if (status == "Completed" && lockOutletRequired(status)) {
                        SharedPref.put("PENDING_SENDING" to false)
                        SharedPref.put("PENDING_SENDING_OUTLET" to true)
                        postLockOutlet(SurveyPresenter.visitedStore!!.storeId, SurveyPresenter.surveyId, SurveyPresenter.surveyBudgetId, respondList)
                    } else {
                        // Any other status, or a completed survey without a lock, finishes here.
                        // Pending properties are deleted only on this success path.
                        onSurveySent(status, respondList)
                        SurveyPresenter.deletePendingProperties(context)
                    }

                } else {
                    throw Exception("Code: " + respondListResponse!!.code())
                }

            } catch (e: Exception) {
                SagaLog.log(TAG, "error ${e} in executePostSurveyAsync()")

                val isSocketTimedOutException = e is UnknownHostException

                onSurveySendingError(status, isSocketTimedOutException, survey)
            } finally {
                SurveySendingManager.sending = false
            }
        })
    }

    private fun executePostUserAppsAsync(userApps: List<String>) {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch(block = {
            try {
                // Sends the app labels that postUserApps collected. The result is awaited only so
                // that errors reach the catch, and its value is discarded.
                val postMethod = postUserApps.execute(PostUserApps.Params(userApps))
                postMethod.await()
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TAG, "error ${e} in executeGetStreakAsync()")
            }
        })
    }

    private fun getAppNameFromPackage(context: Context, packageName: String): String {
        // Starts empty and stays empty if the package is not found, so a missing app yields an
        // empty string rather than an exception.
        var appName = ""
        try {
            val pm = context.packageManager
            val ai = pm.getApplicationInfo(packageName, 0)
            appName = pm.getApplicationLabel(ai).toString()
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return appName
    }

    private fun getPhantomCheckResult(pending_phantom_check: Boolean?, pending_phantom_result: Boolean?): Boolean? {
        // Both flags null gives null, both true gives true, and any false beats everything else.
        // With one flag null the other decides. For example, check true with result null returns
        // true. Check null with result false is caught by the false rule and returns false.
        return when {
            (pending_phantom_result == null && pending_phantom_check == null) -> null
            (pending_phantom_result == true && pending_phantom_check == true) -> true
            (pending_phantom_result == false || pending_phantom_check == false) -> false
            pending_phantom_result == null -> pending_phantom_check
            pending_phantom_check == null -> pending_phantom_result
            else -> false
        }
    }

    private fun isAppPresent(context: Context, packageName: String): Boolean {
        try {
            // The ApplicationInfoFlags overload of getApplicationInfo exists from API 33
            // (TIRAMISU), so the call is split by SDK level. A missing package throws
            // NameNotFoundException, and the catch turns any exception into false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0))
            } else {
                context.packageManager.getApplicationInfo(packageName, 0)
            }

            return true
        } catch (e: Exception) {
            return false
        }
    }

    private fun lockOutletRequired(result: String): Boolean {
        // All three must hold: a visited store, lockSurvey set on SurveyPresenter, and a status of
        // exactly "Completed".
        return SurveyPresenter.visitedStore != null && SurveyPresenter.lockSurvey && result == "Completed"
    }

    fun checkPendingSending() {
        // PENDING_SENDING wins over PENDING_SENDING_OUTLET, because the outlet flag is read only
        // when no survey is pending. Both branches first restore the pending survey into
        // SurveyPresenter, since the send paths read their ids from it.
        val pendingSending = SharedPref.getBoolean("PENDING_SENDING")
        when (pendingSending) {
            true -> {
                SurveyPresenter.restorePendingSurvey()
                sendPendingSurvey()
            }
            else -> {
                val pendingSendingOutlet = SharedPref.getBoolean("PENDING_SENDING_OUTLET")
                when (pendingSendingOutlet) {
                    true -> {
                        SurveyPresenter.restorePendingSurvey()
                        sendPendingOutlet()
                    }
                    false -> {}
                }
            }
        }
    }

    fun errorSendingOutlets(storeId: String, surveyId: Int, budgetId: String, interviewId: Int?) {
        menuView.displayErrorSendingOutlets(storeId, surveyId, budgetId, interviewId)
    }

    fun getInAppNotifications() {
        SagaLog.log(TAG, "getInAppNotifications()")
        executeGetInAppNotificationAsync()
    }

    fun getProfile() {
        SagaLog.log(TAG, "getProfile()")
        // The indicator turned on here is turned off in the finally block of
        // executeGetProfileAsync.
        menuView.setProgressBarVisibility(true, MenuProgress.GET_PROFILE)
        executeGetProfileAsync()
    }

    fun getStreak() {
        executeGetStreakAsync()
    }

    private fun getFinishedPagesArray(): ArrayList<FinishedPage>? {
        // A TypeToken lets Gson keep the FinishedPage element type when parsing the JSON saved
        // under FINISHED_PAGES. Gson returns null for null or empty input, which makes
        // sendPendingSurvey skip the send.
        val savedList = SharedPref.getString("FINISHED_PAGES")
        val gson = Gson()
        val type = object : TypeToken<List<FinishedPage>>() {}.type
        return gson.fromJson<ArrayList<FinishedPage>>(savedList, type)
    }

    /**
     * A blank or missing remote value falls back to "2.45", so an empty config still compares
     * against a fixed version.
     */
    fun isNewVersionRecommended(): Boolean {

        // Get Remote Config instance.
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Firebase Remote Config key "recommended_update_version".
        val configuredMinVersion = firebaseRemoteConfig.getString("recommended_update_version").ifBlank { "2.45" }
        // "2.538" is the current version name of the application.
        val versionCheckResult = VersionUtils.needsUpdate("2.538", configuredMinVersion)
        // Log to Firebase Crashlytics if there is an exception while checking for update.
        if (versionCheckResult.second != null) {
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(versionCheckResult.second!!)
            }
            SagaLog.log(TAG, "isNewVersionRecommended: ${versionCheckResult.second}")
        }
        // first is the update decision and second an optional exception. An error is recorded, but
        // the decision is still returned.
        return versionCheckResult.first
    }

    fun isNewVersionRequested(): Boolean {
        // Get Remote Config instance.
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Firebase Remote Config key "force_update_current_version".
        val configuredCurrentVersion = firebaseRemoteConfig.getString("force_update_current_version").ifBlank { "2.45" }
        // "2.538" is the current version name of the application.
        val versionCheckResult = VersionUtils.needsUpdate("2.538", configuredCurrentVersion)
        // Log to Firebase Crashlytics if there is an exception while checking for update.
        if (versionCheckResult.second != null) {
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(versionCheckResult.second!!)
            }
            SagaLog.log(TAG, "isNewVersionRequested: ${versionCheckResult.second}")
        }
        // A forced update needs both an outdated version and the remote boolean
        // force_update_required. Either one alone returns false.
        return versionCheckResult.first && firebaseRemoteConfig.getBoolean("force_update_required")

    }

    fun onSurveySendingError(status: String, isSocketTimedOutException: Boolean, survey: File?) {
        menuView.setSurveyProgressBarVisibility(false)
        // Puts the shared recovery task back to PENDING before showing the error. A later
        // writeSurveyToDisk then finds it not RUNNING and executes it without cancelling first.
        writeToDiskRecoveryAsyncTask.status = CoroutinesAsyncTask.Status.PENDING
        menuView.displaySurveySendingError(isSocketTimedOutException)
    }

    fun onSurveySent(status: String, respondList: Int?) {
        menuView.setSurveyProgressBarVisibility(false)
        menuView.surveySendingSuccess()
        if (status == "Completed") {
            // Only a completed survey triggers a streak fetch, and that reaches the view only when
            // a new streak comes back.
            getStreak()
        }
    }

    fun postLockOutlet(storeId: String, surveyId: Int, budgetId: String, interviewId: Int?) {
        menuView.setSurveyProgressBarVisibility(true)
        // requireContext throws IllegalStateException when the fragment is detached. The other
        // send paths instead check for a null context.
        val context = menuView.requireContext()
        executePostLockOutletAsync(storeId, surveyId, budgetId, interviewId, context)
    }

    fun postUserApps(ctx: Context) {
        val appList: List<String> = listOf(
                "com.spotify.music",
                "com.instagram.android",
                "com.zhiliaoapp.musically",
                "com.shazam.android",
                "com.netflix.mediaclient",
                "tv.twitch.android.app",
                "com.whatsapp",
                "org.telegram.messenger",
                "com.facebook.katana",
                "com.disney.disneyplus",
                "com.snapchat.android",
                "com.twitter.android",
                "com.showmax.app",
                "deezer.android.app",
                "com.amazon.mp3",
                "com.apple.android.music",
                "com.amazon.avod.thirdpartyclient",
                "net.mbc.shahid",
                "com.watchit",
                "com.facebook.lite",
                "com.facebook.orca")
        // Only packages from the fixed list that are present on the device are collected, by label
        // rather than package name. A failed label lookup adds an empty string.
        val installedApps = mutableListOf<String>()

        appList.forEach {
            if (isAppPresent(ctx, it)) {
                installedApps.add(getAppNameFromPackage(ctx, it))
            }
        }
        executePostUserAppsAsync(installedApps)
    }

    private fun sendExternalSurvey(finishedPage: ArrayList<FinishedPage>, cacheDir: File) {

        // Without a context the send is abandoned, and the view shows a sending error with the
        // network flag false.
        val context = menuView.context
        if (context != null) {
            val pendingStatus = SharedPref.getString("PENDING_SURVEY_STATUS")
            // A blank saved status is sent as "Unfinished", the same default that sendSurvey uses.
            val status = pendingStatus.ifBlank { "Unfinished" }

            executePostExternalSurveyAsync(finishedPage, cacheDir, context, status)
        } else {
            menuView.setSurveyProgressBarVisibility(false)
            SagaLog.log(TAG, "survey_sending_error")
            menuView.displaySurveySendingError(false)
        }
    }

    private fun sendKoboSurvey() {
        val surveyFolder = SharedPref.getString("FOLDER_FOR_CURRENT_SURVEY")
        // The survey is expected as collect.xml in the folder saved under
        // FOLDER_FOR_CURRENT_SURVEY. If that file is missing, it is written again by the recovery
        // task, which calls back into sendSurvey.
        val survey = File(surveyFolder, "collect.xml")
        if (survey.exists()) {
            SagaLog.log(TAG, "sending_existing_survey_file")
            menuView.setSurveyProgressBarVisibility(true)
            sendSurvey(survey)
        } else {
            writeSurveyToDisk()
        }
    }

    private fun sendPendingOutlet() {
        // Rebuilds the lock-outlet arguments from the saved PENDING_ keys, so an interrupted lock
        // is retried with the stored store, survey, budget and interview ids.
        val storeId = SharedPref.getString("PENDING_VISITED_STORE_ID")
        val surveyId = SharedPref.getInt("PENDING_SURVEY_ID")
        val budgetId = SharedPref.getString("PENDING_BUDGET_ID")
        val interviewId = SharedPref.getInt("PENDING_INTERVIEW_ID")
        postLockOutlet(storeId, surveyId, budgetId, interviewId)
    }

    fun sendPendingSurvey() {
        when (SurveyPresenter.surveySource) {
            "external" -> {
                // If nothing was saved, the null page list ends the call with no progress bar and
                // no error.
                getFinishedPagesArray()?.let {
                    menuView.setSurveyProgressBarVisibility(true)
                    // With no fragment context the directory is null, and File.createTempFile
                    // falls back to the default temporary directory. sendExternalSurvey then
                    // checks the context again and reports the error.
                    val cacheDir = File.createTempFile("interview", null, menuView.context?.cacheDir)
                    sendExternalSurvey(it, cacheDir)
                }
            }
            else -> {
                sendKoboSurvey()
            }
        }
    }

    private fun sendSurvey(survey: File?) {
        val context = menuView.context
        try {
            // A null file arrives here when the recovery write produced none, and it is reported
            // as "No survey found". The catch covers failures while starting the post; the
            // coroutine handles its own errors.
            if (survey != null && context != null) {
                val pendingStatus = SharedPref.getString("PENDING_SURVEY_STATUS")
                val status = pendingStatus.ifBlank { "Unfinished" }

                executePostSurveyAsync(survey, context, status)
            } else {
                menuView.setSurveyProgressBarVisibility(false)
                val exception = Exception("No survey found")
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
                SagaLog.log(TAG, "error ${exception} in sendSurvey()")
                menuView.displaySurveySendingError(false)
            }
        } catch (e: Exception) {
            menuView.setSurveyProgressBarVisibility(false)
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            SagaLog.log(TAG, "error ${e} in sendSurvey()")
            menuView.displaySurveySendingError(false)
        }
    }

    fun setLockOutletProgressBarVisibility(visible: Boolean) {
        if (visible) {
            menuView.setSurveyProgressBarVisibility(true)
        } else {
            menuView.setSurveyProgressBarVisibility(false)
        }
    }

    private fun writeSurveyToDisk() {
        val context = menuView.context
        if (context != null) {
            menuView.setSurveyProgressBarVisibility(true)
            // A running write is cancelled before execute, so the shared task has one write in
            // progress. With no context, nothing is shown and nothing is sent.
            if (writeToDiskRecoveryAsyncTask.status == CoroutinesAsyncTask.Status.RUNNING) {
                writeToDiskRecoveryAsyncTask.cancel()
            }
            writeToDiskRecoveryAsyncTask.execute(context)
        }
    }

    override fun writeToDiskFinished(result: File?) {
        // Callback from writeToDiskRecoveryAsyncTask. A null result goes through sendSurvey's "No
        // survey found" error path.
        sendSurvey(result)
    }
}
