/*
 * Full-screen dialog that loads a quality-check URL in a `WebView` and turns its navigation into a
 * true or false result for the parent `ExternalSourceFragment`. The page-lifecycle callbacks hide
 * the web view and show the parent's progress bar while a page loads, then reverse this when it
 * finishes. When a started URL contains "/complete" or "/screen-out", `setResult` passes the
 * result to the parent and dismisses the dialog.
 */
package com.norbedor.view.collect.external.phantomcheck

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.norbedor.databinding.ExternalSourceFragmentBinding
import com.norbedor.view.collect.external.ExternalSourceFragment
import com.cyvazo.sdk.smartlook.SmartlookBase
import com.utils.ReleaseUtils

class PhantomCheckDialog : DialogFragment() {
    companion object {
        private const val QUALITY_URL = "QUALITY_URL"
        /**
         * The URL is stored in the arguments bundle so it is still available when the fragment is
         * recreated.
         */
        fun newInstance(qualityUrl: String): PhantomCheckDialog = PhantomCheckDialog().apply {
            arguments = Bundle().apply {
                putString(QUALITY_URL, qualityUrl)
            }
        }
    }

    private var lastClick: Long = 0L
    private lateinit var binding: ExternalSourceFragmentBinding
    private lateinit var qualityUrl: String
    private val pageLoadStartedRegex = Regex(".*sagaci\\.limequery\\.com/[0-9]+")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing argument becomes an empty string, and then no page is loaded.
        qualityUrl = arguments?.getString(QUALITY_URL).orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light)
        // The dialog cannot be cancelled by the user, so it closes only through `setResult`.
        isCancelable = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExternalSourceFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ReleaseUtils.isReleaseMode())
            SmartlookBase.registerWhitelistedView(binding.wvExternal)
        binding.wvExternal.settings.javaScriptEnabled = true
        binding.wvExternal.settings.useWideViewPort = true
        binding.wvExternal.settings.loadWithOverviewMode = true
        binding.wvExternal.setInitialScale(1)
        // An `ACTION_UP` within 500 ms of the last accepted one is consumed, and `lastClick` keeps
        // its value. For example, with ups at 1000, 1300 and 1600 ms, the one at 1300 is swallowed
        // (300 < 500), and the one at 1600 passes (600 ≥ 500) and becomes the new `lastClick`.
        binding.wvExternal.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    val curClick = System.currentTimeMillis()
                    if (curClick - lastClick < 500) {
                        true
                    } else {
                        lastClick = curClick
                        false
                    }
                }
                else -> false
            }
        }
        
        binding.wvExternal.webViewClient = object : WebViewClient() {
            // Resubmits form data without asking the user.
            override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message) {
                resend.sendToTarget()
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
//hide the web view once a survey page starts loading
                if (url?.matches(pageLoadStartedRegex) == true) {
                    binding.wvExternal.visibility = View.GONE
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Shows the page again once it finishes loading and hides the parent's progress
                // bar.
                binding.wvExternal.visibility = View.VISIBLE
                (parentFragment as ExternalSourceFragment?)?.setProgressBarVisibility(false)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.wvExternal.visibility = View.GONE
                (parentFragment as ExternalSourceFragment?)?.setProgressBarVisibility(true)
                // "/complete" is checked first, so a URL containing both markers gives true.
                if (url?.contains("/complete") == true) {
                    setResult(true)
                } else if (url?.contains("/screen-out") == true) {
                    setResult(false)
                }
            }
        }
        if (qualityUrl.isNotEmpty()) {
            binding.wvExternal.loadUrl(qualityUrl)
        }
    }

    fun setResult(result: Boolean) {
        (parentFragment as ExternalSourceFragment?)?.setPhantomCheckResult(result)
        // Dismisses even if the fragment's state has already been saved.
        dismissAllowingStateLoss()
    }
}
