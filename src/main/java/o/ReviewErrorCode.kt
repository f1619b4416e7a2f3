/*
 * A part that looks up its dependencies in the app's Koin graph (Koin's KoinComponent).
 */
package o

import org.koin.core.component.KoinComponent
import org.koin.core.Koin

interface ReviewErrorCode : KoinComponent {
    fun I_(): Koin = getKoin()
}
