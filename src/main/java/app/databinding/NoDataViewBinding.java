/*
 * Wraps an already inflated placeholder view and keeps its single image child. bind() looks the
 * child up once by id and fails fast if it is absent, while the constructor accepts views that are
 * already resolved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrenor.upskill.R;

/**
 * View binding of the included placeholder of a snippet card's media: the image shown while the
 * thumbnail loads or when it fails.
 */
public final class NoDataViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imgPlaceHolder;

  public NoDataViewBinding(@NonNull View rootView, @NonNull ImageView imgPlaceHolder) {
    this.rootView = rootView;
    this.imgPlaceHolder = imgPlaceHolder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataViewBinding bind(@NonNull View rootView) {
    int id = R.id.img_place_holder;
    // Searches rootView's children for the id, so the image must sit inside the included
    // placeholder layout.
    ImageView imgPlaceHolder = ViewBindings.findChildViewById(rootView, id);
    if (imgPlaceHolder == null) {
      // The resource name, rather than the raw int id, makes a missing view identifiable in the
      // crash message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new NoDataViewBinding(rootView, imgPlaceHolder);
  }
}
