/*
 * A request that could not reach the app's server (no connection, refused, timed out).
 */
package com.jaldara.emea.base_kmm.utils.errors

class UnknownNetworkException(cause: Throwable? = null) : Exception(cause)
