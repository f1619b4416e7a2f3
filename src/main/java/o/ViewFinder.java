/*
 * Declares a typed lookup keyed by a Stub whose getId yields a value of that same type.
 */
package o;

public interface ViewFinder {

    public interface Stub<T> {
        T getId();
    }

    <T> T find(Stub<T> stub);

    // Finds the view with this id among the root's descendants, as ViewLookup does.
    static android.view.View findView(android.view.View root, int id) {
        return ViewLookup.findChildViewById(root, id);
    }
}
