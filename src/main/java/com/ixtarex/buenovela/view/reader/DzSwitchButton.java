/*
 * SwitchButton subclass with no added behavior; the one-argument constructor passes null
 * attributes to the two-argument one.
 */
package com.ixtarex.buenovela.view.reader;

import android.content.Context;
import android.util.AttributeSet;

/**
 * switch 按钮
 */
public class DzSwitchButton extends SwitchButton {
	
    public DzSwitchButton(Context context) {
        this(context, null);
    }
    
    public DzSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
}
