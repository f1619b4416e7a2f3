/*
 * Produces the registrar module's SleepClassifyEvent singleton.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeviceInfoProviderKtonClock : (Scope, ParametersHolder) -> SleepClassifyEvent {
    /**
     * Ignores both the scope and the parameters, and each call constructs a fresh
     * SleepClassifyEvent with no arguments.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SleepClassifyEvent()
}
