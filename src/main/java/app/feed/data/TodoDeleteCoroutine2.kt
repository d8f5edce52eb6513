package app.feed.data

class TodoDeleteCoroutine2(private val repository: RepositoryHolder, private val todoId: String) {
    suspend operator fun invoke() = run {
        val repo = repository.dataSource
        repo.execute { TodoDeleteCoroutine(repo, todoId).execute() }
    }
}
