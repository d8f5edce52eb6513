package app.feed.data

class TodoDetailCoroutine2(private val repository: RepositoryHolder, private val todoId: String) {
    suspend operator fun invoke() = run {
        val repo = repository.dataSource
        repo.execute { TodoDetailCoroutine(repo, todoId).execute() }
    }
}
