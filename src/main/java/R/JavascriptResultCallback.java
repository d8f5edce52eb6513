/*
 * Receives the string result of a WebView JavaScript evaluation and picks its action from
 * callbackType: types 0 and 1 only read a static field, and every other type passes the result to
 * MultiRoleHelper.logDebugConcat.
 */
package R;

import android.webkit.ValueCallback;

import app.web.WebPageClient;

public final class JavascriptResultCallback implements ValueCallback<String> {
   public final int callbackType;

   public JavascriptResultCallback(int callbackType) {
      this.callbackType = callbackType;
   }

   @Override
   public final void onReceiveValue(String value) {
      switch (this.callbackType)
      {
         case 0:
            // The static fields are only read; their values are not used.
            int defaultKind = VideoPageClient.DEFAULT_KIND;
            break;
         case 1:
            int empty = WebPageClient.EMPTY;
            break;
         default:
            // Example: callbackType 2 with value "42" ends here, with "JavaScript executed: " and
            // "42" as the first two arguments.
            MultiRoleHelper.logDebugConcat("JavaScript executed: ", value, "WebView");
            break;
      }
   }
}
