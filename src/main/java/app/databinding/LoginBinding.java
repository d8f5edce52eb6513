/*
 * Abstract binding for a sign-in screen. It stores the form's views and exposes an AuthViewModel
 * variable for layout expressions. The variable is marked @Bindable so bound expressions can react
 * when it is replaced. setViewModel is abstract, so storing the value and requesting a rebind are
 * left to a subclass. Two local field slots are reserved for observed values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.login.AuthViewModel;

public abstract class LoginBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final RelativeLayout inputContainer;

  @NonNull
  public final USEditText inputField;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout socialContainer;

  @NonNull
  public final USTextView subtitleText;

  @NonNull
  public final USTextView titleText;

  /**
   * Read by layout expressions. Change it through setViewModel rather than by direct assignment.
   */
  @Bindable
  public AuthViewModel viewModel;

  public LoginBinding(Object _bindingComponent, View _root, USEditText inputField,
      RelativeLayout inputContainer, ImageView logoView, LinearLayout formContainer,
      LinearLayout buttonContainer, LinearLayout socialContainer, ConstraintLayout rootLayout,
      RelativeLayout footerContainer, USTextView titleText, USTextView subtitleText) {
    // Reserves two observable slots in the base class's change tracking.
    super( _bindingComponent, _root,  2);
    this.inputField = inputField;
    this.inputContainer = inputContainer;
    this.logoView = logoView;
    this.formContainer = formContainer;
    this.buttonContainer = buttonContainer;
    this.socialContainer = socialContainer;
    this.rootLayout = rootLayout;
    this.footerContainer = footerContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Per the annotation, null is accepted.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);
}
