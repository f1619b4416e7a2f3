// Stand-in of Google Maps under Robolectric: a MapView shadow whose getMapAsync answers at once
// with a GoogleMap over a stand-in map delegate. The delegate draws no map: each marker added shows
// as a line of text ("Marker: title") in the map view; its other calls do nothing. Named in
// src/test/resources/robolectric.properties, so every run under Robolectric uses it.
package stubs

import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowViewGroup

@Implements(MapView::class)
class StandInMapView : ShadowViewGroup() {
    @RealObject
    private lateinit var map: MapView

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, method, args ->
            if (method.name == "addMarker") map.addView(TextView(map.context).apply { text = "Marker: " + (args[0] as MarkerOptions).title })
            null
        } as IGoogleMapDelegate
        callback.onMapReady(GoogleMap(delegate))
    }
}
