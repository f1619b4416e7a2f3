/*
 * The error reporter, holding the context, the listener callback and the collaborators it is built with.
 */
package o

import android.app.Application
import android.content.Context

class ErrorReporterImpl(
    val context: Context,
    val application: Application,
    val listener: (String) -> Unit,
    val buildMode: BuildMode,
    val startupRule: StartupRule,
    val configReader: ConfigReader,
    val mapperConfig: MapperConfig,
    val clientStore: ClientStore,
) : ErrorReporter
