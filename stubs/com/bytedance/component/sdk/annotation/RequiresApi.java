// Plain stand-in for a Pangle (ByteDance ad SDK) internal annotation (library copy amazing.graphics.BitmapBlur only).
package com.bytedance.component.sdk.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RequiresApi {

    int api();
}
