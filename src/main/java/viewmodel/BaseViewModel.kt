package viewmodel

/** base.BaseViewModel under the package this view model imports it from. */
typealias BaseViewModel = base.BaseViewModel
