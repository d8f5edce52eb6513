/*
 * Abstract base that holds four text views for a subclass and declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class FourTextBinding extends ViewDataBinding {
    @NonNull
    public final USTextView subtitleView;
    @NonNull
    public final USTextView footerView;
    @NonNull
    public final USTextView titleView;
    @NonNull
    public final USTextView actionView;

    public FourTextBinding(Object _bindingComponent, View _root, USTextView tvTitle,
            USTextView subTitle, USTextView ivAction, USTextView tvFooter) {
        // Zero observable local fields are reserved, so nothing here is observed.
        super(_bindingComponent, _root, 0);
        // Parameters map by position as title, subtitle, action, footer. subTitle becomes
        // subtitleView and ivAction becomes actionView.
        this.subtitleView = subTitle;
        this.footerView = tvFooter;
        this.titleView = tvTitle;
        this.actionView = ivAction;
    }
}
