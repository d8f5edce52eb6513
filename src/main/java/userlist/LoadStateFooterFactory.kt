/*
 * Supplies the footer row that a paged RecyclerView list shows below its items. The row is built
 * in code as a vertical, centred LinearLayout holding a ProgressBar and a retry TextView. Paging
 * calls onCreateViewHolder once per row and onBindViewHolder on each load-state change. Binding
 * shows only the view that matches the state: Loading shows the spinner, Error shows the retry
 * text, and NotLoading hides both. The retry callback stays in onRetry.
 */
package userlist

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.observers.ClickHandler
import com.syrenor.upskill.R

/**
 * Footer of the paged lists (adapter.withLoadStateFooter): a spinner while the next page loads,
 * and a retry line when it failed. Tapping the line runs retry through ClickHandler kind 6.
 */
class LoadStateFooterFactory(retry: () -> Unit) :
    LoadStateAdapter<LoadStateFooterFactory.FooterViewHolder>() {

    /**
     * A public property, because a constructor parameter that is not a val is visible only inside
     * this class.
     */
    val onRetry: () -> Unit = retry

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterViewHolder {
        val context = parent.context
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // RecyclerView.LayoutParams are used because the RecyclerView is the row's parent,
            // giving a full-width row only as tall as its content.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val progressBar = ProgressBar(context)
        val retryText = TextView(context).apply {
            gravity = Gravity.CENTER
            setText(R.string.something_went_wrong_try_again)
            // The listener gets this adapter rather than the lambda, so the retry is reached
            // through the adapter.
            setOnClickListener(ClickHandler(this@LoadStateFooterFactory, 6))
        }
        layout.addView(progressBar)
        layout.addView(retryText)
        return FooterViewHolder(layout, progressBar, retryText)
    }

    /**
     * Both views are set on every bind, so a reused holder never keeps a stale view visible after
     * the state changes.
     */
    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        holder.progressBar.visibility =
            if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.retryText.visibility =
            if (loadState is LoadState.Error) View.VISIBLE else View.GONE
    }

    /**
     * Keeps the two child views, so binding can toggle them without looking them up again.
     */
    class FooterViewHolder(
        itemView: View,
        val progressBar: ProgressBar,
        val retryText: TextView
    ) : RecyclerView.ViewHolder(itemView)
}
