/*
 * The app's error reporter, as the dependency module provides it.
 */
package o

interface ErrorReporter
