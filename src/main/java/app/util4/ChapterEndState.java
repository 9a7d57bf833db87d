/*
 * Holds per-position selection state for one chapter-end recommendation: a label, a current index
 * that starts at -1, and two maps keyed by position, kept alongside the recommendation object it
 * was built for.
 */
package app.util4;

import com.ixtarex.buenovela.model.ChapterEndXRecommendVo;

import java.util.HashMap;

public final class ChapterEndState {
    public String label = "";
    public int index = -1;


    public final HashMap<Integer, Boolean> statusMap = new HashMap<>();
    /** The colour chosen for each position's cover, as the chapter-end view stores it. */
    public final HashMap<Integer, String> checkedMap = new HashMap<>();
    public final ChapterEndXRecommendVo recommendVo;

    public ChapterEndState(ChapterEndXRecommendVo recommendVo){
        this.recommendVo = recommendVo;
        index = -1;
        statusMap.clear();
        checkedMap.clear();
    }

    /**
     * Turns the stored flag into a three-way code: 1 for true, 2 for false or a stored null, and
     * -1 when the position has no entry.
     */
    public final int getStatus(int position){
        if(statusMap != null && statusMap.containsKey(position)){
            final boolean status = Boolean.TRUE.equals(statusMap.get(position));
            if(status){
                return 1;
            }else{
                return 2;
            }
        }
        return -1;
    }

}
