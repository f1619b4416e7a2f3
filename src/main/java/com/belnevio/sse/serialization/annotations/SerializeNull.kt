/*
 * Marks a field that is written out even when null.
 */
package com.belnevio.sse.serialization.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializeNull
