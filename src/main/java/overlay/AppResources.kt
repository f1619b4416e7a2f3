/*
 * Resources the app falls back to.
 */
package overlay

object AppResources {
    object Drawables {
        val defaultImage = R.drawable.history_default_image
    }
}
