/*
 * Releases any object by calling its own release method, chosen by runtime type, and rejects
 * unsupported types; every failure is rethrown unchanged.
 */
package app.resource;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

import executor.ExecutorCloser;

public abstract class ResourceCloser {
    public static void close(Object object) {
        try {
            // AutoCloseable is tested first, so an object that is also an ExecutorService or media
            // type uses close().
            if (object instanceof AutoCloseable) {
                ((AutoCloseable) object).close();
            } else if (object instanceof ExecutorService) {
                ExecutorCloser.close((ExecutorService) object);
            } else if (object instanceof TypedArray) {
                ((TypedArray) object).recycle();
            } else if (object instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) object).release();
            } else if (object instanceof MediaDrm) {
                ((MediaDrm) object).release();
            } else {
                // Null also lands here, because instanceof is false for null.
                UnsupportedCloser.rejectUnsupported(object);
            }
        } catch (Throwable throwable) {
            // rethrow never returns; its return type only lets this be written as a throw.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so checked exceptions escape unwrapped.
        throw (T) thrown;
    }
}
