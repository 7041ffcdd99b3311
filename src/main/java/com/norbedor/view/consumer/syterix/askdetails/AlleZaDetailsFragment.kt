/*
 * Collects missing details about a nearby outlet (name, type, categories and an outside photo) and
 * submits them through AlleZaDetailsPresenter, which reports back by calling this fragment's
 * public methods. onAttach reads the outlet and coordinates from the arguments, and the outlet's
 * required flags decide which sections are shown and which are checked. onViewCreated asks the
 * presenter for outlet types and categories; their callbacks fill the spinner and the category
 * list, and the error callbacks offer retry dialogs. A captured photo is previewed and then
 * uploaded, and the returned URL is kept for the final post. sendStoreDetails checks the required
 * fields in a fixed order before posting, and the success dialog moves on to PelleTixFragment.
 */
package com.norbedor.view.consumer.syterix.askdetails

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.files.ExternalFileManager
import com.domain.model.NearbyOutlet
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
import com.norbedor.view.consumer.syterix.comments.PelleTixFragment
import com.norbedor.view.custom.FragmentUtils
import com.norbedor.view.custom.HintArrayAdapter
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.utils.EditTextUtils
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import java.io.File

class AlleZaDetailsFragment : Fragment(), CameraListener,
    OutletCategoriesListener {

    /**
     * Built at field initialisation with this fragment as its view, so presenter callbacks can
     * arrive while the fragment is attached or after it has left.
     */
    private val alleZaDetailsPresenter: AlleZaDetailsPresenter = AlleZaDetailsPresenter(this)
    /**
     * Assigned in onCreateView; most callbacks check isAdded before touching it.
     */
    private lateinit var binding: AlleZaDetailsFragmentBinding
    /**
     * Local path of the last captured photo, set in setCapturedPicture. sendPicture reads it for
     * the first upload and for every retry.
     */
    private var mCameraFilePath: String? = null
    /**
     * Read from the arguments in onAttach; its nameRequired, outletTypeRequired, categoryRequired
     * and outsidePhotoRequired flags drive both visibility and validation.
     */
    private lateinit var nearbyOutlet: NearbyOutlet
    /**
     * Stays null until outletTypesRetrieved runs; used to turn the spinner's selected label back
     * into a type id.
     */
    private var outletTypes: List<OutletType>? = null
    /**
     * Remote URL returned by the picture upload; null until pictureSent runs, which blocks sending
     * when a photo is required.
     */
    private var pictureUrl: String? = null
    /**
     * Both coordinates come from the arguments; Bundle.getDouble returns 0.0 if a key is absent.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * Returns the typeId of the first type whose name equals the label, or null if none matches.
     * It needs outletTypes to be non-null; sendStoreDetails only calls it when a type is required,
     * after returning early if the types were never loaded.
     */
    private fun getOutletTypeIdByName(name: String): Int? {
        return outletTypes!!.find { item ->
            item.name == name
            }?.typeId
    }

    /**
     * Gives an empty list until outletCategoriesRetrieved has installed an
     * OutletCategoriesAdapter.
     */
    private fun getSelectedCategories(): List<Int> {
        return if (binding.rvStoreCategories.adapter is OutletCategoriesAdapter) {
            (binding.rvStoreCategories.adapter as OutletCategoriesAdapter).getSelectedCategories()
        } else {
            mutableListOf()
        }
    }

    /**
     * Any dialog already under the tag is removed first, so at most one camera dialog is open.
     * commitAllowingStateLoss lets both transactions run even after the activity has saved its
     * state.
     */
    private fun launchCamera() {
        childFragmentManager.findFragmentByTag("camera_dialog")?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        val cameraDialog = CameraDialog.newInstance(false, 100)
        childFragmentManager.beginTransaction()?.run {
            add(cameraDialog, "camera_dialog")
                .commitAllowingStateLoss()
        }
    }

    /**
     * Does nothing until a photo has been captured.
     */
    private fun sendPicture() {
        mCameraFilePath?.let {
            alleZaDetailsPresenter.postPicture(File(it))
        }
    }

    /**
     * Checks name, then type, then categories, then photo. At the first missing value it sets an
     * error on that section's label, scrolls to the top and returns, so only one error shows per
     * tap.
     */
    private fun sendStoreDetails() {

        val storeName = EditTextUtils.getNullableText(binding.etNameInput)

        if (storeName == null && nearbyOutlet.nameRequired) {
            binding.tvNameOfTheOutlet.error = getString(R.string.missing_values)
            binding.svSyteRixDetails.fullScroll(View.FOCUS_UP)
            return
        }

        // Position 0 is the hint entry added in outletTypesRetrieved, so it counts as no choice. A
        // null outletTypes means the types never loaded.
        if (nearbyOutlet.outletTypeRequired && (binding.spStoreType.selectedItemPosition == 0 || outletTypes == null)) {
            binding.tvTypeOfStore.error = getString(R.string.missing_values)
            binding.svSyteRixDetails.fullScroll(View.FOCUS_UP)
            return
        }

        val selectedCategories = getSelectedCategories()
        val storeType = binding.spStoreType.selectedItem?.toString()
        // Example: the spinner shows the hint plus three types and the user picks position 2.
        // selectedItem is the second type's name, which maps back to that type's typeId.
        val outletTypeId = if (nearbyOutlet.outletTypeRequired && storeType != null) getOutletTypeIdByName(storeType) else null

        // If the label matches no loaded type, the method returns here without setting any error.
        if (outletTypeId == null && nearbyOutlet.outletTypeRequired) {
            return
        }

        if (selectedCategories.isEmpty() && nearbyOutlet.categoryRequired) {
            binding.tvStoreCategories.error = getString(R.string.missing_values)
            binding.svSyteRixDetails.fullScroll(View.FOCUS_UP)
            return
        }

        if (pictureUrl == null && nearbyOutlet.outsidePhotoRequired) {
            binding.tvTakePicture.error = getString(R.string.missing_values)
            binding.svSyteRixDetails.fullScroll(View.FOCUS_UP)
            return
        }

        // Fields that are not required are sent as null, even if a value exists.
        val name = if (nearbyOutlet.nameRequired) EditTextUtils.getNullableText(binding.etNameInput) else null
        val picture = if (nearbyOutlet.outsidePhotoRequired) pictureUrl else null

        // outletId is narrowed to Int for the request; the presenter receives the coordinates from
        // the arguments unchanged.
        alleZaDetailsPresenter.postOutletDetails(
            nearbyOutlet.outletId.toInt(),
            latitude,
            longitude,
            picture,
            name,
            outletTypeId,
            selectedCategories
        )
    }

    /**
     * Guarded by isAdded because the presenter may call this after the fragment has detached.
     */
    fun enableSend(enable: Boolean) {
        if (isAdded) {
            binding.btnSend.isEnabled = enable
        }
    }

    /**
     * Retry runs sendStoreDetails again, so all validation is redone before posting again.
     */
    fun errorPostingOutletDetails() {
        SagaLog.log(TagUtils.getTAG(this), "error_posting_outlet_details")
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.error)
                .setMessage(R.string.check_your_connection)
                .setCancelable(false)
                .setPositiveButton(R.string.retry) { dialog, _ ->
                    sendStoreDetails()
                    dialog.dismiss()
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Shows the dialog only while the fragment is added and its activity is not finishing. The
     * dialog cannot be cancelled and has no negative button, so the only way out is retry, which
     * asks the presenter for categories again.
     */
    fun errorRetrievingOutletCategories() {
        val context: Context? = context
        val activity: Activity? = activity
        if (context != null && activity != null) {
            if (isAdded && !activity.isFinishing) {
                AlertDialog.Builder(context)
                    .setTitle(R.string.warning)
                    .setMessage("Error retrieving outlet categories")
                    .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                        alleZaDetailsPresenter.getOutletCategories()
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    /**
     * Same guard and retry-only dialog as for categories, but the retry asks the presenter for
     * outlet types again.
     */
    fun errorRetrievingOutletTypes() {
        val context: Context? = context
        val activity: Activity? = activity
        if (context != null && activity != null) {
            if (isAdded && !activity.isFinishing) {
                d_2.alertDialogWithTitle(
                    context,
                    R.string.warning
                )
                    .setMessage(getString(R.string.error_retrieving_outlet_types))
                    .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                        alleZaDetailsPresenter.getOutletTypes()
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    /**
     * Retry uploads the same mCameraFilePath file again. Cancel hides the preview and the progress
     * bar and deletes the whole pictures directory, so a new photo is needed.
     */
    fun errorSendingPicture() {
        SagaLog.log(TagUtils.getTAG(this), "error_sending_picture")
        context?.let {
            AlertDialog.Builder(it)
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
                    ExternalFileManager.getPicturesDir(it).deleteRecursively()
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Reading the arguments here means nearbyOutlet and the coordinates are ready before
     * onViewCreated uses them. On API 33 and later the typed getParcelable is used; on older
     * versions the result is cast. The !! throws if the outlet is missing or of the wrong type, so
     * the fragment must be created through newInstance.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireArguments().let {
            nearbyOutlet = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(NEARBY_OUTLET, NearbyOutlet::class.java)
            } else {
                it.getParcelable<Parcelable>(NEARBY_OUTLET) as? NearbyOutlet
            }!!
            latitude = it.getDouble(LATITUDE)
            longitude = it.getDouble(LONGITUDE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlleZaDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name on every resume, including returns from the camera dialog.
        FragmentUtils.setFirebaseCurrentScreen(this, "Store Ratings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each section pairs a label with its input and is shown only when the matching required
        // flag is set. Hidden sections are also skipped by sendStoreDetails.
        with (binding) {
            if (nearbyOutlet.nameRequired) {
                tvNameOfTheOutlet.visibility = View.VISIBLE
                rlInputName.visibility = View.VISIBLE
            } else {
                tvNameOfTheOutlet.visibility = View.GONE
                rlInputName.visibility = View.GONE
            }

            if (nearbyOutlet.categoryRequired) {
                tvStoreCategories.visibility = View.VISIBLE
                rvStoreCategories.visibility = View.VISIBLE
            } else {
                tvStoreCategories.visibility = View.GONE
                rvStoreCategories.visibility = View.GONE
            }

            if (nearbyOutlet.outletTypeRequired) {
                tvTypeOfStore.visibility = View.VISIBLE
                rlStoreType.visibility = View.VISIBLE
            } else {
                tvTypeOfStore.visibility = View.GONE
                rlStoreType.visibility = View.GONE
            }

            if (nearbyOutlet.outsidePhotoRequired) {
                tvTakePicture.visibility = View.VISIBLE
                btnLaunchCamera.visibility = View.VISIBLE
            } else {
                tvTakePicture.visibility = View.GONE
                btnLaunchCamera.visibility = View.GONE
            }

            btnLaunchCamera.setOnClickListener { launchCamera() }
            ivBack.setOnClickListener { (activity as MainActivity?)?.backOnApp() }
            btnSend.setOnClickListener { sendStoreDetails() }

            etNameInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) = Unit

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) = Unit
                // Any edit to the name clears the name error set by sendStoreDetails.
                override fun afterTextChanged(editable: Editable) {
                    binding.tvNameOfTheOutlet.error = null
                }
            })


            spStoreType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Any selection clears the type error, including a selection of the hint at
                // position 0.
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    if (tvTypeOfStore.error != null) tvTypeOfStore.error = null
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) = Unit
            }
        }

        // Both requests start only after the views and listeners are set up, so their callbacks
        // can fill the spinner and list at once.
        alleZaDetailsPresenter.getOutletTypes()
        alleZaDetailsPresenter.getOutletCategories()
    }

    /**
     * Each category becomes a SimpleChoiceItem carrying its name and categoryId. Every call
     * installs a new layout manager and adapter, so earlier selections are not kept.
     */
    fun outletCategoriesRetrieved(outletCategories: List<OutletCategory>) {
        if (isAdded) {
            val outletCategoryItems = outletCategories.map { item ->
                SimpleChoiceItem(item.name, item.categoryId)
            }
            val layoutManager = LinearLayoutManager(context)
            binding.rvStoreCategories.layoutManager = layoutManager
            // The fragment is passed as listener, which is how outletCategorySelected gets called.
            binding.rvStoreCategories.adapter = OutletCategoriesAdapter(
                outletCategoryItems,
                this
            )
        }
    }

    /**
     * Clears the category error as soon as the user picks a category.
     */
    override fun outletCategorySelected() {
        if (isAdded) {
            if (binding.tvStoreCategories.error != null) {
                binding.tvStoreCategories.error = null
            }
        }
    }

    /**
     * Because the hint sits at index 0, spinner position i shows outletTypes[i - 1]. For example,
     * three types give four entries.
     */
    fun outletTypesRetrieved(outletTypes: List<OutletType>) {
        if (isAdded) {
            // First entry serves as the spinner hint
            val arrayList: MutableList<String> = arrayListOf(
                "Store Type"
            )
            outletTypes.forEach { item ->
                arrayList.add(item.name)
            }
            val spinnerAdapter = HintArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                arrayList
            )
            binding.spStoreType.adapter = spinnerAdapter
            // Stored only after the adapter is set, so sendStoreDetails sees non-null types only
            // when the spinner holds them.
            this.outletTypes = outletTypes
        }
    }

    /**
     * Keeps the URL for postOutletDetails, removes the local photo files now that the upload has
     * finished, and makes the send button visible.
     */
    fun pictureSent(url: String) {
        SagaLog.log(TagUtils.getTAG(this), "sending_picture")
        pictureUrl = url
        context?.let {
            ExternalFileManager.getPicturesDir(it).deleteRecursively()
        }

        binding.btnSend.visibility = View.VISIBLE
    }

    /**
     * Ignored unless all three values are non-blank. The photo is downscaled to a width of at most
     * 512 pixels, with height 0 keeping the aspect ratio. Memory and network caches are skipped,
     * so a new photo at a reused URI is not shown stale.
     */
    override fun setCapturedPicture(uri: String?, thumbnailUri: String?, mCameraFilePath: String?, requestCode: Int) {
        if (!uri.isNullOrBlank() && !thumbnailUri.isNullOrBlank() && !mCameraFilePath.isNullOrBlank()) {
            val fileUri: Uri = Uri.parse(uri)
            this.mCameraFilePath = mCameraFilePath
            Picasso.get()
                .load(fileUri)
                .resize(512, 0)
                .onlyScaleDown()
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .centerCrop()
                .applyRoundCornersTransform()
                .into(binding.ivPicture, object : Callback {
                    // The upload starts only after the preview has loaded, so a photo that fails
                    // to display is never sent.
                    override fun onSuccess() {
                        binding.ivPicture.visibility = View.VISIBLE
                        sendPicture()
                    }
                    override fun onError(e: Exception?) {
                        // Exceptions go to Crashlytics only in release builds and only when
                        // non-null; every failure is logged locally.
                        if (ReleaseUtils.isReleaseMode() && e != null)
                            FirebaseCrashlytics.getInstance().recordException(e)
                        SagaLog.log(TagUtils.getTAG(this), "error " + e + " in setCapturedPicture()")
                    }
                })
        }
    }

    /**
     * Guarded by isAdded because the presenter may toggle loading after the view is gone.
     */
    fun setLoadingBarVisible(isVisible: Boolean) {
        if (isAdded) {
            binding.pbSyteRixDetails.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * The non-cancellable dialog leads only forward: OK opens PelleTixFragment for the same
     * outlet.
     */
    fun successPostingOutletDetails() {
        SagaLog.log(TagUtils.getTAG(this), "success_posting_outlet_details")
        context?.let {
            d_2.alertDialogWithTitle(
                it,
                R.string.success
            )
                .setMessage(getString(R.string.thank_you_for_your_contribution))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    (activity as MainActivity?)?.openFragment(
                        PelleTixFragment.newInstance(nearbyOutlet)
                    )
                    dialog.dismiss()
                }
                .show()
        }
    }

    companion object {

        private const val LATITUDE = "LATITUDE"
        private const val LONGITUDE = "LONGITUDE"
        private const val NEARBY_OUTLET = "NEARBY_OUTLET"

        /**
         * The argument keys match the ones read in onAttach, so creating the fragment any other
         * way leaves nearbyOutlet unset and onAttach throws.
         */
        fun newInstance(nearbyOutlet: NearbyOutlet, latitude: Double, longitude: Double): AlleZaDetailsFragment {
            val fragment = AlleZaDetailsFragment()
            val arguments = Bundle()
            arguments.putParcelable(NEARBY_OUTLET, nearbyOutlet)
            arguments.putDouble(LATITUDE, latitude)
            arguments.putDouble(LONGITUDE, longitude)
            fragment.arguments = arguments
            return fragment
        }
    }

}
