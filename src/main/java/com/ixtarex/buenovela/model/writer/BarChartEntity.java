package com.ixtarex.buenovela.model.writer;

/**
 * One bar of the statistics chart: its label and the stacked values it is made of.
 */
public class BarChartEntity {

    private final String xLabel;
    private final Float[] yValue;

    public BarChartEntity(String xLabel, Float[] yValue) {
        this.xLabel = xLabel;
        this.yValue = yValue;
    }

    public String getxLabel() {
        return xLabel;
    }

    public Float[] getyValue() {
        return yValue;
    }

    /** Height of the whole bar: the sum of its values. */
    public float getSum() {
        float sum = 0f;
        if (yValue != null) {
            for (Float value : yValue) {
                if (value != null) sum += value;
            }
        }
        return sum;
    }
}
