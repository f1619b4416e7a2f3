/*
 * Produces the registrar module's DccRegistration singleton.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeviceProviderLambda : (Scope, ParametersHolder) -> DccRegistration {
    /**
     * Uses neither argument, and every invocation returns a newly constructed DccRegistration.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DccRegistration()

    companion object {
        // JvmField exposes this single shared instance to Java callers as a plain static field.
        @JvmField
        val INSTANCE = DeviceProviderLambda()
    }
}
