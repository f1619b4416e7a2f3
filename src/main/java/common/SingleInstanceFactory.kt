/*
 * Keeps a single instance that is built once through the inherited create path and returned on
 * every later get.
 */
package common

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceContext
import org.koin.mp.KoinPlatformTools

class SingleInstanceFactory<T : Any>(getInstance: BeanDefinition<T>) : InstanceHolder<T>(getInstance) {
    private var instance: T? = null

    private fun requireInstance(): T {
        return instance ?: throw IllegalStateException("Single instance created couldn't return value".toString())
    }

    /**
     * The firebaseApp argument is ignored, so one cached instance serves every app passed in.
     */
    fun hasInstance(firebaseApp: InstanceContext): Boolean {
        return instance != null
    }

    @Override
    override fun create(firebaseApp: InstanceContext): T {
        // The superclass create runs only while nothing is cached; after that, the cached instance
        // is returned.
        return if (instance == null) super.create(firebaseApp) else requireInstance()
    }

    @Override
    override fun get(firebaseApp: InstanceContext): T {
        // Creates the instance at most once, under a lock on this factory.
        KoinPlatformTools.synchronized(this) {
            if (!hasInstance(firebaseApp)) {
                instance = create(firebaseApp)
            }
        }
        // The cache is read after the lock is released, and only the first get fills it.
        return requireInstance()
    }
}
