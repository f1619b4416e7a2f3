/*
 * Declares a dependency module that registers one singleton definition for ErrorReporter. The
 * definition's factory lambda gets the Android context and application from the scope. It resolves
 * the other collaborators by type, builds an ErrorReporterImpl and hands it a callback that calls
 * bindListener. The definition is wrapped in a provider, registered, and marked for start only
 * when the module asks for it.
 */
package o

import android.app.Application
import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.module.Module
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.definition.KoinDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.definition.Kind

val errorReporterModule: Module = buildModule {
    val definition = BeanSpec<ErrorReporter>(
        ScopeRegistry.rootQualifier(),
        ErrorReporter::class,
        null,
        { scope: Scope, _: ParametersHolder ->
            val app: Context = AndroidScopes.context(scope)
            val application: Application = AndroidScopes.application(scope)
            val config: BuildMode = scope.resolve(BuildMode::class, null, null)
            val startupRule: StartupRule = scope.resolve(StartupRule::class, null, null)
            val identityCache: ConfigReader = scope.resolve(ConfigReader::class, null, null)
            val crashReporter: MapperConfig = scope.resolve(MapperConfig::class, null, null)
            // ClientStore is resolved under this named qualifier, so the qualified binding is
            // chosen rather than any unqualified one.
            val timeSource: Qualifier = NamedQualifiers.clientStore()
            val resolver: ClientStore = scope.resolve(ClientStore::class, timeSource, null)
            // Each string passed to this callback is routed to bindListener with the same scope
            // that built the reporter.
            val recorderScope: (String) -> Unit = { p1 -> bindListener(scope, p1) }
            ErrorReporterImpl(app, application, recorderScope, config, startupRule, identityCache, crashReporter, resolver)
        },
        Kind.Singleton,
        emptyList(),
    )
    val factory = SingleInstanceFactory(definition)
    register(factory)
    // Registration always happens, but start-time creation is requested only when
    // isCreatedAtStart() is true.
    if (isCreatedAtStart()) {
        markForStart(factory)
    }
    KoinDefinition(this, factory)
}

/**
 * Looks up the Application from the given scope each time it is invoked.
 */
private fun bindListener(
    binder: Scope,
    initializer: String,
) {
    AndroidScopes.application(binder)
}
