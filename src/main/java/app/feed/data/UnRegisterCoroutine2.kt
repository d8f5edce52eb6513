/*
 * Runs UnRegisterCoroutine for the given token inside the data source's execute and returns what
 * execute yields.
 */
package app.feed.data

class UnRegisterCoroutine2(private val repository: RepositoryHolder, private val token: String) {
    suspend operator fun invoke() = run {
        val repo = repository.dataSource
        repo.execute { UnRegisterCoroutine(repo, token).execute() }
    }
}
