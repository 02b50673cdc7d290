/*
 * The fragment component's base implements the injector interfaces named in its header. Each
 * override forwards to one abstract inject method. Fragments with injected fields pass themselves;
 * fragments without any call a no-argument method. The generated component supplies the abstract
 * methods. Through FragmentEntryPoint it also serves the fragment view model factory.
 */
package app.injection

import app.wifi.ui.ActionCallback
import app.wifi.ui.FragmentInjector
import app.wifi.ui.DetailsSelectListener
import app.wifi.ui.HiltConnectedDevicesFragment_GeneratedInjector
import app.wifi.ui.HiltPasswordGeneratorFragment_GeneratedInjector
import app.wifi.ui.MainFragment
import app.wifi.ui.ParentFragmentCallback
import app.wifi.ui.PermissionFragmentComponent
import app.wifi.ui.QrResultCallback
import app.wifi.ui.QrScannerFragment
import app.wifi.ui.RefreshListener
import app.wifi.ui.ResultListener
import app.wifi.ui.ScanFragmentComponent
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.DetailsFragment
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.ParentFragment
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.QrResultFragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent

/**
 * Base of the fragment component: each fragment base casts it to the injector it knows, and every
 * injector leads to one inject method here.
 */
abstract class FragmentComponentBuilder : FragmentComponent, GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint, ActionCallback, DetailsSelectListener,
    ParentFragmentCallback, QrResultCallback, FragmentInjector,
    HiltConnectedDevicesFragment_GeneratedInjector, HiltPasswordGeneratorFragment_GeneratedInjector,
    ResultListener, PermissionFragmentComponent,
    ScanFragmentComponent, RefreshListener {

  /**
   * Each inject method with a fragment parameter fills that fragment's injected fields. The
   * concrete component implements it.
   */
  abstract fun injectDetailsFragment(detailsFragment: DetailsFragment)

  abstract fun injectParentFragment(parentFragment: ParentFragment)

  abstract fun injectQrResultFragment(qrResultFragment: QrResultFragment)

  abstract fun injectQrScannerFragment(qrScannerFragment: QrScannerFragment)

  abstract fun injectMainFragment(mainFragment: MainFragment)

  /**
   * The six no-argument injects belong to fragments with nothing to inject, so they take no
   * fragment and have no effect on fields.
   */
  abstract fun injectFirstFieldlessFragment()

  abstract fun injectSecondFieldlessFragment()

  abstract fun injectThirdFieldlessFragment()

  abstract fun injectFourthFieldlessFragment()

  abstract fun injectFifthFieldlessFragment()

  abstract fun injectSixthFieldlessFragment()

  /**
   * Interface method names such as onAction or onParent are only the names the injector contracts
   * use. Each override just forwards to its inject method. Adding a fragment therefore means
   * adding an interface here, an abstract inject and a forwarding override.
   */
  override fun onAction(fragment: MainFragment) = injectMainFragment(fragment)

  override fun onDetailsSelected(fragment: DetailsFragment) = injectDetailsFragment(fragment)

  override fun onParent(fragment: ParentFragment) = injectParentFragment(fragment)

  override fun onQrResult(fragment: QrResultFragment) = injectQrResultFragment(fragment)

  /**
   * The QR scanner's injector uses the plain name inject, but it routes like the others.
   */
  override fun inject(fragment: QrScannerFragment) = injectQrScannerFragment(fragment)

  // The fragments without injected fields: connected devices, password generator, latest scan,
  // permission, the unused scan base, and signal strength.
  override fun injectHiltConnectedDevicesFragment() = injectFirstFieldlessFragment()

  override fun injectHiltPasswordGeneratorFragment() = injectSecondFieldlessFragment()

  /**
   * onEvent, like onRefresh below, only forwards to a no-argument inject; no event or refresh
   * handling happens here.
   */
  override fun onEvent() = injectThirdFieldlessFragment()

  override fun injectPermissionFragment() = injectFourthFieldlessFragment()

  override fun injectScanFragment() = injectFifthFieldlessFragment()

  override fun onRefresh() = injectSixthFieldlessFragment()
}
