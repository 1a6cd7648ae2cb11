/*
 * A growable circular queue in a power-of-two array: addLast writes at tail, removeFirst reads at
 * head, and both wrap by masking with size - 1. Equal indices mean empty, so an add that makes
 * tail meet head doubles the array at once.
 */
package unnamed

open class RingBufferDeque<T : Any> {
    var elements: Array<Any?> = arrayOfNulls<Any>(16)

    var head = 0
    var tail = 0

    /** 增加 双端队列 容量 */
    fun expandBuffer() {
        val oldSize = elements.size
        val newSize = oldSize shl 1

        // Copies head to end to the front, then 0 to head after it; a full 16-slot array with head
        // 5 becomes 32 slots in queue order, tail 16.
        val buffer = elements.copyInto(arrayOfNulls(newSize), 0, head, oldSize) as Array<Any?>
        elements.copyInto(buffer, oldSize - head, 0, head)

        elements = buffer;
        head = 0;
        tail = oldSize;
    }

    fun removeFirst(): T? {
        if(head == tail){
            return null
        }else{
            val pre = head
            val first = elements[pre]
            elements[pre] = null
            val next = pre + 1
            head = next and elements.size - 1;
            return first as T
        }
    }

    fun addLast(element: T): Unit {
        val currentArray = elements
        val next = tail
        currentArray[next] = element
        tail = (next + 1) and (currentArray.size - 1)
        if (tail == head) expandBuffer()
    }


    fun isEmpty(): Boolean {
        return head == tail
    }

}
