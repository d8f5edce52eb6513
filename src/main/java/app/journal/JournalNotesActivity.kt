package app.journal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.data.Resource
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.JournalResponse
import com.syrenor.upskill.view.journal.JournalVM
import kotlinx.coroutines.launch

/**
 * The notes of one learning-journal entry: its description, found by id in the pages of
 * GET mobile/learning-journal (the only journal read the API offers). Opened from the entry's
 * to-do sheet (JournalFragment2).
 */
class JournalNotesActivity : AppCompatActivity() {

    private val journalViewModel: JournalVM by viewModels()

    companion object {
        fun startActivity(context: Context, journalId: String) {
            context.startActivity(
                Intent(context, JournalNotesActivity::class.java).putExtra("journalId", journalId)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        val notesText = TextView(this).apply { setPadding(padding, padding, padding, padding) }
        setContentView(ScrollView(this).apply { addView(notesText) })
        val journalId = intent.getStringExtra("journalId")
        lifecycleScope.launch {
            // Pages of 10, as the journal list reads them; a short or failed page ends the search.
            var page = 1
            while (true) {
                val response = journalViewModel.repository.remote.fetchJournals(page, 10)
                if (response.status != Resource.Status.SUCCESS) break
                val journals = ((response.data as ApiResponse<*>?)?.result as JournalResponse?)?.data ?: break
                val journal = journals.firstOrNull { it.id.toString() == journalId }
                if (journal != null) {
                    notesText.text = journal.description
                    break
                }
                if (journals.size < 10) break
                page++
            }
        }
    }
}
