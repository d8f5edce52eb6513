package app.feed.data

class TodoDetailCoroutine2(private val repository: RepositoryHolder, private val todoId: String) {
    suspend operator fun invoke(): Any? {
        val repo = repository.dataSource
        return repo.execute(TodoDetailCoroutine(repo, todoId))
    }
}
