/*
 * The Android context and application that Koin was started with, read from a scope.
 */
package o

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object AndroidScopes {
    fun context(scope: Scope) = scope.androidContext()

    fun application(scope: Scope) = scope.androidApplication()
}
