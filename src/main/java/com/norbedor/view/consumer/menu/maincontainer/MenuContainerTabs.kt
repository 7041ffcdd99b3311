/*
 * Enumerates four menu container tab identifiers in declaration order.
 */
package com.norbedor.view.consumer.menu.maincontainer

enum class MenuContainerTabs {
    RATINGS,
    ONE_TO_ONE,
    NEWS,
    CONVERSATIONS
}
