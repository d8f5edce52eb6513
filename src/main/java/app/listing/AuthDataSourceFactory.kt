/*
 * Builds HTTP data sources for ExoPlayer that send a JSON Content-Type and a Bearer Authorization
 * header on every request. Each call makes a new HTTP factory and reads the stored token again.
 */
package app.listing

import app.util.PreferencesHelper
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource

class AuthDataSourceFactory : DataSource.Factory {
    override fun createDataSource(): DataSource {
        // Add custom headers here
        val httpFactory: HttpDataSource.Factory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
        // Read on every call, so a token saved after this factory was built still reaches sources
        // created later.
        val token = PreferencesHelper.getString("access_token", "")
        val dataSource = httpFactory.createDataSource()
        dataSource.setRequestProperty("Content-Type", "application/json")
        dataSource.setRequestProperty("Authorization", "Bearer $token")
        return dataSource
    }
}
