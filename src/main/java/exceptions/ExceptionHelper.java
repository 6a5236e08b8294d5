package exceptions;

public abstract class ExceptionHelper {
    /**
     * Both arguments must be non-null; addSuppressed rejects a null suppressed.
     */
    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        // Throwable refuses to suppress itself, which would replace the pending exception.
        if (exception != suppressed) {
            exception.addSuppressed(suppressed);
        }
    }
}
