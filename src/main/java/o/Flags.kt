/*
 * Flags kept for a piece of information that is not ready yet.
 */
package o

class Flags {
    var information: Information? = null
        private set

    fun attach(information: Information) {
        this.information = information
    }
}
