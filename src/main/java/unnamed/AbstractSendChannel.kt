package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Base of send channels: waiting senders, receivers and the closed token are kept in [queue].
 */
abstract class AbstractSendChannel<E> : SendChannel<E> {

    val queue: ReadOnlyList = ReadOnlyList()

    /**
     * Close handler slot, changed through [onCloseHandlerUpdater].
     */
    @Volatile
    @JvmField
    var onCloseHandler: Any? = null


    public override fun offer(element: E): Boolean {
        val result = offerInternal(element)
        return when {
            // A closed token whose exception is null, or whose recovered trace is null, still ends
            // in a plain false.
            result === Symbols.OFFER_SUCCESS -> true
            result === Symbols.OFFER_FAILED -> {
                // A closed channel reports its close cause instead of a plain failure
                val closed = pollClosedElement()
                if (closed != null) {
                    val exception = closed.exception
                    if (exception != null) {
                        recoverStackTrace(exception)?.let { throw it }
                    }
                }
                false
            }
            // A Closed result always throws its exception, with the stack trace recovered first.
            result is Closed<*> -> {
                throw recoverStackTrace(result.exception)
            }
            else -> error("offerInternal returned $result")
        }
    }
    /**
     * Returns the node from queue.nextNode() only when it is a Closed token, after helpClose has
     * run on it; otherwise null.
     */
    public fun pollClosedElement(): Closed<*>? = (queue.nextNode() as? Closed<*>)?.also { helpClose(it) }

    val queueSize: Int
        get() {
            val queue = this.queue
            // Walks the whole circular list until it returns to the queue head, so its cost grows
            // with the number of queued nodes.
            var node = queue.getResultCallback() as LockFreeLinkedListNode
            var size = 0
            while (node != queue) {
                if (node is LockFreeLinkedListNode) ++size
                node = node.nextOf()
            }
            return size
        }

    /**
     * Appends a [SendElement] to the queue unless a receiver or closed token sits at its tail.
     * Returns that node, or `null` once the element was added.
     */
    fun enqueueSendElement(element: E): ReceiveOrClosed<*>? {
        val queue = this.queue
        val node = SendElement(element)
        while (true) {
            // The tail is read again on each pass because addNext fails when the tail changed
            // under a concurrent update.
            val prev = queue.getPrevious() as LockFreeLinkedListNode
            // A receiver or closed token at the tail is returned rather than queued behind.
            if (prev is ReceiveOrClosed<*>) return prev
            if (prev.addNext(node, queue)) return null
        }
    }

    /**
     * Hands the element to the first waiting receiver; [Symbols.OFFER_FAILED] when none waits.
     */
    open fun offerInternal(element: E): Any? {
        while (true) {
            val receive = pollFirstReceiver()
                ?: return Symbols.OFFER_FAILED
            // A null token means this receiver did not take the element; the loop moves on to the
            // next receiver.
            val token = receive.correctInfo(element, null) ?: continue
            receive.completeResume(token)
            return receive.offerResult
        }
    }

    // Removes and returns the first queued sender (a closed token is returned without removal)
    fun pollFirstSender(): AbstractCallbackTask? {
        val queue = this.queue
        while (true) {
            val first = queue.getResultCallback() as LockFreeLinkedListNode
            if (first === queue || first !is AbstractCallbackTask) return null
            // A closed token is never removed, so later callers still see the channel as closed.
            if (first is Closed<*> || first.remove()) return first
            // When remove() fails, this helps unlink the node, then the head is read again.
            first.removeFromList()
        }
    }

    // Removes and returns the first queued receiver (a closed token is returned without removal)
    open fun pollFirstReceiver(): ReceiveOrClosed<E>? {
        val queue = this.queue
        while (true) {
            val first = queue.getResultCallback() as LockFreeLinkedListNode
            if (first === queue || first !is ReceiveOrClosed<*>) return null
            if (first is Closed<*> || first.remove()) {
                @Suppress("UNCHECKED_CAST")
                return first as ReceiveOrClosed<E>
            }
            first.removeFromList()
        }
    }

    fun helpClose(closed: Closed<*>) {
        while (true) {
            val last = closed.nextNode()
            // Stops at the list head or at the first node that is not a receive target.
            if (last is ReadOnlyList || last !is AbstractKeyedTarget) break
            // The winner of remove() is told about the close; a losing node is helped out of the
            // list and the loop retries.
            if (last.remove()) last.removeTarget(closed) else last.helpRemove()
        }
        notifyClosedNode(closed)
    }

    fun describeQueueState(): String {
        val nextNode = queue.nextOf()
        if (nextNode === queue) return "EmptyQueue"
        var queueDebugStateString = when (nextNode) {
            is Closed<*> -> nextNode.toString()
            is AbstractKeyedTarget -> "ReceiveQueued"
            is AbstractCallbackTask -> "SendQueued"
            else -> "UNEXPECTED:$nextNode"
        }
        val prevNode = queue.nextNode()
        // Size and closed state are added only when the two ends of the queue differ.
        if (prevNode !== nextNode) {
            queueDebugStateString += ",queueSize=$queueSize"
            if (prevNode is Closed<*>) queueDebugStateString += ",closedForSend=$prevNode"
        }
        return queueDebugStateString
    }

    // ------------------ debug ------------------

    override fun toString(): String = "${this.classSimpleName}@${this.hexAddress}" +
            "{${describeQueueState()}}${extraStateString()}"

    /**
     * Extra text appended to [toString]; empty by default.
     */
    open fun extraStateString(): String = ""

    class SendElement<E>(
        @JvmField val element: E
    ) : AbstractCallbackTask() {
        override fun createResult(): Any? = element
        override fun process(result: Any?): Any = Symbols.RESULT_OK
        override fun finish(token: Any) {
            // RESULT_OK is the only token a send element hands out
            if (ASSERTIONS_ENABLED && token !== Symbols.RESULT_OK) throw AssertionError()
        }

    }

    open fun notifyClosedNode(closed: LockFreeLinkedListNode) {
    }

    companion object {
        /**
         * Bound to the field by its name, so onCloseHandler must keep that name and stay volatile.
         */
        @JvmField
        val onCloseHandlerUpdater = AtomicReferenceFieldUpdater.newUpdater(
            AbstractSendChannel::class.java,
            Any::class.java,
            "onCloseHandler"
        )
    }
}
