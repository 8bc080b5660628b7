/*
 * A drag target in a node tree that tracks which descendant target is under the pointer and
 * forwards drag callbacks to it. moveTo hit-tests, stores the hit in firstChild, and pairs an
 * enter on the new target with an exit on the old one. secondChild is never assigned here; it is
 * only cleared on detach and used when firstChild is null. enter and start prefer secondChild,
 * while drop prefers firstChild.
 */
package app.drag

import app.helpers.WindowInsetsHelper
import app.node.SizeAwareNode
import app.node.TraversalAction
import app.node.TraversalTarget
import app.node.visitDescendants
import app.ui.BaseNode
import app.util.containsPosition
import app.util.dragPosition
import kotlin.jvm.internal.Ref

internal class DragTargetNode : BaseNode(), TraversalTarget, SizeAwareNode {
    var firstChild: DragTargetNode? = null
    var secondChild: DragTargetNode? = null

    /**
     * Written by onSizeChanged, and set to 0 for the root by DragListener.
     */
    var token: Long = 0

    override fun onDetach() {
        // Both references are dropped, so a detached node keeps no children alive.
        secondChild = null
        firstChild = null
    }

    fun enter() {
        val secondChild = secondChild
        if (secondChild == null) {
            firstChild?.enter()
        } else {
            secondChild.enter()
        }
    }

    fun exit() {
        secondChild?.exit()
        firstChild?.exit()
        // Only firstChild is cleared, so the next moveTo treats any hit as a fresh entry;
        // secondChild stays.
        firstChild = null
    }

    fun start() {
        val secondChild = secondChild
        if (secondChild == null) {
            firstChild?.start()
        } else {
            secondChild.start()
        }
    }

    /**
     * Returns false when both children are null.
     */
    fun drop(): Boolean {
        val firstChild = firstChild
        return if (firstChild == null) {
            secondChild?.drop() == true
        } else {
            firstChild.drop()
        }
    }

    fun moveTo(event: WindowInsetsHelper) {
        val firstChild = firstChild
        val handle =
            if (firstChild != null && containsPosition(firstChild, dragPosition(event))) {
                firstChild
            } else if (node.isAttached) {
                val ref = Ref.ObjectRef<TraversalTarget>()
                // Stops at the first DragTargetNode other than this one whose bounds contain the
                // position, and skips the subtrees of other node types; the result is null if
                // nothing matches.
                visitDescendants(this) { node ->
                    if (node != this && node is DragTargetNode) {
                        if (containsPosition(node, dragPosition(event))) {
                            ref.element = node
                            return@visitDescendants TraversalAction.CancelTraversal
                        }
                        return@visitDescendants TraversalAction.ContinueTraversal
                    }
                    return@visitDescendants TraversalAction.SkipSubtreeAndContinueTraversal
                }
                ref.element as DragTargetNode?
            } else {
                null
            }

        // Case table, for example: firstChild is A and the pointer moves into B, so handle B
        // differs from A. B gets enter and moveTo, then A gets exit, and firstChild becomes B.
        if (handle != null && firstChild == null) {
            handle.enter()
            handle.moveTo(event)
            secondChild?.exit()
        } else if (handle == null && firstChild != null) {
            secondChild?.let {
                it.enter()
                it.moveTo(event)
            }
            firstChild.exit()
        } else if (handle != firstChild) {
            handle?.enter()
            handle?.moveTo(event)
            firstChild?.exit()
        } else if (handle != null) { // handle == firstChild
            handle.moveTo(event)
        } else {
            secondChild?.moveTo(event)
        }
        // Stored last, so the exit calls above still reach the previous target.
        this.firstChild = handle
    }

    override fun traversalKey(): Any = DragTraversalKey

    override fun onSizeChanged(token: Long) {
        this.token = token
    }
}
