package app.util

/** What a text shared into the app holds: only a link, only text, or both. */
enum class ShareContentType {
    URL,
    PLAIN_TEXT,
    URL_AND_TEXT
}
