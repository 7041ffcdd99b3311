/*
 * Collects a new outlet's name, type, categories and photo, adds the coordinates passed in its
 * arguments, and hands everything to SyteRixCreateOutletPresenter to submit. Once the view exists
 * it asks the presenter for outlet types and categories. The presenter answers through the public
 * callbacks, which fill the spinner and the category list. A photo comes back from the camera
 * dialog through setCapturedPicture, which shows a preview and, once that has loaded, uploads the
 * file. pictureSent then keeps the returned URL that submission needs. sendStoreDetails checks the
 * form in a fixed order before posting, and the presenter reports the outcome through the success
 * and error callbacks, each of which shows a dialog.
 */
package com.norbedor.view.consumer.syterix.createoutlet

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.domain.files.ExternalFileManager
import com.domain.model.OutletCategory
import com.domain.model.OutletType
import com.google.cloud.dialogflow.cx.v3beta1.stub.applyRoundCornersTransform
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.R
import com.norbedor.adapter.OutletCategoriesAdapter
import com.norbedor.adapter.SimpleChoiceItem
import com.norbedor.databinding.AlleZaDetailsFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.camera.CameraDialog
import com.norbedor.view.camera.CameraListener
import com.norbedor.view.consumer.syterix.OutletCategoriesListener
import com.norbedor.view.consumer.syterix.nearbyoutlets.SyteRixFragment
import com.norbedor.view.custom.FragmentUtils
import com.norbedor.view.custom.HintArrayAdapter
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.utils.EditTextUtils
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import java.io.File
import java.util.ArrayList

class SyteRixCreateOutletFragment : Fragment(), CameraListener, OutletCategoriesListener {
    companion object {
        /**
         * Puts the coordinates in the arguments bundle, which the framework restores when it
         * recreates the fragment; onAttach reads them back under the same keys.
         */
        fun newInstance(
            latitude: Double,
            longitude: Double
        ): SyteRixCreateOutletFragment {
            val fragment = SyteRixCreateOutletFragment()
            val arguments = Bundle()

            arguments.putDouble("LATITUDE", latitude)
            arguments.putDouble("LONGITUDE", longitude)

            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Built with this fragment during field initialisation, so the presenter can call the public
     * callbacks below.
     */
    private val syteRixCreateOutletPresenter: SyteRixCreateOutletPresenter =
        SyteRixCreateOutletPresenter(this)

    /**
     * Stays 0.0 until onAttach reads the arguments.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * Local file of the last accepted capture; sendPicture reads it both on the first upload and
     * on retry.
     */
    private var mCameraFilePath: String? = null

    /**
     * Null until outletTypesRetrieved runs; sendStoreDetails treats null as a missing type, and
     * getOutletTypeIdByName throws on null.
     */
    private var outletTypes: List<OutletType>? = null
    /**
     * URL returned by the picture upload; submission is refused while it is null.
     */
    private var pictureUrl: String? = null

    private lateinit var binding: AlleZaDetailsFragmentBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // requireArguments throws if the fragment was not given arguments, so it should be created
        // through newInstance; getDouble yields 0.0 for an absent key.
        latitude = requireArguments().getDouble("LATITUDE")
        longitude = requireArguments().getDouble("LONGITUDE")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AlleZaDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        FragmentUtils.setFirebaseCurrentScreen(this, "Store Ratings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnLaunchCamera.setOnClickListener {
            launchCamera()
        }

        binding.ivBack.setOnClickListener {
            val activity = activity as MainActivity?
            activity?.backOnApp()
        }

        binding.btnSend.setOnClickListener {
            sendStoreDetails()
        }

        // Clears the name error as soon as the user edits the field again.
        binding.etNameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.tvNameOfTheOutlet.error = null
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { /* no-op */ }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* no-op */
            }
        })

        // Any selection clears the type error, including reselecting the hint at position 0.
        binding.spStoreType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (binding.tvTypeOfStore.error != null) {
                    binding.tvTypeOfStore.error = null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { /* no-op */ }
        }

        // Both requests start together; the spinner and the list stay empty until their callbacks
        // arrive.
        syteRixCreateOutletPresenter.getOutletTypes()
        syteRixCreateOutletPresenter.getOutletCategories()
    }

    private fun launchCamera() {
        // Any camera dialog already held under the tag is removed before a new one is added, so
        // the screen does not keep a stale dialog. commitAllowingStateLoss does not throw if state
        // was already saved, but then the change may be lost.
        val fragment: Fragment? = childFragmentManager.findFragmentByTag("camera_dialog")

        if (fragment != null) {
            childFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }

        childFragmentManager
            .beginTransaction()
            .add(CameraDialog.newInstance(false, 100), "camera_dialog")
            .commitAllowingStateLoss()
    }

    /**
     * Does nothing when no photo has been captured yet.
     */
    private fun sendPicture() {
        val path: String? = mCameraFilePath

        if (path != null) {
            val file: File = File(path)
            syteRixCreateOutletPresenter.postPicture(file)
        }
    }

    /**
     * Returns an empty list while the categories adapter is not set, which sendStoreDetails
     * reports as missing categories.
     */
    private fun getSelectedCategories(): List<Int> {
        val outletCategoriesAdapter: RecyclerView.Adapter<*>? = binding.rvStoreCategories.adapter
        return if (outletCategoriesAdapter is OutletCategoriesAdapter) {
            outletCategoriesAdapter.getSelectedCategories()
        } else {
            ArrayList()
        }
    }

    /**
     * Matches on the display name, so with duplicate names the first type wins; returns null when
     * nothing matches.
     */
    private fun getOutletTypeIdByName(name: String): Int? {
        return (outletTypes ?: throw UninitializedPropertyAccessException("outletTypes"))
            .firstOrNull { it.name == name }
            ?.typeId
    }

    /**
     * Checks run in order: name, type, categories, picture. The first failure sets an error on its
     * label, scrolls to the top and stops. For example, a filled name with the hint still selected
     * marks only the type label.
     */
    private fun sendStoreDetails() {
        val nameOfTheStore = EditTextUtils.getNullableText(binding.etNameInput)

        if (nameOfTheStore == null) {
            binding.tvNameOfTheOutlet.error = getString(R.string.missing_values)
            binding.svSyteRixDetails.fullScroll(ScrollView.FOCUS_UP)
            return
        }

        // Position 0 is the "Store Type" hint added by outletTypesRetrieved, so it means no real
        // type was chosen.
        if (binding.spStoreType.selectedItemPosition == 0 || outletTypes == null) {
            binding.tvTypeOfStore.error = getString(R.string.missing_values)
            binding.svSyteRixDetails.fullScroll(ScrollView.FOCUS_UP)
            return
        }

        val selectedOutletCategories = getSelectedCategories()
        // The id is looked up by the shown text, not by spinner position.
        val selectedOutletTypeName = binding.spStoreType.selectedItem.toString()
        val selectedOutletTypeId = getOutletTypeIdByName(selectedOutletTypeName)

        // Returns without showing any error when the name has no matching type.
        if (selectedOutletTypeId == null) {
            return
        }

        if (selectedOutletCategories.isEmpty()) {
            binding.tvStoreCategories.error = getString(R.string.missing_values)
            binding.svSyteRixDetails.fullScroll(ScrollView.FOCUS_UP)
            return
        }

        // Local copy so the nullable property can be smart-cast after the check.
        val pictureUrl: String? = pictureUrl

        if (pictureUrl == null) {
            binding.tvTakePicture.error = getString(R.string.missing_values)
            binding.svSyteRixDetails.fullScroll(ScrollView.FOCUS_UP)
            return
        }

        syteRixCreateOutletPresenter.postOutletDetails(
            latitude,
            longitude,
            pictureUrl,
            nameOfTheStore,
            selectedOutletTypeId,
            selectedOutletCategories
        )
    }

    fun enableSend(enabled: Boolean) {
        // Presenter callbacks may arrive after the fragment is detached; those calls are ignored.
        if (!isAdded) {
            return
        }

        binding.btnSend.isEnabled = enabled
    }

    /**
     * Retry reruns the whole validation and post, so edits made in the meantime are included.
     */
    fun errorPostingOutletDetails() {
        SagaLog.log(TagUtils.getTAG(this), "error_posting_outlet_details")

        val context = context

        if (context != null) {
            val builder = AlertDialog.Builder(context)
            builder
                .setTitle(R.string.error)
                .setMessage(R.string.check_your_connection)
                .setCancelable(false)
                .setPositiveButton(R.string.retry) { dialog, _ ->
                    sendStoreDetails()
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    fun errorRetrievingOutletCategories() {
        val context: Context? = context
        val activity: Activity? = activity

        // Skips the dialog when the fragment is detached or its activity is finishing, since there
        // is no usable window then.
        if (context == null || activity == null || !isAdded || activity.isFinishing) {
            return
        }

        AlertDialog.Builder(context)
            .setTitle(R.string.warning)
            .setMessage("Error retrieving outlet categories")
            .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                syteRixCreateOutletPresenter.getOutletCategories()
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    fun errorRetrievingOutletTypes() {
        val context: Context? = context
        val activity: Activity? = activity

        if (context == null || activity == null || !isAdded || activity.isFinishing) {
            return
        }

        // Retry reloads the types, which rebuilds the spinner adapter.
        d_2.alertDialogWithTitle(context, R.string.warning)
                .setMessage(getString(R.string.error_retrieving_outlet_types))
                .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                    syteRixCreateOutletPresenter.getOutletTypes()
                    dialog.dismiss()
                }
                .setCancelable(false)
                .show()
    }

    /**
     * Retry uploads the same file again from mCameraFilePath. Cancel hides the preview and the
     * progress bar and deletes the pictures directory, so a new photo has to be taken.
     */
    fun errorSendingPicture() {
        SagaLog.log(TagUtils.getTAG(this), "error_sending_picture")

        val context = context

        if (context != null) {
            val builder = AlertDialog.Builder(context)
            builder
                .setTitle(R.string.error)
                .setMessage(R.string.check_your_connection)
                .setCancelable(false)
                .setPositiveButton(R.string.retry) { dialog, _ ->
                    sendPicture()
                    dialog.dismiss()
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    binding.ivPicture.visibility = View.GONE
                    binding.pbSyteRixDetails.visibility = View.GONE
                    ExternalFileManager.getPicturesDir(context).deleteRecursively()
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Called from OutletCategoriesAdapter when a category is chosen; it clears the category error.
     */
    override fun outletCategorySelected() {
        if (!isAdded) {
            return
        }

        if (binding.tvStoreCategories.error != null) {
            binding.tvStoreCategories.error = null
        }
    }

    fun outletCategoriesRetrieved(outletCategories: List<OutletCategory>) {
        if (!isAdded) {
            return
        }

        // Each category becomes a choice item holding its name and categoryId;
        // getSelectedCategories later returns values from the adapter.
        val payload: List<SimpleChoiceItem> = outletCategories
            .map {
                SimpleChoiceItem(
                    choice = it.name,
                    id = it.categoryId
                )
            }

        binding.rvStoreCategories.layoutManager = LinearLayoutManager(context)
        // A new adapter is set on every retrieval, so earlier selections are not kept.
        binding.rvStoreCategories.adapter = OutletCategoriesAdapter(payload, this)
    }

    fun outletTypesRetrieved(outletTypes: List<OutletType>) {
        if (!isAdded) {
            return
        }

        // Capacity is size + 1 for the hint. For example, types Bakery and Pharmacy give ["Store
        // Type", "Bakery", "Pharmacy"], with Pharmacy at position 2.
        val payload: MutableList<String> = ArrayList(outletTypes.size + 1)
        payload.add("Store Type")
        payload.addAll(outletTypes.map { it.name })

        val adapter: HintArrayAdapter =
            HintArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                payload
            )

        binding.spStoreType.adapter = adapter
        // Assigned after the adapter is set, so outletTypes becomes non-null only once the spinner
        // holds real types.
        this.outletTypes = outletTypes
    }

    fun pictureSent(url: String) {
        SagaLog.log(TagUtils.getTAG(this), "sending_picture")

        // From now on, sendStoreDetails can pass the picture check.
        pictureUrl = url

        val context = context

        if (context != null) {
            // The local copy is no longer needed once the upload has a URL.
            ExternalFileManager.getPicturesDir(context).deleteRecursively()
        }

        binding.btnSend.visibility = View.VISIBLE
    }

    override fun setCapturedPicture(
        pictureUrl: String?,
        pictureBase64: kotlin.String?,
        filePath: String?,
        reqCode: Int
    ) {
        // The capture is ignored unless the URL, the Base64 data and the file path are all
        // non-blank; reqCode is not read.
        if (pictureUrl.isNullOrBlank() || pictureBase64.isNullOrBlank() || filePath.isNullOrBlank()) {
            return
        }

        val uri: Uri = Uri.parse(pictureUrl)
        mCameraFilePath = filePath

        // Width 512 with height 0 keeps the aspect ratio; onlyScaleDown leaves smaller images
        // unscaled, and caching is off so a new capture at the same URI is not served from a stale
        // copy.
        val creator: RequestCreator = Picasso.get()
            .load(uri)
            .resize(512, 0)
            .onlyScaleDown()
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .networkPolicy(
                NetworkPolicy.NO_CACHE,
                NetworkPolicy.NO_STORE
            )
            .centerCrop()

        creator.applyRoundCornersTransform()
            .into(binding.ivPicture, object : Callback {
                override fun onError(e: Exception?) {
                    // Crashlytics gets the exception only in release mode; the log line is written
                    // in every case.
                    if (ReleaseUtils.isReleaseMode() && e != null) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                    SagaLog.log(TagUtils.getTAG(this), "error $e in setCapturedPicture()")
                }

                // The upload starts only after the preview has loaded, so a failed load leaves the
                // picture neither shown nor uploaded.
                override fun onSuccess() {
                    binding.ivPicture.visibility = View.VISIBLE
                    sendPicture()
                }
            })
    }

    fun setLoadingBarVisible(visible: Boolean) {
        if (!isAdded) {
            return
        }

        // GONE rather than INVISIBLE, so the bar takes no space while hidden.
        binding.pbSyteRixDetails.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun successPostingOutletDetails() {
        SagaLog.log(TagUtils.getTAG(this), "success_posting_outlet_details")

        val context = context

        if (context != null) {
            // Not cancelable, so the user has to press OK, which replaces this screen with
            // SyteRixFragment through MainActivity.openFragment.
            d_2.alertDialogWithTitle(context, R.string.success)
                .setMessage(getString(R.string.thank_you_for_your_contribution))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    val activity = activity as MainActivity?
                    activity?.openFragment(SyteRixFragment.newInstance())
                    dialog.dismiss()
                }
                .show()
        }
    }
}
