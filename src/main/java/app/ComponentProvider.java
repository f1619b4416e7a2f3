/*
 * Final concrete subclass of ComponentProviderBase; every behaviour is inherited.
 */
package app;

public final class ComponentProvider extends ComponentProviderBase {
}
