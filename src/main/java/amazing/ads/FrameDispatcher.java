/*
 * Defers delivery of one ra event: run looks up the owner's target through FrameHandler.targetOf
 * at run time and calls its dispatch with the event.
 */
package amazing.ads;

final class FrameDispatcher implements Runnable {

    final FrameHandler owner;
    final com.google.android.gms.internal.ads.ra event;

    FrameDispatcher(FrameHandler owner, com.google.android.gms.internal.ads.ra event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        FrameHandler.targetOf(this.owner).dispatch(this.event);
    }
}
