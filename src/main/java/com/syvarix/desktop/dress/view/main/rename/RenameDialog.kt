/*
 * Shows a dialog for editing a name of up to 12 characters and passes the trimmed result to
 * onRename. init binds a RenameModel built from the same name and guide flag. Outside guide mode
 * it focuses the field and opens the keyboard; in guide mode it logs a view event, sets the
 * model's step to 1, and sets it to 2 once the field gains focus. A text watcher caps the input
 * length, and onClick sends the rename and close buttons to their callbacks.
 */
package com.syvarix.desktop.dress.view.main.rename

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.base.BaseDialog
import com.syvarix.desktop.dress.databinding.DialogRenameBinding
import com.syvarix.desktop.dress.ext.upload

/**
 * A class RenameDialog extends BaseDialog.
 * @property name Represents the name of the object.
 * @param context Represents the context in which the object is created.
 * @property isGuide A boolean value indicating whether the object is a guide.
 * @constructor Creates a new instance of RenameDialog with the given parameters.
 */
class RenameDialog(private val name: String, private val isGuide: Boolean, context: Context) : BaseDialog<DialogRenameBinding>(context) {

    /**
     * Receives the field text with surrounding spaces trimmed, so "  Bob " arrives as "Bob". It is
     * invoked after dismiss has already been called.
     */
    var onRename: ((name: String) -> Unit)? = null

    var onClose: (() -> Unit)? = null

    private val mModel by lazy { RenameModel(name, isGuide) }

    override fun isFullScreen(): Boolean = false

    override fun init(savedInstanceState:Bundle?) {
        setCanceledOnTouchOutside(false)
        binding.m = mModel
        binding.v = this
        setupEditText()
        if (!isGuide){
            showEditTextSoftInput()
        } else {
            upload("guide_page3_view")
            mModel.step.set(1)
            binding.etName.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    mModel.step.set(2)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when(v){
            binding.tvRename -> {
                dismiss()
                onRename?.invoke(binding.etName.text.trim().toString())
            }
            binding.ivClose ->{
                // Only the callback runs in this branch; the dialog is not dismissed here.
                onClose?.invoke()
            }
        }
    }

    override fun getViewDataBinding(): DialogRenameBinding {
        return DialogRenameBinding.inflate(layoutInflater)
    }

    private fun showEditTextSoftInput() {
        binding.etName.requestFocus()
        // The keyboard request and the caret move run 200 ms after focus is requested, and the
        // caret ends up after the existing name.
        binding.etName.postDelayed({
            KeyboardUtils.showSoftInput(binding.etName)
            binding.etName.setSelection(binding.etName.text.length)
        },200)
    }

    private fun setupEditText(){
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Pasting 15 characters keeps the first 12, shows a toast and puts the caret at
                // position 12. The setText call runs this method again with length 12, which fails
                // the check, so it does not loop.
                if (s != null && s.length > 12){
                    toast(R.string.name_tips)
                    binding.etName.setText(s.subSequence(0,12))
                    binding.etName.setSelection(12)
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }
}
