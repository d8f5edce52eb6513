/*
 * Wraps a BookRemoteDataSource; PagingSourceFactory casts its repository to this type.
 */
package app.book.data

class BookRemoteSourceHolder(val dataSource: BookRemoteDataSource)
