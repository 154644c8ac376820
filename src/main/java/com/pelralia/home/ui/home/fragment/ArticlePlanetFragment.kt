/*
 * Hosts a two-tab screen that swaps an interactive album page and a topic-reading page in one
 * child container and highlights the selected tab. initData builds the child fragment list once,
 * wires both tab views to changeFragment and shows the first tab. changeFragment restyles the tabs
 * and then runs the child transaction. When the debug flag in DataRepository is on, an extra input
 * row lets a numeric ID be typed to open the reading page directly.
 */
package com.pelralia.home.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.R
import com.pelralia.home.databinding.FragmentArticlePlanetBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.viewmodel.HomeViewModel
import com.pelralia.home.utils.DataRepository

class ArticlePlanetFragment : BaseArticleFragment<FragmentArticlePlanetBinding, HomeViewModel>() {


    /**
     * Filled in initData with the child pages in tab order: index 0 is the album page and index 1
     * the topic page, matching the positions changeFragment receives.
     */
    private var fragments: ArrayList<Fragment>? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_article_planet
    }

    override fun initVariableId(): Int {
        return -1
    }

    override fun initData() {
        if (DataRepository.articleDebugEnable) {
            binding.llTestInput?.visibility = View.VISIBLE
            binding.btnTestConfirm?.singleClick {
                val inputText = binding.etTestArticleId?.text.toString().trim()
                if (inputText.isNotEmpty()) {
                    try {
                        // Text that is not numeric or does not fit in an Int throws
                        // NumberFormatException, which the catch turns into a toast instead of
                        // navigating.
                        val articleId = inputText.toInt()
                        Routers.gotoArticleReadPage(articleId, "", true)
                        // The input is cleared only after navigation was requested, so a failed
                        // parse keeps the text for correction.
                        binding.etTestArticleId?.text?.clear()
                    } catch (e: NumberFormatException) {
                        toast("请输入有效的绘本ID")
                    }
                } else {
                    toast("请输入绘本ID")
                }
            }
        } else {
            binding.llTestInput?.visibility = View.GONE
        }
        // The instances are kept so that changeFragment reuses the same objects on every switch
        // and can compare them with the container's current fragment.
        fragments = arrayListOf(InteractiveAlbumFragment(), TopicReadMainFragment())
        binding.clArticle.singleClick {
            changeFragment(0)
        }
        binding.clTopic.singleClick {
            changeFragment(1)
        }
        // Selects the album tab when the screen first loads.
        changeFragment(0)
    }

    override fun initViewObservable() {

    }

    private fun changeFragment(position: Int) {
        // Any position other than 1 highlights the article tab, while the transaction below still
        // uses the raw position.
        if (position == 1) {
            binding.clTopic.setBackgroundResource(R.drawable.ic_planet_selected_bg)
            binding.clArticle.background = null
        } else {
            binding.clArticle.setBackgroundResource(R.drawable.ic_planet_selected_bg)
            binding.clTopic.background = null
        }

        fragments?.let {
            // A position past the end of the list leaves the tabs restyled but the container
            // unchanged.
            if (it.size > position) {
                val targetFragment = it[position]
                // Tapping the tab that is already active returns here and skips a redundant
                // replace transaction.
                if (targetFragment == childFragmentManager.findFragmentById(R.id.planetContainer)) {
                    return
                }
                val transaction = childFragmentManager.beginTransaction()
                transaction.replace(R.id.planetContainer, targetFragment)
                // commitAllowingStateLoss lets the switch run even after state has been saved, so
                // the change may be lost on restore.
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
