/*
 * Wires a Dagger/Hilt component tree: the singleton component keeps once-only providers for the
 * Wi-Fi manager, the connectivity manager and the fused location client, and each nested builder
 * creates the next scope down. Control runs from activityRetainedComponentBuilder to
 * ActivityRetainedCImpl, then through ActivityCBuilder to ActivityCImpl, and from there through
 * FragmentCBuilder or ViewModelCBuilder to the fragment and view-model scopes. Every inner scope
 * holds a reference to the same SingletonComponent and reads its providers and applicationContext.
 * As a result, system services are shared app-wide, while view models are built fresh on each
 * request. The builders' setter methods ignore their argument and return the builder itself.
 */
package app.injection

import android.app.Application
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import app.wifi.ui.MainFragment
import app.wifi.ui.QrScannerFragment
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.DetailsFragment
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.ParentFragment
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.QrResultFragment
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.ConnectedDevicesViewModel
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.MainFragmentViewModel
import com.google.android.gms.common.api.Api
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder as HiltActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder as HiltActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder as HiltFragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder as HiltViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.internal.DoubleCheck
import java.util.Collections
import javax.inject.Provider

/**
 * Root scope, built from the ApplicationContextModule that supplies the Application to every
 * provider and inject method below.
 */
class SingletonComponent(
  
  val applicationContext: ApplicationContextModule,
) : ApplicationComponentBase()   {
  /**
   * Self-reference that is handed to child builders so that every scope reaches the same singleton
   * providers.
   */
  val singletonComponent: SingletonComponent = this

  /**
   * This lateinit is assigned in init before any child scope can hold this component, so reads
   * from the nested classes never find it uninitialized.
   */
  lateinit var wifiManagerProvider: Provider<WifiManager>

  lateinit var connectivityManagerProvider: Provider<ConnectivityManager>

  /**
   * Despite its name, this holds the fused location client (id 2 in SingletonSwitchingProvider).
   */
  lateinit var factoryProvider: Provider<FusedLocationProviderClient>

  init {
    // Each provider is wrapped by DoubleCheck.provider, and the same component is passed with a fixed id. The
    // ids must match the when branches in SingletonSwitchingProvider.get, or get throws
    // AssertionError.
    wifiManagerProvider = DoubleCheck.provider(SingletonSwitchingProvider<WifiManager>(this, 0))
    connectivityManagerProvider = DoubleCheck.provider(SingletonSwitchingProvider<ConnectivityManager>(this, 1))
    factoryProvider = DoubleCheck.provider(SingletonSwitchingProvider<FusedLocationProviderClient>(this, 2))
  }

  /**
   * Sets nothing on the application object.
   */
  override fun inject()  {
  }

  /**
   * Each call returns a new builder, but every retained scope it builds shares this component's
   * cached services.
   */
  override fun activityRetainedComponentBuilder(): ActivityRetainedCBuilder =
      ActivityRetainedCBuilder(singletonComponent)

  // Ids: 0 = WifiManager, 1 = ConnectivityManager, 2 = client built from the Application
  class SingletonSwitchingProvider<T>(
    private val singletonComponent: SingletonComponent,
    private val id: Int,
  ) : Provider<T> {
    // The DoubleCheck wrappers in init cache the first result, so each branch runs at most once
    // per component. Each branch starts by resolving the Application from applicationContext.
    @Suppress("UNCHECKED_CAST")
    override fun `get`(): T = when (id) {
      // The Object returned by getSystemService is cast to a non-null type, so a null service
      // would throw here instead of being injected.
      0 ->
          (ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContext).getSystemService("wifi") as WifiManager) as T

      // ContextCompat looks the service up by class rather than by name. The same non-null cast
      // applies.
      1 ->
          (ContextCompat.getSystemService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContext), ConnectivityManager::class.java) as
              ConnectivityManager) as T

      // The api value is read but never used; only the Application goes into FusedLocationProviderClient.
      2 -> {
          val application: Application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContext)
          val api: Api<Api.ApiOptions.NoOptions> = LocationServices.API
          // The client is built from the Application, not from an Activity, so the single cached
          // instance is not tied to any screen.
          LocationServices.getFusedLocationProviderClient(application) as T
      }

      else -> throw AssertionError(id)
    }
  }

  /**
   * Retained-activity scope. It owns one lifecycle object and passes itself to every activity
   * scope it builds.
   */
  class ActivityRetainedCImpl(
    private val singletonComponent: SingletonComponent,
  ) : ActivityRetainedComponentBuilder() {
    private val activityRetainedCImpl: ActivityRetainedCImpl = this

    private lateinit var activityRetainedLifecycleProvider:
        Provider<ActivityRetainedLifecycle>

    init {
      // DoubleCheck makes getActivityRetainedLifecycle return the same lifecycle object on every
      // call for this instance.
      activityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedSwitchingProvider<ActivityRetainedLifecycle>())
    }

    override fun activityComponentBuilder(): ActivityCBuilder =
        ActivityCBuilder(singletonComponent, activityRetainedCImpl)

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = activityRetainedLifecycleProvider.`get`()

    /**
     * There is no id switch because this provider supplies only one type.
     */
    class ActivityRetainedSwitchingProvider<T> : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun `get`(): T = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance() as T
    }
  }

  /**
   * Activity scope. It builds view-model factory wiring and fragment builders from the shared
   * singleton and retained scopes.
   */
  class ActivityCImpl(
    private val singletonComponent: SingletonComponent,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : ActivityComponentBuilder() {
    private val activityCImpl: ActivityCImpl = this

    /**
     * Each call builds a new factory-factory from three things: the Application, the set of
     * view-model class names that have injectable providers, and a builder for new view-model
     * scopes.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      val application: Application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContext)
      // The capacity matches the two names added below.
      val list = ArrayList<String>(2)
      list.add("com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.ConnectedDevicesViewModel")
      list.add("com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.MainFragmentViewModel")
      // This picks the smallest read-only set for the list size. Here size is 2, so the
      // unmodifiable HashSet branch is taken. The strings equal the keys of
      // ViewModelCImpl.getHiltViewModelMap.
      val set: Set<String> = if (list.isEmpty()) Collections.emptySet()
          else if (list.size == 1) Collections.singleton(list[0])
          else Collections.unmodifiableSet(HashSet(list))
      val viewModelCBuilder = ViewModelCBuilder(singletonComponent, activityRetainedCImpl)
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, viewModelCBuilder)
    }

    override fun injectMainActivity()  {
    }

    /**
     * Passes the activity scope down so that fragments can reach its view-model factory.
     */
    override fun fragmentComponentBuilder(): FragmentCBuilder = FragmentCBuilder(singletonComponent, activityRetainedCImpl, activityCImpl)
  }

  /**
   * Fragment scope. Each public inject method forwards to a private helper that sets fields on the
   * fragment from the shared singleton component.
   */
  class FragmentCImpl(
    private val singletonComponent: SingletonComponent,
    private val activityCImpl: ActivityCImpl,
  ) : FragmentComponentBuilder() {
    override fun injectDetailsFragment(detailsFragment: DetailsFragment) {
      injectDetailsFragment2(detailsFragment)
    }

    override fun injectParentFragment(parentFragment: ParentFragment) {
      injectParentFragment2(parentFragment)
    }

    override fun injectQrResultFragment(qrResultFragment: QrResultFragment) {
      injectQrResultFragment2(qrResultFragment)
    }

    override fun injectQrScannerFragment(qrScannerFragment: QrScannerFragment) {
      injectQrScannerFragment2(qrScannerFragment)
    }

    override fun injectMainFragment(mainFragment: MainFragment) {
      injectMainFragment2(mainFragment)
    }

    /**
     * Delegates to the activity scope, so fragments see the same key set as their activity,
     * although each call creates a new factory object.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory = activityCImpl.getHiltInternalFactoryFactory()

    /**
     * This body and the five that follow set nothing on their fragments.
     */
    override fun injectFirstFieldlessFragment()  {
    }

    override fun injectSecondFieldlessFragment()  {
    }

    override fun injectThirdFieldlessFragment()  {
    }

    override fun injectFourthFieldlessFragment()  {
    }

    override fun injectFifthFieldlessFragment()  {
    }

    override fun injectSixthFieldlessFragment()  {
    }

    /**
     * Only the Application context is assigned.
     */
    private fun injectParentFragment2(instance: ParentFragment): ParentFragment {
      instance.appContext = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContext)
      return instance
    }

    private fun injectDetailsFragment2(instance: DetailsFragment): DetailsFragment {
      ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContext)
      return instance
    }

    private fun injectQrResultFragment2(instance: QrResultFragment): QrResultFragment {
      instance.appContext = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContext)
      // All fragments that request it receive the one cached WifiManager.
      instance.wifiManager = singletonComponent.wifiManagerProvider.`get`()
      return instance
    }

    private fun injectQrScannerFragment2(instance: QrScannerFragment): QrScannerFragment {
      instance.appContext = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContext)
      return instance
    }

    /**
     * Sets the context and the shared WifiManager on the fragment before returning it.
     */
    private fun injectMainFragment2(instance: MainFragment): MainFragment {
      instance.appContext = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContext)
      instance.wifiManager = singletonComponent.wifiManagerProvider.`get`()
      // The connectivity manager is obtained but not stored
      singletonComponent.connectivityManagerProvider.`get`()
      return instance
    }
  }

  /**
   * A new instance is created on every ViewModelCBuilder.build call.
   */
  class ViewModelCImpl(
    singletonComponent: SingletonComponent,
    activityRetainedCImpl: ActivityRetainedCImpl,
  ) : ViewModelComponentBuilder() {
    private lateinit var connectedDevicesViewModelProvider: ViewModelCImplSwitchingProvider<ConnectedDevicesViewModel>

    private lateinit var mainFragmentViewModelProvider: ViewModelCImplSwitchingProvider<MainFragmentViewModel>

    init {
      // Unlike the singleton providers, these are not wrapped by DoubleCheck.provider, so every get builds a
      // new view model.
      connectedDevicesViewModelProvider = ViewModelCImplSwitchingProvider(singletonComponent, 0)
      mainFragmentViewModelProvider = ViewModelCImplSwitchingProvider(singletonComponent, 1)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> {
      val map = LinkedHashMap<String, Provider<ViewModel>>(3)
      map.put("com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.ConnectedDevicesViewModel",
          (connectedDevicesViewModelProvider as Provider<ViewModel>))
      map.put("com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.MainFragmentViewModel",
          (mainFragmentViewModelProvider as Provider<ViewModel>))
      // With two entries the map is never empty, so the unmodifiable wrapper is what gets
      // returned.
      return if (map.isEmpty()) Collections.emptyMap() else Collections.unmodifiableMap(map)
    }

    class ViewModelCImplSwitchingProvider<T>(
      private val singletonComponent: SingletonComponent,
      private val id: Int,
    ) : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun `get`(): T = when (id) {
        0 ->
            ConnectedDevicesViewModel(singletonComponent.connectivityManagerProvider.`get`()) as T

        1 ->
            MainFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContext),
                singletonComponent.wifiManagerProvider.`get`(),
                singletonComponent.connectivityManagerProvider.`get`(),
                singletonComponent.factoryProvider.`get`()) as T

        else -> throw AssertionError(id)
      }
    }
  }

  /**
   * savedStateHandle drops its handle, so the handle never reaches the view models built here.
   */
  class ViewModelCBuilder(
    private val singletonComponent: SingletonComponent,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : HiltViewModelComponentBuilder {
    override fun savedStateHandle(handle: androidx.lifecycle.SavedStateHandle): ViewModelCBuilder = this

    override fun build(): ViewModelCImpl = ViewModelCImpl(singletonComponent, activityRetainedCImpl)
  }

  /**
   * The fragment argument is ignored, because build needs only the singleton and activity scopes.
   */
  class FragmentCBuilder(
    private val singletonComponent: SingletonComponent,
    activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
  ) : HiltFragmentComponentBuilder {
    override fun fragment(fragment: androidx.fragment.app.Fragment): FragmentCBuilder = this

    override fun build(): FragmentCImpl = FragmentCImpl(singletonComponent, activityCImpl)
  }

  /**
   * Creates one ActivityCImpl per build call, which shares the retained scope passed in.
   */
  class ActivityCBuilder(
    private val singletonComponent: SingletonComponent,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : HiltActivityComponentBuilder {
    override fun activity(activity: android.app.Activity): ActivityCBuilder = this

    override fun build(): ActivityCImpl = ActivityCImpl(singletonComponent, activityRetainedCImpl)
  }

  /**
   * Each build creates a separate retained scope with its own lifecycle provider.
   */
  class ActivityRetainedCBuilder(
    private val singletonComponent: SingletonComponent,
  ) : HiltActivityRetainedComponentBuilder {
    override fun build(): ActivityRetainedCImpl = ActivityRetainedCImpl(singletonComponent)
  }
}
