/*
 * A screen that hosts guest fragments and hands itself to each of them.
 */
package common

interface GuestHost
