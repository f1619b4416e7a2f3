// A float animation spec applied to each component of a vector V.
package o

class setSwitchPadding<V : setTextFuture>(val spec: setWeightSum)
