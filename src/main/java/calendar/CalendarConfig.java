/*
 * Builds the settings a calendar view reads: display mode, week start, selection limits, item
 * height and today's date. It also holds day-keyed maps of marked dates, which setSchemes refills.
 */
package calendar;

import android.content.Context;
import android.text.TextUtils;

import com.ixtarex.buenovela.ui.writer.view.calendarview.Calendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import util.DensityUtil;

/**
 *
 *      配置类
 *
 */

public final class CalendarConfig{

    public final int mode;         //月视图显示模式：0 固定六行，1、2 按本月行数
    /**
     * The value 1 is Sunday in java.util.Calendar numbering.
     */
    public final int weekStart;    //一周从哪天开始，java.util.Calendar 的星期值
    public int maxSize;            //日历最多选择多少天
    public int minSize;            //日历最小选择多少天
    //哪天被标记
    public HashMap schemes;    //div dot 投影
    public final HashMap<String, Calendar> customSchemes = new HashMap<>();    //custom layout 自定义投影
    public final int itemHeight; //方便计算月视图，每个Item总高度
    public final Calendar currentDate;
    public String schemeText;                 //标记的文字，目前支持一个文字
    public CalendarConfig(Context context){


        // schemeText has no initializer, so it is still null here and receives the default mark
        // text.
        if(TextUtils.isEmpty(schemeText)){
            schemeText = "记";
        }

        mode = 2;
        weekStart = 1;
        // Non-positive limits become -1. A minSize above a positive maxSize raises maxSize to
        // match.
        if (minSize > maxSize && maxSize > 0) {
            maxSize = minSize;
            minSize = minSize;
        } else {
            minSize = (minSize <= 0)?-1: minSize;
            maxSize = (maxSize <= 0)?-1: maxSize;
        }


        int padding = DensityUtil.dpToPx(context, 13);
        int defaultHeight = DensityUtil.dpToPx(context, 56);
        // Each cell is 56dp converted to pixels for the current display density.
        itemHeight = defaultHeight;
        currentDate = new Calendar();
        Date date = new Date();
        SimpleDateFormat showFormat = new SimpleDateFormat("yyyy");
        currentDate.setYear(Integer.parseInt(showFormat.format(date)));
        showFormat = new SimpleDateFormat("MM");
        // The MM pattern yields a 1-based month, so March is stored as 3 rather than the 0-based
        // value java.util.Calendar uses.
        currentDate.setMonth(Integer.parseInt(showFormat.format(date)));
        showFormat = new SimpleDateFormat("dd");
        currentDate.setDay(Integer.parseInt(showFormat.format(date)));
        currentDate.setCurrentDay(true);


    }

    public final void setSchemes(ArrayList<Calendar> schemesArrayList) {
        if(schemes == null){
            schemes = new HashMap();
        }else{
            schemes.clear();
        }

        if(customSchemes != null && customSchemes.size() != 0){
            customSchemes.clear();
        }
        // An empty list still leaves both maps cleared. A null list fails at size().
        if(schemesArrayList.size() == 0){
            //如果用户设置的标记集合为0，不进行下面步骤
            return;
        }

        for(Calendar calendar: schemesArrayList){
            if(calendar == null)
                continue;
            schemes.remove(calendar.getDay() + "");
            // Only the day of month forms the key, so dates on the same day in different months
            // overwrite each other and the last one wins. For example, two dates both on day 5
            // share the key "5".
            schemes.put(calendar.getDay() + "", calendar);
        }


    }


}
