/*
 * Builds six definitions in the given Module: five FirebaseApp values wrapped
 * in SingleInstanceFactory with the Singleton kind, and one wrapped in FactoryInstanceFactory with the Factory
 * kind. Every definition uses the root qualifier, a KClass, a producer and an empty list. Each one
 * goes through the same steps in order: cast and passed to IPackageStatsObserver, passed a second
 * time when IPackageStatsObserver() returns true, then attached to the receiver through
 * KoinDefinition(this, ...). The first four are also linked to a second KClass through
 * b006300630063c0063c.
 */
package o

import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RegistrarInstaller : Function1<Module, Unit> {
    // Registers four bound singletons, one unbound singleton and one qualified factory in the given module.
    fun install(e: Module): Unit = e.run {
        // The null third argument leaves this definition without its own qualifier, and the empty
        // list adds no further KClass.
        val _registrar = SingleInstanceFactory(FirebaseApp(
                ScopeRegistry.rootQualifier(),
                RectangularBounds::class,
                null,
                BlockGraphicsLayerKtBlockGraphicsLayerElement(),
                Kind.Singleton,
                emptyList()
        ))
        IPackageStatsObserver(_registrar as InstanceFactory<*>)
        // The second IPackageStatsObserver call runs only when the no-argument check is true, so a
        // definition is passed once or twice.
        if (IPackageStatsObserver()) {
            IPackageStatsObserver(_registrar)
        }
        // The result of KoinDefinition goes to onGetStatsCompleted with null, and that result is
        // linked to GlobalCodeProvider.
        `AnalyticsDeferredProxy$$ExternalSyntheticLambda1`.b006300630063c0063c(
            ExecutorsRegistrar.onGetStatsCompleted(KoinDefinition(this, _registrar), null),
            GlobalCodeProvider::class
        )
        
        val _registrar1 = SingleInstanceFactory(FirebaseApp(
            ScopeRegistry.rootQualifier(),
            SettingsApi::class,
            null,
            ComponentRegistrarProvider(),
            Kind.Singleton,
            emptyList()
        ))
        IPackageStatsObserver(_registrar1 as InstanceFactory<*>)
        if (IPackageStatsObserver()) {
            IPackageStatsObserver(_registrar1)
        }
        `AnalyticsDeferredProxy$$ExternalSyntheticLambda1`.b006300630063c0063c(
            ExecutorsRegistrar.onGetStatsCompleted(KoinDefinition(this, _registrar1), null),
            AppInstanceIdProvider::class
        )
        
        val _registrar2 = SingleInstanceFactory(FirebaseApp(
            ScopeRegistry.rootQualifier(),
            SleepClassifyEvent::class,
            null,
            DeviceInfoProviderKtonClock(),
            Kind.Singleton,
            emptyList()
        ))
        IPackageStatsObserver(_registrar2 as InstanceFactory<*>)
        if (IPackageStatsObserver()) {
            IPackageStatsObserver(_registrar2)
        }
        `AnalyticsDeferredProxy$$ExternalSyntheticLambda1`.b006300630063c0063c(
            ExecutorsRegistrar.onGetStatsCompleted(KoinDefinition(this, _registrar2), null),
            EventExtractor::class
        )
        
        // Unlike the others, this producer is a lambda that ignores both arguments and builds a
        // new DefaultIconUrlProvider on each call.
        val _registrar3 = SingleInstanceFactory(FirebaseApp(
            ScopeRegistry.rootQualifier(),
            DefaultIconUrlProvider::class,
                null,
            { _: Scope, _: ParametersHolder ->
                DefaultIconUrlProvider()
            },
            Kind.Singleton,
            emptyList()
        ))
        IPackageStatsObserver(_registrar3 as InstanceFactory<*>)
        if (IPackageStatsObserver()) {
            IPackageStatsObserver(_registrar3)
        }
        `AnalyticsDeferredProxy$$ExternalSyntheticLambda1`.b006300630063c0063c(
            ExecutorsRegistrar.onGetStatsCompleted(KoinDefinition(this, _registrar3), null),
            IconUrlProvider::class
        )
        
        val _registrar4 = SingleInstanceFactory(FirebaseApp(
            ScopeRegistry.rootQualifier(),
            DccRegistration::class,
            null,
            DeviceProviderLambda.INSTANCE,
            Kind.Singleton,
                    emptyList()
        ))
        IPackageStatsObserver(_registrar4 as InstanceFactory<*>)
        if (IPackageStatsObserver()) {
            IPackageStatsObserver(_registrar4)
        }
        // Here the result of KoinDefinition is not passed on, so DccRegistration gets no second
        // KClass.
        KoinDefinition(this, _registrar4)
        // The qualifier is read during install, so the factory stores whatever value
        // QualifierHolder holds at that moment.
        val qualifier = QualifierHolder.read()
        val _registrar5 = FactoryInstanceFactory(FirebaseApp(
            ScopeRegistry.rootQualifier(),
            Function2::class,
            qualifier,
            RealmWriteLambda,
            Kind.Factory,
            emptyList()
        ))
        // The factory skips the conditional second IPackageStatsObserver call.
        IPackageStatsObserver(_registrar5 as InstanceFactory<*>)
        KoinDefinition(this, _registrar5)
    }

    /**
     * Lets the object be passed wherever a one-argument function on Module is
     * expected.
     */
    override fun invoke(p1: Module) {
        install(p1)
    }
}
