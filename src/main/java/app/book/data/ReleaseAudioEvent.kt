package app.book.data

/** Asks the audio players of book pages to release their players. */
class ReleaseAudioEvent
