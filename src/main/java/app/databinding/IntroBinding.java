/*
 * Abstract binding for an intro layout: five final view references plus four @Bindable values (the
 * view model, title, subtitle and description) that subclasses store through the abstract setters.
 * The base constructor reserves two observable-field slots, so a subclass can watch up to two
 * observables and react in onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;
import com.syrenor.upskill.view.learn.viewmodel.IntroVM;

public abstract class IntroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final USTextView headerText;

  @NonNull
  public final WebTextView webText;

  @NonNull
  public final USTextView footerText;

  @NonNull
  public final USTextView actionText;

  @Bindable
  public IntroVM mIntroVM;

  @Bindable
  public String mTitle;

  @Bindable
  public String mSubtitle;

  @Bindable
  public String mDescription;

  public IntroBinding(Object _bindingComponent, View _root,
      LinearLayout container, USTextView headerText, WebTextView webText, USTextView footerText,
      USTextView actionText) {
    // Allocates two listener slots in ViewDataBinding, so subclasses can only use local field ids
    // 0 and 1.
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.headerText = headerText;
    this.webText = webText;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  public abstract void setIntroVM(@Nullable IntroVM introVM);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setDescription(@Nullable String description);
}
