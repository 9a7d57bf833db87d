/*
 * Button whose background is built in code from the SuperButton styleable. The constructor reads
 * shape, colours, corners, stroke, size and gradient settings once, then init applies
 * clickability, the background and text gravity. createDrawable builds one GradientDrawable as
 * either a gradient, when an orientation is set, or a solid fill. getSelector builds three such
 * drawables for the pressed, disabled and default states. Only the solid, pressed and
 * gradient-colour fields are non-final, so they are the only styling that can change after
 * construction.
 */
package com.ixtarex.buenovela.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

import com.ixtarex.buenovela.R;

@SuppressLint("AppCompatCustomView")
public class SuperButton extends Button {

    /**
     * 0 centres the text, and 1 to 4 centre it along one edge. Any other value leaves the gravity
     * as it was.
     */
    public final int gravityMode;
    /**
     * 0 to 3 map to rectangle, oval, line and ring. Size and corners are applied only for 0.
     */
    public final int shapeType;
    /**
     * Fill used in solid mode when the state passed to createDrawable matches none of the three
     * state constants.
     */
    public int solidColor;
    public int pressedColor;
    public final int disabledColor;
    public final int enabledColor;
    public final float cornerRadius;
    public final float cornerTopLeft;
    public final float cornerTopRight;
    public final float cornerBottomLeft;
    public final float cornerBottomRight;
    public final int strokeWidth;
    public final float dashWidth;
    public final float dashGap;
    public final int strokeColor;
    public final int width;
    public final int height;
    /**
     * -1, the default when the attribute is unset, selects a solid fill. 0 to 7 map to gradient
     * orientations.
     */
    public final int gradientOrientation;
    public final int gradientCenterX;
    public final int gradientCenterY;
    public final int gradientRadius;
    /**
     * -1 means a two-colour gradient. Since -1 is also the ARGB value of opaque white, a white
     * centre colour is treated as absent.
     */
    public final int gradientCenterColor;
    public final int gradientType;
    public final boolean useLevel;
    public final boolean clickable;
    public final boolean useSelector;
    /**
     * Holds the most recently built drawable and is overwritten on each createDrawable call. After
     * getSelector it holds the default-state drawable.
     */
    public GradientDrawable gradientDrawable;
    /**
     * Used as the first gradient colour in every state, not only when pressed.
     */
    public int pressedStartColor;
    public int gradientEndColor;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The numbers passed to the getters are positions in the styleable array, so they must
        // follow the attribute order of R.styleable.SuperButton.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SuperButton);
        gravityMode = typedArray.getInt(16, 0);
        shapeType = typedArray.getInt(20, 0);
        solidColor = typedArray.getColor(23, 15921906);
        pressedColor = typedArray.getColor(19, 15921906);
        disabledColor = typedArray.getColor(17, 15921906);
        enabledColor = typedArray.getColor(18, 15921906);
        cornerRadius = typedArray.getDimensionPixelSize(3, 0);
        cornerTopLeft = typedArray.getDimensionPixelSize(4, 0);
        cornerTopRight = typedArray.getDimensionPixelSize(5, 0);
        cornerBottomLeft = typedArray.getDimensionPixelSize(1, 0);
        cornerBottomRight = typedArray.getDimensionPixelSize(2, 0);
        strokeWidth = typedArray.getDimensionPixelSize(27, 0);
        dashWidth = typedArray.getDimensionPixelSize(26, 0);
        dashGap = typedArray.getDimensionPixelSize(25, 0);
        strokeColor = typedArray.getColor(24, 15921906);
        width = typedArray.getDimensionPixelSize(22, 0);
        // 0 dp converts to (int)(0 + 0.5) = 0 px, so the height defaults to 0.
        int pxDefaultView = (int) (0 * context.getResources().getDisplayMetrics().density + 0.5f);
        height = typedArray.getDimensionPixelSize(21, pxDefaultView);
        gradientOrientation = typedArray.getInt(12, -1);
        int gradientOrientationCorner = typedArray.getDimensionPixelSize(6, 0); //暂时不用
        gradientCenterX = typedArray.getDimensionPixelSize(8, 0);
        gradientCenterY = typedArray.getDimensionPixelSize(9, 0);
        gradientRadius = typedArray.getDimensionPixelSize(11, 0);
        pressedStartColor = typedArray.getColor(13, -1);
        gradientCenterColor = typedArray.getColor(7, -1);
        gradientEndColor = typedArray.getColor(10, -1);
        gradientType = typedArray.getInt(14, 0);
        useLevel = typedArray.getBoolean(15, false);
        clickable = typedArray.getBoolean(0, true);
        useSelector = typedArray.getBoolean(28, false);
        // Recycled only after the last read, because a TypedArray must not be used after recycle.
        typedArray.recycle();
        init();
    }

    /** Takes effect on apply. */
    public SuperButton setNormalColor(int color) {
        solidColor = color;
        return this;
    }

    /** Takes effect on apply. */
    public SuperButton setPressedColor(int color) {
        pressedColor = color;
        return this;
    }

    /** Rebuilds the background from the colours set so far. */
    public void apply() {
        init();
    }

    /**
     * Runs from the constructor and from apply. It rebuilds the background from scratch, replacing
     * whatever background was set before.
     */
    public final void init() {
        setClickable(clickable);
        // State 0 equals none of the android.R.attr state constants, so the plain drawable keeps
        // solidColor or its gradient.
        setBackground(useSelector ? getSelector() : createDrawable(0));
        switch (gravityMode) {
            case 0:
                setGravity(Gravity.CENTER);
                break;
            case 1:
                setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                break;
            case 2:
                setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                break;
            case 3:
                setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                break;
            case 4:
                setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                break;
            default:
                break;
        }
    }

    /**
     * Every call creates a new drawable and stores it in gradientDrawable. setSelectorColor reads
     * that field, so it has to run after the drawable is built.
     */
    public final GradientDrawable createDrawable(int statue) {
        gradientDrawable = new GradientDrawable();
        switch (shapeType) {
            case 0:
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                break;
            case 1:
                gradientDrawable.setShape(GradientDrawable.OVAL);
                break;
            case 2:
                gradientDrawable.setShape(GradientDrawable.LINE);
                break;
            case 3:
                gradientDrawable.setShape(GradientDrawable.RING);
                break;
            default:
                break;
        }

        if (gradientOrientation != -1) {
            GradientDrawable.Orientation orientation = null;
            switch (gradientOrientation) {
                case 0:
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 1:
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 2:
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 3:
                    orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 4:
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 5:
                    orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 6:
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 7:
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
                default:
                    break;
            }
            gradientDrawable.setOrientation(orientation);
            // For example, a start colour, a centre of -1 and an end colour give a two-stop
            // gradient from start to end.
            if (gradientCenterColor == -1) {
                gradientDrawable.setColors(new int[]{pressedStartColor, gradientEndColor});
            } else {
                gradientDrawable.setColors(new int[]{pressedStartColor, gradientCenterColor, gradientEndColor});
            }
            switch (gradientType) {
                case 0:
                    gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    break;
                case 1:
                    gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                    // The radius is only set for radial gradients.
                    gradientDrawable.setGradientRadius(gradientRadius);
                    break;
                case 2:
                    gradientDrawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                    break;
                default:
                    break;
            }
            gradientDrawable.setUseLevel(useLevel);
            // The centre is applied only when both coordinates are non-zero, so a centre with
            // either coordinate at 0 keeps the drawable's default centre.
            if (gradientCenterX != 0 && gradientCenterY != 0)
                gradientDrawable.setGradientCenter(gradientCenterX, gradientCenterY);
        } else {
            gradientDrawable.setColor(solidColor);
        }

        if (shapeType == 0) gradientDrawable.setSize(width, height);

        gradientDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);

        if (shapeType == 0) {
            // A non-zero single radius wins. Otherwise the radii go top-left, top-right,
            // bottom-right, bottom-left, each repeated for x and y, and all zeros give square
            // corners.
            if (cornerRadius != 0) {
                gradientDrawable.setCornerRadius(cornerRadius);
            } else {
                gradientDrawable.setCornerRadii(new float[]{
                        cornerTopLeft, cornerTopLeft,
                        cornerTopRight, cornerTopRight,
                        cornerBottomRight, cornerBottomRight,
                        cornerBottomLeft, cornerBottomLeft
                });
            }
        }

        setSelectorColor(statue);
        return gradientDrawable;
    }

    /**
     * Acts only in solid mode, replacing solidColor with the colour for a matching state. Gradient
     * backgrounds therefore look the same in every state.
     */
    private void setSelectorColor(int state) {
        if (gradientOrientation == -1) {
            if (state == -android.R.attr.state_enabled) {
                gradientDrawable.setColor(disabledColor);
            } else if (state == android.R.attr.state_enabled) {
                gradientDrawable.setColor(enabledColor);
            } else if (state == android.R.attr.state_pressed) {
                gradientDrawable.setColor(pressedColor);
            }
        }
    }


    /**
     * A StateListDrawable uses the first entry that matches, so pressed-and-enabled is checked
     * first, then disabled. The empty set catches everything else with the enabled colour, and a
     * pressed but disabled button shows the disabled colour.
     */
    public StateListDrawable getSelector() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, createDrawable(android.R.attr.state_pressed));
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, createDrawable(-android.R.attr.state_enabled));
        stateListDrawable.addState(new int[]{}, createDrawable(android.R.attr.state_enabled));
        return stateListDrawable;
    }
}
