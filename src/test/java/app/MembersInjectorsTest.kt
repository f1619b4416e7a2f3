/*
 * Checks the membersInjector extension. For an activity it returns CreationExtras that hold the
 * activity's application under APPLICATION_KEY. For a bare ViewModelStoreOwner it returns the
 * shared CreationExtras.Empty instance.
 */
package app

import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jaldara.emea.main.MainActivity
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MembersInjectorsTest {
    @Test
    fun anActivityGivesItsExtrasOtherOwnersTheEmptyOnes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertSame(activity.application, activity.membersInjector()[APPLICATION_KEY])
        // The anonymous owner supplies only a ViewModelStore, and assertSame requires the very
        // Empty object, not an equal copy.
        assertSame(CreationExtras.Empty, object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }.membersInjector())
    }
}
