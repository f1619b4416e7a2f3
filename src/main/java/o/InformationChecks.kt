/*
 * Checks on content information: it is ready once complete.
 */
package o

object InformationChecks {
    fun isReady(information: Information) = information.complete
}
