/*
 * A bottom sheet that shows a book's name and the list of its secondary books. The "bookData"
 * argument must be set before the view is created, because onViewCreated reads it, titles the
 * sheet and fills the adapter from its structure. The adapter's listener is set at construction,
 * so a pick made in the list dismisses the sheet and posts the chosen SecondaryBook on the default
 * EventBus.
 */
package app.book.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import app.book2.BookAdapter
import android.animation.ObjectAnimator
import app.databinding.ListScreenLayoutBinding
import app.fragment.LoadingBottomSheet
import app.observers.ClickHandler2
import com.syrenor.upskill.model.BooksDetailsData
import com.syrenor.upskill.model.SecondaryBook
import org.greenrobot.eventbus.EventBus

class BookDetailsDialog : LoadingBottomSheet() {

    /**
     * Set in onCreateView and null before it.
     */
    private var binding: ListScreenLayoutBinding? = null
    private val adapter: BookAdapter = BookAdapter()
    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bookDetails: BooksDetailsData



    /**
     * The adapter gets its listener and an empty list when the dialog is constructed, before any
     * view exists; onViewCreated fills the list later.
     */
    init {
        adapter.apply {
            // A picked secondary book closes the dialog and is broadcast to subscribers
            listener = {
                it as SecondaryBook
                dismiss()
                EventBus.getDefault().post(it)
            }
            structures = arrayListOf()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Theme_Design_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =  DataBindingUtil.inflate(inflater, R.layout.list_screen_layout, container, false)
        return binding?.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@BookDetailsDialog.adapter
        }
        // A missing or null "bookData" argument makes this cast throw.
        bookDetails = arguments?.getSerializable("bookData") as BooksDetailsData
        binding?.emptyText?.text = bookDetails.name
        binding?.emptyText?.setOnClickListener {
            // Nothing to open yet: the title shakes and stays.
            ObjectAnimator.ofFloat(it, View.TRANSLATION_X, 0f, 12f, -12f, 6f, -6f, 0f).setDuration(300).start()
        }


        // When structure is null, the list stays empty and the title keeps the shake listener.
        bookDetails.structure?.let {

            with(adapter.structures) {
                // Clearing first keeps entries from piling up if the view is created again on the
                // same instance.
                clear()
                addAll(it)
            }
            adapter.notifyDataSetChanged()


            // This replaces the shake listener, because a view holds only one click listener.
            binding?.emptyText?.setOnClickListener(ClickHandler2(this, 24))

        }
    }


}
