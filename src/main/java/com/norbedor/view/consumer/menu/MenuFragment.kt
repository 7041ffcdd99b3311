/*
 * Runs the main menu screen: a header with points, score and level badge, a navigation drawer, a
 * bottom navigation bar and a child fragment container for the home widget. onAttach turns the
 * arguments into a tab and a streak flag, and onResume picks selectedWidget from the stored
 * ext_type preference or from that tab. onViewCreated asks menuPresenter for the profile;
 * setProfile then fills the header and drawer and, once the profile has a gender, places
 * selectedWidget in the container and reveals optional drawer items. SharedPref keys hold state
 * across launches: one-time flags, the last level shown, the last day used and the chosen launcher
 * icon. The remaining public methods take results from outside the fragment, such as streaks,
 * notifications and survey sending outcomes, and show them as badges or dialogs.
 */
package com.norbedor.view.consumer.menu

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.domain.manager.PollUserManager
import com.domain.manager.SurveyPresenter
import com.domain.model.InAppNotifications
import com.domain.model.Profile
import com.domain.model.Streak
import com.domain.model.UserLevel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norbedor.R
import com.norbedor.databinding.MenuFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.about.AboutFragment
import com.norbedor.view.consumer.achievements.AchievementsFragment
import com.norbedor.view.consumer.achievements.AchievementsTabs
import com.norbedor.view.consumer.administrativedetails.AdministrativeDetailsFragment
import com.norbedor.view.consumer.announcements.AnnouncementsFragment
import com.norbedor.view.consumer.chatbot.ChatBotFragment
import com.norbedor.view.consumer.conversations.ConversationsFragment
import com.norbedor.view.consumer.history.HistoryFragment
import com.norbedor.view.consumer.menu.maincontainer.MenuContainerFragment
import com.norbedor.view.consumer.menu.maincontainer.MenuContainerTabs
import com.norbedor.view.consumer.notifications.NotificationsFragment
import com.norbedor.view.consumer.paymentaccounts.PaymentAccountsFragment
import com.norbedor.view.consumer.productratings.leaderboard.ProductRatingsLeaderboardFragment
import com.norbedor.view.consumer.productratings.ratingshistory.RatingsHistoryFragment
import com.norbedor.view.consumer.profile.ProfileFragment
import com.norbedor.view.consumer.ratings.RatingsFragment
import com.norbedor.view.consumer.redeempoints.RedeemPointsFragment
import com.norbedor.view.consumer.share.ShareFragment
import com.norbedor.view.consumer.versus.VersusFragment
import com.norbedor.view.custom.FragmentUtils
import com.norbedor.view.custom.SagaDialogs
import com.norbedor.view.launcher.FirstLauncherAlias
import com.norbedor.view.launcher.LauncherIcon
import com.norbedor.view.launcher.SecondLauncherAlias
import com.norbedor.view.launcher.ThirdLauncherAlias
import com.utils.InternalFileManager
import com.utils.PermissionsUtils
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils.TAG

import java.util.Calendar
import java.util.HashMap

/**
 * Every view access goes through binding, so any method that touches a view assumes onCreateView
 * has already run.
 */
class MenuFragment : Fragment() {

    companion object {
        fun newInstance() = MenuFragment()
    }

    /**
     * Assigned in onCreateView; as a lateinit property, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MenuFragmentBinding
    /**
     * Built during field initialization with this fragment, so the presenter holds the fragment
     * before onAttach runs.
     */
    private val menuPresenter = MenuPresenter(this)

    /**
     * Set from the MENU_AFTER_COMPLETING_SURVEY argument; setProfile uses it up once by resetting
     * it and asking the presenter for the streak.
     */
    private var needsGetStreak = false
    /**
     * Stays null when the MENU_CONTAINER_TAB argument is missing or unrecognised, and onResume
     * then falls back to MenuContainerFragment.
     */
    private var menuContainerTabs: MenuContainerTabs? = null
    /**
     * The fragment that setProfile places in fragmentContainer. onResume chooses it and setProfile
     * fills in a default first, so the later !! always has a value.
     */
    private var selectedWidget: Fragment? = null

    /**
     * Kept after it is first created, so repeated sending errors show the same dialog again
     * instead of stacking new ones.
     */
    private var errorSendingSurveyDialog: Dialog? = null

    /*  LIFECYCLE  */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both fields are read from the arguments on every attach. When there are no arguments
        // they keep their defaults.
        arguments?.let { arguments ->
            if(arguments.getBoolean("MENU_AFTER_COMPLETING_SURVEY")) {
                needsGetStreak = true
            }
        }
        // Only these four exact strings select a tab. Any other value, e.g. "HOME", leaves
        // menuContainerTabs as it was.
        arguments?.getString("MENU_CONTAINER_TAB")?.let { menuContainer ->
            when (menuContainer) {
                "RATINGS" -> {
                    menuContainerTabs = MenuContainerTabs.RATINGS
                }
                "NEWS" -> {
                    menuContainerTabs = MenuContainerTabs.NEWS
                }
                "ONE_TO_ONE" -> {
                    menuContainerTabs = MenuContainerTabs.ONE_TO_ONE
                }
                "CONVERSATIONS" -> {
                    menuContainerTabs = MenuContainerTabs.CONVERSATIONS
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MenuFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the remote config fetch and the update prompt logic repeat
        // whenever the menu comes back to the foreground.
        checkNewVersionAvailable()
        // A non-blank ext_type preference chooses the starting screen. A blank value falls through
        // to the tab taken from the arguments.
        val extType = SharedPref.getString("ext_type")
        if (extType.isNotBlank()) {
            // Four types only set selectedWidget, which appears later in setProfile. Five clear
            // the notification preferences and open a full screen through the activity at once.
            // Any other value gets the default container.
            when(extType) {
                "QUESTION_ID" -> {
                    selectedWidget = ConversationsFragment.newInstance()
                }
                "ANNOUNCEMENT_ID" -> {
                    selectedWidget = AnnouncementsFragment.newInstance()
                }
                "VS_ID" -> {
                    selectedWidget = VersusFragment.newInstance()
                }
                "RATING_TYPE.TYPE_ID" -> {
                    selectedWidget = RatingsFragment.newInstance()
                }
                "BADGE_ID" -> {
                    SharedPref.clearNotificationPrefs()
                    // Opens achievements on the badges tab, unlike the header avatar, which opens
                    // the default tab.
                    openFragment(AchievementsFragment.newInstance(AchievementsTabs.BADGES))
                }
                "SHARE_ID" -> {
                    SharedPref.clearNotificationPrefs()
                    openFragment(ShareFragment.newInstance())
                }
                "BARCODE" -> {
                    SharedPref.clearNotificationPrefs()
                    openFragment(RatingsHistoryFragment.newInstance())
                }
                "REQUEST_ID" -> {
                    SharedPref.clearNotificationPrefs()
                    openFragment(AdministrativeDetailsFragment.newInstance())
                }
                "RANKING.SCANS" -> {
                    SharedPref.clearNotificationPrefs()
                    openFragment(ProductRatingsLeaderboardFragment.newInstance())
                }
                else -> {
                    selectedWidget = MenuContainerFragment.newInstance()
                }
            }
        } else {
            // With no ext_type, the tab picks the widget; e.g. "NEWS" in the arguments gives
            // AnnouncementsFragment here. The run branch fires only when menuContainerTabs is
            // null, because the let block itself returns Unit.
            menuContainerTabs?.let { tab ->
                selectedWidget = when(tab) {
                    MenuContainerTabs.RATINGS -> {
                        RatingsFragment.newInstance()
                    }
                    MenuContainerTabs.ONE_TO_ONE -> {
                        VersusFragment.newInstance()
                    }
                    MenuContainerTabs.NEWS -> {
                        AnnouncementsFragment.newInstance()
                    }
                    MenuContainerTabs.CONVERSATIONS -> {
                        ConversationsFragment.newInstance()
                    }
                }
            } ?: run {
                selectedWidget = MenuContainerFragment.newInstance()
            }
        }
        // Reports the screen name to analytics on each resume.
        FragmentUtils.setFirebaseCurrentScreen(this, "Menu")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the profile request starts here. The drawer header, the child widget and the bottom
        // navigation are filled in setProfile.
        menuPresenter.getProfile()
        // The drawer colours and item listener are in place before the profile arrives. The
        // enable* methods later make individual items visible.
        setupNavigationDrawer()

        binding.tvCompleteProfile.setOnClickListener {
            openProfile(true)
        }

        binding.llScore.setOnClickListener {
            SagaLog.log(TAG, "click_score")
            openFragment(AchievementsFragment.newInstance(AchievementsTabs.QUALITY_SCORE))
        }

        // Builds that are not in release mode get a distinct background so they are easy to tell
        // apart.
        if(!ReleaseUtils.isReleaseMode()) {
            binding.rlMenu.setBackgroundColor(ContextCompat.getColor(requireContext(),
                R.color.colorBackgroundDebug
            ))
        }

    }

    // Fetches the remote config and asks for an update when a new version is required or recommended
    private fun checkNewVersionAvailable() {
        // An empty defaults map sets no in-app defaults. fetch(0L) asks for a fetch with a zero
        // minimum interval, and activate makes the fetched values readable before the presenter
        // checks the version flags.
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.setDefaultsAsync(HashMap<String, Any>())
        firebaseRemoteConfig.fetch(0L).addOnCompleteListener {
            if (it.isSuccessful) {
                firebaseRemoteConfig.activate().addOnCompleteListener { it2 ->
                    if (it2.isSuccessful) {
                        if (menuPresenter.isNewVersionRequested()) {
                            (activity as MainActivity?)?.askForUpdate(true)
                        } else {
                            // A recommended update is offered at most once per day of the year.
                            // For example, if 45 is stored, today is 46 and an update is
                            // recommended, the prompt shows and 46 is stored; a later resume on
                            // day 46 skips it. A required update prompts on every resume and
                            // leaves the stored day alone.
                            val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                            if (SharedPref.getInt("LAST_DAY_USING_APP") != currentDay &&
                                menuPresenter.isNewVersionRecommended()) {
                                (activity as MainActivity?)?.askForUpdate(false)
                            }
                            SharedPref.put("LAST_DAY_USING_APP" to currentDay)
                        }
                    }
                }
            }
        }.addOnFailureListener {
            // The failure listener is on the fetch task. Its retry reruns the whole check,
            // including a new fetch.
            SagaDialogs.showNetworkErrorDialog(this, false) {
                checkNewVersionAvailable()
            }
        }
    }

    /**
     * Sets the drawer colours for the current mode and routes item taps.
     */
    private fun setupNavigationDrawer() {
        val black = ContextCompat.getColor(requireContext(), R.color.black)
        val navigationMenu = binding.navView.menu
        // The dark mode item works as a toggle, so its title and icon name the target mode; in
        // dark mode it shows light_mode with ic_light.
        val nightMode = navigationMenu.findItem(R.id.nav_dark)
        // Dark mode paints the drawer black with white text and icons. Light mode keeps the
        // layout's own colours.
        if(PollUserManager.isDarkMode()) {
            binding.navView.setBackgroundColor(black)
            binding.navView.itemTextColor = ContextCompat.getColorStateList(requireContext(), R.color.white)
            binding.navView.itemIconTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
        }
        nightMode.title = getString(if(PollUserManager.isDarkMode()) R.string.light_mode else R.string.dark_mode)
        nightMode.icon = if(PollUserManager.isDarkMode())
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_light) else
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_dark)

        // Items that open a screen close the drawer afterwards. Language and icon leave it open
        // behind their dialogs; the icon dialog closes it itself, and dark mode recreates the
        // activity.
        binding.navView.setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.nav_profile -> {
                    openProfile(true)
                    hideNavigationDrawer()
                }
                R.id.nav_redeem -> {
                    onRedeem()
                    hideNavigationDrawer()
                }
                R.id.nav_language -> {
                    displayChangeLanguageDialog()
                }
                R.id.nav_history -> {
                    openHistory()
                    hideNavigationDrawer()
                }
                R.id.nav_help -> {
                    SagaLog.log(TAG, "click_support")
                    // The chat bot is used only when the chat_bot_enabled remote key is true. An
                    // absent key reads as false, so About is shown.
                    if(FirebaseRemoteConfig.getInstance().getBoolean("chat_bot_enabled"))
                        openFragment(ChatBotFragment.newInstance())
                    else openFragment(AboutFragment.newInstance())
                    hideNavigationDrawer()
                }
                R.id.nav_payment_account -> {
                    openPaymentAccounts()
                    hideNavigationDrawer()
                }
                R.id.nav_adm_details -> {
                    openAdministrativeDetails()
                    hideNavigationDrawer()
                }
                R.id.nav_icon -> {
                    displayChooseIcon()
                }
                R.id.nav_dark -> {
                    switchDarkMode()
                }
                else -> hideNavigationDrawer()
            }
            // Returning false keeps the tapped item from being shown as checked.
            return@setNavigationItemSelectedListener false
        }
    }

    /*  NETWORK  */

    fun setProfile(profile: Profile) {
        // Covers setProfile running before onResume has chosen a widget, so the !! below has a
        // value.
        if(selectedWidget == null) selectedWidget = MenuContainerFragment.newInstance()
        // PollUserManager must be initialized before the user level is read for the picture and
        // drawer badge.
        PollUserManager.initialize(profile)
        binding.tvCount.text = " ${profile.points}"
        // A null or blank nickname falls back to the AGENT_NAME preference; the drawer header
        // repeats the same rule.
        binding.tvUserName.text = profile.nickname?.let { if(it.isBlank()) SharedPref.getString("AGENT_NAME") else it } ?:
                SharedPref.getString("AGENT_NAME")
        menuPresenter.checkPendingSending()
        loadProfilePicture()
        // The views above are set even when detached. Everything below needs the fragment to be
        // attached and to have a context, for dialogs, analytics and child transactions.
        if(isAdded) {
            context?.let { context ->
                loadNavigationDrawer(profile)
                // A non-blank genderId decides whether the profile counts as complete. Only then
                // are the widget, bottom navigation, notifications and drawer extras set up;
                // otherwise the user is steered to ProfileFragment.
                if (profile.genderId.isNotBlank()) {
                    menuPresenter.getInAppNotifications()
                    setupBottomNavigation()
                    enableAdministrativeDetails()
                    addWidget(selectedWidget!!)
                    // On the first complete profile SECOND_LOGIN is false, so the
                    // points-per-survey dialog shows once. On later calls the level dialog branch
                    // runs instead.
                    if (!SharedPref.getBoolean("SECOND_LOGIN")) {
                        SharedPref.put("SECOND_LOGIN" to true)
                        displayDifferentPointsPerSurveyDialog()
                    } else {
                        // The level dialog shows once per new level. For example, if "APPRENTICE"
                        // is stored and the level is now GUIDE, "GUIDE" is stored and the dialog
                        // shows. NEWBIE is never stored or shown.
                        val lastLevelName = SharedPref.getString("LAST_LEVEL_DISPLAYED")
                        val currentLevel = PollUserManager.getUserLevel()
                        if (currentLevel.name != lastLevelName) {
                            if (currentLevel != UserLevel.NEWBIE) {
                                SharedPref.put("LAST_LEVEL_DISPLAYED" to currentLevel.name)
                                SagaDialogs.showDialogWithLevel(context)
                            }
                        }
                    }
                    // The score row and rating stay hidden until the user has some total points.
                    if (profile.totalPoints > 0) {
                        binding.llScore.visibility = View.VISIBLE
                        binding.tvScore.text = profile.score.toString()
                        binding.rbScore.rating = profile.score
                    }
                    // The flag is cleared before the request, so the streak is fetched once per
                    // survey completion even if setProfile runs again.
                    if (needsGetStreak) {
                        needsGetStreak = false
                        menuPresenter.getStreak()
                    }
                    // Each true flag reveals one drawer item or the verified badge. False flags
                    // leave them as the layout set them.
                    if (profile.updateIcon)
                        enableChangeIcon()
                    if (profile.darkMode)
                        enableDarkMode()
                    if (profile.isExplorer)
                        // Logged on every setProfile call for an explorer profile, not just the
                        // first.
                        FirebaseAnalytics.getInstance(context).logEvent("register_explorer", null)
                    if (profile.verifiedUser)
                        displayVerifiedIcon()
                    if (profile.showPaymentAccounts)
                        enablePaymentAccounts()

                    // Gender and age group go to analytics as user properties; income group is
                    // sent only when the profile has one.
                    FirebaseAnalytics.getInstance(context).setUserProperty("gender", profile.genderId)
                    FirebaseAnalytics.getInstance(context).setUserProperty("age_group", profile.ageGroup)
                    profile.incomeGroup?.let {
                        FirebaseAnalytics.getInstance(context).setUserProperty("income_group", it)
                    }
                    // The flag is stored before the app list is posted. While it persists, this
                    // code does not post again, even if that post fails.
                    if (!SharedPref.getBoolean("POST_USER_APPS_DONE")) {
                        SharedPref.put("POST_USER_APPS_DONE" to true)
                        menuPresenter.postUserApps(context)
                    }
                } else {
                    // For an incomplete profile, the first time opens the profile screen
                    // automatically and records PROFILE_OPENED. Later calls show the
                    // complete-profile prompt and log that event.
                    setProgressBarVisibility(false, MenuProgress.GET_PROFILE)
                    if (SharedPref.getBoolean("PROFILE_OPENED")) {
                        FirebaseAnalytics.getInstance(context).logEvent("display_profile_not_ready", null)
                        profileNotReadyA()
                    } else {
                        SharedPref.put("PROFILE_OPENED" to true)
                        openProfile(false)
                    }
                }
            }
        }
    }

    /**
     * Shows the prompt text and button; the button opens the profile as a user action.
     */
    private fun profileNotReadyA() {
        binding.tvCompleteProfile.visibility = View.VISIBLE
        binding.btnCompleteProfile.visibility = View.VISIBLE
        binding.btnCompleteProfile.setOnClickListener {
            openProfileFromReady(it)
        }
    }
    
    /**
     * The avatar shows the badge for the current user level, and tapping it opens achievements.
     */
    private fun loadProfilePicture() {
        binding.ivProfilePicture.visibility = View.VISIBLE
        binding.ivProfilePicture.setImageResource(getUserLevelImageResource())
        binding.ivProfilePicture.setOnClickListener {
            openAchievementsFromPicture(it)
        }
    }
    
    /**
     * Passes true, so the tap is logged as click_profile.
     */
    private fun openProfileFromReady(view: View) {
        openProfile(true)
    }
    
    /**
     * Logs the avatar tap and opens achievements on their default tab.
     */
    private fun openAchievementsFromPicture(view: View) {
        SagaLog.log(TAG, "click_profile_picture")
        openFragment(AchievementsFragment.newInstance())
    }
    
    private fun loadNavigationDrawer(profile: Profile) {
        // The first header of the drawer mirrors the main header: level badge, name with the same
        // fallback, points, and score shown only after some total points.
        val navigationMenu = binding.navView.getHeaderView(0)
        val userLevel = getUserLevelImageResource()
        navigationMenu.findViewById<AppCompatImageView>(R.id.ivLevel).apply {
            setImageResource(userLevel)
            setOnClickListener {
                hideNavigationDrawer()
                SagaLog.log(TAG, "click_profile_picture")
                openFragment(AchievementsFragment.newInstance())
            }
        }

        navigationMenu.findViewById<AppCompatTextView>(R.id.tvUserName).apply {
            text = profile.nickname?.let { if(it.isBlank()) SharedPref.getString("AGENT_NAME") else it } ?:
                    SharedPref.getString("AGENT_NAME")
        }

        navigationMenu.findViewById<LinearLayoutCompat>(R.id.llScoreNav).setOnClickListener {
            SagaLog.log(TAG, "click_score")
            openFragment(AchievementsFragment.newInstance(AchievementsTabs.QUALITY_SCORE))
        }


        navigationMenu.findViewById<AppCompatTextView>(R.id.tvCount).apply {
            text = " ${profile.points}"
        }

        // Both the score row and the rating bar are updated only inside this branch. With zero
        // total points they keep their layout defaults.
        if(profile.totalPoints > 0) {

            navigationMenu.findViewById<LinearLayoutCompat>(R.id.llScoreNav).visibility = View.VISIBLE

            navigationMenu.findViewById<AppCompatTextView>(R.id.tvScore).apply {
                text = profile.score.toString()
            }

        navigationMenu.findViewById<AppCompatRatingBar>(R.id.rbScore).apply {
                rating = profile.score
            }
        }
    }

    /**
     * Used by setProfile and the Home tab. It does nothing when detached. The container's views
     * are cleared before the replace, and commitAllowingStateLoss lets the commit run even after
     * state is saved, at the cost of not restoring it.
     */
    fun addWidget(widgetFrag: Fragment) {
        if(context != null && isAdded) {
            binding.fragmentContainer.apply {
                removeAllViews()
                visibility = View.VISIBLE
            }
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(binding.fragmentContainer.id, widgetFrag).commitAllowingStateLoss()
        }
    }

    /**
     * Redeeming requires PollUserManager to be initialized, which happens in setProfile. Before
     * that, a toast asks the user to complete the profile.
     */
    private fun onRedeem() {
        if (PollUserManager.isInitialized()) {
            SagaLog.log(TAG, "click_redeem")
            openFragment(RedeemPointsFragment.newInstance())
        } else {
            SagaLog.log(TAG, "click_redeem_without_profile_completed")
            Toast.makeText(context, getString(R.string.please_complete_profile_to_access_payment),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Opens payment accounts only when the list of missing location permissions is empty.
     * Otherwise the activity shows its permission request dialog with the extra arguments shown.
     */
    private fun openPaymentAccounts() {
        SagaLog.log(TAG, "click_payments_account")
        context?.let { context ->
            val permissionsNeeded = PermissionsUtils.checkAndRequestLocationPermission(context)
            if(permissionsNeeded.isEmpty())
                (activity as MainActivity?)?.openFragment(PaymentAccountsFragment.newInstance())
            else (activity as MainActivity?)?.displayDialogRequestLocationPermission(permissionsNeeded, true, 118)
        }
    }

    /**
     * The tapped index maps to a locale code, so this order must match R.array.languages_array: 0
     * "en" through 4 "ar_EG". Any other index, e.g. 5, gives "sw", so a newly added array entry
     * also needs a branch here.
     */
    private fun displayChangeLanguageDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.select_your_language))
            setItems(resources.getStringArray(R.array.languages_array)) { dialog, which ->
                dialog.dismiss()
                val locale = when(which) {
                    0 -> "en"
                    1 -> "fr"
                    2 -> "pt"
                    3 -> "ar"
                    4 -> "ar_EG"
                    else ->  "sw"
                }
                (activity as MainActivity?)?.setAppLocale(locale)
            }
        }.show()
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap; the cancel button and each icon
     * choice dismiss it and close the drawer.
     */
    private fun displayChooseIcon() {
        context?.let { context ->
            AlertDialog.Builder(context).apply {
                setCancelable(false)
                setView(R.layout.dialog_chose_icon)
                setPositiveButton(context.getString(android.R.string.cancel)) { dialogInterface, _ ->
                    binding.dlMenu.closeDrawers()
                    dialogInterface.dismiss()
                }
                val dialog = show()

                // The views exist only after show() has inflated the layout, so the lookups come
                // after it and stay nullable.
                val ivIconStandard = dialog.findViewById<View>(R.id.ivIconStandard)
                val ivIconOrange = dialog.findViewById<View>(R.id.ivIconOrange)
                val ivIconGreen = dialog.findViewById<View>(R.id.ivIconGreen)

                // The stored LAUNCHER_ICON ordinal picks which icon gets the selected border. Any
                // value other than ORANGE or GREEN highlights the standard icon.
                val indexIcon = SharedPref.getInt("LAUNCHER_ICON")
                if(indexIcon == LauncherIcon.ORANGE.ordinal) {
                    ivIconOrange?.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_rounder_border_selected_empty)
                } else if(indexIcon == LauncherIcon.GREEN.ordinal) {
                    ivIconGreen?.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_rounder_border_selected_empty)
                } else  {
                    ivIconStandard?.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_rounder_border_selected_empty)
                }

                ivIconStandard?.setOnClickListener {
                    setDefaultIcon()
                    dialog.dismiss()
                    binding.dlMenu.closeDrawers()
                }

                ivIconOrange?.setOnClickListener {
                    setOrangeIcon()
                    dialog.dismiss()
                    binding.dlMenu.closeDrawers()
                }

                ivIconGreen?.setOnClickListener {
                    setGreenIcon()
                    dialog.dismiss()
                    binding.dlMenu.closeDrawers()
                }
            }
        }
    }

    private fun displayDifferentPointsPerSurveyDialog() {
        context?.let { context ->
            SagaDialogs.showDialog(context, getString(R.string.hello_there),
                getString(R.string.you_can_earn_x_points_per_survey),
                R.drawable.five_hundred_points_per_survey_animation,
                getString(R.string.got_it), false) {}
        }
    }

    private fun displayVerifiedIcon() {
        binding.ivVerified.visibility = View.VISIBLE
    }

    private fun enableAdministrativeDetails() {
        binding.navView.menu.children.forEach { menuItem ->
            if(menuItem.itemId == R.id.nav_adm_details) {
                menuItem.isVisible = true
            }
        }
    }

    private fun openAdministrativeDetails() {
        SagaLog.log(TAG, "click_administrative_details")
        context?.let { context ->
            val permissionsNeeded = PermissionsUtils.checkAndRequestLocationPermission(context)
            if(permissionsNeeded.isEmpty())
                (activity as MainActivity?)?.openFragment(AdministrativeDetailsFragment.newInstance())
            else (activity as MainActivity?)?.displayDialogRequestLocationPermission(permissionsNeeded, true)
        }
    }

    private fun enablePaymentAccounts() {
        binding.navView.menu.children.forEach { menuItem ->
            if(menuItem.itemId == R.id.nav_payment_account) {
                menuItem.isVisible = true
            }
        }
    }

    private fun enableChangeIcon() {
        binding.navView.menu.children.forEach { menuItem ->
            if(menuItem.itemId == R.id.nav_icon) {
                menuItem.isVisible = true
            }
        }
    }

    private fun enableDarkMode() {
        binding.navView.menu.children.forEach { menuItem ->
            if(menuItem.itemId == R.id.nav_dark) {
                menuItem.isVisible = true
            }
        }
    }

    private fun switchDarkMode() {
        PollUserManager.switchDarkMode()
        (activity as MainActivity?)?.recreate()
    }

    /**
     * Disables the alias for the stored icon, stores GREEN, then enables ThirdLauncherAlias. For
     * example, a stored ORANGE disables SecondLauncherAlias. The old value must be read before it
     * is overwritten, and DONT_KILL_APP keeps the process running through both changes.
     */
    private fun setGreenIcon() {
        (activity as MainActivity?)?.run {
            val indexIcon = SharedPref.getInt("LAUNCHER_ICON")
            val componentName = when {
                indexIcon == LauncherIcon.ORANGE.ordinal -> ComponentName(this, SecondLauncherAlias::class.java)
                indexIcon == LauncherIcon.GREEN.ordinal -> ComponentName(this, ThirdLauncherAlias::class.java)
                else -> ComponentName(this, FirstLauncherAlias::class.java)
            }
            packageManager.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP)
            SharedPref.put("LAUNCHER_ICON" to LauncherIcon.GREEN.ordinal)
            packageManager.setComponentEnabledSetting(
                ComponentName(this, ThirdLauncherAlias::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
            )
        }
    }

    /**
     * Same sequence as setGreenIcon, ending with ORANGE stored and SecondLauncherAlias enabled;
     * choosing ORANGE while already orange disables and then re-enables the same alias.
     */
    private fun setOrangeIcon() {
        (activity as MainActivity?)?.run {
            val indexIcon = SharedPref.getInt("LAUNCHER_ICON")
            val componentName = when {
                indexIcon == LauncherIcon.ORANGE.ordinal -> ComponentName(this, SecondLauncherAlias::class.java)
                indexIcon == LauncherIcon.GREEN.ordinal -> ComponentName(this, ThirdLauncherAlias::class.java)
                else -> ComponentName(this, FirstLauncherAlias::class.java)
            }
            packageManager.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP)
            SharedPref.put("LAUNCHER_ICON" to LauncherIcon.ORANGE.ordinal)
            packageManager.setComponentEnabledSetting(
                ComponentName(this, SecondLauncherAlias::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
            )
        }
    }

    /**
     * Same sequence, ending with DEFAULT stored and FirstLauncherAlias enabled, which matches the
     * else branch used for any unrecognised stored value.
     */
    private fun setDefaultIcon() {
        (activity as MainActivity?)?.run {
            val indexIcon = SharedPref.getInt("LAUNCHER_ICON")
            val componentName = when {
                indexIcon == LauncherIcon.ORANGE.ordinal -> ComponentName(this, SecondLauncherAlias::class.java)
                indexIcon == LauncherIcon.GREEN.ordinal -> ComponentName(this, ThirdLauncherAlias::class.java)
                else -> ComponentName(this, FirstLauncherAlias::class.java)
            }
            packageManager.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP)
            SharedPref.put("LAUNCHER_ICON" to LauncherIcon.DEFAULT.ordinal)
            packageManager.setComponentEnabledSetting(
                ComponentName(this, (FirstLauncherAlias::class.java)),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
            )
        }
    }

    /**
     * The when has no else, so adding a UserLevel value stops compilation until it gets a drawable
     * here.
     */
    private fun getUserLevelImageResource() : Int {
        return when(PollUserManager.getUserLevel()) {
            UserLevel.NEWBIE -> R.drawable.newbie
            UserLevel.APPRENTICE -> R.drawable.apprentice
            UserLevel.GUIDE -> R.drawable.guide
            UserLevel.EXPERT -> R.drawable.expert
            UserLevel.INFLUENCER -> R.drawable.influencer
            UserLevel.MENTOR -> R.drawable.mentor
            UserLevel.MASTERMIND -> R.drawable.mastermind
            UserLevel.GURU -> R.drawable.guru
        }
    }

    /* STREAKS  */
    fun newStreak(streak: Streak) {
        // Callbacks can arrive after the fragment is detached, so it returns early to avoid
        // showing a dialog without a host.
        if(!isAdded) return
        context?.let { mContext ->
            SagaDialogs.describeStreak(mContext, streak)
        }
    }

    /* IN-APP NOTIFICATIONS */
    fun notificationsRetrieved(inAppNotifications: InAppNotifications) {
        if(!isAdded) return
        // Counts notifications whose read field is null as pending. For example, 5 notifications
        // with 2 read give a badge of "3" and start the animation. With 0 pending, the badge is
        // left as it was.
        val pendingNotifications =
            inAppNotifications.inAppNotifications.count { notification -> notification.read == null }
        if(pendingNotifications > 0) {
            binding.cvPendingNotifications.visibility = View.VISIBLE
            binding.tvNotificationsCount.text = pendingNotifications.toString()
            binding.ivInAppNotification.playAnimation()
        }
        // The click listener is attached even when nothing is pending.
        binding.ivInAppNotification.setOnClickListener {
            openNotifications(it)
        }
    }


    private fun openNotifications(view: View) {
        SagaLog.log(TAG, "click_notifications")
        openFragment(NotificationsFragment.newInstance())
    }

    /**
     * Returning true marks the tapped item as selected. Home replaces the child widget in place,
     * while Awards and Invite open full screens through the activity.
     */
    private fun setupBottomNavigation() {
        binding.bottomNavigation.setOnItemSelectedListener {
            when(it.itemId) {
                R.id.icAwards -> {
                    SagaLog.log(TAG, "click_achievements")
                    openFragment(AchievementsFragment.newInstance())
                    return@setOnItemSelectedListener true
                }
                R.id.icHome -> {
                    SagaLog.log(TAG, "click_home")
                    addWidget(MenuContainerFragment.newInstance())
                    return@setOnItemSelectedListener true
                }
                R.id.icInvite -> {
                    SagaLog.log(TAG, "click_share")
                    openFragment(ShareFragment.newInstance())
                    return@setOnItemSelectedListener true
                }
                R.id.icMenu -> {
                    SagaLog.log(TAG, "click_menu")
                    binding.dlMenu.openDrawer(GravityCompat.START)
                    return@setOnItemSelectedListener true
                }
            }
            return@setOnItemSelectedListener false
        }
    }

    /**
     * Ignored when detached; the type tells pbMenu which operation the running state refers to.
     */
    fun setProgressBarVisibility(running: Boolean, type: MenuProgress) {
        if(isAdded) {
            binding.pbMenu.setProgressBarRunning(running, type)
        }
    }

    /**
     * Shows or hides the survey sending progress bar; ignored when detached.
     */
    fun setSurveyProgressBarVisibility(running: Boolean) {
        if(isAdded) {
            binding.pbSendSurvey.visibility = if(running) View.VISIBLE else View.GONE
        }
    }

    /**
     * openedByUser only controls the click_profile log, so the automatic open from setProfile is
     * not logged. The profile screen needs no missing location permissions; otherwise the activity
     * asks for them.
     */
    private fun openProfile(openedByUser: Boolean) {
        context?.let { mContext ->
            if (openedByUser) SagaLog.log(TAG, "click_profile")
            val permissionsNeeded = PermissionsUtils.checkAndRequestLocationPermission(mContext)
            if(permissionsNeeded.isEmpty())
                (activity as MainActivity?)?.openFragment(ProfileFragment.newInstance())
            else (activity as MainActivity?)?.displayDialogRequestLocationPermission(permissionsNeeded, false)
        }
    }

    /**
     * Delegates to the activity, so these screens replace the menu rather than the child
     * container.
     */
    private fun openFragment(fragment: Fragment) {
        (activity as MainActivity?)?.openFragment(fragment)
    }

    /**
     * Logs the tap and opens the history screen through the activity.
     */
    private fun openHistory() {
        SagaLog.log(TAG, "click_history")
        (activity as MainActivity?)?.openFragment(HistoryFragment.newInstance())
    }

    /**
     * runOnUiThread lets callers on any thread use this. The first call builds the dialog: retry
     * resends the pending survey, and discard deletes the current survey's folder and its pending
     * properties. Later calls only reshow that dialog, so hasEmailOverBudget from the first call
     * is kept.
     */
    fun displaySurveySendingError(hasEmailOverBudget: Boolean) {
        activity?.let { activity ->
            if (!isAdded) return
            activity.runOnUiThread {
                if (errorSendingSurveyDialog == null) {
                    errorSendingSurveyDialog = SagaDialogs.showErrorSendingSurveyDialog(
                        activity, hasEmailOverBudget,
                        { menuPresenter.sendPendingSurvey() },
                        {
                            InternalFileManager.getFolderForSurvey(activity, SurveyPresenter.surveyId)
                                .deleteRecursively()
                            SurveyPresenter.deletePendingProperties(activity)
                        })
                } else {
                    if (!errorSendingSurveyDialog!!.isShowing)
                        errorSendingSurveyDialog!!.show()
                }
            }
        }
    }

    /**
     * The progress bar is hidden before the attachment check, so it stops even if no dialog can be
     * shown.
     */
    fun displayErrorSendingOutlets(storeId: String, billingId: Int, budgetId: String, budgetState: Int?) {
        setSurveyProgressBarVisibility(false)
        context?.let { context ->
            if(!isAdded || activity == null) return
            // Retry posts the lock again with the same four values. Cancel drops the pending
            // properties and clears PENDING_SENDING_OUTLET.
            AlertDialog.Builder(context).setTitle(R.string.warning)
                .setMessage(getString(R.string.error_sending_outlet))
                .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                    menuPresenter.postLockOutlet(storeId, billingId, budgetId, budgetState)
                    dialog.dismiss()
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    SurveyPresenter.deletePendingProperties(context)
                    SharedPref.put("PENDING_SENDING_OUTLET" to false)
                    dialog.dismiss()
                }
                .setCancelable(false).show()
        }
    }

    /**
     * The dialog cannot be dismissed, so the only way out is retry, which requests the profile
     * again.
     */
    fun getProfileError() {
        activity?.let { activity ->
            if (activity.isFinishing || !isAdded) return
            AlertDialog.Builder(activity).setTitle(R.string.error)
                .setMessage(getString(R.string.error_retrieving_profile))
                .setCancelable(false)
                .setPositiveButton(R.string.retry) { _, _ ->
                    menuPresenter.getProfile()
                }.show()
        }
    }

    /**
     * Reads binding directly, so callers must wait until the view exists.
     */
    fun isProgressBarRunning() : Boolean = binding.pbMenu.isProgressBarRunning()

    /**
     * Exposes the menu's scroll view to callers outside the fragment.
     */
    fun getNestedScrollView() : NestedScrollView = binding.svMenu

    /**
     * Checks only the start-side drawer, the one the Menu tab opens.
     */
    fun isNavigationDrawerOpen() : Boolean = binding.dlMenu.isDrawerOpen(GravityCompat.START)

    /**
     * Closes every drawer in dlMenu, not only the start one.
     */
    fun hideNavigationDrawer() {
        binding.dlMenu.closeDrawers()
    }

    /**
     * Shows a non-cancelable confirmation that the interview was sent; OK only dismisses it.
     */
    fun surveySendingSuccess() {
        context?.let { mContext ->
            if (!isAdded) return
            AlertDialog.Builder(mContext).setTitle(R.string.success)
                .setMessage(getString(R.string.interview_sent_successfully))
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }.setCancelable(false).show()
        }

    }

}
