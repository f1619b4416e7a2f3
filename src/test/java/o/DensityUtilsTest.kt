/*
 * Sets density 2 and scaled density 3 on the app's display metrics and checks DensityUtils. 10 sp
 * gives 10 × 3 = 30, while 10 dp is expected as 20.5, which is half a pixel above 10 × 2.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DensityUtilsTest {
    @Test
    fun dpUsesTheDensityAndSpTheScaledDensity() {
        val resources = RuntimeEnvironment.getApplication().resources
        resources.displayMetrics.density = 2f
        resources.displayMetrics.scaledDensity = 3f
        assertEquals(20.5f, DensityUtils.dpToPx(resources, 10f), 0f)
        assertEquals(30f, DensityUtils.spToPx(resources, 10f), 0f)
    }
}
