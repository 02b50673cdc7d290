package app.util.timeout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// Thread that waits up to timeoutMs for the latch to be released. If it is
// not released in time, or the wait is interrupted, the listener is told
// about the timeout and timedOut is set.
public final class TimeoutWatchdog extends Thread {
  /**
   * Weak reference, so a pending watchdog does not keep its owner from being collected.
   */
  public final WeakReference<TimeoutListener> ownerRef;
  public final CountDownLatch latch;
  public final long timeoutMs;
  public boolean timedOut;

  public TimeoutWatchdog(TimeoutListener owner, long timeoutMs) {
    super();
    this.ownerRef = new WeakReference<>(owner);
    this.timeoutMs = timeoutMs;
    // One countDown on this latch cancels the timeout.
    this.latch = new CountDownLatch(1);
    this.timedOut = false;
    // Starts in the constructor, so the countdown begins at construction.
    start();
  }

  @Override
  public final void run() {
    try {
      // A true result means the latch was released in time, so nothing is reported.
      if(this.latch.await(this.timeoutMs, TimeUnit.MILLISECONDS))
        return;

      final TimeoutListener owner
          = this.ownerRef.get();
      if(owner != null) {
        owner.onTimeout();
        // Set only after onTimeout returns and only if the owner still exists. The field is not
        // volatile, so other threads may not see the update.
        timedOut = true;
      }
    }
    catch(final InterruptedException e) {
      final TimeoutListener owner
          = this.ownerRef.get();
      if(owner != null) {
        owner.onTimeout();
        timedOut = true;
      }
    }
  }
}
