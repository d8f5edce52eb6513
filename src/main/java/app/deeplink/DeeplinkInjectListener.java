package app.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.syrenor.upskill.view.login.ForgetPasswordActivity;
import com.syrenor.upskill.view.login.InfinceLoginActivity;
import com.syrenor.upskill.view.login.LoginActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Context-available listener of the sign-in activities. injectorId picks the base class the host is
 * cast to, and each id must be registered only by a host of that class.
 */
public final class DeeplinkInjectListener implements OnContextAvailableListener {
  public final int injectorId;

  public final AppCompatActivity hostActivity;

  public DeeplinkInjectListener(AppCompatActivity hostActivity, int injectorId) {
    this.injectorId = injectorId;
    this.hostActivity = hostActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Each branch casts the host, injects once guarded by the host's injected flag, and casts the
    // component to that activity's entry point.
    switch (injectorId) {
      // Id 0 requires an app.deeplink.DeepLinkBaseActivity host, the base of LoginActivity.
      case 0:
        DeepLinkBaseActivity injectedLoginBase = (DeepLinkBaseActivity) hostActivity;
        if (!injectedLoginBase.injected) {
          injectedLoginBase.injected = true;
          DeeplinkEntryPoint deeplinkEntryPoint = (DeeplinkEntryPoint) injectedLoginBase.generatedComponent();
          LoginActivity injectedLoginActivity = UnsafeCasts.<LoginActivity>unsafeCast(injectedLoginBase);
          deeplinkEntryPoint.getClass();
        }
        return;
      // Id 1 requires a deeplink.DeepLinkBaseActivity host, the base of InfinceLoginActivity.
      case 1:
        deeplink.DeepLinkBaseActivity injectedInfinceBase = (deeplink.DeepLinkBaseActivity) hostActivity;
        if (!injectedInfinceBase.injected) {
          injectedInfinceBase.injected = true;
          DeeplinkActivityInjector deeplinkActivityInjector = (DeeplinkActivityInjector) injectedInfinceBase.generatedComponent();
          InfinceLoginActivity injectedInfinceLoginActivity = UnsafeCasts.<InfinceLoginActivity>unsafeCast(injectedInfinceBase);
          deeplinkActivityInjector.getClass();
        }
        return;
      // Any other id requires a deeplink.DeepLinkActivity host, the base of ForgetPasswordActivity.
      default:
        deeplink.DeepLinkActivity injectedForgetBase = (deeplink.DeepLinkActivity) hostActivity;
        if (!injectedForgetBase.injected) {
          injectedForgetBase.injected = true;
          DeeplinkFragmentEntryPoint deeplinkFragmentEntryPoint = (DeeplinkFragmentEntryPoint) injectedForgetBase.generatedComponent();
          ForgetPasswordActivity injectedForgetPasswordActivity = UnsafeCasts.<ForgetPasswordActivity>unsafeCast(injectedForgetBase);
          deeplinkFragmentEntryPoint.getClass();
        }
        return;
    }
  }
}
