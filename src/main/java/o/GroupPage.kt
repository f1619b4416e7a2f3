/*
 * A page of a PageGroup.
 */
package o

interface GroupPage
