/*
 * Runs the photo step of a product-rating flow: it takes a picture, uploads it through
 * ProductRatingsPicturePresenter and passes the resulting URL on to
 * ProductRatingsAskDetailsFragment. If the rating details do not require a photo, it goes straight
 * to the details screen with a null picture. Otherwise it reloads any URL saved in SharedPref from
 * an earlier upload, and it wires the camera and Next buttons. The camera dialog returns its
 * result through setCapturedPicture, which shows a thumbnail and then starts the upload.
 * pictureSent, errorSendingPicture and setProgressBarVisibility are public so the presenter, which
 * is built with this fragment, can report progress.
 */
package com.norbedor.view.consumer.productratings.picture

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.domain.files.ExternalFileManager
import com.domain.model.ProductRatingsDetails
import com.google.cloud.dialogflow.cx.v3beta1.stub.applyRoundCornersTransform
import com.google.firebase.analytics.FirebaseAnalytics
import com.norbedor.R
import com.norbedor.databinding.ProductRatingsPictureFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.camera.CameraDialog
import com.norbedor.view.camera.CameraListener
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.consumer.productratings.askdetails.ProductRatingsAskDetailsFragment
import com.norbedor.view.custom.FragmentUtils
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils.TAG
import app.util.helpers.CommonHelpers.logExceptionMessage as logStackTrace
import app.util.helpers.CommonHelpers.titledDialogBuilder
import java.io.File

class ProductRatingsPictureFragment : MenuChildFragment(), CameraListener {
    /**
     * These lateinit fields are read before any null check. pictureUrl is set only by a stored
     * path in askPicture or by pictureSent, and btnNext is made visible only in those same cases,
     * so Next never reads it uninitialized. mCameraFilePath is set only in setCapturedPicture, so
     * retrySend depends on a capture having happened first.
     */
    private lateinit var barcode: String
    private lateinit var productRatingsDetails: ProductRatingsDetails
    private lateinit var binding: ProductRatingsPictureFragmentBinding
    private lateinit var mCameraFilePath: String
    private lateinit var pictureUrl: String
    private val productRatingsPicturePresenter = ProductRatingsPicturePresenter(this)
    private var startSendingInMillis = 0L

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both keys come from newInstance. The !! below throws if the details are missing or are
        // not a ProductRatingsDetails.
        val args = requireArguments()
        barcode = args.getString("BARCODE").orEmpty()
        // From API 33 the typed getParcelable is used. Older versions use the deprecated untyped
        // call with a safe cast, so a wrong type becomes null and then fails on the !!.
        productRatingsDetails = if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable("PRODUCT_RATINGS_DETAILS", ProductRatingsDetails::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>("PRODUCT_RATINGS_DETAILS") as? ProductRatingsDetails
        }!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = ProductRatingsPictureFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Product Ratings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (productRatingsDetails.photoRequired) askPicture()
        else (activity as MainActivity?)?.openFragmentAddBackStack(
            ProductRatingsAskDetailsFragment.newInstance(barcode, productRatingsDetails, null)
        )
    }

    private fun askPicture() {
        val tempPicturePath = SharedPref.getString("PRODUCT_RATINGS_PICTURE_PATH")
        // A blank stored path means no earlier upload. In that case nothing is loaded and the
        // buttons are only wired.
        if (tempPicturePath.isNotBlank()) {
            pictureUrl = tempPicturePath
            Picasso.get()
                .load(pictureUrl)
                .resize(512, 0)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .centerCrop()
                .applyRoundCornersTransform()
                .into(binding.ivPicture, object : com.squareup.picasso.Callback {
                    override fun onError(e: java.lang.Exception) {
                        logStackTrace("error ", e, " in askPicture()", SagaLog, TAG)
                    }

                    // Next appears only once the stored picture has loaded, which keeps it tied to
                    // an initialized pictureUrl.
                    override fun onSuccess() {
                        binding.apply {
                            ivPicture.visibility = VISIBLE
                            btnNext.visibility = VISIBLE
                        }
                    }
                })
        }
        binding.apply {
            btnLaunchCamera.setOnClickListener { onLaunchCameraClicked(this@ProductRatingsPictureFragment, it) }
            btnNext.setOnClickListener { onNextClicked(this@ProductRatingsPictureFragment, it) }
        }
    }

    private fun launchCamera() {
        // Any camera dialog already present is removed before a new one is added, so at most one
        // exists under the "camera_dialog" tag. commitAllowingStateLoss lets this run after state
        // is saved, at the cost of the change being lost on restore.
        val cameraFragment = childFragmentManager.findFragmentByTag("camera_dialog")
        if (cameraFragment != null) {
            childFragmentManager.beginTransaction().remove(cameraFragment).commitAllowingStateLoss()
        }
        val dialogCamera = childFragmentManager.beginTransaction().apply {
            add(CameraDialog.newInstance(false, 100), "camera_dialog")
        }
        dialogCamera.commitAllowingStateLoss()
    }

    fun errorSendingPicture() {
        SagaLog.log(TAG, "errorSendingPicture")
        (activity)?.let {
            // The dialog is skipped if the activity is finishing or the fragment is detached,
            // because getString needs an attached fragment. It cannot be cancelled, so the user
            // must choose retry or cancel.
            if (!it.isFinishing && isAdded) titledDialogBuilder(it, R.string.warning)
                .setMessage(getString(R.string.check_your_connection))
                .setPositiveButton(R.string.retry) { dialog, which -> retrySend(this, dialog, which) }
                .setNegativeButton(R.string.cancel) { dialog, which -> discardPicture(this, it, dialog, which) }
                .setCancelable(false)
                .show()
        }
    }

    fun pictureSent(pictureUrl: String) {
        SagaLog.log(TAG, "pictureSent")
        // The URL is saved so that a later askPicture shows this upload without taking a new
        // photo.
        SharedPref.put("PRODUCT_RATINGS_PICTURE_PATH" to pictureUrl)
        this.pictureUrl = pictureUrl
        if (isAdded) binding.btnNext.visibility = VISIBLE
    }

    override fun setCapturedPicture(
        widthPictureTaken: String?,
        heightPictureTaken: String?,
        cameraFilePath: String?,
        requestCode: Int
    ) { // Show the thumbnail on ImageView
        // The capture is ignored unless the path, width and height are all non-blank.
        if (!cameraFilePath.isNullOrBlank() && !widthPictureTaken.isNullOrBlank() && !heightPictureTaken.isNullOrBlank()) {
            mCameraFilePath = cameraFilePath
            Picasso.get()
                .load(File(mCameraFilePath))
                .resize(512, 0)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .centerCrop()
                .applyRoundCornersTransform()
                .into(binding.ivPicture, object : com.squareup.picasso.Callback {
                    override fun onError(e: Exception) {
                        logStackTrace("error ", e, " in setCapturedPicture()", SagaLog, TAG)
                    }

                    // The upload starts only after the thumbnail loads. If loading fails, the
                    // error is logged and nothing is posted.
                    override fun onSuccess() {
                        binding.ivPicture.visibility = VISIBLE
                        startSendingInMillis = System.currentTimeMillis()
                        productRatingsPicturePresenter.postPicture(File(mCameraFilePath))
                    }
                })
        }
    }

    fun setProgressBarVisibility(isVisible: Boolean) {
        // Checking isAdded prevents a late callback from touching the binding after the fragment
        // is detached.
        if (isAdded) binding.pbProductRatingsPicture.visibility = if (isVisible) VISIBLE else GONE
    }

    companion object {
        /**
         * The argument keys must match the ones read in onAttach.
         */
        fun newInstance(
            barcode: String,
            productRatingsDetails: ProductRatingsDetails
        ): ProductRatingsPictureFragment {
            return ProductRatingsPictureFragment().apply {
                arguments = Bundle().apply {
                    putString("BARCODE", barcode)
                    putParcelable("PRODUCT_RATINGS_DETAILS", productRatingsDetails)
                }
            }
        }

        /**
         * Logs the analytics event, then opens the details screen with the uploaded URL.
         */
        private fun onNextClicked(fragment: ProductRatingsPictureFragment, view: View) {
            SagaLog.log(fragment.TAG, "product_rating_picture_taken")
            fragment.context?.let {
                FirebaseAnalytics.getInstance(it).logEvent("product_rating_picture_taken", null)
            }
            (fragment.activity as MainActivity?)?.openFragmentAddBackStack(
                ProductRatingsAskDetailsFragment.newInstance(
                    fragment.barcode,
                    fragment.productRatingsDetails,
                    fragment.pictureUrl
                )
            )
        }

        private fun onLaunchCameraClicked(fragment: ProductRatingsPictureFragment, view: View) {
            fragment.launchCamera()
        }

        /**
         * Clears the progress bar and thumbnail, then deletes the whole pictures directory, not
         * only the last capture. The path saved in SharedPref is not cleared here.
         */
        private fun discardPicture(
            fragment: ProductRatingsPictureFragment,
            activity: FragmentActivity,
            dialog: DialogInterface,
            which: Int
        ) {
            fragment.run {
                setProgressBarVisibility(false)
                binding.ivPicture.visibility = GONE
                ExternalFileManager.getPicturesDir(activity).deleteRecursively()
                dialog.dismiss()
            }
        }

        /**
         * Uploads the same captured file again and resets the start time.
         */
        private fun retrySend(fragment: ProductRatingsPictureFragment, dialog: DialogInterface, which: Int) {
            fragment.run {
                startSendingInMillis = System.currentTimeMillis()
                productRatingsPicturePresenter.postPicture(File(mCameraFilePath))
                dialog.dismiss()
            }
        }
    }
}
