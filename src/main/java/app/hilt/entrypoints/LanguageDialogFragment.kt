/*
 * Shows the languages in a dialog and sends a language update when the user picks one. The list
 * comes from the fragment arguments and is copied into the adapter once the view is created. The
 * adapter's click lambda compares the pick with the stored language code. If they differ, it calls
 * the repository through callAPI and observes the outcome with ApiStateObserver.
 */
package app.hilt.entrypoints

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.achievement.LanguageAdapter
import app.data.callAPI
import app.databinding.ListContainerBinding
import app.observers.ApiStateObserver
import app.util.PreferencesHelper
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Language
import com.syrenor.upskill.model.LanguageUpdate
import com.syrenor.upskill.view.profile.LanguageViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class LanguageDialogFragment : FragmentComponentBase() {

    private var binding: ListContainerBinding? = null
    private val viewModel: LanguageViewModel by viewModels()
    private var languages: ArrayList<Language> = ArrayList()

    private val adapter: LanguageAdapter = LanguageAdapter {
        // Only update when a different language is picked
        if (it.code != PreferencesHelper.getString("selected_language_code", "en")) {
            val update = LanguageUpdate(it.code)
            val repository = viewModel.repository
            // The outcome is observed on viewLifecycleOwner, so delivery stops once the dialog's
            // view is destroyed.
            callAPI { repository.updateLanguage(update) }
                .observe(viewLifecycleOwner, ApiStateObserver(2, this, it))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.StyledDialogWithAnim)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(DialogShowListener())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
        Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_container, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must hold a language list under "languageList". Missing arguments make
        // this cast throw.
        languages = arguments?.getSerializable("languageList") as ArrayList<Language>
        binding?.list?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = adapter
        }
        // The adapter list is cleared before adding, so a recreated view does not append the
        // languages twice.
        adapter.languages.clear()
        adapter.languages.addAll(languages)
        adapter.notifyDataSetChanged()
    }
}
