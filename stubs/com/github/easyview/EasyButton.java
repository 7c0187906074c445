// Stand-in for EasyView's EasyButton (working: a plain Button that layouts inflate).
package com.github.easyview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class EasyButton extends Button {
    /**
     * Reads only Button's own layout attributes, none of EasyView's.
     */
    public EasyButton(Context context) {
        super(context);
    }

    public EasyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
