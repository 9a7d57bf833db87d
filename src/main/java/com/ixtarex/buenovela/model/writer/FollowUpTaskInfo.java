/*
 * Plain data holder for three integer values, each with a getter and setter and no checks, so any
 * int value, negatives included, is stored as given; all three read 0 until set.
 */
package com.ixtarex.buenovela.model.writer;

public class FollowUpTaskInfo {
    private int historicalMission;
    private int ongoingTask;
    private int showRedDit;

    public int getHistoricalMission() {
        return historicalMission;
    }

    public int getOngoingTask() {
        return ongoingTask;
    }

    public int getShowRedDit() {
        return showRedDit;
    }

    public void setHistoricalMission(int historicalMission) {
        this.historicalMission = historicalMission;
    }

    public void setOngoingTask(int ongoingTask) {
        this.ongoingTask = ongoingTask;
    }

    public void setShowRedDit(int showRedDit) {
        this.showRedDit = showRedDit;
    }
}
