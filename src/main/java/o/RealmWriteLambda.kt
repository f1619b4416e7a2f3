/*
 * Produces, on each request, the two-argument realm-write function of the registrar module's
 * qualified factory. What a write does is not shown in the app, so the function does nothing.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealmWriteLambda : (Scope, ParametersHolder) -> Function2<Any?, Any?, Unit> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Function2<Any?, Any?, Unit> = { _, _ -> }
}
