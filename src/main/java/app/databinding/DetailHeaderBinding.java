package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrenor.upskill.R;

/**
 * View binding of an included detail header: the action row whose copy button shares the item's
 * link (the snippet card's layoutActions).
 */
public final class DetailHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView btnCopy;

  public DetailHeaderBinding(@NonNull View rootView, @NonNull ImageView btnCopy) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.btn_copy;
    ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
    if (btnCopy == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DetailHeaderBinding(rootView, btnCopy);
  }
}
