/*
 * Consumes the book-details result and turns it into BookActivity's pager pages. On success it
 * stores the details, sets the title and flattens the book into one page list. That list is a
 * description page, then for each structure a unit page followed by one content page per
 * secondary. It then installs a new BookContentAdapter on the view pager. Loading shows the
 * loader, error dismisses it and shows a toast, NONE does nothing, and a null result is ignored.
 */
package app.book

import app.book2.BookContentAdapter
import app.data.Resource
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.BookContentDetail
import com.syrenor.upskill.model.BooksDetailsData
import com.syrenor.upskill.view.book.activity.BookActivity

/** To get the book content
 * @property activity The root activity
 * @constructor Gets the activity instance
 */

class BookContentLoader(val activity: BookActivity): (Resource<Any?>?) -> Unit {
    override fun invoke(result: Resource<Any?>?) {

        result?. let {

            when(it.status) {
                //Hide Loader and handle success response

                Resource.Status.SUCCESS -> {

                    activity.dismissLoading()
                    // The cast checks only the ApiResponse type, not its generic argument; null
                    // data gives a null resp and no page list.
                    val resp = it.data as ApiResponse<BooksDetailsData>?

                    activity.booksDetails = resp?.result

                    activity.binding.run {
                        titleText.setText(resp?.result?.name)
                    }

                    // Example: two structures holding 3 and 0 secondaries give 1 + (1 + 3) + (1 +
                    // 0) = 6 pages, with unit numbers 1 and 2.
                    val list = if(resp != null && resp.result != null) {

                        ArrayList<BookContentDetail>().apply {

                            // The first page copies the book's own fields.
                            add(BookContentDetail().apply {

                                id = resp.result!!.id
                                name = resp.result!!.name
                                bookLevel = resp.result!!.bookLevel
                                accessRight = resp.result!!.accessRight
                                category = resp.result!!.category
                                description = resp.result!!.description
                                contributors = resp.result!!.contributors
                                image = resp.result!!.image
                                imageUrl = resp.result!!.imageUrl
                                imageThumbUrl = resp.result!!.imageThumbUrl
                                contributors = resp.result!!.contributors
                                tags = resp.result!!.tags
                                subcategory = resp.result!!.subcategory

                                // type marks the page kind; the three values set here are
                                // description, unit and content.
                                type = "description"

                            })

                            val structures = resp.result!!.structure

                            if(structures != null) {
                                for(i in structures.indices) {

                                    add(BookContentDetail().apply {
                                        bookStructurePrimaryID = structures[i].bookStructurePrimaryID
                                        titleUnit = structures[i].bookSection?.name
                                        unitDescription = structures[i].bookSection?.description
                                        isAvailable = structures[i].isAvailable
                                        type = "unit"
                                        // unitNumber counts from 1 while i counts from 0, so the
                                        // first unit is numbered 1.
                                        unitNumber = i + 1
                                        // count holds the number of secondaries in this unit as
                                        // text.
                                        count = structures[i].bookSection?.secondaries?.size.toString()

                                    })

                                    // A unit without a secondaries list still gets its unit page,
                                    // but no content pages.
                                    if(structures[i].bookSection?.secondaries != null) {

                                        // Each content page carries only the secondary's ID and
                                        // its bookContent.
                                        for(secIdx in structures[i].bookSection!!.secondaries!!.indices)  {

                                            add(BookContentDetail().apply {
                                                bookStructureSecondaryID = structures[i].bookSection!!
                                                    .secondaries!![secIdx].bookStructureSecondaryID
                                                bookContent = structures[i].bookSection!!
                                                    .secondaries!![secIdx].bookContent
                                                type = "content"
                                            })
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Without a response or result, contentDetails becomes null and the
                        // pager's adapter is left unchanged.
                        null
                    }

                    // BookPageChangeListener reads contentDetails for the page count, and
                    // BookClickListener moves back only while it is non-null.
                    activity.contentDetails = list

                    list?. let { listContent ->
                        val bookContentAdapter = BookContentAdapter(listContent, EmptyContentDetailCallback)

                        // The adapter is also kept on the activity so other code can refresh
                        // single pages, as BookClickListener does.
                        activity.bookPagerAdapter = bookContentAdapter

                        activity.binding.viewPager.adapter = bookContentAdapter
                    }
                }

                //Show Loader

                Resource.Status.LOADING -> {

                    activity.showLoading()
                }

                //Hide Loader and show error message

                Resource.Status.NONE -> {}

                // A null error and an error without a message both show the generic
                // something-went-wrong toast; only a non-empty message is shown as it is.
                Resource.Status.ERROR -> {
                    activity.dismissLoading()

                    it.error?. let { error ->
                        if(error.message.isNullOrEmpty()) {
                            CommonUtils.showToast(activity, activity.getString(R.string.message_something_went_wrong))
                        } else {

                            CommonUtils.showToast(activity, error.message)
                        }
                    }?: run {
                        CommonUtils.showToast(activity, activity.getString(R.string.message_something_went_wrong))
                    }


                }
            }
        }
    }
}
