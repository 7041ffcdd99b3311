/*
 * Shows a non-cancelable dialog that lists conversation categories in an expandable list and
 * reports the chosen one to its parent fragment. Creating the dialog asks the presenter to load
 * categories. The presenter later calls back to toggle the progress bar, fill the list or show a
 * retry error. The initial selection travels through the fragment arguments, is read in onAttach
 * and is handed to the adapter.
 */
package com.norbedor.view.consumer.conversations.conversationscategories

import android.app.AlertDialog.Builder
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import com.domain.model.OpenQuestionsCategory
import com.norbedor.R
import com.norbedor.adapter.ConversationsCategoriesAdapter
import com.norbedor.view.custom.SagaDialogs

class ConversationsCategoriesDialog : DialogFragment() {

    private lateinit var adapter: ConversationsCategoriesAdapter
    private var selectedCategory: OpenQuestionsCategory? = null

    /**
     * Holds this dialog and calls back into it with loading state, results or errors.
     */
    private val conversationsCategoriesPresenter = ConversationsCategoriesPresenter(this)
    private val conversationsListener by lazy {
        // The cast happens only on first access, in the OK handler, and throws there if the parent
        // fragment does not implement the listener.
        parentFragment as ConversationsCategoriesListener
    }

    companion object {

        fun newInstance(selectedCategory: OpenQuestionsCategory?) = ConversationsCategoriesDialog().apply {
            arguments = Bundle().apply {
                putParcelable("SELECTED_CONVERSATION", selectedCategory)
            }
        }

    }

    /**
     * Called by the presenter when loading fails; the action given to the error dialog re-runs the
     * request, which shows the progress bar again.
     */
    fun getConversationsCategoriesError() {
        SagaDialogs.showNetworkErrorDialog(
            this,
            true
        ) { conversationsCategoriesPresenter.getOpenQuestionsCategories() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val bundle = requireArguments()
        // API 33 and later use the typed overload; older versions use the untyped call with a safe
        // cast, so a value of another type yields null.
        selectedCategory = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("SELECTED_CONVERSATION", OpenQuestionsCategory::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable("SELECTED_CONVERSATION") as? OpenQuestionsCategory
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: Builder = Builder(activity)
            .setTitle(getString(R.string.select_one_category))
            .setPositiveButton(getString(android.R.string.ok)) { dis, _ ->
                // The adapter only exists once the categories have been loaded
                if (::adapter.isInitialized) {
                    conversationsListener.categorySelected(adapter.selectedCategory)
                }
                dis.dismiss()
            }
            .setNegativeButton(getString(android.R.string.cancel)) { dis, _ ->
                dis.dismiss()
            }
            .setCancelable(false)
        val rootView: View = layoutInflater.inflate(R.layout.categories_filter_dialog, null)
        builder.setView(rootView)

        // Loading starts here, and the results arrive later through setConversationsCategories
        // once the coroutine resumes on the main thread.
        conversationsCategoriesPresenter.getOpenQuestionsCategories()

        return builder.show()
    }

    fun setConversationsCategories(listOpenQuestionsCategory: List<OpenQuestionsCategory>) {
        // Results that arrive after the fragment is detached are ignored.
        if (isAdded) {
            val listOfCategories = ArrayList<OpenQuestionsCategory>()
            listOfCategories.addAll(listOpenQuestionsCategory)

            // Assigning the adapter is what lets the OK button report a selection; the category
            // from the arguments is passed in as the current choice.
            adapter = ConversationsCategoriesAdapter(
                requireContext(),
                listOfCategories,
                selectedCategory
            )

            val expandableListView =
                dialog?.findViewById<View>(R.id.elvCategories) as ExpandableListView?

            expandableListView?.let { listView ->
                listView.setAdapter(adapter)

                // The group index follows list order, so with categories [no subcategories, two
                // subcategories, empty list] only group 1 is expanded.
                var count = 0
                for (condition in listOpenQuestionsCategory) {
                    if (!condition.subcategories.isNullOrEmpty()) {
                        listView.expandGroup(count)
                    }
                    count++
                }
            }

        }
    }

    /**
     * Does nothing if the fragment is not added or the dialog has no view with that id.
     */
    fun setProgressBarVisibility(visible: Boolean) {
        if (isAdded) {
            val progressBar =
                dialog?.findViewById<View>(R.id.pbCategories) as ProgressBar?

            progressBar?.let { progressBar ->
                progressBar.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}
