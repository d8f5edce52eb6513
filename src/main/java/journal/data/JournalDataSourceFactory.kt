/*
 * Creates a fresh JournalDataSource each time paging asks for one and posts it to
 * dataSourceLiveData, so observers can reach the current source and its loadState and
 * refreshState.
 */
package journal.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.syrenor.upskill.model.Journal
import kotlin.coroutines.CoroutineContext

class JournalDataSourceFactory(
        private val coroutineContext: CoroutineContext,
        private val dataSource: JournalRemoteDataSource
    ) : DataSource.Factory<Int, Journal>() {
        val dataSourceLiveData = MutableLiveData<JournalDataSource>()

        override fun create(): DataSource<Int, Journal> {
            val dataSource = JournalDataSource(coroutineContext, dataSource)
            // postValue delivers on the main thread later, so observers may see the new source
            // only after create() returns.
            dataSourceLiveData.postValue(dataSource)
            return dataSource
        }
    }
