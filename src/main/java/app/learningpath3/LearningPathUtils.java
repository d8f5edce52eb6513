/*
 * Static helpers for Android 13 APIs: one reads a learning path from a Bundle, the other registers
 * a back callback at overlay priority.
 */
package app.learningpath3;

import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.syrenor.upskill.model.LearningPathDetailsModel;

import java.io.Serializable;

public final class LearningPathUtils {
   public static final Serializable getLearningPathItem(final Bundle bundle) {
      // Typed lookup of "learningPathItem"; yields null when the key is absent or the value is not
      // a LearningPathDetailsModel.
      return bundle.getSerializable("learningPathItem", LearningPathDetailsModel.class);
   }

   public static final void registerBackCallback(final OnBackInvokedDispatcher onBackInvokedDispatcher, final OnBackInvokedCallback callback) {
      // 1000000 is the overlay priority
      onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
   }
}
