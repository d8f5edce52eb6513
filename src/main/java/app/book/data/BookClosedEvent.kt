package app.book.data

/** Posted when the book reader closes. */
class BookClosedEvent
