/*
 * A class that takes what it needs from the app's dependency injection (Koin's KoinComponent);
 * get resolves a definition, optionally by qualifier, from the running Koin.
 */
package o

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier

inline fun <reified T : Any> KoinComponent.get(qualifier: Qualifier? = null): T = getKoin().get(qualifier)
