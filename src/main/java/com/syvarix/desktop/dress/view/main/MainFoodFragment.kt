/*
 * Shows the food tools from the shared MainViewModel in a three-column grid and sends each tap
 * either to the tool-use screen or to a refusal toast. Each foodList emission clears the loading
 * flag and submits the items. Each change of the pet's used time asks the view model to reload
 * that list. The host activity is cast to MainActivity for the view model, source type, dialogs
 * and navigation.
 */
package com.syvarix.desktop.dress.view.main

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.base.BaseFragment
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.databinding.FragmentMainFoodBinding
import com.syvarix.desktop.dress.ext.setupGird
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.view.used.ToolUsedActivity
import com.syvarix.desktop.dress.viewmodel.MainViewModel
import org.koin.android.ext.android.inject

class MainFoodFragment : BaseFragment<FragmentMainFoodBinding>(R.layout.fragment_main_food) {

    private val foodToolAdapter: FoodToolAdapter by inject()
    /**
     * Resolved lazily on first use in init, once the fragment is attached to its activity.
     */
    private val viewModel by lazy {
        (activity as MainActivity).viewModel as MainViewModel
    }

    override fun init() {
        initAdapter()
        observeData()
    }

    private fun initAdapter() {
        binding.rv.apply {
            adapter = foodToolAdapter
            setupGird(3, 7f)
        }
        // The spinner stays on until the first foodList emission clears it.
        binding.isLoading = true
    }

    private fun observeData() {
        viewModel.foodList.observe(this) {
            binding.isLoading = false
            showFoodList(it)
        }

        viewModel.pet.nowUsedTime.observe(this) {
            viewModel.getFoodList_2()
        }
    }

    private fun showFoodList(list: List<Tool>) {
        foodToolAdapter.apply {
            // Every click is logged with the activity's source before isFoodCanUse decides between
            // opening the tool screen and the toast.
            onClick = {
                upload("food_click", bundleOf("source" to (activity as MainActivity).fromType.logName))
                if (viewModel.isFoodCanUse(it)) {
                    context?.let { context ->
                        (activity as MainActivity).startToolUsedActivity(
                            ToolUsedActivity.callingIntent(context, it, (activity as MainActivity).fromType), it)
                    }
                } else {
                    toast(R.string.food_want_tips)
                }
            }
            onReceive = { position, model ->
                (activity as MainActivity).showReceiveDialog(model) {
                    // Only the tapped row is redrawn, once the receive dialog reports back.
                    notifyItemChanged(position)
                }
            }
            submitList(list)
        }
    }

    // Clicks the wanted food, scrolling to it first when its view is not laid out.
    fun chooseWantTool() {
        val wantTool = viewModel.pet.wantFood
        val wantToolIndex = foodToolAdapter.items.indexOf(wantTool)
        val layoutManager = binding.rv.layoutManager!!
        layoutManager.findViewByPosition(wantToolIndex)?.performClick()
            ?: binding.rv.apply {
                scrollToPosition(wantToolIndex)
                // Posting defers the click until after the scroll's layout pass, when the row's
                // view exists.
                post { clickItemAt(layoutManager, wantToolIndex) }
            }
    }

    companion object {

        @JvmStatic
        fun clickItemAt(manager: RecyclerView.LayoutManager, index: Int) {
            // If the view at index is still not laid out, nothing is clicked.
            manager.findViewByPosition(index)?.performClick()
        }

    }

}
