/*
 * Sign of movement along a scroll axis: START stands for negative values, END for positive, and
 * reverse flips one into the other.
 */
package com.ixtarex.buenovela.view.discretescrollview;

enum Direction {
    START() {
        @Override
        public Direction reverse() {
            return END;
        }

        @Override
        public int applyTo(int value) {
            return value * -1;
        }

        @Override
        public boolean sameAs(int value) {
            return value < 0;
        }
    },
    END() {
        @Override
        public Direction reverse() {
            return START;
        }

        @Override
        public int applyTo(int value) {
            return value;
        }

        @Override
        public boolean sameAs(int value) {
            return value > 0;
        }
    };

    public abstract Direction reverse();

    public abstract int applyTo(int dimension);

    public abstract boolean sameAs(int value);

    /**
     * Zero maps to START, although START.sameAs(0) is false because neither constant claims zero.
     */
    public static Direction fromDelta(int value) {
        return value > 0 ? END : START;
    }
}
