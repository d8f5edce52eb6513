/*
 * A RecyclerView adapter that lists test attempts, one row per TestAttempt in attempts. Each bind
 * fills five text fields: a numbered label, the submission time converted from a UTC timestamp,
 * the time spent, the score as correct answers out of all questions, and a status. The status is
 * shown as passed in green, failed in red, or "-" in a neutral color. Clicks on the status field
 * go to a MultiClickListener built with 2, this adapter and the row's attempt. Callers replace or
 * fill attempts and must notify the adapter of changes.
 */
package app.assignment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.course.adapter.MultiClickListener
import app.databinding.FiveTextBinding2
import com.syrenor.upskill.R
import com.syrenor.upskill.model.TestAttempt
import datetime.TimeUtils

class TestAttemptAdapter(val listener: (TestAttempt) -> Unit):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var attempts:ArrayList<TestAttempt> = arrayListOf()

    inner class TestAttemptViewHolder(val binding:FiveTextBinding2):RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
       return attempts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TestAttemptViewHolder).bind(attempts[position],position)
    }

    private fun TestAttemptViewHolder.bind(testAttempt: TestAttempt,pos:Int) {
        binding.apply {
            // Numbers rows from 1, so position 0 shows the test_attempt string followed by 1.
            textOne.text = "${root.context.getString(R.string.test_attempt)}${pos+1}"
            // The timestamp is parsed with the given pattern and reformatted as day/month/year
            // with a 12-hour clock. A null submittedOn leaves date null, so textTwo shows nothing.
            val date = testAttempt.submittedOn?.let {
                TimeUtils.parseUtcDate(it,"yyyy-MM-dd'T'HH:mm:ss")
            }?.let {
                val format = "dd/MM/yyyy hh:mm a"
                TimeUtils.formatDate(format, it)

            }
            textTwo.text = date
            textFour.text = testAttempt.timeSpent
            val wrongAns = testAttempt.wrongAnswerCount
            val correctAns = testAttempt.correctAnswerCount
            val notAttempted = testAttempt.unattemptedCount
            textThree.apply {
                // The total is the sum of all three counts. For example, 7 correct, 2 wrong and 1
                // unattempted shows 7/10. If any count is null, the field shows "-".
                if (wrongAns != null && correctAns != null && notAttempted != null){
                    text = "$correctAns/${correctAns + wrongAns + notAttempted}"
                }else{
                    text="-"
                }
            }
            // A new listener is built on each bind and carries this row's attempt, so a recycled
            // row reports its current attempt.
            val clickListener = MultiClickListener(2,this@TestAttemptAdapter,testAttempt)
            textFive.apply {
                setOnClickListener(clickListener)
                 // Every branch sets both text and color, because a recycled row otherwise keeps
                 // the color of its previous attempt. A null or false isSubmitted and a null
                 // isPassed both end in the neutral "-".
                 if(testAttempt.isSubmitted==true) {
                     if(testAttempt.isPassed != null) {
                         if(testAttempt.isPassed as Boolean) {
                             setText(R.string.passed)
                             setTextColor(ContextCompat.getColor(root.context, R.color.green))
                         }
                         else {
                             setText(R.string.failed)
                             setTextColor(ContextCompat.getColor(root.context, R.color.red))
                         }
                     }
                     else{
                         text = "-"
                         setTextColor(ContextCompat.getColor(root.context,R.color.icon_color))
                     }
                 }
                else{
                     text = "-"
                     setTextColor(ContextCompat.getColor(root.context,R.color.icon_color))
                 }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates the test_attempt_item layout into a FiveTextBinding2 without attaching it to
        // parent.
        val binding = DataBindingUtil.inflate<FiveTextBinding2>(LayoutInflater.from(parent.context), R.layout.test_attempt_item, parent, false)
        return TestAttemptViewHolder(binding)
    }

}
