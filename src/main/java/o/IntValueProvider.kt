package o

interface IntValueProvider {
  fun intValue(): Int
}
