/*
 * Shows one barcode question from a form prompt and fills in its answer by launching a camera
 * scanner. newInstance stores the prompt texts in the fragment arguments, onAttach copies them
 * into fields, and onViewCreated builds the title, optional help dialog, scan button and any
 * earlier answer. A code returned by CorpScanActivity turns on the progress bar and goes to
 * BarcodePresenter, which answers through one of the BarcodeView methods; each hides the bar again
 * while the fragment is still added. getAnswer reads the shown code back and records it with
 * SurveyPresenter.
 */
package com.norbedor.view.collect.widget.barcode

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.domain.manager.SurveyPresenter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.R
import com.norbedor.databinding.BarcodeWidgetBinding
import com.norbedor.view.camera.CorpScanActivity
import com.norbedor.view.collect.BaseWidget
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.StringBuilderUtils
import com.utils.TagUtils
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.core.model.data.StringData
import org.javarosa.form.api.FormEntryPrompt

class BarcodeWidget : BaseWidget(), BarcodeView {

    /**
     * Set in onAttach from the arguments, with an empty string when absent; onViewCreated reads
     * them, so onAttach must have run first.
     */
    private lateinit var questionText: String
    private lateinit var helpText: String
    private lateinit var displayText: String
    /**
     * Last touch x on the title, saved so the following click can tell whether the help icon was
     * hit.
     */
    private var helpTouchX = 0f

    private val barcodePresenter = BarcodePresenter(this)

    /**
     * Both launchers are registered as field initialisers, at construction, as the activity result
     * API requires before the fragment is created; a denied permission just leaves the scanner
     * closed.
     */
    private val permissionsResultCallback =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                launchScanner()
            }
        }
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result with a "barcode" string extra counts; a cancelled scan or
                // missing extra leaves the field and progress bar as they were.
                result.data?.getStringExtra("barcode")?.let {
                    barcodeSuccess(it)
                }
            }
        }


    lateinit var binding: BarcodeWidgetBinding

    /**
     * The progress bar stays on until the presenter calls back into one of the BarcodeView
     * methods.
     */
    private fun barcodeSuccess(barcode: String) {
        setProgressBarVisibility(true)
        barcodePresenter.onBarcodeScanned(barcode)
    }

    private fun getCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun launchScanner() {
        val intent = Intent(context, CorpScanActivity::class.java)
        getResult.launch(intent)
    }

    override fun barcodeAlreadyScanned() {
        // The guards skip the dialog when the callback arrives after the fragment was detached or
        // its activity is finishing, since the dialog needs a live window.
        context?.let { safeContext ->
            activity?.let { safeActivity ->
                if (isAdded && !safeActivity.isFinishing) {
                    setProgressBarVisibility(false)
                    AlertDialog.Builder(safeContext)
                        .setTitle(R.string.warning)
                        .setMessage(getString(R.string.sku_already_scanned))
                        .setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }

    override fun barcodeAvailable(barcode: String) {
        if (isAdded) {
            binding.tvBarcodeInput.setText(barcode)
            binding.tvBarcodeInput.visibility = View.VISIBLE
            setProgressBarVisibility(false)
        }
    }

    override fun displayPostBarcodeError(barcode: String) {
        context?.let { safeContext ->
            activity?.let { safeActivity ->
                if (isAdded && !safeActivity.isFinishing) {
                    setProgressBarVisibility(false)
                    AlertDialog.Builder(safeContext)
                        .setTitle(R.string.warning)
                        .setMessage(getString(R.string.check_your_connection))
                        .setPositiveButton(R.string.retry) { dialogInterface, _ ->
                            setProgressBarVisibility(true)
                            barcodePresenter.onBarcodeScanned(barcode)
                            dialogInterface.dismiss()
                        }
                        .setNegativeButton(android.R.string.cancel) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }

    override fun getAnswer(): IAnswerData? {
        // A null, empty or blank field yields null, so nothing is passed to
        // SurveyPresenter.addSku.
        val s = binding.tvBarcodeInput.text?.toString()?.takeUnless { it.isBlank() } ?: return null
        SurveyPresenter.addSku(s)
        return StringData(s)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        questionText = arguments?.getString("QUESTION_TEXT") ?: ""
        helpText = arguments?.getString("HELP_TEXT") ?: ""
        displayText = arguments?.getString("ANSWER_VALUE") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BarcodeWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A blank question falls back to the generic barcode label; otherwise the text is
            // rendered as HTML.
            if (questionText.isBlank()) {
                binding.tvBarcode.text = getString(R.string.barcode)
            } else {
                binding.tvBarcode.text = StringBuilderUtils.toHtml(questionText)
            }
            if (helpText.isNotBlank()) {
                binding.tvBarcode.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_question_mark, 0
                )
                // Returning false leaves the event unconsumed, so the click listener still fires
                // and reads the position saved here.
                binding.tvBarcode.setOnTouchListener { _, event ->
                    helpTouchX = event.x
                    false
                }
                binding.tvBarcode.setOnClickListener { textView ->
                    val barcodeDrawable = binding.tvBarcode.compoundDrawablesRelative[2]
                    barcodeDrawable?.let { safeDrawable ->
                        val actionRegion =
                            binding.tvBarcode.width - binding.tvBarcode.paddingRight - safeDrawable.intrinsicWidth
                        if (helpTouchX >= actionRegion) {
                            context?.let { safeContext ->
                                AlertDialog.Builder(safeContext)
                                    .setMessage(helpText)
                                    .setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
                                        dialogInterface.dismiss()
                                    }
                                    .setCancelable(false)
                                    .show()
                            }
                        }
                    }
                }
            }
            // With camera permission the scanner opens at once; otherwise permission is requested
            // and the callback above opens the scanner only if granted.
            binding.btnBarcodeReader.setOnClickListener {
                if (getCameraPermissionGranted()) {
                    launchScanner()
                } else {
                    permissionsResultCallback.launch(android.Manifest.permission.CAMERA)
                }
            }
            // An answer the prompt already held is shown directly, without posting it to the
            // server.
            if (displayText.isNotEmpty()) {
                binding.tvBarcodeInput.setText(displayText)
                binding.tvBarcodeInput.visibility = View.VISIBLE
            }
        } catch (th: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(th)
            }
            SagaLog.log(TagUtils.getTAG(this), "error $th in onViewCreated()")
        }
    }

    companion object {
        /**
         * Prompt texts travel in the arguments Bundle so they are kept when the fragment is
         * recreated; ANSWER_VALUE is put only when the prompt already has an answer.
         */
        fun newInstance(questionPrompt: FormEntryPrompt): BarcodeWidget {
            val barcodeWidget = BarcodeWidget()
            val bundle = Bundle()
            bundle.putString("QUESTION_TEXT", questionPrompt.questionText)
            bundle.putString("HELP_TEXT", questionPrompt.helpText)
            questionPrompt.answerValue?.let {
                bundle.putString("ANSWER_VALUE", it.displayText)
            }
            barcodeWidget.arguments = bundle
            return barcodeWidget
        }
    }
}
