/*
 * Fills the two server error handler members of a StudyTariffInfoVm that already exists, without
 * constructing it. injectMembers calls BaseVM_MembersInjector and then
 * BaseViewModel_MembersInjector, each with a value fetched anew from its own provider. These are
 * the same member steps that StudyTariffInfoVm_Factory.get performs after construction.
 */
package kg.o.nurtelecom.ui.services.tariff.special_tariffs.category;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class StudyTariffInfoVm_MembersInjector implements MembersInjector<StudyTariffInfoVm> {
  private final Provider<ServerErrorHandler> baseVMServerErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public StudyTariffInfoVm_MembersInjector(
      Provider<ServerErrorHandler> baseVMServerErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.baseVMServerErrorHandlerProvider = baseVMServerErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  public static MembersInjector<StudyTariffInfoVm> create(
      Provider<ServerErrorHandler> baseVMServerErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new StudyTariffInfoVm_MembersInjector(baseVMServerErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  @Override
  public void injectMembers(StudyTariffInfoVm instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVMServerErrorHandlerProvider.get());
    // Without this second call, the member that BaseViewModel_MembersInjector sets would not be
    // filled by this injector.
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
  }
}
