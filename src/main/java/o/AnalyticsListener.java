/*
 * Callback that receives a named event with its parameters in a Bundle.
 */
package o;

import android.os.Bundle;

public interface AnalyticsListener {

    public void onEvent(String eventName, Bundle params);
}
