package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included detail section that holds no views the code reads; binding it only
 * checks the include is there.
 */
public final class DetailSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public DetailSectionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailSectionBinding bind(@NonNull View rootView) {
    return new DetailSectionBinding(rootView);
  }
}
