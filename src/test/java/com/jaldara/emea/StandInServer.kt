package com.jaldara.emea

import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

/** Runs the server stand-in for one test, with the app pointed at it. */
class StandInServer : ExternalResource() {
    val server = ApiServer()

    override fun before() {
        System.setProperty("api.base.url", server.url)
    }

    override fun after() {
        System.clearProperty("api.base.url")
        server.stop()
    }

    companion object {
        /** Lets the app's loads arrive until [value] gives a result. */
        fun <T : Any> await(value: () -> T?): T {
            repeat(250) {
                shadowOf(Looper.getMainLooper()).idle()
                value()?.let { return it }
                Thread.sleep(20)
            }
            error("nothing arrived")
        }
    }
}
