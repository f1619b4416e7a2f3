/*
 * The request side of one service method: the method must carry a Retrofit HTTP annotation, and
 * requests go through the service proxy that the client's Retrofit creates for its interface.
 */
package app

import java.lang.reflect.Method
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HTTP
import retrofit2.http.OPTIONS
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT

class ApiRequestFactory private constructor(val service: Any) {
    companion object {
        private val HTTP_METHODS = setOf(DELETE::class, GET::class, HEAD::class, HTTP::class, OPTIONS::class, PATCH::class, POST::class, PUT::class)

        @JvmStatic
        fun fromMethod(restClient: RestClient, method: Method): ApiRequestFactory {
            if (method.annotations.none { it.annotationClass in HTTP_METHODS }) {
                throw ApiUtils.methodError(method, "HTTP method annotation is required (e.g., @GET, @POST, etc.).")
            }
            return ApiRequestFactory(restClient.retrofit.create(method.declaringClass))
        }
    }
}
