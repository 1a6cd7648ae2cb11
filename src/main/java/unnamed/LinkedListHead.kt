/*
 * Sentinel head of a circular node list. The list property returns the head itself. With debug
 * output on, toString prints only the JobBase nodes, for example "List{Active}[a, b]".
 */
package unnamed

class LinkedListHead : LinkedListHeadBase(), ListSource {

    public override val isActive: Boolean
        get() = true

    public override val list: LinkedListHead?
        get() = this

    public override fun toString(): String = if (DebugFlags.isEnabled) getString(state = "Active") else super.toString()

    public fun getString(state: String): String {
        val stringBuilder = StringBuilder().apply {
            append("List{")
            append(state)
            append("}[")
            var first = true
            var node: LinkedListNode = head as LinkedListNode
            // The list is circular, so the walk ends when it comes back to this head.
            while (node != this@LinkedListHead) {
                // Nodes that are not JobBase are skipped and add no separator.
                if (node is JobBase<*>) {
                    if (first) first = false else append(", ")
                    append(node)
                }
                node = node.nextNode
            }
            append("]")
        }
        return stringBuilder.toString()
    }


}
