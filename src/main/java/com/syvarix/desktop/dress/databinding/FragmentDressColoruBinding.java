/*
 * Holds typed references to the views of the fragment_dress_coloru layout, and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. The seven
 * final view fields are set once by the constructor. Each inflate or bind overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * All paths therefore meet in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id. The class is abstract, and FragmentDressColoruBindingImpl in this package is the
 * subclass that fills the fields.
 */
package com.syvarix.desktop.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvarix.desktop.dress.R;
import com.syvarix.desktop.dress.widget.ColorPickerSeekBar;

@SuppressWarnings("unused")
public abstract class FragmentDressColoruBinding extends ViewDataBinding {

    @NonNull
    public final ColorPickerSeekBar clSeekBar;

    @NonNull
    public final ColorPickerSeekBar clSeekBarWhite;

    @NonNull
    public final FrameLayout flSeekBar;

    @NonNull
    public final FrameLayout flSeekBarWhite;

    @NonNull
    public final RecyclerView rvColor;

    @NonNull
    public final TextView tvCustom;

    @NonNull
    public final TextView tvRecommend;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The view arguments must be the instances
     * from the inflated tree, because the fields are final and never reassigned.
     */
    public FragmentDressColoruBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ColorPickerSeekBar clSeekBar,
        ColorPickerSeekBar clSeekBarWhite,
        FrameLayout flSeekBar,
        FrameLayout flSeekBarWhite,
        RecyclerView rvColor,
        TextView tvCustom,
        TextView tvRecommend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSeekBar = clSeekBar;
        this.clSeekBarWhite = clSeekBarWhite;
        this.flSeekBar = flSeekBar;
        this.flSeekBarWhite = flSeekBarWhite;
        this.rvColor = rvColor;
        this.tvCustom = tvCustom;
        this.tvRecommend = tvRecommend;
    }

    @NonNull
    public static FragmentDressColoruBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDressColoruBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
            component) {
        // The null parent and false attach flag give a detached root, so the caller adds getRoot()
        // to a container itself. With no parent, the inflater has no parent to build layout params
        // from.
        return ViewDataBinding.<FragmentDressColoruBinding>inflateInternal(inflater, R.layout.fragment_dress_coloru, null, false, component);
    }

    @NonNull
    public static FragmentDressColoruBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDressColoruBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root.
        return ViewDataBinding.<FragmentDressColoruBinding>inflateInternal(inflater, R.layout.fragment_dress_coloru, root, attachToRoot, component);
    }

    public static FragmentDressColoruBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDressColoruBinding bind(@NonNull View view, @Nullable Object
            component) {
        // view must be the root of a fragment_dress_coloru inflation, because this layout id
        // decides which binding is built and what the cast receives.
        return (FragmentDressColoruBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dress_coloru);
    }
}
