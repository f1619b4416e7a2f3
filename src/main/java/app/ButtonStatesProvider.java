/*
 * Contract for objects that report a set of ScreenButtonState values.
 */
package app;

import java.util.Set;

public interface ButtonStatesProvider {
    Set<ScreenButtonState> getButtonStates();
}
