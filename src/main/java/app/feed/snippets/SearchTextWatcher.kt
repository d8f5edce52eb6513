/*
 * Routes typing in a search field to one of two dialogs and filters that dialog's list with the
 * text. type 0 selects SnippetFilterDialog and any other value selects SnippetFilterDialog2.
 * baseDialog must be the matching class, or the cast throws ClassCastException. After each edit,
 * underline spans are removed from the text.
 */
package app.feed.snippets

import android.text.Editable
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import app.fragment.LoadingBottomSheet

class SearchTextWatcher(private val baseDialog: LoadingBottomSheet, private val type: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (type){
            0 -> {
                val dialog = baseDialog as SnippetFilterDialog
                // Only non-empty text starts a filter. Clearing the field runs none, so the list
                // keeps its last results, and both paths leave it visible.
                if (s != null && s.isNotEmpty()) {
                    dialog.binding?.resultsList?.visibility = View.VISIBLE
                    // A new ItemFilter is made on every keystroke. Filter runs the search in the
                    // background and publishes to the same adapter.
                    dialog.adapter.ItemFilter().filter(s)
                }else{
                    dialog.binding?.resultsList?.visibility = View.VISIBLE
                }
            }
            else -> {
                val dialog = baseDialog as SnippetFilterDialog2
                if (s != null && s.isNotEmpty()) {
                    dialog.binding?.itemList?.visibility = View.VISIBLE
                    // If adapter is null, the safe calls skip filtering.
                    dialog.adapter?.ItemFilter()?.filter(s)
                }else{
                    dialog.binding?.itemList?.visibility = View.VISIBLE
                }
            }
        }
    }
    override fun afterTextChanged(s: Editable?) {
        when (type){
            0 -> {
                // Removes every UnderlineSpan across the whole text.
                s?.getSpans( 0, s.length, UnderlineSpan::class.java)?.forEach { s.removeSpan(it) }
            }
            else -> {
                s?.getSpans( 0, s.length, UnderlineSpan::class.java)?.forEach { s.removeSpan(it) }
            }
        }
    }
}
