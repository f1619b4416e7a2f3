// The state of a running or finished animation.
package app

interface AnimationState<T, V : Sample>
