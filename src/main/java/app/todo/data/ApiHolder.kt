/*
 * Wraps a PlaceholderDao so the API can be held and passed around as one value.
 */
package app.todo.data

import app.dao.PlaceholderDao

class ApiHolder(val api: PlaceholderDao)
