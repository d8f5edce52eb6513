package ui.home

import com.syrenor.upskill.view.home.HomeVM
import kotlinx.coroutines.CoroutineScope as Scope

// Body of the coroutine launched by HomeVM's clearAllTest.
class ClearAllTestCoroutine(val vm: HomeVM) : suspend (Scope) -> Unit {
    /**
     * The scope is unused; the body only clears the test data source.
     */
    override suspend fun invoke(scope: Scope) {
        vm.testRepository.dataSource.clearAll()
    }
}
