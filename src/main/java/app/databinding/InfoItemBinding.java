/*
 * Binds an info-item layout to typed fields by looking up each required child view by id, and
 * fails fast with the id's resource name when one is missing. bind walks the ids in a fixed order
 * inside a labelled block, storing each id before its lookup. A break out of the block therefore
 * leaves the id of the first missing view for the exception message. Three of the looked-up views
 * are only checked for presence and are not kept.
 */
package app.databinding;

import com.syrenor.upskill.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrenor.upskill.view.custom.USTextView;

public final class InfoItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final USTextView actionText;

    @NonNull
    public final USTextView extraText;

    @NonNull
    public final USTextView subtitleText;

    @NonNull
    public final USTextView titleText;

    @NonNull
    public final USTextView valueText;

    @NonNull
    public final USTextView footerText;

    /**
     * Stores all arguments as given; bind passes only views it has already found to be non-null.
     */
    public InfoItemBinding(@NonNull LinearLayout rootView, @NonNull USTextView actionText,
            @NonNull ImageView icon, @NonNull USTextView extraText,
            @NonNull USTextView subtitleText, @NonNull LinearLayout infoLayout,
            @NonNull USTextView titleText, @NonNull USTextView valueText, @NonNull USTextView footerText) {
        this.root = rootView;
        this.actionText = actionText;
        this.icon = icon;
        this.extraText = extraText;
        this.subtitleText = subtitleText;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static InfoItemBinding bind(@NonNull View rootView) {
        int id;
        // Each successful lookup falls through to the next; only a break skips the return and
        // reaches the exception below.
        missingId: {
            // id is assigned before each lookup, so when a break happens it names the view being
            // searched for.
            id = R.id.action_text;
            USTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.extra_text;
            USTextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            // required by the layout but not kept
            id = R.id.info_item_us_text_view;
            if ((USTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            USTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.info_item_linear_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.title_text_11;
            USTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.value_text_2;
            USTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.info_item_image_view;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.footer_text;
            USTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so a different root type throws ClassCastException
            // even when every child was found.
            return new InfoItemBinding((LinearLayout) rootView, actionText, icon, extraText,
                    subtitleText, infoLayout, titleText, valueText, footerText);
        }
        // Example: if extra_text is absent, the first two lookups succeed, id holds
        // R.id.extra_text at the break, and that id's resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Because this is thrown as a NullPointerException, callers that catch that type also
        // catch a layout mismatch here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
