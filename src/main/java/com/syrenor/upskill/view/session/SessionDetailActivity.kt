package com.syrenor.upskill.view.session

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.syrenor.upskill.R
import app.session.HiltSessionDetailActivity
import app.coursedetail.ScreenObserver
import data.callAPI
import app.databinding.ViewContainerBinding
import app.listeners2.ClickDispatcher
import app.login.data.GetQrDetailsLambda
import app.observers.ClickHandler
import app.observers.ViewClickHandler
import app.util.CommonUtils
import com.syrenor.upskill.view.login.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SessionDetailActivity : HiltSessionDetailActivity() {
    private val viewModel by viewModels<AuthViewModel>()
    var binding: ViewContainerBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_session_detail)
        CommonUtils.setupWindowInsets(this, findViewById(R.id.root))
        val id = intent.getStringExtra("structure_secondary_id")
        // Without the "structure_secondary_id" extra no details request is made, but the click
        // listeners below are still set.
        id?.let {
            val repository = viewModel.repository
            // The details are fetched for the id alone; the third argument is left null.
            callAPI { GetQrDetailsLambda(repository, it)() }.observe(this,
                ScreenObserver(
                    this,
                    3
                )
            )
        }
        binding?.buttonBar?.textTwo?.setOnClickListener(ViewClickHandler(this, 22))
        binding?.navHeader?.subtitleText?.setOnClickListener(ClickDispatcher(this, 1))
        binding?.toolbar?.messageText?.setOnClickListener(ClickHandler(this, 22))

    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
