/*
 * Binds both web view models into the class-keyed ViewModel map, so a map-based factory can create
 * them by type.
 */
package web_browser.di

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import javax.inject.Singleton

import web_browser.external_web_service.ExternalServiceWebBrowserVM
import web_browser.intercept.WebViewVM

@Module
abstract class WebVmProvider {

    @Binds
    @IntoMap
    @ViewModelKey(ExternalServiceWebBrowserVM::class)
    abstract fun bindExternalServiceWebBrowserVM(viewModel: ExternalServiceWebBrowserVM): ViewModel

    /**
     * The Singleton scope makes the component hand one WebViewVM instance to every consumer.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WebViewVM::class)
    @Singleton
    abstract fun bindWebViewVM(viewModel: WebViewVM): ViewModel
}
