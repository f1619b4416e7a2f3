/*
 * The name a field has in the API's payload.
 */
package annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiField(val name: String)
