package com.ixtarex.buenovela.model.writer;

/**
 * One slice of the statistics pie: its name, value and colour.
 */
public class PieDataEntity {

    private final String name;
    private final float value;
    private final int color;

    public PieDataEntity(String name, float value, int color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
