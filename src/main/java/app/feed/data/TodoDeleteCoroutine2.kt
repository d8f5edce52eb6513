package app.feed.data

class TodoDeleteCoroutine2(private val repository: RepositoryHolder, private val todoId: String) {
    suspend operator fun invoke(): Any? {
        val repo = repository.dataSource
        return repo.execute(TodoDeleteCoroutine(repo, todoId))
    }
}
