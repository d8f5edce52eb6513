/*
 * View binding for the item_ribbon layout, whose root is a single LinearLayout that is also
 * published as ribbonContainer; both inflate overloads inflate the layout and hand the view to
 * bind, which wraps it without any child lookups.
 */
package com.skydoves.androidribbon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.skydoves.androidribbon.R;

/**
 * Binding for R.layout.item_ribbon, whose root LinearLayout is also exposed as ribbonContainer.
 */
public final class ItemRibbonBinding
implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout ribbonContainer;

    private ItemRibbonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ribbonContainer) {
        this.rootView = rootView;
        this.ribbonContainer = ribbonContainer;
    }

    /**
     * A null view raises NullPointerException with the message rootView; a view that is not a
     * LinearLayout fails the cast with ClassCastException.
     */
    @NonNull
    public static ItemRibbonBinding bind(@NonNull View view) {
        if (view != null) {
            LinearLayout linearLayout = (LinearLayout)view;
            return new ItemRibbonBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemRibbonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ItemRibbonBinding.inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is never told to attach, so the parent only supplies layout parameters;
     * attaching happens through addView, which means attachToParent true needs a non-null
     * viewGroup.
     */
    @NonNull
    public static ItemRibbonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_ribbon, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ItemRibbonBinding.bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
