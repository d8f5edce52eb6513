/*
 * Shows at most one summary row for a user's certificate. The holder binds a fixed certificates
 * label and icon, the certificate count and a caption with the last earned date. A tap goes to a
 * ClickDispatcher. certificate is a plain property with no custom setter, so callers must tell the
 * adapter to refresh after assigning it.
 */
package app.achievement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.coursedetail.ClickDispatcher
import app.databinding.AbstractStatsItemBinding
import datetime.TimeUtils
import app.observers.ViewObserverLambda
import com.syrenor.upskill.R
import com.syrenor.upskill.model.UserCertificate

class CertificateAdapter(
    val listener: ViewObserverLambda
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var certificate: UserCertificate? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AbstractStatsItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.abstract_stats_item, parent, false
        )
        return CertificateViewHolder(binding)
    }

    inner class CertificateViewHolder(val binding: AbstractStatsItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * One row while a certificate is set and none while it is null, so the list is empty until a
     * certificate arrives.
     */
    override fun getItemCount(): Int = if (certificate != null) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CertificateViewHolder
        val binding = holder.binding

        binding.valueText.text = binding.root.context.getString(R.string.certificates)
        binding.icon.setImageDrawable(binding.root.context.getDrawable(R.drawable.ic_icon_cell))
        binding.labelText.text = certificate?.count
        // The string resource is followed by the date converted from the yyyy-MM-dd pattern to dd
        // MMM yyyy, for example a four-digit year first becomes the day, short month name, then
        // year.
        binding.captionText.text = binding.root.context.getString(R.string.last_received_on) +
            TimeUtils.reformatDate(certificate?.lastEarnedOn, "yyyy-MM-dd", "dd MMM yyyy")

        // The dispatcher is given this adapter and the row's root view, not the listener property.
        binding.root.setOnClickListener(ClickDispatcher(7, this, binding.root))
    }
}
