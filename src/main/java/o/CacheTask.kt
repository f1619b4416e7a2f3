// A modifier; Handler is one element of it.
package o

interface CacheTask {
    interface Handler
}
