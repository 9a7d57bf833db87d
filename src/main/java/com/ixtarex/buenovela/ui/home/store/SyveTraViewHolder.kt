/*
 * Another two-way RecyclerView holder: the constructor keeps the given view in whichever of its
 * two component fields matches its type. The two bind methods forward to that component through
 * safe calls, so the bind call that does not match the view does nothing.
 */
package com.ixtarex.buenovela.ui.home.store

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixtarex.buenovela.model.SectionInfo
import com.ixtarex.buenovela.view.bookstore.component.Short4X2Component
import com.ixtarex.buenovela.view.bookstore.component.ShortRecommendComponent

class SyveTraViewHolder : RecyclerView.ViewHolder{

    private var short4x2Component : Short4X2Component? = null
    private var recommendComponent : ShortRecommendComponent? = null

    constructor(itemView: View) : super(itemView){
        if(itemView is Short4X2Component){
            short4x2Component = itemView
        }else if(itemView is ShortRecommendComponent){
            recommendComponent = itemView
        }
    }


    fun bindShort4x2(item: SectionInfo?,channelId : String?,
                     channelName : String?,
                     channelPos : String?,pos : Int,moduleType : String?){
        short4x2Component?.bindData(item,channelId,channelName, channelPos,pos,moduleType)
    }

    fun bindRecommend(item: SectionInfo?,channelId : String?,
                      channelName : String?,
                      channelPos : String?,pos : Int,recommendType:Int,moduleType : String?){
        // This also passes recommendType, which bindShort4x2 does not, so the recommend component
        // receives one more value than the 4x2 one.
        recommendComponent?.bindData(item,channelId,channelName, channelPos,pos,recommendType,moduleType)
    }

}
