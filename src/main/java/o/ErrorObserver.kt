/*
 * Observes a screen's load errors, as a LiveData observer.
 */
package o

import androidx.lifecycle.Observer

interface ErrorObserver : Observer<Any?>
