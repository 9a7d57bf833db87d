/*
 * Applies each cover-list response to the cover-generation screen in one of two modes, picked by
 * the activity's isRefreshing flag. A refresh replaces coverList, selects the current category
 * tab, enables or disables the generate button depending on whether covers came back, previews the
 * first cover and, the first time only, plays a gesture hint. A load-more appends to coverList.
 * Both modes then set the paging footer on originalCoverAdapter: a page shorter than pageSize ends
 * paging, and a full page leaves room to load more.
 */
package app.writer.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.util4.ListUtils
import app.util4.SpHelper
import com.ixtarex.buenovela.databinding.ActivityGenerateCoverNewBinding
import com.ixtarex.buenovela.model.NewOriginalCoverModel
import com.ixtarex.buenovela.ui.writer.NewGenerateCoverActivity
import io.privonor.R

/**
 * Observer for generate cover.
 */
class GenerateCoverObserver(@JvmField val activity: NewGenerateCoverActivity) :
    Observer<Any?> {

    override fun onChanged(data: Any?) {
        val bean = data as NewOriginalCoverModel
        val dataBinding = activity.binding as ActivityGenerateCoverNewBinding
        val isRefreshing = activity.isRefreshing
        val coverList = activity.coverList
        val pageSize = activity.pageSize

        if (isRefreshing) {
            dataBinding.statusView.showSuccess()
            // Clearing first makes the covers below replace the previous results instead of adding
            // to them.
            coverList?.clear()

            if (!ListUtils.isEmpty(bean.groups)) {
                // The group whose id equals currentGroupId becomes the selected tab and the
                // activity's categoryId; if none matches, both keep their earlier values.
                for (index in bean.groups.indices) {
                    if (bean.currentGroupId == bean.groups[index].id) {
                        activity.categoryAdapter?.apply {
                            selectedPosition = index
                            groups = bean.groups
                            notifyDataSetChanged()
                        }
                        activity.categoryId = bean.currentGroupId
                    }
                }
            }
            // Only a refresh that returns covers enables the generate button; an empty or missing
            // page disables it in the else branch.
            if (bean.bookCovers != null && !ListUtils.isEmpty(bean.bookCovers.records)) {
                dataBinding.btnGenerateCover.isEnabled = true
                dataBinding.btnGenerateCover.setTextColor(
                    activity.resources.getColor(R.color.white)
                )
                dataBinding.btnGenerateCover.setBackgroundResource(
                    2131232207
                )
                coverList!!.addAll(bean.bookCovers.records)
                activity.coverModel?.apply {
                    selectedPosition = 0
                    records = coverList
                    this.notifyDataSetChanged()
                }
                dataBinding.listOriginalCover.scrollToPosition(0)
                dataBinding.rootContent.visibility = View.VISIBLE

                // The preview starts on the first cover, which matches selectedPosition 0 above
                // and the default the cover click listener picks.
                dataBinding.rootCoverPreview.setBookCover(coverList[0].bookCover)

                //第一次显示新封面页时的手指晃动动画
                //The finger shaking animation when the new cover page is displayed for the first time
                if (!SpHelper.getBoolean("sp_tag_gesture", false)) {
                    // The flag is stored before the animation starts, so the hint is not repeated
                    // even if the screen closes while it plays.
                    SpHelper.setBoolean("sp_tag_gesture", true)
                    val lottieView = dataBinding.lottieOriginalView
                    lottieView.visibility = View.VISIBLE
                    dataBinding.maskView.visibility = View.VISIBLE
                    // The mask gets a do-nothing click listener so that it takes clicks while the
                    // hint is visible.
                    dataBinding.maskView.setOnClickListener(CoverNoOpClickListener())
                    lottieView.setAnimation("bn_gesture.json")
                    lottieView.setRepeatMode(1)
                    lottieView.setRepeatCount(2)
                    lottieView.setScaleX(0.4f)
                    lottieView.setScaleY(0.4f)
                    lottieView.playAnimation()

                    lottieView.addAnimatorListener(
                        NewGenerateCoverActivity.CoverAnimatorListener(lottieView, activity)
                    )
                }

                //虚拟列表item的条数小于每次请求的数目,证明没更多数据了
                //The number of items in the virtual list is less than the number of each request, proving that there is no more data
                if (bean.bookCovers.records.size < pageSize) {
                    // Example: with pageSize 20, a page of 12 records marks the end, and
                    // setLoadMoreState receives the list size and false.
                    activity.originalCoverAdapter?.apply {
                        setLoadMoreState(coverList.size, false)
                    }
                } else {
                    activity.originalCoverAdapter?.apply {
                        loadMoreType = 100000001
                        // A full page keeps paging open: 20 covers give a totalCount of 21, one
                        // position beyond the covers.
                        totalCount = coverList.size + 1
                        notifyDataSetChanged()
                    }
                }

            } else {
                dataBinding.btnGenerateCover.isEnabled = false
                dataBinding.btnGenerateCover.setTextColor(activity.resources.getColor(2131099750))
                dataBinding.btnGenerateCover.setBackgroundResource(
                    2131232208
                )
            }

        } else { //load more
            // A load-more only appends; the selection, category and preview stay as they are.
            if (bean.bookCovers != null && !ListUtils.isEmpty(bean.bookCovers.records)) {
                coverList!!.addAll(bean.bookCovers.records)
                activity.coverModel?.apply {
                    records = coverList
                    notifyDataSetChanged()
                }

                //虚拟列表item的条数小于每次请求的数目,证明没更多数据了
                //The number of items in the virtual list is less than the number of each request, proving that there is no more data
                if (bean.bookCovers.records.size < pageSize) {
                    activity.originalCoverAdapter?.apply {
                        setLoadMoreState(coverList.size, false)
                    }
                } else {
                    activity.originalCoverAdapter?.apply {
                        loadMoreType = 100000001
                        totalCount = coverList.size + 1
                        notifyDataSetChanged()
                    }
                }

            } else { //没更多数据了
                //No more data
                activity.originalCoverAdapter?.apply {
                    // An empty page after earlier ones passes true rather than false, which
                    // separates this case from a short page.
                    setLoadMoreState(coverList!!.size, true)
                }
            }
        }
    }
}
