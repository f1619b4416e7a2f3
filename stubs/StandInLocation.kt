// Stand-in of Google's fused location provider: a FusedLocationProviderClient that answers each
// request for location updates with one fix at a set position (which a test may move), posted to
// the looper the request names; its other calls do nothing. locationModule puts it in Koin in place
// of Google's client, at a position in central London.
package stubs

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.koin.dsl.module

class StandInLocation(var lat: Double, var lng: Double) {
    val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { proxy, method, args ->
        val callback = args?.getOrNull(1) as? LocationCallback
        if (method.name == "requestLocationUpdates" && callback != null) {
            val fix = Location("stand-in").also { it.latitude = lat; it.longitude = lng }
            Handler(args[2] as Looper).post { callback.onLocationResult(LocationResult.create(listOf(fix))) }
        }
        when {
            method.declaringClass == Any::class.java -> if (method.name == "equals") proxy === args[0] else method.invoke(this, *args.orEmpty())
            method.returnType == Task::class.java -> Tasks.forResult(null)
            else -> null
        }
    } as FusedLocationProviderClient

    companion object {
        val locationModule = module {
            single { StandInLocation(51.53, -0.125) }
            single<FusedLocationProviderClient> { get<StandInLocation>().client }
        }
    }
}
