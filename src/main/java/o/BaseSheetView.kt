/*
 * A view shown as a bottom sheet: requireBehavior gives the sheet's BottomSheetBehavior (the view
 * must sit in a CoordinatorLayout with that behaviour).
 */
package o

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

open class BaseSheetView(private val sheet: View) {
    fun requireBehavior(): BottomSheetBehavior<View> = BottomSheetBehavior.from(sheet)
}
