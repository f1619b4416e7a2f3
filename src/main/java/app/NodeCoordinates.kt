// The coordinates of a placed node, which know the node's owner.
package app

class NodeCoordinates(private val owner: NodeOwner) : Coordinates {
    fun nodeOwner(): NodeOwner = owner
}
