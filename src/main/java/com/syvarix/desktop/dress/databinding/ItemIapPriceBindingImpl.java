/*
 * Implements the price row binding, which draws from two sources: the shared
 * PurchaseHelper.INSTANCE price detail and the bound IapEntity. The constructor maps seven slots,
 * gives clRoot and tvStart to the superclass, clears tags on the five bound views and requests a
 * full bind. setM, or setVariable with id 16, marks bit 0x1; invalidateAll marks bit 0x2.
 * executeBindings refreshes the formatted price text only under bit 0x2, while the three
 * IapBindingComponent setters run for either bit.
 */
package com.syvarix.desktop.dress.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.billingclient.api.ProductDetails;
import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.data.entity.IapEntity;
import com.syvarix.desktop.dress.utils.PurchaseHelper;

public class ItemIapPriceBindingImpl extends ItemIapPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 2);
        // cl_root and tv_start take slots 2 and 3 by id; slots 0, 1, 4, 5 and 6 hold the root and
        // the four bound text views.
        sViewsWithIds.put(R.id.tv_start, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView1;

    public ItemIapPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemIapPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start value with bit 0x2 keeps the first pass covering
                // the price text as well as the entity setters.
                mDirtyFlags = 0x2L;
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
        // Id 16 is the only variable accepted; any other id leaves mM as it was and returns false.
        if (16 == variableId) {
            setM((IapEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable IapEntity IapEntity) {
        this.mM = IapEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
        java.lang.String formattedPrice = null;
        ProductDetails.OneTimePurchaseOfferDetails packagePriceDetail = null;

        // The price is read only when bit 0x2 is set, so setM alone leaves mboundView1 as it was;
        // invalidateAll is needed to pick up a changed package price.
        if ((dirtyFlags & 0x2L) != 0) {
            packagePriceDetail = PurchaseHelper.INSTANCE.getPackagePriceDetail();
            // If no package price detail is available, formattedPrice stays null and null is
            // passed to setText.
            if (packagePriceDetail != null) {
                formattedPrice = packagePriceDetail.getFormattedPrice();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, formattedPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // These three setters run whenever either bit is set and receive mM even when it is
            // null.
            com.syvarix.desktop.dress.bindingcomponent.IapBindingComponent.setIapPrice(this.mboundView4, mM);
            com.syvarix.desktop.dress.bindingcomponent.IapBindingComponent.setIapSuitPrice(this.mboundView5, mM);
            com.syvarix.desktop.dress.bindingcomponent.IapBindingComponent.setIapOff(this.mboundView6, mM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
