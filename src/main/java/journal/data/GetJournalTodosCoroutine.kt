/*
 * Fetches a journal's to-do list from its mobile learning-journal endpoint.
 */
package journal.data

import app.api.ApiConstants

suspend fun getJournalTodos(dataSource: JournalRemoteDataSource, journalId:String) = dataSource.api.getJournalTodos(ApiConstants.commonUrl() +"mobile/learning-journal/$journalId/todo")
