/*
 * Lists users by name and email, with a search filter on names, and shows a single "no results"
 * row when nothing matches. users holds the full list and filteredUsers holds the rows on screen;
 * both start as the same list. NameFilter replaces filteredUsers and refreshes the view. Each row
 * is drawn enabled or dimmed depending on type: by canEnroll when type is "course" and by isGroup
 * otherwise. A tap on any user row is passed to listener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PairTextBinding
import app.databinding.TextBaseBinding2
import com.syrenor.upskill.R
import com.syrenor.upskill.model.UsersList
import java.util.ArrayList
import java.util.Locale

class UsersAdapter(
    private val users: ArrayList<UsersList>,
    private val type: String,
    private val listener: (UsersList) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Starts as the same list object as users, not a copy, so until a filter runs the rows come
     * straight from users.
     */
    private var filteredUsers: ArrayList<UsersList> = users
    private val ITEM_TYPE_USERS = 0
    private val ITEM_TYPE_EMPTY = 1

    /**
     * All positions share one type: the user type when any match exists and the empty type
     * otherwise. With 0 matches, getItemCount reports 1 so the empty row appears.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            filteredUsers.size != 0 -> ITEM_TYPE_USERS
            else -> ITEM_TYPE_EMPTY
        }
    }

    override fun getItemCount(): Int {
        return when {
            filteredUsers.size != 0 -> filteredUsers.size
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // viewType 0 equals ITEM_TYPE_USERS, so it gets the two-text user row. The empty type gets
        // the single-text row.
        if (viewType == 0) {
            val binding: PairTextBinding =
                PairTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = UserViewHolder(binding)
        } else {
            val binding: TextBaseBinding2 =
                TextBaseBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = EmptyViewHolder(binding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            val viewHolder = holder as UserViewHolder
            val user = filteredUsers[position]
            viewHolder.bindData(user, listener, type)
        } else {
            val viewHolder = holder as EmptyViewHolder
            viewHolder.bindData()
        }
    }

    /**
     * [ViewHolder] class for user item view.
     */
    private class UserViewHolder(val binding: PairTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(user: UsersList, listener: (UsersList) -> Unit, type: String) {
            binding.apply {
                // The name goes into secondaryText and the email into primaryText.
                secondaryText.text = user.name
                primaryText.text = user.email
            }

            // For example, with type "course" a user whose canEnroll is false is dimmed. With any
            // other type, a user whose isGroup is false is dimmed. Dimmed rows keep their click
            // listener.
            if (type.equals("course")) {
                if (!user.canEnroll) {
                    applyDisabledStyle(this, binding)
                } else {
                    applyEnabledStyle(binding)
                }
            } else {
                if (!user.isGroup) {
                    applyDisabledStyle(this, binding)
                } else {
                    applyEnabledStyle(binding)
                }
            }

            binding.root.setOnClickListener {
                listener(user)
            }
        }

        companion object {
            private fun applyDisabledStyle(self: UserViewHolder, binding: PairTextBinding) {
                // Both texts get the light color.
                var userColor = ContextCompat.getColor(binding.root.context, R.color.text_color_light)
                binding.secondaryText.setTextColor(userColor)

                userColor = ContextCompat.getColor(binding.root.context, R.color.text_color_light)
                binding.primaryText.setTextColor(userColor)
            }

            /**
             * Enabled rows use the title color for the name and the secondary color for the email.
             */
            private fun applyEnabledStyle(binding: PairTextBinding) {
                var userColor = ContextCompat.getColor(binding.root.context, R.color.text_color_title)
                binding.secondaryText.setTextColor(userColor)

                userColor = ContextCompat.getColor(binding.root.context, R.color.text_color_secondary)
                binding.primaryText.setTextColor(userColor)
            }
        }
    }

    /**
     * [ViewHolder] class for a empty item view.
     */
    private class EmptyViewHolder(val binding: TextBaseBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData() {
            binding.textView.setText(R.string.no_results)
        }
    }

    /**
     * A [Filter] class to filter the user names based on search query.
     */
    override fun getFilter(): Filter {
        return NameFilter()
    }

    inner class NameFilter : Filter() {
        /**
         * Filter runs this method on a worker thread and then delivers the result to
         * publishResults on the UI thread.
         */
        override fun performFiltering(query: CharSequence?): FilterResults {
            var searchText = query?.toString() ?: "null"
            val resultList: ArrayList<UsersList>
            // An empty query returns the full users list object itself. Otherwise names are
            // matched by case-insensitive substring in the default locale, so "an" matches both
            // "Anna" and "Brian". Users with a null or empty name never match.
            if (searchText.isEmpty()) {
                resultList = users
            } else {
                val filteringList = ArrayList<UsersList>()
                for (user in users) {
                    val userName = user.name
                    val shouldAddToList = !userName.isNullOrEmpty()
                            && userName.lowercase(Locale.getDefault()).contains(
                        searchText.lowercase(Locale.getDefault()),
                        false
                    )
                    if (shouldAddToList) {
                        filteringList.add(user)
                    }
                }
                resultList = filteringList
            }
            val filterResults = FilterResults()
            filterResults.values = resultList
            return filterResults
        }

        override fun publishResults(query: CharSequence?, result: FilterResults?) {
            // Replaces the shown list and redraws every row. This also switches between user rows
            // and the single empty row.
            filteredUsers = result?.values as ArrayList<UsersList>
            notifyDataSetChanged()
        }

    }

}
