/*
 * Empty Dagger module that adds no bindings to the component.
 */
package o.municipal.di.provider

import dagger.Module

@Module
class MunicipalModule
