/*
 * Builds the app's screen ViewModels. Each public provider field creates a fresh ViewModel on
 * every get() call and wires in its repositories and data sources. Those dependencies come from
 * three places: the providers of singletonComponent, the SingleCheck-memoized providers declared
 * lower in the class, which reuse one instance for this ViewModelFactoryProvider, and the private
 * getters and companion helpers, which construct a new object on each access. getHiltViewModelMap
 * registers the 56 ViewModel providers under their fully qualified class names so a caller can
 * look one up by Class. The provider objects read other fields only inside get(), so get() may
 * only be called once construction has finished and every field is set.
 */
package app.di

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.announcements.AnnouncementRemoteDataSource
import app.announcements.AnnouncementRepository
import app.book.data.BookRemoteDataSource
import app.book.data.BookRemoteSourceHolder
import app.coroutines.CoroutineDispatchers
import app.course.data.CoursePagingSourceFactory
import app.feed.data.FeedRemoteDataSource
import app.feed.data.RepositoryHolder
import app.globalsearch.paging.GsRemoteDataSource
import app.mivalio.data.MivaLioRemoteDataSource
import app.mivalio.data.MivaLioRepository
import app.learningpath.data.LearningPathRemoteDataSource
import app.learningpath.data.LearningPathRepository
import app.login.data.AuthRemoteDataSource
import app.login.data.AuthRepository
import app.test.data.TestRemoteDataSource
import app.test.data.TestRepository
import app.todo.data.ApiHolder
import app.todo.data.TodoRemoteDataSource
import app.todo.data.TodoRepository
import app.util.AppState
import com.google.common.collect.ImmutableMap
import com.syrenor.upskill.view.announcements.activity.viewModel.AnnouncementListingViewModel
import com.syrenor.upskill.view.announcements.activity.viewModel.AnnouncementViewModel
import com.syrenor.upskill.view.book.viewModel.BookPreviewVM
import com.syrenor.upskill.view.book.viewModel.BookViewModel
import com.syrenor.upskill.view.course.fragment.LearningViewModel
import com.syrenor.upskill.view.course.viewmodel.AllCourseDetailsVM
import com.syrenor.upskill.view.course.viewmodel.AllCoursesViewModel
import com.syrenor.upskill.view.course.viewmodel.CompletedVM
import com.syrenor.upskill.view.course.viewmodel.FeedbackViewModel
import com.syrenor.upskill.view.course.viewmodel.LearnVM
import com.syrenor.upskill.view.course.viewmodel.MyCourseDetailsVM
import com.syrenor.upskill.view.course.viewmodel.OnGoingVM
import com.syrenor.upskill.view.course.viewmodel.SessionDetailVM
import com.syrenor.upskill.view.course.viewmodel.YetToStartVM
import com.syrenor.upskill.view.documents.DocumentViewModel
import com.syrenor.upskill.view.feed.FeedViewModel
import com.syrenor.upskill.view.feed.events.EventViewModel
import com.syrenor.upskill.view.feed.snippets.SnippetViewModel
import com.syrenor.upskill.view.globalSearch.model.GlobalSearchViewModel
import com.syrenor.upskill.view.globalSearch.viewModels.GsEventViewModel
import com.syrenor.upskill.view.globalSearch.viewModels.GsViewModel
import com.syrenor.upskill.view.home.HomeVM
import com.syrenor.upskill.view.mivalio.viewModel.InstructorLedCourseViewModel
import com.syrenor.upskill.view.journal.JournalVM
import com.syrenor.upskill.view.lastcourse.LastCourseViewModel
import com.syrenor.upskill.view.learn.LearnVMnew
import com.syrenor.upskill.view.learn.viewmodel.AssignmentVM
import com.syrenor.upskill.view.learn.viewmodel.ContentVM
import com.syrenor.upskill.view.learn.viewmodel.IntroVM
import com.syrenor.upskill.view.learn.viewmodel.SessionVM
import com.syrenor.upskill.view.learn.viewmodel.TimerVM
import com.syrenor.upskill.view.learningPath.viewModel.LearningPathAboutVM
import com.syrenor.upskill.view.learningPath.viewModel.LearningPathPreviewVM
import com.syrenor.upskill.view.learningPath.viewModel.LearningPathViewModel
import com.syrenor.upskill.view.login.AuthViewModel
import com.syrenor.upskill.view.profile.LanguageViewModel
import com.syrenor.upskill.view.profile.viewmodel.AchievementViewModel
import com.syrenor.upskill.view.profile.viewmodel.LeaderBoardViewModel
import com.syrenor.upskill.view.profile.viewmodel.ProfileAchievementVM
import com.syrenor.upskill.view.profile.viewmodel.ProfileVM
import com.syrenor.upskill.view.search.SearchVM
import com.syrenor.upskill.view.splash.SplashVM
import com.syrenor.upskill.view.test.viewmodel.GuidedTestVM
import com.syrenor.upskill.view.test.viewmodel.QuestionVM
import com.syrenor.upskill.view.test.viewmodel.TestResultVM
import com.syrenor.upskill.view.test.viewmodel.TestVM
import com.syrenor.upskill.view.test.viewmodel.TestViewModel
import com.syrenor.upskill.view.todo.alltodo.AllTodoVM
import com.syrenor.upskill.view.todo.fragment.FilterViewModel
import com.syrenor.upskill.view.todo.fragment.event.AssignEventViewModel
import com.syrenor.upskill.view.todo.snippet.AssignSnippetViewModel
import com.syrenor.upskill.view.todo.viewmodel.AddActivityViewModel
import com.syrenor.upskill.view.todo.viewmodel.AddCourseViewModel
import com.syrenor.upskill.view.todo.viewmodel.AssignCourseViewModel
import com.syrenor.upskill.view.evneBex.EvneBexViewModel
import com.syrenor.upskill.view.video.VideoViewModel
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.SingleCheck
import globalsearch.GlobalSearchDataSource
import globalsearch.GlobalSearchRepository
import globalsearch2.GsDatabaseHolder
import javax.inject.Provider
import journal.data.JournalRemoteDataSource
import journal.data.JournalRepository
import profile.data.ProfileRemoteDataSource
import profile.data.ProfileRepository
import evnebex.EvneBexRemoteDataSource
import evnebex.EvneBexRepository

/**
 * singletonComponent is kept as a property because the provider objects and the companion helpers
 * read it inside get(). activityRetainedComponent is only a constructor parameter here.
 */
class ViewModelFactoryProvider(
    val singletonComponent: AppComponent,
    activityRetainedComponent: ActivityRetainedComponentImpl
) : ViewModelSubcomponent() {
    /**
     * createProfileRepository is called on every get(), so each AchievementViewModel gets its own
     * ProfileRepository and ProfileRemoteDataSource. The course repository comes from
     * singletonComponent, whose provider decides its scope.
     */
    val achievementViewModelProvider: Provider<AchievementViewModel> =
        object : Provider<AchievementViewModel> {
            override fun get(): AchievementViewModel = AchievementViewModel(
                createProfileRepository(this@ViewModelFactoryProvider),
                singletonComponent.courseRepositoryProvider.get()
            )
        }

    val addActivityViewModelProvider: Provider<AddActivityViewModel> =
        object : Provider<AddActivityViewModel> {
            override fun get(): AddActivityViewModel = AddActivityViewModel(
                todoRepository.get()
            )
        }

    val addCourseViewModelProvider: Provider<AddCourseViewModel> =
        object : Provider<AddCourseViewModel> {
            override fun get(): AddCourseViewModel = AddCourseViewModel(todoRepository.get())
        }

    /**
     * It needs only the course repository. Whether that repository is shared across screens
     * depends on courseRepositoryProvider in singletonComponent, not on this class.
     */
    val allCourseDetailsVMProvider: Provider<AllCourseDetailsVM> =
        object : Provider<AllCourseDetailsVM> {
            override fun get(): AllCourseDetailsVM =
                AllCourseDetailsVM(singletonComponent.courseRepositoryProvider.get())
        }

    val allCoursesViewModelProvider: Provider<AllCoursesViewModel> =
        object : Provider<AllCoursesViewModel> {
            override fun get(): AllCoursesViewModel {
                // the dependency is resolved but not passed on
                singletonComponent.journalRepositoryProvider.get()
                return AllCoursesViewModel()
            }
        }

    val allTodoVMProvider: Provider<AllTodoVM> = object : Provider<AllTodoVM> {
        override fun get(): AllTodoVM = AllTodoVM(
            todoRemoteDataSource.get(),
            todoRepository.get()
        )
    }

    /**
     * Nothing here is cached. Each get() constructs a new AnnouncementRemoteDataSource and a new
     * AnnouncementRepository around it.
     */
    val announcementListingViewModelProvider:
            Provider<AnnouncementListingViewModel> =
        object : Provider<AnnouncementListingViewModel> {
            override fun get(): AnnouncementListingViewModel =
                AnnouncementListingViewModel(
                    AnnouncementRepository(
                        AnnouncementRemoteDataSource(singletonComponent.upSkillApiProvider.get())
                    )
                )
        }

    val announcementViewModelProvider: Provider<AnnouncementViewModel> =
        object : Provider<AnnouncementViewModel> {
            // The data source passed first and the one wrapped by AnnouncementRepository are two
            // distinct objects, each built from its own upSkillApiProvider.get() call.
            override fun get(): AnnouncementViewModel = AnnouncementViewModel(
                AnnouncementRemoteDataSource(singletonComponent.upSkillApiProvider.get()),
                AnnouncementRepository(
                    AnnouncementRemoteDataSource(singletonComponent.upSkillApiProvider.get())
                )
            )
        }

    /**
     * This uses the same pairing as AllTodoVM: the cached remote source plus the cached repository
     * that wraps it.
     */
    val assignCourseViewModelProvider: Provider<AssignCourseViewModel> =
        object : Provider<AssignCourseViewModel> {
            override fun get(): AssignCourseViewModel = AssignCourseViewModel(
                todoRemoteDataSource.get(),
                todoRepository.get()
            )
        }

    /**
     * This is the same pairing of cached to-do remote source and repository as
     * AssignCourseViewModel.
     */
    val assignEventViewModelProvider: Provider<AssignEventViewModel> =
        object : Provider<AssignEventViewModel> {
            override fun get(): AssignEventViewModel = AssignEventViewModel(
                todoRemoteDataSource.get(),
                todoRepository.get()
            )
        }

    val assignSnippetViewModelProvider: Provider<AssignSnippetViewModel> =
        object : Provider<AssignSnippetViewModel> {
            override fun get(): AssignSnippetViewModel = AssignSnippetViewModel(
                todoRemoteDataSource.get(),
                todoRepository.get()
            )
        }

    /**
     * The constructor takes only the course repository from singletonComponent.
     */
    val assignmentVMProvider: Provider<AssignmentVM> =
        object : Provider<AssignmentVM> {
            override fun get(): AssignmentVM = AssignmentVM(
                singletonComponent.courseRepositoryProvider.get()
            )
        }

    /**
     * authRepository is memoized, so AuthViewModel, HomeVM and SplashVM built by this component
     * receive the same AuthRepository and, inside it, the same AuthRemoteDataSource.
     */
    val authViewModelProvider: Provider<AuthViewModel> =
        object : Provider<AuthViewModel> {
            override fun get(): AuthViewModel = AuthViewModel(
                authRepository.get()
            )
        }

    /**
     * bookRepository.get() yields the cached FeedRemoteDataSource. createBookPreviewRepository
     * builds a new BookRemoteSourceHolder around a new BookRemoteDataSource on each call.
     */
    val bookPreviewVMProvider: Provider<BookPreviewVM> =
        object : Provider<BookPreviewVM> {
            override fun get(): BookPreviewVM = BookPreviewVM(
                bookRepository.get(),
                createBookPreviewRepository(this@ViewModelFactoryProvider)
            )
        }

    val bookViewModelProvider: Provider<BookViewModel> =
        object : Provider<BookViewModel> {
            override fun get(): BookViewModel {
                // the dependencies are resolved but not passed on
                bookRepository.get()
                createBookPreviewRepository(this@ViewModelFactoryProvider)
                return BookViewModel()
            }
        }

    /**
     * Journal and course repositories both come from singletonComponent. OnGoingVM, YetToStartVM
     * and FeedbackViewModel are given the same pair.
     */
    val completedVMProvider: Provider<CompletedVM> = object : Provider<CompletedVM> {
        override fun get(): CompletedVM = CompletedVM(
            singletonComponent.journalRepositoryProvider.get(),
            singletonComponent.courseRepositoryProvider.get()
        )
    }

    val contentVMProvider: Provider<ContentVM> = object : Provider<ContentVM> {
        override fun get(): ContentVM = ContentVM(
            singletonComponent.courseRepositoryProvider.get()
        )
    }

    /**
     * The document screen's ViewModel depends only on the course repository from
     * singletonComponent.
     */
    val documentViewModelProvider: Provider<DocumentViewModel> =
        object : Provider<DocumentViewModel> {
            override fun get(): DocumentViewModel =
                DocumentViewModel(singletonComponent.courseRepositoryProvider.get())
        }

    /**
     * feedRepository's RepositoryHolder was built from bookRepository.get(). Both providers are
     * cached, so this ViewModel receives one FeedRemoteDataSource twice, once directly and once
     * inside the holder.
     */
    val eventViewModelProvider: Provider<EventViewModel> =
        object : Provider<EventViewModel> {
            override fun get(): EventViewModel = EventViewModel(
                bookRepository.get(),
                feedRepository.get()
            )
        }

    /**
     * The wiring matches EventViewModel and SnippetViewModel: the cached FeedRemoteDataSource plus
     * the cached RepositoryHolder that wraps it.
     */
    val feedViewModelProvider: Provider<FeedViewModel> =
        object : Provider<FeedViewModel> {
            override fun get(): FeedViewModel = FeedViewModel(
                bookRepository.get(),
                feedRepository.get()
            )
        }

    val feedbackViewModelProvider: Provider<FeedbackViewModel> =
        object : Provider<FeedbackViewModel> {
            override fun get(): FeedbackViewModel = FeedbackViewModel(
                singletonComponent.journalRepositoryProvider.get(),
                singletonComponent.courseRepositoryProvider.get()
            )
        }

    val filterViewModelProvider: Provider<FilterViewModel> =
        object : Provider<FilterViewModel> {
            override fun get(): FilterViewModel {
                // the dependencies are resolved but not passed on
                todoRemoteDataSource.get()
                todoRepository.get()
                return FilterViewModel()
            }
        }

    /**
     * gsDatabaseHolder is a computed property, so this read builds a new GsDatabaseHolder with a
     * new GsRemoteDataSource that belongs to this ViewModel alone.
     */
    val gsEventViewModelProvider: Provider<GsEventViewModel> =
        object : Provider<GsEventViewModel> {
            override fun get(): GsEventViewModel = GsEventViewModel(
                gsDatabaseHolder
            )
        }

    /**
     * It reads the gsDatabaseHolder getter too, so its holder is separate from the one any
     * GsEventViewModel receives, and a new one is made per GsViewModel.
     */
    val gsViewModelProvider: Provider<GsViewModel> = object : Provider<GsViewModel> {
        override fun get(): GsViewModel = GsViewModel(
            singletonComponent.journalRepositoryProvider.get(),
            singletonComponent.courseRepositoryProvider.get(),
            gsDatabaseHolder
        )

    }

    /**
     * testRepository is memoized, so GuidedTestVM, QuestionVM, TestVM, TestViewModel and HomeVM
     * built by this component share one TestRepository.
     */
    val guidedTestVMProvider: Provider<GuidedTestVM> = object : Provider<GuidedTestVM> {
        override fun get(): GuidedTestVM = GuidedTestVM(
            singletonComponent.courseRepositoryProvider.get(),
            testRepository.get()
        )
    }

    /**
     * This combines three cached objects: AuthRepository, TestRepository and the RepositoryHolder
     * from feedRepository. If this is the first to ask for them, this call triggers their
     * construction, including the databaseProvider lookup of testDao() inside testRepository.
     */
    val homeVMProvider: Provider<HomeVM> = object : Provider<HomeVM> {
        override fun get(): HomeVM = HomeVM(
            authRepository.get(),
            testRepository.get(), feedRepository.get()
        )
    }

    val instructorLedCourseViewModelProvider: Provider<InstructorLedCourseViewModel> =
        object : Provider<InstructorLedCourseViewModel> {
            override fun get(): InstructorLedCourseViewModel {
                // the data sources and sets are created but not passed on
                mivaLioRemoteDataSource
                mivaLioRemoteDataSource
                val model = InstructorLedCourseViewModel()
                LinkedHashSet<Any>()
                LinkedHashSet<Any>()
                LinkedHashSet<Any>()
                return model
            }
        }

    /**
     * IntroVM takes no constructor arguments, so get() only allocates a new instance.
     */
    val introVMProvider: Provider<IntroVM> = object : Provider<IntroVM> {
        override fun get(): IntroVM = IntroVM()
    }

    /**
     * journalRepository.get() returns the cached JournalRemoteDataSource. The
     * journalRemoteDataSource getter wraps that same cached object in a new JournalRepository, so
     * both arguments lead to one remote source.
     */
    val journalVMProvider: Provider<JournalVM> = object : Provider<JournalVM> {
        override fun get(): JournalVM = JournalVM(
            journalRepository.get(),
            journalRemoteDataSource
        )
    }

    /**
     * This gets a new ProfileRepository per ViewModel from the companion helper. No profile
     * repository is cached anywhere in this class.
     */
    val languageViewModelProvider: Provider<LanguageViewModel> =
        object : Provider<LanguageViewModel> {
            override fun get(): LanguageViewModel = LanguageViewModel(
                createProfileRepository(this@ViewModelFactoryProvider)
            )
        }

    /**
     * The constructor takes only the course repository from singletonComponent.
     */
    val lastCourseViewModelProvider: Provider<LastCourseViewModel> =
        object : Provider<LastCourseViewModel> {
            override fun get(): LastCourseViewModel = LastCourseViewModel(
                singletonComponent.courseRepositoryProvider.get()
            )
        }

    /**
     * This uses the same per-call ProfileRepository construction as LanguageViewModel and
     * ProfileVM.
     */
    val leaderBoardViewModelProvider: Provider<LeaderBoardViewModel> =
        object : Provider<LeaderBoardViewModel> {
            override fun get(): LeaderBoardViewModel = LeaderBoardViewModel(
                createProfileRepository(this@ViewModelFactoryProvider)
            )
        }

    /**
     * LearnVM and LearnVMnew are distinct classes with distinct map keys. Both take only the
     * course repository.
     */
    val learnVMProvider: Provider<LearnVM> = object : Provider<LearnVM> {
        override fun get(): LearnVM = LearnVM(
            singletonComponent.courseRepositoryProvider.get()
        )
    }

    val learnVMNewProvider: Provider<LearnVMnew> = object : Provider<LearnVMnew> {
        override fun get(): LearnVMnew = LearnVMnew(
            singletonComponent.courseRepositoryProvider.get()
        )
    }

    /**
     * Each of the three learning-path ViewModels calls createLearningPathRepository itself, so
     * none of them shares a LearningPathRepository with another.
     */
    val learningPathAboutVMProvider: Provider<LearningPathAboutVM> =
        object : Provider<LearningPathAboutVM> {
            override fun get(): LearningPathAboutVM = LearningPathAboutVM(
                createLearningPathRepository(this@ViewModelFactoryProvider)
            )
        }

    val learningPathPreviewVMProvider: Provider<LearningPathPreviewVM> =
        object : Provider<LearningPathPreviewVM> {
            override fun get(): LearningPathPreviewVM = LearningPathPreviewVM(
                createLearningPathRepository(this@ViewModelFactoryProvider)
            )
        }

    val learningPathViewModelProvider: Provider<LearningPathViewModel> =
        object : Provider<LearningPathViewModel> {
            override fun get(): LearningPathViewModel = LearningPathViewModel(
                createLearningPathRepository(this@ViewModelFactoryProvider)
            )
        }

    /**
     * This has the widest constructor here: two repositories from singletonComponent, new
     * learning-path and book-preview repositories from the companion helpers, and a
     * MivaLioRepository around a new MivaLioRemoteDataSource from the getter. None of the last
     * three is cached, so every LearningViewModel gets its own.
     */
    val learningViewModelProvider: Provider<LearningViewModel> =
        object : Provider<LearningViewModel> {
            override fun get(): LearningViewModel = LearningViewModel(
                singletonComponent.journalRepositoryProvider.get(),
                singletonComponent.courseRepositoryProvider.get(),
                createLearningPathRepository(this@ViewModelFactoryProvider),
                createBookPreviewRepository(this@ViewModelFactoryProvider),
                MivaLioRepository(mivaLioRemoteDataSource)
            )
        }

    /**
     * The constructor takes only the course repository from singletonComponent.
     */
    val myCourseDetailsVMProvider: Provider<MyCourseDetailsVM> =
        object : Provider<MyCourseDetailsVM> {
            override fun get(): MyCourseDetailsVM =
                MyCourseDetailsVM(singletonComponent.courseRepositoryProvider.get())
        }

    /**
     * It gets the same journal and course repository pair as CompletedVM and YetToStartVM.
     */
    val onGoingVMProvider: Provider<OnGoingVM> = object : Provider<OnGoingVM> {
        override fun get(): OnGoingVM = OnGoingVM(
            singletonComponent.journalRepositoryProvider.get(),
            singletonComponent.courseRepositoryProvider.get()
        )
    }

    /**
     * Like ProfileVM, it gets a new ProfileRepository from createProfileRepository on each get().
     */
    val profileAchievementVMProvider: Provider<ProfileAchievementVM> =
        object : Provider<ProfileAchievementVM> {
            override fun get(): ProfileAchievementVM = ProfileAchievementVM(
                createProfileRepository(this@ViewModelFactoryProvider)
            )
        }

    val profileVMProvider: Provider<ProfileVM> = object : Provider<ProfileVM> {
        override fun get(): ProfileVM = ProfileVM(
            createProfileRepository(this@ViewModelFactoryProvider)
        )
    }

    /**
     * Only the cached TestRepository is passed.
     */
    val questionVMProvider: Provider<QuestionVM> = object : Provider<QuestionVM> {
        override fun get(): QuestionVM = QuestionVM(
            testRepository.get()
        )
    }

    val searchVMProvider: Provider<SearchVM> = object : Provider<SearchVM> {
        override fun get(): SearchVM {
            // The journal repository from singletonComponent is what CoursePagingSourceFactory
            // receives as its data source.
            val dataSource = singletonComponent.journalRepositoryProvider.get()
            singletonComponent.courseRepositoryProvider.get()
            val vm = SearchVM()
            // The IO dispatcher is handed to CoursePagingSourceFactory as its coroutine context,
            // together with the data source and the "recent" argument.
            val coroutineContext = CoroutineDispatchers.io
            val factory = CoursePagingSourceFactory(
                coroutineContext,
                dataSource,
                "recent"
            )
            // The initial load hint and the page size are both 10, so the first load asks for
            // about 10 items and each later page for 10 more. With placeholders enabled, positions
            // not yet loaded appear as null when the source reports a total count.
            val config = PagedList.Config.Builder().setInitialLoadSizeHint(10)
                .setPageSize(10)
                .setEnablePlaceholders(true).build()
            // the paged list is built but not kept
            LivePagedListBuilder(factory, config).build()
            return vm
        }
    }


    /**
     * SessionDetailVM has no constructor arguments.
     */
    val sessionDetailVMProvider: Provider<SessionDetailVM> =
        object : Provider<SessionDetailVM> {
            override fun get(): SessionDetailVM = SessionDetailVM()
        }

    /**
     * The constructor takes only the course repository from singletonComponent.
     */
    val sessionVMProvider: Provider<SessionVM> = object : Provider<SessionVM> {
        override fun get(): SessionVM = SessionVM(
            singletonComponent.courseRepositoryProvider.get()
        )
    }

    /**
     * It is wired like FeedViewModel: the cached FeedRemoteDataSource plus the cached
     * RepositoryHolder built on it.
     */
    val snippetViewModelProvider: Provider<SnippetViewModel> =
        object : Provider<SnippetViewModel> {
            override fun get(): SnippetViewModel = SnippetViewModel(
                bookRepository.get(),
                feedRepository.get()
            )
        }

    /**
     * It shares the cached AuthRepository with AuthViewModel and HomeVM.
     */
    val splashVMProvider: Provider<SplashVM> = object : Provider<SplashVM> {
        override fun get(): SplashVM = SplashVM(
            authRepository.get()
        )
    }

    /**
     * TestResultVM takes no arguments, so get() just allocates it.
     */
    val testResultVMProvider: Provider<TestResultVM> = object : Provider<TestResultVM> {
        override fun get(): TestResultVM = TestResultVM()
    }

    /**
     * TestVM and TestViewModel are separate classes with separate map keys but identical wiring:
     * course repository plus the cached TestRepository.
     */
    val testVMProvider: Provider<TestVM> = object : Provider<TestVM> {
        override fun get(): TestVM = TestVM(
            singletonComponent.courseRepositoryProvider.get(),
            testRepository.get()
        )
    }

    /**
     * The arguments are the same as TestVM's.
     */
    val testViewModelProvider: Provider<TestViewModel> = object : Provider<TestViewModel> {
        override fun get(): TestViewModel = TestViewModel(
            singletonComponent.courseRepositoryProvider.get(),
            testRepository.get()
        )
    }

    /**
     * The constructor takes only the course repository from singletonComponent.
     */
    val timerVMProvider: Provider<TimerVM> = object : Provider<TimerVM> {
        override fun get(): TimerVM = TimerVM(
            singletonComponent.courseRepositoryProvider.get()
        )
    }

    /**
     * evneBexRemoteDataSource and evneBexRepository are both getters, so the data source passed
     * directly and the one inside the EvneBexRepository are two separate EvneBexRemoteDataSource
     * objects.
     */
    val evneBexViewModelProvider: Provider<EvneBexViewModel> =
        object : Provider<EvneBexViewModel> {
            override fun get(): EvneBexViewModel = EvneBexViewModel(
                evneBexRemoteDataSource,
                evneBexRepository, singletonComponent.courseRepositoryProvider.get()
            )
        }

    val videoViewModelProvider: Provider<VideoViewModel> = object : Provider<VideoViewModel> {
        override fun get(): VideoViewModel {
            // the repository is resolved but not passed on
            singletonComponent.courseRepositoryProvider.get()
            val model = VideoViewModel()
            // videoData and videoState are set to new MutableLiveData with no value before the
            // model is returned, so observers see nothing until the ViewModel sets a value.
            model.videoData = MutableLiveData()
            model.videoState = MutableLiveData()
            // the flag is read but its value is not used
            AppState.isReady
            return model
        }

    }

    /**
     * It gets the same journal and course repository pair as CompletedVM and OnGoingVM.
     */
    val yetToStartVMProvider: Provider<YetToStartVM> = object : Provider<YetToStartVM> {
        override fun get(): YetToStartVM = YetToStartVM(
            singletonComponent.journalRepositoryProvider.get(),
            singletonComponent.courseRepositoryProvider.get()
        )
    }

    /**
     * SingleCheck.provider keeps the first object the inner get() returns, and later calls on this
     * component reuse it. checkNotNullFromProvides throws NullPointerException if construction
     * yields null.
     */
    val todoRemoteDataSource: Provider<TodoRemoteDataSource> =
        SingleCheck.provider(
            object : Provider<TodoRemoteDataSource> {
                override fun get(): TodoRemoteDataSource {
                    val result = TodoRemoteDataSource(singletonComponent.upSkillApiProvider.get())
                    return Preconditions.checkNotNullFromProvides(result)
                }
            })

    /**
     * This wraps the attemptDao() of the database from singletonComponent. The inner
     * checkNotNullFromProvides rejects a null DAO before ApiHolder is constructed, so a null never
     * gets cached.
     */
    val todoLocalDataSource: Provider<ApiHolder> =
        SingleCheck.provider(
            object : Provider<ApiHolder> {
                override fun get(): ApiHolder {
                    val result = ApiHolder(
                        Preconditions.checkNotNullFromProvides(
                            singletonComponent.databaseProvider.get().attemptDao()
                        )
                    )
                    return Preconditions.checkNotNullFromProvides(result)
                }
            })

    /**
     * It depends on the two cached providers above. The first get() builds them if needed, so the
     * to-do providers can be asked in any order after construction.
     */
    val todoRepository: Provider<TodoRepository> =
        SingleCheck.provider(
            object : Provider<TodoRepository> {
                override fun get(): TodoRepository {
                    val result = TodoRepository(todoRemoteDataSource.get(), todoLocalDataSource.get())
                    return Preconditions.checkNotNullFromProvides(result)
                }
            })

    /**
     * RepositoryHolder wraps the cached FeedRemoteDataSource from bookRepository. bookRepository
     * is declared later, which works only because it is read inside get(), not while this field is
     * initialised.
     */
    val feedRepository: Provider<RepositoryHolder> =
        SingleCheck.provider(
            object : Provider<RepositoryHolder> {
                override fun get(): RepositoryHolder {
                    val result = RepositoryHolder(bookRepository.get())
                    return Preconditions.checkNotNullFromProvides(result)
                }
            })

    /**
     * This supplies the cached FeedRemoteDataSource built on the API client. It is read by
     * feedRepository and by the book, event, feed and snippet ViewModel providers.
     */
    val bookRepository: Provider<FeedRemoteDataSource> =
        SingleCheck.provider(
            object : Provider<FeedRemoteDataSource> {
                override fun get(): FeedRemoteDataSource {
                    val result = FeedRemoteDataSource(singletonComponent.upSkillApiProvider.get())
                    return Preconditions.checkNotNullFromProvides(result)
                }
            })

    /**
     * This combines the database's testDao() with a new TestRemoteDataSource. Because the result
     * is memoized, that remote source is built once per component rather than once per ViewModel.
     */
    val testRepository: Provider<TestRepository> =
        SingleCheck.provider(
            object : Provider<TestRepository> {
                override fun get(): TestRepository {
                    val result = TestRepository(
                        Preconditions.checkNotNullFromProvides(
                            singletonComponent.databaseProvider.get().testDao()
                        ),
                        TestRemoteDataSource(singletonComponent.upSkillApiProvider.get())
                    )
                    return Preconditions.checkNotNullFromProvides(result)
                }
            })

    /**
     * It wraps the cached AuthRemoteDataSource, and the resulting AuthRepository is itself cached
     * for the auth, home and splash screens.
     */
    val authRepository: Provider<AuthRepository> =
        SingleCheck.provider(
            object : Provider<AuthRepository> {
                override fun get(): AuthRepository {
                    val result = AuthRepository(authRemoteDataSource.get())
                    return Preconditions.checkNotNullFromProvides(result)
                }
            })

    /**
     * This holds a cached JournalRemoteDataSource. The journalRemoteDataSource getter wraps this
     * instance in a JournalRepository for JournalVM.
     */
    val journalRepository: Provider<JournalRemoteDataSource> =
        SingleCheck.provider(
            object : Provider<JournalRemoteDataSource> {
                override fun get(): JournalRemoteDataSource {
                    val result = JournalRemoteDataSource(singletonComponent.upSkillApiProvider.get())
                    return Preconditions.checkNotNullFromProvides(result)
                }
            })

    /**
     * It is read only by authRepository, so in practice its instance lives inside the cached
     * AuthRepository.
     */
    val authRemoteDataSource: Provider<AuthRemoteDataSource> =
        SingleCheck.provider(
            object : Provider<AuthRemoteDataSource> {
                override fun get(): AuthRemoteDataSource {
                    val result = AuthRemoteDataSource(singletonComponent.upSkillApiProvider.get())
                    return Preconditions.checkNotNullFromProvides(result)
                }
            })

    /**
     * This is a computed property: every read builds a new GsDatabaseHolder and
     * GsRemoteDataSource, and nothing is stored.
     */
    private val gsDatabaseHolder: GsDatabaseHolder
        get() = GsDatabaseHolder(
            GsRemoteDataSource(singletonComponent.upSkillApiProvider.get())
        )

    /**
     * It is rebuilt on every read, so InstructorLedCourseViewModel and LearningViewModel each
     * cause new MivaLioRemoteDataSource instances.
     */
    private val mivaLioRemoteDataSource: MivaLioRemoteDataSource
        get() = MivaLioRemoteDataSource(singletonComponent.upSkillApiProvider.get())

    /**
     * It is rebuilt on every read and passed directly to EvneBexViewModel.
     */
    private val evneBexRemoteDataSource: EvneBexRemoteDataSource
        get() = EvneBexRemoteDataSource(singletonComponent.upSkillApiProvider.get())

    /**
     * EvneBexRepository wraps its own new EvneBexRemoteDataSource, not the object returned by
     * evneBexRemoteDataSource.
     */
    private val evneBexRepository: EvneBexRepository
        get() = EvneBexRepository(
            EvneBexRemoteDataSource(singletonComponent.upSkillApiProvider.get())
        )

    /**
     * It returns a new JournalRepository on each read, but its inner JournalRemoteDataSource is
     * the cached one from journalRepository.
     */
    private val journalRemoteDataSource: JournalRepository
        get() = JournalRepository(
            journalRepository.get()
        )

    /**
     * GlobalSearchRepository gets its own GlobalSearchDataSource, separate from the one passed
     * first. The learning-path repository is new for every GlobalSearchViewModel.
     */
    val globalSearchViewModelProvider: Provider<GlobalSearchViewModel> =
        object : Provider<GlobalSearchViewModel> {
            override fun get(): GlobalSearchViewModel = GlobalSearchViewModel(
                GlobalSearchDataSource(singletonComponent.upSkillApiProvider.get()),
                GlobalSearchRepository(
                    GlobalSearchDataSource(singletonComponent.upSkillApiProvider.get())
                ),
                singletonComponent.courseRepositoryProvider.get(),
                createLearningPathRepository(this@ViewModelFactoryProvider)
            )
        }

    /**
     * Keys are fully qualified class names, and LazyClassKeyMap resolves a Class key through its
     * name. Renaming or moving a ViewModel class without updating its string here makes the lookup
     * miss. Guava's builder rejects duplicate keys at build(), and 56 matches the number of put
     * calls. The unchecked cast widens the Provider<out ViewModel> values to the
     * Provider<ViewModel> type the override declares.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        LazyClassKeyMap.of(ImmutableMap.builderWithExpectedSize<String, Provider<out ViewModel>>(56).put("com.syrenor.upskill.view.profile.viewmodel.AchievementViewModel", achievementViewModelProvider).put("com.syrenor.upskill.view.todo.viewmodel.AddActivityViewModel", addActivityViewModelProvider).put("com.syrenor.upskill.view.todo.viewmodel.AddCourseViewModel", addCourseViewModelProvider).put("com.syrenor.upskill.view.course.viewmodel.AllCourseDetailsVM", allCourseDetailsVMProvider).put("com.syrenor.upskill.view.course.viewmodel.AllCoursesViewModel", allCoursesViewModelProvider).put("com.syrenor.upskill.view.todo.alltodo.AllTodoVM", allTodoVMProvider).put("com.syrenor.upskill.view.announcements.activity.viewModel.AnnouncementListingViewModel", announcementListingViewModelProvider).put("com.syrenor.upskill.view.announcements.activity.viewModel.AnnouncementViewModel", announcementViewModelProvider).put("com.syrenor.upskill.view.todo.viewmodel.AssignCourseViewModel", assignCourseViewModelProvider).put("com.syrenor.upskill.view.todo.fragment.event.AssignEventViewModel", assignEventViewModelProvider).put("com.syrenor.upskill.view.todo.snippet.AssignSnippetViewModel", assignSnippetViewModelProvider).put("com.syrenor.upskill.view.learn.viewmodel.AssignmentVM", assignmentVMProvider).put("com.syrenor.upskill.view.login.AuthViewModel", authViewModelProvider).put("com.syrenor.upskill.view.book.viewModel.BookPreviewVM", bookPreviewVMProvider).put("com.syrenor.upskill.view.book.viewModel.BookViewModel", bookViewModelProvider).put("com.syrenor.upskill.view.course.viewmodel.CompletedVM", completedVMProvider).put("com.syrenor.upskill.view.learn.viewmodel.ContentVM", contentVMProvider).put("com.syrenor.upskill.view.documents.DocumentViewModel", documentViewModelProvider).put("com.syrenor.upskill.view.feed.events.EventViewModel", eventViewModelProvider).put("com.syrenor.upskill.view.feed.FeedViewModel", feedViewModelProvider).put("com.syrenor.upskill.view.course.viewmodel.FeedbackViewModel", feedbackViewModelProvider).put("com.syrenor.upskill.view.todo.fragment.FilterViewModel", filterViewModelProvider).put("com.syrenor.upskill.view.globalSearch.model.GlobalSearchViewModel", globalSearchViewModelProvider).put("com.syrenor.upskill.view.globalSearch.viewModels.GsEventViewModel", gsEventViewModelProvider).put("com.syrenor.upskill.view.globalSearch.viewModels.GsViewModel", gsViewModelProvider).put("com.syrenor.upskill.view.test.viewmodel.GuidedTestVM", guidedTestVMProvider).put("com.syrenor.upskill.view.home.HomeVM", homeVMProvider).put("com.syrenor.upskill.view.mivalio.viewModel.InstructorLedCourseViewModel", instructorLedCourseViewModelProvider).put("com.syrenor.upskill.view.learn.viewmodel.IntroVM", introVMProvider).put("com.syrenor.upskill.view.journal.JournalVM", journalVMProvider).put("com.syrenor.upskill.view.profile.LanguageViewModel", languageViewModelProvider).put("com.syrenor.upskill.view.lastcourse.LastCourseViewModel", lastCourseViewModelProvider).put("com.syrenor.upskill.view.profile.viewmodel.LeaderBoardViewModel", leaderBoardViewModelProvider).put("com.syrenor.upskill.view.course.viewmodel.LearnVM", learnVMProvider).put("com.syrenor.upskill.view.learn.LearnVMnew", learnVMNewProvider).put("com.syrenor.upskill.view.learningPath.viewModel.LearningPathAboutVM", learningPathAboutVMProvider).put("com.syrenor.upskill.view.learningPath.viewModel.LearningPathPreviewVM", learningPathPreviewVMProvider).put("com.syrenor.upskill.view.learningPath.viewModel.LearningPathViewModel", learningPathViewModelProvider).put("com.syrenor.upskill.view.course.fragment.LearningViewModel", learningViewModelProvider).put("com.syrenor.upskill.view.course.viewmodel.MyCourseDetailsVM", myCourseDetailsVMProvider).put("com.syrenor.upskill.view.course.viewmodel.OnGoingVM", onGoingVMProvider).put("com.syrenor.upskill.view.profile.viewmodel.ProfileAchievementVM", profileAchievementVMProvider).put("com.syrenor.upskill.view.profile.viewmodel.ProfileVM", profileVMProvider).put("com.syrenor.upskill.view.test.viewmodel.QuestionVM", questionVMProvider).put("com.syrenor.upskill.view.search.SearchVM", searchVMProvider).put("com.syrenor.upskill.view.course.viewmodel.SessionDetailVM", sessionDetailVMProvider).put("com.syrenor.upskill.view.learn.viewmodel.SessionVM", sessionVMProvider).put("com.syrenor.upskill.view.feed.snippets.SnippetViewModel", snippetViewModelProvider).put("com.syrenor.upskill.view.splash.SplashVM", splashVMProvider).put("com.syrenor.upskill.view.test.viewmodel.TestResultVM", testResultVMProvider).put("com.syrenor.upskill.view.test.viewmodel.TestVM", testVMProvider).put("com.syrenor.upskill.view.test.viewmodel.TestViewModel", testViewModelProvider).put("com.syrenor.upskill.view.learn.viewmodel.TimerVM", timerVMProvider).put("com.syrenor.upskill.view.evneBex.EvneBexViewModel", evneBexViewModelProvider).put("com.syrenor.upskill.view.video.VideoViewModel", videoViewModelProvider).put("com.syrenor.upskill.view.course.viewmodel.YetToStartVM", yetToStartVMProvider).build() as Map<String, Provider<ViewModel>>)

    /**
     * The assisted-injection map is empty, so every ViewModel here must be found in
     * getHiltViewModelMap.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of()

    /**
     * These helpers are static and take the provider explicitly, so the anonymous Provider objects
     * can pass this@ViewModelFactoryProvider. Each call builds a new repository and a new data
     * source, and nothing is cached.
     */
    companion object {
        // It builds a ProfileRepository on a new ProfileRemoteDataSource. This is used by the
        // achievement, language, leaderboard, profile-achievement and profile ViewModels.
        @JvmStatic
        fun createProfileRepository(viewModelFactoryProvider: ViewModelFactoryProvider): ProfileRepository =
                ProfileRepository(
                ProfileRemoteDataSource(viewModelFactoryProvider.singletonComponent.upSkillApiProvider.get())
            )

        // It builds a BookRemoteSourceHolder on a new BookRemoteDataSource. This is used by
        // BookPreviewVM, BookViewModel and LearningViewModel.
        @JvmStatic
        fun createBookPreviewRepository(viewModelFactoryProvider: ViewModelFactoryProvider): BookRemoteSourceHolder =
            BookRemoteSourceHolder(
                BookRemoteDataSource(viewModelFactoryProvider.singletonComponent.upSkillApiProvider.get())
            )

        // It builds a LearningPathRepository on a new LearningPathRemoteDataSource. This is used
        // by the three learning-path ViewModels, LearningViewModel and GlobalSearchViewModel.
        @JvmStatic
        fun createLearningPathRepository(viewModelFactoryProvider: ViewModelFactoryProvider): LearningPathRepository =
            LearningPathRepository(
                LearningPathRemoteDataSource(viewModelFactoryProvider.singletonComponent.upSkillApiProvider.get())
            )
    }
}
