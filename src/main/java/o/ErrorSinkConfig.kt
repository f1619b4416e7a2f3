/*
 * A load error handed to a screen's error observer.
 */
package o

class ErrorSinkConfig(val error: Throwable)
