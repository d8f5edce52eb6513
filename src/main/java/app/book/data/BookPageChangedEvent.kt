package app.book.data

/** Posted when the reader leaves a book page: audio playing on the page stops. */
class BookPageChangedEvent
