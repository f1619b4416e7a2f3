/*
 * How a remote-data request is authorised.
 */
package app

enum class RequestAuth { App }
