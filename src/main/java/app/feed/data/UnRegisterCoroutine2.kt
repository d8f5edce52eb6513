package app.feed.data

/**
 * Runs UnRegisterCoroutine with the token and returns its untyped result.
 */
class UnRegisterCoroutine2(private val repository: RepositoryHolder, private val token: String) {
    suspend operator fun invoke(): Any? {
        val repo = repository.dataSource
        return repo.execute(UnRegisterCoroutine(repo, token))
    }
}
