/*
 * Collects missing product details (category, brand, format, size, units and price) for a barcode
 * and posts them through a presenter that reports back via this fragment's public methods.
 * onAttach reads the barcode, the details object and the picture URL from the arguments, and
 * onViewCreated hides the fields whose required flag is false, then asks the presenter for formats
 * and units. The JSON arrays the presenter delivers are kept so that the names chosen in the
 * spinners and the category dialog can be mapped back to ids when sending. After a successful
 * send, or when areRequiredFieldsPresent() returns false, it opens the show-details screen.
 */
package com.norbedor.view.consumer.productratings.askdetails

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.domain.model.ProductRatingsDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonArray
import com.norbedor.R
import com.norbedor.databinding.ProductRatingsDetailsFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.consumer.productratings.showdetailsandvote.ProductRatingsShowDetailsFragment
import com.norbedor.view.custom.FragmentUtils
import com.norbedor.view.custom.HintArrayAdapter
import com.utils.EditTextUtils
import com.utils.SagaLog
import com.utils.TagUtils

class ProductRatingsAskDetailsFragment : MenuChildFragment() {
    lateinit var binding: ProductRatingsDetailsFragmentBinding
    /**
     * Built with this fragment so the presenter can call setFormats, setUnits, setCategories and
     * the error and success callbacks.
     */
    private val productRatingsAskDetailsPresenter = ProductRatingsAskDetailsPresenter(this)

    /**
     * Read-only view of the backing field, which is null until setCategories runs; until then
     * category lookups return null.
     */
    private val categoriesJson: JsonArray?
        get() = _categoriesJson
    private var _categoriesJson: JsonArray? = null

    /**
     * Both stay null until setUnits or setFormats runs; the id lookups return null while they are
     * null.
     */
    private var unitsJson: JsonArray? = null
    private var formatsJson: JsonArray? = null

    private lateinit var productRatingsDetails: ProductRatingsDetails
    private lateinit var barcode: String
    private lateinit var pictureUrl: String

    /**
     * Scans the array and returns category_id of the first entry whose "name" equals the given
     * name; a null name or a name not in the array, such as the appended "Other" label, gives
     * null.
     */
    private fun getCategoryIdByName(name: String?): Int? {
        val categoriesJson = categoriesJson ?: return null

        return categoriesJson
            .firstOrNull { it.asJsonObject.get("name").asString == name }
            ?.asJsonObject
            ?.get("category_id")
            ?.asInt
    }

    /**
     * Same first-match lookup as for categories, but on the formats array and returning format_id.
     */
    private fun getFormatIdByName(name: String?): Int? {
        val formatsJson = formatsJson ?: return null

        return formatsJson
            .firstOrNull { it.asJsonObject.get("name").asString == name }
            ?.asJsonObject
            ?.get("format_id")
            ?.asInt
    }

    /**
     * Same lookup on the units array, returning unit_id.
     */
    private fun getUnitIdByName(name: String?): Int? {
        val unitsJson = unitsJson ?: return null

        return unitsJson
            .firstOrNull { it.asJsonObject.get("name").asString == name }
            ?.asJsonObject
            ?.get("unit_id")
            ?.asInt
    }

    private fun sendProductRatingData() {
        val categoryId = getCategoryIdByName(EditTextUtils.getNullableText(binding.etCategory))
        val formatId = getFormatIdByName(binding.spFormat.selectedItem as String?)
        val unitId = getUnitIdByName(binding.spUnits.selectedItem as String?)
        val brand = EditTextUtils.getNullableText(binding.etBrand)
        val price = binding.etPrice.text.toString().toDoubleOrNull()
        val quantity = binding.etSize.text.toString().toDoubleOrNull()

        productRatingsAskDetailsPresenter.postProductRatingData(
            barcode,
            categoryId,
            brand,
            formatId,
            quantity,
            unitId,
            pictureUrl,
            price
        )
    }

    private fun showSingleSelectDialog(context: Context, options: ArrayList<String>) {
        AlertDialog.Builder(context)
            .apply {
                setTitle(getString(R.string.category))
                val chars = options.toTypedArray()
                // -1 means no item is preselected; which indexes the same array built from
                // options, so the tapped label is written into the category field.
                setSingleChoiceItems(chars, -1) { dialog, which ->
                    val selectedOption = chars[which]
                    binding.etCategory.setText(selectedOption)
                    dialog.dismiss()
                }
                setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }

                // The dialog is created and shown inside apply, so nothing is returned to the
                // caller.
                val alertDialog: Dialog = create()
                alertDialog.show()
            }
    }

    fun errorRetrievingOptions() {
        // The presenter may call back after the fragment is detached, so nothing is shown then.
        if (!isAdded)
            return
        context?.also {
            // Not cancelable, so the only way out is Retry, which re-requests categories using the
            // current brand text.
            AlertDialog.Builder(it)
                .setTitle(R.string.error)
                .setMessage(getString(R.string.check_your_connection))
                .setCancelable(false)
                .setNeutralButton(R.string.retry) { dialogInterface, _ ->
                    presenterGetCategories()
                    dialogInterface.dismiss()
                }
                .show()
        }
    }

    fun errorSendingProductRatingData() {
        if (!isAdded)
            return
        context?.also {
            // Re-enables the button that the click handler disabled, so the user can submit again
            // by hand.
            binding.btnNext.isEnabled = true
            AlertDialog.Builder(it)
                .setTitle(R.string.error)
                .setMessage(getString(R.string.check_your_connection))
                .setCancelable(true)
                .setNeutralButton(R.string.retry) { dialogInterface, _ ->
                    sendProductRatingData()
                    dialogInterface.dismiss()
                }
                .show()
        }

    }

    /**
     * For each flag that is false, the input, its container and its label are all set to GONE, so
     * they take no space.
     */
    fun hideUnnecessaryDetails() {
        if (!productRatingsDetails.unitRequired) {
            binding.spUnits.visibility = View.GONE
            binding.rlUnits.visibility = View.GONE
            binding.tvUnits.visibility = View.GONE
        }
        if (!productRatingsDetails.sizeRequired) {
            binding.etSize.visibility = View.GONE
            binding.rlSize.visibility = View.GONE
            binding.tvSize.visibility = View.GONE
        }
        if (!productRatingsDetails.formatRequired) {
            binding.spFormat.visibility = View.GONE
            binding.rlFormat.visibility = View.GONE
            binding.tvFormat.visibility = View.GONE
        }
        if (!productRatingsDetails.brandRequired) {
            binding.etBrand.visibility = View.GONE
            binding.rlBrand.visibility = View.GONE
            binding.tvBrand.visibility = View.GONE
        }
        if (!productRatingsDetails.categoryRequired) {
            binding.etCategory.visibility = View.GONE
            binding.rlCategory.visibility = View.GONE
            binding.tvCategory.visibility = View.GONE
        }
        if (!productRatingsDetails.priceRequired) {
            binding.etPrice.visibility = View.GONE
            binding.rlPrice.visibility = View.GONE
            binding.tvPrice.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireArguments().apply {
            // Falls back to an empty string when the key is absent.
            barcode = getString("BARCODE", "")
            // The typed getParcelable overload only exists from API 33 on
            productRatingsDetails = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("PRODUCT_RATINGS_DETAILS", ProductRatingsDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>("PRODUCT_RATINGS_DETAILS") as? ProductRatingsDetails
            })!!
            // newInstance may store a null URL; Bundle.getString with a default returns the empty
            // string in that case as well.
            pictureUrl = getString("PICTURE_URL", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductRatingsDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Product Ratings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The early return skips the listeners and the format and unit requests, so no fields are
        // loaded.
        if (!productRatingsDetails.areRequiredFieldsPresent()) {
            (activity as MainActivity?)?.openFragmentAddBackStack(
                ProductRatingsShowDetailsFragment.newInstance(
                    barcode, productRatingsDetails
                )
            )
            return
        }

        EditTextUtils.addDecimalLimiter(binding.etSize)
        binding.btnNext.setOnClickListener {
            // Disabled before sending to stop repeated taps; only errorSendingProductRatingData
            // turns it back on.
            binding.btnNext.isEnabled = false
            sendProductRatingData()
        }
        hideUnnecessaryDetails()

        // Both requests run on every view creation; their results arrive through setFormats and
        // setUnits.
        productRatingsAskDetailsPresenter.getFormats()
        productRatingsAskDetailsPresenter.getUnits()

        // Categories are fetched again on each tap, filtered by the current brand text, and the
        // dialog opens when setCategories receives them.
        binding.etCategory.setOnClickListener {
            presenterGetCategories()
        }
    }

    private fun presenterGetCategories() {
        productRatingsAskDetailsPresenter.getCategories(
            EditTextUtils.getNullableText(binding.etBrand)
        )
    }

    /**
     * Logs the event locally and to Firebase Analytics, then moves on to the show-details screen
     * with the same barcode and details.
     */
    fun productDetailsSent() {
        SagaLog.log(TagUtils.getTAG(this), "product_rating_details_sent")
        context?.also {
            FirebaseAnalytics.getInstance(it).logEvent(
                "product_rating_details_sent", null
            )
        }
        (activity as MainActivity?)?.openFragmentAddBackStack(
            ProductRatingsShowDetailsFragment.newInstance(
                barcode, productRatingsDetails
            )
        )
    }

    fun setCategories(categories: JsonArray) {
        this._categoriesJson = categories

        // Capacity is size + 1 for the "Other" label added last; with 3 categories the dialog
        // lists 4 options.
        val categoryNames = ArrayList<String>(categories.size() + 1).apply {
            categories.forEach {
                this.add(it.asJsonObject.get("name").asString)
            }
            add(getString(R.string.other))
        }

        // The dialog is only shown while a context is available.
        context?.apply { showSingleSelectDialog(this, categoryNames) }

    }

    fun setFormats(formats: JsonArray) {
        if (!isAdded)
            return
        formatsJson = formats
        // Index 0 holds the "Format" label, so the list has one more item than the array, e.g. 3
        // formats give 4 spinner entries.
        val formatNames: ArrayList<String> = ArrayList(formats.size() + 1)
        formatNames.add(getString(R.string.format))

        formats.forEach {
            formatNames.add(it.asJsonObject.get("name").asString)
        }

        binding.spFormat.adapter = HintArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            formatNames
        )
    }

    fun setProgressBarVisibility(isVisible: Boolean) {
        if (!isAdded)
            return
        // Guarded by isAdded, since the presenter may toggle it after the view is gone.
        binding.pbProductRatingDetails.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setUnits(units: JsonArray) {
        if (!isAdded)
            return
        unitsJson = units
        //index 0 is for guidance to user to select one
        val unitNames: ArrayList<String> = ArrayList(units.size() + 1)
        // The "Units" label takes index 0 ahead of the unit names, in the same way as the formats
        // list.
        unitNames.add(getString(R.string.units))

        units.forEach {
            unitNames.add(it.asJsonObject.get("name").asString)
        }

        binding.spUnits.adapter = HintArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            unitNames
        )
    }

    companion object {
        fun newInstance(
            barcode: String,
            productRatingsDetails: ProductRatingsDetails,
            pictureUrl: String?
        ): ProductRatingsAskDetailsFragment {
            val fragment = ProductRatingsAskDetailsFragment()
            // These keys must match the ones read in onAttach.
            val arguments = Bundle()
            arguments.putString("BARCODE", barcode)
            arguments.putParcelable("PRODUCT_RATINGS_DETAILS", productRatingsDetails)
            arguments.putString("PICTURE_URL", pictureUrl)

            fragment.arguments = arguments
            return fragment
        }
    }
}
