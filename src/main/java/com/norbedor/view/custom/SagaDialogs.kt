/*
 * Builds and shows modal AlertDialogs for GPS problems, network and survey-sending errors, user
 * levels, streaks, profile confirmation and another user's details. Most dialogs set a custom
 * layout with setView, call show(), then look up the views in the shown dialog and fill them;
 * every lookup uses a null-safe call, so a view missing from the layout is skipped rather than
 * failing. Button listeners run the caller's lambda first and then dismiss. The level and streak
 * dialogs keep the content view in a local var that is set after show(), so their share button can
 * pass it on. The plain functions at the end forward a nullable Context to the extension forms and
 * do nothing when it is null.
 */
package com.norbedor.view.custom

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.domain.manager.PollUserManager
import com.domain.model.Streak
import com.domain.model.UserDetails
import com.domain.model.UserLevel
import com.norbedor.R
import com.norbedor.adapter.UserBadgesAdapter
import com.squareup.picasso.Picasso
import com.utils.GpsUtils
import com.utils.SagaLog
import com.utils.StringBuilderUtils
import pl.droidsonroids.gif.GifImageView

/**
 * Holds no state; every dialog is built fresh on each call, and the only data read from outside is
 * the user level from PollUserManager.
 */
object SagaDialogs {
    /**
     * Picks the message from the current GPS state: if GPS is on, the failure is treated as the
     * location not being ready yet; otherwise GPS is reported as off. Both branches log under the
     * caller's tag and pass the button text, skip flag and callback through unchanged. The logged
     * event names are the same ones gpsNotEnabled and locationNotReady use.
     */
    fun Context.gpsError(tag: String, btnText: String, isSkip: Boolean, buttonFunction: () -> Unit) {
        when {
            GpsUtils.isGpsEnabled(this) -> {
                SagaLog.log(tag, "location_not_ready")
                showDialog(
                    getString(R.string.gps_not_ready_title),
                    getString(R.string.gps_not_ready),
                    R.drawable.go_outside_animation,
                    btnText,
                    isSkip,
                    buttonFunction
                )
            }
            else -> {
                SagaLog.log(tag, "gps_not_enabled")
                showDialog(
                    getString(R.string.gps_not_enabled_title),
                    getString(R.string.gps_not_enabled),
                    R.drawable.gps_not_activated_animation,
                    btnText,
                    isSkip,
                    buttonFunction
                )
            }
        }
    }

    /**
     * Unlike gpsError, this does not check the GPS state. It always offers a cancel button (isSkip
     * is true), and its main button opens the system location settings.
     */
    fun Context.gpsNotEnabled(tag: String) {
        SagaLog.log(tag, "gps_not_enabled")
        showDialog(
            getString(R.string.gps_not_enabled_title),
            getString(R.string.gps_not_enabled),
            R.drawable.gps_not_activated_animation,
            getString(R.string.enable_gps),
            true) {
            // The lambda has no receiver of its own, so this is the Context that gpsNotEnabled was
            // called on.
            turnGPSOn(this)
        }
    }

    /**
     * Has a single OK button with an empty callback and no cancel button, so pressing it only
     * closes the dialog.
     */
    fun Context.locationNotReady(tag: String) {
        SagaLog.log(tag, "location_not_ready")
        showDialog(
            getString(R.string.gps_not_ready_title),
            getString(R.string.gps_not_ready),
            R.drawable.go_outside_animation,
            getString(android.R.string.ok),
            false) {}
    }

    /**
     * Opens the system location-source settings screen through an implicit intent started from the
     * given context.
     */
    private fun turnGPSOn(context: Context) {
        val intent = Intent(
            android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
        )
        context.startActivity(intent)
    }

    /**
     * Shared by the GPS and network dialogs. Because setCancelable(false) is set, back presses and
     * touches outside the dialog do not close it, and only the buttons do. The title is set as
     * plain text, while the description first goes through StringBuilderUtils.toHtml.
     */
    fun Context.showDialog(title: String, description: String, resourceId: Int?, buttonText: String, isSkip: Boolean, buttonFunction: () -> Unit) {
        val dialog = AlertDialog.Builder(this)
        dialog.setCancelable(false)
        dialog.setView(R.layout.custom_dialog)
        // The caller's callback runs before di.dismiss(), so it runs while the dialog is still
        // showing.
        dialog.setPositiveButton(buttonText) { di, _ ->
            buttonFunction()
            di.dismiss()
        }

        // The cancel button exists only when isSkip is true. It only dismisses and never calls
        // buttonFunction.
        if (isSkip) {
            dialog.setNegativeButton(getString(R.string.cancel)) { di, _ -> di.dismiss() }
        }

        // The custom layout's views can be looked up only on the shown dialog, which is why show()
        // comes before every findViewById.
        val show = dialog.show()
        val tvTitle = show.findViewById<AppCompatTextView>(R.id.tvTitle)
        val tvMessage = show.findViewById<AppCompatTextView>(R.id.tvMessage)
        val gifImageView = show.findViewById<GifImageView>(R.id.givCustomDialog)
        tvTitle?.text = title
        tvMessage?.text = StringBuilderUtils.toHtml(description)
        // without an animation the image view is hidden
        if (resourceId == null) {
            gifImageView?.visibility = View.GONE
        } else {
            gifImageView?.setImageResource(resourceId)
        }
    }

    /**
     * Retry calls buttonFunction and cancel calls buttonFunction2, and each then dismisses.
     * isException picks the whole set of title, message and animation: true gives the
     * network-error set and false gives the server-error set. The shown dialog is returned so the
     * caller can dismiss it later.
     */
    fun Context.showErrorSendingSurveyDialog(isException: Boolean, buttonFunction: () -> Unit, buttonFunction2: () -> Unit): Dialog {
        val dialog = AlertDialog.Builder(this)
        dialog.setCancelable(false)
        dialog.setView(R.layout.custom_dialog)
        dialog.setPositiveButton(getString(R.string.retry)) { di, _ ->
            buttonFunction()
            di.dismiss()
        }
        dialog.setNegativeButton(getString(R.string.cancel)) { di, _ ->
            buttonFunction2()
            di.dismiss()
        }

        val show = dialog.show()
        val tvTitle = show.findViewById<AppCompatTextView>(R.id.tvTitle)
        val tvMessage = show.findViewById<AppCompatTextView>(R.id.tvMessage)
        val gifImageView = show.findViewById<GifImageView>(R.id.givCustomDialog)
        // customize the title and description based on the error response
        tvTitle?.text = if (isException) getString(R.string.error_sending_survey_title) else getString(R.string.error)
        // Unlike showDialog, the message is set straight from resources without
        // StringBuilderUtils.toHtml.
        tvMessage?.text = if (isException) getString(R.string.error_sending_form) else getString(R.string.server_error_sending_survey)
        val gif = if (isException) R.drawable.network_error_animation else R.drawable.server_error_animation
        gifImageView?.setImageResource(gif)
        return show
    }

    /**
     * Same content as the two-button form, but retry is the only button, so with the dialog not
     * cancelable, retry is the only way to close it.
     */
    fun Context.showErrorSendingSurveyDialog(isException: Boolean, buttonFunction: () -> Unit): Dialog {
        val dialog = AlertDialog.Builder(this)
        dialog.setCancelable(false)
        dialog.setView(R.layout.custom_dialog)
        dialog.setPositiveButton(getString(R.string.retry)) { di, _ ->
            buttonFunction()
            di.dismiss()
        }

        val show = dialog.show()
        val tvTitle = show.findViewById<AppCompatTextView>(R.id.tvTitle)
        val tvMessage = show.findViewById<AppCompatTextView>(R.id.tvMessage)
        val gifImageView = show.findViewById<GifImageView>(R.id.givCustomDialog)
        // customize the title and description based on the error response
        tvTitle?.text = if (isException) getString(R.string.error_sending_survey_title) else getString(R.string.error)
        tvMessage?.text = if (isException) getString(R.string.error_sending_form) else getString(R.string.server_error_sending_survey)
        val gif = if (isException) R.drawable.network_error_animation else R.drawable.server_error_animation
        gifImageView?.setImageResource(gif)
        return show
    }

    /**
     * Uses custom_level_dialog with OK and share buttons, hides the title and shows the
     * description through toHtml. When resourceId is null, the image view is left as the layout
     * defines it, whereas showDialog hides it in that case.
     */
    fun Context.showDialogWithLevel(description: String, resourceId: Int?) {
        val dialog = AlertDialog.Builder(this)
        // The share listener captures this var while it is still null. It is assigned after
        // show(), and the listener runs only when the button is clicked.
        var view: View? = null
        dialog.setCancelable(false)
        dialog.setView(R.layout.custom_level_dialog)
        dialog.setPositiveButton(getString(android.R.string.ok)) { di, _ ->
            di.dismiss()
        }
        dialog.setNegativeButton(getString(R.string.share)) { di, _ ->
            ShareUtils.shareBitmap(getString(R.string.check_out_information), this, view!!, getString(R.string.level_reached))
            di.dismiss()
        }

        val show = dialog.show()
        val tvTitle = show.findViewById<AppCompatTextView>(R.id.tvTitle)
        val tvMessage = show.findViewById<AppCompatTextView>(R.id.tvMessage)
        val ivDialog = show.findViewById<AppCompatImageView>(R.id.ivCustomDialog)
        view = show.findViewById(R.id.llContent)

        tvTitle?.visibility = View.GONE
        tvMessage?.text = StringBuilderUtils.toHtml(description)
        resourceId?.let {
            ivDialog?.setImageResource(resourceId)
        }
    }

    /**
     * Takes its text and image from the current user's level through the two private mapping
     * helpers. Unlike the other form, it leaves the title view as the layout defines it.
     */
    fun Context.showDialogWithLevel() {
        val dialog = AlertDialog.Builder(this)
        var view: View? = null
        dialog.setCancelable(false)
        dialog.setView(R.layout.custom_level_dialog)
        dialog.setPositiveButton(getString(android.R.string.ok)) { di, _ ->
            di.dismiss()
        }
        dialog.setNegativeButton(getString(R.string.share)) { di, _ ->
            ShareUtils.shareBitmap(getString(R.string.check_out_information), this, view!!, getString(R.string.level_reached))
            di.dismiss()
        }

        val show = dialog.show()
        val tvMessage = show.findViewById<AppCompatTextView>(R.id.tvMessage)
        val ivDialog = show.findViewById<AppCompatImageView>(R.id.ivCustomDialog)
        view = show.findViewById(R.id.llContent)

        tvMessage?.text = getString(getUserLevelDescriptionStringResource())
        ivDialog?.setImageResource(getUserLevelImageResource())
    }

    /**
     * This version uses PollUserManager.getUserLevel(). The when has no else branch, so
     * adding a UserLevel fails to compile until both mappings cover it.
     */
    private fun getUserLevelImageResource(): Int {
        return when (PollUserManager.getUserLevel()) {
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

    /**
     * Matches the image mapping level for level, for example MENTOR gives R.string.mentor_txt here
     * and R.drawable.mentor there. Each helper calls PollUserManager.getUserLevel() on its own.
     */
    private fun getUserLevelDescriptionStringResource(): Int {
        return when (PollUserManager.getUserLevel()) {
            UserLevel.NEWBIE -> R.string.newbie_txt
            UserLevel.APPRENTICE -> R.string.apprentice_txt
            UserLevel.GUIDE -> R.string.guide_txt
            UserLevel.EXPERT -> R.string.expert_txt
            UserLevel.INFLUENCER -> R.string.influencer_txt
            UserLevel.MENTOR -> R.string.mentor_txt
            UserLevel.MASTERMIND -> R.string.mastermind_txt
            UserLevel.GURU -> R.string.guru_txt
        }
    }

    /**
     * Returns at once when the fragment has no context, and shows the dialog only while the
     * fragment is added. Its strings come from Fragment.getString.
     */
    fun Fragment.showNetworkErrorDialog(isSkip: Boolean, buttonFunction: () -> Unit) {
        val context = this.context ?: return
        if (isAdded) {
            context.showDialog(
                getString(R.string.error),
                getString(R.string.no_internet),
                R.drawable.network_error_animation,
                getString(R.string.retry),
                isSkip,
                buttonFunction)
        }
    }

    /**
     * Shows nothing once the activity is finishing. It never offers a cancel button, because
     * isSkip is fixed at false.
     */
    fun Activity.showNetworkErrorDialog(buttonFunction: () -> Unit) {
        if (!isFinishing) {
            val message = getString(R.string.no_internet)
            this.showDialog(
                getString(R.string.error),
                message,
                R.drawable.network_error_animation,
                getString(R.string.retry),
                false,
                buttonFunction)
        }
    }

    /**
     * Fills the user_details_dialog layout from userDetails. The nickname, location, badge and
     * streak rows are set to VISIBLE only when their data is present; otherwise they keep the
     * visibility set in the layout.
     */
    fun Context.showUserProperties(userDetails: UserDetails) {
        val dialog = AlertDialog.Builder(this)
        dialog.setCancelable(false)
        dialog.setView(R.layout.user_details_dialog)
        dialog.setPositiveButton(getString(android.R.string.ok)) { di, _ -> di.dismiss() }

        val show = dialog.show()
        val tvUserName = show.findViewById<AppCompatTextView>(R.id.tvUserName)
        val tvNickname = show.findViewById<AppCompatTextView>(R.id.tvNickname)
        val tvMemberSince = show.findViewById<AppCompatTextView>(R.id.tvMemberSince)
        val tvLocation = show.findViewById<AppCompatTextView>(R.id.tvLocation)
        val ivLevel = show.findViewById<AppCompatImageView>(R.id.ivLevel)
        val rvBadges = show.findViewById<RecyclerView>(R.id.rvBadges)
        // created is inserted as it is, giving "<member_since text>: <created>".
        val memberSince = "${getString(R.string.member_since)}: ${userDetails.created}"
        tvMemberSince?.text = memberSince
        tvNickname?.text = userDetails.userName
        // The nickname text is always set, but the view is made visible only when userName is
        // non-blank.
        if (!userDetails.userName.isNullOrBlank()) {
            tvNickname?.visibility = View.VISIBLE
        }
        tvUserName?.text = userDetails.name
        // Both parts are required; for example, location0 "A" and location1 "B" show as "A, B". If
        // either is null, the row is left untouched.
        if (userDetails.location0 != null && userDetails.location1 != null) {
            val loc = "${userDetails.location0}, ${userDetails.location1}"
            tvLocation?.text = loc
            tvLocation?.visibility = View.VISIBLE
        }

        // Uses the points-based overload, so the badge reflects the shown user's points rather
        // than the current user's level.
        ivLevel?.setImageResource(getUserLevelImageResource(userDetails.points))
        val badges = userDetails.badges
        // A null badge list leaves the whole section alone. A non-null but empty list still shows
        // the list, the separator and the heading.
        if (badges != null) {
            val badgesAdapter = UserBadgesAdapter()
            badgesAdapter.addBadges(badges)
            rvBadges?.adapter = badgesAdapter
            rvBadges?.visibility = View.VISIBLE
            show.findViewById<View>(R.id.separator)?.visibility = View.VISIBLE
            show.findViewById<AppCompatTextView>(R.id.tvBadgesAcquired)?.visibility = View.VISIBLE
        }
        if (userDetails.streak != null) {
            // The singular word is used only for exactly 1, so a streak of 1 reads "<streak>: 1
            // <day>" and a streak of 0 or 5 uses the plural resource.
            val dayTxt = if (userDetails.streak == 1) getString(R.string.day) else getString(R.string.days)
            val streakTxt = "${getString(R.string.streak)}: ${userDetails.streak} $dayTxt"
            val tvStreak = show.findViewById<AppCompatTextView>(R.id.tvStreak)
            tvStreak?.text = streakTxt
            tvStreak?.visibility = View.VISIBLE
        }
    }

    /**
     * Same image table as the no-argument helper, but the level is computed from the given points.
     */
    private fun getUserLevelImageResource(points: Int): Int {
        return when (PollUserManager.getUserLevel(points)) {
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

    /**
     * Uses the standard title and message instead of a custom layout. The resource text and
     * details are joined with "<br>" and passed through toHtml, so the details start on a new
     * line. The dialog is returned after show().
     */
    fun Context.showProfileConfirmation(details: String, confirmFunction: () -> Unit, editFunction: () -> Unit): Dialog {
        val dialog = AlertDialog.Builder(this)
        dialog.setCancelable(false)
        dialog.setTitle(getString(R.string.confirm_your_details))
        dialog.setPositiveButton(getString(R.string.confirm)) { di, _ ->
            confirmFunction()
            di.dismiss()
        }
        dialog.setNegativeButton(getString(R.string.edit)) { di, _ ->
            editFunction()
            di.dismiss()
        }

        val msg = getString(R.string.confirm_your_details_text) + "<br>" + details
        dialog.setMessage(StringBuilderUtils.toHtml(msg))
        return dialog.show()
    }

    /**
     * Reuses the level layout for a streak. The title and message come from streak.streakName and
     * streak.streakDescription, and the share button uses the badge strings.
     */
    fun Context.describeStreak(streak: Streak) {
        val dialog = AlertDialog.Builder(this)
        var view: View? = null
        dialog.setCancelable(false)
        dialog.setView(R.layout.custom_level_dialog)
        dialog.setPositiveButton(getString(android.R.string.ok)) { di, _ ->
            di.dismiss()
        }
        dialog.setNegativeButton(getString(R.string.share)) { di, _ ->
            ShareUtils.shareBitmap(getString(R.string.text_share_badge), this, view!!, getString(R.string.badge_reached))
            di.dismiss()
        }

        val show = dialog.show()
        val tvTitle = show.findViewById<AppCompatTextView>(R.id.tvTitle)
        val tvMessage = show.findViewById<AppCompatTextView>(R.id.tvMessage)
        val ivDialog = show.findViewById<AppCompatImageView>(R.id.ivCustomDialog)
        view = show.findViewById(R.id.llContent)

        tvMessage?.text = streak.streakDescription
        tvTitle?.text = streak.streakName
        // Picasso loads streakPictureUrl asynchronously after the dialog is already showing, so
        // the image appears once it has been fetched.
        Picasso.get()
            .load(streak.streakPictureUrl)
            .into(ivDialog)
    }

    // The same dialogs in the call form the callers use: SagaDialogs.x(context, ...)
    @JvmName("gpsErrorFor") fun gpsError(context: Context?, tag: String, btnText: String, isSkip: Boolean, buttonFunction: () -> Unit) = context?.gpsError(tag, btnText, isSkip, buttonFunction)
    @JvmName("gpsNotEnabledFor") fun gpsNotEnabled(context: Context?, tag: String) = context?.gpsNotEnabled(tag)
    @JvmName("locationNotReadyFor") fun locationNotReady(context: Context?, tag: String) = context?.locationNotReady(tag)
    @JvmName("showDialogFor") fun showDialog(context: Context?, title: String, description: String, resourceId: Int?, buttonText: String, isSkip: Boolean, buttonFunction: () -> Unit) = context?.showDialog(title, description, resourceId, buttonText, isSkip, buttonFunction)
    /**
     * These two overloads share a JVM name but differ in parameter count. They return the shown
     * Dialog, or null when there is no context.
     */
    @JvmName("showErrorSendingSurveyDialogFor") fun showErrorSendingSurveyDialog(context: Context?, isException: Boolean, buttonFunction: () -> Unit, buttonFunction2: () -> Unit) = context?.showErrorSendingSurveyDialog(isException, buttonFunction, buttonFunction2)
    @JvmName("showErrorSendingSurveyDialogFor") fun showErrorSendingSurveyDialog(context: Context?, isException: Boolean, buttonFunction: () -> Unit) = context?.showErrorSendingSurveyDialog(isException, buttonFunction)
    @JvmName("showDialogWithLevelFor") fun showDialogWithLevel(context: Context?, description: String, resourceId: Int?) = context?.showDialogWithLevel(description, resourceId)
    @JvmName("showDialogWithLevelFor") fun showDialogWithLevel(context: Context?) = context?.showDialogWithLevel()
    /**
     * The Fragment and Activity wrappers take non-null receivers and rely on the guards inside the
     * extension forms: isAdded and the context check for the fragment, and isFinishing for the
     * activity.
     */
    @JvmName("showNetworkErrorDialogFor") fun showNetworkErrorDialog(fragment: Fragment, isSkip: Boolean, buttonFunction: () -> Unit) = fragment.showNetworkErrorDialog(isSkip, buttonFunction)
    @JvmName("showNetworkErrorDialogFor") fun showNetworkErrorDialog(activity: Activity, buttonFunction: () -> Unit) = activity.showNetworkErrorDialog(buttonFunction)
    @JvmName("showUserPropertiesFor") fun showUserProperties(context: Context?, userDetails: UserDetails) = context?.showUserProperties(userDetails)
    @JvmName("showProfileConfirmationFor") fun showProfileConfirmation(context: Context?, details: String, confirmFunction: () -> Unit, editFunction: () -> Unit) = context?.showProfileConfirmation(details, confirmFunction, editFunction)
    @JvmName("describeStreakFor") fun describeStreak(context: Context?, streak: Streak) = context?.describeStreak(streak)
}
