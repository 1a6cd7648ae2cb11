/*
 * Completion node tied to one job; dispose requires that job to be a JobSupport and unregisters
 * this node.
 */
package unnamed

abstract class JobBase<J : Job>(
    @JvmField val job: J
) : JobNode(), ResourceReleaser, ListSource {
    public override val isActive: Boolean
        get() = true

    public override val list: LinkedListHead?
        get() = null

    public override fun dispose() {
        (job as JobSupport).removeOnCompletion(node = this)
    }
}
