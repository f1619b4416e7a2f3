/*
 * The JSON key a field is written under and read from.
 */
package json

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonField(val value: String)
