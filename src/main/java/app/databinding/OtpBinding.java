/*
 * View-binding holder for a layout with a LinearLayout root, an image, top and bottom layouts, an
 * OtpView and five text views. The constructor only stores the references it is given, and getRoot
 * returns the root layout so callers can attach it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syrenor.upskill.utils.OtpView;
import com.syrenor.upskill.view.custom.USTextView;

public final class OtpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final USTextView textFive;

  @NonNull
  public final USTextView textFour;

  @NonNull
  public final USTextView textOne;

  @NonNull
  public final USTextView textThree;

  @NonNull
  public final USTextView textTwo;

  /**
   * The text parameters run textFive, textFour, textOne, textThree, textTwo rather than in numeric
   * order, so positional callers must match them by name. NonNull is not checked at runtime, and a
   * null is stored as given.
   */
  public OtpBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout topLayout,
      @NonNull OtpView otpView, @NonNull USTextView textFive,
      @NonNull USTextView textFour, @NonNull USTextView textOne, @NonNull USTextView textThree,
      @NonNull USTextView textTwo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.otpView = otpView;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
