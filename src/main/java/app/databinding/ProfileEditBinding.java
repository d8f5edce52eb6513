package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

/**
 * Base binding for a profile editing form: three USEditText inputs, four option lists, two flexbox
 * areas, twelve detail texts and an avatar.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout section1;
    @NonNull
    public final LinearLayout section2;
    @NonNull
    public final USTextView labelText;
    /**
     * The three inputs share one type, so only their position in the constructor decides which
     * field each lands in.
     */
    @NonNull
    public final USEditText firstInput;
    @NonNull
    public final USEditText secondInput;
    @NonNull
    public final USEditText thirdInput;
    @NonNull
    public final LinearLayout tagsContainer;
    @NonNull
    public final FlexboxLayout tagsFlow;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout topContainer;
    @NonNull
    public final RelativeLayout bottomContainer;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final RelativeLayout extraContainer;
    @NonNull
    public final LinearLayout extraLayout;
    @NonNull
    public final RelativeLayout actionContainer;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout bannerLayout;
    /**
     * optionsOne to optionsFour are all RecyclerViews. A swapped argument would still compile and
     * run, but would bind the wrong list.
     */
    @NonNull
    public final RecyclerView optionsOne;
    @NonNull
    public final RecyclerView optionsTwo;
    @NonNull
    public final RecyclerView optionsThree;
    @NonNull
    public final RecyclerView optionsFour;
    @NonNull
    public final USTextView detailHeader;
    @NonNull
    public final FlexboxLayout flexLayout;
    @NonNull
    public final LinearLayout sideLayout;
    /**
     * detailText1 to detailText12 are filled strictly in parameter order, so the numbers follow
     * constructor order.
     */
    @NonNull
    public final USTextView detailText1;
    @NonNull
    public final USTextView detailText2;
    @NonNull
    public final USTextView detailText3;
    @NonNull
    public final USTextView detailText4;
    @NonNull
    public final USTextView detailText5;
    @NonNull
    public final USTextView detailText6;
    @NonNull
    public final USTextView detailText7;
    @NonNull
    public final USTextView detailText8;
    @NonNull
    public final USTextView detailText9;
    @NonNull
    public final USTextView detailText10;
    @NonNull
    public final USTextView detailText11;
    @NonNull
    public final USTextView detailText12;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ShapeableImageView avatarImage;

    /**
     * Arguments are positional. Neighbours of the same type, such as the LinearLayouts, the
     * RelativeLayouts, the options lists and the detail texts, can be swapped by a caller without
     * any type or cast error, so the order must match the layout exactly.
     */
    public ProfileEditBinding(Object component, View root, LinearLayout section1,
                              LinearLayout section2, USTextView labelText, USEditText firstInput,
                              USEditText secondInput, USEditText thirdInput,
                              LinearLayout tagsContainer, FlexboxLayout tagsFlow, ImageView iconImage,
                              RelativeLayout topContainer, RelativeLayout bottomContainer,
                              LinearLayout optionsLayout, RelativeLayout extraContainer,
                              LinearLayout extraLayout, RelativeLayout actionContainer,
                              LinearLayout listLayout, LinearLayout detailLayout, LinearLayout footerLayout,
                              LinearLayout bannerLayout, RecyclerView optionsOne, RecyclerView optionsTwo,
                              RecyclerView optionsThree, RecyclerView optionsFour,
                              USTextView detailHeader, FlexboxLayout flexLayout, LinearLayout sideLayout,
                              USTextView detailText1, USTextView detailText2, USTextView detailText3,
                              USTextView detailText4, USTextView detailText5, USTextView detailText6,
                              USTextView detailText7, USTextView detailText8, USTextView detailText9,
                              USTextView detailText10, USTextView detailText11, USTextView detailText12,
                              LinearLayout bottomLayout, ShapeableImageView avatarImage) {
        // Zero local fields: nothing here is observed, and the inputs are read from the views
        // directly.
        super( component, root, 0);
        this.section1 = section1;
        this.section2 = section2;
        this.labelText = labelText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.tagsContainer = tagsContainer;
        this.tagsFlow = tagsFlow;
        this.iconImage = iconImage;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.optionsLayout = optionsLayout;
        this.extraContainer = extraContainer;
        this.extraLayout = extraLayout;
        this.actionContainer = actionContainer;
        this.listLayout = listLayout;
        this.detailLayout = detailLayout;
        this.footerLayout = footerLayout;
        this.bannerLayout = bannerLayout;
        this.optionsOne = optionsOne;
        this.optionsTwo = optionsTwo;
        this.optionsThree = optionsThree;
        this.optionsFour = optionsFour;
        this.detailHeader = detailHeader;
        this.flexLayout = flexLayout;
        this.sideLayout = sideLayout;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.detailText11 = detailText11;
        this.detailText12 = detailText12;
        this.bottomLayout = bottomLayout;
        this.avatarImage = avatarImage;
    }
}
