/*
 * Runs app startup setup on the given AppContext in a fixed order: hardware info, app init, the
 * Sobot chat SDK, then image loading. When no performance level is stored yet, it then grades the
 * device from total RAM in megabytes and a scaled screen-size value, and saves the level to
 * preferences.
 */
package app.startup;

import android.content.Context;

import app.util4.AppLogger;
import app.util4.DeviceInfo;
import app.util4.ImageLoader2;
import app.util4.LanguageUtils;
import app.util4.UserPrefs;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.utils.ImageLoaderUtils;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.apiUtils.SobotBaseUrl;

import xb.HardwareInfo;

public final class AppInitTask implements Runnable {

    public final AppContext appContext;

    public AppInitTask(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public void run() {
        // 小说初始化任务

        AppContext instance = AppContext.instance;

        Context context = this.appContext;
        HardwareInfo.initialize(context);
        AppContext.init();
        SobotBaseUrl.setApi_Host("https://www.soboten.com");
        ZCSobotApi.initSobotSDK(context.getApplicationContext(), LanguageUtils.getApiKey(), UserPrefs.getNonEmptyString("sp.user.id"));
        // Only the first run fills the shared application context and calls getRequestManager;
        // later runs keep the existing value.
        if (ImageLoader2.applicationContext == null) {
            ImageLoader2.applicationContext = context.getApplicationContext();
            ImageLoader2.getRequestManager();
        }
        ImageLoaderUtils.init(context);

        /////////////////////性能////////////////////
        if (UserPrefs.getInt("sp.performance.level", -2) == -2) {
            try {
                int res = -1;
                final long ram = DeviceInfo.getTotalMemory(AppContext.getContext()) / (1024 * 1024);
                int ramResult = 0;
                if(ram<=2000){
                    ramResult = 0;
                }else if(ram<=3000){
                    ramResult = 1;
                }else if(ram<=4000){
                    ramResult = 2;
                }else if(ram<=6000){
                    ramResult = 3;
                }else{
                    ramResult = 4;
                }

                final int screenSize = DeviceInfo.getScreenSize() / 1000;
                int res1 = 0;
                if(screenSize<=1600){
                    res1 = 0;
                }else if(screenSize<=2000){
                    res1 = 1;
                }else if(screenSize<=2500){
                    res1 = 2;
                }else{
                    res1 = 3;
                }
                // Low wins if the RAM bucket is 0 or 1 or the screen bucket is 0; for example 3500
                // MB gives RAM bucket 2 and a scaled screen value of 1800 gives bucket 1, so the
                // level is 1.
                if((ramResult == 0) || (ramResult == 1) || res1 ==0){
                    res = 0;//low
                }else if((ramResult == 2) && (res1 >=1)){
                    res = 1;//medium
                }else{
                    if(ramResult <= 2 ){
                        res = -1;
                    }else{
                        // Reached with RAM bucket 3 or 4: screen bucket 2 or 3 gives 2 and bucket
                        // 1 gives 1, so 8000 MB with a scaled value of 2200 gives 2.
                        if(res1 > 1){
                            res = 2;//very height
                        }else{
                            res = 1;//medium mem = 3 + height
                        }
                    }
                }

                UserPrefs.setInt("sp.performance.level", res);
            } catch (Exception exception) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logError("Exception : " + exception.getMessage());
                }
            }
        }


    }

}
