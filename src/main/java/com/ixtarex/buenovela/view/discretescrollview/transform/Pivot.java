/*
 * Sets a view's pivot on one axis, where the offset is either a pixel position or a negative code
 * meaning center or end. The X and Y enums build the three preset pivots of each axis.
 */
package com.ixtarex.buenovela.view.discretescrollview.transform;

import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Pivot point of a view on one axis (x or y); the offset can also be
 * {@link #PIVOT_CENTER} or {@link #PIVOT_TO_END}
 */
public class Pivot {

    /**
     * Codes read by applyPivot; because -1 and -2 mean center and end, those two pixel offsets
     * can't be given as raw values.
     */
    private static final int PIVOT_TO_START = 0;
    private static final int PIVOT_CENTER = -1;
    private static final int PIVOT_TO_END = -2;

    private static final int AXIS_X = 0;
    private static final int AXIS_Y = 1;

    /**
     * Kept only in source, so axis is a plain int at runtime; a value other than AXIS_X or AXIS_Y
     * makes applyPivot do nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Axis {}

    @Axis
    public int axis;
    public int offset;

    public Pivot(@Axis int axis, int offset) {
        this.axis = axis;
        this.offset = offset;
    }

    /**
     * Center and end use the view's current width or height, so before layout, when the size is 0,
     * they act like start. With width 300, CENTER sets pivot x to 150 and RIGHT sets it to 300.
     */
    public void applyPivot(View view) {
        if (axis == AXIS_X) {
            switch (offset) {
                case PIVOT_TO_START:
                    view.setPivotX(0f);
                    break;
                case PIVOT_CENTER:
                    view.setPivotX(0.5f * view.getWidth());
                    break;
                case PIVOT_TO_END:
                    view.setPivotX(view.getWidth());
                    break;
                default:
                    // Any other offset is used as a pixel position from the view's left edge.
                    view.setPivotX(offset);
            }
        } else if (axis == AXIS_Y) {
            switch (offset) {
                case PIVOT_TO_START:
                    view.setPivotY(0f);
                    break;
                case PIVOT_CENTER:
                    view.setPivotY(0.5f * view.getHeight());
                    break;
                case PIVOT_TO_END:
                    view.setPivotY(view.getHeight());
                    break;
                default:
                    view.setPivotY(offset);
            }
        }
    }

    public enum X {
        LEFT() {
            @Override
            public Pivot create() {
                return new Pivot(AXIS_X, PIVOT_TO_START);
            }
        },
        CENTER() {
            @Override
            public Pivot create() {
                return new Pivot(AXIS_X, PIVOT_CENTER);
            }
        },
        RIGHT() {
            @Override
            public Pivot create() {
                return new Pivot(AXIS_X, PIVOT_TO_END);
            }
        };

        public abstract Pivot create();
    }

    public enum Y {
        TOP() {
            @Override
            public Pivot create() {
                return new Pivot(AXIS_Y, PIVOT_TO_START);
            }
        },
        CENTER() {
            @Override
            public Pivot create() {
                return new Pivot(AXIS_Y, PIVOT_CENTER);
            }
        },
        BOTTOM() {
            @Override
            public Pivot create() {
                return new Pivot(AXIS_Y, PIVOT_TO_END);
            }
        };

        public abstract Pivot create();
    }

}
