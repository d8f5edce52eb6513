/*
 * Hosts the forgotten-password screen. onCreate sets the data-bound layout, applies window insets,
 * hands AuthViewModel to the binding so the layout can read its fields, and attaches click
 * handlers to the subtitle and title views, each given this activity and a numeric code.
 */
package com.syrenor.upskill.view.login

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.syrenor.upskill.R
import app.databinding.AuthBinding
import deeplink.DeepLinkActivity
import app.observers.ClickHandler2
import app.observers.ViewClickHandler
import app.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgetPasswordActivity: DeepLinkActivity() {

    var binding: AuthBinding? = null

    /**
     * Built lazily on first access, which in onCreate is after setContentView; Hilt supplies its
     * repository.
     */
    val viewModel by viewModels<AuthViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password)
        CommonUtils.setupWindowInsets(this, findViewById<View>(R.id.main))
        binding?.setAuthViewModel(viewModel)


        binding?.subtitleText?.setOnClickListener(ViewClickHandler(this, 10))


        binding?.titleText?.setOnClickListener(ClickHandler2(this, 16))

    }



    companion object {
        const val DEFAULT_CODE = 0
    }
}
