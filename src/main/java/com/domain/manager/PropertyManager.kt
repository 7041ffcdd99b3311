/*
 * Serves JavaRosa property lookups from an in-memory map seeded with the device id and the given
 * version, each name holding a list of values. Setters replace a name's whole list. Rules passed
 * to addRules are only stored and handed back; no lookup or setter consults them.
 */
package com.domain.manager

import com.utils.DeviceProperties
import org.javarosa.core.services.IPropertyManager
import org.javarosa.core.services.properties.IPropertyRules

/**
 * The device properties a form reads through jr:preload="property" ("deviceid", "version"), and
 * those that it writes back.
 */
class PropertyManager(version: String) : IPropertyManager {

    private val properties = hashMapOf(
        "deviceid" to listOf(DeviceProperties.deviceId),
        "version" to listOf(version)
    )
    private val rules = ArrayList<IPropertyRules>()

    override fun getProperty(propertyName: String): List<String>? = properties[propertyName]

    /**
     * Null for an unknown name, and also for a name whose list is empty.
     */
    override fun getSingularProperty(propertyName: String): String? = properties[propertyName]?.firstOrNull()

    override fun setProperty(propertyName: String, propertyValue: String) {
        properties[propertyName] = listOf(propertyValue)
    }

    override fun setProperty(propertyName: String, propertyValue: List<String>) {
        properties[propertyName] = propertyValue
    }

    override fun addRules(rules: IPropertyRules) {
        this.rules.add(rules)
    }

    override fun getRules(): List<IPropertyRules> = rules
}
