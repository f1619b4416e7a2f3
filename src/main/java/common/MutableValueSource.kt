// A value that can be read and overwritten.
package common

class MutableValueSource<T>(var value: T)

fun <T> createMutableValue(value: T): MutableValueSource<T> = MutableValueSource(value)
