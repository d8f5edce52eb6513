/*
 * Builds the app's object graph by hand. Each binding is a Provider whose get() is routed by a
 * numeric id to one branch of BindingProvider. That Provider is wrapped in SingleCheck or
 * DoubleCheck so the object is cached after it is first created. Requests flow downward: a worker
 * factory asks for the course repository, which pulls the remote data source and the Room
 * database. The data source pulls the Retrofit API service, which in turn pulls the configured
 * Retrofit instance. All providers are built in the constructor but nothing is created until get()
 * is first called, so each field's id must match its branch in the when.
 */
package app.di

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.room.Room
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.api.AuthInterceptor
import app.api.UpskillApi
import app.course.data.CourseRemoteDataSource
import app.course.data.CourseRepository
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.syrenor.upskill.database.UpskillDataBase
import com.syrenor.upskill.network.Authenticator
import com.syrenor.upskill.remote.work.TimeTrackWorker
import com.syrenor.upskill.remote.work.VideoTimeWorker
import com.syrenor.upskill.utils.app.UpSkillApp
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.SingleCheck
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class AppComponent(private val applicationModule: ApplicationContextModule) : AppComponent2() {
    /**
     * Self-reference handed to every BindingProvider so its branches can reach sibling providers
     * through this component.
     */
    private val appComponent: AppComponent = this
    private val retrofitProvider: Provider<Retrofit> = SingleCheck.provider(BindingProvider(appComponent, 4))
    val upSkillApiProvider: Provider<UpskillApi> = SingleCheck.provider(BindingProvider(appComponent, 3))
    val journalRepositoryProvider: Provider<CourseRemoteDataSource> = SingleCheck.provider(BindingProvider(appComponent, 2))
    /**
     * Unlike the SingleCheck wrappers, DoubleCheck locks during creation, so concurrent first
     * calls still yield a single Room database instance.
     */
    val databaseProvider: Provider<UpskillDataBase> = DoubleCheck.provider(BindingProvider(appComponent, 5))
    val courseRepositoryProvider: Provider<CourseRepository> = SingleCheck.provider(BindingProvider(appComponent, 1))
    /**
     * Ids 0 and 6 build the worker factories that inject() registers with WorkManager.
     */
    private val timeTrackWorkerFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> = SingleCheck.provider(BindingProvider(appComponent, 0))
    private val videoTimeWorkerFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> = SingleCheck.provider(BindingProvider(appComponent, 6))

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of<Boolean>()

    override fun inject(app: UpSkillApp) {
        // The map keys are the workers' fully qualified class names, and the factory looks up the
        // worker being requested by that name, so these strings must match the worker classes
        // exactly.
        app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<out androidx.work.ListenableWorker>>>("com.syrenor.upskill.remote.work.TimeTrackWorker", timeTrackWorkerFactory, "com.syrenor.upskill.remote.work.VideoTimeWorker", videoTimeWorkerFactory))
    }

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return ComponentListHolder(appComponent)
    }

    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return ServiceComponentBuilderImpl()
    }


    /**
     * Resolves one binding per providerId; the unchecked cast to T relies on each id being wrapped
     * in a Provider of the matching type in the fields above.
     */
    class BindingProvider<T>(private val component: AppComponent, private val providerId: Int): Provider<T> {
        override fun get(): T{
            when(providerId){
                0 -> {
                    return object : WorkerAssistedFactory<ListenableWorker>{
                        override fun create(context: Context, params: WorkerParameters): ListenableWorker {
                            // The repository is fetched when a worker is created, not when the
                            // factory is, and both workers share the cached instance.
                            return TimeTrackWorker(context, params, component.courseRepositoryProvider.get())
                        }
                    } as T
                }
                1 ->{
                    val remoteDataSource = component.journalRepositoryProvider.get()
                    val database = component.databaseProvider.get()
                    // questionDao() supplies the DAO given to CourseRepository;
                    // checkNotNullFromProvides throws if it returns null.
                    val courseDao = Preconditions.checkNotNullFromProvides(database.questionDao())
                    return Preconditions.checkNotNullFromProvides(
                            CourseRepository(remoteDataSource, courseDao)
                    ) as T
                }
                2 ->{
                    return Preconditions.checkNotNullFromProvides(CourseRemoteDataSource(component.upSkillApiProvider.get())) as T
                }
                3 -> {
                    val retrofit = component.retrofitProvider.get()
                    // Retrofit generates the UpskillApi implementation from the interface's
                    // annotations.
                    return Preconditions.checkNotNullFromProvides(retrofit.create(UpskillApi::class.java)) as T
                }
                4 -> {
                    // The logging interceptor is configured but never added to the client.
                    val logging = HttpLoggingInterceptor()
                    logging.level = HttpLoggingInterceptor.Level.BODY
                    // The connect timeout is 100000 ms (100 s) and the read timeout is 6000
                    // s (100 min). AuthInterceptor runs on every request; OkHttp calls the
                    // authenticator when a response is 401.
                    val httpClient = OkHttpClient.Builder()
                            .addInterceptor(AuthInterceptor())
                            .connectTimeout(100000, TimeUnit.MILLISECONDS)
                            .readTimeout(6000L, TimeUnit.SECONDS)
                            .authenticator(Authenticator())

                    // Retrofit.Builder throws if BASE_URL does not end with a slash; Gson converts
                    // request and response bodies.
                    return Preconditions.checkNotNullFromProvides(Retrofit.Builder().baseUrl(com.syrenor.upskill.BuildConfig.BASE_URL)
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(httpClient.build())
                            .build()) as T
                }
                5->{
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                            component.applicationModule
                    )
                    // Room stores the database in a file named upskill_db.
                    // fallbackToDestructiveMigration makes Room drop and recreate its tables,
                    // losing stored data, when a schema version change has no migration.
                    return Preconditions.checkNotNullFromProvides(
                            Room.databaseBuilder(application, UpskillDataBase::class.java, "upskill_db")
                                    .fallbackToDestructiveMigration()
                                    .build()
                    ) as T
                }
                6 ->{
                    return object : WorkerAssistedFactory<ListenableWorker>{
                        override fun create(context: Context, params: WorkerParameters): ListenableWorker {
                            return VideoTimeWorker(context, params, component.courseRepositoryProvider.get())
                        }
                    } as T
                }

                else ->{
                    // Reached only if a BindingProvider is created with an id outside 0 to 6.
                    throw AssertionError(providerId)
                }
            }
        }

    }
}
