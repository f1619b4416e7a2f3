// A font family; Resolver resolves one to a typeface.
package o

interface FontSpec {
    interface Resolver
}
