/*
 * Renders a dress category row from three inputs: a selection flag, a Component and a show-text
 * flag. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock and recomputes only what depends on
 * changed inputs. Selection picks the label color and the image background, the Component supplies
 * the label text and thumbnail, and the show-text flag goes to RenderBindingComponent.setShow for
 * the label.
 */
package com.syvarix.desktop.dress.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.bindingcomponent.ComponentBindingComponent;
import com.syvarix.desktop.dress.bindingcomponent.RenderBindingComponent;
import com.syvarix.desktop.dress.data.entity.Component;

public class ItemDressCategoryBindingImpl extends ItemDressCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 is isSelect, 0x2 is m, 0x4 is isShowText and 0x8 is full refresh. Each mask in
     * executeBindings is one input's bit plus 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ItemDressCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the ImageView passed up as tvCategory, and 2 is
        // the TextView label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDressCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 10, 16 and 13 match the ids the setters pass to notifyPropertyChanged; unknown
            // ids return false.
            if (10 == variableId) {
                setIsSelect((Boolean) variable);
            }
            else if (16 == variableId) {
                setM((Component) variable);
            }
            else if (13 == variableId) {
                setIsShowText((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setM(@Nullable Component M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsShowText(@Nullable Boolean IsShowText) {
        this.mIsShowText = IsShowText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelect = mIsSelect;
        Component m = mM;
        Boolean isShowText = mIsShowText;
        boolean isSelectBoolean = false;
        String mName = null;
        boolean isShowTextBoolean = false;
        // Both selection-derived values keep these defaults, a null drawable and color 0, unless
        // the 0x9 block runs, and they are only applied under that same mask.
        Drawable tvCategoryAndroidDrawableDrawableTvCategoryAndroidDrawableIntShapeBgDressCategorySelectTvCategoryAndroidDrawableIntShapeBgDressCategory = null;
        int tvCategoryCategoryTextColorDrawableRAndroidColorBlack333333MboundView2CategoryTextColorDrawableRAndroidColorGray999999 = 0;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null flag unboxes to false, so an unset selection shows the unselected style.
                isSelectBoolean = ViewDataBinding.safeUnbox(isSelect);

            if ((dirtyFlags & 0x9L) != 0) {
                if(isSelectBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // Selected rows get the black_333333 label color and others get gray_999999, each
                // read from the label's resources.
                tvCategoryCategoryTextColorDrawableRAndroidColorBlack333333MboundView2CategoryTextColorDrawableRAndroidColorGray999999 = isSelectBoolean ? getColorFromResource(mboundView2, R.color.black_333333) : getColorFromResource(mboundView2, R.color.gray_999999);
                // The same choice picks shape_bg_dress_category_select or shape_bg_dress_category,
                // loaded through AppCompatResources with the image's context.
                tvCategoryAndroidDrawableDrawableTvCategoryAndroidDrawableIntShapeBgDressCategorySelectTvCategoryAndroidDrawableIntShapeBgDressCategory = isSelectBoolean ? AppCompatResources.getDrawable(tvCategory.getContext(), R.drawable.shape_bg_dress_category_select) : AppCompatResources.getDrawable(tvCategory.getContext(), R.drawable.shape_bg_dress_category);
        }

        if ((dirtyFlags & 0xaL) != 0) {
                // With no Component the name stays null, so the label is cleared while
                // setCompThumb still receives null.
                if (m != null) {
                    mName = m.getName();
                }
        }


        if ((dirtyFlags & 0xcL) != 0) {
                // An unset text flag unboxes to false before it reaches setShow.
                isShowTextBoolean = ViewDataBinding.safeUnbox(isShowText);
        }
        // Text and thumbnail share the 0xa mask. For example, setM alone gives flags 0x2, which
        // passes here but neither 0x9 nor 0xc, so color, background and setShow are left as they
        // were.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setText(mName);
            ComponentBindingComponent.setCompThumb(this.tvCategory, m);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            RenderBindingComponent.setShow(this.mboundView2, isShowTextBoolean);
        }
        // Color and drawable are applied under one mask, so the label and the image change style
        // in the same pass.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setTextColor(tvCategoryCategoryTextColorDrawableRAndroidColorBlack333333MboundView2CategoryTextColorDrawableRAndroidColorGray999999);
            ViewBindingAdapter.setBackground(this.tvCategory, tvCategoryAndroidDrawableDrawableTvCategoryAndroidDrawableIntShapeBgDressCategorySelectTvCategoryAndroidDrawableIntShapeBgDressCategory);
        }
    }
}
