/*
 * Fills a small inline XForm screen by screen through FormController with JavaRosa, covering a
 * text question, an integer with a constraint, a single select, a field-list group answered on one
 * screen, a repeat, and a value preloaded from a property. initializeJavaRosa must run before the
 * form is used, because its PropertyManager supplies the version that the preload writes into ver.
 * The steps follow a fixed order: parse the form, initialize a new instance, wrap it in the
 * controllers, jump to the start and step to the first screen. After stepping back from the end,
 * the test post-processes the instance and compares its XML.
 */
package com.domain.manager

import org.javarosa.core.model.FormIndex
import org.javarosa.core.model.data.IntegerData
import org.javarosa.core.model.data.SelectOneData
import org.javarosa.core.model.data.StringData
import org.javarosa.core.model.data.helper.Selection
import org.javarosa.core.model.instance.InstanceInitializationFactory
import org.javarosa.form.api.FormEntryController
import org.javarosa.form.api.FormEntryController.ANSWER_CONSTRAINT_VIOLATED
import org.javarosa.form.api.FormEntryController.ANSWER_OK
import org.javarosa.form.api.FormEntryController.EVENT_END_OF_FORM
import org.javarosa.form.api.FormEntryController.EVENT_GROUP
import org.javarosa.form.api.FormEntryController.EVENT_PROMPT_NEW_REPEAT
import org.javarosa.form.api.FormEntryController.EVENT_QUESTION
import org.javarosa.form.api.FormEntryModel
import org.javarosa.xform.util.XFormUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FormControllerTest {

    /**
     * The age constraint rejects values under 18 and supplies its own message; ver is preloaded
     * from the "version" property; the field-list appearance puts city and street on one screen;
     * and child is a repeat with a template.
     */
    private val form = """
        <h:html xmlns="http://www.w3.org/2002/xforms" xmlns:h="http://www.w3.org/1999/xhtml" xmlns:jr="http://openrosa.org/javarosa">
        <h:head><h:title>t</h:title><model>
          <instance><data id="t"><name/><age/><color/><place><city/><street/></place>
            <child jr:template=""><cname/></child><ver/></data></instance>
          <bind nodeset="/data/age" type="int" constraint=". &gt;= 18" jr:constraintMsg="At least 18"/>
          <bind nodeset="/data/ver" type="string" jr:preload="property" jr:preloadParams="version"/>
        </model></h:head>
        <h:body>
          <input ref="/data/name"><label>Name</label></input>
          <input ref="/data/age"><label>Age</label></input>
          <select1 ref="/data/color"><label>Color</label>
            <item><label>Red</label><value>red</value></item><item><label>Blue</label><value>blue</value></item></select1>
          <group ref="/data/place" appearance="field-list"><label>Place</label>
            <input ref="/data/place/city"><label>City</label></input><input ref="/data/place/street"><label>Street</label></input></group>
          <group ref="/data/child"><label>Child</label><repeat nodeset="/data/child">
            <input ref="/data/child/cname"><label>Child name</label></input></repeat></group>
        </h:body></h:html>""".trimIndent()

    /**
     * Answers the question at the current index and fails the test unless the answer is accepted.
     */
    private fun FormController.answer(data: org.javarosa.core.model.data.IAnswerData) =
        assertEquals(ANSWER_OK, answerQuestion(formIndex, data))

    @Test
    fun fillsTheFormScreenByScreen() {
        FormController.initializeJavaRosa(PropertyManager("2.538"))
        val formDef = XFormUtils.getFormFromInputStream(form.byteInputStream())
        // The true argument starts a new instance from the form's defaults.
        formDef.initialize(true, InstanceInitializationFactory())
        val fc = FormController(FormEntryController(FormEntryModel(formDef)))
        // Stepping once from the start lands on the first screen, the name question.
        fc.jumpToIndex(FormIndex.createBeginningOfFormIndex())
        fc.stepToNextScreenEvent()
        fc.setLanguage("English (en)")

        assertTrue(fc.isCurrentQuestionFirstInForm)
        fc.answer(StringData("Ana"))
        fc.stepToNextScreenEvent()
        assertFalse(fc.isCurrentQuestionFirstInForm)
        // A value of 5 breaks ". >= 18", so it is refused and not stored, and the prompt shows the
        // constraint message.
        assertEquals(ANSWER_CONSTRAINT_VIOLATED, fc.answerQuestion(fc.formIndex, IntegerData(5)))
        assertEquals("At least 18", fc.getQuestionPromptConstraintText(fc.formIndex))
        fc.answer(IntegerData(30))
        fc.stepToNextScreenEvent()
        // Index 1 is the second item, so the value stored is "blue".
        fc.answer(SelectOneData(Selection(fc.questionPrompt.selectChoices[1])))

        assertEquals(EVENT_GROUP, fc.stepToNextScreenEvent())
        assertFalse(fc.canContinue())
        assertEquals("Place", fc.lastGroupText)
        // Both prompts of the field-list screen are returned in body order, city then street, and
        // each is saved at its own index.
        val (city, street) = fc.questionPrompts
        fc.saveAnswer(city.index, StringData("Lome"))
        fc.saveAnswer(street.index, StringData("Rue 1"))

        // Reaching the repeat asks whether to add a child; newRepeat adds one, and stepping again
        // shows its question.
        assertEquals(EVENT_PROMPT_NEW_REPEAT, fc.stepToNextScreenEvent())
        assertEquals("Child", fc.lastGroupText)
        fc.newRepeat()
        assertEquals(EVENT_QUESTION, fc.stepToNextScreenEvent())
        fc.answer(StringData("Bo"))
        assertEquals(EVENT_PROMPT_NEW_REPEAT, fc.stepToNextScreenEvent())
        // Declining the second prompt by stepping on ends the form, so only one child is saved.
        assertEquals(EVENT_END_OF_FORM, fc.stepToNextScreenEvent())

        // Back from the end: past the repeat prompt to the child's name, then to the whole group.
        fc.stepToPreviousScreenEvent()
        assertEquals("Child name", fc.questionPrompt.longText)
        assertEquals(EVENT_GROUP, fc.stepToPreviousScreenEvent())

        // Post-processing writes the preloaded version, so ver ends as 2.538; the text before
        // <name> is cut off, so the XML header and root attributes are not compared.
        fc.postProcessInstance()
        assertEquals(
            "Ana</name><age>30</age><color>blue</color><place><city>Lome</city><street>Rue 1</street></place>" +
                "<child><cname>Bo</cname></child><ver>2.538</ver></data>",
            fc.filledInFormXml.toString().substringAfter("<name>").trim()
        )
    }
}
