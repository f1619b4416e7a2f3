/*
 * Batches notices that a value key changed and delivers them once per scheduled pass. The three
 * enqueue methods push dispatcher/key pairs into three queues and request a flush. flush drains
 * the queues, walks the node tree under each entry to find the dispatchers that read the key, and
 * calls onKeysUpdated once for each distinct dispatcher.
 */
package app

import java.util.HashSet
import o.LocalKey

class KeyUpdateManager(
  @JvmField val scheduler: TaskScheduler
) {

  /**
   * Stays true while a flush is pending, so a burst of enqueues schedules only one task.
   */
  private var scheduled = false

  private val readyQueue = ItemVector<Pair<ElementNode, LocalKey<*>>>(arrayOfNulls<Pair<ElementNode, LocalKey<*>>>(16), 0)
  private val waitQueue = ItemVector<Pair<ElementNode, LocalKey<*>>>(arrayOfNulls<Pair<ElementNode, LocalKey<*>>>(16), 0)
  private val errorQueue = ItemVector<Pair<NodeHandle, LocalKey<*>>>(arrayOfNulls<Pair<NodeHandle, LocalKey<*>>>(16), 0)

  fun scheduleFlush() {
    if (!scheduled) {
      scheduled = true
      scheduler.schedule { flush() }
    }
  }

  fun flush() {
    // Cleared first, so an enqueue made while dispatchers are being notified schedules another
    // pass.
    scheduled = false
    // Because this is a set, a dispatcher reached from several entries is notified only once.
    val out = HashSet<ElementNode>()

    // Entries whose handle is no longer valid are skipped, and the walk starts at the owner's head
    // node.
    val errors = errorQueue
    val errorCount = errors.size()
    if (errorCount > 0) {
      val content = errors.content()
      var i = 0
      do {
        val (handle, key) = content[i] as Pair<NodeHandle, LocalKey<*>>
        if (handle.isValid()) {
          collect(handle.getOwner().getHeadNode(), key, out)
        }
      } while (++i < errorCount)
    }
    errorQueue.clear()

    val ready = readyQueue
    val readyCount = ready.size()
    if (readyCount > 0) {
      val content = ready.content()
      var i = 0
      do {
        val (dispatcher, key) = content[i] as Pair<ElementNode, LocalKey<*>>
        if (dispatcher.isAttached()) {
          collect(dispatcher, key, out)
        }
      } while (++i < readyCount)
    }
    readyQueue.clear()

    val waiting = waitQueue
    val waitCount = waiting.size()
    if (waitCount > 0) {
      val content = waiting.content()
      var i = 0
      do {
        val (dispatcher, key) = content[i] as Pair<ElementNode, LocalKey<*>>
        if (dispatcher.isAttached()) {
          collect(dispatcher, key, out)
        }
      } while (++i < waitCount)
    }
    waitQueue.clear()

    // Notification runs only after all three queues have been drained and cleared.
    for (dispatcher in out) {
      dispatcher.onKeysUpdated()
    }
  }

  // Walks the nodes below [node] and collects the dispatchers that read [parent],
  // without descending past a node that provides [parent] itself.
  private fun collect(
    node: NodeChain.Node,
    parent: LocalKey<*>,
    out: MutableSet<ElementNode>
  ) {
    // Nodes are visited depth-first from an explicit stack. A subtree whose aggregate flags lack
    // the consumer flag goes to resetNode without its chain being walked.
    val nodeFlags = NodeFlags.consumerFlag()
    // Precondition: throws IllegalStateException when the starting node is detached.
    check(node.getNode().isAttached())
    val stack = ItemVector<NodeChain.Node>(arrayOfNulls<NodeChain.Node>(16), 0)
    val child = node.getNode().getChild()
    if (child == null) {
      resetNode(stack, node.getNode())
    } else {
      stack.add(child)
    }
    while (stack.isNotEmpty()) {
      val current = stack.removeAt(stack.size() - 1)
      if ((current.getAggregateFlags() and nodeFlags) == 0) {
        resetNode(stack, current)
        continue
      }
      var walker: NodeChain.Node? = current
      var recurse = false
      while (walker != null) {
        if ((walker.getFlags() and nodeFlags) != 0 && walker is ValueProvider) {
          // A dispatcher qualifies only if its element is a KeyConsumer and its read keys include
          // the changed key.
          if (walker is ElementNode && walker.getElement() is KeyConsumer && walker.getReadKeys().contains(parent)) {
            out.add(walker)
          }
          // A node that provides the key itself ends this chain and skips resetNode, so nodes
          // beyond it are not examined for this key.
          if (walker.getProvidedValues().contains(parent)) {
            recurse = true
            break
          }
        }
        walker = walker.getChild()
      }
      if (recurse) continue
      resetNode(stack, current)
    }
  }

  fun enqueueReady(
    p: ElementNode,
    q: LocalKey<*>
  ) {
    // Goes into waitQueue, which flush drains last.
    waitQueue.add(p to q)
    scheduleFlush()
  }

  fun enqueuePending(
    p: ElementNode,
    q: LocalKey<*>
  ) {
    // Goes into readyQueue, which flush drains second.
    readyQueue.add(p to q)
    scheduleFlush()
  }

  fun enqueueWaiting(
    p: ElementNode,
    q: LocalKey<*>
  ) {
    // Goes into errorQueue as a handle, which flush drains first and checks for validity.
    errorQueue.add(requireHandle(p) to q)
    scheduleFlush()
  }
}
