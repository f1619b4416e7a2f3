/*
 * A view binding: holds a bound layout's views and hands out its root, as BindingProvider does.
 */
package o

interface LayoutBinding : BindingProvider
