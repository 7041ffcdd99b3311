/*
 * Shows the consumer profile screen and lets the user check and save gender, income, birthdate and
 * nickname together with their current location. ProfilePresenter loads and posts the data, and
 * this fragment draws it and checks the input. onViewCreated asks the presenter for data.
 * profileRetrieved then stores it in profileData, builds the gender list, starts fused location
 * updates and wires the save button, so profileData must be set before saving or reporting
 * success. saveProfile reads the form and the last location the callback stored, and hands valid
 * input to changeProfile. The save button is made unclickable while a save runs, and each
 * validation or dialog-cancel path turns it back on.
 */
package com.norbedor.view.consumer.profile

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.manager.PollUserManager
import com.domain.model.ProfileData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norbedor.R
import com.norbedor.adapter.SimpleChoiceItem
import com.norbedor.adapter.SimpleTextAdapter
import com.norbedor.databinding.ProfileFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.custom.FragmentUtils.setFirebaseCurrentScreen
import com.norbedor.view.custom.SagaDialogs
import com.utils.BuildConfig
import com.utils.DateInputMask
import com.utils.EditTextUtils.getNullableText
import com.utils.GpsUtils
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils.TAG
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ProfileFragment(private val profilePresenter: ProfilePresenter) :
    MenuChildFragment(), SimpleTextAdapter.AdapterListener {

    lateinit var binding: ProfileFragmentBinding
    /**
     * Created only when fine location permission is granted, so it stays null without that
     * permission.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Kept so stopLocationReceiving can unregister the same callback instance that was registered.
     */
    private var mLocationCallback: LocationCallback? = null
    /**
     * Cleared whenever location updates restart or stop; the code here never sets it to a handler.
     */
    private var stopLocationsHandler: Handler? = null
    /**
     * Set by profileRetrieved; reading it earlier throws because it is lateinit.
     */
    lateinit var profileData: ProfileData
    /**
     * Last fix delivered by the location callback; saveProfile reads latitude, longitude and
     * accuracy from it.
     */
    private var currentLocation: Location? = null

    /**
     * Server birthdate format with no zone, e.g. "1990-03-07T00:00:00"; used both to parse stored
     * dates and to format the date that is posted.
     */
    private val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    /**
     * Display format for the member-since date, e.g. 07/03/2021.
     */
    private val simpleDF = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    /**
     * One leading letter or digit, then 7 to 29 letters, digits, "_", "." or "-", so 8 to 30
     * characters in all: "user.name1" passes, "_user1234" and "abc" fail.
     */
    private val nicknameRegex = "^[a-zA-Z0-9]([_.-]|[a-zA-Z0-9]){7,29}$".toRegex()

    companion object {
        // Wires the presenter and the fragment both ways, because the presenter calls back into
        // the view it was given.
        fun newInstance(): ProfileFragment {
            val profilePresenter = ProfilePresenter()
            val profileFragment = ProfileFragment(profilePresenter)
            profilePresenter.addProfileView(profileFragment)
            return profileFragment
        }
    }

    /**
     * Shows the GPS-off dialog when GPS is disabled, and otherwise the location-not-ready dialog;
     * used when there is no usable fix.
     */
    private fun alertLocationNotReady() {
        context?.let { context ->
            if (GpsUtils.isGpsEnabled(context)) {
                SagaDialogs.locationNotReady(context, TAG)
            } else {
                SagaDialogs.gpsNotEnabled(context, TAG)
            }
        }
    }

    /**
     * Posts the validated profile. When the stored profile has no gender yet, it asks the user to
     * confirm first, because restoreGender locks the gender once it is set.
     */
    private fun changeProfile(
        genderId: String,
        incomeLevel: Int,
        birthdate: String,
        latitude: Double,
        longitude: Double,
        nickname: String?
    ) {
        activity?.let { activity ->
            // Display the Profile Confirmation Dialog when no gender has been saved yet.
            if (profileData.genderId == null) {
                val svc = binding.rvChoice.adapter as SimpleTextAdapter?
                val gI = svc?.getSelectedItem()
                // Choice id 1 is the male item added in profileRetrieved; any other selection, or
                // none, is shown as female.
                val gender: String = if (gI != null && gI.id == 1) {
                    getString(R.string.male)
                } else {
                    getString(R.string.female)
                }
                // The message is built with HTML line breaks and bold tags for the confirmation
                // dialog.
                var msg = "<br>" + getString(R.string.gender) + ": " +
                        "<b>" + gender + "</b>"
                msg += "<br>" + getString(R.string.birthdate) + ": " +
                        "<b>" + binding.etDate.text + "</b>"
                msg += "<br><br><b>" + getString(R.string.profile_confirmation) + "</b>"
                // Display the Profile Confirmation Dialog
                SagaDialogs.showProfileConfirmation(
                    activity, msg,
                    { profilePresenter.postProfile(genderId, incomeLevel, birthdate, latitude, longitude, nickname) },
                    { binding.btnSave.isClickable = true }
                )
            } else {
                profilePresenter.postProfile(genderId, incomeLevel, birthdate, latitude, longitude, nickname)
            }
        }
    }

    /**
     * Retry asks the presenter for the profile again. Cancel goes back to the menu. The dialog
     * cannot be dismissed any other way, so the user must choose one.
     */
    fun displayGetProfileDataError() {
        context?.let { context ->
            if (activity != null && isAdded) {
                // Only shown while the fragment is attached, because getString and the activity
                // are needed.
                d_2.alertDialogWithTitle(context, R.string.warning)
                    .setMessage(getString(R.string.error_retrieving_profile))
                    .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                        profilePresenter.getProfileData()
                        dialog.dismiss()
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                        (activity as MainActivity?)?.openMenu()
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    /**
     * Shown when the server rejects the chosen nickname as taken; it only informs, and the form
     * stays as it is.
     */
    fun displayNicknameAlreadyExists() {
        context?.let { context ->
            if (activity != null && isAdded) {
                d_2.alertDialogWithTitle(context, R.string.warning)
                    .setMessage(getString(R.string.username_already_exists))
                    .setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    /**
     * Retry runs the whole validation and save again with the current form values; Cancel gives
     * the save button back.
     */
    fun displayPostProfileError() {
        context?.let { context ->
            if (activity != null && isAdded) {
                d_2.alertDialogWithTitle(context, R.string.warning)
                    .setMessage(getString(R.string.error_saving_profile))
                    .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                        binding.btnSave.isClickable = false
                        saveProfile()
                        dialog.dismiss()
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        binding.btnSave.isClickable = true
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    /**
     * Called by the gender adapter when a choice is picked; it removes the "missing" error that
     * missingValues may have set.
     */
    override fun itemSelected() {
        if (binding.tvGender.error?.isNotBlank() == true) {
            binding.tvGender.error = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View {
        binding = ProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Unregisters location updates so the callback no longer writes into this fragment after it is
     * destroyed.
     */
    override fun onDestroy() {
        stopLocationReceiving()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Use a descriptive Firebase Analytics screen name.
        setFirebaseCurrentScreen("Profile")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here; the form is filled in profileRetrieved once data arrives.
        profilePresenter.getProfileData()
        // Numeric keyboard with a sign allowed; the text is later turned into a number by the
        // presenter's getIncomeLevel.
        binding.etIncome.inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_SIGNED
        binding.ivClose.setOnClickListener { (activity as MainActivity?)?.openMenu() }
        // Points and nickname come from PollUserManager and not from the profile response, so they
        // are shown at once.
        setPoints(PollUserManager.getCurrentPoints())
        setNickname(PollUserManager.getNickName(), PollUserManager.getUpdateNickName())
    }

    /**
     * profileData still holds the profile as it was before this save, so an empty gender there
     * means this save created the profile.
     */
    fun postProfileSuccess() {
        if (profileData.genderId == null || profileData.genderId?.isBlank() == true) {
            SagaLog.log(TAG, "profile_created")
            context?.let { context ->
                FirebaseAnalytics.getInstance(context).logEvent("profile_created", null)
            }
        } else {
            SagaLog.log(TAG, "profile_updated")
            context?.let { context ->
                FirebaseAnalytics.getInstance(context).logEvent("profile_updated", null)
            }
        }
        // The success dialog goes back to the menu when its button is pressed.
        context?.let { context ->
            if (isAdded) {
                // Display the profile saved successfully dialog.
                SagaDialogs.showDialog(
                    context = context,
                    title = getString(R.string.profile_saved_successfully_title),
                    description = getString(R.string.profile_saved_successfully),
                    resourceId = R.drawable.profile_saved_animation,
                    buttonText = getString(R.string.txtContinue),
                    isSkip = false
                ) { (activity as MainActivity?)?.openMenu() }
            }
        }
    }

    /**
     * Entry point once profile data is available. It builds the two gender choices with ids 1 and
     * 2, which restoreGender and saveProfile rely on, attaches the date mask, starts location
     * tracking and then fills the form.
     */
    fun profileRetrieved(profileData: ProfileData) {
        this.profileData = profileData
        context?.let { context ->
            val linearLayoutManager = LinearLayoutManager(context)
            binding.rvChoice.layoutManager = linearLayoutManager
            val choices = ArrayList<SimpleChoiceItem>(2)
            choices.add(SimpleChoiceItem(getString(R.string.male), 1))
            choices.add(SimpleChoiceItem(getString(R.string.female), 2))
            val simpleTextAdapter = SimpleTextAdapter(choices, this)
            binding.rvChoice.adapter = simpleTextAdapter
            DateInputMask(binding.etDate)
            // Location tracking starts only here, so a fix can arrive only after the profile has
            // loaded.
            startLocationUpdates(requireContext())
            restoreProfile()
            // The button is disabled on the first tap to block double submits; saveProfile's paths
            // turn it back on when they stop.
            binding.btnSave.setOnClickListener {
                binding.btnSave.isClickable = false
                saveProfile()
            }
        }
    }

    /**
     * Shows the stored birthdate as dd/MM/yyyy and its review status. For example,
     * "1990-03-07T00:00:00" becomes "07/03/1990"; Calendar months start at 0, so 1 is added.
     */
    fun restoreBirthdate(ctx: Context, birthdate: String) {
        if (birthdate.isNotBlank()) {
            // Throws ParseException if the stored string does not match df.
            val birthday = df.parse(birthdate)
            context?.let { context ->
                if (birthday != null && isAdded) {
                    val cal = Calendar.getInstance()
                    cal.time = birthday
                    val year = "%04d".format(cal[Calendar.YEAR])
                    val month = "%02d".format(cal[Calendar.MONTH] + 1)
                    val day = "%02d".format(cal[Calendar.DAY_OF_MONTH])
                    binding.etDate.setText("$day/$month/$year")
                    // When the remote config flag birthdate_locked is on, the field is disabled
                    // and restyled with a border, padding and side margins.
                    if (FirebaseRemoteConfig.getInstance().getBoolean("birthdate_locked")) {
                        binding.etDate.isEnabled = false
                        binding.rlBirthday.background =
                            AppCompatResources.getDrawable(context, R.drawable.bg_rounded_border)
                        val px10 = context.resources.getDimension(R.dimen.spacing_standard).toInt()
                        val px15 = context.resources.getDimension(R.dimen.spacing_standard_new).toInt()
                        binding.etDate.setPadding(px10, px10, px10, px10)
                        val params = binding.rlBirthday.layoutParams
                                as ViewGroup.MarginLayoutParams?
                        if (params != null) {
                            params.setMargins(px15, params.topMargin, px15, params.bottomMargin)
                            binding.rlBirthday.layoutParams = params
                        }
                    }
                }
            }
        }
        // validBirthdate: null keeps the status views as they are, 0 shows rejected and 1 shows
        // approved. Any other value makes them visible without changing their text or icon.
        if (profileData.validBirthdate != null) {
            binding.tvBirthdateStatus.visibility = View.VISIBLE
            binding.ivBirthdateStatus.visibility = View.VISIBLE
        }
        when (profileData.validBirthdate) {
            0 -> {
                binding.tvBirthdateStatus.text = getString(R.string.rejected)
                binding.ivBirthdateStatus.setImageDrawable(
                    ContextCompat.getDrawable(ctx, R.drawable.cancelled)
                )
            }
            1 -> {
                binding.tvBirthdateStatus.text = getString(R.string.approved)
                binding.ivBirthdateStatus.setImageDrawable(
                    ContextCompat.getDrawable(ctx, R.drawable.approved)
                )
            }
            else -> {}
        }
    }

    /**
     * Shows the gender review status the same way as the birthdate, then preselects the stored
     * gender and locks the list so it cannot be changed.
     */
    fun restoreGender(ctx: Context, gender: String) {

        if (profileData.validGenderId != null) {
            binding.tvGenderStatus.visibility = View.VISIBLE
            binding.ivGenderStatus.visibility = View.VISIBLE
        }
        when (profileData.validGenderId) {
            0 -> {
                binding.tvGenderStatus.text = getString(R.string.rejected)
                binding.ivGenderStatus.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.cancelled))
            }
            1 -> {
                binding.tvGenderStatus.text = getString(R.string.approved)
                binding.ivGenderStatus.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.approved))
            }
            else -> {}
        }

        // Maps to the choice ids from profileRetrieved. Any other string gives 3, which means no
        // item is selected and the list stays editable.
        val number = when (gender) {
            "male" -> 1
            "female" -> 2
            else -> 3
        }
        if (number != 3) {
            val rvc = binding.rvChoice.adapter as SimpleTextAdapter?
            rvc?.setSelectedItem(number)
            rvc?.lockClickable()
            binding.rvChoice.isClickable = false
        }
    }

    /**
     * Fills the income field with the stored value and shows its review status using the same 0/1
     * rule as the other fields.
     */
    fun restoreIncomeLcu(ctx: Context, incomeLcu: Int) {

        binding.etIncome.setText(incomeLcu.toString())

        if (profileData.validIncomeLcu != null) {
            binding.tvIncomeLevelStatus.visibility = View.VISIBLE
            binding.ivIncomeLevelStatus.visibility = View.VISIBLE
        }

        when (profileData.validIncomeLcu) {
            0 -> {
                binding.tvIncomeLevelStatus.text = getString(R.string.rejected)
                binding.ivIncomeLevelStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        ctx,
                        R.drawable.cancelled
                    )
                )
            }
            1 -> {
                binding.tvIncomeLevelStatus.text = getString(R.string.approved)
                binding.ivIncomeLevelStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        ctx,
                        R.drawable.approved
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Skipped entirely in testing builds, so tests start from an empty form.
     */
    fun restoreProfile() {
        if (BuildConfig.IS_TESTING.get()) {
            return
        }
        context?.let { context ->
            profileData.genderId?.let { restoreGender(context, it) }
            // The stored income is truncated to Int before it is shown.
            profileData.incomeLcu?.let { restoreIncomeLcu(context, it.toInt()) }
            profileData.birthdate?.let { restoreBirthdate(context, it) }
            // The name and member-since fields only appear when the server sent those values.
            profileData.name?.let {
                // Show the full name as read-only.
                binding.tvFullName.visibility = View.VISIBLE
                binding.etFullName.visibility = View.VISIBLE
                binding.etFullName.setText(it)
                binding.etFullName.isEnabled = false
                binding.rlFullName.visibility = View.VISIBLE
            }


            profileData.created?.let {
                // Show the member-since date as read-only.
                binding.tvMemberSince.visibility = View.VISIBLE
                binding.etMemberSince.visibility = View.VISIBLE
                binding.etMemberSince.setText(simpleDF.format(it))
                binding.etMemberSince.isEnabled = false
            }
        }

    }

    fun setCurrentLocation(location: Location?) {
        this.currentLocation = location
    }

    /**
     * An editable nickname gets the shadow background and hides the explanation text. A locked one
     * is disabled, shows the text and uses the border background.
     */
    fun setNickname(nickname: String?, canChangeNickname: Boolean) {
        if (isAdded) {
            binding.etNickname.setText(nickname)
            binding.etNickname.isEnabled = canChangeNickname
            binding.tvNicknameComment.visibility = if (canChangeNickname) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.rlNickname.background = if (canChangeNickname) {
                ResourcesCompat.getDrawable(resources, R.drawable.shadoe, activity?.theme)
            } else {
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.bg_rounded_border,
                    activity?.theme
                )
            }

        }
    }

    /**
     * Zero or negative balances leave the points row as it is.
     */
    fun setPoints(points: Int) {
        if (isAdded) {
            if (points > 0) {
                // Show the points balance as read-only.
                binding.tvPointsBalance.visibility = View.VISIBLE
                binding.etPointsBalance.visibility = View.VISIBLE
                binding.etPointsBalance.setText(points.toString())
                binding.etPointsBalance.isEnabled = false
                binding.rlPointsBalance.visibility = View.VISIBLE
            }
        }
    }

    fun setProgressBarVisibility(visible: Boolean) {
        binding.pbProfile.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Marks each null value with a "missing" error and logs the names, e.g.
     * "profile_missing_values: [Income, Gender]". The view scrolls to the top only for birthdate
     * or gender. The save button is turned back on.
     */
    private fun missingValues(item: SimpleChoiceItem?, integer: Int?, date: Date?) {
        val values = ArrayList<String>()
        if (integer == null) {
            binding.etIncome.error = getString(R.string.missing)
            values.add("Income")
        }
        if (date == null) {
            binding.svProfile.fullScroll(View.FOCUS_UP)
            binding.etDate.error = getString(R.string.missing)
            values.add("Birthdate")
        }
        if (item == null) {
            binding.svProfile.fullScroll(View.FOCUS_UP)
            binding.tvGender.error = getString(R.string.missing)
            values.add("Gender")
        }
        SagaLog.log(TAG, "profile_missing_values: $values")
        binding.btnSave.isClickable = true
    }

    /**
     * Checks the form in order: location marker, required fields, birthdate validity, age,
     * location accuracy, nickname format, change detection. The first failure shows its error and
     * stops there.
     */
    private fun saveProfile() {
        // Use a fixed, accurate location when testing.
        val location = if (BuildConfig.IS_TESTING.get()) {
            val location = Location("test")
            location.accuracy = 10f
            location
        } else {
            currentLocation
        }
        // Do not proceed if fake GPS is used and on a RELEASE build.
        if (location?.accuracy == 9999f) {
            binding.btnSave.isClickable = true
            alertLocationNotReady()
        } else {
            val svc = binding.rvChoice.adapter as SimpleTextAdapter?
            val gItem = svc?.getSelectedItem()
            // Set when the entered birthdate could not be parsed at all.
            var birthdateUnparsable = false
            // The presenter may throw on text it cannot read. That case is kept apart from an
            // empty field so it reports an incorrect birthdate instead of a missing one.
            val birthdate = try {
                profilePresenter.getBirthdate(binding.etDate.text)
            } catch (e: java.lang.Exception) {
                birthdateUnparsable = true
                null
            }
            val incomeLevel =
                profilePresenter.getIncomeLevel(binding.etIncome.text?.toString())
            val nickname = getNullableText(binding.etNickname)
            val latitude = currentLocation?.latitude
            val longitude = currentLocation?.longitude
            val accuracy = currentLocation?.accuracy
            // An unparsable birthdate counts as filled in here, so it falls into the
            // incorrect-birthdate branch below instead of missingValues.
            if ((birthdate != null || birthdateUnparsable) &&
                gItem != null && incomeLevel != null
            ) {
                if (birthdate == null || !profilePresenter.isBirthdayCorrect(birthdate)) {
                    binding.etDate.error = getString(R.string.incorrect_birthdate)
                    binding.svProfile.fullScroll(View.FOCUS_UP)
                    SagaLog.log(TAG, "birthday_wrong")
                    binding.btnSave.isClickable = true
                } else if (profilePresenter.isMinor(birthdate)) {
                    binding.etDate.error = getString(R.string.user_too_young_alert)
                    binding.svProfile.fullScroll(View.FOCUS_UP)
                    binding.btnSave.isClickable = true
                    SagaLog.log(TAG, "user_too_young")
                } else if (latitude != null && longitude != null && (accuracy == null || !(accuracy > 3000f))) {
                    // An empty nickname skips the regex and is passed on as it is.
                    if (nickname?.isNotBlank() == true && !nickname.matches(nicknameRegex)) {
                        binding.etNickname.error = getString(R.string.nickname_regex)
                        binding.svProfile.fullScroll(View.FOCUS_UP)
                        binding.btnSave.isClickable = true
                        SagaLog.log(TAG, "invalid_nickname")
                    } else {
                        val birthdateStr = df.format(birthdate).toString()
                        // Choice id 1 is sent as "male", and any other id as "female".
                        val selectedGenderId = if (gItem.id == 1) "male" else "female"
                        val isChanged = profilePresenter.profileChanged(
                            profileData, selectedGenderId,
                            incomeLevel, birthdate, nickname
                        )
                        // If nothing differs from the stored profile, nothing is posted and the
                        // user goes back to the menu.
                        if (isChanged) {
                            changeProfile(
                                selectedGenderId,
                                incomeLevel,
                                birthdateStr,
                                latitude,
                                longitude,
                                nickname
                            )
                        } else {
                            (activity as MainActivity?)?.openMenu()
                        }
                    }
                } else {
                    alertLocationNotReady()
                    binding.btnSave.isClickable = true
                }
            } else {
                missingValues(gItem, incomeLevel, birthdate)
            }

        }

    }

    /**
     * Restarts location tracking. Existing updates are stopped first so two callbacks are never
     * registered together.
     */
    private fun startLocationUpdates(context: Context) {
        if (stopLocationsHandler != null || mLocationCallback != null) {
            stopLocationReceiving()
            stopLocationsHandler?.removeCallbacksAndMessages(null)
            stopLocationsHandler = null
        }
        // Without fine location permission it returns quietly, so currentLocation stays null and
        // saving shows the location-not-ready alert.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // High-accuracy updates with a 5000 ms interval.
        val locationRequest: LocationRequest =
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000).build()

        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Every location in a batch is stored in turn, so the last one wins.
                for (location in locationResult.locations) {
                    if (GpsUtils.usingFakeGps(location) && ReleaseUtils.isReleaseMode()) {
                        location.accuracy = 9999f
                    }
                    setCurrentLocation(location)
                }
            }
        }

        // Results are delivered on the main looper, so currentLocation is written on the same
        // thread that saveProfile reads it from.
        mFusedLocationClient?.requestLocationUpdates(
            locationRequest,
            mLocationCallback!!,
            Looper.getMainLooper()
        )
    }

    /**
     * Removes updates for the stored callback. The callback reference itself is kept, so a later
     * startLocationUpdates still sees it and stops it again first.
     */
    private fun stopLocationReceiving() {
        stopLocationsHandler?.removeCallbacksAndMessages(null)
        stopLocationsHandler = null
        val callback = mLocationCallback
        if (callback != null) {
            mFusedLocationClient?.removeLocationUpdates(callback)
        }
    }

}
