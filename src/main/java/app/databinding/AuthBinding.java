/*
 * Declares the view references and the variable slot for a layout with an email edit field, a
 * constraint container and two text views. A concrete subclass supplies the views through the
 * constructor and implements setAuthViewModel to store and apply the AuthViewModel held in mVM.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.login.AuthViewModel;

public abstract class AuthBinding extends ViewDataBinding {
    @NonNull
    public final USEditText emailField;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final USTextView titleText;
  @NonNull
  public final USTextView subtitleText;
  @Bindable
  public AuthViewModel mVM;

  public AuthBinding(Object _bindingComponent, View _root, USEditText emailField,
      ConstraintLayout container, USTextView titleText, USTextView subtitleText) {
    // Passing 0 as the local field count means this base registers no observable fields of its
    // own.
    super(_bindingComponent, _root, 0);
    this.emailField = emailField;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setAuthViewModel(@Nullable AuthViewModel authViewModel);


}
