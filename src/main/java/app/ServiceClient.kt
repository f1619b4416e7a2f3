/*
 * The client of a connected browser service: sets its timeout and creates sessions, given an
 * optional callback.
 */
package app

interface ServiceClient {
    fun setTimeout(timeout: Long)

    fun createSession(callback: Any?): ClientSession?
}
