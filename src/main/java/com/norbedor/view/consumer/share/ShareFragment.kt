/*
 * Shows the user's referral code and lets them copy it, share an invitation, or scan it as a QR
 * code. onViewCreated wires the close, share and copy listeners. It then calls setReferralsNumber,
 * which writes the referral count and draws the QR image. The copy, share and QR paths each read
 * the code from SharedPref under "REFERRAL_CODE" independently. The link text is built the same
 * way in share() and qrCodeBitmap.
 */
package com.norbedor.view.consumer.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.domain.manager.PollUserManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.norbedor.R
import com.norbedor.databinding.ShareFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.custom.FragmentUtils
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils.TAG
import app.util.helpers.CommonHelpers

class ShareFragment : MenuChildFragment() {

    private lateinit var binding: ShareFragmentBinding

    /**
     * Uses an expression body over try/catch. Any failure is logged, and is also sent to
     * Crashlytics only in release mode.
     */
    private fun copyReferralCode(referralCode: String) = try {
        val clipboardManager = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        // The code serves as both the clip label and the copied text.
        val clipData = ClipData.newPlainText(referralCode, referralCode)
        // If the clipboard service is unavailable, nothing is copied but the toast still appears.
        clipboardManager?.setPrimaryClip(clipData)
        Toast.makeText(context, getString(R.string.referral_code_copied_to_clipboard), Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        if (ReleaseUtils.isReleaseMode()) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        CommonHelpers.logExceptionMessage("error ", e, " in copyReferralCode()", SagaLog, TAG)
    }

    /**
     * A computed property, so every access re-encodes the QR code and allocates a new bitmap.
     */
    private val qrCodeBitmap: Bitmap
        get() {
            val size = 512
            val babyPrefix = "http://invite.example/"
            val refCode: String = SharedPref.getString("REFERRAL_CODE")
            val qrCodeContent = CommonHelpers.concatStrings(babyPrefix.trim(), refCode)
            // Asking for a 512 by 512 matrix makes each matrix cell map to exactly one bitmap
            // pixel in the loop below.
            val bitMatrix = QRCodeWriter().encode(
                qrCodeContent, BarcodeFormat.QR_CODE, size, size, null
            )
            // RGB_565 has no alpha channel, which is enough for a pure black-and-white image.
            val bmp = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
            for (x in 0 until size) {
                for (y in 0 until size) {
                    // Sets 512 × 512 = 262,144 pixels one at a time, on the calling thread.
                    bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            return bmp
        }

    private fun setReferralsNumber(referrals: Int) {
        // Skips all work when the fragment is detached, since getString and the binding both need
        // an attached fragment.
        if (isAdded) {
            val numberOfReferralsStr: String = getString(R.string.number_of_referrals) + " " + referrals.toString()
            binding.tvReferralsNumber.text = numberOfReferralsStr
            binding.ivQr.setImageBitmap(qrCodeBitmap)
            binding.ivQr.visibility = View.VISIBLE
        }
    }

    private fun share() {
        val referralCode: String = SharedPref.getString("REFERRAL_CODE")
        val intent = Intent(Intent.ACTION_SEND)
        val hasInvitedYou: String = getString(R.string.has_invited_you)
        // The final text is the agent name, a space, the invitation line, a newline, then the
        // invite link with the code appended.
        val shareBody: String = SharedPref.getString("AGENT_NAME") + " " + hasInvitedYou
        val babyPrefix = "http://invite.example/"
        intent.type = "text/plain"
        intent.putExtra(
            Intent.EXTRA_TEXT,
            shareBody + "\n" + CommonHelpers.concatStrings(babyPrefix.trim(), referralCode)
        )
        // Forces the system chooser so the user picks the target app every time.
        startActivity(Intent.createChooser(intent, getString(R.string.share_sagapoll_with_friends)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ShareFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Share")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast skips the menu call when the activity is null.
        binding.ivClose.setOnClickListener { (activity as MainActivity?)?.openMenu() }
        binding.btnShareNow.setOnClickListener {
            SagaLog.log(TAG, "click_share_now")
            share()
        }

        // Read once at view creation; the copy listener below captures this value, so it does not
        // pick up later changes.
        val referralCode: String = SharedPref.getString("REFERRAL_CODE")
        binding.tvReferralCode.text = referralCode
        binding.llYourReferralCode.setOnClickListener {
            SagaLog.log(TAG, "copy_referral_code")
            copyReferralCode(referralCode)
        }

        setReferralsNumber(PollUserManager.getReferrals())
    }

    companion object {

        fun newInstance() = ShareFragment()
    }

}
