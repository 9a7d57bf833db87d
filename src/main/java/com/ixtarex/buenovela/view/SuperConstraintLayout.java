/*
 * ConstraintLayout that builds its background from the same SuperButton styleable attributes as
 * the button, so one set of XML attributes styles both. The constructor reads every setting, then
 * sets clickability and the background once. createDrawable builds a gradient or solid
 * GradientDrawable, and getSelector combines three of them by state. All styling fields are final
 * and there are no setters, so the background is fixed after construction.
 */
package com.ixtarex.buenovela.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtarex.buenovela.R;

@SuppressLint("AppCompatCustomView")
public class SuperConstraintLayout extends ConstraintLayout {

    /**
     * 0 to 3 select rectangle, oval, line or ring. Size and corners apply only to 0.
     */
    public final int shapeType;
    /**
     * Solid fill kept when no state colour overrides it, as in the non-selector background.
     */
    public final int solidColor;
    public final int pressedColor;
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
     * -1 when unset, which selects a solid fill instead of a gradient.
     */
    public final int gradientOrientation;
    public final int gradientCenterX;
    public final int gradientCenterY;
    public final int gradientRadius;
    /**
     * First gradient colour, -1 when unset.
     */
    public final int startColor;
    /**
     * -1 selects a two-colour gradient. This also applies when opaque white, whose ARGB value is
     * -1, is given.
     */
    public final int gradientCenterColor;
    /**
     * Last gradient colour, -1 when unset.
     */
    public final int endColor;
    public final int gradientType;
    public final boolean useLevel;
    public final boolean clickable;
    public final boolean useSelector;
    /**
     * Overwritten by each createDrawable call, so it refers to the most recently built drawable.
     */
    public GradientDrawable gradientDrawable;


    public SuperConstraintLayout(Context context) {
        this(context, null);
    }

    public SuperConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The indices below are positions in the SuperButton styleable array and must follow its
        // attribute order.
        TypedArray mSuperButton = context.obtainStyledAttributes(attrs, R.styleable.SuperButton);
        int gravity_mode = mSuperButton.getInt(16, 0);
        shapeType = mSuperButton.getInt(20, 0);
        solidColor = mSuperButton.getColor(23, 15921906);
        pressedColor = mSuperButton.getColor(19, 15921906);
        disabledColor = mSuperButton.getColor(17, 15921906);
        enabledColor = mSuperButton.getColor(18, 15921906);
        cornerRadius = mSuperButton.getDimensionPixelSize(3, 0);
        cornerTopLeft = mSuperButton.getDimensionPixelSize(4, 0);
        cornerTopRight = mSuperButton.getDimensionPixelSize(5, 0);
        cornerBottomLeft = mSuperButton.getDimensionPixelSize(1, 0);
        cornerBottomRight = mSuperButton.getDimensionPixelSize(2, 0);
        strokeWidth = mSuperButton.getDimensionPixelSize(27, 0);
        dashWidth = mSuperButton.getDimensionPixelSize(26, 0);
        dashGap = mSuperButton.getDimensionPixelSize(25, 0);
        strokeColor = mSuperButton.getColor(24, 15921906);
        width = mSuperButton.getDimensionPixelSize(22, 0);
        // Converts 0 dp, so the height default is always 0 px.
        int pxDefaultView = (int) (0 * context.getResources().getDisplayMetrics().density + 0.5f);
        height = mSuperButton.getDimensionPixelSize(21, pxDefaultView);
        gradientOrientation = mSuperButton.getInt(12, -1);
        int gradientOrientationCorner = mSuperButton.getDimensionPixelSize(6, 0); //暂时不用
        gradientCenterX = mSuperButton.getDimensionPixelSize(8, 0);
        gradientCenterY = mSuperButton.getDimensionPixelSize(9, 0);
        gradientRadius = mSuperButton.getDimensionPixelSize(11, 0);
        startColor = mSuperButton.getColor(13, -1);
        gradientCenterColor = mSuperButton.getColor(7, -1);
        endColor = mSuperButton.getColor(10, -1);
        gradientType = mSuperButton.getInt(14, 0);
        useLevel = mSuperButton.getBoolean(15, false);
        clickable = mSuperButton.getBoolean(0, true);
        useSelector = mSuperButton.getBoolean(28, false);
        // Recycled only after the last read, since a TypedArray must not be used afterwards.
        mSuperButton.recycle();

        // Defaults to true, which lets the layout receive touches and so reach the pressed state
        // in the selector.
        setClickable(clickable);
        // State 0 matches none of the state constants, so the plain drawable keeps solidColor or
        // its gradient.
        setBackground(useSelector ? getSelector() : createDrawable(0));
    }

    /**
     * Entries are matched in the order added, so pressed-and-enabled comes before disabled, and
     * the empty set is the fallback that gets the enabled colour.
     */
    public StateListDrawable getSelector() {
        StateListDrawable mStateListDrawable = new StateListDrawable();
        mStateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, createDrawable(android.R.attr.state_pressed));
        mStateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, createDrawable(-android.R.attr.state_enabled));
        mStateListDrawable.addState(new int[]{}, createDrawable(android.R.attr.state_enabled));
        return mStateListDrawable;
    }

    /**
     * Builds a new drawable on every call. setSelectorColor reads the gradientDrawable field, so
     * the drawable must be stored before that call at the end.
     */
    public final GradientDrawable createDrawable(int statue) {
        final int tempEndColor = endColor;
        final int tempStartColor = startColor;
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
            // For example, a centre colour of -1 gives the stops {start, end}, and any other value
            // gives {start, centre, end}.
            if (gradientCenterColor == -1) {
                gradientDrawable.setColors(new int[]{tempStartColor, tempEndColor});
            } else {
                gradientDrawable.setColors(new int[]{tempStartColor, gradientCenterColor, tempEndColor});
            }
            switch (gradientType) {
                case 0:
                    gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    break;
                case 1:
                    gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                    // The radius only has an effect for radial gradients, so it is set only here.
                    gradientDrawable.setGradientRadius(gradientRadius);
                    break;
                case 2:
                    gradientDrawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                    break;
                default:
                    break;
            }
            gradientDrawable.setUseLevel(useLevel);
            // Both coordinates must be non-zero for the centre to be applied.
            if (gradientCenterX != 0 && gradientCenterY != 0)
                gradientDrawable.setGradientCenter(gradientCenterX, gradientCenterY);
        } else {
            gradientDrawable.setColor(solidColor);
        }
        if (shapeType == 0) gradientDrawable.setSize(width, height);
        gradientDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        if (shapeType == 0) {
            // A non-zero single radius wins. Otherwise the corners go top-left, top-right,
            // bottom-right, bottom-left, with x and y equal for each.
            if (cornerRadius != 0) {
                gradientDrawable.setCornerRadius(cornerRadius);
            } else {
                gradientDrawable.setCornerRadii(new float[]{cornerTopLeft, cornerTopLeft, cornerTopRight, cornerTopRight, cornerBottomRight, cornerBottomRight, cornerBottomLeft, cornerBottomLeft});
            }
        }
        setSelectorColor(statue);
        return gradientDrawable;
    }

    /**
     * Acts only when no gradient is set, replacing solidColor with the disabled, enabled or
     * pressed colour that matches the state.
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
}
