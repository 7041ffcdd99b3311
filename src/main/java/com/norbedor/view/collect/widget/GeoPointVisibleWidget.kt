/*
 * Shows a form question that captures a GPS fix, displays its latitude, longitude, altitude and
 * accuracy, and turns the fix into a JavaRosa geopoint answer. newInstance packs the question
 * text, help text, any existing answer and the accuracy threshold into fragment arguments.
 * onAttach reads them back, and onViewCreated binds the text and restores a prior answer. The
 * capture button reads currentLocation from the base widget. fillLocation is the only place that
 * stores lastLocation, which getAnswer checks against maxAccuracy before building the four-part
 * answer. onAttach must set the lateinit text fields and onCreateView must set binding before
 * onViewCreated or any location call runs.
 */
package com.norbedor.view.collect.widget

import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.domain.manager.LocaleManager
import com.domain.manager.SurveyPresenter
import com.domain.model.GeoPointAnswer
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.R
import com.norbedor.databinding.GeopointVisibleWidgetBinding
import com.norbedor.view.collect.BaseWidget
import com.norbedor.view.custom.SagaDialogs
import com.utils.GeoUtils
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.StringBuilderUtils
import com.utils.TagUtils
import app.util.helpers.CommonHelpers
import org.javarosa.core.model.data.GeoPointData
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.form.api.FormEntryPrompt

class GeoPointVisibleWidget : BaseWidget() {
    /**
     * Answer restored from the arguments; besides being shown again, a non-null value stops
     * getAnswer from logging a first success.
     */
    private var geoPointAnswer: GeoPointAnswer? = null
    private lateinit var binding: GeopointVisibleWidgetBinding
    private lateinit var questionText: String
    private lateinit var helpText: String
    private var lastLocation: Location? = null
    /**
     * Largest accepted accuracy in meters; onAttach replaces it with the question's threshold or
     * the survey default before the view exists.
     */
    private var maxAccuracy = 9999f // Default to 9999 meter
    /**
     * X position of the last touch-down on the question text, kept so the click listener, which
     * gets no coordinates, can tell whether the help icon was hit.
     */
    private var lastTouchX = 0f

    /**
     * Any location reaching here, whether fresh or rebuilt from a saved answer, becomes
     * lastLocation and so the source for getAnswer; with no context it returns without storing
     * anything.
     */
    private fun fillLocation(location: Location) {
        val context = context ?: return
        binding.tvAccuracy.visibility = View.VISIBLE
        binding.tvAltitude.visibility = View.VISIBLE
        binding.tvLatitude.visibility = View.VISIBLE
        binding.tvLongitude.visibility = View.VISIBLE
        // A failure while formatting accuracy or altitude is reported and logged, but latitude,
        // longitude and lastLocation are still set afterwards.
        try {
            binding.tvAccuracy.text =
                getString(R.string.accuracy) + ": " + GeoUtils.formatMeters(location.accuracy.toDouble())
            binding.tvAltitude.text =
                getString(R.string.altitude) + ": " + GeoUtils.formatMeters(location.altitude)
        } catch (e: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            CommonHelpers.logExceptionMessage(
                "error ",
                e,
                " in fillLocation()",
                SagaLog,
                TagUtils.getTAG(this),
            )
        }
        binding.tvLatitude.text = formatLatitude(location.latitude, context)
        binding.tvLongitude.text = formatLongitude(location.longitude, context)
        lastLocation = location
        SagaLog.log(TagUtils.getTAG(this), "location_captured")
    }

    /**
     * Builds a label from signed decimal degrees: the sign picks the hemisphere letter and the
     * absolute value is split into degrees, minutes and seconds, so -12.5 becomes S 12°30'0".
     */
    private fun formatLatitude(latitude: Double, context: Context): String {
        val sb = StringBuilder()
        sb.append(context.getString(R.string.latitude))
        sb.append(": ")
        if (latitude < 0) {
            sb.append("S ")
        } else {
            sb.append("N ")
        }
        val latitudeAbs = Math.abs(latitude)
        // FORMAT_SECONDS yields colon-separated degrees, minutes and seconds, so the split gives
        // three parts; for 12.5 they are 12, 30 and 0.
        val latitudeString = Location.convert(latitudeAbs, Location.FORMAT_SECONDS)
        val latitudeArray = latitudeString.split(":").toTypedArray()
        with(sb) {
            append(latitudeArray[0])
            append("\u00B0")
            append(latitudeArray[1])
            append("'")
            append(latitudeArray[2])
            append("\" ")
        }
        return sb.toString()
    }

    /**
     * Same steps as formatLatitude but with W for negative values and E otherwise, so 0 counts as
     * east.
     */
    private fun formatLongitude(longitude: Double, context: Context): String {
        val sb = StringBuilder()
        sb.append(context.getString(R.string.longitude))
        sb.append(": ")
        if (longitude < 0) {
            sb.append("W ")
        } else {
            sb.append("E ")
        }
        val longitudeAbs = Math.abs(longitude)
        val longitudeString = Location.convert(longitudeAbs, Location.FORMAT_SECONDS)
        val longitudeArray = longitudeString.split(":").toTypedArray()
        with(sb) {
            append(longitudeArray[0])
            append("\u00B0")
            append(longitudeArray[1])
            append("'")
            append(longitudeArray[2])
            append("\"")
        }
        return sb.toString()
    }

    /**
     * The dialog is shown only while the fragment is attached and its activity is not finishing,
     * so it never opens over a screen that is going away.
     */
    private fun gpsError() {
        val context = this.context ?: return
        val activity = this.activity ?: return
        if (!isAdded || activity.isFinishing) return
        SagaDialogs.gpsError(
            context,
            TagUtils.getTAG(this),
            getString(android.R.string.ok),
            false,
        ) {}
    }

    /**
     * Rebuilds a platform Location from the stored answer, so a reopened question shows the same
     * values and getAnswer returns them without a new capture.
     */
    private fun restoreLocation(geoPointAnswer: GeoPointAnswer) {
        val location = Location("")
        location.latitude = geoPointAnswer.latitude
        location.longitude = geoPointAnswer.longitude
        location.altitude = geoPointAnswer.altitude
        location.accuracy = geoPointAnswer.accuracy.toFloat()
        fillLocation(location)
    }

    /**
     * Tells the user the captured accuracy and the required limit; the log line comes before the
     * context check, so it is written even when no dialog appears.
     */
    private fun showAccuracyError(accuracy: Float) {
        SagaLog.log(TagUtils.getTAG(this), "accuracy error, accuracy: $accuracy")
        val context = this.context ?: return
        // getString below needs the fragment to be attached, hence this check.
        if (activity == null || !isAdded) return
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.warning))
            .setMessage(
                with(StringBuilder()) {
                    append(getString(R.string.your_gps_accuracy_is))
                    append(" ")
                    append(accuracy)
                    append("m")
                    append(getString(R.string.it_has_to_be_smaller_than))
                    append(" ")
                    append(maxAccuracy)
                    append("m ")
                    append(getString(R.string.to_continue))
                    d_2.v(
                        this,
                        "\n",
                        getString(R.string.click),
                        " ",
                        getString(R.string.capture_my_location),
                    )
                    append(" ")
                    append(getString(R.string.to_refresh))
                    toString()
                },
            )
            .setNeutralButton(getString(android.R.string.ok)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .setCancelable(false).show()
    }

    /**
     * Uses whatever currentLocation the base widget holds: no fix brings up the error dialog,
     * otherwise the display and lastLocation are replaced.
     */
    private fun startGeoPoint() {
        val location = currentLocation
        if (location == null) {
            gpsError()
        } else {
            fillLocation(location)
        }
    }

    /**
     * Returns null both when nothing was captured and when the fix is too inaccurate; the latter
     * also opens the warning. With a 10 m limit, 15.3 m is rejected and 10.0 m accepted, since
     * only strictly greater values fail.
     */
    override fun getAnswer(): IAnswerData? {
        val lastLocation = lastLocation
        var answer: IAnswerData? = null
        if (lastLocation != null && lastLocation.accuracy > maxAccuracy) {
            showAccuracyError(lastLocation.accuracy)
        } else if (lastLocation != null) {
            // Logs success only for a fresh capture, not when the widget started from a saved
            // answer.
            if (geoPointAnswer == null) {
                SagaLog.log(TagUtils.getTAG(this), "geo_point_success")
            }
            // The part order latitude, longitude, altitude, accuracy matches what newInstance
            // reads back with getPart(0) to getPart(3).
            answer =
                GeoPointData(
                    doubleArrayOf(
                        lastLocation.latitude,
                        lastLocation.longitude,
                        lastLocation.altitude,
                        lastLocation.accuracy.toDouble(),
                    ),
                )
        }
        return answer
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val arguments = requireArguments()
        questionText = arguments.getString("QUESTION_TEXT") ?: ""
        helpText = arguments.getString("HELP_TEXT") ?: ""
        // The typed getParcelable overload exists from API 33; older versions use the untyped call
        // with a safe cast, so a value of another type yields null.
        geoPointAnswer =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("GEOPOINT_ANSWER", GeoPointAnswer::class.java)
            } else {
                arguments.getParcelable<Parcelable>("GEOPOINT_ANSWER") as? GeoPointAnswer
            }
        // An absent, blank or unparseable threshold falls back to SurveyPresenter.surveyAccuracy;
        // "5" gives 5 m, while "abc" is logged and uses the fallback.
        val accuracyStr = this.arguments?.getString("GEOPOINT_ACCURACY") ?: ""
        maxAccuracy =
            if (accuracyStr.isNotBlank()) {
                try {
                    accuracyStr.toFloat()
                } catch (e: Exception) {
                    if (ReleaseUtils.isReleaseMode()) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    CommonHelpers.logExceptionMessage(
                        "error ",
                        e,
                        " in onAttach()",
                        SagaLog,
                        TagUtils.getTAG(this),
                    )
                    SurveyPresenter.surveyAccuracy
                }
            } else {
                SurveyPresenter.surveyAccuracy
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching, because the fragment manager adds the root to the container
        // itself.
        binding = GeopointVisibleWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding.tvGeoPoint.text =
                StringBuilderUtils.toHtml(
                    StringBuilderUtils.capitalized(questionText, LocaleManager.getLocale()),
                )
            // The help icon and both listeners are set up only when help text exists.
            if (helpText.isNotBlank()) {
                binding.tvGeoPoint.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_question_mark,
                    0,
                )
                binding.tvGeoPoint.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        lastTouchX = event.x
                    }
                    // Returning false lets the touch continue to normal handling, so the click
                    // listener below still fires.
                    false
                }
                binding.tvGeoPoint.setOnClickListener { clickedView: View ->
                    val tvGeoPoint = binding.tvGeoPoint
                    // Index 2 of the relative drawables is the end drawable set above.
                    val drawable = tvGeoPoint.compoundDrawablesRelative[2]
                    // Opens help only when the touch landed over the icon at the right edge; with
                    // a width of 400, padding of 16 and a 48-pixel icon, x must be at least 336.
                    if (drawable != null &&
                        lastTouchX >=
                        tvGeoPoint.width -
                        tvGeoPoint.paddingRight -
                        drawable.intrinsicWidth
                    ) {
                        context?.run {
                            AlertDialog.Builder(this)
                                .setMessage(helpText)
                                .setPositiveButton(android.R.string.ok) { di, _ ->
                                    di.dismiss()
                                }
                                .setCancelable(false).show()
                        }
                    }
                }
            }
            // Restoring after the binding exists fills the views and lastLocation, so an unchanged
            // saved answer is what getAnswer returns.
            geoPointAnswer?.let {
                restoreLocation(it)
            }
            binding.btnStartGeoPoint.setOnClickListener { startGeoPoint() }
        } catch (e: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            CommonHelpers.logExceptionMessage(
                "error ",
                e,
                " in onViewCreated()",
                SagaLog,
                TagUtils.getTAG(this),
            )
        }
    }

    companion object {
        /**
         * All question data goes into the arguments, so a recreated fragment can rebuild its state
         * in onAttach.
         */
        fun newInstance(questionPrompt: FormEntryPrompt): GeoPointVisibleWidget {
            val widget = GeoPointVisibleWidget()
            val bundle = Bundle()
            bundle.putString("QUESTION_TEXT", questionPrompt.questionText)
            bundle.putString("HELP_TEXT", questionPrompt.helpText)
            val answer =
                try {
                    // If the stored answer is not a GeoPointData the cast fails, and the failure
                    // is logged and treated as no answer.
                    questionPrompt.answerValue as GeoPointData?
                } catch (e: Exception) {
                    if (ReleaseUtils.isReleaseMode()) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    CommonHelpers.logExceptionMessage(
                        "error ",
                        e,
                        " in newInstance()",
                        SagaLog,
                        TagUtils.getTAG(this),
                    )
                    null
                }
            if (answer != null) {
                bundle.putParcelable(
                    "GEOPOINT_ANSWER",
                    GeoPointAnswer(
                        answer.getPart(0),
                        answer.getPart(1),
                        answer.getPart(2),
                        answer.getPart(3),
                    ),
                )
            }
            // Stores null when the question has no accuracyThreshold attribute, and onAttach then
            // uses the survey default.
            bundle.putString(
                "GEOPOINT_ACCURACY",
                questionPrompt.question.getAdditionalAttribute(null, "accuracyThreshold"),
            )
            widget.arguments = bundle
            return widget
        }
    }
}
