// Plain stand-in for a Pangle (ByteDance ad SDK) internal view container (library copy amazing.touch.InteractTouchListener only).
package com.bytedance.sdk.component.adexpress.dynamic.interact;

public class InteractViewContainer {

    public void e() {
    }

    public void f() {
    }
}
