/*
 * Shows a product ratings screen with three tabs in a ViewPager2, and starts a barcode scanner or,
 * for some users, a burst scanner. Tab changes come from a saved preference on resume or from
 * header taps through onTabSelected, which moves the pager and restyles the headers; swipes reach
 * tabSelectedUI through the page callback. A scanned barcode comes back through getResult, is
 * logged to analytics and is posted by RatingsHistoryPresenter. The public methods
 * displayBlackListedProduct, openPicture and sendingBarcodeFailure let other code react to a
 * posted barcode. The restartScan argument makes the view start one scan as soon as it is created.
 */
package com.norbedor.view.consumer.productratings.ratingshistory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.domain.manager.PollUserManager
import com.domain.model.ProductRatingsDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.norbedor.R
import com.norbedor.adapter.ViewPagerAdapter
import com.norbedor.databinding.RatingsHistoryFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.camera.CorpScanActivity
import com.norbedor.view.camera.burst.BurstScanActivity
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.consumer.productratings.leaderboard.ProductRatingsLeaderboardFragment
import com.norbedor.view.consumer.productratings.picture.ProductRatingsPictureFragment
import com.norbedor.view.custom.FragmentUtils
import com.norbedor.view.custom.SagaDialogs
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils.TAG

class RatingsHistoryFragment : MenuChildFragment() {
    /**
     * Built when the fragment is constructed, with this fragment passed in, so it exists before
     * any view does.
     */
    private val ratingsHistoryPresenter = RatingsHistoryPresenter(this)
    private lateinit var binding: RatingsHistoryFragmentBinding
    private var extId: String? = null
    /**
     * Copied from the arguments in onAttach, then cleared after its first use in onViewCreated.
     */
    private var restartScan = false
    // The burst scan result is only read, nothing is done with it here
    private val getBurstResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.resultCode
    }

    /**
     * Launchers must be registered before the fragment is created, which is why they are
     * initialised as fields. A scan only goes on to barcodeSuccess when it ends with RESULT_OK and
     * carries a non-null "barcode" extra; a cancelled scan or a missing extra is ignored.
     */
    private val getResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val result = it.data?.getStringExtra("barcode")
            result?.let { it1 -> barcodeSuccess(it1) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing arguments or a missing key both give false.
        restartScan = arguments?.getBoolean("restartScan") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RatingsHistoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Product Ratings")
        // A saved tab is applied once and then removed. For example, if "MOST_RATED" is stored,
        // MOST_RATED is selected and the key is deleted, so the next resume falls back to HISTORY.
        // This runs after onViewCreated, so the binding and the adapter already exist.
        onTabSelected(when {
            SharedPref.getString("CURRENT_TAB") == "MOST_VOTED" -> RatingsTab.MOST_VOTED
            SharedPref.getString("CURRENT_TAB") == "MOST_RATED" -> RatingsTab.MOST_RATED
            else -> RatingsTab.HISTORY
        })
        SharedPref.remove("CURRENT_TAB")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extId = SharedPref.getString("ext_id")
        SharedPref.clearNotificationPrefs()
        if (restartScan) {
            // Both the field and the argument bundle are reset, so a fragment recreated with the
            // same arguments does not scan again.
            restartScan = false
            arguments?.putBoolean("restartScan", false)
            scanProduct()
            // Every path that starts a scan also deletes the stored picture path.
            SharedPref.remove("PRODUCT_RATINGS_PICTURE_PATH")
        }
        binding.ivClose.setOnClickListener { (activity as MainActivity?)?.openMenu() }
        binding.btnScanProduct.setOnClickListener {
            scanProduct()
            SharedPref.remove("PRODUCT_RATINGS_PICTURE_PATH")
        }
        // The leaderboard button is shown and wired only when the remote flag is true; otherwise
        // it keeps the visibility the layout gives it.
        if (FirebaseRemoteConfig.getInstance().getBoolean("leaderboard_enabled")) {
            binding.btnLeaderboard.visibility = View.VISIBLE
            binding.btnLeaderboard.setOnClickListener {
                (activity as MainActivity?)?.openFragmentAddBackStack(
                    ProductRatingsLeaderboardFragment.newInstance()
                )
            }
        }
        binding.vpRatings.adapter = ViewPagerAdapter(this@RatingsHistoryFragment)
        binding.tvMostScanned.setOnClickListener { onTabSelected(RatingsTab.MOST_VOTED) }
        binding.tvMostRated.setOnClickListener { onTabSelected(RatingsTab.MOST_RATED) }
        binding.tvYourRatings.setOnClickListener { onTabSelected(RatingsTab.HISTORY) }
        binding.vpRatings.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The page position is used as an index into RatingsTab, so the enum order has to
                // match the page order, and a position past the last constant would throw.
                val tab = RatingsTab.values()[position]
                tabSelectedUI(tab)
            }
        })
        PollUserManager.getUserId()?.let {
            // The burst entry appears only for a non-null, non-zero user id that appears in the
            // remote list.
            if (it != 0 && isBurstEnabled(it)) {
                binding.rlBurst.visibility = View.VISIBLE
                binding.ibBurstScan.setOnClickListener {
                    launchScanner()
                }
            }
        }
    }

    companion object {
        fun newInstance(restartScan: Boolean = false) = RatingsHistoryFragment().apply {
            arguments = Bundle().apply {
                putBoolean("restartScan", restartScan)
            }
        }
    }

    fun displayBlackListedProduct(){
        if(isAdded){
            Toast.makeText(context, getString(R.string.product_type_not_supported), Toast.LENGTH_LONG).show()
            scanProduct()
            SharedPref.remove("PRODUCT_RATINGS_PICTURE_PATH")
        }
    }
    /**
     * The remote string is parsed as a JSON array of ints. For example, "[5,12]" with userId 12
     * gives true. Malformed JSON becomes null and therefore false.
     */
    private fun isBurstEnabled(userId: Int): Boolean {
        val enabledForPollUserArray: Array<Int>? = try {
            Gson().fromJson(FirebaseRemoteConfig
                .getInstance().getString("burst_scan_enabled"), Array<Int>::class.java)
        } catch (e: JsonParseException) {
            null
        }
        return enabledForPollUserArray?.contains(userId) == true
    }

    private fun launchScanner() {
        val scanIntent = Intent(context, BurstScanActivity::class.java)
        getBurstResult.launch(scanIntent)
    }

    fun openPicture(barcode: String, productRatingsDetails: ProductRatingsDetails){
        (activity as MainActivity?)?.openFragmentAddBackStack(
            ProductRatingsPictureFragment.newInstance(
            barcode, productRatingsDetails
        ))
    }

    fun sendingBarcodeFailure(barcode: String){
        // The retry action posts the same barcode again through the presenter.
        SagaDialogs.showNetworkErrorDialog(this, true) { ratingsHistoryPresenter.postBarcodeTracking(barcode) }
    }

    private fun barcodeSuccess(barcode: String){
        SagaLog.log(TAG, "product_rating_scanned")
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent("product_rating_scanned", null)
        }
        ratingsHistoryPresenter.postBarcodeTracking(barcode)
    }

    private fun scanProduct() {
        SagaLog.log(TAG, "scanning_insight")
        context?.let { FirebaseAnalytics.getInstance(it).logEvent(
            "scanning_insight", null) }
        getResult.launch(Intent(context, CorpScanActivity::class.java))
    }

    private fun onTabSelected(tab: RatingsTab) {
        // The adapter's item id for the tab's ordinal is used as the page position, so the two
        // must agree. The !! throws if this is called before onViewCreated has set the adapter.
        val position = binding.vpRatings.adapter!!.getItemId(tab.ordinal).toInt()
        binding.vpRatings.setCurrentItem(position, true)
        tabSelectedUI(tab)
    }

    /**
     * Exactly one underline view is shown, and the matching header gets the primary colour while
     * the others use the secondary one. Colours are skipped when the fragment is detached.
     */
    private fun tabSelectedUI(tab: RatingsTab) {
        binding.yourRatingsTab.visibility = if (tab == RatingsTab.HISTORY) View.VISIBLE else View.GONE
        binding.mostRatedTab.visibility =  if (tab == RatingsTab.MOST_RATED) View.VISIBLE else View.GONE
        binding.mostScannedTab.visibility = if (tab == RatingsTab.MOST_VOTED) View.VISIBLE else View.GONE
        context?.let {
            val tabSelectedColor = ContextCompat.getColor(it, R.color.colorPrimary)
            val tabUnselectedColor = ContextCompat.getColor(it, R.color.textColorSecondary)
            binding.tvMostScanned.setTextColor(if (tab == RatingsTab.MOST_VOTED) tabSelectedColor else tabUnselectedColor)
            binding.tvMostRated.setTextColor(if (tab == RatingsTab.MOST_RATED) tabSelectedColor else tabUnselectedColor)
            binding.tvYourRatings.setTextColor(if (tab == RatingsTab.HISTORY) tabSelectedColor else tabUnselectedColor)
        }
    }
}
