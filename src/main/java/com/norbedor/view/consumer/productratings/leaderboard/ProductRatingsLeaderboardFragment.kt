/*
 * Shows a scan leaderboard in two lists, starts a barcode scanner and sends the scanned code to
 * ProductRatingsLeaderboardPresenter, which is built with this fragment. onViewCreated sets up
 * both lists and asks the presenter for the ranking. The public display and error methods take
 * results back into the view, and several of them return early once the fragment is no longer
 * added. A barcode comes back through the activity-result launcher and goes to
 * postBarcodeTracking. From a scanned product the fragment can open the picture screen, retry
 * after an error or open the scanner again.
 */
package com.norbedor.view.consumer.productratings.leaderboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.model.ProductRatingsDetails
import com.domain.model.ScansRanking
import com.domain.model.UserDetails
import com.domain.model.UserScansRanking
import com.google.firebase.analytics.FirebaseAnalytics
import com.norbedor.R
import com.norbedor.adapter.ProductRatingsLeaderboardAdapter
import com.norbedor.databinding.ProductRatingsLeaderboardFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.camera.CorpScanActivity
import com.norbedor.view.consumer.productratings.picture.ProductRatingsPictureFragment
import com.norbedor.view.custom.FragmentUtils
import com.norbedor.view.custom.SagaDialogs
import com.utils.RecyclerViewUtils
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils.TAG
import com.utils.TimeUtils

class ProductRatingsLeaderboardFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProductRatingsLeaderboardFragmentBinding

    /**
     * Created with the fragment itself, so the presenter holds this instance for its whole
     * lifetime.
     */
    private val productRatingsLeaderboardPresenter = ProductRatingsLeaderboardPresenter(this)

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val getResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled scan, or an OK result with no "barcode" extra, is silently ignored.
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getStringExtra("barcode")?.let { barcode ->
                barcodeSuccess(barcode)
            }
        }
    }

    companion object {
        fun newInstance(): ProductRatingsLeaderboardFragment {
            return ProductRatingsLeaderboardFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductRatingsLeaderboardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Product Ratings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast makes the button do nothing if the host is not MainActivity.
        binding.ivClose.setOnClickListener { (activity as? MainActivity)?.backOnApp() }
        binding.btnScan.setOnClickListener {
            scanProduct()
            // Clears the stored picture path so the new scan does not carry an earlier picture
            // path forward.
            SharedPref.remove("PRODUCT_RATINGS_PICTURE_PATH")
        }

        // Each list gets its own adapter instance, and later methods cast it back to
        // ProductRatingsLeaderboardAdapter, so the adapter type must not change.
        binding.rvScansLeaderboard.layoutManager = LinearLayoutManager(context)
        RecyclerViewUtils.setDivider(binding.rvScansLeaderboard, R.drawable.chat_divider)
        binding.rvScansLeaderboard.adapter = ProductRatingsLeaderboardAdapter(this)

        binding.rvUserTop.layoutManager = LinearLayoutManager(context)
        RecyclerViewUtils.setDivider(binding.rvUserTop, R.drawable.chat_divider)
        binding.rvUserTop.adapter = ProductRatingsLeaderboardAdapter(this)

        // The ranking request runs once per view creation; a retry is only offered from the error
        // dialog.
        productRatingsLeaderboardPresenter.getScansRanking()
    }

    private fun barcodeSuccess(barcode: String) {
        SagaLog.log(TAG, "product_rating_scanned")
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent("product_rating_scanned", null)
        }
        productRatingsLeaderboardPresenter.postBarcodeTracking(barcode)
    }

    fun displayScansRanking(userScansRanking: ScansRanking) {
        // A response that arrives after the fragment is detached is dropped, because binding and
        // getString would not be usable then.
        if (!isAdded) return
        binding.rvScansLeaderboard.visibility = View.VISIBLE
        val adapter = binding.rvScansLeaderboard.adapter as ProductRatingsLeaderboardAdapter
        adapter.clearList()
        // Positions up to 10 go to the main leaderboard, the rest to the user's own list
        userScansRanking.scansRanking.partition { it.position <= 10 }.also {
            // For example, positions 1 to 12 put 1 to 10 into top10 and 11 and 12 into userTop.
            val top10 = it.first
            val userTop = it.second

            adapter.addLeaderboard(top10)

            // With ten or fewer entries, the user list and dots are not made visible here.
            if (userTop.isNotEmpty()) {
                addUserLeaderboard(userTop)
            }
        }

        // A positive first value is shown with the days label, otherwise the second with the hours
        // label; a pair (3, 0) appends " 3 days" and (0, 5) appends " 5 hours".
        val difference = TimeUtils.getDifference(userScansRanking.endDate)
        if (difference.first > 0) {
            binding.tvDaysRemaining.append(" ${difference.first} ${getString(R.string.days)}")
        } else {
            binding.tvDaysRemaining.append(" ${difference.second} ${getString(R.string.hours)}")
        }
        binding.tvScanMore.visibility = View.VISIBLE
        binding.btnScan.visibility = View.VISIBLE
    }

    /**
     * Clears before adding, so each call replaces the user list instead of extending it.
     */
    private fun addUserLeaderboard(userTop: List<UserScansRanking>) {
        val userAdapter = binding.rvUserTop.adapter as ProductRatingsLeaderboardAdapter
        userAdapter.clearList()
        userAdapter.addLeaderboard(userTop)

        binding.rvUserTop.visibility = View.VISIBLE
        binding.ivDots.visibility = View.VISIBLE
    }

    fun setProgressBarVisibility(visible: Boolean) {
        if (!isAdded) return
        binding.pbScansLeaderboard.isVisible = visible
    }

    /**
     * The dialog cannot be cancelled, so retrying the ranking request is the only way to close it.
     */
    fun displayGetScansRankingError() {
        if (!isAdded) return
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.error)
            .setMessage(getString(R.string.check_your_connection))
            .setCancelable(false)
            .setPositiveButton(R.string.retry) { _, _ ->
                productRatingsLeaderboardPresenter.getScansRanking() // retry
        }.show()
    }

    /**
     * Logs whether the details have all their fields, then pushes the picture screen onto the back
     * stack with the barcode and details.
     */
    fun openPicture(barcode: String, productRatingsDetails: ProductRatingsDetails) {
        val haveDetails = productRatingsDetails.areFieldsPresent()
        SagaLog.log(TAG, "product_have_details: $haveDetails")
        context?.let {
            FirebaseAnalytics.getInstance(it)
                .logEvent("product_have_details", Bundle().apply {
                    putBoolean("have_details", haveDetails)
                })
        }
        (activity as? MainActivity)?.openFragmentAddBackStack(ProductRatingsPictureFragment.newInstance(barcode, productRatingsDetails))
    }

    /**
     * Does nothing without a context; otherwise the scanner's result returns through getResult.
     */
    private fun scanProduct() {
        context?.let {
            SagaLog.log(TAG, "scanning_insight")
            FirebaseAnalytics.getInstance(it).logEvent("scanning_insight", null)
            getResult.launch(Intent(context, CorpScanActivity::class.java))
        }
    }

    /**
     * The retry action resends the same barcode to the presenter.
     */
    fun postBarcodeError(barcode: String) {
        SagaDialogs.showNetworkErrorDialog(this, true) {
            productRatingsLeaderboardPresenter.postBarcodeTracking(barcode)
        }
    }

    /**
     * Shows the toast and reopens the scanner straight away, so the user can scan a different
     * product.
     */
    fun displayBlackListedProduct() {
        if (!isAdded) return
        Toast.makeText(context, getString(R.string.product_type_not_supported), Toast.LENGTH_LONG).show()
        scanProduct()
    }

    /**
     * Passes the customer id to the presenter; the answer arrives through displayUserDetails.
     */
    fun getUserDetails(customerId: Int) {
        productRatingsLeaderboardPresenter.getUserDetails(customerId)
    }

    fun displayUserDetails(userDetails: UserDetails) {
        // The dialog is skipped if the fragment has lost its context by the time the details
        // arrive.
        context?.let {
            SagaDialogs.showUserProperties(it, userDetails)
        }
    }
}
