/*
 * Builds six definitions in the given Module: five BeanSpec values wrapped in
 * SingleInstanceFactory with the Singleton kind, and one wrapped in FactoryInstanceFactory with the
 * Factory kind. Every definition uses the root qualifier, a KClass, a producer and an empty list.
 * Each one goes through the same steps in order: registered, marked for creation at start when
 * isCreatedAtStart() returns true, then attached to the receiver through
 * KoinDefinition(this, ...). The first four are also linked to a second KClass through
 * DefinitionBinder.bind.
 */
package o

import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RegistrarInstaller : Function1<Module, Unit> {
    // Registers four bound singletons, one unbound singleton and one qualified factory in the given module.
    fun install(e: Module): Unit = e.run {
        // The null third argument leaves this definition without its own qualifier, and the empty
        // list adds no further KClass.
        val _registrar = SingleInstanceFactory(BeanSpec(
                ScopeRegistry.rootQualifier(),
                RectangularBounds::class,
                null,
                BlockGraphicsLayerKtBlockGraphicsLayerElement(),
                Kind.Singleton,
                emptyList()
        ))
        register(_registrar)
        // markForStart runs only when the module creates its definitions at start.
        if (isCreatedAtStart()) {
            markForStart(_registrar)
        }
        // The result of KoinDefinition goes to onOptions with null, and that result is
        // linked to GlobalCodeProvider.
        DefinitionBinder.bind(
            DefinitionOptions.onOptions(KoinDefinition(this, _registrar), null),
            GlobalCodeProvider::class
        )
        
        val _registrar1 = SingleInstanceFactory(BeanSpec(
            ScopeRegistry.rootQualifier(),
            SettingsApi::class,
            null,
            SettingsApiProducer(),
            Kind.Singleton,
            emptyList()
        ))
        register(_registrar1)
        if (isCreatedAtStart()) {
            markForStart(_registrar1)
        }
        DefinitionBinder.bind(
            DefinitionOptions.onOptions(KoinDefinition(this, _registrar1), null),
            AppInstanceIdProvider::class
        )
        
        val _registrar2 = SingleInstanceFactory(BeanSpec(
            ScopeRegistry.rootQualifier(),
            SleepClassifyEvent::class,
            null,
            DeviceInfoProviderKtonClock(),
            Kind.Singleton,
            emptyList()
        ))
        register(_registrar2)
        if (isCreatedAtStart()) {
            markForStart(_registrar2)
        }
        DefinitionBinder.bind(
            DefinitionOptions.onOptions(KoinDefinition(this, _registrar2), null),
            EventExtractor::class
        )
        
        // Unlike the others, this producer is a lambda that ignores both arguments and builds a
        // new DefaultIconUrlProvider on each call.
        val _registrar3 = SingleInstanceFactory(BeanSpec(
            ScopeRegistry.rootQualifier(),
            DefaultIconUrlProvider::class,
                null,
            { _: Scope, _: ParametersHolder ->
                DefaultIconUrlProvider()
            },
            Kind.Singleton,
            emptyList()
        ))
        register(_registrar3)
        if (isCreatedAtStart()) {
            markForStart(_registrar3)
        }
        DefinitionBinder.bind(
            DefinitionOptions.onOptions(KoinDefinition(this, _registrar3), null),
            IconUrlProvider::class
        )
        
        val _registrar4 = SingleInstanceFactory(BeanSpec(
            ScopeRegistry.rootQualifier(),
            DccRegistration::class,
            null,
            DeviceProviderLambda.INSTANCE,
            Kind.Singleton,
                    emptyList()
        ))
        register(_registrar4)
        if (isCreatedAtStart()) {
            markForStart(_registrar4)
        }
        // Here the result of KoinDefinition is not passed on, so DccRegistration gets no second
        // KClass.
        KoinDefinition(this, _registrar4)
        // The qualifier is read during install, so the factory stores whatever value
        // QualifierHolder holds at that moment.
        val qualifier = QualifierHolder.read()
        val _registrar5 = FactoryInstanceFactory(BeanSpec(
            ScopeRegistry.rootQualifier(),
            Function2::class,
            qualifier,
            RealmWriteLambda,
            Kind.Factory,
            emptyList()
        ))
        // The factory is never marked for creation at start.
        register(_registrar5)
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
