/*
 * Callback that receives two values of type S, each paired with a ChangeDetail.
 */
package o;

public interface DiffListener<S> {
    void onChanged(S s, ChangeDetail detail, S s2, ChangeDetail detail2);
}
