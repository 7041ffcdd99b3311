/*
 * Holds an outlet type's name and id, which Gson fills by reflection despite the private setters;
 * equality and hashing use both.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

class OutletTypeEntity {
    @SerializedName("name")
    lateinit var name: String
        private set

    @SerializedName("type_id")
    var typeId: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutletTypeEntity) return false

        if (name != other.name) return false
        if (typeId != other.typeId) return false

        return true
    }

    override fun hashCode(): Int {
        // name must have been set, or reading it here throws. For name "A" and typeId 3 the hash
        // is 65 * 31 + 3 = 2018.
        var result = name.hashCode()
        result = 31 * result + typeId
        return result
    }

    override fun toString(): String {
        return "OutletTypeEntity(name=$name, typeId=$typeId)"
    }
}
