// The state of a running or finished animation.
package app

import o.AnimationVector

interface AnimationState<T, V : AnimationVector>
