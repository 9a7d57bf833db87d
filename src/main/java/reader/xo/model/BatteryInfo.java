/*
 * Holds a battery level and charging flag; getDefault gives level 100, not charging.
 */
package reader.xo.model;

public class BatteryInfo {
    public int level;
    public boolean charging;
    
    public BatteryInfo(int level, boolean charging) {
        this.level = level;
        this.charging = charging;
    }
    
    public static BatteryInfo getDefault() {
        return new BatteryInfo(100, false);
    }
}
