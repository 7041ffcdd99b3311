/*
 * Decides which fragment stands for the current form position and which widget fragment renders a
 * question. getFragment reads the flags and prompt exposed by JRPresenter and returns a repeat,
 * group, end-of-form or single-question fragment. provideQuestionWidget then maps a prompt's
 * JavaRosa data type code and its lowercased appearance hint to a concrete BaseWidget. Some
 * appearance values carry semicolon-separated parameters that are passed straight to the widget's
 * factory. Both predicates reuse the same lowercasing, so appearance matching ignores case.
 */
package com.norbedor.view.collect

import com.domain.manager.SurveyPresenter
import com.norbedor.view.collect.end.EndFormFragment
import com.norbedor.view.collect.group.GroupQuestionFragment
import com.norbedor.view.collect.repeat.RepeatFragment
import com.norbedor.view.collect.single.SingleQuestionFragment
import com.norbedor.view.collect.widget.ChoiceWidget
import com.norbedor.view.collect.widget.DatePickerWidget
import com.norbedor.view.collect.widget.GeoPointVisibleWidget
import com.norbedor.view.collect.widget.GeoPointWidget
import com.norbedor.view.collect.widget.ImageChoiceWidget
import com.norbedor.view.collect.widget.InputWidget
import com.norbedor.view.collect.widget.LengthWidget
import com.norbedor.view.collect.widget.PopWidget
import com.norbedor.view.collect.widget.PushWidget
import com.norbedor.view.collect.widget.TriggerSurveyWidget
import com.norbedor.view.collect.widget.VideoWidget
import com.norbedor.view.collect.widget.autocomplete.AutoCompleteWidget
import com.norbedor.view.collect.widget.barcode.BarcodeWidget
import com.norbedor.view.collect.widget.censuscore.CensusCoreWidget
import com.norbedor.view.collect.widget.location.LocationWidget
import com.norbedor.view.collect.widget.onlinechoice.OnlineChoiceWidget
import com.norbedor.view.collect.widget.picture.PictureWidget
import com.norbedor.view.collect.widget.pulldata.PullDataWidget
import com.norbedor.view.collect.widget.readonly.ReadOnlyWidget
import com.norbedor.view.collect.widget.readonly.YoutubeWidget
import com.norbedor.view.collect.widget.store.StoreWidget
import java.util.Locale
import org.javarosa.form.api.FormEntryPrompt

/**
 * Class responsible for providing a [BaseFragment] and validating if
 * the [FormEntryPrompt] is a custom question.
 */
object FragmentFactory {

    private fun provideEndFormFragment(): BaseFragment {
        return EndFormFragment.newInstance()
    }

    private fun provideGroupFragment(): BaseFragment {
        return GroupQuestionFragment.newInstance()
    }

    private fun provideRepeatFragment(): BaseFragment {
        return RepeatFragment.newInstance()
    }

    /**
     * Returns null when JRPresenter has no question prompt, so callers of getFragment must handle
     * a null fragment.
     */
    private fun provideSingleFragment(isFirstInGroup: Boolean): BaseFragment? {
        return JRPresenter.questionPrompt?.let {
            SingleQuestionFragment.newInstance(it, isFirstInGroup)
        }
    }

    /**
     * The checks run in a fixed order: repeat wins over group, and group wins over end of form. A
     * position that reports more than one flag gets the earliest match. Only when all three flags
     * are false does it fall back to a single question.
     */
    fun getFragment(isFirstInGroup: Boolean): BaseFragment? {
        return if (JRPresenter.isRepeat)
            provideRepeatFragment()
        else if (JRPresenter.isGroup)
            provideGroupFragment()
        else if (JRPresenter.isEndForm)
            provideEndFormFragment()
        else
            provideSingleFragment(isFirstInGroup)
    }

    /**
     * Determines if a question is of location type
     */
    fun isLocationWidget(questionPrompt: FormEntryPrompt): Boolean {
        // Lowercasing with Locale.ROOT keeps the comparison independent of the device language. A
        // missing appearance hint stays null, so the result is false.
        val appearance = questionPrompt.appearanceHint?.lowercase(Locale.ROOT)
        return (questionPrompt.dataType == 1
                && appearance == "sagaci-location")
    }

    /**
     * Determines if a question is a read-only YouTube question
     */
    fun isYoutubeWidget(questionPrompt: FormEntryPrompt): Boolean {
        // The helpText check is compared with true, so a read-only prompt with null help text is
        // not treated as a YouTube question.
        return questionPrompt.isReadOnly && questionPrompt.helpText?.contains("youtube.com") == true
    }

    /**
     * Provide the widget for the question based on the Collect specifications.
     * The branches are keyed on the JavaRosa data type code of the question.
     */
    fun provideQuestionWidget(questionPrompt: FormEntryPrompt, isFirstInGroup: Boolean): BaseWidget {
        // Every string comparison below uses this lowercased value, so parameters split out of an
        // appearance reach the widgets in lowercase.
        val appearance = questionPrompt.appearanceHint?.lowercase(Locale.ROOT)
        return when (questionPrompt.dataType) {
            1 -> {
                // The read-only check comes first, so a read-only prompt never gets a custom
                // widget, whatever its appearance.
                if (questionPrompt.isReadOnly) {
                    if (isYoutubeWidget(questionPrompt))
                        YoutubeWidget.newInstance(
                            questionPrompt.questionText,
                            questionPrompt.helpText,
                            questionPrompt.answerText
                        )
                    else
                        ReadOnlyWidget.newInstance(questionPrompt)
                }
                else if (appearance == "sagaci-outlet") {
                    StoreWidget.newInstance(questionPrompt, "audit")
                } else if (appearance == "sagaci-recensus") {
                    StoreWidget.newInstance(questionPrompt, "recensus")
                } else if (appearance == "sagaci-outlet-with-button") {
                    // This sets a shared flag on SurveyPresenter as a side effect of building the
                    // widget. Nothing in this method resets it, so it stays true for later
                    // questions.
                    SurveyPresenter.outletWithButton = true
                    StoreWidget.newInstance(questionPrompt, "audit")
                } else if (appearance == "sagaci-location") {
                    LocationWidget.newInstance(questionPrompt)
                } else if (appearance == "sagaci-brand") {
                    AutoCompleteWidget.newInstance(questionPrompt, "brand", "name", "name")
                } else if (appearance == "sagaci-census-core") {
                    CensusCoreWidget.newInstance(questionPrompt)
                } else if (appearance?.startsWith("sagaci-autocomplete") == true) {
                    // The appearance needs at least four parts, or indexing throws. For example,
                    // "prefix;brand;name;label" gives extras[1]="brand", extras[2]="name" and
                    // extras[3]="label".
                    val extras = appearance.split(";")
                    AutoCompleteWidget.newInstance(questionPrompt, extras[1], extras[2], extras[3])
                } else if (appearance?.startsWith("sagaci-choice") == true) {
                    // This branch and the multichoice branch need at least five parts, indices 1
                    // to 4. They differ only in the Boolean passed to OnlineChoiceWidget. The
                    // multichoice prefix does not start with the choice prefix, so the two
                    // branches never overlap.
                    val extras = appearance.split(";")
                    OnlineChoiceWidget.newInstance(
                        questionPrompt,
                        false,
                        extras[1],
                        extras[2],
                        extras[3],
                        extras[4]
                    )
                } else if (appearance?.startsWith("sagaci-multichoice") == true) {
                    val extras = appearance.split(";")
                    OnlineChoiceWidget.newInstance(
                        questionPrompt,
                        true,
                        extras[1],
                        extras[2],
                        extras[3],
                        extras[4]
                    )
                } else if (appearance == "sagaci-pulldata") {
                    PullDataWidget.newInstance(questionPrompt, isFirstInGroup)
                } else if (appearance == "sagaci-trigger-survey") {
                    TriggerSurveyWidget.newInstance(isFirstInGroup, questionPrompt)
                } else if (appearance == "sagaci-push") {
                    PushWidget.newInstance(isFirstInGroup, questionPrompt)
                } else if (appearance == "sagaci-pop") {
                    PopWidget.newInstance(isFirstInGroup, questionPrompt)
                } else {
                    InputWidget.newInstance(questionPrompt)
                }
            }
            // The length appearance builds LengthWidget from isFirstInGroup alone, without the
            // prompt.
            2 -> {
                if (appearance == "sagaci-length") {
                    LengthWidget.newInstance(isFirstInGroup)
                } else {
                    InputWidget.newInstance(questionPrompt)
                }
            }
            3 -> {
                InputWidget.newInstance(questionPrompt)
            }
            4 -> {
                DatePickerWidget.newInstance(questionPrompt)
            }
            // Codes 4 and 6 both map to DatePickerWidget, which tells them apart from the prompt
            // it receives.
            6 -> {
                DatePickerWidget.newInstance(questionPrompt)
            }
            7 -> {
                ChoiceWidget.newInstance(questionPrompt, false)
            }
            // Only the "compact" appearance switches to the image grid; both widgets get true as
            // their second argument, unlike code 7.
            8 -> {
                if (appearance == "compact") {
                    ImageChoiceWidget.newInstance(questionPrompt, true)
                } else {
                    ChoiceWidget.newInstance(questionPrompt, true)
                }
            }
            // The hidden variant is also told it comes first when JRPresenter reports the first
            // view, not only when it is first in its group.
            10 -> {
                if (appearance == "hidden") {
                    GeoPointWidget.newInstance(
                        isFirstInGroup || JRPresenter.isFirstView(), questionPrompt)
                } else {
                    GeoPointVisibleWidget.newInstance(questionPrompt)
                }
            }
            11 -> {
                BarcodeWidget.newInstance(questionPrompt)
            }
            12 -> {
                // control type 13 marks a video capture question
                if (questionPrompt.question.controlType == 13)
                    VideoWidget.newInstance(questionPrompt)
                else
                    PictureWidget.newInstance(questionPrompt)
            }
            // Codes not listed here, such as 5 or 9, reach the else branch and throw, so any new
            // data type needs its own branch.
            13 -> {
                InputWidget.newInstance(questionPrompt)
            }
            else -> throw Exception("Invalid data type")
        }
    }

}
