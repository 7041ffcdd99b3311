/*
 * Shows a full-screen camera dialog that previews the back or front camera with CameraX, takes a
 * photo to a file and keeps it only if it is sharp enough. Arguments set in newInstance are read
 * in onAttach. onViewCreated then picks the camera, checks the permission and starts the camera,
 * and startCamera binds preview and capture to this fragment's lifecycle and wires the torch
 * button. A shutter click saves a JPEG and getSharpness scores it with OpenCV against a Remote
 * Config threshold. An accepted photo is handed to a CameraListener parent before the dialog
 * closes, and a blurry one is deleted.
 */
package com.norbedor.view.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.domain.files.ExternalFileManager
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norbedor.R
import com.norbedor.databinding.CameraFragmentBinding
import com.utils.BuildConfig
import com.utils.EspressoIdlingResource
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.min
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.MatOfDouble
import org.opencv.core.Size
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc

class CameraDialog : DialogFragment() {
    private lateinit var binding: CameraFragmentBinding
    /**
     * Null until startCamera binds the use cases; takePicture does nothing while it is null.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Set from the arguments, and cleared after the first failed bind so the fallback to the other
     * camera is tried only once.
     */
    private var frontCamera = false
    /**
     * Opaque value from the caller, passed back unchanged with the captured picture.
     */
    private var requestCode = 0
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Holds this value until onViewCreated reads the threshold from Remote Config; a standard
     * deviation is never below -1.0, so this value accepts any photo.
     */
    private var minSharpness = -1.0
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started; a refusal closes the dialog.
     */
    private val permissionsResultCallback =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                startCamera()
            } else {
                dismissAllowingStateLoss()
            }
        }

    //Camera part
    private fun checkCameraFront(): Boolean {
        return context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) == true
    }

    /**
     * Torch state, toggled by the flash button that startCamera wires up.
     */
    private var flashOn = false

    private fun hasFlash(): Boolean {
        return requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    private val cameraPermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Each call rebinds from scratch: unbindAll drops whatever was bound before, so switching
     * camera just calls this again with the new selector. The work runs in a listener on the main
     * executor once the provider future completes, which is why views and camera objects can be
     * touched inside it.
     */
    private fun startCamera() {
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            try {
                // Used to bind the lifecycle of cameras to the lifecycle owner
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
                // Preview
                val preview: Preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.llCamera.surfaceProvider)

                imageCapture = ImageCapture.Builder().build()

                // A 1x1 surface factory makes (0.5, 0.5) the center of the preview, and FLAG_AF
                // limits the action to autofocus.
                val factory = SurfaceOrientedMeteringPointFactory(
                    1f,
                    1f
                )
                val point = factory.createPoint(.5f, .5f)
                val action = FocusMeteringAction.Builder(
                    point, FocusMeteringAction.FLAG_AF
                ).apply {
                    //auto calling cancelFocusAndMetering in 2 seconds
                    setAutoCancelDuration(
                        2, TimeUnit.SECONDS
                    )
                }.build()

                // Bind use cases to camera
                cameraProvider.unbindAll()
                // Bound to this fragment, so CameraX stops the camera when the dialog's lifecycle
                // ends; the imageCapture created above is non-null here.
                val cameraControl =
                    cameraProvider.bindToLifecycle(
                        this, cameraSelector, preview, imageCapture!!
                    ).cameraControl

                // Focus and meter on the center of the preview
                cameraControl.startFocusAndMetering(action)
                // Without a flash unit the button is hidden and never gets a listener.
                if (hasFlash())
                    binding.btnFlash.setOnClickListener {
                        flashOn = !flashOn
                        if (flashOn) {
                            cameraControl.enableTorch(true)
                            // While the torch is on the button shows the off icon, and the on icon
                            // after it is turned off.
                            binding.btnFlash.background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_flash_off
                            )
                        } else {
                            cameraControl.enableTorch(false)
                            binding.btnFlash.background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_flash_on
                            )
                        }
                    }
                else binding.btnFlash.visibility = View.GONE
            } catch (exc: Exception) {
                // Crash reports are sent only in release mode; the log line is written in every
                // build.
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(exc)
                SagaLog.log(
                    TagUtils.getTAG(this), "error $exc in startCamera()"
                )
                // When the dialog was opened for the front camera, the first bind failure toggles
                // the selector and restarts instead of closing.
                if (frontCamera) {
                    // Clearing the flag first makes a second failure, now on the back camera,
                    // dismiss instead of looping. Example: the front bind throws while frontCamera
                    // is true, so the selector flips to back and startCamera runs again; if that
                    // also throws, frontCamera is false and the dialog closes.
                    frontCamera = false
                    switchCamera(true)
                }
                else dismissAllowingStateLoss()
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }


    /**
     * Flips between the default back and front selectors and leaves any other selector as it is.
     * Passing isStart false changes the selector before the first startCamera call without
     * starting twice.
     */
    private fun switchCamera(isStart: Boolean) {
        cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
            CameraSelector.DEFAULT_BACK_CAMERA
        } else
            cameraSelector
        if (isStart)
            startCamera()
    }

    private fun takePicture() {
        // Shadows the field with a non-null local, so no capture happens before the camera is
        // bound.
        val imageCapture = imageCapture ?: return
        // Paired with the decrements in the capture callbacks, so Espresso waits
        // through both the capture and the sharpness check.
        EspressoIdlingResource.increment()
        val outputDirectory = ExternalFileManager.getPicturesDir(requireContext())
        // Create timestamped output file to hold the image
        val photoFile = File(
            outputDirectory,
            "IMG_${System.currentTimeMillis()}" + ".jpg"
        )
        val listener = object : ImageCapture.OnImageSavedCallback {
            override fun onError(exc: ImageCaptureException) {
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(exc)
                SagaLog.log(
                    TagUtils.getTAG(this), "error $exc in takePicture()"
                )
                EspressoIdlingResource.decrement()
            }

            // Runs on the main executor passed to takePicture below, so the OpenCV sharpness check
            // also runs on the main thread. The comparison is strict: a score equal to
            // minSharpness is rejected.
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                val sharpness = getSharpness(photoFile)
                SagaLog.log(
                    TagUtils.getTAG(this), "image_captured sharpness: $sharpness"
                )
                // The testing flag accepts every photo whatever its score.
                if (sharpness > minSharpness || BuildConfig.IS_TESTING.get()) {
                    // The listener gets the file URI as a string, the file name, the path and the
                    // request code from the arguments; if the parent fragment is not a
                    // CameraListener, the file stays on disk and nobody is told.
                    val savedUri = Uri.fromFile(photoFile)
                    (parentFragment as? CameraListener)?.setCapturedPicture(
                        savedUri.toString(), photoFile.name, photoFile.path, requestCode
                    )
                    EspressoIdlingResource.decrement()
                    dismissAllowingStateLoss()
                } else {
                    // A blurry photo is removed and the dialog stays open for another try; the
                    // toast is skipped if the fragment was detached in the meantime.
                    photoFile.deleteRecursively()
                    EspressoIdlingResource.decrement()
                    if (isAdded)
                        Toast.makeText(
                            context, getString(R.string.picture_not_clear), Toast.LENGTH_LONG
                        ).show()
                }
            }
        }
        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // Setup image capture listener which is triggered after photo has
        // been taken
        imageCapture.takePicture(
            outputOptions, ContextCompat.getMainExecutor(requireContext()), listener
        )
    }

    /**
     * Scores focus as the standard deviation of the Laplacian of a small grayscale copy. Edges
     * give strong second-derivative responses, so a sharper image spreads the values wider and
     * scores higher.
     */
    private fun getSharpness(photoFile: File): Double {
        val mat = Imgcodecs.imread(photoFile.absolutePath)
        // Scale the image down to fit 200x200
        val minSize = min(200.0 / mat.width(), 200.0 / mat.height())
        val reSurf = Mat()
        Imgproc.resize(
            mat, reSurf, Size(), minSize, minSize, Imgproc.INTER_AREA
        )
        val grayMat = Mat()
        // imread loads channels in BGR order, hence the BGR conversion.
        Imgproc.cvtColor(reSurf, grayMat, Imgproc.COLOR_BGR2GRAY)

        // Result LAPLACIAN filter
        Imgproc.Laplacian(grayMat, reSurf, 3)

        // Get sharpness
        val mean = MatOfDouble()
        // reSurf is reused as the Laplacian output, so the resized color data is overwritten
        // before the statistics are taken.
        val std = MatOfDouble()
        Core.meanStdDev(reSurf, mean, std)

        // std[0, 0] returns the per-channel values of that element; the single gray channel is at
        // index 0.
        val stdData = std[0, 0]
        val sharpness = stdData[0]

        // Releases
        mat.release()
        // Mats hold native memory that must be released explicitly, so each one is released before
        // returning.
        reSurf.release()
        grayMat.release()
        mean.release()
        std.release()

        return sharpness
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate and onViewCreated, so both values are ready when
        // onViewCreated picks the camera; a missing argument gives false and 0.
        frontCamera = arguments?.getBoolean(FRONT_CAMERA, false) ?: false
        requestCode = arguments?.getInt(REQUEST_CODE) ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen, frameless light theme; setStyle only takes effect before the dialog is
        // created, which onCreate ensures.
        setStyle(
            STYLE_NO_FRAME, android.R.style.Theme_Material_Light
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is a lateinit field, so startCamera and the click listeners must run only
        // after this point.
        binding = CameraFragmentBinding.inflate(layoutInflater)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The switch button is shown, and frontCamera preselects the front camera, only when the
        // device reports a front camera.
        if (checkCameraFront()) {
            binding.btnSwitchCamera.visibility = View.VISIBLE
            binding.btnSwitchCamera.setOnClickListener {
                switchCamera(true)
            }
            if (frontCamera) switchCamera(false)
        }

        // The permission check comes after the selector is set, so the first bind uses the camera
        // that was asked for.
        if (cameraPermissionGranted) {
            startCamera()
        } else {
            permissionsResultCallback.launch(
                Manifest.permission.CAMERA
            )
        }
        binding.btnTakePicture.setOnClickListener {
            takePicture()
        }
        // Read after startCamera returns, but startCamera's work is asynchronous and a capture
        // needs a click, so the threshold is set before any photo is scored.
        minSharpness =
            FirebaseRemoteConfig.getInstance().getDouble("min_sharpness")
    }

    companion object {
        const val FRONT_CAMERA = "FRONT_CAMERA"
        const val REQUEST_CODE = "REQUEST_CODE"

        /**
         * Puts the values in the arguments Bundle so they survive fragment recreation; onAttach
         * reads them back.
         */
        fun newInstance(frontCamera: Boolean, requestCode: Int): CameraDialog {
            return CameraDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(FRONT_CAMERA, frontCamera)
                    putInt(REQUEST_CODE, requestCode)
                }
            }
        }
    }
}
