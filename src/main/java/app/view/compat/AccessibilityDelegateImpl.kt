package app.view.compat

import accessibility.NodeInfoHolder
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.view.Buenovela_2
import catch_.SemanticsHelper

/**
 * AccessibilityDelegate for embedded AndroidViews in Compose.
 * It will provide accessibility parent for other framework virtual nodes, selecting as parent of
 * this node in the accessibility tree the first ancestor that is a Composable.
 *
 */
class AccessibilityDelegateImpl(
    val layoutNode: LayoutNode,
    val ownerView: AndroidComposeView,
    val hostView: AndroidComposeView
) : Buenovela_2() {

    override fun d(
        view: View,
        node: NodeInfoHolder
    ) {
        // The framework fills the base info first; the parent set below replaces whatever it
        // assigned.
        Buenovela.onInitializeAccessibilityNodeInfo(view, node.info)
        // Either !! throws a NullPointerException if its lookup returns null.
        var parentId = SemanticsNode(
            SemanticsHelper.getSemanticsConfig(layoutNode)!!,
            false
        ).I()!!.o

        // The root node is reported as having no virtual parent
        if (parentId == ownerView.semanticsOwner.Buenovela().o) {
            // -1 makes the host view itself the parent instead of a virtual node.
            parentId = -1
        }
        // Stored on the holder as well as the info so both report the same parent.
        node.parentVirtualDescendantId = parentId
        node.info.setParent(hostView, parentId)
    }
}
