/*
 * Lets the user choose a skin color from six preset swatches or from two color sliders, and sends
 * the chosen RGB to the dress view model. init sets up the grid and sliders, fills the adapter,
 * and restores the swatch and slider state passed in the launching intent. Only after that does it
 * attach the swatch click handler and start observing the view model's current color, which keeps
 * the swatch highlight in step with whatever color is applied. Each change is wrapped in
 * setSkipClick with a DressTranModel that names its source, either a swatch or one of the two
 * bars, and carries its value.
 */
package com.syvarix.desktop.dress.view.dress.coloru

import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.entity.DressTranModel
import com.syvarix.desktop.dress.data.enums.DressClickType
import com.syvarix.desktop.dress.databinding.FragmentDressColoruBinding
import com.syvarix.desktop.dress.ext.colorId
import com.syvarix.desktop.dress.ext.colorProgress
import com.syvarix.desktop.dress.ext.colorProgressIndex
import com.syvarix.desktop.dress.ext.findAndClick
import com.syvarix.desktop.dress.ext.getDressVideModel
import com.syvarix.desktop.dress.ext.setSkipClick
import com.syvarix.desktop.dress.ext.setupGird
import com.syvarix.desktop.dress.view.dress.BaseDressClickFragment
import com.syvarix.desktop.dress.view.dress.DressActivity
import com.syvarix.desktop.dress.viewmodel.DressCategoryViewModel
import com.syvarix.desktop.dress.widget.ColorPickerSeekBar
import org.koin.android.ext.android.getKoinScope

class DressColoruFragment :
    BaseDressClickFragment<FragmentDressColoruBinding>(R.layout.fragment_dress_coloru) {
    private val mDressColorAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<DressColorAdapter>()
    }

    private val mViewModel by lazy {
        activity.getDressVideModel()
    }

    // Set when a slider progress is applied from the intent, so the resulting change still updates the skin
    private var isModify = false

    override fun init() {

        binding.rvColor.setupGird(6,6f)
        initEvent()
        binding.rvColor.adapter = mDressColorAdapter
        val colors = mutableListOf(
            R.color.white_ffe6e6,
            R.color.pink_efc3ba,
            R.color.brown_e7a664,
            R.color.brown_dd8d68,
            R.color.brown_764a31,
            R.color.brown_604639,
        )
        // The list has to be submitted before performClick, because performClick skips restoring
        // the swatch when the adapter has no items.
        mDressColorAdapter.submitList(colors)
        performClick()
        mDressColorAdapter.onClick = { color ->
            setSkipClick(DressTranModel(DressClickType.COLOR_ITEM, colorInd = color)) {
                val colorIntValue = ContextCompat.getColor(requireContext(), color)
                // This unpacks the channels from an ARGB int, so 0xFF123456 gives r=0x12, g=0x34
                // and b=0x56, and alpha is dropped.
                val r = (colorIntValue shr 16) and 0xFF
                val g = (colorIntValue shr 8) and 0xFF
                val b = colorIntValue and 0xFF
                updateOutfitSkin(r, g, b)
            }
        }

        // Each RGB that the view model reports is mapped back to a preset so the matching swatch
        // is highlighted.
        mViewModel.nowColor.observe(this) {
            updateColorIndex(colors, it)
        }

    }

    private fun initEvent() {
        binding.clSeekBar.apply {
            setOnColorSeekbarChangeListener(object : ColorPickerSeekBar.OnColorSeekBarChangeListener {
                override fun onColorChanged(seekBar: SeekBar?, r: Int, g: Int, b: Int, progress: Int, byUser: Boolean) {
                   setSkipClick(DressTranModel(DressClickType.COLOR_BAR_1, colorProgress = progress)) {
                       // Progress changes made in code, where byUser is false, are ignored unless
                       // performClick has set isModify. The flag is cleared after one applied
                       // update, so later changes made in code are ignored again.
                       if (byUser || isModify) {
                           updateOutfitSkin(r, g, b)
                           isModify = false
                       }
                   }
                }
            })
        }

        binding.clSeekBarWhite.apply {
            setOnColorSeekbarChangeListener(object : ColorPickerSeekBar.OnColorSeekBarChangeListener {
                override fun onColorChanged(seekBar: SeekBar?, r: Int, g: Int, b: Int, progress: Int, byUser: Boolean) {
                    setSkipClick(DressTranModel(DressClickType.COLOR_BAR_2, colorProgress = progress)) {
                        if (byUser || isModify) {
                            updateOutfitSkin(r, g, b)
                            isModify = false
                        }
                    }
                }
            })
        }
    }

    // Restores the color item and slider progress passed in the launching intent
    private fun performClick() {
        // The restore only runs when the fragment is hosted by DressActivity, because the values
        // are read from that activity's intent extras.
        if (activity is DressActivity) {
            if (!mDressColorAdapter.items.isNullOrEmpty()) {
                activity?.intent.colorId().let { colorId ->
                    val index = mDressColorAdapter.items.indexOfFirst { it == colorId }
                    binding.rvColor.findAndClick(index)
                }
            }
            activity?.intent.colorProgress().let { progress ->
                if (progress == -1) {
                   return
                }
                // colorProgressIndex 0 targets the first slider and 1 targets the second. Any
                // other value sets neither slider.
                if (activity?.intent.colorProgressIndex() == 0) {
                    isModify = true
                    binding.clSeekBar.progress = progress
                }
                if (activity?.intent.colorProgressIndex() == 1) {
                    isModify = true
                    binding.clSeekBarWhite.progress = progress
                }
            }

        }
    }

    private fun updateColorIndex(colors: MutableList<Int>, it: Triple<Int, Int, Int>) {
        val index = colors.indexOfFirst { resource ->
            val tempColor = ContextCompat.getColor(requireContext(), resource)
            // The comparison uses only the red, green and blue channels, so presets that differ
            // only in alpha would be treated as equal.
            it.first == (tempColor shr 16 and 0xFF) &&
                    it.second == (tempColor shr 8 and 0xFF) &&
                    it.third == (tempColor and 0xFF)
        }

        // If the observed color matches no preset exactly, index is -1, and the previous swatch is
        // repainted as unselected.
        mDressColorAdapter.changeSelectIndex(
            if (index >= colors.size) -1 else index
        )
    }

    private fun updateOutfitSkin(r: Int, g: Int, b: Int) {
        // Both the swatch handler and the slider listeners reach the view model only through this
        // call.
        mViewModel.updateOutfitSkinColor(r, g, b)
    }


}
