/*
 * Holds one definition and gives its instances; create runs the definition in the context's scope
 * with the context's parameters.
 */
package common

import org.koin.core.parameter.emptyParametersHolder

abstract class FirebaseAnalyticsKtxRegistrar<T>(val definition: FirebaseApp<T>) {
    open fun create(context: AnalyticsConnectorRegistrar): T =
        definition.definition(context.scope, context.parameters ?: emptyParametersHolder())

    abstract fun get(context: AnalyticsConnectorRegistrar): T
}
