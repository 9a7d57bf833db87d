/*
 * Brightness seek-bar listener for the reader settings menu. Only user drags apply brightness live
 * through applyBrightness, and changes made in code are ignored. When a drag ends, the final
 * progress is stored both in the menu's settings object and in preferences under
 * "sp.systemBrightness", then reported to click tracking.
 */
package reader.listeners;

import android.widget.SeekBar;

import app.util4.UserPrefs;

import com.ixtarex.buenovela.view.reader.ReaderMenuSetting;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ReaderSettingSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final ReaderMenuSetting setting;

    public ReaderSettingSeekListener(ReaderMenuSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            ReaderMenuSetting.applyBrightness(this.setting, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    @SensorsDataInstrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        this.setting.settings.setBrightnessPercent(progress);
        UserPrefs.setInt("sp.systemBrightness", progress);
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }
}
