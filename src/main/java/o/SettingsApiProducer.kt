/*
 * Produces the registrar module's SettingsApi singleton.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsApiProducer : (Scope, ParametersHolder) -> SettingsApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SettingsApi()
}
