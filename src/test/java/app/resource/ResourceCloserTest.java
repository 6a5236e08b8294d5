/*
 * Tests, under Robolectric, that ResourceCloser.close waits for an executor's running task, makes
 * a closed TypedArray fail on use, rethrows an AutoCloseable's checked exception unwrapped and
 * rejects null. It also tests that CloseHelper.closeSuppressing attaches close failures to a
 * pending exception.
 */
package app.resource;

import static org.junit.Assert.*;

import android.content.res.TypedArray;

import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceCloserTest {
    @Test
    public void closeClosesEachKind() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The 200 ms sleep means the check below only passes if close blocked until the task
        // finished.
        Future<?> task = executor.submit(() -> {
            Thread.sleep(200);
            return null;
        });
        ResourceCloser.close(executor);
        assertTrue(executor.isTerminated() && task.isDone());

        TypedArray array = RuntimeEnvironment.getApplication()
                .obtainStyledAttributes(new int[] {android.R.attr.textSize});
        ResourceCloser.close(array);
        assertThrows(RuntimeException.class, array::length);

        Exception checked = new Exception();
        // assertSame proves the original exception propagates, not a wrapper.
        assertSame(checked, assertThrows(Exception.class,
                () -> ResourceCloser.close((AutoCloseable) () -> { throw checked; })));
        assertThrows(IllegalArgumentException.class, () -> ResourceCloser.close(null));
    }

    @Test
    public void closeSuppressingKeepsThePendingException() {
        Exception pending = new Exception(), failure = new Exception();
        CloseHelper.closeSuppressing(() -> { throw failure; }, pending);
        // A closeable throwing the pending exception itself adds nothing, so only failure is
        // suppressed.
        CloseHelper.closeSuppressing(() -> { throw pending; }, pending);
        assertArrayEquals(new Throwable[] {failure}, pending.getSuppressed());
        // Without a pending exception, the close failure is thrown instead.
        assertSame(failure, assertThrows(Exception.class,
                () -> CloseHelper.closeSuppressing(() -> { throw failure; }, null)));
        // A null closeable with a pending exception is expected not to throw.
        CloseHelper.closeSuppressing(null, pending);
    }
}
