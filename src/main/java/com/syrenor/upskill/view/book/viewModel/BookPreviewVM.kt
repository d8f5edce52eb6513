/*
 * Hilt-provided view model with no logic of its own that exposes the injected book remote source
 * holder as its public repository property.
 */
package com.syrenor.upskill.view.book.viewModel

import base.BaseViewModel
import app.book.data.BookRemoteSourceHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import feed.FeedRemoteDataSource
import javax.inject.Inject

@HiltViewModel
class BookPreviewVM @Inject constructor(
    dataSource: FeedRemoteDataSource,
    val repository: BookRemoteSourceHolder
) : BaseViewModel()
