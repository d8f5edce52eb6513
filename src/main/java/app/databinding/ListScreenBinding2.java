/*
 * Base holder for a screen layout's views: an edit text, three image views, a RelativeLayout, a
 * RecyclerView, a progress indicator and nine text views. All of them are final and set once in
 * the constructor. It declares no variables or binding logic, and because the class is abstract,
 * every instance comes from a subclass that supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class ListScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final USEditText addName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView infoer;

  @NonNull
  public final RelativeLayout newPassport;

  @NonNull
  public final RecyclerView viewPager;

  @NonNull
  public final LinearProgressIndicator title;

  @NonNull
  public final USTextView badge;

  @NonNull
  public final USTextView company;

  @NonNull
  public final USTextView mobile;

  @NonNull
  public final USTextView priority;

  @NonNull
  public final USTextView status;

  @NonNull
  public final USTextView originMessenger;

  @NonNull
  public final USTextView subtitleText;

  @NonNull
  public final USTextView point;

  @NonNull
  public final USTextView organization;

  /**
   * Parameters are stored by position, so two neighbouring ImageViews or USTextViews swapped by a
   * caller would still compile and land in the wrong fields.
   */
  public ListScreenBinding2(Object _bindingComponent, View _root, USEditText addName,
      ImageView back, ImageView filter, ImageView infoer, RelativeLayout newPassport,
      RecyclerView viewPager, LinearProgressIndicator title, USTextView badge, USTextView company,
      USTextView mobile, USTextView priority, USTextView status, USTextView originMessenger,
      USTextView subtitleText, USTextView point, USTextView organization) {
    // 0 local fields means the base reserves no observer slots for this binding.
    super(_bindingComponent, _root, 0);
    this.addName = addName;
    this.back = back;
    this.filter = filter;
    this.infoer = infoer;
    this.newPassport = newPassport;
    this.viewPager = viewPager;
    this.title = title;
    this.badge = badge;
    this.company = company;
    this.mobile = mobile;
    this.priority = priority;
    this.status = status;
    this.originMessenger = originMessenger;
    this.subtitleText = subtitleText;
    this.point = point;
    this.organization = organization;
  }
}
