/*
 * Hosts the app's screens in the single container R.id.flMainContainer, replacing one fragment
 * with another and routing back presses, notification taps and permission results to the next
 * screen. Startup in onCreate runs the emulator check, stores notification extras, applies the
 * locale, inflates the layout and calls setupSagaPoll, which either opens the menu at once or
 * hands off to MainPresenter for the install referrer and remote config. Opening a survey is a
 * chain: surveySelected stores the survey in SurveyPresenter, checks permissions, may show
 * dialogs, and the result for request code 115 reads that stored survey back before openSurvey
 * runs. SharedPref carries flags across these steps and across launches.
 */
package com.norbedor.view

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.domain.manager.LocaleManager
import com.domain.manager.PollUserManager
import com.domain.manager.SurveyPresenter
import com.domain.model.Survey
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norbedor.R
import com.norbedor.databinding.ActivityMainBinding
import com.norbedor.view.collect.collect.CollectFragment
import com.norbedor.view.consumer.about.AboutFragment
import com.norbedor.view.consumer.about.delete.DeleteAccountFragment
import com.norbedor.view.consumer.achievements.streak.StreakWalkThroughFragment
import com.norbedor.view.consumer.administrativedetails.AdministrativeDetailsFragment
import com.norbedor.view.consumer.announcements.comments.AnnouncementCommentsFragment
import com.norbedor.view.consumer.chat.secondlevel.SecondLevelChatFragment
import com.norbedor.view.consumer.conversations.askquestion.AskQuestionFragment
import com.norbedor.view.consumer.conversations.secondlevel.SecondLevelConversationsFragment
import com.norbedor.view.consumer.history.HistoryChildFragment
import com.norbedor.view.consumer.history.HistoryFragment
import com.norbedor.view.consumer.login.LoginFragment
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.consumer.menu.MenuFragment
import com.norbedor.view.consumer.menu.maincontainer.MenuContainerTabs
import com.norbedor.view.consumer.paymentaccounts.PaymentAccountsFragment
import com.norbedor.view.consumer.productratings.leaderboard.ProductRatingsLeaderboardFragment
import com.norbedor.view.consumer.productratings.ratingshistory.RatingsHistoryFragment
import com.norbedor.view.consumer.productratings.ratingshistory.comments.RatingHistoryCommentsFragment
import com.norbedor.view.consumer.productratings.ratingshistory.comments.RatingRankingCommentsFragment
import com.norbedor.view.consumer.profile.ProfileFragment
import com.norbedor.view.consumer.ratings.ratingresult.RatingResultFragment
import com.norbedor.view.consumer.syterix.askdetails.AlleZaDetailsFragment
import com.norbedor.view.consumer.syterix.comments.PelleTixFragment
import com.norbedor.view.consumer.syterix.createoutlet.SyteRixCreateOutletFragment
import com.norbedor.view.consumer.syterix.nearbyoutlets.SyteRixFragment
import com.norbedor.view.consumer.versus.versusresult.VersusResultFragment
import com.norbedor.view.consumer.walkthrough.WalkThroughFragment
import com.norbedor.view.custom.SagaDialogs
import com.utils.CheckEmulator
import com.utils.DeviceProperties
import com.utils.PermissionsUtils
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.SurveyType
import com.utils.TagUtils.TAG

import org.opencv.android.OpenCVLoader

/**
 * Also implements the split-install listener, so onStateUpdate restarts the activity once a module
 * install finishes.
 */
class MainActivity : AppCompatActivity(), SplitInstallStateUpdatedListener {

    /**
     * Built when the field is initialised, with this activity passed in. setupSagaPoll,
     * registerFirebase and getInstallReferralCode all go through this presenter.
     */
    private val mainPresenter = MainPresenter(this)
    private lateinit var binding: ActivityMainBinding

    /**
     * Enabled from the start, it sends every back press to backOnApp. It only takes effect once
     * onCreate registers it with the dispatcher.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backOnApp()
        }
    }

    /**
     * Runs only for launches whose extras carry a non-blank push_id. A non-blank url wins and is
     * opened directly. Otherwise ext_id, ext_type and comment_id are saved to SharedPref, with
     * comment_id stored as an Int, so later screens can read them. onNewIntent repeats the same
     * handling for taps that arrive while the activity exists.
     */
    private fun checkFromNotification() {
        val extras = intent.extras
        val pushId = extras?.getString("push_id")
        if (extras != null && !pushId.isNullOrBlank()) {
            SagaLog.log(TAG, "notification_click")
            val url = extras.getString("url")
            if (!url.isNullOrBlank()) {
                openUrl(url)
            } else {
                val extId = extras.getString("ext_id")
                val extType = extras.getString("ext_type")
                val commentId = extras.getString("comment_id")
                if (!extId.isNullOrBlank()) {
                    SharedPref.put(Pair("ext_id", extId))
                }
                if (!extType.isNullOrBlank()) {
                    SharedPref.put(Pair("ext_type", extType))
                }
                if (!commentId.isNullOrBlank()) {
                    SharedPref.put(Pair("comment_id", commentId.toInt()))
                }
            }
        }
    }

    /**
     * Both buttons dismiss the dialog. Only OK asks the system for the permissions, using request
     * code 115, so the answer reaches the 115 branch of onRequestPermissionsResult.
     */
    private fun displayDialogRequestPermissions(permissions: List<String>, fromTask: Boolean) {
        if (!isFinishing) {
            val message = StringBuilder(getString(R.string.permissions_required))
            // The settings hint is added only on API 30 and above and only for tasks. For example,
            // a task on API 30 gets two paragraphs, while a task on API 29 gets only the first.
            if (Build.VERSION.SDK_INT > 29 && fromTask) {
                message.append("\n\n" + getString(R.string.you_must_press_allow_in_settings))
            }
            AlertDialog.Builder(this)
                .setTitle(R.string.information)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    // 115: permissions needed to open the selected survey
                    ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 115)
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Not cancelable, and its only button finishes the activity. On an emulator this dialog is the
     * only way out.
     */
    private fun displayEmulatorNotAllowed() {
        if (!isFinishing) {
            AlertDialog.Builder(this)
                .setTitle("Warning")
                .setMessage("Emulator is not allowed")
                .setCancelable(false)
                .setNeutralButton("Ok") { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .show()
        }
    }

    /**
     * Asks before the permission check for tasks. The checkbox is read only on Yes, so ticking it
     * and pressing No stores nothing and the dialog returns next time.
     */
    private fun displayLocationDialog(survey: Survey, surveyType: SurveyType) {
        if (!isFinishing) {
            val dialogView = layoutInflater.inflate(R.layout.do_not_show_it_again_dialog, null)
            val checkBox: MaterialCheckBox = dialogView.findViewById(R.id.cbDoNotShowItAgain)
            AlertDialog.Builder(this)
                .setTitle(R.string.information)
                .setMessage(getString(R.string.to_validate_the_interview_requirements))
                .setCancelable(false)
                .setPositiveButton(R.string.yes) { dialog, _ ->
                    dialog.dismiss()
                    // Permissions are checked again here because the user may have changed them
                    // while the dialog was showing. An empty list means nothing is missing.
                    val permissions =
                        PermissionsUtils.checkAndRequestPermissions(this, surveyType == SurveyType.TASK)
                    if (checkBox.isChecked) {
                        // Same key that surveySelected reads to decide whether to show this
                        // dialog.
                        SharedPref.put(Pair("DO_NOT_SHOW_LOCATION_DIALOG_AGAIN", true))
                    }
                    if (permissions.isEmpty()) {
                        openSurvey(survey, surveyType)
                    } else {
                        displayDialogRequestPermissions(permissions, surveyType == SurveyType.TASK)
                    }
                }
                .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                    SagaLog.log(TAG, "not_agree_background_location")
                    // No alone does not open the survey. It only logs the refusal in SagaLog and
                    // in Analytics.
                    FirebaseAnalytics.getInstance(this).logEvent("permissions_denied", null)
                    dialog.dismiss()
                }
                .setView(dialogView)
                .show()
        }
    }

    /**
     * Not cancelable, and OK finishes the activity, so the user cannot get past it.
     */
    fun displayServerMaintenanceDialog() {
        SagaLog.log(TAG, "displayServerMaintenanceDialog()")
        if (!isFinishing) {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.maintenance))
                .setMessage(getString(R.string.sagapoll_in_maintenance))
                .setCancelable(false)
                .setNeutralButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .show()
        }
    }

    private fun initCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    /**
     * Sets up device properties with a fixed version string and writes the session-start entry to
     * SagaLog.
     */
    private fun initDeviceProperties() {
        DeviceProperties.setupDeviceProperties(this, "2.538")
        SagaLog.log(TAG, "open sagapoll")
    }

    /**
     * True only when the fragment currently in the main container is a CollectFragment. openSurvey
     * and onNewIntent use this so they do not replace a survey that is in progress.
     */
    private fun isCollectOpen(): Boolean {
        return supportFragmentManager.findFragmentById(R.id.flMainContainer) is CollectFragment
    }

    /**
     * Shown after any denial in onRequestPermissionsResult. The positive button sends the user to
     * the system settings page for this app, and the negative one just closes the dialog.
     */
    private fun openCannotContinueDialog() {
        if (!isFinishing) {
            AlertDialog.Builder(this)
                .setTitle(R.string.warning)
                .setMessage(getString(R.string.cannot_continue_without_permissions))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.open_settings)) { dialog, _ ->
                    openSagaPollSettings()
                    dialog.dismiss()
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Hiding the progress bar is posted through runOnUiThread. Each argument adds a key to the
     * MenuFragment arguments only when set. For example, openMenu(container =
     * MenuContainerTabs.RATINGS) gives a bundle holding only MENU_CONTAINER_TAB = "RATINGS", and
     * openMenu() gives an empty bundle.
     */
    fun openMenu(goToCompletedTasks: Boolean = false, container: MenuContainerTabs? = null) {
        runOnUiThread {
            binding.pbMain.visibility = View.GONE
        }
        val fragment = MenuFragment.newInstance()
        val bundle = Bundle()
        if (goToCompletedTasks) {
            bundle.putBoolean("MENU_AFTER_COMPLETING_SURVEY", true)
        }
        if (container != null) {
            bundle.putString("MENU_CONTAINER_TAB", container.name)
        }
        fragment.arguments = bundle
        openFragment(fragment)
    }

    /**
     * Builds a package: URI from this app's packageName, so the system opens this app's details
     * page rather than the general settings list.
     */
    private fun openSagaPollSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val myPackage = "package"
        val uri = Uri.fromParts(myPackage, packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun openUrl(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    /**
     * Asks FirebaseMessaging for the device token asynchronously. A non-blank token is handed to
     * mainPresenter.registerFirebaseToken, a blank one opens the menu straight away, and a failed
     * task is only logged.
     */
    private fun registerFirebase() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                SagaLog.log(TAG, "getInstanceId failed: " + task.exception)
                return@addOnCompleteListener
            }
            val firebaseToken = task.result
            if (firebaseToken.isNotBlank()) {
                mainPresenter.registerFirebaseToken(firebaseToken)
            } else {
                openMenu()
            }
        }
    }

    /**
     * A launch intent with MENU = true goes straight to the menu, and MENU_AFTER_COMPLETING_SURVEY
     * then picks the completed-tasks variant. Any other launch starts the presenter's
     * install-referrer check and remote config setup. displayNoNetworkDialog calls this again on
     * retry.
     */
    private fun setupSagaPoll() {
        if (intent.extras != null && intent.extras!!.getBoolean("MENU")) {
            if (intent.extras != null && intent.extras!!.getBoolean("MENU_AFTER_COMPLETING_SURVEY")) {
                openMenu(true)
            } else {
                openMenu()
            }
        } else {
            mainPresenter.checkInstallReferrer()
            mainPresenter.initRemoteConfig()
        }
    }

    /**
     * mandatory picks the update type: true gives IMMEDIATE and false gives FLEXIBLE. The
     * availability check runs in a success listener, so nothing happens if fetching the update
     * info fails.
     */
    fun askForUpdate(mandatory: Boolean) {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            // 2: update available, 3: developer-triggered update in progress
            if (appUpdateInfo.updateAvailability() == 2 || appUpdateInfo.updateAvailability() == 3) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    if (mandatory) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE,
                    this@MainActivity,
                    834
                )
            }
        }
    }

    /**
     * Chooses the back target from the type of fragment in the main container. Most detail screens
     * reopen their parent screen or a menu tab instead of popping a back stack. Types that are not
     * listed, and the top-level cases, call moveTaskToBack, which sends the app to the background
     * without finishing the activity.
     */
    fun backOnApp() {
        val fragment = supportFragmentManager.findFragmentById(R.id.flMainContainer)
        when (fragment) {
            is MenuChildFragment -> openMenu()
            is MenuFragment -> {
                // On the menu itself, back first closes an open drawer. It then returns from a
                // child screen inside the menu's own fragmentContainer. Only after both does it
                // leave the app.
                if (fragment.isNavigationDrawerOpen()) {
                    fragment.hideNavigationDrawer()
                } else {
                    if (fragment.childFragmentManager.findFragmentById(R.id.fragmentContainer) is MenuChildFragment) {
                        openMenu()
                    } else {
                        moveTaskToBack(true)
                    }
                }
            }
            is RatingResultFragment -> openMenu(container = MenuContainerTabs.RATINGS)
            is VersusResultFragment -> openMenu(container = MenuContainerTabs.ONE_TO_ONE)
            is AnnouncementCommentsFragment -> openMenu(container = MenuContainerTabs.NEWS)
            is SecondLevelConversationsFragment -> openMenu(container = MenuContainerTabs.CONVERSATIONS)
            is AskQuestionFragment -> openMenu(container = MenuContainerTabs.CONVERSATIONS)
            is HistoryChildFragment -> openFragment(HistoryFragment.newInstance())
            is WalkThroughFragment -> {
                // isFromAbout separates a walkthrough opened from About, which returns there, from
                // one shown at first run, which sends the app to the background.
                if (fragment.isFromAbout) {
                    openFragment(AboutFragment.newInstance())
                } else {
                    moveTaskToBack(true)
                }
            }
            is SecondLevelChatFragment -> supportFragmentManager.popBackStack()
            is PelleTixFragment -> openFragment(SyteRixFragment.newInstance())
            is AlleZaDetailsFragment -> openFragment(SyteRixFragment.newInstance())
            is SyteRixCreateOutletFragment -> openFragment(SyteRixFragment.newInstance())
            is StreakWalkThroughFragment -> {
                // The flag is saved before popping, so the screen that comes back can tell the
                // user arrived from the streak tutorial.
                SharedPref.put(Pair("FROM_STREAK_TUTORIAL", true))
                supportFragmentManager.popBackStack()
            }
            is CollectFragment -> fragment.onBackPressed()
            is DeleteAccountFragment -> openFragment(AboutFragment.newInstance())
            is RatingHistoryCommentsFragment -> openFragment(RatingsHistoryFragment.newInstance())
            is RatingRankingCommentsFragment -> openFragment(RatingsHistoryFragment.newInstance())
            is ProductRatingsLeaderboardFragment -> openFragment(RatingsHistoryFragment.newInstance())
            else -> moveTaskToBack(true)
        }
    }

    /**
     * requestCode defaults from fromTask: 117 for tasks and 116 otherwise. To reach 118, a caller
     * must pass it explicitly.
     */
    fun displayDialogRequestLocationPermission(permissions: List<String>, fromTask: Boolean, requestCode: Int = if (fromTask) 117 else 116) {
        if (!isFinishing) {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.you_can_trust_sagapoll))
                .setMessage(getString(R.string.sagapoll_trustful))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    // These codes must match onRequestPermissionsResult: 117 continues to
                    // administrative details, 118 to payment accounts, 116 to the profile.
                    ActivityCompat.requestPermissions(
                        this,
                        permissions.toTypedArray(),
                        requestCode
                    )
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    if (fromTask) {
                        // For a task, Cancel closes the dialog by going back through backOnApp
                        // instead of dismissing it, so the user leaves the screen that needed the
                        // permission.
                        backOnApp()
                    } else {
                        dialog.dismiss()
                    }
                }
                .show()
        }
    }

    /**
     * Hides the progress bar first so the retry dialog is not covered by the spinner. Retry runs
     * registerFirebase again.
     */
    fun displayFirebaseError() {
        SagaLog.log(TAG, "displayFirebaseError()")
        binding.pbMain.visibility = View.GONE
        if (!isFinishing) {
            AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(getString(R.string.sign_in_error))
                .setCancelable(false)
                .setPositiveButton(R.string.retry) { dialog, _ ->
                    dialog.dismiss()
                    registerFirebase()
                }
                .show()
        }
    }

    fun displayNoNetworkDialog() {
        SagaLog.log(TAG, "network_error")
        SagaDialogs.showNetworkErrorDialog(this) {
            setupSagaPoll()
        }
    }

    /**
     * Passes through the referral code held by the presenter. It can be null.
     */
    fun getInstallReferralCode(): String? {
        return mainPresenter.installReferralCode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The log file is opened before the emulator check, so onDestroy always has a file to
        // close, even when the emulator dialog ends the session.
        SagaLog.openFile(this)
        // On an emulator, the rest of setup is skipped, binding is never initialised, and the only
        // way out is the dialog that finishes the activity.
        if (CheckEmulator.isRunningEmulator()) {
            displayEmulatorNotAllowed()
        } else {
            setTheme(R.style.AppTheme)
            // Notification extras are saved to SharedPref before setupSagaPoll opens any screen,
            // so the first screen can already read them.
            checkFromNotification()
            if (SharedPref.getString("APP_LANGUAGE").isNotBlank()) {
                // The locale is applied only when a language was chosen before, and before the
                // layout is inflated, so the views are built with that language's strings.
                LocaleManager.setLocale(this)
            }
            binding = ActivityMainBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setupSagaPoll()
            initCrashlytics()
            initDeviceProperties()
            OpenCVLoader.initDebug()
            // Registering against this activity ties the callback to its lifecycle, so it is
            // removed when the activity is destroyed.
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
            if (PollUserManager.isDarkMode()) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
    }

    /**
     * The closing entry is written before the file is closed, since nothing can be logged after
     * closeFile.
     */
    override fun onDestroy() {
        SagaLog.log(TAG, "close_sagapoll")
        SagaLog.closeFile()
        super.onDestroy()
    }

    /**
     * Same extra handling as checkFromNotification. In addition, when the tap has no url, it
     * reopens the menu so the saved ids can be used. This is skipped when the current screen is
     * LoginFragment, WalkThroughFragment or a running CollectFragment, so login, first-run or an
     * open survey is not interrupted.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val extras = intent?.extras
        val pushId = extras?.getString("push_id")
        if (extras != null && !pushId.isNullOrBlank()) {
            SagaLog.log(TAG, "notification_click")
            val url = extras.getString("url")
            if (!url.isNullOrBlank()) {
                openUrl(url)
            } else {
                val extId = extras.getString("ext_id")
                val extType = extras.getString("ext_type")
                val commentId = extras.getString("comment_id")
                if (!extId.isNullOrBlank()) {
                    SharedPref.put(Pair("ext_id", extId))
                }
                if (!extType.isNullOrBlank()) {
                    SharedPref.put(Pair("ext_type", extType))
                }
                if (!commentId.isNullOrBlank()) {
                    SharedPref.put(Pair("comment_id", commentId.toInt()))
                }
                val fragment = supportFragmentManager.findFragmentById(R.id.flMainContainer)
                if (fragment !is LoginFragment && fragment !is WalkThroughFragment && !isCollectOpen()) {
                    openMenu()
                }
            }
        }
    }

    /**
     * Every branch stops at the first denied result. The return inside forEach leaves the whole
     * method, because forEach is inline. It then hides the progress bar, logs the denial and shows
     * the settings dialog, so a partial grant counts as a refusal.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An empty grantResults array, as when the request is cancelled, does nothing here.
            // After a full grant, the survey saved by surveySelected through
            // SurveyPresenter.setTempSurvey is opened, but only when it, its source and its type
            // are all non-null.
            115 -> {
                if (grantResults.isNotEmpty()) {
                    grantResults.forEach { permissionResult ->
                        if (permissionResult == PackageManager.PERMISSION_DENIED) {
                            binding.pbMain.visibility = View.GONE
                            SagaLog.log(TAG, "permissions_denied")
                            FirebaseAnalytics.getInstance(this).logEvent("permissions_denied", null)
                            openCannotContinueDialog()
                            return
                        }
                    }
                    SagaLog.log(TAG, "permissions_granted")
                    val survey = SurveyPresenter.tempSurvey
                    val surveyType = SurveyPresenter.tempSurveyType
                    if (survey != null && survey.source != null && surveyType != null) {
                        openSurvey(survey, surveyType)
                    }
                }
            }
            116 -> {
                if (grantResults.isEmpty()) return
                grantResults.forEach { permissionResult ->
                    if (permissionResult == PackageManager.PERMISSION_DENIED) {
                        binding.pbMain.visibility = View.GONE
                        SagaLog.log(TAG, "permissions_denied")
                        FirebaseAnalytics.getInstance(this).logEvent("permissions_denied", null)
                        openCannotContinueDialog()
                        return
                    }
                }
                SagaLog.log(TAG, "permissions_granted")
                FirebaseAnalytics.getInstance(this).logEvent("profile_permissions_granted", null)
                openFragment(ProfileFragment.newInstance())
            }
            // 117 and 118 share the same checks and differ only in the screen they open: 118 opens
            // payment accounts, and 117 opens administrative details.
            117, 118 -> {
                if (grantResults.isEmpty()) return
                grantResults.forEach { permissionResult ->
                    if (permissionResult == PackageManager.PERMISSION_DENIED) {
                        binding.pbMain.visibility = View.GONE
                        SagaLog.log(TAG, "permissions_denied")
                        FirebaseAnalytics.getInstance(this).logEvent("permissions_denied", null)
                        openCannotContinueDialog()
                        return
                    }
                }
                SagaLog.log(TAG, "permissions_granted")
                openFragment(if (requestCode == 118) PaymentAccountsFragment.newInstance() else AdministrativeDetailsFragment.newInstance())
            }
        }
    }

    /**
     * Clearing the bundle after the superclass has filled it means a recreated activity gets no
     * saved fragment state and starts from onCreate as if new.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * Replaces whatever is in the main container without adding to the back stack. Back navigation
     * therefore relies on backOnApp. commitAllowingStateLoss lets this run even after the state
     * has been saved.
     */
    fun openFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.flMainContainer, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Unlike openFragment, the replacement goes on the back stack under the fragment's class
     * simple name, so popBackStack can undo it.
     */
    fun openFragmentAddBackStack(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.flMainContainer, fragment)
            .addToBackStack(fragment.javaClass.simpleName).commitAllowingStateLoss()
    }

    /**
     * Stored login data is cleared when LAST_LOGIN_VERSION is below 2538. With stored credentials,
     * registerFirebase continues the sign-in, and the Crashlytics user id is set to the saved
     * USERNAME. Otherwise the login screen opens.
     */
    fun openLogin() {
        if (SharedPref.getInt("LAST_LOGIN_VERSION") < 2538) {
            SharedPref.clearLoginDependencies()
        }
        if (SharedPref.credentialsStored()) {
            registerFirebase()
            FirebaseCrashlytics.getInstance().setUserId(SharedPref.getString("USERNAME"))
        } else {
            openFragment(LoginFragment.newInstance())
        }
    }

    /**
     * Does nothing while finishing, or while a CollectFragment is showing unless putInBackStack is
     * true. A survey with surveyId 0 is ignored.
     */
    fun openSurvey(survey: Survey, surveyType: SurveyType, putInBackStack: Boolean = false) {
        if (!isFinishing && (!isCollectOpen() || putInBackStack)) {
            val projectId = survey.surveyId
            SagaLog.log(TAG, "opening_survey")
            if (projectId != 0) {
                // The remote config value max_accuracy is read as a Long and widened to Float, so
                // 50 becomes 50.0f. SurveyPresenter stores it with the survey and its type before
                // CollectFragment opens.
                val maxAccuracyLong =
                    FirebaseRemoteConfig.getInstance().getLong("max_accuracy")
                val maxAccuracy = maxAccuracyLong.toFloat()
                SurveyPresenter.setSurveyProperties(survey, surveyType, maxAccuracy)
                openFragment(CollectFragment.newInstance())
            }
        }
    }

    fun openWalkThrough() {
        FirebaseAnalytics.getInstance(this).logEvent("walkthrough_opened", null)
        SagaLog.log(TAG, "open_walk_through")
        openFragment(WalkThroughFragment.newInstance(false))
    }

    /**
     * Works only when the language actually changes. Stored login data is cleared before the new
     * locale is saved, so choosing the current language keeps the session.
     */
    fun setAppLocale(language: String) {
        if (language != LocaleManager.getLocaleLanguage()) {
            SharedPref.clearLoginDependencies()
            LocaleManager.persist(language, this, this)
        }
    }

    /**
     * Shows the progress bar and stores the survey in SurveyPresenter so the permission result can
     * find it later. Three paths follow. If no dialog is due and nothing is missing, the survey
     * opens. For a task with the do-not-show flag unset, the location dialog comes first.
     * Otherwise the missing permissions are requested. For example, a non-task survey missing the
     * camera permission goes to the third path with fromTask false.
     */
    fun surveySelected(survey: Survey, surveyType: SurveyType) {
        binding.pbMain.visibility = View.VISIBLE
        SurveyPresenter.setTempSurvey(survey, surveyType)
        val permissions = PermissionsUtils.checkAndRequestPermissions(this, surveyType == SurveyType.TASK)
        val doNotShowDialog = SharedPref.getBoolean("DO_NOT_SHOW_LOCATION_DIALOG_AGAIN")
        val showLocationDialog = !doNotShowDialog && surveyType == SurveyType.TASK
        if (!showLocationDialog && permissions.isEmpty()) {
            openSurvey(survey, surveyType)
        } else if (showLocationDialog) {
            displayLocationDialog(survey, surveyType)
        } else {
            displayDialogRequestPermissions(permissions, surveyType == SurveyType.TASK)
        }
    }

    /**
     * Only the INSTALLED status acts. The activity finishes and starts again with its current
     * intent, so the freshly installed module is loaded in a new instance.
     */
    override fun onStateUpdate(state: SplitInstallSessionState) {
        if (state.status() == SplitInstallSessionStatus.INSTALLED) {
            val currentIntent = intent
            finish()
            startActivity(currentIntent)
        }
    }

    companion object
}
