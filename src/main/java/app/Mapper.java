/*
 * Single-method contract that turns a value of type P into type R.
 */
package app;

public interface Mapper<P, R> {
    R map(P p);
}
