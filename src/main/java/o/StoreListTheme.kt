/*
 * The look of the store list: a theme overlay its rows are inflated with.
 */
package o

import androidx.annotation.StyleRes

class StoreListTheme(@StyleRes val overlay: Int)
