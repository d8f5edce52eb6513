/*
 * Builds a data binding from an inflated root by letting ViewDataBinding.mapBindings collect views
 * into a five-slot array, then turning slots 2 and 3 into bindings for two included layouts and
 * passing them, with the slot-0 LinearLayout, to the base class. Each included layout is checked
 * child by child, and a NullPointerException naming the first id not found is thrown. After
 * construction the binding is tagged on the root and marked dirty, so a rebind is queued;
 * executeBindings then only clears the flag.
 */
package app.databinding;

import com.syrenor.upskill.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.syrenor.upskill.utils.OtpView;
import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public final class OtpVerifyBinding extends CompactRowBinding {
  /**
   * Maps three keys to slots 2, 3 and 4 of the array mapBindings fills; slots 0 and 1 are not
   * listed here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 1 before construction ends;
   * any nonzero value counts as pending.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362500, 2);
    sViewsWithIds.put(2131362504, 3);
    sViewsWithIds.put(2131362448, 4);
  }

  public OtpVerifyBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 5 sizes the array to slots 0 through 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private OtpVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 are turned into bindings before the base constructor runs; either result is
    // null when its slot is empty.
    super(bindingComponent, root, bindInputForm(bindings[2]), bindOtpForm(bindings[3]),
        (LinearLayout) bindings[0]);
    // Views that the base binding does not hold are only type-checked.
    ImageView imageView = (ImageView) bindings[4];
    // The views are already mapped, so the tags on them are cleared.
    container.setTag(null);
    ((FrameLayout) bindings[1]).setTag(null);
    // Stores this binding on the root so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  // Binds the included input layout; throws if one of its required views is missing.
  @Nullable
  private static EditFieldBinding bindInputForm(@Nullable Object included) {
    // An empty slot yields a null binding rather than an exception.
    if (included == null) {
      return null;
    }
    View includedRoot = (View) included;
    int missingId;
    // Each lookup first records its id in missingId, so a break out of this block leaves the id of
    // the first child not found; for example, if edit_text_5 is absent the checks stop there and
    // the exception names edit_text_5.
    missing: {
      missingId = R.id.input_container;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(includedRoot, missingId);
      if (relativeLayout == null) {
        break missing;
      }
      missingId = R.id.edit_text_5;
      USEditText editText = (USEditText) ViewBindings.findChildViewById(includedRoot, missingId);
      if (editText == null) {
        break missing;
      }
      missingId = R.id.button_container;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(includedRoot, missingId);
      if (linearLayout == null) {
        break missing;
      }
      // The included root itself must be a LinearLayout; it fills two constructor arguments below.
      LinearLayout includedLayout = (LinearLayout) includedRoot;
      missingId = R.id.text_view_9;
      USTextView textView = (USTextView) ViewBindings.findChildViewById(includedRoot, missingId);
      if (textView == null) {
        break missing;
      }
      return new EditFieldBinding(includedLayout, relativeLayout, editText, linearLayout, includedLayout,
          textView);
    }
    // Reached only through a break; getResourceName turns the recorded id into its resource name
    // for the message.
    String resourceName = includedRoot.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  // Binds the included OTP layout; throws if one of its required views is missing.
  @Nullable
  private static OtpBinding bindOtpForm(@Nullable Object included) {
    if (included == null) {
      return null;
    }
    View includedRoot = (View) included;
    int missingId;
    // Same pattern as bindInputForm: missingId is set before each lookup, so the message names the
    // first view that was not found.
    missing: {
      missingId = R.id.image_view_14;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(includedRoot, missingId);
      if (imageView == null) {
        break missing;
      }
      missingId = R.id.button_container;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(includedRoot, missingId);
      if (linearLayout == null) {
        break missing;
      }
      LinearLayout includedLayout = (LinearLayout) includedRoot;
      missingId = R.id.otp_view;
      OtpView otpView = (OtpView) ViewBindings.findChildViewById(includedRoot, missingId);
      if (otpView == null) {
        break missing;
      }
      missingId = R.id.text_view_11;
      USTextView textView = (USTextView) ViewBindings.findChildViewById(includedRoot, missingId);
      if (textView == null) {
        break missing;
      }
      missingId = R.id.text_view2_2;
      USTextView textView2 = (USTextView) ViewBindings.findChildViewById(includedRoot, missingId);
      if (textView2 == null) {
        break missing;
      }
      missingId = R.id.text_view3;
      USTextView textView3 = (USTextView) ViewBindings.findChildViewById(includedRoot, missingId);
      if (textView3 == null) {
        break missing;
      }
      missingId = R.id.text_view4_2;
      USTextView textView4 = (USTextView) ViewBindings.findChildViewById(includedRoot, missingId);
      if (textView4 == null) {
        break missing;
      }
      missingId = R.id.text_view5_2;
      USTextView textView5 = (USTextView) ViewBindings.findChildViewById(includedRoot, missingId);
      if (textView5 == null) {
        break missing;
      }
      return new OtpBinding(includedLayout, imageView, linearLayout, includedLayout, otpView, textView,
          textView2, textView3, textView4, textView5);
    }
    String resourceName = includedRoot.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
