/*
 * Tests ApiServiceMethod.create against a Retrofit-backed RestClient aimed at the rule's local
 * server. A GET method with an Authorization header parameter yields a call whose body holds the
 * listed messages. Methods returning nothing or a bare type variable, and methods without an HTTP
 * annotation, fail at creation with IllegalArgumentException.
 */
package app

import com.jaldara.emea.StandInServer
import okhttp3.ResponseBody
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header

class ApiServiceMethodTest {
    @get:Rule
    val standIn = StandInServer()

    interface Inbox {
        @GET("v1/inbox/messages")
        fun messages(@Header("Authorization") auth: String): Call<ResponseBody>

        @GET("v1/inbox/messages")
        fun nothing()

        @GET("v1/inbox/messages")
        fun <T> anything(): Call<T>

        fun unannotated(): Call<ResponseBody>
    }

    /**
     * The client is lazy, so it is built inside the test while the rule's server is running. The
     * added slash is there because Retrofit requires a base URL ending in "/".
     */
    private val client by lazy { RestClient(Retrofit.Builder().baseUrl(standIn.server.url + "/").build()) }

    /**
     * getMethod matches by name and parameter types, so "messages" must be given
     * String::class.java.
     */
    private fun create(name: String, vararg types: Class<*>) =
        ApiServiceMethod.create<Any>(client, Inbox::class.java.getMethod(name, *types))

    @Test
    fun invokeListsTheMessages() {
        // invoke takes the arguments as an array in the method's parameter order.
        val call = create("messages", String::class.java).invoke(arrayOf("Bearer stand-in-user-token")) as Call<*>
        assertTrue((call.execute().body() as ResponseBody).string().contains("Double points this week"))
    }

    @Test
    fun voidTypeVariableAndUnannotatedMethodsAreMethodErrors() {
        for (name in listOf("nothing", "anything", "unannotated")) {
            assertTrue(assertThrows(IllegalArgumentException::class.java) { create(name) }.message!!.endsWith("Inbox.$name"))
        }
    }
}
