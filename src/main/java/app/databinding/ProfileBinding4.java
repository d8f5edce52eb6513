/*
 * Builds the binding for a 28-slot layout with no data-binding includes. mapBindings fills the
 * slots, and slots 3 and 4, which hold plain included layouts, are turned into
 * ProfileHeaderBinding4 and ItemStatsBinding by bindHeader and bindDetails before the results go
 * to GridCardBaseBinding. Those helpers look up each required child by id in a fixed order and
 * throw on the first one missing, naming its resource. Inside the header, a further include is
 * bound as a data-binding ProfileChipsBinding. The dirty mask only records whether a pass is
 * pending, and the vm variable is accepted but drives no views.
 */
package app.databinding;

import com.syrenor.upskill.R;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.profile.viewmodel.ProfileVM;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding4 extends GridCardBaseBinding {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings;
     * invalidateAll later uses 2.
     */
    public long mDirtyFlags = -1L;
    
    static {
        // Maps view ids to slots 3 to 27; slots 0 to 2 are found through binding tags, and slots 3
        // and 4 are the roots of the header and details includes.
        sViewsWithIds.put(2131362498, 3);
        sViewsWithIds.put(2131362499, 4);
        sViewsWithIds.put(2131363309, 5);
        sViewsWithIds.put(2131362412, 6);
        sViewsWithIds.put(2131363588, 7);
        sViewsWithIds.put(2131362756, 8);
        sViewsWithIds.put(2131363563, 9);
        sViewsWithIds.put(2131362569, 10);
        sViewsWithIds.put(2131363545, 11);
        sViewsWithIds.put(2131363546, 12);
        sViewsWithIds.put(2131362138, 13);
        sViewsWithIds.put(2131362574, 14);
        sViewsWithIds.put(2131363566, 15);
        sViewsWithIds.put(2131362136, 16);
        sViewsWithIds.put(2131362543, 17);
        sViewsWithIds.put(2131363539, 18);
        sViewsWithIds.put(2131363595, 19);
        sViewsWithIds.put(2131362545, 20);
        sViewsWithIds.put(2131363117, 21);
        sViewsWithIds.put(2131362761, 22);
        sViewsWithIds.put(2131363100, 23);
        sViewsWithIds.put(2131362576, 24);
        sViewsWithIds.put(2131363568, 25);
        sViewsWithIds.put(2131362556, 26);
        sViewsWithIds.put(2131363594, 27);
    }
    
    public ProfileBinding4(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // No IncludedLayouts is passed, so slots 3 and 4 come back as plain views and are bound by
        // hand below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, null, sViewsWithIds));
    }
    
    // bindings holds the layout's views, indexed by their binding position
    private ProfileBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindHeader and bindDetails run while the arguments are evaluated, so a missing child
        // view throws before the base constructor runs.
        super(bindingComponent, view
                , (CardView) bindings[16]
                , (CardView) bindings[13]
                , (ImageView) bindings[6]
                , bindHeader(bindings[3])
                , bindDetails(bindings[4])
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[21]
                , (USTextView) bindings[12]
                , (USTextView) bindings[9]
                , (USTextView) bindings[27]
                , (USTextView) bindings[19]);
        // Clears the tags that located these views during mapping.
        this.thirdLayout.setTag(null);
        rootLayout.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Stores this binding on the root view so it can be looked up from it.
        setRootTag(view);
        // Sets the mask to 2 and schedules the first pass.
        invalidateAll();
    }
    
    // Binds the header include; a missing required child view throws with its resource name
    @Nullable
    private static ProfileHeaderBinding4 bindHeader(@Nullable Object boundView) {
        // A null slot means the include is absent from this layout, and null is returned without
        // any lookup.
        if (boundView != null) {
            View rootView = (View) boundView;
            ConstraintLayout root = (ConstraintLayout) rootView;
            // id is set to each view just before it is looked up, so a failed lookup leaves id
            // naming that view. For example, if avatar_image_4 is missing, id holds it and the
            // exception message names it.
            int id = R.id.close_image;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close_image);
            if (firstImage != null) {
                id = R.id.avatar_image_4;
                CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.avatar_image_4);
                if (avatar != null) {
                    id = R.id.included_view;
                    View includedView = ViewBindings.findChildViewById(rootView, R.id.included_view);
                    if (includedView != null) {
                        // The chips layout is itself a data-binding layout, so it is bound through
                        // ViewDataBinding.bind with the default component and its layout id rather
                        // than by child lookups.
                        ProfileChipsBinding included = (ProfileChipsBinding) ViewDataBinding.bind(
                                DataBindingUtil.getDefaultComponent(), includedView, 2131558807);
                        id = R.id.profile4_image_view_2;
                        // This view is checked only for presence and is not passed to
                        // ProfileHeaderBinding4.
                        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.profile4_image_view_2) != null) {
                            id = R.id.second_image_4;
                            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.second_image_4);
                            if (secondImage != null) {
                                id = R.id.third_image_2;
                                ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.third_image_2);
                                if (thirdImage != null) {
                                    id = R.id.profile4_linear_layout;
                                    // Like profile4_image_view_2, this layout is required to exist
                                    // but is not handed to the binding.
                                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.profile4_linear_layout) != null) {
                                        id = R.id.relative_layout_3;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(
                                                rootView, R.id.relative_layout_3);
                                        if (relativeLayout != null) {
                                            id = R.id.first_text_8;
                                            USTextView firstText = (USTextView) ViewBindings.findChildViewById(rootView,
                                                    R.id.first_text_8);
                                            if (firstText != null) {
                                                id = R.id.second_text_4;
                                                USTextView secondText = (USTextView) ViewBindings.findChildViewById(
                                                        rootView, R.id.second_text_4);
                                                if (secondText != null) {
                                                    id = R.id.subtitle_text_8;
                                                    USTextView thirdText = (USTextView) ViewBindings.findChildViewById(
                                                            rootView, R.id.subtitle_text_8);
                                                    if (thirdText != null) {
                                                        // Reached only when every one of the eleven lookups
                                                        // found its view.
                                                        return new ProfileHeaderBinding4(root, firstImage, avatar,
                                                                included, secondImage, thirdImage, relativeLayout,
                                                                firstText, secondText, thirdText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the stored id into
            // its full resource name for the message.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return null;
    }
    
    // Binds the details include; a missing required child view throws with its resource name
    @Nullable
    private static ItemStatsBinding bindDetails(@Nullable Object boundView) {
        if (boundView != null) {
            View rootView = (View) boundView;
            // Same pattern as bindHeader: id is updated before each lookup, so the failure message
            // names the missing view.
            int id = R.id.view3;
            View dividerView = ViewBindings.findChildViewById(rootView, R.id.view3);
            if (dividerView != null) {
                id = R.id.profile4_image_view_3;
                // This image view and the next are checked for presence only and are not passed to
                // ItemStatsBinding.
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.profile4_image_view_3) != null) {
                    id = R.id.profile4_image_view;
                    if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.profile4_image_view) != null) {
                        id = R.id.first_layout_2;
                        LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.first_layout_2);
                        if (firstLayout != null) {
                            id = R.id.second_layout_3;
                            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                    R.id.second_layout_3);
                            if (secondLayout != null) {
                                LinearLayout root = (LinearLayout) rootView;
                                id = R.id.first_text_10;
                                USTextView firstText = (USTextView) ViewBindings.findChildViewById(rootView, R.id.first_text_10);
                                if (firstText != null) {
                                    id = R.id.second_text_7;
                                    USTextView secondText = (USTextView) ViewBindings.findChildViewById(rootView,
                                            R.id.second_text_7);
                                    if (secondText != null) {
                                        id = R.id.third_text_3;
                                        USTextView thirdText = (USTextView) ViewBindings.findChildViewById(rootView,
                                                R.id.third_text_3);
                                        if (thirdText != null) {
                                            id = R.id.fourth_text_4;
                                            USTextView fourthText = (USTextView) ViewBindings.findChildViewById(
                                                    rootView, R.id.fourth_text_4);
                                            if (fourthText != null) {
                                                // Reached only when all nine lookups succeeded; the
                                                // two presence-only images are left out of the
                                                // result.
                                                return new ItemStatsBinding(root, dividerView, firstLayout,
                                                        secondLayout, firstText, secondText, thirdText, fourthText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Returns null without lookups when the details include is absent.
        return null;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the mask; there are no expressions or includes to evaluate.
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero mask, including the initial -1, counts as pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks a full rebind; requestRebind then schedules executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only the vm id is accepted. A non-null value of another type than ProfileVM throws
        // ClassCastException, and the value is not stored, so it does not affect the views. Any
        // other id returns false.
        if (BR.vm == variableId) {
            ProfileVM vm = (ProfileVM) variable;
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
