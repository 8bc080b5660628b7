/*
 * Routes Android drag events for one view into a tree of DragTargetNode objects rooted at
 * rootNode. On ACTION_DRAG_STARTED it walks the tree with DragStartVisitor, calls start on each
 * pending node, and reports whether any node accepted the drag. Enter, location, exit and drop are
 * handed to the root, which forwards them to the child it is tracking. On ACTION_DRAG_ENDED a
 * second walk runs, and then pendingNodes is emptied.
 */
package app.drag

import android.view.DragEvent
import android.view.View
import app.collection.CompactSet
import app.functions.DispatchFunction
import app.helpers.WindowInsetsHelper
import app.node.TraversalAction
import app.node.visitDescendants
import app.traversal.DragStartVisitor
import kotlin.jvm.internal.Ref

internal class DragListener : View.OnDragListener, LengthComparator {
    val rootNode = DragTargetNode()
    /**
     * This class only starts and clears these nodes; because it is emptied at ACTION_DRAG_ENDED,
     * no node carries over into the next drag.
     */
    val pendingNodes = CompactSet<DragTargetNode>(0)
    val dispatcher = DragDispatcher(this)

    init {
        rootNode.token = 0
    }

    override fun onDrag(view: View, event: DragEvent): Boolean {
        // The event is wrapped once, so every branch below works on the same wrapper.
        val dragEvent = WindowInsetsHelper(17, event)
        val rootNode = rootNode
        val pendingNodes = pendingNodes
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Set by the visitor when a node accepts the drag.
                val accepted = Ref.BooleanRef()
                val restoreSelectionVisibility = DragStartVisitor(dragEvent, rootNode, accepted)
                // The visitor runs on the root first, and the descendants are visited only if that
                // call returns ContinueTraversal, so the root can cut the walk short.
                if (restoreSelectionVisibility.invoke(rootNode) == TraversalAction.ContinueTraversal) {
                    visitDescendants(
                        rootNode,
                        restoreSelectionVisibility
                    )
                }
                // start runs only after the whole walk has finished.
                pendingNodes.forEach(DragTargetNode::start)
                // Under the Android drag contract, returning false here means this view gets none
                // of this drag's later location or drop events.
                return accepted.element
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
                rootNode.enter()
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                rootNode.moveTo(dragEvent)
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                rootNode.exit()
            }
            DragEvent.ACTION_DROP -> {
                // The drop result goes back to the system as whether the drop was handled.
                return rootNode.drop()
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                val traversal = DispatchFunction(19, dragEvent)
                // The same pattern as at drag start: root first, then descendants only on
                // ContinueTraversal.
                if (traversal.invoke(rootNode) == TraversalAction.ContinueTraversal) {
                    visitDescendants(
                        rootNode,
                        traversal
                    )
                }
                // Cleared after the end walk, so the walk can still reach any node in the set.
                pendingNodes.clear()
            }
            else -> { }
        }
        // The system reads the return value only for ACTION_DRAG_STARTED and ACTION_DRAG_DROP, so
        // false is harmless for every other action.
        return false
    }
}
