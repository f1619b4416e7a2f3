// An animation spec for values of type T, turned into a spec over vectors by a converter.
package o

interface setLastBaselineToBottomHeight<T> {
    fun <V : setTextFuture> b006300630063c0063c(enabled: setSubmitButtonEnabled<T, V>): setSwitchPadding<V>
}
