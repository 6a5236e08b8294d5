/*
 * Closes a resource during cleanup; when a primary exception is already propagating, a failure
 * from closing is attached to it as suppressed instead of replacing it.
 */
package app.resource;

import exceptions.ExceptionHelper;

public abstract class CloseHelper {
    public static void closeSuppressing(AutoCloseable closeable, Throwable exception) {
        if (closeable != null) {
            // Without a primary exception, a close failure propagates as is.
            if (exception == null) {
                ResourceCloser.close(closeable);
            } else {
                try {
                    ResourceCloser.close(closeable);
                } catch (Throwable closeException) {
                    ExceptionHelper.addSuppressed(exception, closeException);
                }
            }
        }
    }
}
