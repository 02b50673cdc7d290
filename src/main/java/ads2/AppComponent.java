/*
 * Builds a per-request object graph from two configuration modules, a RequestInfo and a
 * Dispatcher. The constructor creates every provider field in one pass, and the other methods call
 * get() on those providers and pass the values to result constructors. Most providers are module
 * objects wrapped by CachingProviders.cached; four are made with SetProviders.create instead. Many
 * modules take a ProviderSet, which is built from a list of single entries and a list of set
 * entries.
 */
package ads2;

import android.content.Context;

import defaults.DefaultFactories;
import holders.DataStore;
import lists.Lists;
import results.BatchModule;
import results.ResultModule;
import sets.ProviderSets;
import shared.SharedDependencies;
import sources.TimeSources;

import java.util.List;
import java.util.Set;

/**
 * Every field is final and is set once in the constructor; none of the methods shown changes them
 * afterwards.
 */
public final class AppComponent
	extends BaseComponent
{
	/**
	 * Assembles a BuiltComponent from three parts. First, a RequestBundle built from requestInfo
	 * data, several provider values and a ListenerHub. Second, a ListenerCollection built from the
	 * dispatcher's listeners for the current transform value. Third, values taken straight from
	 * the dispatcher and from the bridge, tools and dispatch providers.
	 */
	@Override
	public final BuiltComponent buildComponent()
	{
		RequestParams params = requestInfo.params;
		Checks.check( (Object)params );
		SessionInfo session = requestInfo.session;
		Checks.check( (Object)session );
		SignalSource user = (SignalSource)signalProvider.get();
		ResultSource stats = (ResultSource)resultProvider.get();
		DeviceDetails device = configModule.coreConfig.deviceDetails;
		// The session is read from requestInfo a second time: session goes into the bundle
		// directly, while session1 goes into SessionDetails.
		SessionInfo session1 = requestInfo.session;
		Checks.check( (Object)session1 );
		String slot = requestInfo.slot;
		QueryParams queryParams = (QueryParams)configModule.queryParams.get();
		RequestAction action = requestInfo.action();
		String name = (String)configModule.nameProvider.get();
		SessionDetails sessionDetails = new SessionDetails( session1, slot, queryParams, action, name );
		TimeSource time = (TimeSource)timeSource.get();
		int baseSize = FrozenSet.baseSize;
		// The first listener set joins configModule.coreConfig.listeners with one ExecutorEntry
		// that pairs the event sink with TaskExecutors.DEFAULT. The built set becomes the
		// ListenerHub inside the RequestBundle.
		SetBuilder builder = new SetBuilder( 2 );
		builder.addAll( configModule.coreConfig.listeners );
		EventSink eventSink = (EventSink)configModule.eventSink.get();
		TaskExecutor defaultExecutor = TaskExecutors.DEFAULT;
		Checks.check( (Object)defaultExecutor );
		builder.add( new ExecutorEntry( eventSink, defaultExecutor ) );
		FrozenSet listeners = builder.build();
		ListenerHub hub = new ListenerHub( listeners );
		RequestBundle body = new RequestBundle( params, session, user, stats, device, sessionDetails, time, hub );
		// ctx comes from configModule.appContext. That provider is also given to the service,
		// context-binding, path, gate and heartbeat modules.
		Context ctx = (Context)configModule.appContext.get();
		ListenerRegistry registry = dispatcher.registry;
		// The second set merges the dispatcher's listeners for the current transform value with
		// repository and metrics entries. Both of those entries are bound to TaskExecutors.SHARED
		// rather than the default executor used for the first set.
		SetBuilder builder2 = new SetBuilder( 3 );
		Set transformListeners = dispatcher.listenersOf( (TransformSource)transformProvider.get() );
		Checks.check( (Object)transformListeners );
		builder2.addAll( transformListeners );
		RepositorySink repo = (RepositorySink)repositoryProvider.get();
		TaskExecutor sharedExecutor = TaskExecutors.SHARED;
		builder2.add( new ExecutorEntry( repo, sharedExecutor ) );
		MetricsLogger logger = (MetricsLogger)metricsProvider.get();
		builder2.add( new ExecutorEntry( logger, sharedExecutor ) );
		FrozenSet collected = builder2.build();
		ListenerCollection collection = new ListenerCollection( collected );
		// The registry and reporter come straight from the dispatcher, not from providers.
		Reporter reporter = dispatcher.reporter;
		Checks.check( (Object)reporter );
		BridgeSource bridge = (BridgeSource)dataBridge.get();
		Toolset tools = (Toolset)coreModule.toolsProvider.get();
		DispatchSource dispatch = (DispatchSource)dispatchProvider.get();
		return new BuiltComponent( body, ctx, registry, collection, reporter, bridge, tools, dispatch );
	}

	/**
	 * Pulls ten provider values and passes them in a fixed order to WidgetState. userInfoProvider,
	 * sessionProvider, profileProvider and trafficProvider are built with SetProviders.create, so
	 * whether repeated calls share their values depends on SetProviders.
	 */
	public WidgetState createWidgetState()
	{
		UserInfoSource userInfo = (UserInfoSource)userInfoProvider.get();
		SessionSource sessionSource = (SessionSource)sessionProvider.get();
		ListSource listSource = (ListSource)listProvider.get();
		SettingsSource settings = (SettingsSource)settingsProvider.get();
		ResultSource results = (ResultSource)resultProvider.get();
		AppEventSource appEvents = (AppEventSource)configModule.appEvents.get();
		ProfileSource profile = (ProfileSource)profileProvider.get();
		MediaSource media = (MediaSource)mediaProvider.get();
		TrafficSource traffic = (TrafficSource)trafficProvider.get();
		DispatchSource dispatch = (DispatchSource)dispatchProvider.get();
		return new WidgetState(userInfo, sessionSource, listSource, settings, results, appEvents, profile, media, traffic, dispatch);
	}

	/**
	 * Reads exactly the providers createWidgetState reads, in the same order, and differs only in
	 * building a SnapshotState.
	 */
	public SnapshotState createSnapshotState()
	{
		UserInfoSource userInfo = (UserInfoSource)userInfoProvider.get();
		SessionSource sessionSource = (SessionSource)sessionProvider.get();
		ListSource listSource = (ListSource)listProvider.get();
		SettingsSource settings = (SettingsSource)settingsProvider.get();
		ResultSource results = (ResultSource)resultProvider.get();
		AppEventSource appEvents = (AppEventSource)configModule.appEvents.get();
		ProfileSource profile = (ProfileSource)profileProvider.get();
		MediaSource media = (MediaSource)mediaProvider.get();
		TrafficSource traffic = (TrafficSource)trafficProvider.get();
		DispatchSource dispatch = (DispatchSource)dispatchProvider.get();
		return new SnapshotState( userInfo, sessionSource, listSource, settings, results, appEvents, profile, media, traffic, dispatch );
	}

	/**
	 * Each module receives providers already assigned earlier in this constructor, so the
	 * statement order is a dependency order. For example, serviceFactory comes before
	 * sessionFactory and headerProvider, sessionStore before accountProvider and authorizer,
	 * listProvider before transformProvider, and profileProvider before viewerProvider. Moving an
	 * assignment below a statement that reads it would give that module a field that is not yet
	 * set.
	 */
	public AppComponent( ModuleConfig coreModule, ConfigModule configModule, RequestInfo requestInfo, Dispatcher dispatcher )
	{
		// lazyHolder is created first because sessionFactory, headerProvider and bridgeBinding all
		// take it as an input.
		lazyHolder = new LazyHolder();
		// mp2 is the first input of relayBinding below.
		androidx.activity.p mp2 = new androidx.activity.p();
		this.coreModule = coreModule;
		this.configModule = configModule;
		this.requestInfo = requestInfo;
		this.dispatcher = dispatcher;
		// dataStore is read only by heartbeatProvider, near the end of this constructor.
		dataStore = new DataStore();
		new androidx.activity.p();
		// cacheFactory wraps requestInfo and is passed to many modules below. Among them are the
		// service, device-info, session-store, adapter, data-source, paged, file, crypto, loader,
		// transform, tracker, context-binding, path and gate modules.
		cacheFactory = new RequestModule( requestInfo );
		Provider appContext = configModule.appContext;
		ServiceSource serviceSource = coreModule.serviceSource;
		// The trailing int is fixed at each call site, and one class can appear with several
		// values. For example, PairModule is built with 0, 1, 2 and 3, and once with no int.
		serviceFactory = CachingProviders.cached( new ServiceModule( appContext, cacheFactory, serviceSource, 0 ) );
		sessionFactory = CachingProviders.cached( new PairModule( lazyHolder, serviceFactory ) );
		Provider tokenDependency = coreModule.tokenDependency;
		tokenSource = CachingProviders.cached( new TokenModule( 1, tokenDependency ) );
		deviceInfo = CachingProviders.cached( new InfoModule( cacheFactory, 0 ) );
		HandlerSource handlerSource = coreModule.handlerSource;
		SourceHandle defaultSource = LazyHolder.DEFAULT_SOURCE;
		// deviceInfo must exist before sessionStore, which takes it together with the handler
		// source and LazyHolder.DEFAULT_SOURCE.
		sessionStore = CachingProviders.cached( new SessionStoreModule( cacheFactory, handlerSource, deviceInfo, defaultSource, 1 ) );
		AppContextSource contextSource = coreModule.contextSource;
		accountProvider = CachingProviders.cached( new PairModule( contextSource, sessionStore, 0 ) );
		AuthorizationDefault authorizationDefault = DefaultFactories.AUTHORIZATION;
		authorizer = CachingProviders.cached( new AuthorizerModule( sessionStore, tokenSource, authorizationDefault, 0 ) );
		Provider baseProvider = coreModule.baseProvider;
		Provider requestOptions = coreModule.requestOptions;
		// requestHandler depends on tokenSource, accountProvider and authorizer. It is reused by
		// the location, scheduler, cookie, context and composite modules; the first four also take
		// runner and deviceInfo.
		requestHandler = CachingProviders.cached( new RequestHandlerModule( tokenSource, accountProvider, baseProvider, authorizer, requestOptions, 0 ) );
		TaskRunner runner = TaskRunners.DEFAULT;
		locationProvider = CachingProviders.cached( new LocationModule( requestHandler, runner, deviceInfo, 0 ) );
		// relay wraps the dispatcher and is shared by relayAdapter, dataSourceProvider and
		// loaderProvider.
		EventRelay relay = new EventRelay( dispatcher );
		RelayAdapter relayAdapter = new RelayAdapter( relay );
		ListenerBinding relayBinding = new ListenerBinding( mp2, relayAdapter, 2 );
		int initialSize = ProviderSet.initialSize;
		// Each Lists.withCapacity value here and below equals the number of adds that follow. For
		// example, the signal set gets 2 single entries (sessionFactory, relayBinding) and 3 set
		// entries (two from configModule plus locationProvider).
		List signalListeners = Lists.withCapacity( 2 );
		List signalListenerSets = Lists.withCapacity( 3 );
		signalListenerSets.add( configModule.signalListenerSet );
		signalListenerSets.add( configModule.signalSecondListenerSet );
		signalListeners.add( sessionFactory );
		signalListenerSets.add( locationProvider );
		signalListeners.add( relayBinding );
		ProviderSet signalSet = new ProviderSet( signalListeners, signalListenerSets );
		// signalProvider supplies the user argument in buildComponent and the value returned by
		// getUser, and audioProvider is built from it later.
		signalProvider = CachingProviders.cached( new InfoModule( signalSet, 1 ) );
		// timeSource is paired with coreModule.baseProvider in the clock, storage, record,
		// reporter, event, view and sentry modules.
		timeSource = CachingProviders.cached( TimeSources.DEFAULT );
		Provider clockBase = coreModule.baseProvider;
		clockProvider = CachingProviders.cached( new ClockModule( timeSource, clockBase, 0 ) );
		// requestContext feeds the data-source, paged and file modules, while requestTarget feeds
		// only the adapter module.
		RequestContextFactory requestContext = new RequestContextFactory( requestInfo );
		RequestTargetFactory requestTarget = new RequestTargetFactory( requestInfo );
		Provider adapterConfig = coreModule.adapterConfig;
		Provider adapterState = coreModule.adapterState;
		Provider tracking = configModule.tracking;
		// adapterProvider's only reader in this class is dataSourceProvider.
		adapterProvider = CachingProviders.cached( new AdapterModule( adapterConfig, adapterState, cacheFactory, requestTarget, tracking, 1 ) );
		DispatcherEntry dispatcherEntry = new DispatcherEntry( 2, dispatcher );
		AppContextSource dataContext = coreModule.contextSource;
		Provider dataBase = coreModule.baseProvider;
		Provider workProvider = coreModule.workProvider;
		Provider dataSourceOptions = configModule.dataSourceOptions;
		Provider settingsStore = coreModule.settingsStore;
		Provider dataSourceExtras = configModule.dataSourceExtras;
		ExtraSource extraSource = coreModule.extraSource;
		Provider dataTracking = configModule.tracking;
		// dataSourceProvider takes thirteen inputs and is then wrapped five ways to join different
		// sets. LinkedModule puts it in settings, RunnerBinding in list, PairModule in userInfo,
		// DataSourceBinding in result and DataSourceListener in sentry.
		dataSourceProvider = CachingProviders.cached( new DataSourceModule( dataContext, dataBase, workProvider, requestContext, cacheFactory, dataSourceOptions, adapterProvider, dispatcherEntry, relay, settingsStore, dataSourceExtras, extraSource, dataTracking ) );
		LinkedModule dataSourceLink = new LinkedModule( dataSourceProvider, runner, 1 );
		AppContextSource pagedContext = coreModule.contextSource;
		Provider pageSource = coreModule.pageSource;
		Provider pageOptions = coreModule.pageOptions;
		Provider pagedAdapterConfig = coreModule.adapterConfig;
		pagedProvider = CachingProviders.cached( new PagedModule( pagedContext, pageSource, pageOptions, requestContext, cacheFactory, pagedAdapterConfig ) );
		AppContextSource fileContext = coreModule.contextSource;
		Provider filePageSource = coreModule.pageSource;
		Provider fileAdapterConfig = coreModule.adapterConfig;
		Provider fileOptions = coreModule.fileOptions;
		Provider fileExtras = configModule.fileExtras;
		fileProvider = CachingProviders.cached( new FileModule( fileContext, filePageSource, requestContext, cacheFactory, fileAdapterConfig, fileOptions, fileExtras ) );
		// pagedProvider and fileProvider together feed the network, log, pixel and batch
		// providers, each of which also gets runner.
		networkProvider = CachingProviders.cached( new NetworkModule( pagedProvider, runner, fileProvider, 1 ) );
		Provider storageBase = coreModule.baseProvider;
		storageProvider = CachingProviders.cached( new StorageModule( timeSource, storageBase, 0 ) );
		Provider recordBase = coreModule.baseProvider;
		recordProvider = CachingProviders.cached( new RecordModule( timeSource, recordBase, 0 ) );
		List cryptoListeners = Lists.withCapacity( 1 );
		List cryptoListenerSets = Lists.withCapacity( 1 );
		cryptoListenerSets.add( configModule.cryptoListenerSet );
		cryptoListeners.add( recordProvider );
		ProviderSet cryptoSet = new ProviderSet( cryptoListeners, cryptoListenerSets );
		// The crypto set holds recordProvider as its single entry, so recordProvider must be
		// assigned before this line.
		cryptoProvider = CachingProviders.cached( new PairModule( cryptoSet, cacheFactory, 2 ) );
		RunnerBinding cryptoBinding = new RunnerBinding( cryptoProvider, runner, 0 );
		RunnerBinding dataSourceBinding = new RunnerBinding( dataSourceProvider, runner, 1 );
		schedulerProvider = CachingProviders.cached( new SchedulerModule( requestHandler, runner, deviceInfo, 0 ) );
		AppContextSource loaderContext = coreModule.contextSource;
		HandlerSource loaderHandler = coreModule.handlerSource;
		SharedDependency sharedDependency = SharedDependencies.DEFAULT;
		loaderProvider = CachingProviders.cached( new LoaderModule( loaderContext, relay, cacheFactory, loaderHandler, sharedDependency ) );
		BindingModule loaderBinding = new BindingModule( dispatcher, loaderProvider, 3 );
		// The list set has 7 single entries and 3 set entries. listProvider must be complete
		// before transformProvider, which consumes it.
		List listListeners = Lists.withCapacity( 7 );
		List listListenerSets = Lists.withCapacity( 3 );
		listListeners.add( configModule.listListener );
		listListeners.add( configModule.listSecondListener );
		listListenerSets.add( configModule.listListenerSet );
		listListenerSets.add( configModule.listSecondListenerSet );
		listListeners.add( networkProvider );
		listListeners.add( storageProvider );
		listListeners.add( cryptoBinding );
		listListeners.add( dataSourceBinding );
		listListenerSets.add( schedulerProvider );
		listListeners.add( loaderBinding );
		ProviderSet listSet = new ProviderSet( listListeners, listListenerSets );
		listProvider = CachingProviders.cached( new ListModule( listSet, 1 ) );
		Provider transformWork = coreModule.workProvider;
		// transformProvider is wrapped four ways, each added as a set entry: TransformBinding into
		// settings, TransformCallback into traffic, TransformListener into sentry and
		// TransformEntry into path. buildComponent also asks the dispatcher for its listeners.
		transformProvider = CachingProviders.cached( new TransformModule( listProvider, cacheFactory, transformWork, runner, 0 ) );
		TransformBinding transformBinding = new TransformBinding( dispatcher, transformProvider, 4 );
		AppContextSource repositoryContext = coreModule.contextSource;
		RequestSource requestSource = configModule.requestSource;
		RepositorySource repositorySource = new RepositorySource( repositoryContext, requestSource );
		RepositoryCallback repositoryCallback = new RepositoryCallback( dispatcher );
		Provider repositoryOptions = coreModule.repositoryOptions;
		// repositoryProvider reaches the settings set through repositoryBinding, and
		// buildComponent pairs its value with the shared executor.
		repositoryProvider = CachingProviders.cached( new RepositoryModule( repositorySource, repositoryContext, repositoryOptions, repositoryCallback, sharedDependency ) );
		RepositoryBinding repositoryBinding = new RepositoryBinding( dispatcher, repositoryProvider, 1 );
		List settingsListeners = Lists.withCapacity( 5 );
		List settingsListenerSets = Lists.withCapacity( 3 );
		settingsListeners.add( configModule.settingsListener );
		settingsListenerSets.add( configModule.settingsListenerSet );
		settingsListenerSets.add( configModule.settingsSecondListenerSet );
		settingsListeners.add( configModule.settingsSecondListener );
		settingsListeners.add( clockProvider );
		settingsListeners.add( dataSourceLink );
		settingsListenerSets.add( transformBinding );
		settingsListeners.add( repositoryBinding );
		ProviderSet settingsSet = new ProviderSet( settingsListeners, settingsListenerSets );
		settingsProvider = CachingProviders.cached( new SettingsModule( settingsSet, 0 ) );
		logProvider = CachingProviders.cached( new LogModule( pagedProvider, runner, fileProvider, 2 ) );
		Provider reporterBase = coreModule.baseProvider;
		reporterProvider = CachingProviders.cached( new ReporterModule( timeSource, reporterBase ) );
		PairModule dataSourcePair = new PairModule( dataSourceProvider, runner, 1 );
		List userInfoListeners = Lists.withCapacity( 5 );
		List userInfoListenerSets = Lists.withCapacity( 2 );
		userInfoListeners.add( configModule.userInfoListener );
		userInfoListeners.add( configModule.userInfoSecondListener );
		userInfoListenerSets.add( configModule.userInfoListenerSet );
		userInfoListenerSets.add( configModule.userInfoSecondListenerSet );
		userInfoListeners.add( logProvider );
		userInfoListeners.add( reporterProvider );
		userInfoListeners.add( dataSourcePair );
		ProviderSet userInfoSet = new ProviderSet( userInfoListeners, userInfoListenerSets );
		// The int given to SetProviders.create differs per call: 0 here, 3 for session, 1 for
		// profile and 2 for traffic.
		userInfoProvider = SetProviders.create( 0, userInfoSet );
		Provider trackerState = coreModule.adapterState;
		trackerProvider = CachingProviders.cached( new PairModule( cacheFactory, trackerState, 3 ) );
		TrackerModule trackerBinding = new TrackerModule( trackerProvider, runner, 0 );
		List pingListeners = Lists.withCapacity( 1 );
		List pingListenerSets = Lists.withCapacity( 1 );
		pingListenerSets.add( configModule.pingListenerSet );
		pingListeners.add( trackerBinding );
		ProviderSet pingSet = new ProviderSet( pingListeners, pingListenerSets );
		// pingProvider is read only by getToken.
		pingProvider = CachingProviders.cached( new PingModule( pingSet, 1 ) );
		Provider eventBase = coreModule.baseProvider;
		eventProvider = CachingProviders.cached( new TrackerModule( timeSource, eventBase, 1 ) );
		List sessionListeners = Lists.withCapacity( 1 );
		List sessionListenerSets = Lists.withCapacity( 1 );
		sessionListenerSets.add( configModule.sessionListenerSet );
		sessionListeners.add( eventProvider );
		ProviderSet sessionSet = new ProviderSet( sessionListeners, sessionListenerSets );
		sessionProvider = SetProviders.create( 3, sessionSet );
		// headerProvider reuses the same lazyHolder and serviceFactory pair as sessionFactory, but
		// through LinkedModule.
		headerProvider = CachingProviders.cached( new LinkedModule( lazyHolder, serviceFactory ) );
		DataSourceBinding dataSourceEntry = new DataSourceBinding( dataSourceProvider, runner, 1 );
		LoaderListener loaderListener = new LoaderListener( dispatcher, loaderProvider, 1 );
		ConfigModule config = configModule;
		Provider bindingContext = config.appContext;
		HandlerSource bindingHandler = coreModule.handlerSource;
		RequestSource bindingRequestSource = config.requestSource;
		ContextBinding contextBinding = new ContextBinding( dispatcher, bindingContext, bindingHandler, cacheFactory, bindingRequestSource, 1 );
		List resultListeners = Lists.withCapacity( 8 );
		List resultListenerSets = Lists.withCapacity( 3 );
		resultListeners.add( configModule.resultListener );
		resultListeners.add( configModule.resultSecondListener );
		resultListeners.add( configModule.resultThirdListener );
		resultListenerSets.add( configModule.resultListenerSet );
		resultListenerSets.add( configModule.resultSecondListenerSet );
		resultListenerSets.add( configModule.resultThirdListenerSet );
		resultListeners.add( configModule.resultFourthListener );
		resultListeners.add( headerProvider );
		resultListeners.add( dataSourceEntry );
		resultListeners.add( loaderListener );
		resultListeners.add( contextBinding );
		// The result set has 8 single entries and 3 set entries. resultProvider feeds
		// buildComponent's stats value and both state factories.
		ProviderSet resultSet = new ProviderSet( resultListeners, resultListenerSets );
		resultProvider = CachingProviders.cached( new ResultModule( resultSet, 1 ) );
		// dataBridge depends on settingsProvider, so it must follow the settings set.
		// buildComponent passes its value as the bridge, and bridgeBinding adds it to the profile
		// set.
		dataBridge = CachingProviders.cached( new BridgeModule( 1, settingsProvider ) );
		TransformBinding bridgeBinding = new TransformBinding( lazyHolder, dataBridge, 3 );
		Provider viewBase = coreModule.baseProvider;
		viewProvider = CachingProviders.cached( new ViewModule( timeSource, viewBase, 1 ) );
		cookieProvider = CachingProviders.cached( new CookieModule( requestHandler, runner, deviceInfo, 0 ) );
		LoaderCallback loaderCallback = new LoaderCallback( dispatcher, loaderProvider, 2 );
		List profileListeners = Lists.withCapacity( 3 );
		List profileListenerSets = Lists.withCapacity( 2 );
		profileListenerSets.add( configModule.profileListenerSet );
		profileListeners.add( bridgeBinding );
		profileListeners.add( viewProvider );
		profileListenerSets.add( cookieProvider );
		profileListeners.add( loaderCallback );
		ProviderSet profileSet = new ProviderSet( profileListeners, profileListenerSets );
		profileProvider = SetProviders.create( 1, profileSet );
		// The media set has no single entries, only configModule.mediaListenerSet.
		List mediaListeners = Lists.withCapacity( 0 );
		List mediaListenerSets = Lists.withCapacity( 1 );
		mediaListenerSets.add( configModule.mediaListenerSet );
		ProviderSet mediaSet = new ProviderSet( mediaListeners, mediaListenerSets );
		mediaProvider = CachingProviders.cached( new MediaModule( mediaSet ) );
		pixelProvider = CachingProviders.cached( new PixelModule( pagedProvider, runner, fileProvider, 1 ) );
		TransformCallback transformCallback = new TransformCallback( dispatcher, transformProvider, 0 );
		List trafficListeners = Lists.withCapacity( 1 );
		List trafficListenerSets = Lists.withCapacity( 1 );
		trafficListeners.add( pixelProvider );
		trafficListenerSets.add( transformCallback );
		ProviderSet trafficSet = new ProviderSet( trafficListeners, trafficListenerSets );
		trafficProvider = SetProviders.create( 2, trafficSet );
		Provider sentryBase = coreModule.baseProvider;
		sentryProvider = CachingProviders.cached( new BindingModule( timeSource, sentryBase ) );
		DataSourceListener dataSourceListener = new DataSourceListener( dataSourceProvider, 0 );
		TransformListener transformListener = new TransformListener( dispatcher, transformProvider );
		AppContextSource metricsContext = coreModule.contextSource;
		Provider metricsTracking = configModule.tracking;
		metricsProvider = CachingProviders.cached( new MetricsModule( metricsContext, metricsTracking, 3 ) );
		ListenerBinding metricsBinding = new ListenerBinding( dispatcher, metricsProvider, 0 );
		List sentryListeners = Lists.withCapacity( 3 );
		List sentryListenerSets = Lists.withCapacity( 2 );
		sentryListenerSets.add( configModule.sentryListenerSet );
		sentryListeners.add( sentryProvider );
		sentryListeners.add( dataSourceListener );
		sentryListenerSets.add( transformListener );
		sentryListeners.add( metricsBinding );
		ProviderSet sentrySet = new ProviderSet( sentryListeners, sentryListenerSets );
		// sentryGroup and batchSet are the two listener inputs of dispatchProvider. batchSet is
		// made by ProviderSets.addAndBuild from the one-slot batchListeners list, batchProvider
		// and an empty list.
		ListenerGroup sentryGroup = new ListenerGroup( sentrySet );
		batchProvider = CachingProviders.cached( new BatchModule( pagedProvider, runner, fileProvider, 1 ) );
		List batchListeners = Lists.withCapacity( 1 );
		ProviderSet batchSet = ProviderSets.addAndBuild( batchListeners, batchProvider, batchListeners, Lists.withCapacity( 0 ) );
		Provider dispatchWork = coreModule.workProvider;
		// dispatchProvider is read by buildComponent and by both state factories.
		dispatchProvider = CachingProviders.cached( new DispatchModule( sentryGroup, batchSet, runner, dispatchWork, 1 ) );
		audioProvider = CachingProviders.cached( new ListModule( signalProvider, 3 ) );
		SelectorModule audioSelector = new SelectorModule( 2, audioProvider );
		ReporterModule metricsReporter = new ReporterModule( dispatcher, metricsProvider );
		List bannerListeners = Lists.withCapacity( 1 );
		List bannerListenerSets = Lists.withCapacity( 1 );
		bannerListenerSets.add( audioSelector );
		bannerListeners.add( metricsReporter );
		ProviderSet bannerSet = new ProviderSet( bannerListeners, bannerListenerSets );
		bannerProvider = CachingProviders.cached( new BannerModule( 2, bannerSet ) );
		// viewerProvider combines profileProvider and bannerProvider, so both must be built first;
		// getStatus returns its value.
		viewerProvider = CachingProviders.cached( new LinkedModule( profileProvider, bannerProvider, 2 ) );
		contextProvider = CachingProviders.cached( new ContextModule( requestHandler, runner, deviceInfo, 0 ) );
		TransformEntry transformEntry = new TransformEntry( dispatcher, transformProvider, 4 );
		// The path set also has no single entries; its three set entries are
		// configModule.pathListenerSet, contextProvider and transformEntry.
		List pathListeners = Lists.withCapacity( 0 );
		List pathListenerSets = Lists.withCapacity( 3 );
		pathListenerSets.add( configModule.pathListenerSet );
		pathListenerSets.add( contextProvider );
		pathListenerSets.add( transformEntry );
		ProviderSet pathSet = new ProviderSet( pathListeners, pathListenerSets );
		Provider pathContext = configModule.appContext;
		// pathProvider uses LogModule with a different argument list from the one used for
		// logProvider.
		pathProvider = CachingProviders.cached( new LogModule( pathContext, pathSet, cacheFactory, 3 ) );
		Provider gateContext = configModule.appContext;
		ModuleConfig core = coreModule;
		HandlerSource gateHandler = core.handlerSource;
		GateSource gateSource = core.gateSource;
		gateProvider = CachingProviders.cached( new GateModule( gateContext, gateHandler, cacheFactory, gateSource ) );
		Provider heartbeatContext = configModule.appContext;
		// heartbeatProvider needs both dataStore and gateProvider, which is why it comes after
		// gateProvider.
		heartbeatProvider = CachingProviders.cached( new HeartbeatModule( dataStore, heartbeatContext, gateProvider ) );
		Provider rateBase = coreModule.baseProvider;
		RateListener rateListener = new RateListener( dispatcher, rateBase );
		List rateListeners = Lists.withCapacity( 1 );
		List rateListenerSets = Lists.withCapacity( 1 );
		rateListenerSets.add( configModule.rateListenerSet );
		rateListeners.add( rateListener );
		ProviderSet rateSet = new ProviderSet( rateListeners, rateListenerSets );
		rateProvider = CachingProviders.cached( new SelectorModule( 1, rateSet ) );
		ConfigModule compositeConfig = configModule;
		Provider compositeInput = compositeConfig.compositeInput;
		Provider appEvents = compositeConfig.appEvents;
		ModuleConfig compositeCore = coreModule;
		Provider compositeBase = compositeCore.baseProvider;
		Provider compositeSettingsStore = compositeCore.settingsStore;
		Provider compositeAdapterConfig = compositeCore.adapterConfig;
		Provider compositeAdapterState = compositeCore.adapterState;
		Provider compositePageOptions = compositeCore.pageOptions;
		Provider compositeFileOptions = compositeCore.fileOptions;
		// compositeProvider comes last. It takes 17 inputs, nine of them providers built earlier
		// in this constructor, and it is read only by getDebugSettings.
		compositeProvider = CachingProviders.cached( new CompositeModule( userInfoProvider, settingsProvider, compositeInput, profileProvider, appEvents, compositeBase, pathProvider, requestHandler, heartbeatProvider, gateProvider, compositeSettingsStore, rateProvider, compositeAdapterConfig, compositeAdapterState, compositePageOptions, compositeFileOptions, sessionProvider ) );
	}

	public final SignalSource getUser()
	{
		return (SignalSource)signalProvider.get();
	}

	/**
	 * Returns userInfoProvider's value; createWidgetState and createSnapshotState read the same
	 * provider.
	 */
	@Override
	public final UserInfoSource getConfig()
	{
		return (UserInfoSource)userInfoProvider.get();
	}

	/**
	 * Returns profileProvider's value; profileProvider also feeds viewerProvider and
	 * compositeProvider.
	 */
	public final ProfileSource getSettings()
	{
		return (ProfileSource)profileProvider.get();
	}

	/**
	 * Returns listProvider's value; listProvider is also the first input of transformProvider.
	 */
	@Override
	public final ListSource getSession()
	{
		return (ListSource)listProvider.get();
	}

	@Override
	public final PingSource getToken()
	{
		return (PingSource)pingProvider.get();
	}

	@Override
	public final ViewerSource getStatus()
	{
		return (ViewerSource)viewerProvider.get();
	}

	public final CompositeSource getDebugSettings()
	{
		return (CompositeSource)compositeProvider.get();
	}

	public final ModuleConfig coreModule;
	public final ConfigModule configModule;
	public final LazyHolder lazyHolder;
	public final RequestInfo requestInfo;
	public final Dispatcher dispatcher;
	public final DataStore dataStore;
	/**
	 * cacheFactory is kept typed as RequestModule, not Provider, unlike the other module fields.
	 */
	public final RequestModule cacheFactory;
	public final Provider serviceFactory;
	public final Provider sessionFactory;
	public final Provider tokenSource;
	public final Provider deviceInfo;
	public final Provider sessionStore;
	public final Provider accountProvider;
	public final Provider authorizer;
	public final Provider requestHandler;
	public final Provider locationProvider;
	public final Provider signalProvider;
	public final Provider timeSource;
	public final Provider clockProvider;
	public final Provider adapterProvider;
	public final Provider dataSourceProvider;
	public final Provider pagedProvider;
	public final Provider fileProvider;
	public final Provider networkProvider;
	public final Provider storageProvider;
	public final Provider recordProvider;
	public final Provider cryptoProvider;
	public final Provider schedulerProvider;
	public final Provider loaderProvider;
	public final Provider listProvider;
	public final Provider transformProvider;
	public final Provider repositoryProvider;
	public final Provider settingsProvider;
	public final Provider logProvider;
	public final Provider reporterProvider;
	public final Provider userInfoProvider;
	public final Provider trackerProvider;
	public final Provider pingProvider;
	public final Provider eventProvider;
	public final Provider sessionProvider;
	public final Provider headerProvider;
	public final Provider resultProvider;
	public final Provider dataBridge;
	public final Provider viewProvider;
	public final Provider cookieProvider;
	public final Provider profileProvider;
	public final Provider mediaProvider;
	public final Provider pixelProvider;
	public final Provider trafficProvider;
	public final Provider sentryProvider;
	public final Provider metricsProvider;
	public final Provider batchProvider;
	public final Provider dispatchProvider;
	public final Provider audioProvider;
	public final Provider bannerProvider;
	public final Provider viewerProvider;
	public final Provider contextProvider;
	public final Provider pathProvider;
	public final Provider gateProvider;
	public final Provider heartbeatProvider;
	public final Provider rateProvider;
	public final Provider compositeProvider;
}
