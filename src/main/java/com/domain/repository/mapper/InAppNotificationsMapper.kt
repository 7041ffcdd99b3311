/*
 * Maps an in-app notifications response into the InAppNotifications page model. Each entity
 * becomes an InAppNotification with its fields copied unchanged, and the response's hasMore, limit
 * and offset are carried over.
 */
package com.domain.repository.mapper

import com.data.entity.InAppNotificationEntity
import com.data.net.response.InAppNotificationsResponse
import com.domain.model.InAppNotification
import com.domain.model.InAppNotifications

class InAppNotificationsMapper {
    /**
     * Arguments are positional, so their order must line up with the InAppNotification
     * constructor. read, extId, extType and commentId pass through without conversion.
     */
    private fun transform(inAppNotificationEntity: InAppNotificationEntity): InAppNotification {
        return InAppNotification(
            inAppNotificationEntity.notificationId,
            inAppNotificationEntity.subject,
            inAppNotificationEntity.content,
            inAppNotificationEntity.read,
            inAppNotificationEntity.timestamp,
            inAppNotificationEntity.extId,
            inAppNotificationEntity.extType,
            inAppNotificationEntity.commentId
        )
    }

    fun transformList(response: InAppNotificationsResponse): InAppNotifications {
        val arrayListInAppNotificationEntity = ArrayList<InAppNotification>()
        // When the entity list is null, the page is still built and holds an empty list.
        response.inAppNotificationEntities?.forEach {
            arrayListInAppNotificationEntity.add(transform(it))
        }

        return InAppNotifications(
            arrayListInAppNotificationEntity,
            response.hasMore,
            response.limit,
            response.offset
        )
    }
}
