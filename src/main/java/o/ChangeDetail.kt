/*
 * Detail of a change handed to a DiffListener with each value.
 */
package o

interface ChangeDetail
