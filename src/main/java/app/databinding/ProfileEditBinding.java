/*
 * Keeps final references to the forty views of a profile editing screen, so a subclass or caller
 * can reach them by name. The constructor takes all forty after the component and root and stores
 * each one unchanged in the matching field. No observable fields are reserved and no binding logic
 * lives here.
 */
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

public abstract class ProfileEditBinding extends ViewDataBinding {

    /**
     * section1 and section2 are LinearLayouts, like nine other fields, so any of these eleven
     * LinearLayout parameters can be swapped without a compile error.
     */
    @NonNull
    public final LinearLayout section1;
    @NonNull
    public final LinearLayout section2;
    @NonNull
    public final USTextView labelText;
    /**
     * The three USEditText inputs are told apart only by their position in the constructor call.
     */
    @NonNull
    public final USEditText firstInput;
    @NonNull
    public final USEditText secondInput;
    @NonNull
    public final USEditText thirdInput;
    @NonNull
    public final LinearLayout tagsContainer;
    /**
     * tagsFlow and flowLayout are the two FlexboxLayout fields, so either argument fits the
     * other's slot.
     */
    @NonNull
    public final FlexboxLayout tagsFlow;
    @NonNull
    public final ImageView iconImage;
    /**
     * topContainer, bottomContainer, extraContainer and actionContainer are the four
     * RelativeLayout fields, and they are not adjacent in the parameter list: optionsLayout sits
     * between bottomContainer and extraContainer, and extraLayout between extraContainer and
     * actionContainer.
     */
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
     * listOne to listFour are all RecyclerViews. A swapped argument would still compile and
     * run, but would bind the wrong list.
     */
    @NonNull
    public final RecyclerView listOne;
    @NonNull
    public final RecyclerView listTwo;
    @NonNull
    public final RecyclerView listThree;
    @NonNull
    public final RecyclerView listFour;
    /**
     * headerText is one of fourteen USTextView fields, together with labelText and the twelve
     * value texts.
     */
    @NonNull
    public final USTextView headerText;
    @NonNull
    public final FlexboxLayout flowLayout;
    @NonNull
    public final LinearLayout sideLayout;
    /**
     * valueText1 to valueText12 are filled strictly in parameter order, so the numbers follow
     * constructor order.
     */
    @NonNull
    public final USTextView valueText1;
    @NonNull
    public final USTextView valueText2;
    @NonNull
    public final USTextView valueText3;
    @NonNull
    public final USTextView valueText4;
    @NonNull
    public final USTextView valueText5;
    @NonNull
    public final USTextView valueText6;
    @NonNull
    public final USTextView valueText7;
    @NonNull
    public final USTextView valueText8;
    @NonNull
    public final USTextView valueText9;
    @NonNull
    public final USTextView valueText10;
    @NonNull
    public final USTextView valueText11;
    @NonNull
    public final USTextView valueText12;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * ShapeableImageView extends ImageView, so passing the avatar where iconImage is expected
     * compiles, while the reverse does not.
     */
    @NonNull
    public final ShapeableImageView avatarImage;

    /**
     * Takes two context arguments plus 40 views, 42 parameters in all, and the fields match the
     * views one to one. Adding a view therefore means adding a parameter, a field and an
     * assignment in the same relative place.
     */
    public ProfileEditBinding(Object component, View root, LinearLayout section1,
                              LinearLayout section2, USTextView labelText, USEditText firstInput,
                              USEditText secondInput, USEditText thirdInput,
                              LinearLayout tagsContainer, FlexboxLayout tagsFlow, ImageView iconImage,
                              RelativeLayout topContainer, RelativeLayout bottomContainer,
                              LinearLayout optionsLayout, RelativeLayout extraContainer,
                              LinearLayout extraLayout, RelativeLayout actionContainer,
                              LinearLayout listLayout, LinearLayout detailLayout, LinearLayout footerLayout,
                              LinearLayout bannerLayout, RecyclerView listOne, RecyclerView listTwo,
                              RecyclerView listThree, RecyclerView listFour,
                              USTextView headerText, FlexboxLayout flowLayout, LinearLayout sideLayout,
                              USTextView valueText1, USTextView valueText2, USTextView valueText3,
                              USTextView valueText4, USTextView valueText5, USTextView valueText6,
                              USTextView valueText7, USTextView valueText8, USTextView valueText9,
                              USTextView valueText10, USTextView valueText11, USTextView valueText12,
                              LinearLayout bottomLayout, ShapeableImageView avatarImage) {
        // Passing 0 means ViewDataBinding allocates no listeners for local fields here.
        super( component, root, 0);
        // Assignments run in parameter order, and each field is written exactly once, as Java
        // requires for final fields.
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
        // listOne takes the parameter right after bannerLayout, and listFour the one right before
        // headerText.
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.headerText = headerText;
        this.flowLayout = flowLayout;
        this.sideLayout = sideLayout;
        // The value texts get their numbers from this run of twelve assignments: valueText1 takes
        // the parameter right after sideLayout.
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.valueText11 = valueText11;
        this.valueText12 = valueText12;
        this.bottomLayout = bottomLayout;
        this.avatarImage = avatarImage;
    }
}
