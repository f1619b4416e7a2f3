/*
 * The key a property is serialized under.
 */
package serialization

@Retention(AnnotationRetention.RUNTIME)
annotation class FieldKey(val name: String)
