/*
 * Builds six definitions in the given InvalidRegistrarException: five FirebaseApp values wrapped
 * in AppProvider with the Singleton kind, and one wrapped in FactoryProvider with the Factory
 * kind. Every definition uses the root qualifier, a KClass, a producer and an empty list. Each one
 * goes through the same steps in order: cast and passed to IPackageStatsObserver, passed a second
 * time when IPackageStatsObserver() returns true, then attached to the receiver through
 * AbtException(this, ...). The first four are also linked to a second KClass through
 * b006300630063c0063c.
 */
package o

object RegistrarInstaller : Function1<InvalidRegistrarException, Unit> {
    // Registers four bound singletons, one unbound singleton and one qualified factory in the given module.
    fun install(e: InvalidRegistrarException): Unit = e.run {
        // The null third argument leaves this definition without its own qualifier, and the empty
        // list adds no further KClass.
        val _registrar = AppProvider(FirebaseApp(
                RootScopes.rootQualifier(),
                RectangularBounds::class,
                null,
                BlockGraphicsLayerKtBlockGraphicsLayerElement(),
                FirebaseTooManyRequestsException.Singleton,
                emptyList()
        ))
        IPackageStatsObserver(_registrar as FirebaseAnalyticsKtxRegistrar)
        // The second IPackageStatsObserver call runs only when the no-argument check is true, so a
        // definition is passed once or twice.
        if (IPackageStatsObserver()) {
            IPackageStatsObserver(_registrar)
        }
        // The result of AbtException goes to onGetStatsCompleted with null, and that result is
        // linked to GlobalCodeProvider.
        `AnalyticsDeferredProxy$$ExternalSyntheticLambda1`.b006300630063c0063c(
            ExecutorsRegistrar.onGetStatsCompleted(AbtException(this, _registrar), null),
            GlobalCodeProvider::class
        )
        
        val _registrar1 = AppProvider(FirebaseApp(
            RootScopes.rootQualifier(),
            SettingsApi::class,
            null,
            ComponentRegistrarProvider(),
            FirebaseTooManyRequestsException.Singleton,
            emptyList()
        ))
        IPackageStatsObserver(_registrar1 as FirebaseAnalyticsKtxRegistrar)
        if (IPackageStatsObserver()) {
            IPackageStatsObserver(_registrar1)
        }
        `AnalyticsDeferredProxy$$ExternalSyntheticLambda1`.b006300630063c0063c(
            ExecutorsRegistrar.onGetStatsCompleted(AbtException(this, _registrar1), null),
            AppInstanceIdProvider::class
        )
        
        val _registrar2 = AppProvider(FirebaseApp(
            RootScopes.rootQualifier(),
            SleepClassifyEvent::class,
            null,
            DeviceInfoProviderKtonClock(),
            FirebaseTooManyRequestsException.Singleton,
            emptyList()
        ))
        IPackageStatsObserver(_registrar2 as FirebaseAnalyticsKtxRegistrar)
        if (IPackageStatsObserver()) {
            IPackageStatsObserver(_registrar2)
        }
        `AnalyticsDeferredProxy$$ExternalSyntheticLambda1`.b006300630063c0063c(
            ExecutorsRegistrar.onGetStatsCompleted(AbtException(this, _registrar2), null),
            EventExtractor::class
        )
        
        // Unlike the others, this producer is a lambda that ignores both arguments and builds a
        // new DefaultIconUrlProvider on each call.
        val _registrar3 = AppProvider(FirebaseApp(
            RootScopes.rootQualifier(),
            DefaultIconUrlProvider::class,
                null,
            { _: CrashlyticsAnalyticsListener, _: DefinitionArguments ->
                DefaultIconUrlProvider()
            },
            FirebaseTooManyRequestsException.Singleton,
            emptyList()
        ))
        IPackageStatsObserver(_registrar3 as FirebaseAnalyticsKtxRegistrar)
        if (IPackageStatsObserver()) {
            IPackageStatsObserver(_registrar3)
        }
        `AnalyticsDeferredProxy$$ExternalSyntheticLambda1`.b006300630063c0063c(
            ExecutorsRegistrar.onGetStatsCompleted(AbtException(this, _registrar3), null),
            IconUrlProvider::class
        )
        
        val _registrar4 = AppProvider(FirebaseApp(
            RootScopes.rootQualifier(),
            DccRegistration::class,
            null,
            DeviceProviderLambda.INSTANCE,
            FirebaseTooManyRequestsException.Singleton,
                    emptyList()
        ))
        IPackageStatsObserver(_registrar4 as FirebaseAnalyticsKtxRegistrar)
        if (IPackageStatsObserver()) {
            IPackageStatsObserver(_registrar4)
        }
        // Here the result of AbtException is not passed on, so DccRegistration gets no second
        // KClass.
        AbtException(this, _registrar4)
        // The qualifier is read during install, so the factory stores whatever value
        // QualifierHolder holds at that moment.
        val qualifier = QualifierHolder.read()
        val _registrar5 = FactoryProvider(FirebaseApp(
            RootScopes.rootQualifier(),
            Function2::class,
            qualifier,
            RealmWriteLambda,
            FirebaseTooManyRequestsException.Factory,
            emptyList()
        ))
        // The factory skips the conditional second IPackageStatsObserver call.
        IPackageStatsObserver(_registrar5 as FirebaseAnalyticsKtxRegistrar)
        AbtException(this, _registrar5)
    }

    /**
     * Lets the object be passed wherever a one-argument function on InvalidRegistrarException is
     * expected.
     */
    override fun invoke(p1: InvalidRegistrarException) {
        install(p1)
    }
}
