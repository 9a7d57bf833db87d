/*
 * A single RecyclerView holder that can wrap any one of six store section components. The
 * constructor checks the runtime type of the given view and stores it in the matching field, and
 * the other fields stay null. Each bind method forwards its arguments to one component through a
 * safe call, so a bind call that does not match the wrapped view does nothing. The adapter must
 * build the holder with the right component and then call the bind method for that component.
 */
package com.ixtarex.buenovela.ui.home.store

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixtarex.buenovela.model.RankItemsInfo
import com.ixtarex.buenovela.model.SectionInfo
import com.ixtarex.buenovela.view.bookstore.component.IMayLikeTab
import com.ixtarex.buenovela.view.bookstore.component.IRankTabChanged
import com.ixtarex.buenovela.view.bookstore.component.ShortEditorRecommendComponent
import com.ixtarex.buenovela.view.bookstore.component.ShortMayLikeComponent
import com.ixtarex.buenovela.view.bookstore.component.ShortMayLikeTabLayoutComponent
import com.ixtarex.buenovela.view.bookstore.component.ZaldeDexListComponent
import com.ixtarex.buenovela.view.bookstore.component.SyveTraDailyNewComponent
import com.ixtarex.buenovela.view.bookstore.component.SyveTraSelectEditorRecommend

class ShortViewHolder : RecyclerView.ViewHolder{

    /**
     * At most one of these six fields is set, by the constructor, and it is never reassigned
     * afterwards.
     */
    private var rankListComponent : ZaldeDexListComponent? = null
    private var editorRecommendComponent : ShortEditorRecommendComponent? = null
    //猜你喜欢
    private var mayLikeComponent : ShortMayLikeComponent? = null

    //猜你喜欢tab
    private var mayLikeTabLayoutComponent : ShortMayLikeTabLayoutComponent? = null
    //选编推荐
    private var selectEditorRecommendComponent : SyveTraSelectEditorRecommend? = null
    //每日上新
    private var dailyNewComponent : SyveTraDailyNewComponent? = null

    /**
     * The checks run in order and stop at the first match, so a view that is more than one of
     * these types is stored only in the earliest matching field. A view of none of these types
     * leaves every field null, and every bind call then does nothing.
     */
    constructor(itemView: View) : super(itemView){
        if(itemView is ZaldeDexListComponent){
            rankListComponent = itemView
        }else if(itemView is ShortEditorRecommendComponent){
            editorRecommendComponent = itemView
        }else if(itemView is ShortMayLikeComponent){
            mayLikeComponent = itemView
        }else if(itemView is ShortMayLikeTabLayoutComponent){
            mayLikeTabLayoutComponent = itemView
        }else if(itemView is SyveTraSelectEditorRecommend){
            selectEditorRecommendComponent = itemView
        }else if(itemView is SyveTraDailyNewComponent){
            dailyNewComponent = itemView
        }
    }

    /**编辑推荐**/
    fun bindEditorRecommend(item: SectionInfo?,channelId : String?,
                            channelName : String?,
                            channelPos : String?,columnPos : Int,moduleType : String?,isRefresh: Boolean){
        // The column index and the refresh flag are passed through unchanged, so the component
        // decides how to use them.
        editorRecommendComponent?.bindData(
                item,channelId,channelName, channelPos,columnPos,moduleType,isRefresh)
    }

    /**小说排行**/
    fun bindRankList(item: SectionInfo?,channelId : String?,
                     channelName : String?,
                     channelPos : String?,pos : Int,moduleType : String?,
                     rankTabPos : Int,iRankTabChanged: IRankTabChanged){
        // Along with the section, this passes the selected rank tab index and the callback the
        // component uses to report tab changes back to the caller.
        rankListComponent?.bindData(item,channelId,channelName, channelPos,pos,moduleType,rankTabPos,iRankTabChanged)
    }

    /**每日上新**/
    fun bindDailyNew(lastRankItemsInfo: RankItemsInfo?, rankItemsInfo: RankItemsInfo?,
                            nextRankItemsInfo: RankItemsInfo?,channelId : String?,
                            channelName : String?,channelPos : String?,pos: Int){
        // The previous and next entries travel with the current one, so the component can see its
        // neighbours in the list.
        dailyNewComponent?.bindData(lastRankItemsInfo,rankItemsInfo,nextRankItemsInfo,channelId,channelName,channelPos,pos)
    }

    /** 猜你喜欢 **/
    fun bindMayLike(item: SectionInfo?,channelId : String,
                    channelName : String,
                    channelPos : String,contentPos : Int,isFistMayLike: Boolean,tabPos: Int){
        // Unlike the other bind methods, the channel id, name and position are non-null here, so
        // callers must resolve them before binding.
        mayLikeComponent?.bindData(item,channelId,channelName, channelPos,contentPos,isFistMayLike,tabPos)
    }

    /**选编推荐**/
    fun bindSelectEditorRecommend(lastRankItemsInfo: RankItemsInfo?, rankItemsInfo: RankItemsInfo?,
                                  nextRankItemsInfo: RankItemsInfo?,channelId : String?,
                                  channelName : String?,channelPos : String?,pos: Int){
        // This takes the same arguments as bindDailyNew but fills the select-editor component
        // instead.
        selectEditorRecommendComponent?.bindData(lastRankItemsInfo,rankItemsInfo,nextRankItemsInfo,channelId,channelName,channelPos,pos)
    }

    /** 猜你喜欢Tab **/
    fun bindMayLikeTab(item: SectionInfo?,isClear : Boolean,forYouTabPos : Int,iMayLikeTab: IMayLikeTab){
        // The clear flag, the tab index and the callback reach the tab component unchanged.
        mayLikeTabLayoutComponent?.bindData(item,isClear,forYouTabPos,iMayLikeTab)
    }

}
