/*
 * Shows a horizontal strip of category titles above a ViewPager2 of category pages, both built
 * from the component category list observed on the activity's dress view model. When a list
 * arrives, the fragment binds the titles and pages, clears the loading flag and picks the start
 * page. Tapping a title moves the pager. Each page change writes the index and edit mode to the
 * view model and highlights the matching title. Clicks on a page go to onMainClick, and in
 * MainActivity a guide is shown only when there are more than three categories.
 */
package com.syvarix.desktop.dress.view.dress.category

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.base.BaseFragment
import com.syvarix.desktop.dress.data.entity.Component
import com.syvarix.desktop.dress.data.entity.DressTranModel
import com.syvarix.desktop.dress.data.enums.DressEditMode
import com.syvarix.desktop.dress.databinding.FragmentDressCategoryBinding
import com.syvarix.desktop.dress.ext.colorId
import com.syvarix.desktop.dress.ext.colorProgress
import com.syvarix.desktop.dress.ext.colorProgressIndex
import com.syvarix.desktop.dress.ext.getDressVideModel
import com.syvarix.desktop.dress.ext.logD
import com.syvarix.desktop.dress.ext.number
import com.syvarix.desktop.dress.ext.outfitId
import com.syvarix.desktop.dress.ext.skinId
import com.syvarix.desktop.dress.ext.suitId
import com.syvarix.desktop.dress.view.dress.DressActivity
import com.syvarix.desktop.dress.view.dress.DressCategoryAdapter
import com.syvarix.desktop.dress.view.dress.DressCategoryPageAdapter
import com.syvarix.desktop.dress.view.main.MainActivity
import com.syvarix.desktop.dress.viewmodel.DressCategoryViewModel
import org.koin.android.ext.android.inject

class DressCategoryFragment :
    BaseFragment<FragmentDressCategoryBinding>(R.layout.fragment_dress_category) {

    /**
     * Null until the first list arrives, then rebuilt with a new list on each emission.
     */
    private var dressCategoryPageAdapter: DressCategoryPageAdapter? = null
    private val dressCategoryAdapter: DressCategoryAdapter by inject()

    /**
     * Set by the host to receive models clicked inside a page; if it is null, page clicks do
     * nothing.
     */
    var onMainClick: ((DressTranModel) -> Unit)? = null

    /**
     * Lazy, so the activity's view model is looked up on first use in init rather than at
     * construction.
     */
    private val viewModel by lazy {
        activity.getDressVideModel()
    }

    override fun init() {
        binding.isLoading = true
        // Every emission rebuilds both titles and pages, then reselects the start page.
        viewModel.componentCategoryList.observe(this) {

            setupCategoryTitle(it)

            setupCategoryContent(it.toMutableList())

            binding.isLoading = false

            setupCurrentItem()

            if (activity is MainActivity) {
                if (it.size > 3) {
                    (activity as MainActivity).showGuide()
                } else {
                    (activity as MainActivity).hideGuide()
                }
            }
        }
    }

    private fun setupCategoryTitle(list: List<Component>) {
        binding.rv.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            if (activity is MainActivity) {
                dressCategoryAdapter.setHideText()
            }
            adapter = dressCategoryAdapter
        }

        dressCategoryAdapter.submitList(list)
        // A title's position is used directly as the page index, which holds because both adapters
        // get the same list.
        dressCategoryAdapter.onClick = { _, position ->
            binding.vp.currentItem = position
        }
    }

    private fun setupCategoryContent(list: MutableList<Component>) {
        // Any failure while binding the pager is printed and the pager is left as it was.
        kotlin.runCatching {
            binding.vp.apply {
                // Turns off the pager's own state saving, so the start page comes from
                // setupCurrentItem rather than from restored state.
                isSaveEnabled = false
                dressCategoryPageAdapter =
                    DressCategoryPageAdapter(requireActivity(), list)
                adapter = dressCategoryPageAdapter
                // Keeps two pages on each side of the current one alive.
                offscreenPageLimit = 2
                dressCategoryPageAdapter?.onClick = { dressModel -> onMainClick?.invoke(dressModel) }

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        viewModel.index = position
                        // Page 0 uses normal mode and every other page uses save mode.
                        if (position != 0) {
                            viewModel.changeModel(DressEditMode.SAVE_MODE)
                        } else {
                            viewModel.changeModel(DressEditMode.NORMAL_MODE)
                        }
                        binding.rv.scrollToPosition(position)
                        dressCategoryAdapter.updateSelectPosition(position)
                    }
                })
            }
        }.onFailure { it.printStackTrace() }
    }

    private fun setupCurrentItem() {
        if (activity is DressActivity) {
            val intent = (activity as DressActivity).intent
            // Pick the start page from the intent's outfit, suit, color and number extras
            val index = if (intent.outfitId() == -1) {
                if (intent.suitId() == -999) {
                    if (intent.colorId() != -1 || intent.colorProgress() != -1) {
                        2
                    } else if (intent.number() != -1) {
                        dressCategoryAdapter.items.indexOfFirst {
                            it.number == intent.number()
                        }
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                0
            }

            logD(
                "setupCurrentItem index:$index outfit:${intent.outfitId()} " +
                        "suitId:${intent.suitId()} " +
                        "colorId:${intent.colorId()} " +
                        "colorProgress:${intent.colorProgress()}" +
                        "  colorProgressIndex:${intent.colorProgressIndex()}" +
                        "  skinId:${intent.skinId()}  " +
                        "number:${intent.number()} "
            )

            // The page is set 100 ms later, and a failure is only printed.
            binding.vp.postDelayed({
                kotlin.runCatching {
                    binding.vp.currentItem = index
                }.onFailure { it.printStackTrace() }
            }, 100L)

        } else {
            // Hosts other than DressActivity always start on page 1.
            binding.vp.postDelayed({
                kotlin.runCatching {
                    binding.vp.currentItem = 1
                }.onFailure { it.printStackTrace() }
            }, 100L)
        }
    }

    /**
     * The given id is used directly as the pager position.
     */
    fun updateCurrentItem(catId: Int) {
        binding.vp.currentItem = catId
    }
}
