/*
 * Declares a typed lookup keyed by a Stub whose getId yields a value of that same type.
 */
package o;

public interface ViewFinder {

    public interface Stub<T> {
        T getId();
    }

    <T> T find(Stub<T> stub);
}
