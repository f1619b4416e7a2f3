// The state LocalValue.create builds for a provided value.
package o

interface ValueState<T>
