package app.todo.data

class FilteredTodoQueryFactory(
    private val repository: TodoRepository,
    private val courseId: String,
    private val sortOrder: String,
    private val searchText: String,
    private val categoryIds: List<Int>,
    private val statusIds: List<Int>
) : () -> CompletedTodoSource {
    /**
     * Each invoke returns a new CompletedTodoSource built from the same captured filters and remote.
     */
    override fun invoke(): CompletedTodoSource {
        return CompletedTodoSource(
            repository.remote,
            courseId,
            sortOrder,
            searchText,
            categoryIds,
            statusIds
        )
    }
}
