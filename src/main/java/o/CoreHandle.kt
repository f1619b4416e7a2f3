/*
 * The SDK core as activity registrars receive it.
 */
package o

interface CoreHandle
