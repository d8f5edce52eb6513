package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for one nested HeaderRowLayoutBinding.
 */
public abstract class ShareSheetHolderBinding extends ViewDataBinding {
  @NonNull
  public final HeaderRowLayoutBinding shareSheet;

  public ShareSheetHolderBinding(Object _bindingComponent, View _root, HeaderRowLayoutBinding shareSheet
  ) {
      // Reserves one local field.
      super(_bindingComponent, _root, 1);
      this.shareSheet = shareSheet;
  }
}
