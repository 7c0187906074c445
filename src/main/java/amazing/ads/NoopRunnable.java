/*
 * Its run does nothing, whatever arguments it was created with.
 */
package amazing.ads;

final class NoopRunnable implements Runnable {

    NoopRunnable(TaskHost host, int i) {
    }

    @Override
    public final void run() {
    }
}
