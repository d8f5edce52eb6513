/*
 * Creates ExoPlayer HTTP data sources that send the stored access token as a Bearer header with a
 * JSON content type, letting SnippetAdapter stream authorized HLS video.
 */
package app.feed2

import app.util.PreferencesHelper
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

class TokenDataSourceFactory(private val mode: Int) : DataSource.Factory {

    override fun createDataSource(): DataSource {
        // The token is read on every call, so sources created later pick up a changed preference.
        val token = PreferencesHelper.getString("access_token", "")
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)

        val dataSource = httpDataSourceFactory.createDataSource()
        dataSource.setRequestProperty(
            "Content-Type",
            "application/json"
        )
        dataSource.setRequestProperty(
            "Authorization",
            "Bearer " + token
        )
        return dataSource
    }
}
