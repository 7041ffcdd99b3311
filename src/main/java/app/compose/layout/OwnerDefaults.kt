// Reaches Compose UI internals (Owner, LayoutNode)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.layout

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

/**
 * Extension functions on Owner that fill in default flags and forward to the Owner member of the
 * same name.
 */
object OwnerDefaults {
    
    /**
     * sendPointerUpdate defaults to true and goes straight to measureAndLayout.
     */
    @JvmStatic
    fun Owner.measureAndLayoutDefaults(sendPointerUpdate: Boolean = true) {
        this.measureAndLayout(sendPointerUpdate)
    }
    
    /**
     * Both flags default to false, so a plain call asks for an ordinary measure of layoutNode that
     * leaves lookahead alone and is not forced.
     */
    @JvmStatic
    fun Owner.onRequestMeasureDefaults(
        layoutNode: LayoutNode,
        affectsLookahead: Boolean = false,
        forceRequest: Boolean = false
    ) {
        this.onRequestMeasure(
            layoutNode,
            affectsLookahead,
            forceRequest
        )
    }
    
    /**
     * Same defaults as onRequestMeasureDefaults, forwarded to onRequestRelayout instead.
     */
    @JvmStatic
    fun Owner.onRequestRelayoutDefaults(
        layoutNode: LayoutNode,
        affectsLookahead: Boolean = false,
        forceRequest: Boolean = false
    ) {
        this.onRequestRelayout(
            layoutNode,
            affectsLookahead,
            forceRequest
        )
    }
}
