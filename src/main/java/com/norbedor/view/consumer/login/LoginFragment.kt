/*
 * Drives a Google sign-in screen from the policy checkbox to the main menu. A tap on the sign-in
 * controls needs the checkbox ticked, then disables those controls and calls startLogin. If
 * credentials are already stored, startLogin goes straight to push-token registration. Otherwise
 * it tries a silent Google sign-in and falls back to the interactive picker through
 * resultLauncher. A signed-in account flows through handleSignInResult, updateUI and
 * authenticateKombucha, which passes the ID token and an optional referral code to LoginPresenter.
 * The public methods below show recovery dialogs, call openMenu or register for push messages;
 * `binding` and `mGoogleSignInClient` are set in onCreateView and must exist before any of them
 * run.
 */
package com.norbedor.view.consumer.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.domain.manager.LocaleManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.norbedor.R
import com.norbedor.databinding.LoginFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.custom.FragmentUtils
import com.utils.ApiBaseProvider
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.StringBuilderUtils
import com.utils.TagUtils

class LoginFragment : Fragment() {

    /**
     * Holds the last non-null Google ID token seen by authenticateKombucha. accountDisabled reuses
     * it to reactivate the user, so it stays empty until a sign-in returns a token.
     */
    private var token = ""
    /**
     * Counts taps on the debug icon. It goes back to zero every time it reaches ten.
     */
    private var countDebugClicks = 0
    private lateinit var binding: LoginFragmentBinding
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Built during construction with this fragment, so it exists before any view or callback does.
     */
    private val loginPresenter = LoginPresenter(this)

    /**
     * A null code returns without any call. When FIRST_LOGIN reads true, the token is sent with no
     * referral code. Otherwise a referral code from MainActivity is used if it is not blank; if
     * there is none, the user is asked for one in a dialog.
     */
    private fun authenticateKombucha(code: String?) {
        code?.let {
            token = it
            SagaLog.log(TagUtils.getTAG(this), "authenticateKombucha()")
            if (!SharedPref.getBoolean("FIRST_LOGIN")) {
                val activity = activity as MainActivity?
                val sharedReferralCode = activity?.getInstallReferralCode()
                context?.let {
                    FirebaseAnalytics.getInstance(it)
                        .logEvent("login_success_google", null)
                }
                if (!sharedReferralCode.isNullOrBlank()) {
                    SagaLog.log(TagUtils.getTAG(this), "referral_code_from_install_link")
                    loginPresenter.sendToken(code, sharedReferralCode)
                } else {
                    openSendReferralDialog(code)
                }
            } else {
                loginPresenter.sendToken(code, null)
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. Any result other than RESULT_OK, for
     * example the user backing out of the account picker, launches the picker again.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                binding.pbLogin.visibility = View.VISIBLE
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                handleSignInResult(task)
            } else {
                startSigning()
            }
        }

    private fun changeDebugMode() {
        countDebugClicks++
        if (countDebugClicks == 10) {
            countDebugClicks = 0
            ApiBaseProvider.changeMode()
            val text = "You activated ${if (ApiBaseProvider.debugActive) "debug" else "release"} mode!"
            SagaLog.log(TagUtils.getTAG(this), text)
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
            // Stored dependencies are cleared first, so the DEBUG_MODE_ACTIVE flag written next
            // survives the clear.
            SharedPref.clearDependencies()
            SharedPref.put(Pair("DEBUG_MODE_ACTIVE", true))
        }
    }

    private fun displayAcceptCheckBoxToContinue() {
        activity?.let {
            if (isAdded && !it.isFinishing) {
                AlertDialog.Builder(it)
                    .setMessage(getString(R.string.read_and_accept_privacy_policy))
                    .setCancelable(false)
                    .setPositiveButton(getString(android.R.string.ok)) { dialog, _ -> dialog.dismiss() }.show()
            }
        }
    }

    private fun displayChangeLanguageDialog() {
        AlertDialog.Builder(requireContext()).setTitle(getString(R.string.select_your_language))
            .setItems(resources.getStringArray(R.array.languages_array)) { dialog, selectedOption ->
                dialog.dismiss()
                // The index follows the order of languages_array, for example option 3 selects
                // "ar". Any index past 4 falls through to "sw".
                when (selectedOption) {
                    0 -> updateResources("en")
                    1 -> updateResources("fr")
                    2 -> updateResources("pt")
                    3 -> updateResources("ar")
                    4 -> updateResources("ar_EG")
                    else -> updateResources("sw")
                }
            }.show()
    }

    /**
     * getResult rethrows the task's ApiException, which is turned into the retry dialog of
     * signInError. Other exceptions are not caught here.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            updateUI(completedTask.getResult(ApiException::class.java))
        } catch (e: ApiException) {
            SagaLog.log(TagUtils.getTAG(this), "error $e in handleSignInResult()")
            signInError("api exception handling result")
        }
    }

    private fun loginClick() {
        if (binding.cbReviewPolicy.isChecked) {
            if (!SharedPref.getBoolean("FIRST_LOGIN")) {
                context?.let {
                    FirebaseAnalytics.getInstance(it)
                        .logEvent("terms_and_conditions_accepted", null)
                }
            }
            // All three controls are disabled to block repeated taps. They are enabled again only
            // from the Cancel button in accountDisabled and the OK button in accountSuspended.
            binding.rlGoogleSignIn.isEnabled = false
            binding.ivArrow.isEnabled = false
            binding.cbReviewPolicy.isEnabled = false
            startLogin()
        } else {
            displayAcceptCheckBoxToContinue()
        }
    }

    private fun openGoogleServices() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // Opens the store listing for Google Play services. A failure to start the activity is
            // logged and reported to Crashlytics in release mode instead of crashing.
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")
            activity?.startActivity(intent)
        } catch (e: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            SagaLog.log(TagUtils.getTAG(this), "error $e in openGoogleServices()")
        }
    }

    private fun openSendReferralDialog(token: String) {
        context?.let {
            val builder = AlertDialog.Builder(it)
            val viewInflated: View = layoutInflater
                .inflate(R.layout.send_referral_code_dialog, null)
            // The layout is inflated with a null root because the AlertDialog hosts it through
            // setView.
            val editText = viewInflated.findViewById<View>(R.id.etReferralCode) as AppCompatEditText
            builder.setTitle(getString(R.string.did_a_friend_invite_invite_you))
            builder.setMessage(getString(R.string.add_here_the_code))
            builder.setCancelable(false)
            builder.setView(viewInflated)

            builder.setPositiveButton(getString(R.string.validate)) { dialog, _ ->
                dialog.dismiss()
                // The entered text is sent as it is, even when empty; Skip sends null instead.
                loginPresenter.sendToken(token, editText.text.toString())
            }
            builder.setNegativeButton(getString(R.string.skip)) { dialog, _ ->
                dialog.dismiss()
                loginPresenter.sendToken(token, null)
            }.show()
        }
    }

    private fun startLogin() {
        binding.pbLogin.visibility = View.VISIBLE
        // When the stored LAST_LOGIN_VERSION is below 2538, stored login data is cleared. That
        // sends this login through the Google path below.
        if (SharedPref.getInt("LAST_LOGIN_VERSION") < 2538) {
            SharedPref.clearLoginDependencies()
        }
        if (SharedPref.credentialsStored()) {
            registerFirebase()
            FirebaseCrashlytics.getInstance().setUserId(SharedPref.getString("USERNAME"))
        } else {
            activity?.let {
                // The listener is bound to the activity, so it is dropped if the activity stops
                // before the silent sign-in completes.
                mGoogleSignInClient.silentSignIn().addOnCompleteListener(it) { task ->
                    if (task.isSuccessful) {
                        // The signed in account is stored in the task's result.
                        handleSignInResult(task)
                    } else {
                        // The user needs to sign in explicitly via the UI
                        startSigning()
                    }
                }
            }
        }
    }

    private fun startSigning() {
        try {
            val signInIntent = mGoogleSignInClient.signInIntent
            // Removes the transition animation when the account picker opens.
            signInIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            resultLauncher.launch(signInIntent)
        } catch (e: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            SagaLog.log(TagUtils.getTAG(this), "error $e in startSigning()")
        }
    }

    private fun updateResources(language: String) {
        (activity as MainActivity?)?.setAppLocale(language)
    }

    /**
     * A null account restarts the interactive sign-in. Otherwise the email is saved before the ID
     * token moves on, so AGENT_EMAIL is written even if the token turns out to be null.
     */
    private fun updateUI(account: GoogleSignInAccount?) {
        binding.pbLogin.visibility = View.VISIBLE
        if (account == null) {
            startSigning()
        } else {
            account.email?.let { SharedPref.put(Pair("AGENT_EMAIL", it)) }
            val token = account.idToken
            authenticateKombucha(token)
        }
    }

    fun accountDisabled() {
        binding.pbLogin.visibility = View.GONE
        activity?.let {
            if (isAdded && !it.isFinishing) {
                // The isAdded and isFinishing checks keep the dialog from being shown on a
                // detached or closing activity. The same guard appears in every dialog method
                // here.
                AlertDialog.Builder(it).setTitle(R.string.warning)
                    .setMessage(getString(R.string.account_disabled))
                    .setCancelable(false)
                    .setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                        // Reactivation reuses the token field saved by authenticateKombucha, with
                        // no referral code.
                        loginPresenter.reactivateUser(token, null)
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        binding.rlGoogleSignIn.isEnabled = true
                        binding.ivArrow.isEnabled = true
                        binding.cbReviewPolicy.isEnabled = true
                        dialog.dismiss()
                    }.show()
            }
        }
    }

    fun accountSuspended() {
        binding.pbLogin.visibility = View.GONE
        activity?.let {
            if (isAdded && !it.isFinishing) {
                AlertDialog.Builder(it).setTitle(R.string.warning)
                    .setMessage(getString(R.string.account_suspended))
                    .setCancelable(false)
                    .setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                        binding.rlGoogleSignIn.isEnabled = true
                        binding.ivArrow.isEnabled = true
                        binding.cbReviewPolicy.isEnabled = true
                        dialog.dismiss() }
                    .show()
            }
        }
    }

    fun displayFirebaseError() {
        SagaLog.log(TagUtils.getTAG(this), "sign_in_error: sagapoll/token post failed")
        binding.pbLogin.visibility = View.GONE
        activity?.let {
            if (isAdded && !it.isFinishing) {
                AlertDialog.Builder(it).setTitle(R.string.error)
                    .setMessage(getString(R.string.sign_in_error))
                    .setCancelable(false)
                    .setPositiveButton(R.string.retry) { dialog, _ ->
                        dialog.dismiss()
                        // Retry repeats only the push-token step and not the Google sign-in.
                        registerFirebase()
                    }.show()
            }
        }
    }

    fun googleServicesError() {
        binding.pbLogin.visibility = View.GONE
        activity?.let {
            if (isAdded && !it.isFinishing) {
                AlertDialog.Builder(it).setTitle(R.string.error)
                    .setMessage(getString(R.string.missing_google_play_libraries))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.open_google_play)) { dialog, _ ->
                        dialog.dismiss()
                        openGoogleServices()
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }

    fun invalidReferralCode() {
        binding.pbLogin.visibility = View.GONE
        activity?.let {
            if (isAdded && !it.isFinishing) {
                AlertDialog.Builder(it).setTitle(R.string.warning)
                    .setMessage(getString(R.string.invalid_referral_code))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                        dialog.dismiss()
                        // Retry reopens the interactive picker, so the user signs in again and a
                        // new token goes through authenticateKombucha.
                        startSigning()
                    }.show()
            }
        }
    }

    /**
     * requestIdToken is what fills account.idToken for authenticateKombucha. requestEmail fills
     * the AGENT_EMAIL value.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id))
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Login")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rlGoogleSignIn.setOnClickListener { loginClick() }
        binding.ivArrow.setOnClickListener { loginClick() }
        binding.ivDebugMode.setOnClickListener { changeDebugMode() }
        binding.llLanguage.setOnClickListener { displayChangeLanguageDialog() }
        // The label cases use the same language codes that displayChangeLanguageDialog passes to
        // updateResources. Any other code shows English.
        when (LocaleManager.getLocaleLanguageEnglishDefault()) {
            "ar_EG" -> binding.tvLanguages.text = getString(R.string.arabic_egypt)
            "sw" -> binding.tvLanguages.text = getString(R.string.swahili)
            "pt" -> binding.tvLanguages.text = getString(R.string.portuguese)
            "fr" -> binding.tvLanguages.text = getString(R.string.french)
            "ar" -> binding.tvLanguages.text = getString(R.string.arabic)
            else -> binding.tvLanguages.text = getString(R.string.english)
        }
        binding.tvReviewOurPolicy.movementMethod = LinkMovementMethod.getInstance()
        // The layout text is turned into HTML so its links become spans that LinkMovementMethod
        // can open.
        binding.tvReviewOurPolicy.text = StringBuilderUtils.toHtml(binding.tvReviewOurPolicy.text.toString())
        // The saved state is restored before the listener is attached, so restoring it does not
        // write the preference again.
        if (SharedPref.getBoolean("TERMS_CONDITIONS_AND_PRIVACY_POLICY_ACCEPTED")) {
            binding.cbReviewPolicy.isChecked = true
        }
        binding.cbReviewPolicy.setOnCheckedChangeListener { _, isChecked ->
            SharedPref.put(Pair("TERMS_CONDITIONS_AND_PRIVACY_POLICY_ACCEPTED", isChecked))
        }
    }

    fun openMenu() {
        context?.let { FirebaseAnalytics.getInstance(it).logEvent("login_success", null) }
        (activity as MainActivity?)?.openMenu()
    }

    fun registerFirebase() {
        // Requests the push-messaging token asynchronously. A blank token skips registration and
        // opens the menu directly, while a failed task is only logged and leaves the progress bar
        // showing.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val firebaseToken: String = task.result
                if (!firebaseToken.isBlank()) {
                    loginPresenter.registerFirebaseToken(firebaseToken)
                } else {
                    openMenu()
                }
            } else {
                SagaLog.log(TagUtils.getTAG(this), "getInstanceId failed: ${task.exception}")
            }
        }
    }

    fun signInError(reason: String) {
        // Logs the reason, hides the progress bar and offers a retry that restarts the interactive
        // sign-in.
        SagaLog.log(TagUtils.getTAG(this), "sign_in_error: $reason")
        binding.pbLogin.visibility = View.GONE
        activity?.let {
            if (isAdded && !it.isFinishing) {
                AlertDialog.Builder(it).setTitle(R.string.error)
                    .setMessage(getString(R.string.sign_in_error))
                    .setCancelable(false)
                    .setPositiveButton(R.string.retry) { dialog, _ ->
                        dialog.dismiss()
                        startSigning()
                    }.show()
            }
        }
    }

    companion object {
        fun newInstance() = LoginFragment()
    }
}
