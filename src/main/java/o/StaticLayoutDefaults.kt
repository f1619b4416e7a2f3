// Defaults of a StaticLayout request: direction from the first strong character (else left to
// right) and normal alignment.
package o

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics

object StaticLayoutDefaults {
    fun textDirection(): TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR

    fun alignment(): Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
}
