// Stand-in for EasyView's EasyTextView (working: a plain TextView that layouts inflate).
package com.github.easyview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EasyTextView extends TextView {
    /**
     * Reads only TextView's own layout attributes, none of EasyView's.
     */
    public EasyTextView(Context context) {
        super(context);
    }

    public EasyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
