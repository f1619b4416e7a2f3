/*
 * Checks that CvvSessionViewModel hands its id to the ClearedIdListener when the owning activity
 * is destroyed. It also checks that an activity recreated from the saved bundle gets a model with
 * the same id. The bundle is the only thing carried over, so the matching id shows that the id
 * survives through saved state.
 */
package app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CvvSessionViewModelTest {
    @Test
    fun idOutlivesRecreationFromSavedStateAndReachesTheListenerOnClear() {
        val first = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val model = ViewModelProvider(first.get())[CvvSessionViewModel::class.java]
        var cleared: UUID? = null
        model.callback = ClearedIdListener { cleared = it }
        // State is captured before destroy because destroy is what clears the model and fires the
        // listener.
        val state = Bundle().also { first.saveInstanceState(it) }
        first.pause().stop().destroy()
        assertEquals(model.id, cleared)
        val second = Robolectric.buildActivity(ComponentActivity::class.java).setup(state)
        // The second activity has its own ViewModelStore, so the matching id comes from the
        // restored bundle.
        assertEquals(model.id, ViewModelProvider(second.get())[CvvSessionViewModel::class.java].id)
    }
}
