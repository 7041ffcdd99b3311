/*
 * Collects a user's full name, phone number, ID number, a selfie and front and back ID photos,
 * uploads each photo as soon as it is taken, and submits the details once a face check passes. The
 * presenter built in newInstance drives the data: onViewCreated asks it for the profile, and
 * profileRetrieved stores profileData, fills the form, sets the validation regexes and only then
 * wires the buttons. Each photo goes through setCapturedPicture, postPicture and pictureSent,
 * which records its uploaded URL. Saving runs saveProfile, then checkTwoFaces or facesFound
 * directly, then postAdministrativeDetails, with postAdministrativeDetailsSuccess or
 * displayAdministrativeDetailsError as the outcomes.
 */
package com.norbedor.view.consumer.administrativedetails

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.domain.files.ExternalFileManager
import com.domain.manager.PollUserManager
import com.domain.model.ProfileData
import com.google.cloud.dialogflow.cx.v3beta1.stub.applyRoundCornersTransform
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.norbedor.R
import com.norbedor.databinding.AdministrativeDetailsFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.camera.CameraDialog
import com.norbedor.view.camera.CameraListener
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.custom.FragmentUtils
import com.norbedor.view.custom.SagaDialogs
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.utils.BuildConfig
import com.utils.EditTextUtils.getNullableText
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.StringBuilderUtils
import com.utils.TagUtils.TAG
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * The presenter comes in through the constructor. newInstance builds it and also registers this
 * fragment as its view through addAdministrativeDetailsView.
 */
class AdministrativeDetailsFragment(
    private val administrativeDetailsPresenter: AdministrativeDetailsPresenter
) : MenuChildFragment(), CameraListener {
    /**
     * One options object is shared by both hasFace overloads. Each check opens its own detector
     * from it and closes it afterwards. Landmark and classification modes are on, but only the
     * number of faces returned is read.
     */
    private val faceDetectionOpts = FaceDetectorOptions.Builder()
        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
        .build()
    /**
     * Set only in profileRetrieved. saveProfile, checkTwoFaces, alertMissingValues, facesFound and
     * the restore methods read it. The buttons that lead to them are wired in that same call, so a
     * tap cannot reach them before it is set.
     */
    lateinit var profileData: ProfileData
    /**
     * Local capture files, assigned in setCapturedPicture from the path the camera returns.
     * checkTwoFaces checks a local file instead of the stored profile photo only when the matching
     * upload URL below is also set.
     */
    private var frontIdFile: File? = null
    private var backIdFile: File? = null
    lateinit var binding: AdministrativeDetailsFragmentBinding
    private var selfieFile: File? = null
    /**
     * Set by pictureSent, and only after the uploaded image has loaded into its view. A non-null
     * value marks a photo taken and uploaded in this session, and it is what facesFound submits.
     * While it is null, the photo already stored on profileData stands in for it.
     */
    private var selfieUrl: String? = null
    private var frontIdUrl: String? = null
    private var backIdUrl: String? = null
    /**
     * Compiled from profileData in profileRetrieved. While either one is null, the matching
     * validator accepts any input.
     */
    private var phoneRegex: Regex? = null
    private var idRegex: Regex? = null
    private var startSendingInMillis = 0L

    companion object {
        fun newInstance(): AdministrativeDetailsFragment {
            val administrativeDetailsPresenter = AdministrativeDetailsPresenter()
            val administrativeDetailsFragment =
                AdministrativeDetailsFragment(administrativeDetailsPresenter)
            administrativeDetailsFragment.administrativeDetailsPresenter
                .addAdministrativeDetailsView(administrativeDetailsFragment)
            return administrativeDetailsFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and is assigned here. Every method that touches the views depends on
        // onCreateView having run first.
        binding = AdministrativeDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Recursively deletes the directory returned by getPicturesDir. If the fragment has no
        // context by this point, nothing is deleted.
        context?.let { currentContext ->
            ExternalFileManager.getPicturesDir(currentContext).deleteRecursively()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the screen name is reported again each time
        // the user returns.
        FragmentUtils.setFirebaseCurrentScreen(this, "Administrative Details")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            (activity as MainActivity?)?.backOnApp()
        }
        // Until profileRetrieved runs, the save, selfie and ID buttons have no click listeners, so
        // the form cannot be submitted.
        administrativeDetailsPresenter.getProfileData()
        binding.tvUnderReview.error = ""
    }

    /**
     * Called when saveProfile's required-field check fails. It marks each missing field with an
     * error and logs the names of the missing fields. A photo counts as present if either this
     * session's upload URL or the profile's stored URL is set. For example, with no new selfie but
     * profileData.selfie set, tvSelfie gets no error.
     */
    private fun alertMissingValues(
        idNumber: String?,
        fullName: String?,
        phoneNumber: String?,
        takenSelfieUrl: String?,
        takenFrontIdUrl: String?,
        takenBackIdUrl: String?
    ) {
        val missingFields = arrayListOf<String>()
        // Scrolls to the top of the form before the field errors are set.
        binding.svPayment.fullScroll(View.FOCUS_UP)
        // Text values count as missing when null or blank, but photos count as missing only when
        // null.
        if (idNumber.isNullOrBlank()) {
            binding.etIdNumber.error = getString(R.string.missing)
            missingFields.add("ID number")
        }
        if (takenBackIdUrl == null && profileData.photoIdBack == null) {
            binding.tvIdBack.error = getString(R.string.missing)
            missingFields.add("Photo ID back")
        }
        if (takenFrontIdUrl == null && profileData.photoIdFront == null) {
            binding.tvIdFront.error = getString(R.string.missing)
            missingFields.add("Photo ID front")
        }
        if (takenSelfieUrl == null && profileData.selfie == null) {
            binding.tvSelfie.error = getString(R.string.missing)
            missingFields.add("Selfie")
        }
        if (phoneNumber.isNullOrBlank()) {
            binding.etPhone.error = getString(R.string.missing)
            missingFields.add("Phone number")
        }
        if (fullName.isNullOrBlank()) {
            binding.etFullName.error = getString(R.string.missing)
            missingFields.add("Full name")
        }
        SagaLog.log(TAG, "administrative_details_missing_values: $missingFields")
    }

    /**
     * Runs face detection on the selfie and both ID photos, then submits only if the selfie has a
     * face and at least one ID side does. For example, selfie true, back false and front true goes
     * on to facesFound, while a selfie result of false shows the no-face alert whatever the ID
     * results are. A photo that cannot be checked counts as having a face: a missing local file,
     * no stored URL, or no context.
     */
    private fun checkTwoFaces(fullName: String, phoneNumber: String, idNumber: String) {
        setProgressBarVisibility(true)
        // A new scope on the main dispatcher. Any exception from a download or from the detector
        // lands in this handler. The handler clears the progress bar and re-enables the buttons,
        // so the screen is not left locked.
        CoroutineScope(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            SagaLog.log(TAG, "error $e in checkTwoFaces()")
            setProgressBarVisibility(false)
            enableButtons(true)
        }).launch {
            // A new photo is checked from its local file only when its upload URL has also come
            // back. Otherwise the photo stored on the profile is downloaded and checked. When
            // neither exists, the result is true.
            val resultSelfie = if (selfieFile != null && selfieUrl != null) {
                selfieFile?.let { currentSelfieFile ->
                    if (currentSelfieFile.exists()) {
                        // Because async is followed at once by await, the three checks run one
                        // after another, not in parallel.
                        async { hasFace(currentSelfieFile) }.await()
                    } else {
                        true
                    }
                } ?: true
            } else {
                profileData.selfie?.let { takenSelfieUrl ->
                    async { hasFace(takenSelfieUrl) }.await()
                } ?: true
            }
            val resultBackID = if (backIdFile != null && backIdUrl != null) {
                backIdFile?.let { currentlyBackIdFile ->
                    if (currentlyBackIdFile.exists()) {
                        async { hasFace(currentlyBackIdFile) }.await()
                    } else {
                        true
                    }
                } ?: true
            } else {
                profileData.photoIdBack?.let { takenBackIdUrl ->
                    async { hasFace(takenBackIdUrl) }.await()
                } ?: true
            }
            val resultFrontID = if (frontIdFile != null && frontIdUrl != null) {
                frontIdFile?.let { currentlyFrontIdFile ->
                    if (currentlyFrontIdFile.exists()) {
                        async { hasFace(currentlyFrontIdFile) }.await()
                    } else {
                        true
                    }
                } ?: true
            } else {
                profileData.photoIdFront?.let { takenFrontIdUrl ->
                    async { hasFace(takenFrontIdUrl) }.await()
                } ?: true
            }
            if (resultSelfie && (resultBackID || resultFrontID)) {
                facesFound(fullName, phoneNumber, idNumber)
            } else {
                displayNoFacesFoundAlert()
                setProgressBarVisibility(false)
                enableButtons(true)
            }
        }
    }

    private fun checkUnderValidation() {
        // The under-review notice appears only while the profile's valid flag is still null and
        // PollUserManager reports that the user is able to redeem. Nothing here hides it again.
        if (profileData.valid == null && PollUserManager.ableToRedeem()) {
            binding.tvUnderReview.visibility = View.VISIBLE
        }
    }

    private fun displayAdministrativeDetailsSavedSuccessfully() {
        // Shows the success dialog only while the fragment is attached and the activity is not
        // finishing. The dialog's button returns through backOnApp. If the check fails, no dialog
        // is shown and the screen stays open.
        activity?.let { currentActivity ->
            context?.let { currentContext ->
                if (isAdded && !currentActivity.isFinishing) {
                    SagaDialogs.showDialog(
                        currentContext,
                        getString(R.string.payment_information_saved_successfully_title),
                        getString(R.string.payment_information_saved_successfully),
                        R.drawable.bank_animation,
                        getString(R.string.got_it),
                        false
                    ) {
                        (currentActivity as MainActivity?)?.backOnApp()
                    }
                }
            }
        }
    }

    /**
     * Retry reruns the whole of saveProfile with the form's current values, including validation
     * and the face check. Cancel only re-enables the buttons that saveProfile disabled.
     */
    fun displayAdministrativeDetailsError() {
        context?.let { currentContext ->
            if (activity != null && isAdded) {
                d_2.alertDialogWithTitle(currentContext, R.string.warning)
                    .setMessage(getString(R.string.error_saving_administrative_details))
                    .setPositiveButton(getString(R.string.retry)) { dialogInterface, _ ->
                        saveProfile()
                        dialogInterface.dismiss()
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ ->
                        enableButtons(true)
                        dialogInterface.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    /**
     * Retry asks the presenter for the profile again. Cancel opens the menu instead, because
     * without profileData the form's buttons are never wired.
     */
    fun displayGetProfileDataError() {
        context?.let { currentContext ->
            if (activity != null && isAdded) {
                d_2.alertDialogWithTitle(currentContext, R.string.warning)
                    .setMessage(getString(R.string.error_retrieving_administrative_details))
                    .setPositiveButton(getString(R.string.retry)) { dialogInterface, _ ->
                        administrativeDetailsPresenter.getProfileData()
                        dialogInterface.dismiss()
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        (activity as MainActivity?)?.openMenu()
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    private fun displayNoFacesFoundAlert() {
        context?.let { currentContext ->
            if (activity != null && isAdded) {
                d_2.alertDialogWithTitle(currentContext, R.string.warning)
                    .setMessage(getString(R.string.no_face_detected))
                    .setPositiveButton(getString(android.R.string.ok)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    /**
     * Copies the image at imageUrl into a fixed file in the cache directory on the IO dispatcher
     * and returns that file. On any exception it returns null; the error is logged and, in release
     * builds, also recorded to Crashlytics. Because the file name is fixed, each download
     * overwrites the previous one. hasFace reads the file before checkTwoFaces starts the next
     * download.
     */
    private suspend fun downloadImageFromUrl(context: Context, imageUrl: String): File? =
        withContext(Dispatchers.IO) {
            try {
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.connect()
                val file = File(context.cacheDir, "temp_image.jpg")
                // The inner finally disconnects even when the copy fails. The outer catch still
                // turns that failure into a null result.
                try {
                    connection.inputStream.use { inputStream ->
                        FileOutputStream(file).use { outputStream ->
                            val buffer = ByteArray(1024)
                            var bytesRead: Int
                            // read returns -1 at the end of the stream. Each pass writes only the
                            // bytes actually read, so a final chunk of 300 bytes writes 300, not
                            // the full 1024.
                            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                outputStream.write(buffer, 0, bytesRead)
                            }
                        }
                    }
                } finally {
                    connection.disconnect()
                }
                return@withContext file
            } catch (e: Exception) {
                SagaLog.log(TAG, "error $e in downloadImageFromUrl()")
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                return@withContext null
            }
        }

    /**
     * Blocks taps through isClickable rather than isEnabled. saveProfile and setCapturedPicture
     * turn the buttons off. pictureSent, the error dialogs, failed validation and the face-check
     * failure paths turn them back on.
     */
    fun enableButtons(enable: Boolean) {
        binding.btnSave.isClickable = enable
        binding.btnIdBack.isClickable = enable
        binding.btnIdFront.isClickable = enable
        binding.btnSelfie.isClickable = enable
    }

    /**
     * Failure path for a photo upload. When the user dismisses the dialog, it re-enables the
     * buttons and deletes the pictures directory. The file and URL fields keep whatever values
     * they had.
     */
    fun errorSendingPicture() {
        setProgressBarVisibility(false)
        SagaLog.log(TAG, "error errorSendingPicture")
        context?.let { currentContext ->
            AlertDialog.Builder(currentContext)
                .setTitle(R.string.error)
                .setMessage(R.string.check_your_connection)
                .setCancelable(false)
                .setNegativeButton(android.R.string.ok) { dialogInterface, _ ->
                    enableButtons(true)
                    ExternalFileManager.getPicturesDir(currentContext).deleteRecursively()
                    dialogInterface.dismiss()
                }
                .show()
        }
    }

    /**
     * Submits through the presenter. The three URLs are this session's uploads and may be null.
     * profileData carries any photos stored earlier.
     */
    private fun facesFound(fullName: String, phoneNumber: String, idNumber: String) {
        administrativeDetailsPresenter.postAdministrativeDetails(
            profileData,
            fullName,
            phoneNumber,
            idNumber,
            null,
            selfieUrl,
            frontIdUrl,
            backIdUrl
        )
    }

    /**
     * Checks a stored photo by downloading it first. A failed download throws IOException, which
     * ends checkTwoFaces through its exception handler rather than counting as no face. With no
     * context, the photo is treated as containing a face.
     */
    private suspend fun hasFace(url: String): Boolean {
        context?.let { currentContext ->
            val imageFile = downloadImageFromUrl(currentContext, url)
                ?: throw IOException("Image download failed")
            val uri = Uri.fromFile(imageFile)
            val image = InputImage.fromFilePath(currentContext, uri)
            // Creates a new detector on each call and closes it in finally, whether processing
            // succeeds or throws.
            val detector = FaceDetection.getClient(faceDetectionOpts)
            val result = try {
                detector.process(image)
                    .await()
            } finally {
                detector.close()
            }
            // True when ML Kit returns at least one face. Landmarks and classifications are
            // ignored.
            return result.isNotEmpty()
        } ?: run {
            return true
        }
    }

    /**
     * Same check as the URL overload, but run on a local capture file, with no download.
     */
    private suspend fun hasFace(file: File): Boolean {
        context?.let { currentContext ->
            val uri = Uri.fromFile(file)
            val image = InputImage.fromFilePath(currentContext, uri)
            val detector = FaceDetection.getClient(faceDetectionOpts)
            val result = try {
                detector.process(image)
                    .await()
            } finally {
                detector.close()
            }
            return result.isNotEmpty()
        } ?: run {
            return true
        }
    }

    /**
     * Regex.matches requires the whole string to match. With an idValidation of \d{8}, 12345678
     * passes but 12345678A fails. With no pattern from the profile, every value passes.
     */
    private fun isIdNumberValid(idNumberToCheck: String): Boolean {
        idRegex?.let { currentIdRegex ->
            return currentIdRegex.matches(idNumberToCheck)
        } ?: run {
            return true
        }
    }

    /**
     * Parses the remote config value do_not_check_pictures_users as a JSON array of integers and
     * checks whether it contains the current user id. For example, with [12, 40] and user 40, the
     * result is true, and saveProfile skips face detection.
     */
    private fun isMarkedUser(userId: Int?): Boolean {
        val doNotCheckPicturesUsers = FirebaseRemoteConfig.getInstance()
            .getString("do_not_check_pictures_users")
        val gson = Gson()
        val markedUsers = gson.fromJson(
            doNotCheckPicturesUsers,
            Array<Int>::class.java
        )
        return markedUsers.contains(userId)
    }

    /**
     * Follows the same rule as isIdNumberValid, using phoneRegex. saveProfile calls it only for
     * non-blank numbers.
     */
    private fun isPhoneValid(phoneToCheck: String): Boolean {
        phoneRegex?.let { currentPhoneRegex ->
            return currentPhoneRegex.matches(phoneToCheck)
        } ?: run {
            return true
        }
    }

    /**
     * Removes any camera dialog still attached under the same tag before adding a new one, so at
     * most one is shown. commitAllowingStateLoss lets both transactions run even after state has
     * been saved. setCapturedPicture receives a pictureCode and treats 111 as the ID front, 112 as
     * the back and anything else as the selfie, matching the codes passed here.
     */
    private fun launchCamera(pictureCode: Int, isSelfie: Boolean) {
        childFragmentManager.findFragmentByTag("camera_dialog")?.let { currentCameraDialog ->
            childFragmentManager.beginTransaction().remove(currentCameraDialog)
                .commitAllowingStateLoss()
        }
        childFragmentManager.beginTransaction()
            .add(CameraDialog.newInstance(isSelfie, pictureCode), "camera_dialog")
            .commitAllowingStateLoss()
    }

    /**
     * Loads the stored ID back image, bypassing Picasso's memory and disk caches so that each load
     * goes to the network. The image is revealed only on success; on error the pending marker
     * stays visible. The review status follows: 1 shows approved, 0 shows rejected, and null keeps
     * the status views hidden. Any other value makes the status views visible without setting
     * their text or icon.
     */
    private fun restoreIdBack(ctx: Context, takenBackIdUrl: String) {
        Picasso.get()
            .load(takenBackIdUrl)
            .resize(512, 0)
            .onlyScaleDown()
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
            .centerCrop()
            .applyRoundCornersTransform()
            .into(binding.ivIdBack, object : Callback {
                override fun onSuccess() {
                    binding.ivIdBack.visibility = View.VISIBLE
                    binding.ivBackIdPending.visibility = View.GONE
                }

                override fun onError(e: Exception) {
                    SagaLog.log(TAG, "error $e in restoreIdBack()")
                }
            })
        if (profileData.validPhotoIdBack != null) {
            binding.tvIdBackStatus.visibility = View.VISIBLE
            binding.ivIdBackStatus.visibility = View.VISIBLE
        }
        when (profileData.validPhotoIdBack) {
            1 -> {
                binding.tvIdBackStatus.text = getString(R.string.approved)
                binding.ivIdBackStatus.setImageDrawable(
                    ContextCompat.getDrawable(ctx, R.drawable.approved)
                )
            }
            0 -> {
                binding.tvIdBackStatus.text = getString(R.string.rejected)
                binding.ivIdBackStatus.setImageDrawable(
                    ContextCompat.getDrawable(ctx, R.drawable.cancelled)
                )
            }
            else -> {}
        }
    }

    /**
     * Follows the same loading and status rules as restoreIdBack, applied to the front ID views
     * and validPhotoIdFront.
     */
    private fun restoreIdFront(ctx: Context, takenFrontIdUrl: String) {
        Picasso.get()
            .load(takenFrontIdUrl)
            .resize(512, 0)
            .onlyScaleDown()
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
            .centerCrop()
            .applyRoundCornersTransform()
            .into(binding.ivIdFront, object : Callback {
                override fun onSuccess() {
                    binding.ivFrontIdPending.visibility = View.GONE
                    binding.ivIdFront.visibility = View.VISIBLE
                }

                override fun onError(e: Exception) {
                    SagaLog.log(TAG, "error $e in restoreIdFront()")
                }
            })
        if (profileData.validPhotoIdFront != null) {
            binding.tvIdFrontStatus.visibility = View.VISIBLE
            binding.ivIdFrontStatus.visibility = View.VISIBLE
        }
        when (profileData.validPhotoIdFront) {
            1 -> {
                binding.tvIdFrontStatus.text = getString(R.string.approved)
                binding.ivIdFrontStatus.setImageDrawable(
                    ContextCompat.getDrawable(ctx, R.drawable.approved)
                )
            }
            0 -> {
                binding.tvIdFrontStatus.text = getString(R.string.rejected)
                binding.ivIdFrontStatus.setImageDrawable(
                    ContextCompat.getDrawable(ctx, R.drawable.cancelled)
                )
            }
            else -> {}
        }
    }

    /**
     * Fills the form from profileData. Each stored photo is loaded into its view, and each missing
     * one shows its pending marker. A text field is set only when its value is present. Nothing is
     * restored in testing builds or when the fragment has no context.
     */
    private fun restoreProfile() {
        if (!BuildConfig.IS_TESTING.get()) {
            context?.let { ctx ->
                profileData.photoIdFront?.let { takenFrontIdUrl ->
                    restoreIdFront(ctx, takenFrontIdUrl)
                } ?: run {
                    binding.ivFrontIdPending.visibility = View.VISIBLE
                }
                profileData.photoIdBack?.let { takenBackIdUrl ->
                    restoreIdBack(ctx, takenBackIdUrl)
                } ?: run {
                    binding.ivBackIdPending.visibility = View.VISIBLE
                }
                profileData.selfie?.let { takenSelfieUrl ->
                    restoreSelfie(ctx, takenSelfieUrl)
                } ?: run {
                    binding.ivSelfiePending.visibility = View.VISIBLE
                }
                profileData.idNumber?.let { idNumber ->
                    restoreIdNumber(ctx, idNumber)
                }
                profileData.name?.let { fullName ->
                    restoreFullName(ctx, fullName)
                }
                profileData.phone?.let { phoneNumber ->
                    restorePhoneNumber(ctx, phoneNumber)
                }
                checkUnderValidation()
            }
        }
    }

    /**
     * Follows the same loading and status rules as restoreIdBack, applied to the selfie views and
     * validSelfie.
     */
    private fun restoreSelfie(ctx: Context, takenSelfieUrl: String) {
        Picasso.get()
            .load(takenSelfieUrl)
            .resize(512, 0)
            .onlyScaleDown()
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
            .centerCrop()
            .applyRoundCornersTransform()
            .into(binding.ivSelfie, object : Callback {
                override fun onSuccess() {
                    binding.ivSelfie.visibility = View.VISIBLE
                    binding.ivSelfiePending.visibility = View.GONE
                }

                override fun onError(e: Exception) {
                    SagaLog.log(TAG, "error $e in restoreSelfie()")
                }
            })
        if (profileData.validSelfie != null) {
            binding.tvSelfieStatus.visibility = View.VISIBLE
            binding.ivSelfieStatus.visibility = View.VISIBLE
        }
        when (profileData.validSelfie) {
            1 -> {
                binding.tvSelfieStatus.text = getString(R.string.approved)
                binding.ivSelfieStatus.setImageDrawable(
                    ContextCompat.getDrawable(ctx, R.drawable.approved)
                )
            }
            0 -> {
                binding.tvSelfieStatus.text = getString(R.string.rejected)
                binding.ivSelfieStatus.setImageDrawable(
                    ContextCompat.getDrawable(ctx, R.drawable.cancelled)
                )
            }
            else -> {}
        }
    }

    /**
     * Reads the form, disables the buttons and picks one outcome: missing values, invalid phone,
     * invalid ID, nothing changed, or submit. Every outcome except submit and "nothing changed"
     * re-enables the buttons. "Nothing changed" leaves the screen through backOnApp with the
     * buttons still off.
     */
    private fun saveProfile() {
        enableButtons(false)
        val fullName = binding.etFullName.getNullableText()
        // The phone value returned by removeLeadingZeros is the one that is validated and
        // submitted.
        val phoneNumber =
            binding.etPhone.getNullableText()?.let { tentativePhoneNumber ->
                StringBuilderUtils.removeLeadingZeros(tentativePhoneNumber)
            }
        val idNumber = binding.etIdNumber.getNullableText()
        // Each photo may come either from the stored profile or from this session's upload. The
        // three text values only need to be non-null to pass this gate.
        if (
            idNumber != null &&
            fullName != null &&
            phoneNumber != null &&
            (profileData.selfie != null || selfieUrl != null) &&
            (profileData.photoIdFront != null || frontIdUrl != null) &&
            (profileData.photoIdBack != null || backIdUrl != null)
        ) {
            // The phone is checked before the ID number, so each tap focuses and marks only the
            // first invalid field.
            if (phoneNumber.isNotBlank() && !isPhoneValid(phoneNumber)) {
                binding.etPhone.requestFocus()
                binding.etPhone.error = getString(R.string.invalid_phone_number)
                enableButtons(true)
                SagaLog.log(TAG, "wrong_phone_digits_number: ${binding.etPhone.text}")
            } else if (idNumber.isNotBlank() && !isIdNumberValid(idNumber)) {
                binding.etIdNumber.requestFocus()
                binding.etIdNumber.error = "Invalid id number"
                enableButtons(true)
                SagaLog.log(TAG, "wrong_id_number: $idNumber")
            } else if (
                administrativeDetailsPresenter.paymentInformationChanged(
                    fullName,
                    phoneNumber,
                    profileData,
                    idNumber,
                    selfieUrl,
                    frontIdUrl,
                    backIdUrl
                )
            ) {
                // Face detection is skipped on these devices, for marked users and in test builds
                if (Build.MANUFACTURER.contains("Transsion")
                    || isMarkedUser(PollUserManager.getUserId())
                    || BuildConfig.IS_TESTING.get()
                ) {
                    // These skip paths call facesFound directly, so the progress bar is shown
                    // here. checkTwoFaces shows it itself.
                    setProgressBarVisibility(true)
                    facesFound(fullName, phoneNumber, idNumber)
                } else {
                    checkTwoFaces(fullName, phoneNumber, idNumber)
                }
            } else {
                (activity as MainActivity?)?.backOnApp()
            }
        } else {
            // Required data is incomplete, so the buttons are unblocked and each missing item is
            // marked.
            enableButtons(true)
            alertMissingValues(idNumber, fullName, phoneNumber, selfieUrl, frontIdUrl, backIdUrl)
        }
    }

    /**
     * Sets the name field and its review status. validName of 1 shows approved, 0 shows rejected,
     * and null keeps the status views hidden.
     */
    fun restoreFullName(ctx: Context, fullName: String) {
        binding.etFullName.setText(fullName)
        if (profileData.validName != null) {
            binding.tvFullNameStatus.visibility = View.VISIBLE
            binding.ivFullNameStatus.visibility = View.VISIBLE
        }
        when (profileData.validName) {
            1 -> {
                binding.tvFullNameStatus.text = getString(R.string.approved)
                binding.ivFullNameStatus.setImageDrawable(
                    ContextCompat.getDrawable(ctx, R.drawable.approved)
                )
            }
            0 -> {
                binding.tvFullNameStatus.text = getString(R.string.rejected)
                binding.ivFullNameStatus.setImageDrawable(
                    ContextCompat.getDrawable(ctx, R.drawable.cancelled)
                )
            }
            else -> {}
        }
    }

    /**
     * Sets the ID number field and its status from validIdNumber, using the same 1, 0 and null
     * rules as restoreFullName.
     */
    fun restoreIdNumber(ctx: Context, idNumber: String) {
        binding.etIdNumber.setText(idNumber)
        if (profileData.validIdNumber != null) {
            binding.tvIdNumberStatus.visibility = View.VISIBLE
            binding.ivIdNumberStatus.visibility = View.VISIBLE
        }
        when (profileData.validIdNumber) {
            1 -> {
                binding.tvIdNumberStatus.text = getString(R.string.approved)
                binding.ivIdNumberStatus.setImageDrawable(
                    ContextCompat.getDrawable(ctx, R.drawable.approved)
                )
            }
            0 -> {
                binding.tvIdNumberStatus.text = getString(R.string.rejected)
                binding.ivIdNumberStatus.setImageDrawable(
                    ContextCompat.getDrawable(ctx, R.drawable.cancelled)
                )
            }
            else -> {}
        }
    }

    /**
     * Sets the phone field and its status from validPhone, using the same 1, 0 and null rules as
     * restoreFullName.
     */
    fun restorePhoneNumber(ctx: Context, phoneNumber: String) {
        binding.etPhone.setText(phoneNumber)
        if (profileData.validPhone != null) {
            binding.tvPhoneStatus.visibility = View.VISIBLE
            binding.ivPhoneStatus.visibility = View.VISIBLE
        }
        when (profileData.validPhone) {
            1 -> {
                binding.tvPhoneStatus.text = getString(R.string.approved)
                binding.ivPhoneStatus.setImageDrawable(
                    ContextCompat.getDrawable(ctx, R.drawable.approved)
                )
            }
            0 -> {
                binding.tvPhoneStatus.text = getString(R.string.rejected)
                binding.ivPhoneStatus.setImageDrawable(
                    ContextCompat.getDrawable(ctx, R.drawable.cancelled)
                )
            }
            else -> {}
        }
    }

    /**
     * CameraListener callback. Nothing happens unless the picture, thumbnail and path are all
     * non-null. Only the path is used: it becomes a File and is uploaded with its code, where 111
     * is the front, 112 is the back, and every other code is uploaded as 110, the selfie. The
     * buttons stay disabled until pictureSent or errorSendingPicture runs.
     */
    override fun setCapturedPicture(
        takenEncodedPicture: String?,
        takenEncodedThumbnail: String?,
        selfiePath: String?,
        pictureCode: Int
    ) {
        if (
            takenEncodedPicture != null &&
            takenEncodedThumbnail != null &&
            selfiePath != null
        ) {
            when (pictureCode) {
                111 -> {
                    binding.ivFrontIdPending.visibility = View.GONE
                    // Clears the missing-value error that alertMissingValues may have set on this
                    // field.
                    if (binding.tvIdFront.error != null) {
                        binding.tvIdFront.error = null
                    }
                    frontIdFile = File(selfiePath)
                    administrativeDetailsPresenter.postPicture(frontIdFile!!, 111)
                }
                112 -> {
                    binding.ivBackIdPending.visibility = View.GONE
                    if (binding.tvIdBack.error != null) {
                        binding.tvIdBack.error = null
                    }
                    backIdFile = File(selfiePath)
                    administrativeDetailsPresenter.postPicture(backIdFile!!, 112)
                }
                else -> {
                    binding.ivSelfiePending.visibility = View.GONE
                    if (binding.tvSelfie.error != null) {
                        binding.tvSelfie.error = null
                    }
                    selfieFile = File(selfiePath)
                    administrativeDetailsPresenter.postPicture(selfieFile!!, 110)
                }
            }
            startSendingInMillis = System.currentTimeMillis()
            enableButtons(false)
        }
    }

    /**
     * Guarded by isAdded because it is also called from coroutine callbacks that can finish after
     * the fragment has been detached.
     */
    fun setProgressBarVisibility(shouldShowProgressBar: Boolean) {
        if (isAdded) {
            binding.pbPaymentInformation.visibility = if (shouldShowProgressBar) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Success path for an upload. It loads the returned URL into the matching view and records the
     * URL in selfieUrl, frontIdUrl or backIdUrl only once the image displays. If the image fails
     * to load, the URL stays unset, so saveProfile treats that photo as not newly taken. The
     * buttons are re-enabled right away, before the load finishes.
     */
    fun pictureSent(pictureCode: Int, pictureUrl: String) {
        SagaLog.log(TAG, "pictureSent")
        val imageView = when (pictureCode) {
            111 -> {
                binding.ivIdFront
            }
            112 -> {
                binding.ivIdBack
            }
            else -> {
                binding.ivSelfie
            }
        }
        Picasso.get()
            .load(pictureUrl)
            .resize(512, 0)
            .onlyScaleDown()
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
            .centerCrop()
            .applyRoundCornersTransform()
            .into(imageView, object : Callback {
                override fun onSuccess() {
                    when (pictureCode) {
                        110 -> {
                            binding.ivSelfie.visibility = View.VISIBLE
                            selfieUrl = pictureUrl
                        }
                        111 -> {
                            binding.ivIdFront.visibility = View.VISIBLE
                            frontIdUrl = pictureUrl
                        }
                        112 -> {
                            binding.ivIdBack.visibility = View.VISIBLE
                            backIdUrl = pictureUrl
                        }
                    }
                }

                override fun onError(e: Exception) {
                    SagaLog.log(TAG, "error $e in pictureSent()")
                }
            })
        enableButtons(true)
    }

    /**
     * Logs "created" or "updated" depending on whether the profile had an ID number before this
     * save, then shows the success dialog.
     */
    fun postAdministrativeDetailsSuccess() {
        if (
            profileData.idNumber.isNullOrBlank()
        ) {
            SagaLog.log(TAG, "administrative_details_created")
        } else {
            SagaLog.log(TAG, "administrative_details_updated")
        }
        displayAdministrativeDetailsSavedSuccessfully()
    }

    /**
     * Receives the loaded profile. The regexes are set even when the fragment is not attached, but
     * the form is restored and the listeners are wired only when it is. Each later call restores
     * the form again and replaces the listeners.
     */
    fun profileRetrieved(profileData: ProfileData) {
        this.profileData = profileData
        if (isAdded) {
            restoreProfile()
            binding.btnIdFront.setOnClickListener {
                launchCamera(111, false)
            }
            binding.btnIdBack.setOnClickListener {
                launchCamera(112, false)
            }
            binding.btnSelfie.setOnClickListener {
                launchCamera(110, true)
            }
            binding.btnSave.setOnClickListener {
                saveProfile()
            }
            if (!profileData.phoneCode.isNullOrBlank()) {
                binding.tvPhoneCode.visibility = View.VISIBLE
                binding.tvPhoneCode.text = profileData.phoneCode
            }
        }
        // toRegex compiles the pattern from the profile. A malformed pattern makes it throw
        // PatternSyntaxException here.
        phoneRegex = profileData.phoneValidation?.toRegex()
        idRegex = profileData.idValidation?.toRegex()
    }
}
