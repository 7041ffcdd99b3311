// Reaches Compose UI internals (LayoutNode, node chain, modifier-local maps)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.EmptyMap
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalMap
import androidx.compose.ui.modifier.ModifierLocalNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

object ModifierLocalHelpers {
    
    /**
     * Finds the value for local by walking upward, first through the modifier nodes before node on
     * its own layout node, then through each ancestor layout node's chain from tail to head. It
     * returns the first provider whose map contains local, otherwise the local's default.
     */
    @JvmStatic
    fun <T> getModifierLocalValue(
        node: ModifierLocalNode,
        local: ModifierLocal<T>
    ): T {
        // An unattached node fails here with IllegalArgumentException before any walk.
        require(node.node.isAttached)
        // kind-set bit of modifier-local nodes
        val mask = 32
        check(node.node.isAttached)
        // The search starts at the parent, so a value that node provides itself is never found.
        var searchNode: Modifier.Node? = node.node.parent
        var layoutNode: LayoutNode? = node.requireLayoutNode()
        while (layoutNode != null) {
            // The head's aggregate kind set lets a whole layout node be skipped when nothing in
            // its chain carries the modifier-local bit.
            if (layoutNode.nodes.head.aggregateChildKindSet and mask != 0) {
                while (searchNode != null) {
                    if (searchNode.kindSet and mask != 0) {
                        if (searchNode !is ModifierLocalNode) {
                            // skip
                        } else if (searchNode.providedValues.contains(local)) {
                            return searchNode.providedValues.get(local) as T
                        }
                    }
                    searchNode = searchNode.parent
                }
            }
            layoutNode = layoutNode.parent
            // Each ancestor's chain is searched from its tail, the node nearest the child.
            searchNode = layoutNode?.nodes?.tail
        }
        // defaultFactory runs on every miss, so each call without a provider builds its default
        // again.
        return local.defaultFactory.invoke()
    }
    
    /**
     * Gives every ModifierLocalNode the empty map, whatever the receiver holds.
     */
    @JvmStatic
    fun ModifierLocalNode.providedValuesOf(): ModifierLocalMap {
        return EmptyMap
    }
}
