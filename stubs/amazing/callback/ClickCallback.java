// Plain stand-in for a Pangle (ByteDance ad SDK) internal click callback (library copies in amazing.touch only).
package amazing.callback;

public interface ClickCallback {

    void onClick();
}
