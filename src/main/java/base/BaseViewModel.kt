package base

import androidx.lifecycle.ViewModel

/**
 * Common parent of the app's Hilt view models. It adds no state: each screen's view model holds
 * its own repository and LiveData.
 */
abstract class BaseViewModel : ViewModel()
