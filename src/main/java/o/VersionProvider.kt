// Supplies a version number.
package o

interface VersionProvider {
    fun getVersion(): Int
}
