/*
 * One two-argument callback serves three screens, chosen by kind. Kind 0 opens
 * SnippetImgDetailActivity with the materialUrl of every snippet in data and the clicked index.
 * Any other kind dismisses the PopupWindow in target and sets the playback speed on data, which is
 * a PlayVideoSnippet for kind 1 and a PlayVimeoVideo otherwise.
 */
package app.feed.snippets

import android.content.Intent
import android.widget.PopupWindow
import app.util.setPlaybackSpeed
import com.syrenor.upskill.model.MaterialSnippet
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
import com.syrenor.upskill.view.feed.snippets.SnippetImgDetailActivity
import com.syrenor.upskill.view.video.PlayVideoSnippet
import com.syrenor.upskill.view.video.PlayVimeoVideo

class SnippetActionListener(
    val kind: Int,
    val target: Any?,
    val data: Any?,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        // second must be a Number or the cast throws. It is the clicked position, used as the
        // image index for kind 0 and stored as the chosen speed entry otherwise.
        val index = (second as Number).toInt()
        when (kind) {
            0 -> { // SnippetDetailActivity
                val snippet = first as MaterialSnippet
                val host = target as SnippetDetailActivity
                host.startActivity(
                    Intent(
                        host,
                        SnippetImgDetailActivity::class.java,
                    ).also { intent ->
                        val list = data as List<MaterialSnippet>? ?: emptyList()
                        intent.putStringArrayListExtra(
                            "images",
                            ArrayList(list.map { item -> item.materialUrl }),
                        )
                        intent.putExtra("position", index)
                    },
                )
            }

            1 -> { // PlayVideoSnippet
                val speedLabel = first as String
                (target as PopupWindow).dismiss()
                val playVideo = data as PlayVideoSnippet
                playVideo.maxRetries = index
                val player = playVideo.player
                // "Normal" maps to 1.0. Any other label must parse as a float, so "1.5" becomes
                // 1.5f, while a non-numeric label throws NumberFormatException. A null player
                // skips the change.
                if (speedLabel == "Normal") {
                    player?.setPlaybackSpeed(1.0f)
                } else {
                    player?.setPlaybackSpeed(speedLabel.toFloat())
                }
            }

            else -> { // PlayVimeoVideo
                val speedLabel = first as String
                (target as PopupWindow).dismiss()
                val vimeoVideo = data as PlayVimeoVideo
                vimeoVideo.speedPosition = index
                val player = vimeoVideo.player
                if (speedLabel == "Normal") {
                    player?.setPlaybackSpeed(1.0f)
                } else {
                    player?.setPlaybackSpeed(speedLabel.toFloat())
                }
            }
        }
    }
}
