/*
 * Shows the user's product-rating statistics and starts a barcode scan whose result goes to the
 * presenter. The stats travel as a parcelable in the argument bundle built by newInstance. They
 * are read in onAttach and drawn in onViewCreated as a 24-hour total, the scans left to the next
 * badge and a progress bar. The presenter calls back into the public methods: a blacklisted
 * product shows a toast and rescans, a found product opens the picture screen, and a failed post
 * offers a retry. Arguments must be set before attach, and attach must run before the view reads
 * the stats.
 */
package com.norbedor.view.consumer.productratings.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.domain.model.ProductRatingsDetails
import com.domain.model.ProductRatingsStats
import com.google.firebase.analytics.FirebaseAnalytics
import com.norbedor.R
import com.norbedor.databinding.ProductRatingsWidgetABinding
import com.norbedor.view.MainActivity
import com.norbedor.view.camera.CorpScanActivity
import com.norbedor.view.consumer.productratings.picture.ProductRatingsPictureFragment
import com.norbedor.view.consumer.productratings.ratingshistory.RatingsHistoryFragment
import com.norbedor.view.custom.SagaDialogs
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils

class ProductRatingsWidget : Fragment() {
    /**
     * Built when the fragment is constructed, with this fragment as the target for the presenter's
     * callbacks.
     */
    private val productRatingsPresenter: ProductRatingsPresenter = ProductRatingsPresenter(this)

    private lateinit var binding: ProductRatingsWidgetABinding

    private lateinit var productRatingsStats: ProductRatingsStats

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. Only RESULT_OK with a non-null "barcode" extra goes on; a cancelled
     * scan is ignored.
     */
    private val getResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val barcode: String? = result.data?.getStringExtra("barcode")
            barcode?.let { barcodeSuccess(it) }
        }
    }

    /**
     * Logs the scan event both locally and to analytics, then passes the barcode to the presenter,
     * which replies through displayBlackListedProduct, openPicture or postBarcodeError.
     */
    private fun barcodeSuccess(barcode: String) {
        SagaLog.log(TagUtils.getTAG(this), "product_rating_scanned")
        context?.let {
            FirebaseAnalytics.getInstance(
                it
            ).logEvent(
                "product_rating_scanned", null
            )
        }
        productRatingsPresenter.postBarcodeTracking(barcode)
    }

    private fun scanProduct() {
        // With no context, nothing is logged and the scanner is not started.
        context?.let {
            SagaLog.log(
                TagUtils.getTAG(this),
                "scanning_insight"
            )
            FirebaseAnalytics.getInstance(
                it
            ).logEvent(
                "scanning_insight",
                null
            )

            getResult.launch(Intent(context, CorpScanActivity::class.java))
        }
    }

    fun displayBlackListedProduct() {
        // getString needs an attached fragment, so a callback arriving after detach does nothing.
        // Otherwise the scanner reopens at once so the user can try another product.
        if (isAdded) {
            Toast.makeText(
                context,
                getString(R.string.product_type_not_supported),
                Toast.LENGTH_LONG
            ).show()
            scanProduct()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = requireArguments()
        // From API 33 the typed getParcelable overload is used; older versions cast the untyped
        // result, which gives null on a type mismatch.
        val stats: ProductRatingsStats? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("PRODUCT_RATINGS_STATS", ProductRatingsStats::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable("PRODUCT_RATINGS_STATS") as? ProductRatingsStats
        }
        // Throws if the arguments lack the stats key or hold another type, so the fragment must be
        // created through newInstance.
        productRatingsStats = stats!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductRatingsWidgetABinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnScanProduct.setOnClickListener {
            scanProduct()
            // Clears the stored picture path on each scan button press, after the scanner has been
            // launched.
            SharedPref.remove("PRODUCT_RATINGS_PICTURE_PATH")
        }
        binding.tvTotalRatingsCount.text = productRatingsStats.total24hScans.toString()
        // Remaining scans until the next badge; there is none once the last badge is reached
        productRatingsStats.nextBadge?.let {
            // For example, nextBadge 10 and userScans 7 shows "3".
            binding.tvYourRatingsCount.text = (it - productRatingsStats.userScans).toString()
        }
        binding.llYourRatings.setOnClickListener {
            (activity as MainActivity?)?.openFragmentAddBackStack(RatingsHistoryFragment.newInstance())
        }
        binding.ivMore.setOnClickListener {
            (activity as MainActivity?)?.openFragmentAddBackStack(RatingsHistoryFragment.newInstance())
        }
        if (productRatingsStats.nextBadge != null) {
            // The float division keeps the fraction: 7 / 10 gives 0.7, then 70. Integer division
            // would give 0.
            binding.pbRatings.progress =
                ((productRatingsStats.userScans.toFloat() / productRatingsStats.nextBadge!!) * 100).toInt()
        } else {
            // With no further badge, both the bar and its label are hidden.
            binding.tvPbRatings.visibility = View.GONE
            binding.pbRatings.visibility = View.GONE
        }
    }

    /**
     * The details flag is only logged and sent to analytics; the picture fragment opens either
     * way.
     */
    fun openPicture(barcode: String, productRatingsDetails: ProductRatingsDetails) {
        val havePr: Boolean = productRatingsDetails.areFieldsPresent()
        SagaLog.log(TagUtils.getTAG(this), "product_have_details: $havePr")

        context?.let {
            val bundle = Bundle()
            bundle.putBoolean("have_details", havePr)
            FirebaseAnalytics.getInstance(
                it
            ).logEvent(
                "product_have_details",
                bundle
            )
        }

        (activity as MainActivity?)?.openFragmentAddBackStack(
            ProductRatingsPictureFragment.newInstance(
                barcode, productRatingsDetails
            )
        )
    }

    fun postBarcodeError(barcode: String) {
        SagaDialogs.showNetworkErrorDialog(
            this,
            true
        ) {
            // The retry posts the same barcode again through the presenter.
            productRatingsPresenter.postBarcodeTracking(barcode)
        }
    }

    companion object {
        fun newInstance(productRatingsStats: ProductRatingsStats): ProductRatingsWidget {
            val productRatingsWidget = ProductRatingsWidget()
            val bundle = Bundle()
            // The key must match the one read in onAttach.
            bundle.putParcelable("PRODUCT_RATINGS_STATS", productRatingsStats)
            productRatingsWidget.arguments = bundle
            return productRatingsWidget
        }
    }
}
