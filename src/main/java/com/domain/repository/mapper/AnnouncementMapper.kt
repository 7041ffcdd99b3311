/*
 * Turns a paged announcements network response into the domain Announcements model, copying
 * hasMore, limit and offset unchanged.
 */
package com.domain.repository.mapper

import com.data.net.response.AnnouncementsResponse
import com.domain.model.Announcement
import com.domain.model.Announcements

class AnnouncementMapper {
    fun transformList(announcementsResponse: AnnouncementsResponse): Announcements {
        val announcements = arrayListOf<Announcement>()
        // A null list yields an empty page. A missing title or content becomes an empty string, a
        // missing id becomes 0, and deactivateComments is true only when the response value is
        // exactly 1.
        announcementsResponse.announcements?.forEach { announcement ->
            announcements.add(Announcement(
                title = announcement.title ?: "",
                content = announcement.content ?: "",
                id = announcement.announcementId ?: 0,
                feedback = announcement.feedback,
                totalLikes = announcement.totalLikes,
                totalComments = announcement.totalComments,
                deactivateComments = announcement.deactivateComments == 1
            ))
        }
        return Announcements(
            announcements = announcements,
            hasMore = announcementsResponse.hasMore,
            limit = announcementsResponse.limit,
            offset = announcementsResponse.offset,
        )
    }

    companion object
}
