/*
 * The module of the error reporter's collaborators; ClientStore is bound under its qualifier.
 */
package o

import org.koin.dsl.module

val errorReporterCollaborators = module {
    single { BuildMode() }
    single { StartupRule() }
    single { ConfigReader() }
    single { MapperConfig() }
    single(NamedQualifiers.clientStore()) { ClientStore() }
}
