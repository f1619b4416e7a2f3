/*
 * Looks up a scoped value by walking up the tree from this node. It scans elements whose flags
 * match the app config kind and asks each ScopedValueProvider's provided values whether it holds
 * the key. If none does, it falls back to the key's default factory.
 */
package app

import o.LocalKey

public interface ScopedValueProvider : ScopedValueReader, NodeOwner {
    public fun providedValues(): ProvidedValues = NoProvidedValues

    override fun <T> resolve(clone: LocalKey<T>): T {
        // Throws IllegalArgumentException if the node is detached. The later check throws
        // IllegalStateException instead.
        require(node().isAttached())

        val flags = NodeKinds.appConfig()
        check(node().isAttached())

        var child: ElementChain.Node? = node().parent()

        var parent: TreeNode? = TreeNodes.requireTreeNode(this)
        while (parent != null) {
            // Skips a tree node's whole element chain unless the head's aggregated flags include
            // the config kind.
            if (parent.elements()
                .head()
                .aggregateFlags() and flags != 0
            ) {

                while (child != null) {
                    if (child.getFlags() and flags != 0) {
                        when (child) {
                            is ScopedValueProvider ->
                                (child as ScopedValueProvider).providedValues()
                                    .run {
                                        when (contains(clone)) {
                                            // The provider nearest this node wins, and its value
                                            // is returned through rePost.
                                            true -> return rePost(clone)
                                            else -> {}
                                        }
                                    }
                        }
                    }
                    child = child.parent()
                }
            }

            parent = parent.parent()

            // Each higher tree node is scanned from its chain's tail upward.
            child = parent
                    ?.let { it.elements() }
                    ?.tail()
        }

        // Reached only when no provider up to the root holds the key.
        return clone.defaultFactory().invoke()
    }
}
