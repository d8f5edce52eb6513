package app.base

/** base.BaseViewModel under the package these view models import it from. */
typealias BaseViewModel = base.BaseViewModel
