/*
 * Static wrappers around two StaticLayout calls: reading whether a built layout uses fallback line
 * spacing, and applying a line-break style and word style to a builder.
 */
package o

import android.graphics.text.LineBreakConfig
import android.text.StaticLayout
import kotlin.jvm.JvmStatic

internal object LineBreakHelper {
    @JvmStatic
    fun isFallbackLineSpacingEnabled(layout: StaticLayout): Boolean {
        return layout.isFallbackLineSpacingEnabled
    }

    @JvmStatic
    fun setLineBreakConfig(builder: StaticLayout.Builder, lineBreakStyle: Int, lineBreakWordStyle: Int) {
        // A new LineBreakConfig is built on each call and replaces any config set on the builder
        // before.
        val config = LineBreakConfig.Builder()
            .setLineBreakStyle(lineBreakStyle)
            .setLineBreakWordStyle(lineBreakWordStyle)
            .build()
        builder.setLineBreakConfig(config)
    }
}
