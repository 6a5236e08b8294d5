/*
 * Always throws IllegalArgumentException, without a message, whatever resource is passed.
 */
package app.resource;

public abstract class UnsupportedCloser {
    public static void rejectUnsupported(Object resource) {
        throw new IllegalArgumentException();
    }
}
