/*
 * Produces the registrar module's RectangularBounds singleton.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BlockGraphicsLayerKtBlockGraphicsLayerElement : (Scope, ParametersHolder) -> RectangularBounds {
    /**
     * Each call ignores the scope and parameters and builds a new RectangularBounds.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RectangularBounds()
}
