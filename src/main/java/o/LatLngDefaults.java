/*
 * Supplies a fallback LatLngDTO built from fixed constructor arguments.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO;

public final class LatLngDefaults {

    // Rolling counters whose parity picks between equivalent branches; one of those branches throws.
    private static int stateCounter;
    private static int stateIndex = 1;

    public static final LatLngDTO defaultLatLng() {
        // A new DTO is constructed on every call rather than shared between callers.
        LatLngDTO dto = new LatLngDTO(0.1, 0.1);
        int i = stateCounter + 109;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            return dto;
        }
        int n = 26 / 0;
        return dto;
    }
}
