/*
 * A collaborator of the error reporter, provided by its dependency module.
 */
package o

class MapperConfig
