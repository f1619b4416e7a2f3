/*
 * The REST client behind ApiServiceMethod: the Retrofit instance that builds the service proxies.
 */
package app

import retrofit2.Retrofit

class RestClient(val retrofit: Retrofit)
