package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorCloser {
    public static void close(ExecutorService executor) {
        // Returns once queued and running tasks are done.
        executor.shutdown();
        try {
            // Waits without a time limit, a day per call, so a task that never finishes blocks
            // here.
            while (!executor.awaitTermination(1L, TimeUnit.DAYS)) {
            }
        } catch (InterruptedException exception) {
            // An interrupt stops the tasks and stays set.
            executor.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }
}
