// Owns a state value of type T.
package app

interface StateOwner<T>
