/*
 * Fills the search screen's recommendation area each time observed data arrives. It hides the
 * shimmer placeholder and asks the view model to load history. Then, for non-null
 * SearchRecommends, it fills three sections in order: a flipping trending view fed with pairs of
 * hot words, a rank list fed from either or both of two rank responses, and, only when neither
 * response has entries, a "book you may like" block. All views are reached through the activity's
 * binding, which must be non-null by the time data arrives.
 */
package app.search

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Observer
import ads.callback.RemoveCallback
import app.adapter.HotWordAdapter
import app.adapter.SearchRankAdapter
import app.util4.ListUtils
import app.util4.PageSnapHelper
import app.util4.ScreenUtils
import app.viewmodel.SearchViewModel
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.model.HotWordPair
import com.ixtarex.buenovela.model.SearchRecommends
import com.ixtarex.buenovela.ui.search.SearchActivity

class SearchRecommendObserver(val activity: SearchActivity) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // The cast accepts null; any other value that is not SearchRecommends throws
        // ClassCastException.
        val recommends = o as SearchRecommends?

        activity.hideShimmerPlaceholder()
        val viewModel = activity.viewModel as SearchViewModel
        // History is loaded on every emission, including a null one.
        viewModel.loadHistory()
        // A null value stops here and leaves every section as it was.
        if (recommends != null) {
            //热词
            if (recommends.hotWordsInfo != null && !ListUtils.isEmpty(
                    recommends.hotWordsInfo.searchWordsVos
                )
            ) {
                activity.binding!!.vfSearchTrending.visibility = View.VISIBLE
                val hotWordInfoList = recommends.hotWordsInfo.searchWordsVos
                val hotWordPairList = ArrayList<HotWordPair>()
                // The page count is half the word count rounded up. For example, 5 words give 5/2
                // + 1 = 3 pages.
                val page: Int = if (ListUtils.isEmpty(hotWordInfoList)) {
                    0
                } else {
                    hotWordInfoList.size / 2 + (if (hotWordInfoList.size % 2 == 0) 0 else 1)
                }
                val callback = RemoveCallback(activity)
                for (i in 0 until page) {
                    // An odd-length list leaves the last pair without a partner. With 5 words,
                    // page 2 holds word 4 and null.
                    if (i * 2 + 1 < hotWordInfoList.size) {
                        hotWordPairList.add(
                            HotWordPair(
                                hotWordInfoList[i * 2],
                                hotWordInfoList[i * 2 + 1],
                                i
                            )
                        )
                    } else {
                        hotWordPairList.add(HotWordPair(hotWordInfoList[i * 2], null, i))
                    }
                }
                // Slide animations are set only when there are at least two pages. With one page,
                // the flipper keeps whatever animations it already had.
                if (page > 1) {
                    // The offset is 36dp in pixels. Incoming pages rise from that distance below
                    // while fading in, and outgoing pages move the same distance up while fading
                    // out.
                    val density = ScreenUtils.dpToPx(activity, 36f).toFloat()
                    val holderInY = PropertyValuesHolder.ofFloat("translationY", density, 0f)
                    val holderInA = PropertyValuesHolder.ofFloat("alpha", 0f, 0.6f, 1f)
                    val inAnimator =
                        ObjectAnimator.ofPropertyValuesHolder(activity.binding?.vfSearchTrending, holderInY, holderInA)

                    val holderOutY = PropertyValuesHolder.ofFloat("translationY", 0f, -density)
                    val holderOutA = PropertyValuesHolder.ofFloat("alpha", 1f, 0.4f, 0f)
                    val outAnimator =
                        ObjectAnimator.ofPropertyValuesHolder(activity.binding?.vfSearchTrending, holderOutY, holderOutA)
                    inAnimator.interpolator = AccelerateDecelerateInterpolator()
                    inAnimator.duration = 800
                    outAnimator.interpolator = AccelerateDecelerateInterpolator()
                    outAnimator.duration = 800
                    activity.binding?.vfSearchTrending?.inAnimation = inAnimator
                    activity.binding?.vfSearchTrending?.outAnimation = outAnimator
                }
                // The adapter receives the decor view's width as it is at the moment of this call.
                activity.binding!!.vfSearchTrending.adapter =
                    HotWordAdapter(
                        activity,
                        hotWordPairList,
                        recommends.hotWordsInfo.layerId,
                        activity.window.decorView.width,
                        callback
                    )
                activity.binding!!.vfSearchTrending.startFlipping()
            } else {
                activity.binding!!.vfSearchTrending.visibility = View.GONE
            }

            // The recommendation block is hidden first and shown again only on the no-rank path
            // below.
            activity.binding!!.bookYouMayLike.visibility = View.GONE
            //榜单
            if (recommends.zaldeDexResponse?.webPageResponse != null && ListUtils.isNotEmpty(recommends.zaldeDexResponse?.webPageResponse?.records)
                ||
                recommends.v4RankResponse?.rankV4SearchResponse != null
                && ListUtils.isNotEmpty(recommends.v4RankResponse?.rankV4SearchResponse?.genres)
            ) {
                // The rank list is shown when either response has entries. The column response
                // needs non-empty records, and the rank response needs non-empty genres.
                activity.binding!!.rvRankList.visibility = View.VISIBLE
                val rankResponses = recommends.zaldeDexResponse
                val novelRankResponse = recommends.v4RankResponse
                // A new snap helper and a new adapter are created on each emission, so items from
                // earlier emissions are not carried over.
                val snapHelper = PageSnapHelper(1)
                snapHelper.attachToRecyclerView(activity.binding?.rvRankList)
                val rankAdapter = SearchRankAdapter(activity)

                // The genre and type ids go into the adapter's novel rank type and index fields.
                novelRankResponse?.let {
                    rankAdapter.novelRankType = it.genreId
                    rankAdapter.novelRankIndex = it.typeId

                    it.rankV4SearchResponse?.genres?.let { genres ->
                        rankAdapter.rankItems.addAll(genres)

                    }
                    // At most the first 10 novels are kept; for example, 14 records yield indices
                    // 0 through 9. The ?. call adds nothing when rankNovelList is null.
                    it.rankV4SearchResponse?.content?.records?.let { novelList ->
                        val size = novelList.size
                        if (size > 10) {
                            rankAdapter.rankNovelList?.addAll(novelList.subList(0, 10));
                        } else {
                            rankAdapter.rankNovelList?.addAll(novelList);
                        }
                    }
                }


                rankResponses?.let {
                    // A missing channel or column id becomes 0. lastTimeMillis holds the column id
                    // that the searches below use to pick the matching record.
                    rankAdapter.zaldeDexType = it.channelId?.toInt() ?: 0
                    rankAdapter.lastTimeMillis = it.columnId?.toLong() ?: 0
                    // Without a popular item id, 0 is compared against the item ids.
                    val popularShortID = it.popularZaldeDexItemId ?: 0L

                    // Takes the first record whose column id matches and copies each of its items'
                    // info into zaldeDexList.
                    it.webPageResponse?.records?.find { s ->
                        s.columnId?.toLong() == rankAdapter.lastTimeMillis
                    }?.items?.map { item ->
                        item.zaldeDexItemInfo
                    }?.let { rankList ->
                        rankAdapter.zaldeDexList.addAll(rankList)
                    }

                    // Looks for the item whose id equals the popular id. If none is found,
                    // zaldeDexIndex and rankShortList are left unchanged.
                    it.webPageResponse?.records?.find { s ->
                        s.columnId?.toLong() == rankAdapter.lastTimeMillis
                    }?.items?.find { s ->
                        s.zaldeDexItemInfo != null && s.zaldeDexItemInfo?.id == popularShortID
                    }?.rankItems?.let { rankItems ->
                        val index = it.webPageResponse?.records?.find { s ->
                            s.columnId?.toLong() == rankAdapter.lastTimeMillis
                        }?.items?.indexOfFirst { itemInfo ->
                            itemInfo.zaldeDexItemInfo != null && itemInfo.zaldeDexItemInfo?.id == popularShortID
                        } ?: -1

                        // The index comes from repeating the same record and item searches, so it
                        // is the popular item's position in that record's items. The -1 fallback
                        // applies only when that lookup yields null.
                        rankAdapter.zaldeDexIndex = index
                        val size = rankItems.size
                        // As with the novel list, only the first 10 rank items are kept; for
                        // example, 12 items keep indices 0 through 9.
                        if (size > 10) {
                            rankAdapter.rankShortList.addAll(rankItems.subList(0, 10));
                        } else {
                            rankAdapter.rankShortList.addAll(rankItems);
                        }
                    }

                }

                // The adapter is assigned only after all its lists and fields are filled.
                activity.binding!!.rvRankList.adapter = rankAdapter
            } else {
                activity.binding!!.rvRankList.visibility = View.GONE
                // When neither rank source has entries, the block appears only if it has items.
                // Its name is replaced with the localized heading before setContent.
                if (recommends.recommendInfo != null && !ListUtils.isEmpty(recommends.recommendInfo.items)) {
                    activity.binding!!.bookYouMayLike.visibility = View.VISIBLE
                    recommends.recommendInfo.name =
                        activity.getString(R.string.bnovelai_book_recommend_maylike)
                    activity.binding!!.bookYouMayLike.setContent(
                        recommends.recommendInfo
                    )
                }
            }

        }
    }
}
