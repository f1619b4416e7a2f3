/*
 * Marks an observer of changes.
 */
package app

interface BaseObserver
