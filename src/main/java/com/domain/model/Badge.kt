/*
 * Badge describes a badge with its texts, picture URL, completion flag, optional locked texts and
 * certificate flag. Equality, hashing and toString use every field, including the private badgeId,
 * so two badges with the same texts but different ids are not equal.
 */
package com.domain.model

class Badge(
    private val badgeId: Int,
    val name: String,
    val description: String,
    val pictureUrl: String,
    val completed: Boolean,
    val nameLocked: String?,
    val descriptionLocked: String?,
    val downloadCertificate: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Badge) return false
        if (badgeId != other.badgeId) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (pictureUrl != other.pictureUrl) return false
        if (completed != other.completed) return false
        if (nameLocked != other.nameLocked) return false
        if (descriptionLocked != other.descriptionLocked) return false
        return downloadCertificate == other.downloadCertificate
    }

    override fun hashCode(): Int {
        var result = badgeId
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + pictureUrl.hashCode()
        result = 31 * result + (if (completed) 1 else 0)
        // Each null locked text contributes 0 to the hash.
        result = 31 * result + (nameLocked?.hashCode() ?: 0)
        result = 31 * result + (descriptionLocked?.hashCode() ?: 0)
        result = 31 * result + (if (downloadCertificate) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "Badge(badgeId=$badgeId, name=$name, description=$description, pictureUrl=$pictureUrl, completed=$completed, nameLocked=$nameLocked, descriptionLocked=$descriptionLocked, downloadCertificate=$downloadCertificate)"
    }
}
