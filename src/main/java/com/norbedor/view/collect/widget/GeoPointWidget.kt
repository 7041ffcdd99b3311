package com.norbedor.view.collect.widget

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.domain.manager.LocaleManager
import com.domain.manager.SurveyPresenter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.R
import com.norbedor.databinding.GeopointWidgetBinding
import com.norbedor.view.collect.BaseWidget
import com.norbedor.view.collect.JRPresenter
import com.norbedor.view.custom.SagaDialogs
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.StringBuilderUtils
import com.utils.TagUtils
import org.javarosa.core.model.data.GeoPointData
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.form.api.FormEntryPrompt

/**
 * Captures the current location and, if its accuracy is good enough, moves the survey on by
 * itself; otherwise it shows a retry dialog.
 */
class GeoPointWidget : BaseWidget() {

    private lateinit var questionText: String
    private var next = false
    private lateinit var binding: GeopointWidgetBinding
    private var location: Location? = null
    /**
     * onAttach always replaces this, with the question's threshold or the survey-wide accuracy.
     */
    private var maxAccuracy = 9999.0f

    companion object {
        fun newInstance(goNext: Boolean, questionPrompt: FormEntryPrompt): GeoPointWidget {
            val geoPointWidget = GeoPointWidget()
            val args = Bundle()
            args.putString("QUESTION_TEXT", questionPrompt.questionText)
            args.putBoolean("GO_NEXT", goNext)
            args.putString(
                "GEOPOINT_ACCURACY",
                questionPrompt.question.getAdditionalAttribute(null, "accuracyThreshold")
            )
            geoPointWidget.arguments = args
            return geoPointWidget
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no arguments, the widget advances with continueSurvey rather than swipeLeft.
        next = arguments?.getBoolean("GO_NEXT") ?: true
        questionText = arguments?.getString("QUESTION_TEXT") ?: ""
        val threshold = arguments?.getString("GEOPOINT_ACCURACY") ?: ""

        // Fall back to the survey-wide accuracy when the question sets none or an invalid one
        if (threshold.isNotBlank()) {
            try {
                // A threshold of "5" gives 5.0; text such as "abc" throws and falls back to the
                // survey accuracy.
                maxAccuracy = threshold.toFloat()
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.e(TagUtils.getTAG(this@GeoPointWidget), "error $e in onAttach()")
                maxAccuracy = SurveyPresenter.surveyAccuracy.toFloat()
            }
        } else {
            maxAccuracy = SurveyPresenter.surveyAccuracy.toFloat()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GeopointWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding.tvGeoPoint.text = StringBuilderUtils.toHtml(
                StringBuilderUtils.capitalized(questionText, LocaleManager.getLocale())
            )
        } catch (e: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            SagaLog.e(TagUtils.getTAG(this@GeoPointWidget), "error $e in onViewCreated()")
        }
        submitLocation()
    }

    private fun submitLocation() {
        // Until the form controller is prepared, nothing happens and no dialog is shown.
        if (JRPresenter.isControllerPrepared) {
            location = getCurrentLocation()

            // The fix's accuracy must be strictly below the threshold, so with a threshold of 10 a
            // 10.0 fix shows the error dialog.
            if (location != null && (location?.accuracy ?: 0.0f) < maxAccuracy) {
                if (next)
                    getMainNavigator()?.continueSurvey()
                else
                    getMainNavigator()?.swipeLeft()
            } else {
                gpsError()
            }
        }
    }

    private fun gpsError() {
        val context = context
        val activity = activity
        // The dialog is shown only while the fragment is added and its activity is not finishing.
        if (context != null && activity != null && isAdded && !activity.isFinishing) {
            SagaDialogs.gpsError(context, TagUtils.getTAG(this), getString(R.string.retry),
                false) {
                // Retry reads the location again and repeats the check, so the dialog can come
                // back again and again.
                submitLocation()
            }
        }
    }

    override fun getAnswer(): IAnswerData? {
        // Here a fix whose accuracy equals the threshold is still accepted; the values are stored
        // as latitude, longitude, altitude, accuracy.
        return if (location != null && !((location?.accuracy ?: 0.0f) > maxAccuracy)) {
            GeoPointData(
                doubleArrayOf(
                    location?.latitude ?: 0.0,
                    location?.longitude ?: 0.0,
                    location?.altitude ?: 0.0,
                    (location?.accuracy ?: 0.0).toDouble()
                )
            )
        } else {
            null
        }
    }
}
