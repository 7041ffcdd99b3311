/*
 * Builds service endpoint URLs from one base host, which a runtime toggle switches between a
 * production host and a development host. Each getter passes getBaseUrl, or another getter, and a
 * fixed path to CommonHelpers.concatStrings, so a changed toggle or override shows up on the next
 * call.
 */
package com.utils

import app.util.helpers.CommonHelpers

object ApiBaseProvider {

    /**
     * Starts false, so the production host is used until changeMode flips it; outside code can
     * only read it.
     */
    var debugActive = false
        private set

    fun changeMode() {
        debugActive = !debugActive
    }

    /**
     * The debug host is used only while debugActive is true. The system property
     * "sagapoll.api.base" (e.g. http://127.0.0.1:8080/ords/) takes the place of both hosts.
     */
    fun getBaseUrl(): String {
        return System.getProperty("sagapoll.api.base") ?: if (debugActive)
            "https://development.sagaciresearch.com/ords/"
        else
            "https://sagapoll.sagaciresearch.com/ords/"
    }

    fun getPollUserUrl(): String {
        return CommonHelpers.concatStrings(getBaseUrl(), "auth/v1/")
    }

    fun getConsumerServiceUrl(): String {
        // Built on getDataUrl, not the base, so it inherits the data path prefix.
        return CommonHelpers.concatStrings(getDataUrl(), "sagapoll/")
    }

    fun getFinanceUrl(): String {
        return CommonHelpers.concatStrings(getBaseUrl(), "finance/v1/")
    }

    fun getDataUrl(): String {
        return CommonHelpers.concatStrings(getBaseUrl(), "data/v1/")
    }

    fun getInterviewUrl(): String {
        return CommonHelpers.concatStrings(getBaseUrl(), "collect/v1/sagapoll/")
    }

    fun getFieldUrl(): String {
        return CommonHelpers.concatStrings(getBaseUrl(), "field/v1/")
    }

    fun getCollectUrl(): String {
        // Built on getFieldUrl, so it inherits the field path prefix.
        return CommonHelpers.concatStrings(getFieldUrl(), "sagapoll/")
    }

}
