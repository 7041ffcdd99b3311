/*
 * Shows a screen of social-media icons, each opening a profile page in the service's own app when
 * that app is installed, or else in any app that handles the web link. onCreateView inflates the
 * binding, and onViewCreated then attaches each icon to a wrapper. Each wrapper runs only while
 * the fragment has a context and calls a profile opener. Each opener builds a view intent pinned
 * to one package, checks isIntentAvailable, and falls back to an intent with no package. Any
 * exception is logged, and in release mode it is also recorded to Crashlytics. Facebook and
 * Instagram pick their page from the current locale language.
 */
package com.norbedor.view.consumer.socialmedia

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.util.helpers.CommonHelpers
import com.domain.manager.LocaleManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.databinding.SocialMediaFragmentBinding
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils.TAG

class SocialMediaFragment : Fragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be accessed before the
     * view is inflated.
     */
    private lateinit var binding: SocialMediaFragmentBinding

    /**
     * Returns true when the package manager resolves at least one activity for the intent under
     * MATCH_DEFAULT_ONLY. When the intent has a package set, only activities in that package
     * count, so the result shows whether that app can open the link.
     */
    private fun isIntentAvailable(mContext: Context, intent: Intent): Boolean {
        val packageManager = mContext.packageManager
        val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return try {
            list.size > 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Does nothing when the fragment is detached and context is null, so the click is neither
     * logged nor handled.
     */
    private fun openSagaPollFacebook() {
        context?.let { mContext -> openSagaPollFacebookProfile(mContext) }

    }

    private fun openSagaPollFacebookProfile(context: Context) {
        try {
            // The language code picks the page: "fr" and "pt" have their own pages, and any other
            // value, such as "es", falls to the else branch.
            val languageSelected = LocaleManager.getLocaleLanguageEnglishDefault()

            // Logged inside the try, after the context check. The TikTok, Twitter and YouTube
            // wrappers instead log before calling their opener.
            SagaLog.log(TAG, "click_facebook_icon")

            val webPage = when (languageSelected) {
                "fr" -> "https://www.facebook.com/brightvotecommunaute/"
                "pt" -> "https://www.facebook.com/brightvotecomunidade"
                else -> "https://www.facebook.com/brightvote/"
            }
            val facebookUrl = Uri.parse(webPage)
            val intent = Intent(Intent.ACTION_VIEW, facebookUrl)
            // Try the Facebook app, then Facebook Lite, then any handler such as a browser
            intent.setPackage("com.facebook.katana")
            if (isIntentAvailable(context, intent)) {
                context.startActivity(intent)
            } else {
                // The same intent is reused, and setPackage replaces the earlier package, so this
                // branch tries only the second client.
                intent.setPackage("com.facebook.lite")
                if (isIntentAvailable(context, intent)) {
                    context.startActivity(intent)
                } else {
                    // A fresh intent with no package lets the system choose any handler. If none
                    // exists, startActivity throws ActivityNotFoundException, which the catch
                    // below absorbs.
                    context.startActivity(Intent(Intent.ACTION_VIEW, facebookUrl))
                }
            }
        } catch (exception: Exception) {
            // Crash reports are sent only in release builds, while the local log below runs in
            // every build.
            if (ReleaseUtils.isReleaseMode()) {
                val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
                firebaseCrashlytics.recordException(exception)
            }
            CommonHelpers.logExceptionMessage(
                "error ",
                exception,
                " in openSagaPollFacebookProfile()",
                SagaLog,
                TAG
            )
        }
    }

    private fun openSagaPollInstagram() {
        context?.let { mContext -> openSagaPollInstagramProfile(mContext) }

    }

    private fun openSagaPollInstagramProfile(context: Context) {
        try {
            val languageSelected = LocaleManager.getLocaleLanguageEnglishDefault()

            SagaLog.log(TAG, "click_instagram_icon")

            // Same language rule as the Facebook opener, with its own set of three pages.
            val webPage = when (languageSelected) {
                "fr" -> "https://www.instagram.com/brightvotecommunaute/"
                "pt" -> "https://www.instagram.com/brightvotecomunidade"
                else -> "https://www.instagram.com/brightvoteapp/"
            }
            val instagramUrl = Uri.parse(webPage)
            val intent = Intent(Intent.ACTION_VIEW, instagramUrl)
            // Only one app is tried before the fallback without a package, unlike the two-step
            // chain for Facebook.
            intent.setPackage("com.instagram.android")
            if (isIntentAvailable(context, intent)) {
                context.startActivity(intent)
            } else {
                // The fallback keeps the locale-chosen URL, so a browser shows the same page the
                // app would.
                context.startActivity(Intent(Intent.ACTION_VIEW, instagramUrl))
            }
        } catch (exception: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
                firebaseCrashlytics.recordException(exception)
            }
            CommonHelpers.logExceptionMessage(
                "error ",
                exception,
                " in openSagaPollInstagramProfile()",
                SagaLog,
                TAG
            )
        }
    }

    private fun openSagaPollTikTok() {
        // Logs the click before opening the profile, and only when a context exists.
        context?.let { mContext ->
            SagaLog.log(TAG, "click_tiktok_icon")
            openSagaPollTikTokProfile(mContext)
        }
    }

    private fun openSagaPollTikTokProfile(context: Context) {
        try {
            val tikTokUrl = Uri.parse("https://www.tiktok.com/@brightvoteapp")
            val intent = Intent(Intent.ACTION_VIEW, tikTokUrl)
            // If this package cannot resolve the intent, the same URL is reopened below without a
            // package.
            intent.setPackage("com.ss.android.ugc.trill")
            if (isIntentAvailable(context, intent)) {
                context.startActivity(intent)
            } else {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.tiktok.com/@brightvoteapp")
                    )
                )
            }
        } catch (exception: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
                firebaseCrashlytics.recordException(exception)
            }
            CommonHelpers.logExceptionMessage(
                "error ",
                exception,
                " in openSagaPollTikTokProfile()",
                SagaLog,
                TAG
            )
        }
    }

    private fun openSagaPollTwitter() {
        context?.let { mContext ->
            SagaLog.log(TAG, "click_twitter_icon")
            openSagaPollTwitterProfile(mContext)
        }
    }

    private fun openSagaPollTwitterProfile(context: Context) {
        try {
            val twitterUrl = Uri.parse("https://twitter.com/brightvoteapp")
            val intent = Intent(Intent.ACTION_VIEW, twitterUrl)
            // If no activity in this package matches, the fallback rebuilds the intent from the
            // same literal URL.
            intent.setPackage("com.twitter.android")
            if (isIntentAvailable(context, intent)) {
                context.startActivity(intent)
            } else {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/brightvoteapp"))
                )
            }
        } catch (exception: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
                firebaseCrashlytics.recordException(exception)
            }
            CommonHelpers.logExceptionMessage(
                "error ",
                exception,
                " in openSagaPollTwitterProfile()",
                SagaLog,
                TAG
            )
        }
    }

    private fun openSagaPollYoutube() {
        context?.let { mContext ->
            SagaLog.log(TAG, "click_youtube_icon")
            openSagaPollYoutubeProfile(mContext)
        }
    }

    private fun openSagaPollYoutubeProfile(context: Context) {
        try {
            val youTubeUrl = Uri.parse("https://www.youtube.com/@brightvote")
            val intent = Intent(Intent.ACTION_VIEW, youTubeUrl)
            // Same pattern: the pinned app is tried first, then any handler of the URL.
            intent.setPackage("com.google.android.youtube")
            if (isIntentAvailable(context, intent)) {
                context.startActivity(intent)
            } else {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/@brightvote"))
                )
            }
        } catch (exception: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
                firebaseCrashlytics.recordException(exception)
            }
            CommonHelpers.logExceptionMessage(
                "error ",
                exception,
                " in openSagaPollYoutubeProfile()",
                SagaLog,
                TAG
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SocialMediaFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each icon calls a wrapper that checks for a context, so a click arriving after detach is
        // ignored.
        with(binding) {

            ivInstagramIcon.setOnClickListener {
                openSagaPollInstagram()
            }

            ivFacebookIcon.setOnClickListener {
                openSagaPollFacebook()
            }

            ivTwitterIcon.setOnClickListener {
                openSagaPollTwitter()
            }

            ivTikTokIcon.setOnClickListener {
                openSagaPollTikTok()
            }

            ivYoutubeIcon.setOnClickListener {
                openSagaPollYoutube()
            }

            // The version label is a fixed string set here, not read at runtime.
            tvSagaPollVersion.text = "Brightvote 2.538"
        }
    }

    companion object
}
