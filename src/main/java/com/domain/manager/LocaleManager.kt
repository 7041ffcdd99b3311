/*
 * Keeps the app language in SharedPref under APP_LANGUAGE and applies it. persist stores a choice
 * and asks Play to install that language split, and setLocale pushes the stored locale into a
 * context's resources. The getters turn the stored string into a Locale or a language code, and
 * fall back to the device default when nothing is stored.
 */
package com.domain.manager

import android.content.Context
import android.content.res.Configuration
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.utils.SharedPref
import java.util.Locale

object LocaleManager {

    private fun updateResources(context: Context): Context {
        val locale = getLocale()
        Locale.setDefault(locale)

        val configuration: Configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        context.createConfigurationContext(configuration)
        // Changes the passed context's resources in place, which is why that same context is
        // returned.
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context
    }

    /**
     * A blank value means nothing is stored, so the device default is used. Only ar_EG gets a
     * country; any other value becomes a language-only Locale, e.g. "fr" gives Locale("fr").
     */
    fun getLocale(): Locale = SharedPref.getString("APP_LANGUAGE").let { it ->
        if (it.isBlank()) Locale.getDefault() else if (it == "ar_EG") Locale("ar", "EG") else Locale(it)
    }

    fun getLocaleLanguage(): String {
        var language = SharedPref.getString("APP_LANGUAGE")
        if (language.isBlank()) language = Locale.getDefault().language
        return language
    }

    /**
     * Unsupported codes fall back to en, e.g. a device default of de gives en.
     */
    fun getLocaleLanguageEnglishDefault() = when (val language = getLocaleLanguage()) {
        "ar", "ar_EG", "en", "fr", "pt", "sw" -> language
        else -> "en"
    }

    fun persist(language: String, context: Context, languageInstallListener: SplitInstallStateUpdatedListener) {
        SharedPref.put("APP_LANGUAGE" to language)

        val manager = SplitInstallManagerFactory.create(context)
        val request = manager.let {
            it.registerListener(languageInstallListener)
            // Play language tags use hyphens, so ar_EG is requested as ar-EG.
            SplitInstallRequest.newBuilder().addLanguage(Locale.forLanguageTag(language.replace("_", "-"))).build()
        }

        manager.startInstall(request)
    }

    fun setLocale(context: Context) = updateResources(context)
}
