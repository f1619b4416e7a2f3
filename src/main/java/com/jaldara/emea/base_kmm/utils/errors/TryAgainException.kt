/*
 * A failure that the user may retry: carries the failure and the action that retries it.
 */
package com.jaldara.emea.base_kmm.utils.errors

class TryAgainException(cause: Throwable, val retry: () -> Unit) : Exception(cause.message, cause)
