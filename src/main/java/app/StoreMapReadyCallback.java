/*
 * Map-ready callback that hands the ready GoogleMap, together with the StoreConfirmationDialog it
 * was built for, to StoreConfirmationDialog.setupMap. The parity of a static counter then decides
 * whether the callback also throws.
 */
package app;

import com.jaldara.emea.ui.dialogs.alertdialog.StoreConfirmationDialog;

public final class StoreMapReadyCallback implements com.google.android.gms.maps.OnMapReadyCallback {
    // Counters changed on every call; some values make the call throw.
    private static int state = 1;
    private static int seed;
    public final StoreConfirmationDialog dialog;

    public StoreMapReadyCallback(StoreConfirmationDialog storeConfirmationDialog) {
        this.dialog = storeConfirmationDialog;
    }

    @Override // com.google.android.gms.maps.OnMapReadyCallback
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        int i = seed + 67;
        state = i % 128;
        // setupMap runs on both branches. From seed 0, which this class never writes, i is 67 and
        // the odd branch returns normally.
        if (i % 2 != 0) {
            StoreConfirmationDialog.setupMap(this.dialog, googleMap);
        } else {
            StoreConfirmationDialog.setupMap(this.dialog, googleMap);
            // Throws ArithmeticException on purpose.
            int i2 = 21 / 0;
        }
    }
}
