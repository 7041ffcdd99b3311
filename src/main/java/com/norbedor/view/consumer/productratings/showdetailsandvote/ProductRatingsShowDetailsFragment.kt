/*
 * Shows a product's details and takes the user's star vote for it. onAttach reads the barcode and
 * the ProductRatingsDetails from the arguments. onViewCreated then fills or hides the details
 * block and wires the rating bar, and each user change is sent with the barcode to
 * ProductRatingsShowDetailsPresenter. The public methods toggle the progress bar, show a
 * connection warning, or open ProductRatingsResultFragment with a given RatingScore.
 */
package com.norbedor.view.consumer.productratings.showdetailsandvote

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.appcompat.content.res.AppCompatResources
import com.domain.model.ProductRatingsDetails
import com.domain.model.RatingScore
import com.google.cloud.dialogflow.cx.v3beta1.stub.applyRoundCornersTransform
import com.norbedor.R
import com.norbedor.databinding.ProductRatingsShowDetailsFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.consumer.productratings.result.ProductRatingsResultFragment
import com.norbedor.view.custom.FragmentUtils
import com.squareup.picasso.Picasso
import com.utils.DecimalUtils
import app.util.helpers.CommonHelpers

class ProductRatingsShowDetailsFragment : MenuChildFragment() {

    private lateinit var binding: ProductRatingsShowDetailsFragmentBinding
    private lateinit var barcode: String
    private lateinit var productRatingDetails: ProductRatingsDetails
    private val productRatingsShowDetailsPresenter = ProductRatingsShowDetailsPresenter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = ProductRatingsShowDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val arguments = requireArguments()
        // Both arguments are required: a missing barcode, or details that are absent or of another
        // type, throw here.
        barcode = arguments.getString(PARAM_BARCODE)!!
        // API 33 added the type-safe getParcelable overload
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(PARAM_DETAILS, ProductRatingsDetails::class.java)
        } else {
            arguments.getParcelable<Parcelable>(PARAM_DETAILS) as? ProductRatingsDetails
        }
        productRatingDetails = parcelable!!
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, FIREBASE_SCREEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When areFieldsPresent is false, the whole details block is hidden and none of its views
        // are filled.
        if (productRatingDetails.areFieldsPresent()) displayDetails()
        else binding.llProductDetails.visibility = View.GONE

        // Because of the fromUser check, ratings set from code post no vote. The float is
        // truncated, so 3.5 becomes 3.
        binding.rbProductRatingsVote.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) selectRating(rating.toInt())
        }
    }

    private fun displayDetails() {

        binding.tvRatingCategory.text = productRatingDetails.category

        val size = productRatingDetails.size
        // A null size hides the line. Otherwise the formatted size and unit are joined by a space,
        // and the view is made visible again.
        if (size == null) binding.tvRatingSizeUnit.visibility = View.GONE
        else {
            val sizeString = DecimalUtils.transformDoubleToUIString(size)
            val sizeUnit = "$sizeString ${productRatingDetails.unit}"
            binding.tvRatingSizeUnit.text = sizeUnit
            binding.tvRatingSizeUnit.visibility = View.VISIBLE
        }

        // A null flavour gives the brand alone, which may itself be null. Otherwise the text is
        // brand, comma, flavour.
        val brandFlavour: String? =
            if (productRatingDetails.flavour == null) productRatingDetails.brand
            else "${productRatingDetails.brand}, ${productRatingDetails.flavour}"

        binding.tvRatingNameFlavour.text = brandFlavour

        val photoUrl = productRatingDetails.photoUrl
        // A null or blank URL shows ic_no_image and starts no Picasso load.
        if (photoUrl.isNullOrBlank()) {
            binding.ivItem.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_no_image))
        } else {
            Picasso.get()
                .load(photoUrl)
                .applyRoundCornersTransform()
                .into(binding.ivItem)
        }

        val price = productRatingDetails.price
        if (price != null) {
            val priceString = getString(R.string.typical_price)
            val priceDouble = DecimalUtils.transformDoubleToUIString(price)
            // The text is the typical_price string, a colon and the formatted price. The currency
            // follows after a space only when it is not null.
            val priceCurrencyStringBuilder = StringBuilder("$priceString: $priceDouble")

            productRatingDetails.currency?.let { priceCurrencyStringBuilder.append(" $it") }

            binding.tvRatingPriceCurrency.text = priceCurrencyStringBuilder.toString()
            binding.tvRatingPriceCurrency.visibility = View.VISIBLE

        } else binding.tvRatingPriceCurrency.visibility = View.GONE
    }

    fun setProgressBarVisibility(visible: Boolean) {
        // A call arriving after the fragment is detached returns here and leaves the progress bar
        // untouched.
        if (!isAdded) return

        binding.pbProductsRatingsShowDetails.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun selectRating(rating: Int) {
        productRatingsShowDetailsPresenter.postProductRatingVote(barcode, rating)
    }

    fun voteRatingError() {
        val activity = activity
        // No dialog is built when there is no activity, the activity is finishing, or the fragment
        // is not added.
        if (activity == null || activity.isFinishing || !this.isAdded) return
        // The dialog is not cancelable, so the OK button, which only dismisses it, is the only way
        // to close it.
        CommonHelpers.titledDialogBuilder(activity, R.string.warning)
            .setMessage(this.getString(R.string.check_your_connection))
            .setPositiveButton(android.R.string.ok
            ) { di: DialogInterface, _: Int -> di.dismiss() }
            .setCancelable(false)
            .show()
    }

    /**
     * Uses openFragmentAddBackStack rather than openFragment. A null activity opens nothing, and a
     * host other than MainActivity makes the cast throw.
     */
    fun displayResults(ratingScore: RatingScore) {
        (activity as MainActivity?)?.openFragmentAddBackStack(ProductRatingsResultFragment.newInstance(ratingScore))
    }

    companion object {
        private const val PARAM_BARCODE = "PRODUCT_RATINGS_BARCODE"
        private const val PARAM_DETAILS = "PRODUCT_RATINGS_DETAILS"
        private const val FIREBASE_SCREEN = "Product Ratings"

        /**
         * Puts both values under the keys that onAttach reads.
         */
        fun newInstance(barcode: String, productRatingsDetails: ProductRatingsDetails) =
            ProductRatingsShowDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_BARCODE, barcode)
                    putParcelable(PARAM_DETAILS, productRatingsDetails)
                }
            }

    }
}
