/*
 * Shows in-app notifications in a RecyclerView list that only grows, through addNotifications,
 * which appends and notifies just the inserted range. onBindViewHolder renders the subject and the
 * HTML body, with remote images loaded through PicassoImageGetter. It also sets a short relative
 * date and a read or unread background tint. When the notification has an extType, tapping the row
 * hands it back to the owning NotificationsFragment.
 */
package com.norbedor.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.domain.model.InAppNotification
import com.norbedor.R
import com.norbedor.databinding.ItemInAppNotificationBinding
import com.norbedor.view.consumer.notifications.NotificationsFragment
import com.norbedor.view.custom.DateUtils
import com.utils.PicassoImageGetter
import com.utils.StringBuilderUtils

class NotificationsAdapter(private val notificationsFragment: NotificationsFragment) :
    RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {
    private val notifications = ArrayList<InAppNotification>()
    /**
     * Appends to the end, so existing rows keep their positions; with 10 rows and 5 new ones, rows
     * 10 to 14 are reported as inserted.
     */
    fun addNotifications(inAppNotifications: List<InAppNotification>) {
        val initialCount = notifications.size
        notifications.addAll(inAppNotifications)
        notifyItemRangeInserted(initialCount, inAppNotifications.size)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_in_app_notification, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification = notifications[position]
        holder.binding.tvNotificationSubject.text = StringBuilderUtils.toHtml(notification.subject)
        // If building the spanned body throws for any reason, including the Spannable cast, the
        // body falls back to StringBuilderUtils.toHtml without the image getter.
        try {
            val pig =
                PicassoImageGetter(holder.binding.tvNotificationContent, holder.context)
            val toHtml: Spannable
            // API 24 and up takes an explicit mode flag; older versions use the three-argument
            // overload with the same image getter.
            toHtml = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(notification.content, Html.FROM_HTML_MODE_LEGACY, pig, null) as Spannable
            } else {
                Html.fromHtml(notification.content, pig, null) as Spannable
            }
            holder.binding.tvNotificationContent.text = toHtml
        } catch (e: Exception) {
            holder.binding.tvNotificationContent.text =
                StringBuilderUtils.toHtml(notification.content)
        }

        holder.binding.tvNotificationDate.text =
            DateUtils.timeAgoShort(notification.timestamp, holder.context)
        // A null read field marks the notification unread. mutate() gives this row its own
        // drawable state, so the tint does not spread to other views sharing the same background
        // resource.
        if (notification.read == null) {
            val nonReadColorDrawable = holder.binding.llNotification.background?.mutate()
            nonReadColorDrawable?.setTint(holder.nonReadColor)
        } else {
            val readColor = holder.binding.llNotification.background?.mutate()
            readColor?.setTint(holder.readColor)
        }
        // Only notifications with an extType are clickable; otherwise the listener is cleared,
        // because a recycled holder may still carry one from an earlier row.
        if (notification.extType != null) {
            holder.binding.llNotification.setOnClickListener { view ->
                notificationsFragment.notificationSelected(
                    notification
                )
            }
        } else {
            holder.binding.llNotification.setOnClickListener(null)
        }
    }

    /**
     * Resolves the binding and both tint colors once per holder, so binding a row does no color
     * lookups.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemInAppNotificationBinding.bind(view)
        val nonReadColor = ContextCompat.getColor(view.context, R.color.colorNonRead)
        val readColor = ContextCompat.getColor(view.context, R.color.white)
        val context: Context = view.context!!
    }
}
