/*
 * Shows categories as an expandable list, with each category as a group and its subcategories as
 * checkable children. Both row views read the shared category list through getGroup and getChild.
 * The only state is selectedCategory, which can be changed only by a child's checkbox. After each
 * change the list redraws, so every checkbox is recomputed from that one value. This lets at most
 * one subcategory be checked across all groups.
 */
package com.norbedor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.domain.model.OpenQuestionsCategory
import com.norbedor.R

class ConversationsCategoriesAdapter(
    private val context: Context,
    private val conversationsCategories: ArrayList<OpenQuestionsCategory>,
    selectedCategory: OpenQuestionsCategory?
) : BaseExpandableListAdapter() {

    /**
     * The category given at construction is shown as checked until the user changes it. Outside
     * code can read it but cannot set it.
     */
    var selectedCategory = selectedCategory
        private set

    override fun getGroup(nodeIdx: Int): OpenQuestionsCategory {
        return conversationsCategories[nodeIdx]
    }

    override fun getGroupCount(): Int {
        return conversationsCategories.size
    }

    override fun getGroupId(nodeIdx: Int): Long {
        return conversationsCategories[nodeIdx].categoryId.toLong()
    }

    @SuppressLint("InflateParams")
    override fun getGroupView(
        nodeIdx: Int,
        isExpanded: Boolean,
        view: View?,
        viewGroup: ViewGroup?
    ): View {
        // A new row is inflated on every call and the recycled view is ignored.
        val currentNode = getGroup(nodeIdx)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("ViewHolder")
        val convertView = layoutInflater.inflate(R.layout.category_parent_item, null)
        val tvCategory = convertView.findViewById<AppCompatTextView>(R.id.tvCategory)
        tvCategory.setTypeface(null, Typeface.BOLD)
        tvCategory.text = currentNode.name
        // Called on every draw of a group, whatever the value of isExpanded.
        onGroupExpanded(nodeIdx)
        return convertView
    }

    override fun hasStableIds(): Boolean {
        // Ids are categoryId values, so they stay stable only if category ids are unique.
        return true
    }

    override fun isChildSelectable(nodeIdx: Int, childIdx: Int): Boolean {
        return true
    }

    override fun getChild(nodeIdx: Int, childIdx: Int): OpenQuestionsCategory {
        // Expects non-null subcategories. getChildrenCount reports 0 for null, so children are not
        // requested for such a group.
        return conversationsCategories[nodeIdx].subcategories!![childIdx]
    }

    override fun getChildId(nodeIdx: Int, childIdx: Int): Long {
        return conversationsCategories[nodeIdx].subcategories!![childIdx].categoryId.toLong()
    }

    override fun getChildrenCount(nodeIdx: Int): Int {
        return conversationsCategories[nodeIdx].subcategories?.size ?: 0
    }

    @SuppressLint("InflateParams")
    override fun getChildView(
        nodeIdx: Int,
        childIdx: Int,
        isLastChild: Boolean,
        view: View?,
        viewGroup: ViewGroup?
    ): View {
        val child = getChild(nodeIdx, childIdx)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("ViewHolder")
        val convertView = layoutInflater.inflate(R.layout.category_child_item, null)
        val tvCategory = convertView.findViewById<AppCompatTextView>(R.id.tvCategory)
        tvCategory.text = child.name
        // Clears any compound drawables the child layout sets on the label.
        tvCategory.setCompoundDrawables(null, null, null, null)
        val cbChild = convertView.findViewById<AppCompatCheckBox>(R.id.cbChild)
        cbChild.visibility = View.VISIBLE
        // A row is checked only when a category is selected and its id equals the id of that
        // category.
        cbChild.isChecked = ((selectedCategory != null) && (child.categoryId == (selectedCategory?.categoryId)))
        // The listener is attached after isChecked is set, so the initial state does not trigger
        // it. Checking one child replaces the selection, and the redraw unchecks the child that
        // was checked before.
        cbChild.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedCategory = child
                notifyDataSetChanged()
            } else {
                selectedCategory = null
                notifyDataSetChanged()
            }
        }
        return convertView
    }
}
